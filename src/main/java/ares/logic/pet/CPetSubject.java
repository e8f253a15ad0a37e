/*
 * Holds one configuration row: an id with petType and img strings, as public fields with getters
 * and setters. Rows sort by ascending id, and the copy constructor copies all three fields.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class CPetSubject implements ConvMain.Checkable, Comparable<CPetSubject> {

    @Override
    public int compareTo(CPetSubject o) {
        return this.id - o.id;
    }


    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1;
    }

	public CPetSubject() {
	}

	public CPetSubject(CPetSubject rhs) {
        id = rhs.id;
        petType = rhs.petType;
        img = rhs.img;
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
     * Both String columns default to null, so code that reads a row where they were never set gets
     * null rather than an empty string.
     */
    public String petType = null;

    public String getPetType() {
        return petType;
    }

    public void setPetType(String v) {
        petType = v;
    }

    public String img = null;

    public String getImg() {
        return img;
    }

    public void setImg(String v) {
        img = v;
    }
}
