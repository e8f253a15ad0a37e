/*
 * Caches the config rows that one task-chain library row refers to, so that events can draw from
 * them at random. The constructor resolves every id through ConfigManager once. Kill-monster
 * targets are grouped under a "min,max" level-range string, pawnshop items under their lower level
 * in a sorted map, and experience and jigsaw rows are kept in flat lists. The random* methods then
 * pick from these caches: by role level and weight for monsters and pawnshop items, and uniformly
 * for the other two.
 */
package ares.logic.task.taskchain.conf;

import ares.logic.main.ConfigManager;
import ares.logic.specialquest.SBattleTarget;
import ares.logic.specialquest.SExperience;
import ares.logic.specialquest.SJigsawLib;
import ares.logic.specialquest.STaskChainLib;
import ares.logic.specialquest.SgivehaiMarket;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 单个任务轮所需的配置缓存
 *
 */
public class TaskChainLibConf {
	/**
	 * 打怪任务配置，按等级匹配
	 */
	private Map<String, List<SBattleTarget>> killMonsterConfsByLv = new HashMap<String, List<SBattleTarget>>();	
	/**
	 * 押镖任务配置，按等级匹配
	 */
	private Map<Integer, List<SgivehaiMarket>> givePawnshopItemConfs = new TreeMap<Integer, List<SgivehaiMarket>>();	
	/**
	 * 传功任务列表
	 */
	private List<SExperience> experienceList = new LinkedList<SExperience>();
	/**
	 * 拼拼乐任务列表
	 */
	private List<SJigsawLib> jigsawLibList = new LinkedList<SJigsawLib>();
	/**
	 * 该任务轮所属城镇ID
	 */
	private int mapId;
	
	public TaskChainLibConf(STaskChainLib libConf) {
		setMapId(libConf.getMapid());
		ConfigManager configManager = ConfigManager.getInstance();
		
		Map<Integer, SBattleTarget> monsterConfs = configManager.getConf(SBattleTarget.class);
		for (int id : libConf.getSBattleTargetID()) {
			SBattleTarget monsterConf = monsterConfs.get(id);
			// Rows with identical level bounds share one list. For example, MinLevel 30 and
			// MaxLevel 39 go under the key "30,39".
			String key = monsterConf.MinLevel + "," + monsterConf.MaxLevel;
			List<SBattleTarget> tempList = killMonsterConfsByLv.get(key);
			if (null == tempList) {
				tempList = new LinkedList<SBattleTarget>();
				killMonsterConfsByLv.put(key, tempList);
			}
			tempList.add(monsterConf);
		}
		
		Map<Integer, SgivehaiMarket> pawnshopConfs = configManager.getConf(SgivehaiMarket.class);
		for (int id : libConf.getSgivehaiMarketID()) {
			SgivehaiMarket pawnshopConf = pawnshopConfs.get(id);
			// Grouping by LowerLevel in a TreeMap makes the keys iterate in ascending order, which
			// randomPawnshopItemConfByLv relies on to stop early.
			List<SgivehaiMarket> tempList = givePawnshopItemConfs.get(pawnshopConf.LowerLevel);
			if (null == tempList) {
				tempList = new LinkedList<SgivehaiMarket>();
				givePawnshopItemConfs.put(pawnshopConf.LowerLevel, tempList);
			}
			tempList.add(pawnshopConf);
		}
		
		Map<Integer, SExperience> experienceMap = configManager.getConf(SExperience.class);
		for (int id : libConf.getSExperienceID()) {
			experienceList.add(experienceMap.get(id));
		}
		
		Map<Integer, SJigsawLib> jigsawMap = configManager.getConf(SJigsawLib.class);
		for (int id : libConf.getSJigsawLibID()) {
			jigsawLibList.add(jigsawMap.get(id));
		}
	}
	
	/**
	 * 根据角色等级，权重随机符合条件的杀怪任务
	 */
	public SBattleTarget randomKillMonsterConfByLv(int level) {
		List<SBattleTarget> tempList = new LinkedList<SBattleTarget>();
		// HashMap key order is unspecified, so if ranges overlap, which matching range is found
		// first is not fixed. Only the first match is used.
		for (String key : killMonsterConfsByLv.keySet()) {
			String[] lvStrs = key.split(",");
			int minLv = Integer.valueOf(lvStrs[0]);
			int maxLv = Integer.valueOf(lvStrs[1]);
			if (level >= minLv && level <= maxLv) {
				tempList = killMonsterConfsByLv.get(key);
				break;
			}
		}
		// If no range contains the level, tempList is still the empty list from the first line of
		// the method, and null is returned.
		if (CommonUtil.isEmpty(tempList)) {
			return null;
		}
		// Weights are added in list order, so the index drawn from them points back into tempList.
		List<Integer> weights = new LinkedList<Integer>();
        for (SBattleTarget conf : tempList) {
            weights.add(conf.weight);
        }
        int randomIdx = Misc.getProbability(weights);
		return tempList.get(randomIdx);
	}
	
	/**
	 * 根据角色等级，权重随机符合条件的押镖任务
	 */
	public SgivehaiMarket randomPawnshopItemConfByLv(int level) {
		List<SgivehaiMarket> tempList = new LinkedList<SgivehaiMarket>();
		// Keys ascend, so this gathers every group whose LowerLevel is at or below the level and
		// stops at the first larger key. For example, keys 10, 20 and 30 with level 25 collect
		// groups 10 and 20. No upper bound is applied.
		for (int key : givePawnshopItemConfs.keySet()) {
			if (level < key) {
				break;
			}
			tempList.addAll(givePawnshopItemConfs.get(key));
		}
		if (CommonUtil.isEmpty(tempList)) {
			return null;
		}
		List<Integer> weights = new LinkedList<Integer>();
        for (SgivehaiMarket conf : tempList) {
            weights.add(conf.weight);
        }
        int randomIdx = Misc.getProbability(weights);
		return tempList.get(randomIdx);
	}
	
	/**
	 * 随机任意一个传功任务
	 */
	public SExperience randomExperienceConf() {
		// Uniform pick with no weights. The bounds 0 and size-1 are the first and last indexes of
		// the list.
		int index = Misc.getRandomBetween(0, experienceList.size() - 1);
		return experienceList.get(index);
	}
	
	/**
	 * 随机任意一个拼拼乐任务
	 */
	public SJigsawLib randomJigsawLibConf() {
		int index = Misc.getRandomBetween(0, jigsawLibList.size() - 1);
		return jigsawLibList.get(index);
	}
	
	public int getMapId() {
		return mapId;
	}

	public void setMapId(int mapId) {
		this.mapId = mapId;
	}
}
