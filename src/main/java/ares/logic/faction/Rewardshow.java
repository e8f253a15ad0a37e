/*
 * Configuration row holding one int, Rewardicon, defaulting to 0. It is built through the no-arg
 * constructor or copied, and checkValid accepts any value.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class Rewardshow implements ConvMain.Checkable {

	/**
	 * 被忽略的除外(id重复,ignore)
	 */
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}

	/**
	 * 这个是为了动态new类
	 */
	public Rewardshow() {
	}

	/**
	  * 由copy构成
	 * @param arg
	 */
	public Rewardshow(Rewardshow arg) {
		Rewardicon = arg.Rewardicon;
	}

	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int Rewardicon = 0;

	public int getRewardicon() {
		return Rewardicon;
	}

	public void setRewardicon(int val) {
		Rewardicon = val;
	}

	
}
