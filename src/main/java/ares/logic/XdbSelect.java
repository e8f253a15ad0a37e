/*
 * Looks up a table by name, then tries the given key under several types until a select returns a
 * record, and turns that record into text.
 */
package ares.logic;

import xdb.TTable;
import xdb.Xdb;

/**
 * Reads one record of a table by the table's name, for the operators' tools. The record key is
 * given as text and tried as a long, an int and then the text itself.
 */
public class XdbSelect {

	/** The record of that table under that key, as text; "null" when there is none. */
	@SuppressWarnings("unchecked")
	public String select(String table, String key) {
		TTable<Object, Object> t = (TTable<Object, Object>) Xdb.getInstance().getTables().getTable(table);
		if (t == null)
			throw new IllegalArgumentException("no table " + table);
		// Tries a long, an int, then the raw text; e.g. key 42 tries 42L, 42 and "42", while key
		// abc skips both numbers because their parsers return null.
		for (Object k : new Object[] { asLong(key), asInt(key), key }) {
			if (k == null)
				continue;
			try {
				Object v = t.select(k, t.newTField());
				if (v != null)
					return String.valueOf(v);
			} catch (ClassCastException e) {
				// the table's key is of another type: try the next
			}
		}
		// Also returned when every key type failed or found nothing.
		return "null";
	}

	private static Long asLong(String s) {
		try {
			return Long.valueOf(s.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static Integer asInt(String s) {
		try {
			return Integer.valueOf(s.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
