/*
 * Exercises the script-backed formula parser. Parameters passed in a map become script variables
 * for a single evaluation, and results are converted to doubles.
 */
package ares.logic.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.script.ScriptException;

import org.junit.Test;

import ares.script.JsEngineFactory;

public class ParseStringExpressionTest {
	@Test
	public void aConfigFormulaIsWorkedOutWithItsParametersAndTheNextOneNoLongerSeesThem() throws Exception {
		Map<String, Object> paras = new HashMap<String, Object>();
		paras.put("Lv", 3);
		paras.put("rate", 1.5);
		// 3*10 + 5 + floor(15) = 50.
		assertEquals(50.0, JsEngineFactory.createParseEngine().ParseStr("Lv*10+5+Math.floor(rate*10)", paras), 0);
		try {
			// A fresh engine called with no parameters must not see Lv from the earlier call, so
			// the script throws.
			JsEngineFactory.createParseEngine().ParseStr("Lv*10", null);
			fail("Lv is left from the formula before");
		} catch (ScriptException expected) {
		}
	}

	@Test
	public void aConditionCountsOneOrZeroAndOnlyAResultThatReadsAsANumberIsOne() throws Exception {
		ParseStringExpression e = new ParseStringExpression();
		// A true comparison counts as 1.0.
		assertEquals(1.0, e.ParseStr("Lv >= 10", Collections.singletonMap("Lv", 12)), 0);
		// Joining the two strings gives '12', which reads as the number 12.
		assertEquals(12.0, e.ParseStr("'1' + '2'", null), 0);
		try {
			// The result 'Lv1' does not read as a number, so ParseStr throws a ScriptException.
			e.ParseStr("'Lv' + 1", null);
			fail("not a number");
		} catch (ScriptException expected) {
		}
	}
}
