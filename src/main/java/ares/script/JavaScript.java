/*
 * Holds a formula's text and the number it parses to, if any. eval returns that number directly;
 * otherwise it wraps the text with Math and hands it to the engine given, whose variables the
 * formula reads.
 */
package ares.script;

/**
 * A config formula, evaluated with the variables of the engine it is given inside with(Math){...}
 * (so it may call floor, max, ... unqualified). A formula that is just a number is not run at all.
 */
public class JavaScript {
	private String script;
	private Double constant;

	public JavaScript(String script) {
		setScript(script);
	}

	/**
	 * Parses after trimming, so " 3 " gives the constant 3.0; any text that does not parse leaves
	 * constant null.
	 */
	private void setScript(String s) {
		script = s;
		try {
			constant = Double.valueOf(s.trim());
		} catch (NumberFormatException e) {
			constant = null; // a formula, evaluated each time
		}
	}

	public Double eval(IJavaScriptEngine engine) {
		if (constant != null)
			return constant;
		return engine.evalToDouble(getJavaScriptString());
	}

	/** Adds text to the end of the formula, e.g. " /(-4) "; returns this formula. */
	public JavaScript append(String text) {
		// The whole text is parsed again, so appending "/2" to "3" turns a constant into a formula
		// that runs on every eval.
		setScript(script + text);
		return this;
	}

	/** The formula as it was given. */
	public String getOringinString() {
		return script;
	}

	/** The formula as a script that runs on its own in any JavaScript engine. */
	public String getJavaScriptString() {
		return "with(Math){" + script + "}";
	}
}
