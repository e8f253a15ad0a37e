/*
 * Splits a param string into name/value entries and converts each value to an int, a list of ints,
 * or text, returning an empty map for null.
 */
package ares.logic.instancezone.conf;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Parses the param strings of the zone configs: "name=value" entries separated by ';'. A value
 * with ',' becomes a list of ints, a number an int, anything else stays text. Names are lower
 * case, as the events and acts read them ("roleid", "npcid", "battleid", "taskid", ...).
 */
public class ConfigParamName
{
	public static Map<String, Object> parseConfigParams(String str)
	{
		Map<String, Object> params = new HashMap<String, Object>();
		if (null == str)
			return params;
		for (String entry : str.split(";"))
		{
			int eq = entry.indexOf('=');
			// Entries with no '=' or an empty name, such as "=5" or the empty piece after a
			// trailing ';', are skipped.
			if (eq <= 0)
				continue;
			// Names are lower-cased and trimmed, so "RoleId = 5" is stored under "roleid".
			String name = entry.substring(0, eq).trim().toLowerCase();
			String value = entry.substring(eq + 1).trim();
			// For example, "roleid=5;pos=1,2.7,3;name=abc" gives roleid 5, pos [1, 2, 3] and name
			// "abc"; a non-number inside a list throws NumberFormatException.
			if (value.indexOf(',') >= 0)
			{
				List<Integer> list = new LinkedList<Integer>();
				for (String v : value.split(","))
					if (!v.trim().isEmpty())
						list.add(Double.valueOf(v.trim()).intValue());
				params.put(name, list);
			}
			else
				params.put(name, parseValue(value));
		}
		return params;
	}

	private static Object parseValue(String value)
	{
		try
		{
			// The value is parsed as a double and then truncated, so "3.9" becomes 3.
			return Double.valueOf(value).intValue();
		}
		catch (NumberFormatException e)
		{
			return value;
		}
	}
}
