package ares.logic.minigame.lazycard;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.AwardLimitByDay;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.answer.AnswerRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.activity.catchghost.CatchGhostRole;
import ares.logic.activity.drawing.DrawingEnum;
import ares.logic.activity.drawing.DrawingRole;
import ares.logic.activity.returnaward.ReturnAwardRole;
import ares.logic.activity.treasuremap.TreasureMapManager;
import ares.logic.battle.arena.ArenaRole;
import ares.logic.battle.arena.PSendArenaPanelProto;
import ares.logic.event.DailyEvent;
import ares.logic.event.FinishedCountEvent;
import ares.logic.event.Poster;
import ares.logic.item.ItemFromEnum;
import ares.logic.minigame.battlepass.BattlePassRole;
import ares.logic.msg.Message;
import ares.logic.npc.FortuneWheelManager;
import ares.logic.npc.FortuneWheelRole;
import ares.logic.task.GMCommitParam;
import ares.logic.task.ScenarioTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;
import ares.logic.task.specialtask.SchoolTask;
import ares.logic.task.yabiao.YaBiaoRole;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.ParseStringExpression;
import ares.script.JsEngineFactory;

import java.util.HashMap;
import java.util.Map;

import javax.script.ScriptException;

import xbean.AwardLimitByDayType;
import xdb.Procedure;

/**
 * 
 * @title 使用懒人卡一键完成每日活动并发放奖励
 */
public class PEveryDayAwardProc extends Procedure
{
	private final long roleId;
	
	public PEveryDayAwardProc(long roleId)
	{
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception 
	{
		// Uses a writable buff lookup. Without the card, nothing below runs.
		if(!LazyManager.checkLazyCard(roleId,false)){
			Message.psendMsgNotifyWhileRollback(roleId, 163774, null);
			return false;
		}
		
		// Only the school and catch-ghost steps can stop the run. The later steps do not report
		// failure.
		if(!dealSchoolTask()){
			return false;
		}
		
		if(!dealCatchGhostTask()){
			return false;
		}
		
		dealAnswer();
		
		dealSealMonter();
		
		dealTreasureMap();
		
		dealArena();
		
		dealInstanceZone();
		
		dealYaBiao();
		
		// Status 1 tells the client that every activity has now been handled.
		CommonUtil.sendProtocol(roleId, new SLazyPlay(Conv.toByte(1)));
		
		return true;
	}
	
	/**
	 * 押镖
	 */
	private void dealYaBiao()
	{
		if(!LazyManager.checkYaBiao(roleId)){
			return;
		}
		YaBiaoRole yaBiaoRole = YaBiaoRole.getYaBiaoRole(roleId, false);
		// Counted the same way as in checkYaBiaoFinish, so both agree on how many runs remain.
		int hasCount = yaBiaoRole.getCount();
		ScenarioTask branchTaskByType = new ScenarioTaskColumn(roleId, false).getBranchTaskByType(12);
		if(null != branchTaskByType)
		{
			hasCount++;
		}
		
		// With YABIAO_TIME 3 and hasCount 2, this gives one extra run with its award. A zero or
		// negative value gives none.
		int subCount = EnumerManager.getIntegerValue("YABIAO_TIME") - hasCount;
		for(;subCount > 0; subCount--)
		{
			yaBiaoRole.addCount(); 
			OpenServiceRole.getInstance(roleId, false).countActivity(TaskEnum.OPEN_SERVICE_YABIAONUM, 1); 
			PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(roleId);
			actrole.addActive(PlayActiveRole.YABIAO);
			
			BattlePassRole.getBattlePassRole(roleId,false).addTaskEventNum(15);

			AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, LazyManager.getAwardId(227), ItemFromEnum.LAZY_CARD_YABIAO).builder());
		}
		
	}
	
	/**
	 * 副本
	 */
	private void dealInstanceZone()
	{
		if(!LazyManager.checkDayInstanceLevel(roleId)){
			return;
		}
		
		LazyRole lazyRole = LazyRole.getLazyRole(roleId, false);
		// With a max of 5 and 2 done, this gives 3 awards. Each addCount moves
		// checkInstanceZoneFinish closer to the max.
		int subCount = LazyManager.getInstanceZoneMaxCount() - lazyRole.getAllCount(1);
		while(subCount > 0)
		{
			AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, LazyManager.getAwardId(15), ItemFromEnum.LAZY_CARD_DAYINSTANCE).builder());
			
			lazyRole.addCount(1, LazyManager.getAwardId(15));
			
			PlayActiveRole.getPlayActiveRole_False(roleId).addActive(PlayActiveRole.DAILY_INSTANCE_1);
			
			BattlePassRole.getBattlePassRole(roleId,false).addTaskEventNum(5);
			
			subCount--;
		}
	}
	
	/**
	 * 竞技场
	 */
	private void dealArena()
	{
		if(!LazyManager.checkAreanLevel(roleId)){
			return;
		}
		
		ArenaRole arenaRole = ArenaRole.getArenaRole(roleId,false);
		arenaRole.change();
		// The panel is refreshed through a separate procedure after the arena change.
		CommonUtil.executeProcedure(new PSendArenaPanelProto(roleId));
	}
	
	/**
	 * 师门任务
	 */
	private boolean dealSchoolTask()
	{
		if(!LazyManager.checkSchoolTaskLevel(roleId)){
			return true;
		}
		SchoolTask schoolTask = new ScenarioTaskColumn(roleId, false).getSchoolTask();
		if(schoolTask != null && !schoolTask.isDayTaskDone()){
			
			int index = 1;
			// Each pass advances one round and gives its awards. There are at most 199 passes,
			// because index starts at 1.
			while(!schoolTask.isDayTaskDone() && index < 200)
			{
				schoolTask.setRound(schoolTask.getRound() + 1);
				schoolTask.setSumNum(schoolTask.getSumNum() + 1);
				schoolTask.setBigAward(schoolTask.getBigAward() + 1);
				schoolTask.setSmallAward(schoolTask.getSmallAward() + 1);
				
				AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, LazyManager.getAwardId(1), ItemFromEnum.LAZY_CARD_SCHOOLTASK).builder());
		
				BattlePassRole.getBattlePassRole(roleId,false).addTaskEventNum(4);
				
				PlayActiveRole.getPlayActiveRole_False(roleId).addActive(PlayActiveRole.SCHOOL_TASK);
				
				OpenServiceRole.getInstance(roleId, false).countActivity(TaskEnum.OPEN_SERVICE_SCHOOL, 1); 
				Poster.getPoster().dispatchEvent(new DailyEvent(roleId, schoolTask.getSumNum())); 
				index++;
			}
			
			// A null commit result fails the whole procedure, so the later activities are skipped.
			if(null == schoolTask.commit(new GMCommitParam(), false))
			{
				return false;
			}
			
			FortuneWheelManager.handleSchoolWheelAwardId(roleId);
			FortuneWheelRole.getFortuneWheelRole(roleId, false).sendSchoolWheelIsFinish();
		}
		return true;
	}
	
	/**
	 * 捉鬼任务
	 */
	private boolean dealCatchGhostTask()
	{
		if(!LazyManager.checkCatchHostLevel(roleId))
		{
			return true;
		}
		
		CatchGhostRole catchGhostRole = CatchGhostRole.getCatchGhost(roleId,false);
		// index is shared by both loops below, so their passes together are capped at 200.
		int index = 0;
		// Each pass uses up one catch. The loop ends once decreaseCatchNum returns false.
		while(catchGhostRole.decreaseCatchNum() && index < 200)
		{
			catchGhostRole.setLastCatchTime(WorldTime.getInstance().getTimeInMillis());
			catchGhostRole.setTotalCatchNum(catchGhostRole.getTotalCatchNum() + 1);
			catchGhostRole.setDayNum(catchGhostRole.getDayNum() + 1);
			catchGhostRole.setCurrentNum(catchGhostRole.getCurrentNum() + 1);
			
			OpenServiceRole.getInstance(roleId, false).countActivity(TaskEnum.OPEN_SERVICE_CATCHGHOST, 1); 
			//开服任务数据统计进度
			Poster.getPoster().dispatchEvent(new FinishedCountEvent(roleId, 19, 0));
			
			PlayActiveRole.getPlayActiveRole_False(roleId).addActive(PlayActiveRole.CATCH_GHOST);
			BattlePassRole.getBattlePassRole(roleId,false).addTaskEventNum(2);
			
			// One double-exp charge is used per catch while any remain. awardtimes is 1 only for
			// those catches.
			boolean isDoubleExp = catchGhostRole.getDoubleExpNum() > 0;
			if(isDoubleExp)
			{
				catchGhostRole.decreaseDoubleExpNum();
			}
			
			double illustration = DrawingRole.getDrawingRole(roleId, false).getSpecialAttributeValue(DrawingEnum.CATCHGHOST_EXP.getTaskType());
			
			Map<String, Object> params = new HashMap<String, Object>();		
			params.put("Time", catchGhostRole.getCurrentNum());		
			params.put("awardtimes", isDoubleExp ? 1 : 0);
			params.put("illustration", illustration);
			params.put("isreturnteam", (ReturnAwardRole.getReturnAwardRole(roleId, false).isReturn(WorldTime.getInstance().getTimeInMillis()))?1:0);
			
			AwardManager.getInstance().distributeAllAward(
					AwardBean.newBuilder(roleId, LazyManager.getAwardId(4), ItemFromEnum.LAZY_CARD_CATCHHOST).setParas(params).builder());
		
			index++;
		}
			
			// Remaining reward counts are drained without giving awards.
			while(catchGhostRole.getLeftRewardNum() > 0 && index < 200)
			{
				catchGhostRole.decreaseRewardNum();
				index++;
			}
			
			ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(roleId, false);
			// The type 5 branch task is dropped once the catches are used up.
			ScenarioTask branchTask = taskColumn.getBranchTaskByType(5);
			if(branchTask != null)
			{
				branchTask.abandon();
			}
		
		return true;
	}
	
	/**
	 * 帮派答题
	 */
	private void dealAnswer()
	{
		if(!LazyManager.checkAnswerLevel(roleId)){
			return;
		}
		AnswerRole.getInstanceAnswerRole(roleId, false).changeAnswer();
	}
	
	/**
	 * 封妖
	 */
	private void dealSealMonter()
	{
		if(!LazyManager.checkSealMonterLevel(roleId)){
			return;
		}
		AwardLimitByDay limit = AwardLimitByDay.getAwardLimitByDay(roleId, false);

		int index = 0;
		// Loops until addAwardLimit on type 2 returns 0 or less, with a cap of 200 passes.
		// checkSealMonterFinish reads this same limit.
		while(limit.addAwardLimit(1, AwardLimitByDayType.SEAL_MONSTER_AWARDCOUNT) > 0 && index <200)
		{
			double illustration = DrawingRole.getDrawingRole(roleId, false).getSpecialAttributeValue(DrawingEnum.MONGOLIA_GAP.getTaskType());
			ParseStringExpression engine = JsEngineFactory.createParseEngine();
			Map<String, Object> para = new HashMap<String, Object>();
			para.put("illustration", illustration);
			
			// If the script fails, illustration1 stays 0 and the award is still given.
			int illustration1 = 0;
			try {
				illustration1 = Conv.toInt(Math.floor(engine.ParseStr(EnumerManager.getStringValue("ILLUSTRATION_HONGMENG"), para).doubleValue()));
			} catch (ScriptException e) {
				e.printStackTrace();
			}
			Map<String, Object> params = new HashMap<String, Object>();		
			params.put("illustration1", illustration1);
			params.put("IsTL", false);
			AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, LazyManager.getAwardId(18), ItemFromEnum.LAZY_CARD_SEALMONSTER).setParas(params).builder());
			PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(roleId);
			if(actrole != null)
				actrole.addActive(PlayActiveRole.SEAL_MONSTER);
			BattlePassRole.getBattlePassRole(roleId,false).addTaskEventNum(3);
			//开服任务数据统计进度.封妖数量
			OpenServiceRole.getInstance(roleId,false).countActivity(TaskEnum.OPEN_SERVICE_MONSTER, 1);
			index++;
		}
	}
	
	/**
	 * 藏宝图
	 */
	private boolean dealTreasureMap()
	{
		if(!LazyManager.checkTreasureMapLevel(roleId)){
			return true;
		}
		
		int maxNum = TreasureMapManager.getDailyMax();
		AwardLimitByDay awardLimitByDay = AwardLimitByDay.getAwardLimitByDay(roleId, false);
		// Each pass adds 1 to the type 6 counter. The loop stops when the counter reaches the
		// daily max.
		while(awardLimitByDay.getCurrentValueByType(AwardLimitByDayType.TREASUREMAP) < maxNum)
		{
			awardLimitByDay.addAwardLimit(1, AwardLimitByDayType.TREASUREMAP);
			PlayActiveRole.getPlayActiveRole_False(roleId).addActive(PlayActiveRole.TREASUREMAP);
			Poster.getPoster().dispatchEvent(new FinishedCountEvent(roleId, 20, 0));

			AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, LazyManager.getAwardId(13), ItemFromEnum.LAZY_CARD_TREASUERMAP).builder());
		}
		
		ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(roleId, false);
		// The type 6 branch task is dropped even when no map was added.
		ScenarioTask branchTask = taskColumn.getBranchTaskByType(6);
		if(branchTask != null)
		{
			branchTask.abandon();
		}
		return true;
	}

}
