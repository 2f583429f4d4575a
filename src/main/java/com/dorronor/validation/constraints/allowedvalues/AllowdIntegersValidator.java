/*
 * Checks that a value is one of the integers listed on an AllowedIntegers annotation; initialize
 * must run first, copying the annotation's numbers into a list and its null flag.
 */
package com.dorronor.validation.constraints.allowedvalues;

import java.util.ArrayList;
import java.util.List;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * It is a Constraint validator for {@literal @}{@link AllowedIntegers} annotation.
 *
 */
public class AllowdIntegersValidator implements
		ConstraintValidator<AllowedIntegers, Object> {
	/** Allowed list of integers. */
	private List<Integer> allowedValues;
	/** If it can be null. */
	private boolean nullAllowed = true;

	/** {@inheritDoc}. */
	@Override
	public final void initialize(final AllowedIntegers constraintAnnotation) {
		this.allowedValues = new ArrayList<Integer>();
		for (int index = 0; index < constraintAnnotation.value().length; index++) {
			// Boxing each int lets List.contains match the Integer given to isValid.
			this.allowedValues.add(Integer
					.valueOf(constraintAnnotation.value()[index]));
		}
		this.nullAllowed = constraintAnnotation.nullAllowed();
	}

	/** {@inheritDoc}. */
	@Override
	public final boolean isValid(final Object value,
			final ConstraintValidatorContext context) {
		boolean valid = false;
		if (this.nullAllowed) {
			if (value == null) {
				return true;
			}
		}
		// Other types, such as a Long 5, fail even if listed; null fails when nullAllowed is
		// false.
		if (value instanceof Integer) {
			valid = this.allowedValues.contains(value);
		}
		return valid;
	}

}
