package ares.logic.minigame.lazycard;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.activity.AwardLimitByDay;
import ares.logic.activity.answer.AnswerRole;
import ares.logic.activity.catchghost.CatchGhostRole;
import ares.logic.activity.treasuremap.TreasureMapManager;
import ares.logic.battle.arena.ArenaManager;
import ares.logic.battle.arena.ArenaRole;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.game.SLazyCardAward;
import ares.logic.main.ConfigManager;
import ares.logic.task.ScenarioTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.specialtask.SchoolTask;
import ares.logic.task.yabiao.YaBiaoRole;
import ares.logic.util.Conv;
import xbean.AwardLimitByDayType;

/**
 * 
 * @title 懒人卡管理类
 */
public class LazyManager 
{
	/**
	 * Buff whose presence means the role holds the lazy card. checkLazyCard tests nothing else.
	 */
	public static final int LAZY_CARD_BUFFID = 500608;
	
	/**
	 * 检查是否购买了懒人卡
	 */
	public static boolean checkLazyCard(long roleId, boolean readOnly)
	{
		// readOnly is passed straight to the buff role. makeProto passes true and the award
		// procedure passes false.
		BuffRoleImpl rolebuff = new BuffRoleImpl(roleId, readOnly);
		if(!rolebuff.existBuff(LAZY_CARD_BUFFID)) //没有购买懒人卡buff了
		{
			return false;
		}
		return true;
	}
	
	/**
	 * 获取副本保底次数
	 * @return
	 */
	public static int getInstanceZoneMaxCount()
	{
		return EnumerManager.getIntegerValue("DAILY_FUBEN_AWARDTIMES");
	}
	
	/**
	 * Config row keyed by activity id. getAwardId reads a field from it, so an id with no row
	 * fails there.
	 */
	public static SLazyCardAward getLazyCardAward(int actId)
	{
		return ConfigManager.getInstance().getConf(SLazyCardAward.class).get(actId);
	}
	
	/**
	 * 获得保底id
	 */
	public static int getAwardId(int actId)
	{
		return getLazyCardAward(actId).awardId;
	}
	
	/**
	 * 检验师门任务等级
	 * @param roleId
	 * @return
	 */
	public static boolean checkSchoolTaskLevel(long roleId)
	{
		PropRole  propRole = PropRole.getPropRole(roleId, true);
		if(propRole.getLevel() >= ActivityOpenLimitUtil.getOpenLevelById(1)){
			return true;
		}else{
			return false;
		}
		
	}
	
	/**
	 * 捉鬼任务等级
	 * @param roleId
	 * @return
	 */
	public static boolean checkCatchHostLevel(long roleId)
	{
		int minLevel = ActivityOpenLimitUtil.getOpenLevelById(4);
		if(minLevel > PropRole.getPropRole(roleId,true).getLevel()){
			return false;
		}
		
		return true;
	}
	
	/**
	 * 答题等级
	 * @param roleId
	 * @return
	 */
	public static boolean checkAnswerLevel(long roleId)
	{
		if(!ActivityOpenLimitUtil.checkOpenLevel(roleId, 201)){
			return false;
		}
		return true;
	}
	
	/**
	 * 封妖等级
	 * @param roleId
	 * @return
	 */
	public static boolean checkSealMonterLevel(long roleId)
	{
		if(!ActivityOpenLimitUtil.checkOpenLevel(roleId, 18)){
			return false;
		}
		return true;
	}
	
	/**
	 * 藏宝图等级
	 * @param roleId
	 * @return
	 */
	public static boolean checkTreasureMapLevel(long roleId)
	{
		if(!ActivityOpenLimitUtil.checkOpenLevel(roleId, 13)){
			return false;
		}
		return true;
	}
	
	/**
	 * 竞技场等级
	 * @param roleId
	 * @return
	 */
	public static boolean checkAreanLevel(long roleId)
	{
		if(!ActivityOpenLimitUtil.checkOpenLevel(roleId, 20)){
			return false;
		}
		return true;
	}
	
	
	/**
	 * 副本等级
	 * @param roleId
	 * @return
	 */
	public static boolean checkDayInstanceLevel(long roleId)
	{
		if(!ActivityOpenLimitUtil.checkOpenLevel(roleId, 15)){
			return false;
		}
		return true;
	}
	
	public static boolean checkYaBiao(long roleId)
	{
		if(!ActivityOpenLimitUtil.checkOpenLevel(roleId, 227)){
			return false;
		}
		return true;
	}
	
	
	/**
	 * 检查师门任务是否完成
	 * @param roleId
	 * @return
	 */
	public static boolean checkSchoolTaskFinish(long roleId)
	{
		// An activity the role has not reached the level for counts as finished, so it never holds
		// the card status at 0. Every check*Finish below uses the same rule.
		if(!checkSchoolTaskLevel(roleId)){
			return true;
		}
		SchoolTask schoolTask = new ScenarioTaskColumn(roleId, true).getSchoolTask();
		// A role with no school task at all counts as finished.
		if(schoolTask != null && !schoolTask.isDayTaskDone()){
			return false;
		}
		
		return true;
	}
	
	/**
	 * 检查捉鬼任务是否完成
	 * @param roleId
	 * @return
	 */
	public static boolean checkCatchGhostTaskFinish(long roleId)
	{
		if(!checkCatchHostLevel(roleId)){
			return true;
		}
		
		CatchGhostRole catchGhostRole = CatchGhostRole.getCatchGhost(roleId,true);
		if(catchGhostRole.getLeftCatchNum() > 0){
			return false;
		}
		return true;
	}
	
	/**
	 * 检查帮派答题是否完成
	 * @param roleId
	 * @return
	 */
	public static boolean checkAnswerFinish(long roleId)
	{
		if(!checkAnswerLevel(roleId)){
			return true;
		}
		return AnswerRole.getInstanceAnswerRole(roleId, true).isAnswerFinish();
	}
	
	/**
	 * 检查活动封妖次数是否完成
	 * @param roleId
	 * @return
	 */
	public static boolean checkSealMonterFinish(long roleId)
	{
		if(!checkSealMonterLevel(roleId)){
			return true;
		}
		
		AwardLimitByDay limit = AwardLimitByDay.getAwardLimitByDay(roleId, true);
		// Finished once nothing more can be added under award limit type 2. dealSealMonter fills
		// this same limit.
		return !limit.canAddAwardLimit(1, AwardLimitByDayType.SEAL_MONSTER_AWARDCOUNT);
	}
	
	/**
	 * 检查藏宝图是否完成
	 * @param roleId
	 * @return
	 */
	public static boolean checkTreasureMapFinish(long roleId)
	{
		if(!checkTreasureMapLevel(roleId)){
			return true;
		}
		int maxNum = TreasureMapManager.getDailyMax();
		AwardLimitByDay awardLimitByDay = AwardLimitByDay.getAwardLimitByDay(roleId, true);
		// Compares the type 6 daily counter with the map daily max. dealTreasureMap raises this
		// counter until the two match.
		return awardLimitByDay.getCurrentValueByType(AwardLimitByDayType.TREASUREMAP) >= maxNum;
	}
	
	/**
	 * 检查竞技场是否完成
	 * @param roleId
	 * @return
	 */
	public static boolean checkArenaFinish(long roleId)
	{
		if(!checkAreanLevel(roleId)){
			return true;
		}
		
		ArenaRole arenaRole = ArenaRole.getArenaRole(roleId, true);
		return arenaRole.getFightCount() >= ArenaManager.getMaxChallengeCount();
	}
	
	
	/**
	 * 检查副本是否完成
	 * @param roleId
	 * @return
	 */
	public static boolean checkInstanceZoneFinish(long roleId)
	{
		if(!checkDayInstanceLevel(roleId)){
			return true;
		}
		
		LazyRole lazyRole = LazyRole.getLazyRole(roleId,true);
		// Reads the type 1 counts that dealInstanceZone records through LazyRole.
		return getInstanceZoneMaxCount() <= lazyRole.getAllCount(1);
	}
	
	/**
	 * 检查押镖
	 * @param roleId
	 * @return
	 */
	public static boolean checkYaBiaoFinish(long roleId)
	{
		if(!checkYaBiao(roleId)){
			return true;
		}
		
		YaBiaoRole yaBiaoRole = YaBiaoRole.getYaBiaoRole(roleId, true);
		int hasCount = yaBiaoRole.getCount();
		// An active type 12 branch task counts as one run already taken. With YABIAO_TIME 3, count
		// 1 and such a task, hasCount is 2, so this is not finished.
		ScenarioTask branchTaskByType = new ScenarioTaskColumn(roleId, true).getBranchTaskByType(12);
		if(null != branchTaskByType)
		{
			hasCount++;
		}
		return EnumerManager.getIntegerValue("YABIAO_TIME") <= hasCount;
	}
	
	/**
	 * 生成懒人卡状态协议，有未完成的活动时状态为0
	 * @param roleId
	 * @return
	 */
	public static SLazyPlay makeProto(long roleId)
	{
		// Without the card the status is 1, the same value as when everything is done.
		if(!checkLazyCard(roleId, true))
		{
			SLazyPlay sLazyPlay = new SLazyPlay();
			sLazyPlay.status = Conv.toByte(1);
			return sLazyPlay;
		}
		
		boolean result = false;
		// Status 0 if any opened activity is unfinished, otherwise 1.
		if(!checkSchoolTaskFinish(roleId) || !checkCatchGhostTaskFinish(roleId)
				|| !checkAnswerFinish(roleId) || !checkSealMonterFinish(roleId) || !checkTreasureMapFinish(roleId)
				|| !checkArenaFinish(roleId) || !checkInstanceZoneFinish(roleId) || !checkYaBiaoFinish(roleId))
		{
			result = true;
		}
		
		SLazyPlay sLazyPlay = new SLazyPlay();
		sLazyPlay.status = result? Conv.toByte(0) : Conv.toByte(1);
		return sLazyPlay;
	}
}
