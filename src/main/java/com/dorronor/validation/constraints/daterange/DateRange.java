package com.dorronor.validation.constraints.daterange;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/** No {@link StartDate} of the class falls after its {@link EndDate}. */
@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = DateRangeValidator.class)
public @interface DateRange {

	/** The violation message. */
	String message() default "start date must not be after end date";

	/** The validation groups. */
	Class<?>[] groups() default {};

	/** The payload. */
	Class<? extends Payload>[] payload() default {};
}
