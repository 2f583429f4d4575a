package com.dorronor.validation.constraints.nested;

import java.util.Iterator;
import java.util.Set;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

/**
 * It is the validator class for {@link Nested}. Please look at
 * {@link Nested} annotation documentation for more details.
 *
 */
public class NestedValidator implements ConstraintValidator<Nested, Object> {

	/** The static factory object for Validator. */
	private static ValidatorFactory factory = Validation
			.buildDefaultValidatorFactory();
	/** The Class type which needs to be validated. */
	private Class<?> classToValidate;

	/** The {@link Validator} which is used to do the validations. */
	private transient Validator validator;

	/** {@inheritDoc} */
	@Override
	public final void initialize(final Nested constraintAnnotation) {
		this.classToValidate = constraintAnnotation.value();
		// Every instance takes its validator from the one static factory shared by the class.
		this.validator = NestedValidator.factory.getValidator();
	}

	/** {@inheritDoc} */
	@Override
	public final boolean isValid(final Object value,
			final ConstraintValidatorContext context) {
		boolean valid = true;
		// Each element is checked on its own. An empty Iterable stays valid.
		if (value instanceof Iterable<?>) {
			final Iterator<?> iterator = ((Iterable<?>) value).iterator();
			while (iterator.hasNext()) {
				final Object validatee = iterator.next();
				valid = valid && validate(validatee);
				// One failed validation is sufficient, no need to validate
				// even one more element.
				if (!valid) {
					break;
				}
			}
		} else {
			valid = validate(value);
		}
		return valid;
	}

	/**
	 * Validate the given object against all the constraints set in it.
	 * 
	 * @param objectToValidate
	 *            Actual object to be validated.
	 * @return {@code true} if all the constraints are met or {@code false}
	 *         otherwise.
	 */
	private boolean validate(final Object objectToValidate) {
		// Both a null value and a null collection element pass here.
		if (objectToValidate == null) {
			return true;
		}
		if (this.classToValidate.isInstance(objectToValidate)) {
			final Set<ConstraintViolation<Object>> violations = this.validator
					.validate(objectToValidate);
			// Any violation fails the whole value. The violation details are not added to the
			// context.
			return violations.size() == 0;
		}
		// An object that is not of the annotated class fails rather than being skipped.
		return false;
	}
}
