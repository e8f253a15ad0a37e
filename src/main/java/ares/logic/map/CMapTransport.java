/*
 * Holds one transport record: an integer id, a source map id with x, y and z positions, and a
 * target map id with its own x, y and z positions. Records sort by ascending id through compareTo.
 * The copy constructor duplicates every field, and since all fields are primitives the copy is
 * independent of its source. checkValid performs no checks.
 */
package ares.logic.map;

import java.util.Map;

import mytools.ConvMain;

public class CMapTransport implements ConvMain.Checkable, Comparable<CMapTransport>{
	@Override
	public int compareTo(CMapTransport o) 
	{
		// Negative when this id is smaller: id 3 against id 7 gives -4, so 3 sorts first.
		return id - o.id;
	}

	static
	class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	
	public CMapTransport() {}
	
	/**
	 * Takes all nine fields from arg; a field added to the class must also be added here, or
	 * copies will keep its default value.
	 */
	public CMapTransport(CMapTransport arg) 
	{
		id = arg.id;
		mapid = arg.mapid;
		xPos = arg.xPos;
		yPos = arg.yPos;
		zPos = arg.zPos;
		targetmapid = arg.targetmapid;
		targetxPos = arg.targetxPos;
		targetyPos = arg.targetyPos;
		targetzPos = arg.targetzPos;
	}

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

	public int mapid = 0;
	public int getMapid() {
		return mapid;
	}
	public void setMapid(int v) {
		this.mapid = v;
	}

	public double xPos = 0.0;
	public double getXPos() {
		return xPos;
	}
	public void setXPos(double v) {
		this.xPos = v;
	}

	public double yPos = 0.0;
	public double getYPos() {
		return yPos;
	}
	public void setYPos(double v) {
		this.yPos = v;
	}

	public double zPos = 0.0;
	public double getZPos() {
		return zPos;
	}
	public void setZPos(double v) {
		this.zPos = v;
	}

	public int targetmapid = 0;
	public int getTargetmapid() {
		return targetmapid;
	}
	public void setTargetmapid(int v) {
		this.targetmapid = v;
	}

	public double targetxPos = 0.0;
	public double getTargetxPos() {
		return targetxPos;
	}
	public void setTargetxPos(double v) {
		this.targetxPos = v;
	}

	public double targetyPos = 0.0;
	public double getTargetyPos() {
		return targetyPos;
	}
	public void setTargetyPos(double v) {
		this.targetyPos = v;
	}

	public double targetzPos = 0.0;
	public double getTargetzPos() {
		return targetzPos;
	}
	public void setTargetzPos(double v) {
		this.targetzPos = v;
	}

}
