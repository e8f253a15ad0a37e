/*
 * Stateless helper whose one pattern is compiled once. matches() needs the whole string to fit, so
 * null, spaces or a country prefix all fail.
 */
package ares.logic.msg.phonebind;

import java.util.regex.Pattern;

/**
 * Checks of the phone binding.
 */
public class PhoneBindManager {
	private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

	/** A mainland mobile number: 11 digits starting with 13 to 19. */
	public static boolean isMobile(String phoneNum) {
		return phoneNum != null && MOBILE.matcher(phoneNum).matches();
	}
}
