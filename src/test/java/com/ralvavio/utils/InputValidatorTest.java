package com.ralvavio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The input rules the register, login and account screens check before they call the portal. */
@RunWith(RobolectricTestRunner.class)
public class InputValidatorTest {

	@Test
	public void phoneNeedsElevenDigitsWithAMobilePrefix() {
		assertTrue(InputValidator.isPhone("13912345678"));
		assertFalse(InputValidator.isPhone("12912345678"));
		assertFalse(InputValidator.isPhone("1391234567"));
		assertFalse(InputValidator.isPhone(null));
	}

	@Test
	public void passwordIsSixToSixteenAllowedCharacters() {
		assertTrue(InputValidator.isPassword("abc_12!"));
		assertFalse(InputValidator.isPassword("abc12"));
		assertFalse(InputValidator.isPassword("abcdefghij1234567"));
		assertFalse(InputValidator.isPassword("abc 123"));
	}

	@Test
	public void lengthCheckTreatsBlankAsEmpty() {
		assertTrue(InputValidator.checkLength("   ", 0, 4));
		assertFalse(InputValidator.checkLength("   ", 1, 4));
		assertTrue(InputValidator.isNickname("观众_01"));
		assertFalse(InputValidator.isNickname("a b"));
	}

	@Test
	public void invalidXmlCharactersAreDropped() {
		assertEquals("ab", InputValidator.filterInvalidChars("a\u0001b"));
		assertEquals(1, InputValidator.indexOfFirstInvalidChar("a\u0001b"));
		assertEquals("ab\r", InputValidator.removeNewlines("a\nb\r"));
	}
}
