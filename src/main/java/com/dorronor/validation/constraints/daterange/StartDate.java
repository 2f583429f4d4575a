package com.dorronor.validation.constraints.daterange;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * It represents the starting date of the date range. i.e. The date after which
 * all the date values in the date range will fall. It is an attribute to
 * optional {@literal @}{@link EndDate} attribute. Note every {@link StartDate}
 * in a class needs a matching {@link EndDate},(a {@link EndDate} with matching
 * id, which is same for a matching pair of {@link StartDate} and {@link EndDate}
 * both.
 *
 */
@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface StartDate {

	/** It matches the {@link StartDate} with corresponding {@link EndDate}. */
	int id() default 0;
}
