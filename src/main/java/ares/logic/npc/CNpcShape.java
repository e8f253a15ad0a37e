/*
 * Holds one NPC shape record: an id, two integer head ids, a string head id and a face list, with
 * bean getters and setters. Instances sort by id, and the copy constructor copies each field but
 * shares the same face list object with its source.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CNpcShape implements ConvMain.Checkable,Comparable<CNpcShape> {

	@Override
	public int compareTo(CNpcShape o) {
		// Subtracting ids gives the order; for example, ids 3 and 8 give -5, placing 3 first.
		return id-o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CNpcShape(){}
	public CNpcShape(CNpcShape arg){
		this.id = arg.id;
		this.headID = arg.headID;
		this.littleheadID = arg.littleheadID;
		this.loginlittleheadID = arg.loginlittleheadID;
		this.face = arg.face;
	}
	/**
	 * The body is empty, so any field values pass this check.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {

	}
	public int id = 0;
	public int getId() {
		return id;
	}
	public void setId(int v) {
		this.id = v;
	}
	public int headID = 0;
	public int getHeadID() {
		return headID;
	}
	public void setHeadID(int v) {
		this.headID = v;
	}
	public int littleheadID = 0;
	public int getLittleheadID() {
		return littleheadID;
	}
	public void setLittleheadID(int v) {
		this.littleheadID = v;
	}
	public String loginlittleheadID = null;
	public String getLoginlittleheadID() {
		return loginlittleheadID;
	}
	public void setLoginlittleheadID(String v) {
		this.loginlittleheadID = v;
	}
	public ArrayList<Integer> face;
	public ArrayList<Integer> getFace() {
		return face;
	}
	public void setFace(ArrayList<Integer> v) {
		this.face = v;
	}
}
