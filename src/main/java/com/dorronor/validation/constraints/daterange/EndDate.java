package com.dorronor.validation.constraints.daterange;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The end date of the date range whose {@link StartDate} has the same id. */
@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface EndDate {

	/** It matches the {@link EndDate} with corresponding {@link StartDate}. */
	int id() default 0;
}
