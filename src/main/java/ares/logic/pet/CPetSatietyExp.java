/*
 * Holds one configuration row pairing an id with a satiety value, as public fields with getters
 * and setters. Rows compare by id alone, so two rows with equal ids but different satiety compare
 * as 0.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class CPetSatietyExp implements ConvMain.Checkable, Comparable<CPetSatietyExp> {

    @Override
    public int compareTo(CPetSatietyExp o) {
        return this.id - o.id;
    }


    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1;
    }

	public CPetSatietyExp() {
	}

	/**
	 * Copies id and satiety, so a later setter call on either object leaves the other unchanged.
	 */
	public CPetSatietyExp(CPetSatietyExp rhs) {
        id = rhs.id;
        satiety = rhs.satiety;
	}

    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> xmlMap)
    {
    }

    public int id = 0;

    public int getId() {
        return id;
    }

    public void setId(int v) {
        id = v;
    }

    public int satiety = 0;

    public int getSatiety() {
        return satiety;
    }

    public void setSatiety(int v) {
        satiety = v;
    }
}
