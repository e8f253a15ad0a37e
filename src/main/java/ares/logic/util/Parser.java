/*
 * Turns effect strings into maps from attribute id to a fixed float or to a JavaScript object, and
 * formats stack traces as text. Both effect forms go through the shared split step, which cuts
 * entries and finds each id's value. ID2Odds keeps ids and weights at the same positions for
 * weighted draws.
 */
package ares.logic.util;

import ares.script.JavaScript;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * Parsing of effect strings and formatting of stack traces. An effect string lists
 * "attrId:value" entries separated by ';' (',' or '=' may stand for ':'); the value of a fight
 * effect is a script.
 */
public final class Parser {
	private Parser() {
	}

	/** Ids with their draw weights, in step. */
	public static class ID2Odds {
		public final Integer[] ids;
		public final int[] odds;

		public ID2Odds(Integer[] ids, int[] odds) {
			this.ids = ids;
			this.odds = odds;
		}

		/** One id drawn by weight, or 0 when none can be drawn. */
		public int getRandomId() {
			// An index below 0 from Misc.getProbability gives 0 instead of an id.
			int i = Misc.getProbability(odds);
			return i < 0 ? 0 : ids[i];
		}
	}

	private static Map<Integer, String> split(String s) {
		Map<Integer, String> m = new HashMap<Integer, String>();
		if (s == null)
			return m;
		for (String entry : s.split(";")) {
			entry = entry.trim();
			if (entry.isEmpty())
				continue;
			// The entry is cut at the earliest ':', ',' or '=' found after the first character, so
			// "3:a,b" has id 3 and value "a,b". This lets a script value hold these characters.
			int sep = entry.length();
			for (char c : new char[] { ':', ',', '=' })
				if (entry.indexOf(c) > 0)
					sep = Math.min(sep, entry.indexOf(c));
			// With no separator past position 0, as in "5" or ":5", sep stays at the length and
			// the entry is rejected.
			if (sep == entry.length())
				throw new IllegalArgumentException("effect without a value: " + entry);
			// A non-numeric id throws NumberFormatException; a repeated id keeps the value of its
			// last entry.
			m.put(Integer.parseInt(entry.substring(0, sep).trim()), entry.substring(sep + 1).trim());
		}
		return m;
	}

	/** attrId to a fixed value. */
	public static Map<Integer, Float> parseEffects(String s) {
		Map<Integer, Float> m = new HashMap<Integer, Float>();
		// Each value must parse as a float, else NumberFormatException ends the whole parse.
		for (Map.Entry<Integer, String> e : split(s).entrySet())
			m.put(e.getKey(), Float.parseFloat(e.getValue()));
		return m;
	}

	/** attrId to the script giving its value in a fight. */
	public static Map<Integer, JavaScript> parseFightJsEffects(String s) {
		Map<Integer, JavaScript> m = new HashMap<Integer, JavaScript>();
		for (Map.Entry<Integer, String> e : split(s).entrySet())
			m.put(e.getKey(), new JavaScript(e.getValue()));
		return m;
	}

	/** The full stack trace of t, as printStackTrace writes it. */
	public static String convertStackTrace2String(Throwable t) {
		StringWriter w = new StringWriter();
		t.printStackTrace(new PrintWriter(w));
		return w.toString();
	}

	/** The frames of the game's own code (package ares), one per line. */
	public static String convertAresStackTrace2String(StackTraceElement[] trace) {
		StringBuilder sb = new StringBuilder();
		// Only frames whose class name begins with "ares." are kept, each written like a
		// printStackTrace line.
		for (StackTraceElement e : trace)
			if (e.getClassName().startsWith("ares."))
				sb.append("\tat ").append(e).append('\n');
		return sb.toString();
	}
}
