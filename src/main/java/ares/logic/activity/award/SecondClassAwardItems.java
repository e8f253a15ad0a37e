/*
 * Mutable holder filled through setters. Until each setter is called, items and totalProb are null
 * and base and randomType are 0, so an unset instance also reports random type 0.
 */
package ares.logic.activity.award;

import java.util.List;

/**
 * The random (second class) part of one award: its entries, the denominator the probabilities are
 * rolled against, the random type (0 one roll then one pick by weight, 1 a roll per entry) and the
 * total probability expression of type 0.
 */
public class SecondClassAwardItems {
	private List<SecondClassAwardItem> items;
	private int base;
	private int randomType;
	private String totalProb;

	public List<SecondClassAwardItem> getItems() {
		return items;
	}

	/**
	 * Keeps the caller's list itself, not a copy.
	 */
	public void setItems(List<SecondClassAwardItem> items) {
		this.items = items;
	}

	public int getBase() {
		return base;
	}

	public void setBase(int base) {
		this.base = base;
	}

	public int getRandomType() {
		return randomType;
	}

	public void setRandomType(int randomType) {
		this.randomType = randomType;
	}

	public String getTotalProb() {
		return totalProb;
	}

	public void setTotalProb(String totalProb) {
		this.totalProb = totalProb;
	}
}
