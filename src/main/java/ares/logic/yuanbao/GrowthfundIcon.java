/*
 * Config row that pairs a required level with a reward icon string, with a copy constructor and
 * bean getters and setters. checkValid performs no checks.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class GrowthfundIcon implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}

	public GrowthfundIcon() {
	}

	/**
	 * Copies both fields, and the icon string reference is shared with arg.
	 */
	public GrowthfundIcon(GrowthfundIcon arg) {
		this.needlevel = arg.needlevel;
		this.rewardicon = arg.rewardicon;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int needlevel = 0;

	public int getNeedlevel() {
		return needlevel;
	}

	public void setNeedlevel(int v) {
		needlevel = v;
	}

	public String rewardicon = null;

	public String getRewardicon() {
		return rewardicon;
	}

	public void setRewardicon(String v) {
		rewardicon = v;
	}

}
