/*
 * Config row for one growth-fund tier: required level, coin type and coin amount. GrowFundManager
 * matches tiers by needlevel, and GrowFundRole credits coinnum in the currency chosen by cointype.
 * checkValid performs no checks.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class GrowthfundReward implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}

	public GrowthfundReward() {
	}

	/**
	 * Copies all three int fields from arg, one by one.
	 */
	public GrowthfundReward(GrowthfundReward arg) {
		this.needlevel = arg.needlevel;
		this.cointype = arg.cointype;
		this.coinnum = arg.coinnum;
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

	public int cointype = 0;

	public int getCointype() {
		return cointype;
	}

	public void setCointype(int v) {
		cointype = v;
	}

	public int coinnum = 0;

	public int getCoinnum() {
		return coinnum;
	}

	public void setCoinnum(int v) {
		coinnum = v;
	}

}
