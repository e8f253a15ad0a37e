/*
 * Holds one configuration row that places an NPC: an id, x, y and z coordinates and a facing value
 * diry. compareTo orders rows by id, the copy constructor copies all five fields, and checkValid
 * accepts every row.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class CFactionLeaderNPC implements ConvMain.Checkable, Comparable<CFactionLeaderNPC> {
	@Override
	public int compareTo(CFactionLeaderNPC o) {
		// The sign of the id difference gives the order, so id 12 against 20 gives -8 and 12 comes
		// first.
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public CFactionLeaderNPC() {
	}
	/**
	 * Every copied field is an int or a double, so the new row shares no state with arg.
	 */
	public CFactionLeaderNPC(CFactionLeaderNPC arg) {
		this.id = arg.id;
		this.posx = arg.posx;
		this.posy = arg.posy;
		this.posz = arg.posz;
		this.diry = arg.diry;
	}

	@Override
public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	/**
	*NPCID
	*/
	public int id = 0;

	/**
	* 获取 NPCID。
	*/
	public int getId() {
		return this.id;
	}

	/**
	* 设置 NPCID。
	*/
	public void setId(int v) {
		this.id = v;
	}
	/**
	*X坐标
	*/
	public double posx = 0.0;

	/**
	* 获取 X坐标。
	*/
	public double getPosx() {
		return this.posx;
	}

	/**
	* 设置 X坐标。
	*/
	public void setPosx(double v) {
		this.posx = v;
	}
	/**
	*Y坐标
	*/
	public double posy = 0.0;

	/**
	* 获取 Y坐标。
	*/
	public double getPosy() {
		return this.posy;
	}

	/**
	* 设置 Y坐标。
	*/
	public void setPosy(double v) {
		this.posy = v;
	}
	/**
	*Z坐标
	*/
	public double posz = 0.0;

	/**
	* 获取 Z坐标。
	*/
	public double getPosz() {
		return this.posz;
	}

	/**
	* 设置 Z坐标。
	*/
	public void setPosz(double v) {
		this.posz = v;
	}
	/**
	*朝向
	*/
	public double diry = 0.0;

	/**
	* 获取 朝向。
	*/
	public double getDiry() {
		return this.diry;
	}

	/**
	* 设置 朝向。
	*/
	public void setDiry(double v) {
		this.diry = v;
	}
}
