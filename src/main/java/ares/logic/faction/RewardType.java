/*
 * Reward configuration row of three ints, Character, Reward and Num, each defaulting to 0 and
 * exposed both as public fields and through accessors. The copy constructor duplicates all three,
 * and checkValid accepts any values.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class RewardType implements ConvMain.Checkable {

	/**
	 * 被忽略的除外(id重复,ignore)
	 */
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}

	/**
	 * 这个是为了动态new类
	 */
	public RewardType() {
	}

	/**
	  * 由copy构成
	 * @param arg
	 */
	public RewardType(RewardType arg) {
		Character = arg.Character;
		Reward = arg.Reward;
		Num = arg.Num;
	}

	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int Character = 0;

	public int getCharacter() {
		return Character;
	}

	public void setCharacter(int val) {
		Character = val;
	}

	public int Reward = 0;

	public int getReward() {
		return Reward;
	}

	public void setReward(int val) {
		Reward = val;
	}

	public int Num = 0;

	public int getNum() {
		return Num;
	}

	public void setNum(int val) {
		Num = val;
	}

	
}
