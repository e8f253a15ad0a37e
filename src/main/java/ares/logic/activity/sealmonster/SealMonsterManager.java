/*
 * Static support for the seal-monster activity. reload caches every npc id across the map configs
 * and the map ids from SEALMONSTER_MAPID. Other helpers read map and monster config, the level
 * limit, and per-map live counts in the stored record. initOnce loads the caches and then submits
 * the first refresh with excepted map 0, so the first map is chosen at random.
 */
package ares.logic.activity.sealmonster;

import ares.logic.EnumerManager;
import ares.logic.game.SFengYaoConfig;
import ares.logic.game.SFengYaoMonsterConfig;
import ares.logic.game.SLvLimitConfig;
import ares.logic.main.ConfigManager;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;

import xbean.SealNpcMonster;
import xbean.SealNpcMonsterMap;

public class SealMonsterManager {

	/**
	 * Single key under which the Sealnpcmonster table holds the one record shared by all
	 * seal-monster procedures.
	 */
	public static final int SEALMONSTER_KEY = 1;
	public static final int MESSAGE_LEVEL_LIMIT = 160759;
	public static final int MESSAGE_REFRESH = 160760;
	/**
	 * Each set is built fully before its volatile reference is replaced, so readers in
	 * addDynamicServices see either the old set or the new one.
	 */
	public static volatile	Set<Integer> npcIdSet = new HashSet<>();
	public static volatile 	Set<Integer> mapIdSet = new HashSet<>();
	public static void reload(){
		Set<Integer> npdIdSetData = new HashSet<>();
		TreeMap<Integer,SFengYaoConfig> sealMonsterConfig= ConfigManager.getInstance().getConf(SFengYaoConfig.class);
		Collection<SFengYaoConfig> collection =sealMonsterConfig.values();
		for(SFengYaoConfig sFengYaoConfig : collection){
			ArrayList<SFengYaoMonsterConfig> list = sFengYaoConfig.getMonsters();
			for(SFengYaoMonsterConfig config : list){
				npdIdSetData.add(config.getNpcid());
			}
		}
		npcIdSet = npdIdSetData;
		//读取地图信息
		String mapStr = EnumerManager.getStringValue("SEALMONSTER_MAPID");
		String[] mapStrArr = mapStr.split(";");
		Set<Integer> mapIdSetData = new HashSet<>();
		for(String mapIdStr : mapStrArr){
			mapIdSetData.add(Integer.valueOf(mapIdStr));
		}
		mapIdSet = mapIdSetData;
	}
	public static void initOnce(){
		reload();
		new PRefreshSealMonster(0).submit();	
	}
	
	/**
	 * Adds service 3011 only for an npc that is still in the scene, whose npc id appears in any
	 * map config, and that stands on a listed map.
	 */
	public static void addDynamicServices(long npcKey,int npcId,ArrayList<Integer> result){
		Npc npc = SceneNpcManager.selectNpcByKey(npcKey);
		if(npc == null) {
			return;
		}
		if(npcIdSet.contains(npcId) && mapIdSet.contains(npc.getMapId())){
			result.add(3011);
		}
	}
	
	/**
	 * Linear search of the map's monster list that returns the first entry with a matching npc id,
	 * or null.
	 */
	public static SFengYaoMonsterConfig getFengYaoMonsterByNpcId(int mapId,int npcId) {
		SFengYaoConfig mapConfig = ConfigManager.getInstance().getConf(SFengYaoConfig.class).get(mapId);
		ArrayList<SFengYaoMonsterConfig> monsters =mapConfig.getMonsters();
		SFengYaoMonsterConfig res = null;
		for (SFengYaoMonsterConfig monster : monsters) {
			if (npcId == monster.getNpcid()) {
				res = monster;
				break;
			}
		}
		return res;
	}
	
	public static SFengYaoConfig getFengYaoConfig(int mapId) {
		TreeMap<Integer, SFengYaoConfig> sealMonsterConfig = ConfigManager.getInstance().getConf(SFengYaoConfig.class);
		if (sealMonsterConfig == null) {
			return null;
		}
		return sealMonsterConfig.get(mapId);
	}
	
	/**
	 * Uses entry 18 of the level limit config, the same activity id the battle checks use.
	 */
	public static int getLevelLimit() {
		return ConfigManager.getInstance().getConf(SLvLimitConfig.class).get(18).Lvlimit;
	}
	
	// 统计地图内存活的妖怪数量
	public static int getAliveMonsterNumByMap(SealNpcMonsterMap sealNpcMonsterMap, int mapId) {
		// Entries left from earlier maps are skipped by the map id test, so a map switch counts
		// from zero.
		int currentNum = 0;
		for (SealNpcMonster monster : sealNpcMonsterMap.getNpcmap().values())
			if (monster.getMapid() == mapId)
				currentNum++;
		return currentNum;
	}
	
}
