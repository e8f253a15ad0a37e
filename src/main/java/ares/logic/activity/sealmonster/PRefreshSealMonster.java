/*
 * Places a batch of seal monsters on one map as a single procedure. It first picks the map: the
 * excepted map is kept while its stint has not expired, and otherwise a random map from
 * SEALMONSTER_MAPID other than the excepted one is chosen. When the map changes it resets the
 * stored record, then tops the live count up to the configured number and creates the npcs. It
 * broadcasts a notice only when the chosen map differs from the excepted one. All state lives in
 * the one SealNpcMonsterMap row under SEALMONSTER_KEY, which the battle handler and the map
 * request also read.
 */
package ares.logic.activity.sealmonster;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.game.SFengYaoConfig;
import ares.logic.game.SFengYaoMonsterConfig;
import ares.logic.main.ConfigManager;
import ares.logic.map.SceneManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

import xbean.Pod;
import xbean.SealNpcMonster;
import xbean.SealNpcMonsterMap;

import xdb.Procedure;

import xtable.Sealnpcmonster;

public class PRefreshSealMonster extends Procedure {

	public static final Logger logger = Logger.getLogger(PRefreshSealMonster.class);

	/**
	 * Map the caller has just been refreshing; initOnce passes 0, which means no map is excepted
	 * and forces a random pick.
	 */
	private final int exceptMapId;

	public PRefreshSealMonster(int exceptMapId){
		this.exceptMapId = exceptMapId;
		
	}
	
	@Override
	protected boolean process() throws Exception {
		TreeMap<Integer, SFengYaoConfig> sealMonsterConfig = ConfigManager.getInstance().getConf(SFengYaoConfig.class);
		if (sealMonsterConfig == null) {
			logger.error("PRefreshSealMonster....  SFengYaoConfig 全部配置都不存在！！");
			
			return false;
		}
		// Creates and inserts an empty record the first time, so the create time starts at 0 and
		// the first pass always picks a random map.
		SealNpcMonsterMap sealNpcMonsterMap = Sealnpcmonster.get(SealMonsterManager.SEALMONSTER_KEY);
		if (sealNpcMonsterMap == null){
			sealNpcMonsterMap = Pod.newSealNpcMonsterMap();
			Sealnpcmonster.insert(SealMonsterManager.SEALMONSTER_KEY, sealNpcMonsterMap);
		}
		
		int lastTime = EnumerManager.getIntegerValue("SEALMONSTER_CHANGE_MAP_TIME");
		long timeNow = WorldTime.getInstance().getTimeInMillis();
		int randomMapId = 0;
		// The configured value is in minutes, scaled to milliseconds: with 30 the limit is
		// 1,800,000 ms, so a record created 10 minutes ago keeps exceptMapId, while one created 40
		// minutes ago moves to a random other map.
		if (timeNow - sealNpcMonsterMap.getCratetime() < lastTime * 60000L  && exceptMapId >0) {
			randomMapId = exceptMapId;
			
		}else {
			randomMapId = getRandomMapId();
		}
		SFengYaoConfig config = sealMonsterConfig.get(randomMapId);
		//如果不是上次的地图刷新 ，重写纪录以此地图保存的时间
		if (randomMapId != sealNpcMonsterMap.getMapid()){
			sealNpcMonsterMap.setCratetime(timeNow);
			sealNpcMonsterMap.setMapid(randomMapId);
			sealNpcMonsterMap.setKills(0);
		}
		
		
		Map<Long,SealNpcMonster> monsterMap = sealNpcMonsterMap.getNpcmap();
		// For example, a configured MonsterNum of 10 with 4 recorded for this map gives 6 new
		// monsters.
		int needSize = config.getMonsterNum() - SealMonsterManager.getAliveMonsterNumByMap(sealNpcMonsterMap,randomMapId);
		if (needSize <= 0) {
			logger.error("PRefreshSealMonster....  needSize <= 0  不刷怪");
			return false;
		}
		createSealMonster(config, randomMapId, monsterMap, needSize);
		//刷新到新地图时才提示
		if (randomMapId != exceptMapId) {
			Message.broadcastMsgNotify(SealMonsterManager.MESSAGE_REFRESH, 0, Message.getStringList(SceneManager.getMapNameByMapID(randomMapId)));
			
		}
		logger.info("PRefreshSealMonster....mapId: " + randomMapId);
		
		
		return true;
	}

	/**
	 * Builds parallel lists of npc ids and appearance weights from the map's monster config, then
	 * draws needSize times with Misc.getProbability. An index outside the list skips that draw, so
	 * fewer than needSize monsters may be made. Each monster takes a fresh scene key, which is
	 * recorded in the map before the scene npc is requested.
	 */
	private void createSealMonster(SFengYaoConfig config, int randomMapId, Map<Long, SealNpcMonster> monsterMap, int needSize) {
		ArrayList<SFengYaoMonsterConfig> arrayList = config.getMonsters();
		List<Integer> npcIdList = new ArrayList<Integer>();
		int[] pros = new int[arrayList.size()];
		for (int i = 0; i < arrayList.size(); i++) {
			SFengYaoMonsterConfig monsterConf = arrayList.get(i);
			npcIdList.add(monsterConf.getNpcid());
			pros[i] = monsterConf.getAppearprobability();
		}
		
		for (int i = 0; i < needSize; i++) {
			int index = Misc.getProbability(pros);
			if (index <0 || index >= npcIdList.size()){
				continue;
			}
			int npcId = npcIdList.get(index);
			long npcKey = SceneNpcManager.getInstance().getNextId();
			String name = "";  
			SealNpcMonster monster = Pod.newSealNpcMonster();
			monster.setMapid(randomMapId);
			monster.setName(name);
			monster.setNpcid(npcId);
			monster.setNpckey(npcKey);
			monsterMap.put(npcKey, monster);
			SceneNpcManager.createNpcByMapWhileCommit(npcKey,npcId,null,randomMapId,0L,true); 
		}
		
		
	}
	
	
	/**
	 * Copies every listed id except exceptMapId to the front of mapIds, with index counting them.
	 * Values from "101;102;103" with exceptMapId 102 give {101,103,0} and index 2, so the pick is
	 * between positions 0 and 1. The != compares the unboxed int value.
	 */
	private int getRandomMapId() {
		String[] mapStrArr = EnumerManager.getStringValue("SEALMONSTER_MAPID").split(";");
		
		int mapIds[] = new int[mapStrArr.length];
		
		int index = 0;
		for (String mapStr : mapStrArr) {
			if (Integer.valueOf(mapStr) != exceptMapId){
				mapIds[index++] = Integer.valueOf(mapStr);
				}
		}
				return mapIds[Misc.getRandomBetween(0, index -1)];
		}

}
