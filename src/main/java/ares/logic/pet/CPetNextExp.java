/*
 * Holds one configuration row pairing an id with an exp value, as public fields with getters and
 * setters. Rows sort by ascending id, and the copy constructor copies both fields.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class CPetNextExp implements ConvMain.Checkable, Comparable<CPetNextExp> {

    @Override
    public int compareTo(CPetNextExp o) {
        return this.id - o.id;
    }


    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1;
    }

	public CPetNextExp() {
	}

	public CPetNextExp(CPetNextExp rhs) {
        id = rhs.id;
        exp = rhs.exp;
	}

    /**
     * Empty, so this check never rejects a row.
     */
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

    public int exp = 0;

    public int getExp() {
        return exp;
    }

    public void setExp(int v) {
        exp = v;
    }
}
