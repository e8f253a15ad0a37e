/*
 * Picks one LangueVersion subclass at start-up and keeps it as the process-wide instance that the
 * static accessors read. init resolves a class name from the sys properties and swaps the instance
 * in. Before init runs, or if it throws, the SimpleChinese default stays in place. checkName holds
 * the name rules, and checkSwornName and checkAndSendMessage reuse it, while checkSignName and
 * checkValidQQWX each apply their own pattern.
 */
package ares.logic;

import ares.log.CurrencyType;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;

import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * The language version of this server (SimpleChinese or TwChinese), chosen at start by the class
 * name in sys.properties "sys.langueversion" (SimpleChinese when absent). It holds the name rules:
 * a name's length counts 2 for a character of getUnicodeLimit() and 1 for any other; checkName
 * returns 0 when the name is allowed, -1 when it is too long, -2 when it is too short (or empty
 * while allowEmpty is false) and -3 when it holds a character that is neither such a character nor a
 * letter or digit.
 */
public abstract class LangueVersion {
	private static final Logger logger = Logger.getLogger(LangueVersion.class);
	/**
	 * Volatile, so a swap made by init is seen by threads that read the field later. It starts
	 * non-null, so getLangueVersion never returns null.
	 */
	private static volatile LangueVersion langueVersion = new SimpleChinese();

	public static void init() throws Exception {
		Properties sys = ConfigManager.getInstance().getPropConf("sys");
		String name = sys == null ? null : sys.getProperty("sys.langueversion");
		if (name == null || name.trim().isEmpty())
			name = "SimpleChinese";
		// The value is a simple class name looked up in this package, so "TwChinese" loads
		// ares.logic.TwChinese. If the class is missing, has no no-argument constructor or is not
		// a LangueVersion, init throws before the field is assigned.
		langueVersion = (LangueVersion) Class.forName(LangueVersion.class.getPackage().getName() + "." + name.trim())
				.getDeclaredConstructor().newInstance();
		logger.info("language version: " + langueVersion.langueName());
	}

	public static LangueVersion getLangueVersion() {
		return langueVersion;
	}

	/** The font file of this version. */
	public static String getLangueStore() {
		return langueVersion.langueStore();
	}

	protected abstract String langueName();

	public abstract int getMaxNameLen();

	public abstract int getMinNameLen();

	/** A regular expression that one character of the version's own script matches. */
	public abstract String getUnicodeLimit();

	public abstract String langueStore();

	public abstract boolean useSecondHuChi();

	public abstract CurrencyType getCurrencyType();

	/** The roles signed up for the cross-server PvP of that pre-cross match. */
	public abstract List<Long> getCrossPvpCandidates(int relatedPreCross);

	public int checkName(String name, boolean allowEmpty) {
		if (name == null || name.isEmpty())
			return allowEmpty ? 0 : -2;
		int len = 0;
		String limit = getUnicodeLimit();
		// Each UTF-16 unit is tested alone, so a character outside the Basic Multilingual Plane is
		// seen as two surrogate halves. Character.isLetterOrDigit is false for a lone surrogate,
		// so such a name gives -3 unless the limit matches the half. Example: two letters and two
		// matching characters count 1+1+2+2 = 6.
		for (int i = 0; i < name.length(); i++) {
			String c = name.substring(i, i + 1);
			if (c.matches(limit))
				len += 2;
			else if (Character.isLetterOrDigit(name.charAt(i)))
				len += 1;
			else
				return -3;
		}
		// Character errors return inside the loop, so a name that is both too long and holds a bad
		// character gives -3, not -1.
		if (len > getMaxNameLen())
			return -1;
		if (len < getMinNameLen())
			return -2;
		return 0;
	}

	/** A signature may hold any printable text. */
	public int checkSignName(String name) {
		if (name == null)
			return -3;
		// An empty signature passes, and no length limit is applied here.
		for (int i = 0; i < name.length(); i++)
			if (Character.isISOControl(name.charAt(i)))
				return -3;
		return 0;
	}

	public int checkSwornName(String name) {
		return checkName(name, false);
	}

	/** A QQ number or WeChat id: empty, or up to 20 letters, digits, '_' and '-'. */
	public int checkValidQQWX(String s) {
		if (s == null)
			return -3;
		// The empty string matches {0,20}, so it returns 0; a 21-character id gives -3.
		return s.matches("[A-Za-z0-9_\\-]{0,20}") ? 0 : -3;
	}

	/** checkName, telling the role (message 160525) when the name is refused. */
	public boolean checkAndSendMessage(long roleId, String name, boolean allowEmpty) {
		if (checkName(name, allowEmpty) == 0)
			return true;
		// The same message is sent whatever the failing code is, so the role is not told which
		// rule the name broke.
		Message.sendMsgNotify(roleId, 160525, null);
		return false;
	}
}
