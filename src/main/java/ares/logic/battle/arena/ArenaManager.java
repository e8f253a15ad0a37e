/*
 * Holds arena constants and static lookups over the arena config tables. init groups robot configs
 * by duanweiid into a static map and submits a procedure that initialises the ranking; createRobit
 * reads that map, so init must run first. The rank lookups scan config ranges in key order and
 * return the first range that contains the rank; two of them first clamp ranks above 10001. A
 * robot gets a negative unique id equal to minus its rank, and isRobit relies on that sign.
 */
package ares.logic.battle.arena;

import ares.logic.EnumerManager;
import ares.logic.game.SArenaConfig;
import ares.logic.game.SArenaRankAwardConfig;
import ares.logic.game.SArenaRobotConfig;
import ares.logic.game.SArenaRobotNameRandom;
import ares.logic.game.SLvLimitConfig;
import ares.logic.main.ConfigManager;
import ares.logic.pet.PetAttr;
import ares.logic.pet.PetManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

import xbean.ArenaRankFighterInfo;
import xbean.Pod;

import xdb.Procedure;

public class ArenaManager {

	public static final Logger logger = Logger.getLogger(ArenaManager.class);
	public static final int ARENA_BATTLE_WIN_AWARD = 5290; // 竞技场轮次赢奖励
	public static final int ARENA_BATTLE_LOST_AWARD = 5291; // 竞技场轮次输奖励
	public static final int ARENA_FIRST_WIN_AWARD = 5295; // 竞技场达人3连胜
	public static final int ARENA_FIVE_BATTLE_AWARD = 5296; // 竞技场达人连胜5轮宝箱
	
	public static final int ARENA_MAIL = 23;// 决斗场派邮件邮件配置
	
	public static final int ARENA_AWARD_TYPE_FIRST = 1; // 竞技场达人3连胜
	public static final int ARENA_AWARD_TYPE_FIVE = 2; // 竞技场达人连胜5轮宝箱
	
	public static final int ARENA_AWARD_STATE_NO = 0; // 没获得奖励
	public static final int ARENA_AWARD_STATE_CAN = 1; // 可获得奖励
	public static final int ARENA_AWARD_STATE_YES = 2; // 已经获得奖励
	/**
	 * 系统设定  新人初始排名
	 */
	public static final int ARENA_DEFAULT_RANK = 10001;
	
	public static final int DEBUFF = 506127;
	
	/**
	 * Maps a tier id to its robot configs. init appends to existing lists, so each call of init
	 * adds the configs again.
	 */
	private static Map<Integer, List<SArenaRobotConfig>> maps = new HashMap<>();
	
	public static void init(){
		TreeMap<Integer,SArenaRobotConfig> map = ConfigManager.getInstance().getConf(SArenaRobotConfig.class);
		if(map == null){
			// A missing robot config table stops initialisation.
			throw new RuntimeException();
		}
		for(SArenaRobotConfig conf : map.values()){
			List<SArenaRobotConfig> list = maps.get(conf.duanweiid);
			if(list == null){
				list = new ArrayList<>();
				maps.put(conf.duanweiid, list);
			}
			list.add(conf);
		}
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				// Runs inside a submitted procedure rather than in the caller's thread of control.
				ArenaRank.getArenaRank(false).initRank();
				return true;
			}
		}.submit();
	}
	
	/**
	 * 创建机器人
	 * @param rank
	 * @return
	 */
	public static ArenaRankFighterInfo createRobit(int rank){
		int duan = getDuanWeiByRank(rank);
		//随机机器人
		List<SArenaRobotConfig> list = maps.get(duan);
		int index = Misc.getRateValue(list.size() - 1);
		SArenaRobotConfig conf = list.get(index);
		ArenaRankFighterInfo info = Pod.newArenaRankFighterInfo();
		info.setRobitid(conf.id);
		// The unique id is minus the rank, so rank 37 gives -37, which isRobit treats as a robot.
		info.setUniqueid(-rank);
		info.setRobitname(randomRobitName(rank));
		return info;
	}
	
	/**
	 * 随机生成名字
	 * @return
	 */
	public static String randomRobitName(int rank) {
		TreeMap<Integer, SArenaRobotNameRandom> confs = ConfigManager.getInstance().getConf(SArenaRobotNameRandom.class);
		if (CommonUtil.isEmpty(confs)) {
			logger.error("randomRobitName error confs is isEmpty");
			return "机器人"+rank;
		}
		// Surname and given name are drawn independently from the same table. The +1 means the
		// table keys are expected to start at 1.
		int xingIndex = Misc.getRateValue(confs.size() - 1) + 1;
		int mingIndex = Misc.getRateValue(confs.size() - 1) + 1;
		SArenaRobotNameRandom xing = confs.get(xingIndex);
		SArenaRobotNameRandom ming = confs.get(mingIndex);
		// If either row is missing or blank, the fallback name is the prefix plus the rank, for
		// example 机器人37.
		if (xing == null || ming == null || xing.getSurname().isEmpty() || ming.getName().isEmpty()) {
			logger.error("randomRobitName error xingIndex:"+xingIndex+" mingIndex"+mingIndex);
			return "机器人"+rank;
		}
		return xing.getSurname() + ming.getName();
	}

	public static SArenaRobotConfig getRobitConf(int confId){
		TreeMap<Integer,SArenaRobotConfig> map = ConfigManager.getInstance().getConf(SArenaRobotConfig.class);
		return map.get(confId);
	}
	
	public static boolean isRobit(long rid){
		// Real role ids are expected to be positive; robot ids are negative ranks.
		return rid < 0;
	}

	public static int getJoinLevel(){
		// Reads the level limit row keyed 20; the same row also supplies TimeTop.
		return ConfigManager.getInstance().getConf(SLvLimitConfig.class).get(20).Lvlimit;
	}
	/**
	 * 最大挑战次数
	 * @return
	 */
	public static int getMaxChallengeCount() {
		
		return ConfigManager.getInstance().getConf(SLvLimitConfig.class).get(20).TimeTop;
	}
	/**
	 * 最大购买挑战次数
	 */
	public static int getMaxBuyCount() {
		
		return EnumerManager.getIntegerValue("ARENA_ADDED_TIMES");
	}
	
	/**
	 * 根据排名得到段位
	 * @param rank
	 * @return
	 */
	public static int getDuanWeiByRank(int rank){
		// Ranks above 10001 (ARENA_DEFAULT_RANK) are clamped, so rank 50000 uses the tier that
		// contains 10001. If no range matches, the result is 0.
		if(rank > 10001){
			rank = 10001;
		}
		TreeMap<Integer,SArenaConfig> map = ConfigManager.getInstance().getConf(SArenaConfig.class);
		for(SArenaConfig conf : map.values()){
			if(rank>= conf.getMinranking() && rank <= conf.getMaxranking()){
				return conf.id;
			}
		}
		return 0;
	}
	
	public static SArenaConfig getArenaConfByRank(int rank){
		// Uses the same clamping and scan as getDuanWeiByRank, but returns the config itself, or
		// null when no range matches.
		if(rank > 10001){
			rank = 10001;
		}
		TreeMap<Integer,SArenaConfig> map = ConfigManager.getInstance().getConf(SArenaConfig.class);
		for(SArenaConfig conf : map.values()){
			if(rank>= conf.getMinranking() && rank <= conf.getMaxranking()){
				return conf;
			}
		}
		return null;
	}
	
	/**
	 * 根据角色职业返回挑战npcid
	 * 
	 * @param school
	 * @return
	 */
	public static int getArenaPKNpcidBySchool(int school) {

		switch (school) {

			case 11: // 需雾
				return 30410;
			case 12: // 需鬼
				return 30411;
			case 13: // 需魂
				return 30412;
			case 14: // 需风
				return 30413;
			case 15: // 需雪
				return 30414;
			case 16: // 需雷
				return 30415;
			// An unlisted school gets the same npc as school 16.
			default:
				return 30415;
		}
	}
	/**
	 * 根据宠物id获取对应的怪物ai
	 * 
	 * @param pettemplateid
	 * @return
	 */
	public static int getPetAITemplateId(int pettemplateid){
		
		PetAttr petAttr =PetManager.getInstance().getAttr(pettemplateid);
		
		return petAttr.templateMonster;
	}
	public static int getEnemyNum(){
		// The number of enemies is fixed at 4.
		return 4;
	}
	/**
	 * Unlike the tier lookups, the rank is not clamped here, so a rank outside every award range
	 * yields null.
	 */
	public static SArenaRankAwardConfig getArenaAwardConfByRank(int rank) {
		TreeMap<Integer, SArenaRankAwardConfig> map = ConfigManager.getInstance().getConf(SArenaRankAwardConfig.class);
		for(SArenaRankAwardConfig conf : map.values()){
			if(rank >= conf.getMinrank() && rank <= conf.getMaxrank()){
				return conf;
			}
		}
		return null;
	}
}
