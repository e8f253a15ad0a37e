/*
 * Holds one config row pairing an AimCondition value with an AimAward value, both defaulting to 0.
 * checkValid accepts every row, and the copy constructor copies both ints.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class AimAward implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public AimAward() {
	}

	public AimAward(AimAward arg) {
		AimCondition = arg.AimCondition;
		AimAward = arg.AimAward;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int AimCondition = 0;

	public int getAimCondition() {
		return AimCondition;
	}

	public void setAimCondition(int v) {
		AimCondition = v;
	}

	public int AimAward = 0;

	public int getAimAward() {
		return AimAward;
	}

	public void setAimAward(int v) {
		AimAward = v;
	}
}
