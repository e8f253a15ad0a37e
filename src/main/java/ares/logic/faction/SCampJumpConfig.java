/*
 * Camp jump position row: an int id and X, Y and Z coordinates stored as doubles, each defaulting
 * to 0. Rows sort by id and are copied field by field.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

/**
 * 阵营跳坐标
 */
public class SCampJumpConfig implements ConvMain.Checkable, Comparable<SCampJumpConfig> {

	/**
	 * Subtracting ids gives a negative, zero or positive result; ids 3 and 7 give -4, so id 3
	 * sorts first.
	 */
	public int compareTo(SCampJumpConfig o) {
		return id - o.id;
	}

	/**
	 * id重复和被忽略的除外
	 */
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}

	/**
	 * 这个是为了动态new类
	 */
	public SCampJumpConfig(){}

	/**
	  * 由copy构成
	 * @param arg
	 */
	public SCampJumpConfig(SCampJumpConfig arg) {
		id = arg.id;
		jumpX = arg.jumpX;
		jumpY = arg.jumpY;
		jumpZ = arg.jumpZ;
	}
	
	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {}

	// id
	public int id = 0;
	public int getId() {return id;}
	public void setId(int val) {id = val;}

	// X坐标
	public double jumpX = 0;
	public double getJumpX() {return jumpX;}
	public void setJumpX(double val) {jumpX = val;}

	// Y坐标
	public double jumpY = 0;
	public double getJumpY() {return jumpY;}
	public void setJumpY(double val) {jumpY = val;}

	// Z坐标
	public double jumpZ = 0;
	public double getJumpZ() {return jumpZ;}
	public void setJumpZ(double val) {jumpZ = val;}
}
