/*
 * Packs two ints into one long key. Example: column 2 and row 5 give (2 << 32) | 5 = 8589934597;
 * the mask keeps a negative row out of the column bits.
 */
package ares.logic.scene;

/**
 * Screen indexes: a screen's index packs its column (high 32 bits) and row (low 32 bits), as
 * ScreenPos(long) unpacks it.
 */
public final class ScreenUtil {
	private ScreenUtil() {
	}

	/** The index of the screen of column i and row j. */
	public static long getScreenIndex(int i, int j) {
		return ((long) i << 32) | (j & 0xFFFFFFFFL);
	}
}
