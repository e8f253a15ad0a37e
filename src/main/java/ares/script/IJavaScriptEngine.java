/*
 * Contract for script engine wrappers: bind and read named values, evaluate scripts, optionally to
 * doubles, and expose the underlying ScriptEngine.
 */
package ares.script;

import javax.script.ScriptEngine;
import javax.script.ScriptException;

public interface IJavaScriptEngine {
	Double getDouble(String key);

	Object get(String key);

	Object eval(String script) throws ScriptException;

	Object evalWithMath(String script) throws ScriptException;

	Double evalToDouble(String script);

	ScriptEngine getEngine();

	void put(String key, Object obj);
}
