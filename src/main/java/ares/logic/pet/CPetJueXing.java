/*
 * Holds one configuration row keyed by id, with an exp value, five integer zizhi values
 * (attackzizhi, hpzizhi, magiczizhi, defendzizhi, sppedzizhi) and two strings, frame and pic.
 * Every column is a public field with a getter and setter, so loaders may set fields directly or
 * through setters. The copy constructor copies all nine fields, and rows sort by ascending id.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class CPetJueXing implements ConvMain.Checkable, Comparable<CPetJueXing> {

    @Override
    public int compareTo(CPetJueXing o) {
        return this.id - o.id;
    }


    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1;
    }

	public CPetJueXing() {
	}

	/**
	 * Copies each of the nine fields; the two String fields are shared by reference, which does no
	 * harm because String values cannot change.
	 */
	public CPetJueXing(CPetJueXing rhs) {
        id = rhs.id;
        exp = rhs.exp;
        attackzizhi = rhs.attackzizhi;
        hpzizhi = rhs.hpzizhi;
        magiczizhi = rhs.magiczizhi;
        defendzizhi = rhs.defendzizhi;
        sppedzizhi = rhs.sppedzizhi;
        frame = rhs.frame;
        pic = rhs.pic;
	}

    /**
     * Performs no cross-table check, so this check never rejects a row, whatever its values.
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

    public int attackzizhi = 0;

    public int getAttackzizhi() {
        return attackzizhi;
    }

    public void setAttackzizhi(int v) {
        attackzizhi = v;
    }

    public int hpzizhi = 0;

    public int getHpzizhi() {
        return hpzizhi;
    }

    public void setHpzizhi(int v) {
        hpzizhi = v;
    }

    public int magiczizhi = 0;

    public int getMagiczizhi() {
        return magiczizhi;
    }

    public void setMagiczizhi(int v) {
        magiczizhi = v;
    }

    public int defendzizhi = 0;

    public int getDefendzizhi() {
        return defendzizhi;
    }

    public void setDefendzizhi(int v) {
        defendzizhi = v;
    }

    public int sppedzizhi = 0;

    public int getSppedzizhi() {
        return sppedzizhi;
    }

    public void setSppedzizhi(int v) {
        sppedzizhi = v;
    }

    /**
     * Stays null until it is set, so readers of frame or pic must allow for null.
     */
    public String frame = null;

    public String getFrame() {
        return frame;
    }

    public void setFrame(String v) {
        frame = v;
    }

    public String pic = null;

    public String getPic() {
        return pic;
    }

    public void setPic(String v) {
        pic = v;
    }
}
