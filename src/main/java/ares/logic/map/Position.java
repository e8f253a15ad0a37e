/*
 * Point built on BasicPos whose coordinates are in thousandths of protocol units: toProtocolPos
 * turns x=1500 into 1.5. It adds midpoint and stepping helpers, a text form, and a copy.
 */
package ares.logic.map;

import ares.logic.move.Pos;
import ares.logic.util.Conv;

public final class Position extends BasicPos {

	public Position(int x, int y, int z) {
		super(x, y, z);
	}
	public Position(int x, int z) {
		super(x, z);
	}
	
	public Position(float x, float y, float z) {
		super(x, y, z);
	}
	
	public Position(float x, float z) {
		super(x, z);
	}

	/**
	 * Averages only x and z and keeps this point's y.
	 */
	public Position getMidPos(Position o) {
		return new Position((getX()+o.getX())/2, getY(), (getZ()+o.getZ())/2);
	}

	/**
	 * 获取两点之间距离为len的点
	 */
	public Position getPositionBetween(Position to, int len) {
		// Returns to itself when the points coincide. Otherwise it moves len along the line: from
		// (0,0,0) to (0,0,10) with len 4, k is 0.4 and the result is (0,0,4). When len is at least
		// the distance, it returns a new point equal to to.
		int dis = getDirectDistance(to);
		if(0 == dis)
			return to;
		float k = len < dis ? (float)len/dis : 1;
		int x = Conv.toInt((to.getX() - getX()) * k + getX());
		int y = Conv.toInt((to.getY() - getY()) * k + getY());
		int z = Conv.toInt((to.getZ() - getZ()) * k + getZ());
		return new Position(x,y,z);
	}
	
	@Override
	public String toString(){
		// Prints as "(x,y,z)".
		return new StringBuilder("(").append(getX()).append("," ).append(getY()).append(",").append(getZ()).append(")").toString();
	}
	
	public Pos toProtocolPos() {
		float px = getX() *(float)0.001;
		float py = getY() *(float)0.001;
		float pz = getZ() *(float)0.001;
		return new Pos(px , py , pz);
	}
	
	/**
	 * A new Position with the same coordinates.
	 */
	public Position copy(){
	    return new Position(getX(), getY(), getZ());
	}

}
