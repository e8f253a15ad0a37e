/*
 * Holds a monster id, battle id, award id and weight as one config row, all 0 until set. The copy
 * constructor copies the four fields one by one, so any new field must be added there too.
 * checkValid has an empty body, so any values pass.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class FactionRobberMonsterConfig implements ConvMain.Checkable {

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public FactionRobberMonsterConfig() {
	}

	public FactionRobberMonsterConfig(FactionRobberMonsterConfig arg) {
		this.monsterid = arg.monsterid;
		this.monsterbattleid = arg.monsterbattleid;
		this.monsterawardid = arg.monsterawardid;
		this.monsterweight = arg.monsterweight;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int monsterid = 0; // 怪id

	public int getMonsterid() {
		return monsterid;
	}

	public void setMonsterid(int v) {
		monsterid = v;
	}

	public int monsterbattleid = 0; // 怪的战斗id

	public int getMonsterbattleid() {
		return monsterbattleid;
	}

	public void setMonsterbattleid(int v) {
		monsterbattleid = v;
	}

	public int monsterawardid = 0; // 奖励id

	public int getMonsterawardid() {
		return monsterawardid;
	}

	public void setMonsterawardid(int v) {
		monsterawardid = v;
	}

	public int monsterweight = 0; // 怪的权重

	public int getMonsterweight() {
		return monsterweight;
	}

	public void setMonsterweight(int v) {
		monsterweight = v;
	}

}
