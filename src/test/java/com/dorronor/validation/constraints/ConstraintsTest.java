package com.dorronor.validation.constraints;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Date;

import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.Test;

import com.dorronor.validation.constraints.allowedvalues.AllowedIntegers;
import com.dorronor.validation.constraints.daterange.DateRange;
import com.dorronor.validation.constraints.daterange.EndDate;
import com.dorronor.validation.constraints.daterange.StartDate;
import com.dorronor.validation.constraints.nested.Nested;

/** Tests the constraints through a real {@link Validator}. */
public class ConstraintsTest {

	/** The validator under test. */
	private final Validator validator = Validation
			.buildDefaultValidatorFactory().getValidator();

	/** A bean with allowed integers. */
	static class Numbers {
		/**
		 * Left null, which passes because nullAllowed defaults to true.
		 */
		@AllowedIntegers({ 1, 2 })
		Integer open;
		@AllowedIntegers(value = 3, nullAllowed = false)
		Integer closed = 3;
	}

	/** A bean with nested beans. */
	static class Parent {
		@Nested(Numbers.class)
		Object child = new Numbers() { };
		/**
		 * Neither the null element nor the anonymous subclass in child makes the bean invalid, as
		 * the first count in nested expects.
		 */
		@Nested(Numbers.class)
		Iterable<Numbers> children = Arrays.asList(new Numbers(), null);
	}

	/** A bean with two date ranges. */
	@DateRange
	static class Ranges {
		@StartDate
		Date start = new Date(1);
		@EndDate
		Date end = new Date(2);
		/**
		 * start1 equals end1 at 2 ms, so a range with equal dates is valid.
		 */
		@StartDate(id = 1)
		Date start1 = new Date(2);
		@EndDate(id = 1)
		Date end1 = new Date(2);
	}

	/** Counts the violations of a bean. */
	private int count(final Object bean) {
		return this.validator.validate(bean).size();
	}

	/** Listed values and null by default pass, others do not. */
	@Test
	public void allowedIntegers() {
		final Numbers numbers = new Numbers();
		assertEquals(0, count(numbers));
		numbers.open = 2;
		assertEquals(0, count(numbers));
		numbers.open = 4;
		assertEquals(1, count(numbers));
		numbers.open = null;
		numbers.closed = null;
		// A null open still passes, so only closed, which forbids null, is counted.
		assertEquals(1, count(numbers));
	}

	/** Invalid nested beans, single or in a list, are reported. */
	@Test
	public void nested() {
		final Parent parent = new Parent();
		assertEquals(0, count(parent));
		final Numbers bad = new Numbers();
		bad.open = 4;
		parent.children = Arrays.asList(new Numbers(), bad);
		// The violation is reported on the field itself, not on the bad element.
		assertEquals("children", this.validator.validate(parent).iterator()
				.next().getPropertyPath().toString());
		parent.children = Arrays.asList();
		parent.child = bad;
		assertEquals(1, count(parent));
	}

	/** Each start must not fall after its end of the same id. */
	@Test
	public void dateRange() {
		final Ranges ranges = new Ranges();
		assertEquals(0, count(ranges));
		// 3 ms falls after end1 at 2 ms, giving one violation.
		ranges.start1 = new Date(3);
		assertEquals(1, count(ranges));
		ranges.end1 = null;
		assertEquals(0, count(ranges));
	}
}
