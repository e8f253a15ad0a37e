/*
 * Provides static checks for a real-name form. isIDCard tests the layout and then the check code;
 * isName tests the length and then the pattern.
 */
package ares.logic.msg.identificate;

import java.util.regex.Pattern;

/**
 * Checks of the real-name form: the resident identity card number and the name.
 */
public class IDCardUtil {
	private static final int[] WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
	private static final String CHECK_CODES = "10X98765432";
	private static final Pattern ID18 = Pattern.compile("\\d{6}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]");
	private static final Pattern NAME = Pattern.compile("[\\u4e00-\\u9fa5]{1,15}([·•][\\u4e00-\\u9fa5]{1,15})*");

	/** An 18-character number: area, birth date, sequence and the weighted check code. */
	public static boolean isIDCard(String id) {
		if (id == null || !ID18.matcher(id).matches()) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			// The pattern has already proved that the first 17 characters are digits, so each adds
			// a value from 0 to 9 times its weight.
			sum += (id.charAt(i) - '0') * WEIGHTS[i];
		}
		// sum % 11 picks the expected last character. A sum of 189 leaves 2, so the number must
		// end in X or x.
		return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
	}

	/** Two or more Chinese characters, parts of a foreign name joined by a middle dot. */
	public static boolean isName(String name) {
		return name != null && name.length() >= 2 && NAME.matcher(name).matches();
	}
}
