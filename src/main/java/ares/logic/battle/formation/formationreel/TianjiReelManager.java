/*
 * Static helpers over the STianjiReelConfig and STianjiReelUpgradeConfig tables from
 * ConfigManager. An empty table is logged and gives null. Upgrade entries are looked up by stage
 * id, which yields the stage's score, whether it can still be upgraded, and the summed property
 * bonuses for a list of stages.
 */
package ares.logic.battle.formation.formationreel;

import ares.log.Logger;
import ares.logic.game.FragmentUpgrade;
import ares.logic.game.SPropertyAddition;
import ares.logic.game.STianjiReelConfig;
import ares.logic.game.STianjiReelUpgradeConfig;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TianjiReelManager {

	public static final int NOT_ACTIVITY = 0;// 未激活状态
	public static final Logger logger = Logger
			.getLogger(TianjiReelManager.class);

	public static STianjiReelConfig getSTianjiReelConfig(int reelType) {
		Map<Integer, STianjiReelConfig> confs = ConfigManager
				.getInstance().getConf(STianjiReelConfig.class);
		if (CommonUtil.isEmpty(confs)) {
			logger.error("天机卷STianjiReelConfig配置表为空");
			return null;
		}
		return confs.get(reelType);
	}

	public static Map<Integer, STianjiReelUpgradeConfig> getSTianjiReelUpgradeConfig() {
		Map<Integer, STianjiReelUpgradeConfig> confs = ConfigManager
				.getInstance().getConf(STianjiReelUpgradeConfig.class);
		if (CommonUtil.isEmpty(confs)) {
			logger.error("天机卷STianjiReelUpgradeConfig配置表为空");
			return null;
		}
		return confs;
	}

	/**
	 * The emptiness check repeats the one inside getSTianjiReelUpgradeConfig, so an empty table
	 * logs the error twice before null is returned.
	 */
	public static STianjiReelUpgradeConfig getReelConfigById(int reelStage) {
		Map<Integer, STianjiReelUpgradeConfig> confs = getSTianjiReelUpgradeConfig();
		if (CommonUtil.isEmpty(confs)) {
			logger.error("天机卷STianjiReelUpgradeConfig配置表为空");
			return null;
		}
		return confs.get(reelStage);
	}

	/**
	 * 升级所需碎片总数大于0时表示未达到最高等级
	 * 
	 * @param reelStage
	 * @return
	 */
	public static boolean isNotMaxReelLevel(int reelStage) {
		STianjiReelUpgradeConfig conf = getReelConfigById(reelStage);
		if (conf == null) {
			logger.error("天机卷STianjiReelUpgradeConfig表对应配置为空,id=" + reelStage);
			return false;
		}

		int totalNum = 0;
		// A stage is upgradable only if its fragment requirements add up to more than zero; for
		// example, entries needing 3 and 0 fragments total 3, so it returns true, while all zeros
		// mean the top level.
		for (FragmentUpgrade entry : conf.getFragmentUpgrade()) {
			totalNum += entry.getFragmentnum();
		}
		if (totalNum <= 0) {
			return false;
		}
		return true;
	}

	/**
	 * 根据天机卷ID获取对应的积分
	 * 
	 * @param reelStage
	 * @return
	 */
	public static int getConfigScoreById(int reelStage) {
		STianjiReelUpgradeConfig conf = getReelConfigById(reelStage);
		if (conf == null) {
			logger.error("天机卷STianjiReelUpgradeConfig表对应配置为空,id=" + reelStage);
			return 0;
		}
		return conf.getScore();
	}

	/**
	 * 获取所有天机券提供的属性加成
	 * 
	 * @param reels
	 *            天机券的ID列表
	 * @return key：属性ID,value:属性值
	 */
	public static Map<Integer, Float> getReelsAttrs(List<Integer> reels) {
		// 配置表中获取
		Map<Integer, STianjiReelUpgradeConfig> confs = getSTianjiReelUpgradeConfig();
		// An empty table gives null, while an empty reels list gives an empty map, so callers must
		// handle both.
		if (CommonUtil.isEmpty(confs)) {
			logger.error("天机卷STianjiReelUpgradeConfig配置表为空");
			return null;
		}

		Map<Integer, Float> mapAttrs = new HashMap<Integer, Float>();

		// Each stage's additions are summed per property id, and a stage listed twice counts
		// twice. For example, stage 1 adding 5 to property 10 and stage 2 adding 3 give 10 → 8.0.
		// Stages missing from the table are logged and skipped.
		for (int reelStage : reels) {
			STianjiReelUpgradeConfig config = confs.get(reelStage);
			if (config == null) {
				logger.error("天机卷获取属性加成时STianjiReelUpgradeConfig表中无对应配置信息,id=" + reelStage);
				continue;
			}
			// 将属性赋值属性表
			for (SPropertyAddition entry : config.getPropertyAddition()) {
				int attrType = entry.getProperty();
				float addValue = entry.getValue();
				Float value = mapAttrs.get(attrType);
				if (value == null) {
					value = 0f;
				}
				mapAttrs.put(attrType, (value + addValue));
			}
		}
		return mapAttrs;
	}

}
