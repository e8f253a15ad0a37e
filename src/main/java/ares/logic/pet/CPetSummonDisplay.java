/*
 * Holds one configuration row: an id, an animation string and an integer effect, each a public
 * field with a getter and setter. Rows sort by ascending id, the copy constructor copies all three
 * fields, and checkValid leaves every row as it is.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class CPetSummonDisplay implements ConvMain.Checkable, Comparable<CPetSummonDisplay> {

    @Override
    public int compareTo(CPetSummonDisplay o) {
        return this.id - o.id;
    }


    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1;
    }

	public CPetSummonDisplay() {
	}

	public CPetSummonDisplay(CPetSummonDisplay rhs) {
        id = rhs.id;
        animation = rhs.animation;
        effect = rhs.effect;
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

    public String animation = null;

    public String getAnimation() {
        return animation;
    }

    public void setAnimation(String v) {
        animation = v;
    }

    /**
     * Defaults to 0 when the source sets no value.
     */
    public int effect = 0;

    public int getEffect() {
        return effect;
    }

    public void setEffect(int v) {
        effect = v;
    }
}
