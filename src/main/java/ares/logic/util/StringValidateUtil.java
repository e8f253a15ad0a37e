/*
 * Checks player text against the shielded word list, masks such words, and measures text length in
 * code points. The word list is fetched from Module.getNormalValidList on every call. It also
 * reads word lists and JSON text from UTF-8 files. commonNameCheck chains the length and word
 * checks and tells the role which one failed through Message.psendMsgNotify.
 */
package ares.logic.util;

import ares.log.Module;
import ares.logic.msg.Message;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Text checks against the shielded word list (Module.getNormalValidList, kept by the GM word
 * commands), text lengths and the reading of small text files.
 */
public final class StringValidateUtil {
	private StringValidateUtil() {
	}

	private static final Logger logger = Logger.getLogger(StringValidateUtil.class);

	/** True when the text holds none of the shielded words (case ignored). */
	public static boolean checkIllegalWord(String text) {
		if (text == null)
			return true;
		String lower = text.toLowerCase();
		// Empty words are skipped because every text contains the empty string, which would reject
		// all text.
		for (String word : Module.getNormalValidList())
			if (!word.isEmpty() && lower.contains(word.toLowerCase()))
				return false;
		return true;
	}

	/**
	 * True when a name or text holds no shielded word. With ignoreSpace the words are also looked
	 * for after every blank is taken out, so "b ad" counts as "bad".
	 */
	public static boolean checkValidName(String name, boolean ignoreSpace) {
		// The plain check runs first, and the blank-free check runs only when that passes and
		// ignoreSpace is set; a null name passes both.
		return checkIllegalWord(name) && (!ignoreSpace || name == null || checkIllegalWord(name.replaceAll("\\s", "")));
	}

	/** The text with every shielded word replaced by as many '*'; a change is logged with the role and the channel type. */
	public static String checkAndReplaceIllegalWord(long roleId, int type, String text) {
		if (text == null)
			return null;
		String result = text;
		// Pattern.quote makes regex characters in a word match literally, and (?i) ignores case.
		// Each match becomes as many '*' as the word has chars, so "Bad" against the word "bad"
		// gives "***".
		for (String word : Module.getNormalValidList())
			if (!word.isEmpty())
				result = result.replaceAll("(?i)" + java.util.regex.Pattern.quote(word), "*".repeat(word.length()));
		// The original text is logged, and only when some word was actually replaced.
		if (!result.equals(text))
			logger.info("shielded words replaced: roleid=" + roleId + ", type=" + type + ", text=" + text);
		return result;
	}

	/** The number of characters other than blanks, a character outside the BMP counting once. */
	public static int charNum(String text) {
		if (text == null)
			return 0;
		// "a b" followed by one emoji counts 3: the blank is dropped and the emoji's surrogate
		// pair is one code point.
		return (int) text.codePoints().filter(c -> !Character.isWhitespace(c)).count();
	}

	/**
	 * Checks a name's length (charNum within min..max, else charNumMsgId is sent) and then its words
	 * (else illegalCharMsgId is sent).
	 */
	public static boolean commonNameCheck(long roleId, String name, int min, int max, int charNumMsgId, int illegalCharMsgId) {
		int n = charNum(name);
		// Length is checked first, so an over-long name that also holds a shielded word only gets
		// charNumMsgId. A null name counts 0 characters.
		if (n < min || n > max) {
			Message.psendMsgNotify(roleId, charNumMsgId, null);
			return false;
		}
		if (!checkValidName(name, false)) {
			Message.psendMsgNotify(roleId, illegalCharMsgId, null);
			return false;
		}
		return true;
	}

	/** The visible text of content: markup tags such as &lt;...&gt; taken out. */
	public static String convertContentToString(String content) {
		// "<b>hi</b>" gives "hi"; a '<' with no closing '>' stays in the text.
		return content == null ? "" : content.replaceAll("<[^>]*>", "");
	}

	/** The visible text without tags and without any blanks or line breaks. */
	public static String convertContentToStringAll(String content) {
		return convertContentToString(content).replaceAll("\\s", "");
	}

	/** The whole file as UTF-8 text (a leading byte order mark dropped). */
	public static String getJsonStringFromFile(File file) {
		try {
			String s = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
			// Without this step a file saved with the mark would yield text starting with U+FEFF.
			return s.startsWith("\uFEFF") ? s.substring(1) : s;
		} catch (IOException e) {
			// A read failure becomes an unchecked RuntimeException naming the file and keeping the
			// cause.
			throw new RuntimeException("cannot read " + file, e);
		}
	}

	/** The trimmed non-empty lines of a UTF-8 file, in file order; empty when it cannot be read. */
	public static Set<String> readValidateFile(String path) {
		// The LinkedHashSet drops repeated lines, keeping the first in file order.
		Set<String> lines = new LinkedHashSet<String>();
		try {
			for (String line : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8)) {
				// The mark is removed wherever it appears in a line, not only at the start of the
				// file.
				line = line.replace("\uFEFF", "").trim();
				if (!line.isEmpty())
					lines.add(line);
			}
		} catch (IOException e) {
			// readAllLines reads everything before the loop runs, so a failure leaves the set
			// empty; it is logged, not thrown.
			logger.error("cannot read " + path, e);
		}
		return lines;
	}
}
