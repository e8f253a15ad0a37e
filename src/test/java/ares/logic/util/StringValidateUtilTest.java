/*
 * Covers name and text word filtering. Shielded words live in Module's word list, added either by
 * a GM command or directly, and StringValidateUtil checks names against them or replaces them with
 * stars. forgetWords removes the test words after each test, so one test's list cannot leak into
 * the next.
 */
package ares.logic.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.log.Module;
import ares.logic.gm.GMInteface;
import ares.logic.main.GameJobsFixture;

public class StringValidateUtilTest {
	/** commonNameCheck tells the role through Message, which reads its settings from the config. */
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@After
	public void forgetWords() {
		// Both test words are removed even when a test never added one.
		Module.removeNormalValidWord("zzbad");
		Module.removeNormalValidWord("a.b");
	}

	@Test
	public void aWordTheGmShieldsIsRefusedInNamesUntilTheGmTakesItBack() {
		// Matching ignores case: 'ZZBad' inside the name is refused once 'zzbad' is listed, and
		// accepted again after the delete command.
		assertEquals(GMInteface.SUCCESS, GMInteface.execCommand(0, 0, 0, "//addword zzbad"));
		assertFalse(StringValidateUtil.checkValidName("myZZBadName", false));
		assertEquals(GMInteface.SUCCESS, GMInteface.execCommand(0, 0, 0, "//delword zzbad"));
		assertTrue(StringValidateUtil.checkValidName("myZZBadName", false));
	}

	@Test
	public void ignoringBlanksFindsAWordSplitByThem() {
		Module.addNormalValidWord("zzbad");
		// With false the blanks are kept, so the split word is not found; with true they are left
		// out, and the word is found.
		assertTrue(StringValidateUtil.checkValidName("zz b\tad", false));
		assertFalse(StringValidateUtil.checkValidName("zz b\tad", true));
	}

	@Test
	public void replacingStarsEveryCaseOfAWordAndReadsItsLettersLiterally() {
		Module.addNormalValidWord("a.b");
		// Both a.b and A.B become three stars while axb stays, so the dot matches only a dot and
		// case is ignored.
		assertEquals("x***y***axb", StringValidateUtil.checkAndReplaceIllegalWord(1, 1, "xa.byA.Baxb"));
	}

	@Test
	public void aNameIsMeasuredInCharactersLeavingOutBlanks() {
		String name = "\u5f20 \u4e09\ud83d\ude00";
		// Two characters and one supplementary character count 3: the blank is skipped and the
		// surrogate pair counts once.
		assertEquals(3, StringValidateUtil.charNum(name));
		// Three counted characters pass these limits and four do not; 'x ' counts one once its
		// blank is left out, and it fails.
		assertTrue(StringValidateUtil.commonNameCheck(0, name, 2, 3, 1, 2));
		assertFalse(StringValidateUtil.commonNameCheck(0, name + "x", 2, 3, 1, 2));
		assertFalse(StringValidateUtil.commonNameCheck(0, "x ", 2, 3, 1, 2));
	}
}
