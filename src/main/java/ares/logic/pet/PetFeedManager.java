/*
 * Keeps pet feed-enhancement config rows in four maps, one per enhancement type (attack, defence,
 * max HP, speed), each keyed by skill level. init reads the whole SPetFeedSkill table, sorts rows
 * into fresh maps by their type code and then replaces the volatile fields, so a lookup sees
 * either the old or the new map for a type. getPetFeedSkillConf picks the map by type and looks up
 * the level, and until init runs every such lookup finds empty maps and returns null.
 * getPetFeedConf reads the SPetFeed table directly on each call, and getAttrName maps the same
 * type codes to display labels.
 */
package ares.logic.pet;

import ares.log.Logger;
import ares.logic.main.ConfigManager;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class PetFeedManager {

	public static final Logger logger = Logger.getLogger(PetFeedManager.class);
	public static final int ERROR = -1;
	/**
	 * These codes must match the type column of SPetFeedSkill rows; rows with any other value are
	 * skipped by init.
	 */
	public static final int ATTACK_ATTR_TYPE = 1;
	public static final int DEFEND_ATTR_TYPE = 2;
	public static final int MAXHP_ATTR_TYPE = 3;
	public static final int SPEED_ATTR_TYPE = 4;


	private static PetFeedManager _instance = new PetFeedManager();

	public static PetFeedManager getInstance() {
		return _instance;
	}

	/**
	 * 加载并且缓存所有攻击强化类型的宠物强化数据 < 强化等级, SPetFeedSkill >
	 */
	public volatile Map<Integer, SPetFeedSkill> attack_type_attrs = new HashMap<Integer, SPetFeedSkill>();

	/**
	 * 加载并且缓存所有防御强化类型的宠物强化数据 < 强化等级, SPetFeedSkill >
	 */
	public volatile Map<Integer, SPetFeedSkill> defend_type_attrs = new HashMap<Integer, SPetFeedSkill>();

	/**
	 * 加载并且缓存所有生命强化类型的宠物强化数据 < 强化等级, SPetFeedSkill >
	 */
	public volatile Map<Integer, SPetFeedSkill> maxhp_type_attrs = new HashMap<Integer, SPetFeedSkill>();

	/**
	 * 加载并且缓存所有速度强化类型的宠物强化数据 < 强化等级, SPetFeedSkill >
	 */
	public volatile Map<Integer, SPetFeedSkill> speed_type_attrs = new HashMap<Integer, SPetFeedSkill>();

	/**
	 * 读取and缓存策划表的
	 */
	public void init() {
		// 读取并且缓存策划表的
		Map<Integer, SPetFeedSkill> temp_attack_type_attrs = new HashMap<Integer, SPetFeedSkill>();
		// Filling locals first means a reader never sees one of the maps while it is half built.
		Map<Integer, SPetFeedSkill> temp_defend_type_attrs = new HashMap<Integer, SPetFeedSkill>();
		Map<Integer, SPetFeedSkill> temp_maxhp_type_attrs = new HashMap<Integer, SPetFeedSkill>();
		Map<Integer, SPetFeedSkill> temp_speed_type_attrs = new HashMap<Integer, SPetFeedSkill>();

		TreeMap<Integer, SPetFeedSkill> confs = ConfigManager.getInstance().getConf(SPetFeedSkill.class);
		// Rows come in ascending table-key order, so if two rows share a type and skill level the
		// later one replaces the earlier.
		for (SPetFeedSkill conf : confs.values()) {
			if (conf.type == ATTACK_ATTR_TYPE) {
				// 攻击强化类型
				temp_attack_type_attrs.put(conf.skilllevel, conf);
			} else if (conf.type == DEFEND_ATTR_TYPE) {
				// 防御强化类型
				temp_defend_type_attrs.put(conf.skilllevel, conf);
			} else if (conf.type == MAXHP_ATTR_TYPE) {
				// 生命强化类型
				temp_maxhp_type_attrs.put(conf.skilllevel, conf);
			} else if (conf.type == SPEED_ATTR_TYPE) {
				// 速度强化类型
				temp_speed_type_attrs.put(conf.skilllevel, conf);
			}

		}

		attack_type_attrs = temp_attack_type_attrs;
		defend_type_attrs = temp_defend_type_attrs;
		maxhp_type_attrs = temp_maxhp_type_attrs;
		speed_type_attrs = temp_speed_type_attrs;
	}

	/**
	 * 从缓存获取SPetFeedSkill策划表数据
	 * 
	 * @param type
	 * @param level
	 */
	public SPetFeedSkill getPetFeedSkillConf(int type, int level) {

		Map<Integer, SPetFeedSkill> attrs;
		if (type == ATTACK_ATTR_TYPE) {

			attrs = attack_type_attrs;
		} else if (type == DEFEND_ATTR_TYPE) {

			attrs = defend_type_attrs;
		} else if (type == MAXHP_ATTR_TYPE) {

			attrs = maxhp_type_attrs;
		} else if (type == SPEED_ATTR_TYPE) {

			attrs = speed_type_attrs;
		} else {
			// 没有此种类型的强化
			logger.error("PetFeedManager.getPetFeedSkillConf type is error! type : " + type);

			return null;
		}

		// A known type with a level absent from the table also yields null.
		return attrs.get(level);
	}

	/**
	 * 获取喂养基础属性
	 * 
	 * @param petBaseId
	 *            NOTE：此为宠物基础id,不是typeid,typeid为星级类型
	 * @return
	 */
	public SPetFeed getPetFeedConf(int petBaseId) {
		return ConfigManager.getInstance().getConf(SPetFeed.class).get(petBaseId);
	}

	/**
	 * 宠物属性强化名称
	 * 
	 * @param attrType
	 * @return
	 */
	public static String getAttrName(int attrType) {
		// An unknown code falls through to this text, e.g. 7 gives "NO EXIST ATTRTYPE :7".
		String name = "NO EXIST ATTRTYPE :" + attrType;
		switch (attrType) {
		case ATTACK_ATTR_TYPE:
			name = "攻击强化";
			break;
		case DEFEND_ATTR_TYPE:
			name = "防御强化";
			break;
		case MAXHP_ATTR_TYPE:
			name = "生命强化";
			break;
		case SPEED_ATTR_TYPE:
			name = "速度强化";
			break;
		default:
			break;
		}
		return name;
	}

}
