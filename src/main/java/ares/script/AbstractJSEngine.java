/*
 * Wraps one Nashorn script engine per instance and turns script results and variables into
 * Doubles. Callers put variables in, evaluate scripts against them and read values back on the
 * same engine, so variables set by one call stay visible to later calls on that instance.
 */
package ares.script;

import javax.script.ScriptEngine;
import javax.script.ScriptException;

import org.openjdk.nashorn.api.scripting.NashornScriptEngineFactory;

/**
 * A JavaScript engine of its own (not shared) and the variables put into it. Numbers come back as
 * Double; a true or false result counts as 1 or 0.
 */
public abstract class AbstractJSEngine implements IJavaScriptEngine {
	/**
	 * One factory serves every instance; each instance still asks it for a new engine.
	 */
	private static final NashornScriptEngineFactory factory = new NashornScriptEngineFactory();
	protected final ScriptEngine engine = factory.getScriptEngine();

	@Override
	public Double getDouble(String key) {
		// An unset variable gives null rather than an exception.
		Object o = engine.get(key);
		return o == null ? null : toDouble(o);
	}

	@Override
	public Object get(String key) {
		return engine.get(key);
	}

	@Override
	public Object eval(String script) throws ScriptException {
		return engine.eval(script);
	}

	/** Evaluates script inside with(Math){...}, so it may call floor, max, random, ... unqualified. */
	@Override
	public Object evalWithMath(String script) throws ScriptException {
		return engine.eval("with(Math){" + script + "}");
	}

	@Override
	public Double evalToDouble(String script) {
		try {
			return toDouble(engine.eval(script));
		} catch (ScriptException e) {
			// Script errors surface as IllegalArgumentException carrying the script text.
			throw new IllegalArgumentException("script failed: " + script, e);
		}
	}

	@Override
	public ScriptEngine getEngine() {
		return engine;
	}

	@Override
	public void put(String key, Object obj) {
		engine.put(key, obj);
	}

	/**
	 * Example: an Integer 3 gives 3.0, "2.5" gives 2.5 and true gives 1.0. A null result or any
	 * other type throws IllegalArgumentException, and a string that is not a number throws
	 * NumberFormatException.
	 */
	static Double toDouble(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Boolean)
			return (Boolean) o ? 1.0 : 0.0;
		if (o instanceof String)
			return Double.valueOf((String) o);
		throw new IllegalArgumentException("not a number: " + o);
	}
}
