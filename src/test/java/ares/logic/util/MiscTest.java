/*
 * Pins the draw arithmetic of Misc by giving it a Random whose results are fixed, so each branch
 * can be reached on purpose. Rigged also records the bound passed to nextInt, which lets a test
 * read back the total weight a draw used.
 */
package ares.logic.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Test;

public class MiscTest {
	/** A Random whose draws are fixed: nextInt gives roll (and keeps the bound asked), nextDouble fraction. */
	static final class Rigged extends Random {
		private static final long serialVersionUID = 1L;
		final int roll;
		final double fraction;
		/**
		 * This holds the last bound passed to nextInt and stays 0 until a draw calls it.
		 */
		int bound;

		Rigged(int roll, double fraction) {
			this.roll = roll;
			this.fraction = fraction;
		}

		@Override
		public int nextInt(int bound) {
			this.bound = bound;
			return roll;
		}

		@Override
		public double nextDouble() {
			return fraction;
		}
	}

	@Test
	public void aWeightedDrawGivesEachIndexAsManyRollsAsItsWeight() {
		List<Integer> weights = Arrays.asList(3, 0, -2, 5);
		Rigged r = new Rigged(2, 0);
		// Only the positive weights 3 and 5 count, for a total of 8. Roll 2 falls in index 0's
		// rolls 0..2, and rolls 3 and 7 both fall in index 3's rolls 3..7.
		assertEquals(0, Misc.getProbability(weights, r));
		assertEquals(8, r.bound);
		assertEquals(3, Misc.getProbability(weights, new Rigged(3, 0)));
		assertEquals(3, Misc.getProbability(weights, new Rigged(7, 0)));
		// With no positive weight there is nothing to draw, and -1 comes back.
		assertEquals(-1, Misc.getProbability(Arrays.asList(0, -1), new Rigged(0, 0)));
	}

	@Test
	public void drawingWithoutRepeatStopsWhenNoWeightIsLeft() {
		// Index 1 has weight 0 and is never picked, so asking for three picks returns only two.
		int[] picked = Misc.getProbabilityNoRepeat(new int[] { 5, 0, 3 }, 3);
		// The picks come back in draw order, so they are sorted before comparing.
		Arrays.sort(picked);
		assertArrayEquals(new int[] { 0, 2 }, picked);
	}

	@Test
	public void aRateRollCoversBothEndsOfItsRange() {
		// The award draws roll 0..base-1 against a chance out of base.
		Rigged top = new Rigged(0, 0.99999999);
		// With the fraction just under 1, the roll sits at the top of its range: it passes the
		// larger chance and fails the equal one. A fraction of 0 passes even a chance of 1.
		assertTrue(Misc.checkRate(9999, 10000, top));
		assertFalse(Misc.checkRate(9999, 9999, top));
		assertTrue(Misc.checkRate(9999, 1, new Rigged(0, 0)));
		// The bounds are given high first, and the top fraction still returns the higher end, 7.
		assertEquals(7, Misc.getRandomBetween(7, 3, top));
	}
}
