/*
 * Every Random method that draws through next uses the calling thread's ThreadLocalRandom.
 */
package ares.logic.util;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * A Random that can be shared by threads without contention: every draw comes from the calling
 * thread's own generator instead of one seed guarded by a lock. Seeds given to it are ignored.
 */
public class HighQualityRandom extends Random {
	private static final long serialVersionUID = 1L;

	@Override
	protected int next(int bits) {
		// Keeps the top bits of a 32-bit draw: for 8 bits it shifts right by 24, giving 0..255.
		return ThreadLocalRandom.current().nextInt() >>> (32 - bits);
	}
}
