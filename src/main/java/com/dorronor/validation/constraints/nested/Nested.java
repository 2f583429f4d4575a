package com.dorronor.validation.constraints.nested;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/** The object, or each element of an Iterable, is of a class and valid. */
@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = NestedValidator.class)
public @interface Nested {

	/** The class that the nested object must be. */
	Class<?> value();

	/** The violation message. */
	String message() default "nested object is not valid";

	/** The validation groups. */
	Class<?>[] groups() default {};

	/** The payload. */
	Class<? extends Payload>[] payload() default {};
}
