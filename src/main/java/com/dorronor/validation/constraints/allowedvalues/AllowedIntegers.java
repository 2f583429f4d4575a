package com.dorronor.validation.constraints.allowedvalues;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/** The value must be one of the listed integers. */
@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = AllowdIntegersValidator.class)
public @interface AllowedIntegers {

	/** The allowed integers. */
	int[] value();

	/** If the value can be null. */
	boolean nullAllowed() default true;

	/** The violation message. */
	String message() default "must be one of the allowed integers";

	/** The validation groups. */
	Class<?>[] groups() default {};

	/** The payload. */
	Class<? extends Payload>[] payload() default {};
}
