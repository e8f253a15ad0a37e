/*
 * Holds one configuration row: an id, two doubles ratio1 and ratio2, and a color string, each with
 * a getter and setter. Rows sort by ascending id, and the copy constructor copies all four fields.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class CPetZizhiColor implements ConvMain.Checkable, Comparable<CPetZizhiColor> {

    @Override
    public int compareTo(CPetZizhiColor o) {
        return this.id - o.id;
    }


    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1;
    }

	public CPetZizhiColor() {
	}

	public CPetZizhiColor(CPetZizhiColor rhs) {
        id = rhs.id;
        ratio1 = rhs.ratio1;
        ratio2 = rhs.ratio2;
        color = rhs.color;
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

    /**
     * Both ratios default to 0.0; nothing here checks that ratio1 is below ratio2 or that either
     * lies in any range.
     */
    public double ratio1 = 0.0;

    public double getRatio1() {
        return ratio1;
    }

    public void setRatio1(double v) {
        ratio1 = v;
    }

    public double ratio2 = 0.0;

    public double getRatio2() {
        return ratio2;
    }

    public void setRatio2(double v) {
        ratio2 = v;
    }

    public String color = null;

    public String getColor() {
        return color;
    }

    public void setColor(String v) {
        color = v;
    }
}
