/*
 * Holds an id and three integers, picknum, pickfloor and picktop, all 0 by default. Instances sort
 * by id through compareTo, and the copy constructor copies all four values. checkValid does not
 * test them, so nothing here keeps pickfloor at or below picktop or keeps picknum between them.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class SPickupnum implements ConvMain.Checkable , Comparable<SPickupnum> {


   

    @Override
	public int compareTo(SPickupnum o) {
		// Ids 1 and 3 give -2, so id 1 sorts first.
		return this.id - o.id;
	}
    static class NeedId extends RuntimeException {
    	private static final long serialVersionUID = 1L;
    }

    public SPickupnum () {}

    public SPickupnum (SPickupnum arg) {
        id = arg.id;
        picknum = arg.picknum;
        pickfloor = arg.pickfloor;
        picktop = arg.picktop;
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
    public int picknum = 0;

   
    public int getPicknum() {
        return this.picknum;
    }

    public void setPicknum(int v) {
        this.picknum = v;
    }
    public int pickfloor = 0;

   
    public int getPickfloor() {
        return this.pickfloor;
    }

    public void setPickfloor(int v) {
        this.pickfloor = v;
    }
    public int picktop = 0;

   
    public int getPicktop() {
        return this.picktop;
    }

    public void setPicktop(int v) {
        this.picktop = v;
    }
}
