/*
 * Wraps one JavaScript ScriptEngine to evaluate config formulas. ParseStr puts each parameter into
 * the engine as a variable, evaluates the text and turns the result into a Double. The engine
 * lives as long as the object, and the constructor fails at once when the platform offers no
 * engine by that name.
 */
package ares.logic.util;

import java.util.Map;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

/**
 * Evaluates config formulas ("Lv*10+5") with a JavaScript engine. Not thread-safe: one instance per
 * thread (JsEngineFactory hands them out).
 */
public class ParseStringExpression {
	private final ScriptEngine engine = new ScriptEngineManager().getEngineByName("JavaScript");

	public ParseStringExpression() {
		if (engine == null)
			throw new IllegalStateException("no JavaScript engine on the class path");
	}

	public ScriptEngine getEngine() {
		return engine;
	}

	/** Puts each parameter as a variable, evaluates the formula and gives its numeric value. */
	public Double ParseStr(String expression, Map<String, ?> paras) throws ScriptException {
		// Variables are put into the engine itself and stay there, so a name set by an earlier
		// call is still seen by a later formula that does not pass it again.
		if (paras != null)
			for (Map.Entry<String, ?> e : paras.entrySet())
				engine.put(e.getKey(), e.getValue());
		Object v = engine.eval(expression);
		if (v instanceof Number)
			return ((Number) v).doubleValue();
		if (v instanceof Boolean)
			return (Boolean) v ? 1.0 : 0.0;
		// Other results go through their text: a string result "12" gives 12.0, while a null
		// result becomes "null" and raises ScriptException.
		try {
			return Double.valueOf(String.valueOf(v));
		} catch (NumberFormatException e) {
			throw new ScriptException("not a number: " + expression + " = " + v);
		}
	}
}
