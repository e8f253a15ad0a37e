/*
 * Static lookups over four config tables fetched from ConfigManager: label rewards, icon attribute
 * rewards, icon upgrades and special attributes. Each table getter logs an error and returns null
 * when its table is absent, and the lookups built on it turn a missing table or missing row into
 * null, -1 or an empty list, so callers must check those values. Most lookups scan every row for
 * matching fields and return the first hit in the map's iteration order; only
 * getAtlasUpgradeConfig reads by map key. The class keeps no state between calls besides its
 * logger.
 */
package ares.logic.activity.drawing;

import ares.log.Logger;
import ares.logic.game.Atlasdetail;
import ares.logic.game.Atlasectreward;
import ares.logic.game.Attributesaims;
import ares.logic.game.Explist;
import ares.logic.game.SAtlas;
import ares.logic.game.SAtlasUpgrade;
import ares.logic.game.SAtlasattributereward;
import ares.logic.game.SAtlascollectreward;
import ares.logic.game.SSpecialattributes;
import ares.logic.main.ConfigManager;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DrawingManager {

	/**
	 * Used only to report a missing table or a missing upgrade row.
	 */
	public static final Logger logger = Logger.getLogger(DrawingManager.class);

/* ------------------------ 图鉴标签表相关 开始------------------------ */

	public static Map<Integer, SAtlascollectreward> getAtlascollectRewardConfigs() {
		// Whole label table; a null here means every label lookup below returns its miss value.
		Map<Integer, SAtlascollectreward> atlascollectrewardConfigs = ConfigManager
				.getInstance().getConf(SAtlascollectreward.class);
		if (null == atlascollectrewardConfigs) {
			logger.error("SAtlascollectreward configs is not exist !");
			return null;
		}
		return atlascollectrewardConfigs;
	}

	public static SAtlascollectreward getAtlascollectRewardConfig(int labelId) {
		Map<Integer, SAtlascollectreward> atlascollectrewardConfigs = getAtlascollectRewardConfigs();
		if (null == atlascollectrewardConfigs) {
			return null;
		}
		// Matches on collect id alone, ignoring grade; if several grades of one label exist as
		// separate rows, whichever comes first in iteration is returned, and isLabelIconId and
		// getLabelAtlascollect read that row's icon list.
		for (SAtlascollectreward atlascollectrewardConfig : atlascollectrewardConfigs.values()) {
			if (atlascollectrewardConfig.getCollectid() == labelId) {
				return atlascollectrewardConfig;
			}
		}
		return null;
	}

	/**
	 * 徽章ID是否绑定此图标ID
	 * 
	 * @param labelId
	 *            徽章ID
	 * @param iconId
	 *            图标ID
	 * @return
	 */
	public static boolean isLabelIconId(int labelId, int iconId) {
		// False both for an unknown label and for a missing table.
		SAtlascollectreward atlascollectrewardConfig = getAtlascollectRewardConfig(labelId);
		if (null == atlascollectrewardConfig) {
			return false;
		}
		// E.g. a row listing icons 101 and 102 gives true for iconId 102 and false for 103.
		for (Atlasdetail atlasdetail : atlascollectrewardConfig.getAtlascollect()) {
			if (atlasdetail.getAtlas() == iconId) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 获得徽章分数
	 * 
	 * @param minLabelLevel
	 *            徽章等级
	 * @param labelId
	 *            徽章ID
	 * @return
	 */
	public static int getLabelScore(int labelId, int minLabelLevel) {
		// -1 stands for both a missing table and no matching row, so callers cannot tell them
		// apart.
		Map<Integer, SAtlascollectreward> atlascollectrewardConfigs = getAtlascollectRewardConfigs();
		if (null == atlascollectrewardConfigs) {
			return -1;
		}
		for (SAtlascollectreward atlascollectrewardConfig : atlascollectrewardConfigs.values()) {
			// Both id and grade must match; label 5 at level 2 only hits the row with collectid 5
			// and collectrewardgrade 2.
			if (atlascollectrewardConfig.getCollectid() == labelId
					&& atlascollectrewardConfig.getCollectrewardgrade() == minLabelLevel) {
				return atlascollectrewardConfig.getCollectscore();
			}
		}
		return -1;
	}

	/**
	 * 获得徽章包含的图标个数
	 * 
	 * @param labelId
	 * @return
	 */
	public static int getLabelAtlascollect(int labelId) {
		SAtlascollectreward atlascollectrewardConfig = getAtlascollectRewardConfig(labelId);
		if (null == atlascollectrewardConfig) {
			return -1;
		}
		// Number of icon entries in the matched row; -1 when there is no row.
		return atlascollectrewardConfig.getAtlascollect().size();
	}

	/**
	 * 获得徽章属性加成
	 * 
	 * @param minLabelLevel
	 *            徽章等级
	 * @param labelId
	 *            徽章ID
	 * @return
	 */
	public static List<Atlasectreward> getLabelAttribute(int labelId, int minLabelLevel) {
		// An empty list instead of null on any miss, so callers can loop over the result without a
		// null check.
		Map<Integer, SAtlascollectreward> atlascollectrewardConfigs = getAtlascollectRewardConfigs();
		if (null == atlascollectrewardConfigs) {
			return Collections.emptyList();
		}
		for (SAtlascollectreward atlascollectrewardConfig : atlascollectrewardConfigs.values()) {
			if (atlascollectrewardConfig.getCollectid() == labelId
					&& atlascollectrewardConfig.getCollectrewardgrade() == minLabelLevel) {
				return atlascollectrewardConfig.getCollectrewarddetail();
			}
		}
		return Collections.emptyList();
	}
/* ------------------------ 图鉴标签表相关 结束------------------------ */

/* ------------------------ 图鉴属性表相关 开始------------------------ */

	public static Map<Integer, SAtlasattributereward> getAtlasattributeRewardConfigs() {
		// Whole icon attribute table; null when absent, after logging.
		Map<Integer, SAtlasattributereward> atlasattributerewardConfigs = ConfigManager
				.getInstance().getConf(SAtlasattributereward.class);
		if (null == atlasattributerewardConfigs) {
			logger.error("SAtlasattributereward configs is not exist !");
			return null;
		}
		return atlasattributerewardConfigs;
	}

	public static List<SAtlas> getAtlasattributeRewardConfig(int iconId, int iconLevel) {
		Map<Integer, SAtlasattributereward> atlasattributerewardConfigs = getAtlasattributeRewardConfigs();
		if (null == atlasattributerewardConfigs) {
			return Collections.emptyList();
		}
		for (SAtlasattributereward atlasattributerewardConfig : atlasattributerewardConfigs
				.values()) {
			// Rows are found by icon id and icon grade together.
			if (atlasattributerewardConfig.getAtlasid() == iconId
					&& atlasattributerewardConfig.getAtlasgrade() == iconLevel) {
				return atlasattributerewardConfig.getAtlasinformation();
			}
		}
		return Collections.emptyList();
	}

	/**
	 * 获得图标分数
	 * 
	 * @param iconLevel
	 *            图标等级
	 * @param iconId
	 *            图标ID
	 * @return
	 */
	public static int getIconScore(int iconId, int iconLevel) {
		// -1 when the table or the id and grade pair is missing.
		Map<Integer, SAtlasattributereward> atlasattributerewardConfigs = getAtlasattributeRewardConfigs();
		if (null == atlasattributerewardConfigs) {
			return -1;
		}
		for (SAtlasattributereward atlasattributerewardConfig : atlasattributerewardConfigs
				.values()) {
			if (atlasattributerewardConfig.getAtlasid() == iconId
					&& atlasattributerewardConfig.getAtlasgrade() == iconLevel) {
				return atlasattributerewardConfig.getScore();
			}
		}
		return -1;
	}

	/**
	 * 获得图标特殊属性
	 * @param iconId
	 * @param iconLevel
	 * @return
	 */
	public static int getSpecialAttributeId(int iconId, int iconLevel) {
		// Comes from the same row that getIconScore reads; a non-negative id can then be passed to
		// getSpecialAttributesValue or getSkillIdBySchool.
		Map<Integer, SAtlasattributereward> atlasattributerewardConfigs = getAtlasattributeRewardConfigs();
		if (null == atlasattributerewardConfigs) {
			return -1;
		}
		for (SAtlasattributereward atlasattributerewardConfig : atlasattributerewardConfigs
				.values()) {
			if (atlasattributerewardConfig.getAtlasid() == iconId
					&& atlasattributerewardConfig.getAtlasgrade() == iconLevel) {
				return atlasattributerewardConfig.getSpecialattributeid();
			}
		}
		return -1;
	}
/* ------------------------ 图鉴属性表相关 结束------------------------ */

/* ------------------------ 图鉴等级表相关 开始------------------------ */

	public static Map<Integer, SAtlasUpgrade> getAtlasUpgradeConfigs() {
		// Whole upgrade table; null when absent, after logging.
		Map<Integer, SAtlasUpgrade> atlasUpgradeConfigs = ConfigManager.getInstance().getConf(
				SAtlasUpgrade.class);
		if (null == atlasUpgradeConfigs) {
			logger.error("SAtlasUpgrade configs is not exist !");
			return null;
		}
		return atlasUpgradeConfigs;
	}

	public static SAtlasUpgrade getAtlasUpgradeConfig(int iconId) {
		Map<Integer, SAtlasUpgrade> atlasUpgradeConfigs = getAtlasUpgradeConfigs();
		if (null == atlasUpgradeConfigs) {
			return null;
		}
		// Direct lookup with iconId as the map key, unlike the field scans elsewhere; a miss is
		// logged with the icon id.
		SAtlasUpgrade atlasUpgradeConfig = atlasUpgradeConfigs.get(iconId);
		if (null == atlasUpgradeConfig) {
			logger.error("SAtlasUpgrade configs is not exist ! iconId = " + iconId);
			return null;
		}
		return atlasUpgradeConfig;
	}

	/**
	 * 获得图标升级道具
	 * 
	 * @param iconId
	 *            图标ＩＤ
	 * @return
	 */
	public static int getIconItemId(int iconId) {
		// Item id used to level the icon, or -1 when no upgrade row exists.
		SAtlasUpgrade atlasUpgradeConfig = getAtlasUpgradeConfig(iconId);
		if (null == atlasUpgradeConfig) {
			return -1;
		}
		return atlasUpgradeConfig.getUpgradeitemid();
	}

	/**
	 * 获得升级道具提供的经验
	 * 
	 * @param iconId
	 *            图标ID
	 * @return
	 */
	public static int getUpExp(int iconId) {
		// Experience one upgrade item grants, or -1 when no upgrade row exists.
		SAtlasUpgrade atlasUpgradeConfig = getAtlasUpgradeConfig(iconId);
		if (null == atlasUpgradeConfig) {
			return -1;
		}
		return atlasUpgradeConfig.getExperiencevalue();
	}

	/**
	 * 获得升级需要的经验
	 * 
	 * @param curLevel
	 *            图标等级
	 * @param iconId
	 *            图标ID
	 * @return
	 */
	public static int getCurLevelTotalExp(int curLevel, int iconId) {
		SAtlasUpgrade atlasUpgradeConfig = getAtlasUpgradeConfig(iconId);
		if (null == atlasUpgradeConfig) {
			return -1;
		}
		// Scans the icon's level list for the entry equal to curLevel; e.g. entries for levels 1,
		// 2 and 3 with curLevel 2 return the level-2 exp, while curLevel 4 falls through to -1.
		for (Explist curIcon : atlasUpgradeConfig.getUpgradlist()) {
			if (curIcon.getUpgrad() == curLevel) {
				return curIcon.getUpgradexp();
			}
		}
		return -1;
	}
	
/* ------------------------ 图鉴等级表相关 结束------------------------ */

/* ------------------------ 图鉴特殊属性表相关 开始------------------------ */

	public static Map<Integer, SSpecialattributes> getSpecialAttributesConfigs() {
		// Whole special attribute table; null when absent, after logging.
		Map<Integer, SSpecialattributes> specialattributesConfigs = ConfigManager.getInstance().getConf(
				SSpecialattributes.class);
		if (null == specialattributesConfigs) {
			logger.error("SSpecialattributes configs is not exist !");
			return null;
		}
		return specialattributesConfigs;
	}

	public static SSpecialattributes getSpecialAttributesConfig(int specialId) {
		Map<Integer, SSpecialattributes> specialattributesConfigs = getSpecialAttributesConfigs();
		if (null == specialattributesConfigs) {
			return null;
		}
		// Matches on the row's own id field rather than the map key.
		for (SSpecialattributes specialattributesConfig : specialattributesConfigs.values()) {
			if (specialattributesConfig.getSpecialattributesid() == specialId) {
				return specialattributesConfig;
			}
		}
		return null;
	}
	
	/**
	 * 获得特殊属性提升倍率
	 * @param specialId
	 * @return
	 */
	public static double getSpecialAttributesValue(int specialId) {
		SSpecialattributes specialattributesConfig = getSpecialAttributesConfig(specialId);
		if (null == specialattributesConfig) {
			// The miss value is -1.0 as a double, so callers must check it before using the result
			// as a multiplier.
			return -1;
		}
		return specialattributesConfig.getSpecialattributesvalue();
	}
	
	/**
	 * 通过门派获得门派对应的技能
	 * @param specialId
	 * @param school
	 * @return
	 */
	public static int getSkillIdBySchool(int specialId, int school) {
		SSpecialattributes specialattributesConfig = getSpecialAttributesConfig(specialId);
		if (null == specialattributesConfig) {
			return -1;
		}
		// First aims entry whose career equals school; -1 when none matches or the special id is
		// unknown.
		for (Attributesaims attributesaims : specialattributesConfig.getAims()) {
			if (attributesaims.getCareer() == school) {
				return attributesaims.getSkill();
			}
		}
		return -1;
	}
/* ------------------------ 图鉴特殊属性表相关 结束------------------------ */

}
