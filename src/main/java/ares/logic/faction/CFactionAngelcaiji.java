/*
 * Holds one configuration row with an id, an x, y and z position and a list of CollectType values.
 * compareTo orders rows by id, and checkValid accepts every row without checking.
 */
package ares.logic.faction;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CFactionAngelcaiji implements ConvMain.Checkable, Comparable<CFactionAngelcaiji> {
	@Override
	public int compareTo(CFactionAngelcaiji o) {
		// The sign of the id difference gives the order, so id 3 against 8 gives -5 and 3 comes
		// first.
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public CFactionAngelcaiji() {
	}
	/**
	 * The doubles are copied by value, but Collect is assigned by reference, so the copy and arg
	 * share one list.
	 */
	public CFactionAngelcaiji(CFactionAngelcaiji arg) {
		this.id = arg.id;
		this.xPos = arg.xPos;
		this.YPos = arg.YPos;
		this.ZPos = arg.ZPos;
		this.Collect = arg.Collect;
	}

	@Override
public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	/**
	*id
	*/
	public int id = 0;

	/**
	* 获取 id。
	*/
	public int getId() {
		return this.id;
	}

	/**
	* 设置 id。
	*/
	public void setId(int v) {
		this.id = v;
	}
	/**
	*位置x
	*/
	public double xPos = 0.0;

	/**
	* 获取 位置x。
	*/
	public double getXPos() {
		return this.xPos;
	}

	/**
	* 设置 位置x。
	*/
	public void setXPos(double v) {
		this.xPos = v;
	}
	/**
	*位置y
	*/
	public double YPos = 0.0;

	/**
	* 获取 位置y。
	*/
	public double getYPos() {
		return this.YPos;
	}

	/**
	* 设置 位置y。
	*/
	public void setYPos(double v) {
		this.YPos = v;
	}
	/**
	*位置z
	*/
	public double ZPos = 0.0;

	/**
	* 获取 位置z。
	*/
	public double getZPos() {
		return this.ZPos;
	}

	/**
	* 设置 位置z。
	*/
	public void setZPos(double v) {
		this.ZPos = v;
	}
	
	/**
	 * Starts as null, so getCollect returns null until setCollect or the copy constructor assigns
	 * a list.
	 */
	public ArrayList<CollectType> Collect;

	/**
	* 获取枚举。
	*/
	public ArrayList<CollectType> getCollect() {
		return this.Collect;
	}
	/**
	* 设置枚举。
	*/
	public void setCollect(ArrayList<CollectType> v) {
		this.Collect = v;
	}
}
