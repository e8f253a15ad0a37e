/*
 * Holds one configuration row: an id and a list of starAttrs entries, with getters and setters.
 * Rows sort by ascending id.
 */
package ares.logic.pet;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CPetShouhuStarsSuit implements ConvMain.Checkable, Comparable<CPetShouhuStarsSuit> {

    @Override
    public int compareTo(CPetShouhuStarsSuit o) {
        return this.id - o.id;
    }


    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1;
    }

	public CPetShouhuStarsSuit() {
	}

	/**
	 * Copies the list reference, not its entries, so adding to or removing from the copy's list
	 * also changes the source row's list.
	 */
	public CPetShouhuStarsSuit(CPetShouhuStarsSuit rhs) {
        id = rhs.id;
        attributes = rhs.attributes;
	}

    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> xmlMap)
    {
    }

    public int id = 0;
    public ArrayList<starAttrs> attributes;

    public int getId() {
        return id;
    }

    public void setId(int v) {
        id = v;
    }

    public ArrayList<starAttrs> getAttributes() {
        return attributes;
    }

    public void setAttributes(ArrayList<starAttrs> v) {
        attributes = v;
    }
}
