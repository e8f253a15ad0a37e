/*
 * Turns a config string of id and rate pairs into GeneralFormat entries, in string order. Entries
 * are split on ';', blank entries are skipped, and a null string gives an empty list.
 */
package ares.logic.util;

import java.util.ArrayList;
import java.util.List;

/** Parsing of small config strings. */
public final class ParseString {
	private ParseString() {
	}

	/** "id,rate;id,rate" (':' also separates an id from its rate) into entries; blank entries are skipped. */
	public static List<GeneralFormat> parseString2GeneralFormat(String s) {
		List<GeneralFormat> list = new ArrayList<GeneralFormat>();
		if (s == null)
			return list;
		for (String entry : s.split(";")) {
			if (entry.trim().isEmpty())
				continue;
			// "3:50,7" splits into three parts and only the first two are used, so extra fields
			// are ignored; an entry with a single part or a non-integer part throws.
			String[] p = entry.split("[,:]");
			list.add(new GeneralFormat(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim())));
		}
		return list;
	}
}
