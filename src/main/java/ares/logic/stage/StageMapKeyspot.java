/*
 * Describes one configured key spot: its position, its map resource and a weighted list of
 * possible spawns. Also defines the spot type and coin kind codes used across the stage code.
 */
package ares.logic.stage;

import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.List;

public class StageMapKeyspot {

	public int id;
	public String mapres;
	public int posx;
	public int posy;

	public static final int ANCHOR_POS = 0; // 站位
	public static final int MONSTER = 1; // 怪
	public static final int COIN = 2; // 金币
	public static final int CHEST = 3; // 宝箱

	public static final int COIN_COPPER = 1; // 铜币
	public static final int COIN_SILVER = 2; // 银币
	public static final int COIN_GOLDEN = 3; // 金币

	List<SpotPossibleConfig> cfgs = new ArrayList<SpotPossibleConfig>();

	int[] possibles;

	/**
	 * possibles holds the weights for cfgs by index, so each call may return a different entry. An
	 * empty list logs an error and yields an all-zero config of anchor type.
	 */
	public SpotPossibleConfig getConfig() {
		if (cfgs.isEmpty()) {
			ares.logic.instancezone.Module.logger.error("id:" + id + ",mapres:" + mapres
					+ "SpotPossibleConfig is empty");
			return new SpotPossibleConfig(0, 0, 0, 0);
		}
		return cfgs.get(Misc.getProbability(possibles));
	}

	public static class SpotPossibleConfig {
		public int npctype; // npc类型: 0站位 1怪 2金币 3宝箱
		public int npcid; // 资源id
		public int npcvalue; // 怪hp涨幅，宝箱奖励组
		public int npccase; // 宝箱开启次数

		public SpotPossibleConfig(int npctype, int npcid, int npcvalue,
				int npccase) {
			this.npctype = npctype;
			this.npcid = npcid;
			this.npcvalue = npcvalue;
			this.npccase = npccase;
		}
	}
}
