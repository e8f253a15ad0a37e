/*
 * Mutable record of three int columns, mission, modelling and canplay, each defaulting to zero,
 * with no id and no ordering.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class BattleLimit 
	implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public BattleLimit() {}

	/**
	 * Copies all three ints, so the new record is fully independent of arg.
	 */
	public BattleLimit(BattleLimit arg){
		this.mission = arg.mission;
		this.modelling = arg.modelling;
		this.canplay = arg.canplay;
	}

	/**
	 * Accepts the record as it is and reads nothing from objs.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		// int pk
	}
	public int mission=0;
	public int getMission(){ return mission; }
	public void setMission(int v){ mission=v; }
	public int modelling=0;
	public int getModelling(){ return modelling; }
	public void setModelling(int v){ modelling=v; }
	public int canplay=0;
	public int getCanplay(){ return canplay; }
	public void setCanplay(int v){ canplay=v; }
}
