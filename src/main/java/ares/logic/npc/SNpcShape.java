/*
 * Holds display values for one id: a hit motion and body, cloth and hair colour integers, each
 * starting at 0. compareTo ranks instances by id, and the copy constructor copies all five ints
 * into an independent object. checkValid is empty, so no value is range-checked.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class SNpcShape implements ConvMain.Checkable , Comparable<SNpcShape> {


   

    @Override
	public int compareTo(SNpcShape o) {
		// For ids 12 and 20 the result is -8, so this shape sorts before the other.
		return this.id - o.id;
	}
    static class NeedId extends RuntimeException {
    	private static final long serialVersionUID = 1L;
    }

    /**
     * Leaves every field at 0, so an instance whose id is never set compares equal to any other
     * unset instance.
     */
    public SNpcShape () {}

    public SNpcShape (SNpcShape arg) {
        id = arg.id;
        hitmotion = arg.hitmotion;
        bodycolor = arg.bodycolor;
        clothcolor = arg.clothcolor;
        haircolor = arg.haircolor;
    }

    public void checkValid (Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0;

   
    public int getId() {
        return this.id;
    }

    public void setId(int v) {
        this.id = v;
    }
    public int hitmotion = 0;

   
    public int getHitmotion() {
        return this.hitmotion;
    }

    public void setHitmotion(int v) {
        this.hitmotion = v;
    }
    public int bodycolor = 0;

   
    public int getBodycolor() {
        return this.bodycolor;
    }

    public void setBodycolor(int v) {
        this.bodycolor = v;
    }
    public int clothcolor = 0;

   
    public int getClothcolor() {
        return this.clothcolor;
    }

    public void setClothcolor(int v) {
        this.clothcolor = v;
    }
    public int haircolor = 0;

   
    public int getHaircolor() {
        return this.haircolor;
    }

    public void setHaircolor(int v) {
        this.haircolor = v;
    }
}
