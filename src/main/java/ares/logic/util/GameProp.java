/*
 * Static readers over the Properties that ConfigManager returns by name; a missing config reads
 * like a missing key.
 */
package ares.logic.util;

import ares.logic.main.ConfigManager;

import java.util.Properties;

/**
 * Reads typed values from the properties configs ("msg", "sys", "battle" ...). A missing key reads
 * as 0 or false.
 */
public final class GameProp {
	private GameProp() {
	}

	public static int getIntValue(Properties prop, String key) {
		String v = prop == null ? null : prop.getProperty(key);
		// Blanks around the value are trimmed; text that is not an integer throws
		// NumberFormatException.
		return v == null || v.trim().isEmpty() ? 0 : Integer.parseInt(v.trim());
	}

	public static int getIntValue(String confName, String key) {
		return getIntValue(ConfigManager.getInstance().getPropConf(confName), key);
	}

	public static boolean getBooleanValue(String confName, String key) {
		Properties prop = ConfigManager.getInstance().getPropConf(confName);
		// Only "true", in any letter case, reads as true; any other text gives false.
		return prop != null && Boolean.parseBoolean(prop.getProperty(key, "false").trim());
	}
}
