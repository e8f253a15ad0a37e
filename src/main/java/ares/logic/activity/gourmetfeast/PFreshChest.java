/*
 * Spawns a faction's reward chests once a satiety goal is reached, as scheduled by
 * PFactionSatietyInfo. It checks activity time, the live faction map and the chest NPC config. It
 * then builds a list holding chestNum copies of the chest NPC id and creates them in the faction's
 * dynamic scene with a limited lifetime and a CreateChestNpc callback. Finally it notifies the
 * faction.
 */
package ares.logic.activity.gourmetfeast;

import ares.logic.EnumerManager;
import ares.logic.faction.FactionUtil;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.npc.NpcManager;
import ares.logic.npc.SNpcShare;
import ares.logic.util.Conv;
import ares.maplogic.GMCreateNpcExec;

import java.util.ArrayList;
import java.util.List;

import xbean.DynamicMapInfo;

import xdb.Procedure;

/*
 * 刷新宝箱
 */
public class PFreshChest extends Procedure {

	/**
	 * Goal id used to look up how many chests to spawn.
	 */
	private final int curGoal;//当前目标

	private final long factionKey;

	public PFreshChest(int curGoal, long factionKey) {
		super();
		this.curGoal = curGoal;
		this.factionKey = factionKey;
	}

	@Override
	protected boolean process() throws Exception {
		if (!FeastManager.isActivityTime()) { //不在活动时间
			return false;
		}

		DynamicMapInfo dynamicMapInfo = FactionUtil.isFactionMapAlive(factionKey);
		if (null == dynamicMapInfo) {//动态地图不存在
			return false;
		}

		int chestNpcId = FeastManager.getChestNpcId();
		SNpcShare share = NpcManager.getInstance().getNpcShareByID(chestNpcId);
		if (null == share) {
			FeastManager.logger.error("PFreshChest : SNpcShare is null! chestNpcId = " + chestNpcId);
			return false;
		}
		// A chest count of zero or less throws, since a reached goal must have a chest config.
		int chestNum = FeastManager.getFreshChestNum(curGoal);
		if (chestNum <= 0) {
			throw new RuntimeException("不存在的宝箱奖励配置");
		}

		List<Integer> npcList = new ArrayList<>();
		for (int i = 0; i < chestNum; i++) {
			npcList.add(chestNpcId);
		}

		GMCreateNpcExec callback = new CreateChestNpc(factionKey);
		// The configured value is in minutes and becomes milliseconds, e.g. 2.5 gives 150000.
		long npcLifeTime = Conv
				.toLong(EnumerManager.getFloatValue("CHEST_DISAPPEAR_TIME") * 60000);
		SceneNpcManager.createNpcsOnDynamicScene(1032,
				factionKey, -1, 1, npcList, npcLifeTime, callback);

		Message.psendFamilyMsgNotify(factionKey, 170448, null);

		if (FeastManager.logger.isDebugEnabled())
			FeastManager.logger.debug("饕餮盛宴创建宝箱npc curGoal = " + curGoal + " chestNum = " + chestNum);

		return true;
	}

}
