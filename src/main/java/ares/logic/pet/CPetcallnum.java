/*
 * Holds one configuration row: an id, a levelfloor, a leveltop and a callnum, each a public int
 * with a getter and setter. Rows sort by ascending id, and the copy constructor copies all four
 * fields.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class CPetcallnum implements ConvMain.Checkable, Comparable<CPetcallnum> {

    @Override
    public int compareTo(CPetcallnum o) {
        return this.id - o.id;
    }


    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1;
    }

	public CPetcallnum() {
	}

	public CPetcallnum(CPetcallnum rhs) {
        id = rhs.id;
        levelfloor = rhs.levelfloor;
        leveltop = rhs.leveltop;
        callnum = rhs.callnum;
	}

    /**
     * Empty, so this check does not reject a row whose levelfloor exceeds its leveltop.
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

    /**
     * All three of these ints default to 0 when unset.
     */
    public int levelfloor = 0;

    public int getLevelfloor() {
        return levelfloor;
    }

    public void setLevelfloor(int v) {
        levelfloor = v;
    }

    public int leveltop = 0;

    public int getLeveltop() {
        return leveltop;
    }

    public void setLeveltop(int v) {
        leveltop = v;
    }

    public int callnum = 0;

    public int getCallnum() {
        return callnum;
    }

    public void setCallnum(int v) {
        callnum = v;
    }
}
