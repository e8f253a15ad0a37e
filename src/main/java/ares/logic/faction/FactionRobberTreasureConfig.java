/*
 * Holds a treasure id, award id and weight as one config row, all 0 until set. The copy
 * constructor copies each of the three fields, and checkValid accepts any values because its body
 * is empty.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class FactionRobberTreasureConfig implements ConvMain.Checkable {

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public FactionRobberTreasureConfig() {
	}

	public FactionRobberTreasureConfig(FactionRobberTreasureConfig arg) {
		this.treasureid = arg.treasureid;
		this.treasureawardid = arg.treasureawardid;
		this.treasureweight = arg.treasureweight;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int treasureid = 0; // 宝藏id

	public int getTreasureid() {
		return treasureid;
	}

	public void setTreasureid(int v) {
		treasureid = v;
	}

	public int treasureawardid = 0; // 奖励id

	public int getTreasureawardid() {
		return treasureawardid;
	}

	public void setTreasureawardid(int v) {
		treasureawardid = v;
	}

	public int treasureweight = 0; // 权重

	public int getTreasureweight() {
		return treasureweight;
	}

	public void setTreasureweight(int v) {
		treasureweight = v;
	}

}
