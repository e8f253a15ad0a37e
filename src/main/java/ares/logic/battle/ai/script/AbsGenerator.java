/*
 * Subclasses supply the row class, the id source and where a finished row goes. gen builds an
 * instance through the no-argument constructor and assigns the generated id first. It then assigns
 * each name=value pair, and registers the alias only after all fields are set. A pair named id
 * overwrites the generated id, but the alias still maps to the generated one.
 */
package ares.logic.battle.ai.script;

import java.lang.reflect.Field;
import java.util.regex.Matcher;

/**
 * Turns one line of the AI script into a config row. A line is the row type, an optional
 * "[alias]" and then "name=value" pairs separated by commas (a comma inside parentheses belongs to
 * the value): "SAIAction [hit] OPTION_TYPE=2,OPTION_PARAM=#228(4,50,600,120),target=enemy". The id
 * of the row is generated; an alias names it for the rows that follow (until END when it is given
 * inside an AI[...] part). Values of the fields that refer to other rows may name them by alias.
 */
public abstract class AbsGenerator {

	protected abstract Class<?> getClazz();

	protected abstract int genAutoId(AIScriptGen.GenResult result);

	protected abstract void putObject(AIScriptGen.GenResult result, Object obj);

	/** Whether the value of this field may name rows by alias. */
	protected boolean needReplaceAlias(String name) {
		return false;
	}

	public void gen(AIScriptGen.GenResult result, String[] words) throws Exception {
		Object obj = getClazz().getDeclaredConstructor().newInstance();
		int first = 1;
		String alias = null;
		if (words.length > 1 && words[1].startsWith("[")) {
			Matcher m = AIScriptGen.idInMiddle.matcher(words[1]);
			if (m.find()) {
				alias = m.group(1);
				first = 2;
			}
		}
		StringBuilder body = new StringBuilder();
		for (int i = first; i < words.length; i++) {
			// Words are rejoined with single spaces, so runs of blanks inside a value collapse to
			// one.
			body.append(i > first ? " " : "").append(words[i]);
		}
		int id = genAutoId(result);
		assign(obj, "id", String.valueOf(id));
		for (String pair : AIScriptGen.commaSuper.split(body.toString())) {
			int eq = pair.indexOf('=');
			// A pair with no '=', or with nothing before it, is skipped without notice.
			if (eq <= 0) {
				continue;
			}
			String name = pair.substring(0, eq).trim();
			String value = pair.substring(eq + 1).trim();
			if (needReplaceAlias(name)) {
				value = replaceAlias(result, value);
			}
			assign(obj, name, value);
		}
		if (null != alias) {
			(result.localStartFlag ? result.localAliasToId : result.globalAliasToId).put(alias, id);
		}
		putObject(result, obj);
	}

	/** Ids in "id;id" lists, or in the odd parts of "text_id_text_id", may be aliases. */
	private static String replaceAlias(AIScriptGen.GenResult result, String value) {
		// Any underscore switches to the text_id form, even for a list. "_hit_>0" becomes "_<id of
		// hit>_>0", and in "hit;12;miss" hit and miss are mapped while 12 stays. Numbers, empty
		// parts and even parts are kept as written, untrimmed.
		boolean underscored = value.indexOf('_') >= 0;
		String[] parts = value.split(underscored ? "_" : ";", -1);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < parts.length; i++) {
			String part = parts[i].trim();
			if ((!underscored || i % 2 == 1) && !part.isEmpty() && !part.matches("-?\\d+")) {
				part = String.valueOf(result.getAliasToId(part));
			} else {
				part = parts[i];
			}
			sb.append(i > 0 ? (underscored ? "_" : ";") : "").append(part);
		}
		return sb.toString();
	}

	/** Sets the public field of that name (any case) from its text. */
	protected void assign(Object obj, String name, String value) {
		Field field = null;
		// getFields lists public fields, inherited ones included; the first name that matches
		// without regard to case wins.
		for (Field f : obj.getClass().getFields()) {
			if (f.getName().equalsIgnoreCase(name)) {
				field = f;
				break;
			}
		}
		if (null == field) {
			throw new IllegalArgumentException(obj.getClass().getSimpleName() + " has no field " + name);
		}
		try {
			if (field.getType() == int.class) {
				// Parsed as a float and then truncated, so "2.7" sets 2 and "1e3" sets 1000.
				// Fields of other types take the text itself, which fits String fields; a field of
				// any other type rejects it with IllegalArgumentException.
				field.setInt(obj, Float.valueOf(value).intValue());
			} else if (field.getType() == float.class) {
				field.setFloat(obj, Float.parseFloat(value));
			} else {
				field.set(obj, value);
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
