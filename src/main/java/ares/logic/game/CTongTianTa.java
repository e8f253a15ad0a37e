/*
 * Holds one record of four ints and two strings as public fields with getters and setters.
 * compareTo orders records by ascending id, the copy constructor copies each of the six fields,
 * and checkValid has an empty body, so it never rejects a record.
 */
package ares.logic.game;

import java.util.Map;

public class CTongTianTa implements mytools.ConvMain.Checkable, Comparable<ares.logic.game.CTongTianTa> {

	/**
	 * Returns a positive value when this id is larger: 10 against 4 gives 6, so this record sorts
	 * after the other.
	 */
	@Override
	public int compareTo(ares.logic.game.CTongTianTa o) {
		return this.id - o.id;
	}


	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CTongTianTa() {
	}

	public CTongTianTa(CTongTianTa other) {
		id=other.id;

		modelId=other.modelId;

		rewardShow=other.rewardShow;

		firstRewardShow=other.firstRewardShow;

		specialShow=other.specialShow;

		fightingCapacity=other.fightingCapacity;

	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id=v;
	}

	public int modelId = 0;
	public int getModelId(){
		return modelId;
	}
	public void setModelId(int v){
		modelId=v;
	}

	/**
	 * The strings start as null rather than empty, so getRewardShow and getFirstRewardShow return
	 * null until they are set.
	 */
	public String rewardShow = null;
	public String getRewardShow(){
		return rewardShow;
	}
	public void setRewardShow(String v){
		rewardShow=v;
	}

	public String firstRewardShow = null;
	public String getFirstRewardShow(){
		return firstRewardShow;
	}
	public void setFirstRewardShow(String v){
		firstRewardShow=v;
	}

	public int specialShow = 0;
	public int getSpecialShow(){
		return specialShow;
	}
	public void setSpecialShow(int v){
		specialShow=v;
	}

	public int fightingCapacity = 0;
	public int getFightingCapacity(){
		return fightingCapacity;
	}
	public void setFightingCapacity(int v){
		fightingCapacity=v;
	}

}
