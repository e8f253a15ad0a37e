/*
 * Holds one configuration row: an id, a model number for the normal mode, a battle-mode id with
 * its own model number, and a scale for the normal mode. compareTo orders rows by id, the copy
 * constructor copies all five fields, and checkValid accepts every row without checking.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class CFactionAngelconfig implements ConvMain.Checkable, Comparable<CFactionAngelconfig> {
	@Override
	public int compareTo(CFactionAngelconfig o) {
		// The sign of the id difference gives the order, so id 10 against 4 gives 6 and 10 sorts
		// after.
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public CFactionAngelconfig() {
	}
	/**
	 * Every copied field is an int or a double, so the new row shares no state with arg.
	 */
	public CFactionAngelconfig(CFactionAngelconfig arg) {
		this.id = arg.id;
		this.NPC = arg.NPC;
		this.BattleID = arg.BattleID;
		this.BattleNPC = arg.BattleNPC;
		this.normalscale = arg.normalscale;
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
	*正常模式下的模型
	*/
	public int NPC = 0;

	/**
	* 获取 正常模式下的模型。
	*/
	public int getNPC() {
		return this.NPC;
	}

	/**
	* 设置 正常模式下的模型。
	*/
	public void setNPC(int v) {
		this.NPC = v;
	}
	/**
	*血战模式的id
	*/
	public int BattleID = 0;

	/**
	* 获取 血战模式的id。
	*/
	public int getBattleID() {
		return this.BattleID;
	}

	/**
	* 设置 血战模式的id。
	*/
	public void setBattleID(int v) {
		this.BattleID = v;
	}
	/**
	*血战模式下的模型
	*/
	public int BattleNPC = 0;

	/**
	* 获取 血战模式下的模型。
	*/
	public int getBattleNPC() {
		return this.BattleNPC;
	}

	/**
	* 设置 血战模式下的模型。
	*/
	public void setBattleNPC(int v) {
		this.BattleNPC = v;
	}
	/**
	*正常模式的缩放度
	*/
	public double normalscale = 0.0;

	/**
	* 获取 正常模式的缩放度。
	*/
	public double getNormalscale() {
		return this.normalscale;
	}

	/**
	* 设置 正常模式的缩放度。
	*/
	public void setNormalscale(double v) {
		this.normalscale = v;
	}
}
