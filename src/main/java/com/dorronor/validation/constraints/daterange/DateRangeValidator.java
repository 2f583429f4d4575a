/*
 * Checks a bean by reflection: it collects the dates of fields marked StartDate and EndDate into
 * maps keyed by id, then fails if any start falls after the end with the same id.
 */
package com.dorronor.validation.constraints.daterange;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/** It is a Constraint validator for {@literal @}{@link DateRange} annotation. */
public class DateRangeValidator implements
		ConstraintValidator<DateRange, Object> {

	/** {@inheritDoc}. */
	@Override
	public final boolean isValid(final Object value,
			final ConstraintValidatorContext context) {
		// Keyed by id, so a second field with the same id replaces the first.
		final Map<Integer, Date> starts = new HashMap<Integer, Date>();
		final Map<Integer, Date> ends = new HashMap<Integer, Date>();
		try {
			for (final Field field : value.getClass().getDeclaredFields()) {
				// Lets non-public fields be read.
				field.setAccessible(true);
				final StartDate start = field.getAnnotation(StartDate.class);
				final EndDate end = field.getAnnotation(EndDate.class);
				if (start != null) {
					starts.put(start.id(), (Date) field.get(value));
				}
				if (end != null) {
					ends.put(end.id(), (Date) field.get(value));
				}
			}
		} catch (final IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		for (final Map.Entry<Integer, Date> start : starts.entrySet()) {
			final Date end = ends.get(start.getKey());
			// A missing or null date skips the pair, and equal dates pass because after is strict:
			// a start of 2 ms with an end of 2 ms passes, a start of 3 ms fails.
			if (start.getValue() != null && end != null
					&& start.getValue().after(end)) {
				return false;
			}
		}
		return true;
	}
}
