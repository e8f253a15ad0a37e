/*
 * Static random helpers that draw from the calling thread's ThreadLocalRandom unless a Random is
 * passed in. They cover ranged ints, rate checks, picks and shuffles from collections, a random
 * split of a total, and weighted index draws. The weighted forms all end in pick, which walks the
 * weights and subtracts each positive one from a roll until the roll falls below zero.
 */
package ares.logic.util;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Random draws. Weighted draws return the index of the drawn weight, or -1 when nothing can be
 * drawn (no weights, or none above zero).
 */
public final class Misc {
	private Misc() {
	}

	/** Reads the weight of an element for getProbability(list, field). */
	public interface GetField<T> {
		int get(T t);
	}

	private static Random random() {
		return ThreadLocalRandom.current();
	}

	/** A uniform int in [min, max], both ends included; max below min gives min. */
	public static int getRandomBetween(int min, int max) {
		return getRandomBetween(min, max, random());
	}

	public static int getRandomBetween(int min, int max, Random r) {
		// The long arithmetic keeps max - min + 1 from overflowing: for the full int range it is
		// 2^32. Example: min 3 and max 5 scale nextDouble by 3, giving 3, 4 or 5.
		return max <= min ? min : min + (int) (r.nextDouble() * ((long) max - min + 1));
	}

	/** A uniform int in [0, bound); 0 when bound is not positive. */
	public static int getRateValue(int bound) {
		return bound <= 0 ? 0 : random().nextInt(bound);
	}

	/** A roll of 1..100. */
	public static int getRatePercent() {
		return random().nextInt(100) + 1;
	}

	/** True with probability rate / total. */
	public static boolean checkRate(int total, int rate) {
		// Example: checkRate(100, 30) rolls 0..99 and is true for the 30 rolls below 30.
		return getRateValue(total) < rate;
	}

	/** True when a roll of 0..max (both included) with r is below rate. */
	public static boolean checkRate(int max, int rate, Random r) {
		// This form has max + 1 outcomes: checkRate(100, 30, r) is true for 30 of 101.
		return getRandomBetween(0, max, r) < rate;
	}

	/** True with probability percent / 100. */
	public static boolean checkRatePercent(int percent) {
		return checkRate(100, percent);
	}

	/** True with probability p (0..1). */
	public static boolean isProbability(double p) {
		// A p of 0 or below is never true, and 1 or above is always true.
		return random().nextDouble() < p;
	}

	/** avg scaled by a uniform factor in [minRate, maxRate], cut to an int. */
	public static int randomValue(int avg, float minRate, float maxRate) {
		// Example: avg 100 with 0.8..1.2 gives 80 up to 119, since the top factor is never quite
		// reached and the cast cuts toward zero.
		return (int) (avg * (minRate + random().nextDouble() * (maxRate - minRate)));
	}

	/** One element of c, or null when c is null or empty. */
	public static <T> T getRandom(Collection<T> c) {
		if (c == null || c.isEmpty())
			return null;
		int i = random().nextInt(c.size());
		if (c instanceof List)
			return ((List<T>) c).get(i);
		// A collection that is not a list is walked until the chosen position.
		for (T t : c)
			if (i-- == 0)
				return t;
		return null;
	}

	/** Up to n distinct elements of c in random order (all of c when it has fewer). */
	public static <T> List<T> getRandomList(Collection<T> c, int n) {
		// Works on a copy, so c itself is never shuffled; a negative n gives an empty list.
		List<T> list = c == null ? new ArrayList<T>() : new ArrayList<T>(c);
		Collections.shuffle(list, random());
		return list.size() > n ? new ArrayList<T>(list.subList(0, Math.max(0, n))) : list;
	}

	/** Up to n distinct elements of a in random order, in a new array of a's type. */
	@SuppressWarnings("unchecked")
	public static <T> T[] getRandomArray(T[] a, int n) {
		List<T> picked = getRandomList(java.util.Arrays.asList(a), n);
		// The new array has a's component type, so a String[] in gives a String[] out.
		return picked.toArray((T[]) Array.newInstance(a.getClass().getComponentType(), picked.size()));
	}

	/** count distinct values of [min, max] in random order. */
	public static List<Integer> getRandomValues(int min, int max, int count) {
		// Builds every value of the range in memory before shuffling.
		List<Integer> all = new ArrayList<Integer>();
		for (int v = min; v <= max; v++)
			all.add(v);
		return getRandomList(all, count);
	}

	/** Shuffles list in place. */
	public static void randomlizeList(List<?> list) {
		Collections.shuffle(list, random());
	}

	/** Splits total into n random non-negative parts written to r[0..n-1]; they sum to total. */
	public static void RandomDistribute(int total, int n, int[] r) {
		int[] cuts = new int[n + 1];
		for (int i = 1; i < n; i++)
			cuts[i] = getRandomBetween(0, total);
		cuts[n] = total;
		// Sorts only the random cuts at 1..n-1, while cuts[0] stays 0. Example: total 10 and n 3
		// with cuts [0, 7, 2, 10] sort to [0, 2, 7, 10], giving r = [2, 5, 3].
		java.util.Arrays.sort(cuts, 1, n);
		for (int i = 0; i < n; i++)
			r[i] = cuts[i + 1] - cuts[i];
	}

	// ---- weighted draws ----

	public static int getProbability(int[] weights) {
		return getProbability(toList(weights), random());
	}

	public static int getProbability(int[] weights, int sum) {
		return getProbability(toList(weights), sum);
	}

	private static List<Integer> toList(int[] a) {
		List<Integer> list = new ArrayList<Integer>(a.length);
		for (int v : a)
			list.add(v);
		return list;
	}

	public static int getProbability(List<Integer> weights) {
		return getProbability(weights, random());
	}

	public static int getProbability(List<Integer> weights, Random r) {
		int sum = 0;
		for (Integer w : weights)
			sum += Math.max(0, w);
		// Negative weights count as zero. Example: weights [2, 0, 3] sum to 5; a roll of 3 passes
		// index 0 (leaving 1) and index 1, then falls below zero at index 2.
		return sum <= 0 ? -1 : pick(weights, r.nextInt(sum));
	}

	/** Draws against a given sum: a roll of [0, sum) beyond the weights gives -1. */
	public static int getProbability(List<Integer> weights, int sum) {
		// Example: weights [2, 3] with sum 10 give -1 for rolls 5..9.
		return sum <= 0 ? -1 : pick(weights, random().nextInt(sum));
	}

	private static int pick(List<Integer> weights, int roll) {
		int i = 0;
		for (Integer w : weights) {
			roll -= Math.max(0, w);
			if (roll < 0)
				return i;
			i++;
		}
		return -1;
	}

	/** One element drawn by the weight field gives it, or null when none can be drawn. */
	public static <T> T getProbability(List<T> list, GetField<T> field) {
		List<Integer> weights = new ArrayList<Integer>(list.size());
		for (T t : list)
			weights.add(field.get(t));
		int i = getProbability(weights);
		return i < 0 ? null : list.get(i);
	}

	/** Up to n distinct indexes drawn by weight, without putting a drawn one back. */
	public static int[] getProbabilityNoRepeat(int[] weights, int n) {
		int[] w = weights.clone();
		List<Integer> picked = new ArrayList<Integer>();
		while (picked.size() < n) {
			int i = getProbability(w);
			if (i < 0)
				break;
			picked.add(i);
			// Zeroing the drawn weight keeps it from being drawn again. The clone leaves the
			// caller's array unchanged, and the loop ends early once every remaining weight is
			// zero.
			w[i] = 0;
		}
		int[] result = new int[picked.size()];
		for (int i = 0; i < result.length; i++)
			result[i] = picked.get(i);
		return result;
	}
}
