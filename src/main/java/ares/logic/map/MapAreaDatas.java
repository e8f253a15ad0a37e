/*
 * Carries one map area's kind flag and the corners of its polygon, set and read as a plain bean.
 */
package ares.logic.map;

import java.util.List;

/**
 * One area of a map read from its area json: its kind (PKManager.PK, SAFE, QIECUO or FLOWER) and
 * the corners of its polygon.
 */
public class MapAreaDatas {
	private int pkFlag;
	/**
	 * Null until setPosList is called, because there is no empty default here.
	 */
	private List<Position> posList;

	public int getPkFlag() {
		return pkFlag;
	}

	public void setPkFlag(int pkFlag) {
		this.pkFlag = pkFlag;
	}

	public List<Position> getPosList() {
		return posList;
	}

	public void setPosList(List<Position> posList) {
		this.posList = posList;
	}
}
