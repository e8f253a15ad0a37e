/*
 * Holds one affix configuration row: an id, an attributeId, an attributenum, an attributeDes
 * string, an analysis int and a list of AffixInsert entries, each with a getter and setter. Rows
 * sort by ascending id, and the copy constructor copies all six fields.
 */
package ares.logic.pet;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CPetaffix implements ConvMain.Checkable, Comparable<CPetaffix> {

    @Override
    public int compareTo(CPetaffix o) {
        return this.id - o.id;
    }


    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1;
    }

	public CPetaffix() {
	}

	/**
	 * The insertlist is copied by reference, so both rows share one list and a change made through
	 * either shows in the other; the int fields and the String stay independent.
	 */
	public CPetaffix(CPetaffix rhs) {
        id = rhs.id;
        attributeId = rhs.attributeId;
        attributenum = rhs.attributenum;
        attributeDes = rhs.attributeDes;
        insertlist = rhs.insertlist;
        analysis = rhs.analysis;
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

    public int attributeId = 0;

    public int getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(int v) {
        attributeId = v;
    }

    public int attributenum = 0;

    public int getAttributenum() {
        return attributenum;
    }

    public void setAttributenum(int v) {
        attributenum = v;
    }

    public String attributeDes = null;
    /**
     * Starts null, unlike the numeric fields, until setInsertlist or the copy constructor fills
     * it.
     */
    public ArrayList<AffixInsert> insertlist;

    public String getAttributeDes() {
        return attributeDes;
    }

    public void setAttributeDes(String v) {
        attributeDes = v;
    }

    public ArrayList<AffixInsert> getInsertlist() {
        return insertlist;
    }

    public void setInsertlist(ArrayList<AffixInsert> v) {
        insertlist = v;
    }

    public int analysis = 0;

    public int getAnalysis() {
        return analysis;
    }

    public void setAnalysis(int v) {
        analysis = v;
    }
}
