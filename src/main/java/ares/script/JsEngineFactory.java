/*
 * Gives each thread one reused ParseStringExpression and wipes its engine-scope bindings on every
 * request, so variables do not carry over between uses on a thread.
 */
package ares.script;

import ares.logic.util.ParseStringExpression;

import javax.script.ScriptContext;
import javax.script.ScriptEngine;

public class JsEngineFactory {
	private final static ThreadLocal<ParseStringExpression> context = new ThreadLocal<ParseStringExpression>() {
		@Override
		protected ParseStringExpression initialValue() {
			return new ParseStringExpression();
		}
	};

	public static ParseStringExpression createParseEngine() {
		ParseStringExpression parsEngine = context.get();
		// The object is shared per thread, so a nested request on the same thread also clears the
		// outer user's variables.
		parsEngine.getEngine().getBindings(ScriptContext.ENGINE_SCOPE).clear();
		return parsEngine;
	}

	public static ScriptEngine createEngine() {
		return createParseEngine().getEngine();
	}

	/**
	 * Prints 1, then null, because the second request clears the binding.
	 */
	public static void main(String[] args) {
		ScriptEngine engine = createEngine();
		String key = "key";

		engine.put(key, 1);
		System.out.println(engine.get(key));

		engine = createEngine();
		System.out.println(engine.get(key));
	}
}
