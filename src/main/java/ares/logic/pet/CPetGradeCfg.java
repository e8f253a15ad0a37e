/*
 * Holds one row of pet grade configuration: an integer id, an attribute id and a double
 * coefficient, each a public field with a getter and setter. Rows order by id, the copy
 * constructor copies all three fields, and the validity check does nothing.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class CPetGradeCfg implements ConvMain.Checkable, Comparable<CPetGradeCfg> {

    @Override
    public int compareTo(CPetGradeCfg o) {
        // Orders by ascending id; for example ids 3 and 7 give -4, so 3 sorts first.
        return this.id - o.id;
    }


    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1;
    }

	public CPetGradeCfg() {
	}

	public CPetGradeCfg(CPetGradeCfg rhs) {
        id = rhs.id;
        attrid = rhs.attrid;
        coefficent = rhs.coefficent;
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

    public int attrid = 0;

    public int getAttrid() {
        return attrid;
    }

    public void setAttrid(int v) {
        attrid = v;
    }

    public double coefficent = 0.0;

    public double getCoefficent() {
        return coefficent;
    }

    public void setCoefficent(double v) {
        coefficent = v;
    }
}
