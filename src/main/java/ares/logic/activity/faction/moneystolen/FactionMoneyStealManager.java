/*
 * Runs the faction money-steal task activity by reacting to task events and offering static checks
 * to other game code. init registers for task-complete and task-line-complete events, and onEvent
 * sends each to a handler that runs inside a Procedure. A finished single step can advance the
 * role from its pre-task to its scenario task, or prompt the client for the item the last step
 * needs. A finished task line moves money from the opposing faction to the role's own faction and
 * pays rewards. For lines that are not the pre-task line, it also counts toward the daily award
 * limit, adds activity points, clears the stored opponent and fires a FactionMoneyStealEvent.
 */
package ares.logic.activity.faction.moneystolen;

import ares.log.Module;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.activity.AwardLimitByDay;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.camp.CampManager;
import ares.logic.event.Event;
import ares.logic.event.EventHandler;
import ares.logic.event.FactionMoneyStealEvent;
import ares.logic.event.Poster;
import ares.logic.faction.Awards;
import ares.logic.faction.FactionConstruction;
import ares.logic.faction.FactionsManager;
import ares.logic.faction.SConfirmFinishTask;
import ares.logic.faction.SFactionSteal;
import ares.logic.faction.SFactionStealTaskConfig;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.ranklist.factionpower.FactionPowerColumn;
import ares.logic.task.PAcceptScenarioTask;
import ares.logic.task.SActiveCalenderConfig;
import ares.logic.task.TaskCompleteEvent;
import ares.logic.task.TaskLineCompleteEvent;
import ares.logic.task.TaskUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import xbean.FactionInfo;
import xbean.FactionPowerRankRecord;

import xdb.Procedure;

import xtable.Factions;
import xtable.Properties;

public class FactionMoneyStealManager implements EventHandler{

	public static final Logger logger = Logger.getLogger(FactionMoneyStealManager.class);
	
	public static final int OUTFACTIONMAPID = 1000;//离开帮派地图
	/**
	 * This value is read once, when the class loads, so a later change to the enum value is not
	 * seen here.
	 */
	public static final int FACTION_NPCID = EnumerManager.getIntegerValue("RUQIN_NPC_ID");
	public static final int TASK_PRE_ID = 1121101;
	
	/**
	 * Task stage values kept on FactionMoneyStolenRole; onTaskComplete moves a role from PRE to
	 * LATER.
	 */
	public static final int TASK_STAGE_PRE = 0;
	public static final int TASK_STAGE_LATER = 1;
	
	private static FactionMoneyStealManager instance = new FactionMoneyStealManager();
	public static FactionMoneyStealManager getInstance(){
		return instance;
	}
	
	/**
	 * Without this registration, onEvent is never called, so both task handlers stay idle.
	 */
	public void init(){
		//注册监听
		Poster.getPoster().listenEvent(this, TaskCompleteEvent.class);
		Poster.getPoster().listenEvent(this, TaskLineCompleteEvent.class);
	}
	
	@Override
	public void onEvent(Event e) {
		if (e instanceof TaskCompleteEvent) {
			onTaskComplete((TaskCompleteEvent) e);
		}
		else if(e instanceof TaskLineCompleteEvent){
			onTaskLineComplete((TaskLineCompleteEvent)e);
		}
	}
	
	
	/**
	 * Only tasks of type 11 are handled; all other completed tasks end the procedure with false
	 * and change nothing.
	 */
	private void onTaskComplete(TaskCompleteEvent e) {
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				//获得任务id
				long roleId = e.getRoleid();
				int taskId = e.getTaskId();
				//非任务帮派直接return
				if (!checkFactionStealTask(taskId))
					return false;
				// 任务流程
				FactionMoneyStolenRole stolenRole = FactionMoneyStolenRole.getFactionMoneyStolenRole(roleId, false);
				
				// While the role is still in its pre-task stage, the stage is switched first and
				// the role's stored scenario task is accepted; the procedure's result is that
				// call's result.
				if (stolenRole.isPreTask()){
					stolenRole.setTaskStage(TASK_STAGE_LATER);
					return new PAcceptScenarioTask(roleId, stolenRole.getTaskId()).call();
				}
				//获得配置
				SFactionSteal stealConfig = ConfigManager.getInstance().getConf(SFactionSteal.class).get(TaskUtil.getTaskLineId(taskId));
				if (null == stealConfig) {
					Module.logger.error("FactionMoneyStealManager SFactionSteal不存在" + " roleId:" + roleId + " taskId:" + taskId);
					return false;
				}
				//发送消息给客户端，提示完成需要的道具
				if (taskId == stealConfig.getLastbut1id()) {
					SConfirmFinishTask send = new SConfirmFinishTask();
					send.taskid = stealConfig.getLastid();
					send.itemid = stealConfig.getItemid();
					CommonUtil.sendProtocol(roleId, send);
				}
				return true;
			}
		};

		CommonUtil.executeProcedure(p);
	}
	
	private void onTaskLineComplete(TaskLineCompleteEvent e) {
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				
				long roleId = e.getRoleid();
				// Daily award limit category used both for the increment and for the cap check
				// below.
				int limitType = 17;
				int taskLine = e.getTaskLine();
				SFactionSteal factionSteal = ConfigManager.getInstance().getConf(SFactionSteal.class).get(taskLine);
				if(null==factionSteal){
					return false;
				}
				
				long selfFactionKey = Properties.selectFactionkey(roleId);
				if(selfFactionKey<=0)
					return false;
				FactionMoneyStolenRole stealRole = FactionMoneyStolenRole.getFactionMoneyStolenRole(roleId, true); 
				long oppoFactionKey = stealRole.getOppoFaction();
				
				// An opponent missing from the power ranking keeps rank 0, which also passes the
				// rank check below and selects reward index 1.
				int rank = 0;
				FactionPowerRankRecord rankRecord = 
						FactionPowerColumn.getInstance(true).getRankMap().getRecords().get(oppoFactionKey);
				if(rankRecord != null){
					rank = rankRecord.getRank();
				}
				// Both factions are locked before either construction record is read or changed.
				FactionsManager.LockFactions(selfFactionKey,oppoFactionKey);
				FactionConstruction factionBuildings = FactionConstruction.getFactionConstruction(oppoFactionKey, false);
				
				//判断对方帮派排名是否在配置的名次以内
				int index = 0;
				if(rank<= EnumerManager.getIntegerValue("RUQIN_FACTION_RANK")){
					index = 1;
				}
				// Reward entry 0 is used for opponents ranked below the configured cutoff, and
				// entry 1 for those at or above it.
				Awards award = factionSteal.getReward().get(index);
				
				// addFactionStealedMoney returns the amount actually recorded as stolen; a nonzero
				// amount must then be fully deducted from the opponent, or the procedure returns
				// false.
				int realCost = factionBuildings.addFactionStealedMoney(award.costmoney);
				if(0!=realCost && realCost!=factionBuildings.delFactionMoney(realCost, "帮派窃取任务", true, false)){
					return false;
				}
				FactionConstruction selfFactionBuildings = FactionConstruction.getFactionConstruction(selfFactionKey, false);
				// The own faction is credited only with the amount addFactionSteal accepts, and
				// the player is told the amount changeFactionMoney reports.
				int realAdd = selfFactionBuildings.addFactionSteal(award.costmoney);
				if(realAdd>0){
					realAdd = selfFactionBuildings.changeFactionMoney(roleId, realAdd, "帮派窃取", true, true);
					Message.psendMsgNotifyWhileCommit(roleId, 160990, Message.getStringList(realAdd));
				}
				
				AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, award.rewards, ItemFromEnum.FACTION_Steal).builder());
				
				int firstTaskId = TaskUtil.getTaskId(taskLine, TaskUtil.getFirstStep());
				// The pre-task line stops here, after the money and rewards, so it never counts
				// toward the daily limit, adds activity points or clears the opponent.
				if(FactionMoneyStealManager.getPreTaskId() == firstTaskId)
					return true;
				
				AwardLimitByDay awardLimit = AwardLimitByDay.getAwardLimitByDay(roleId, false);
				
				// A result of zero or less means the daily cap was already reached, so the role is
				// notified and the whole procedure returns false.
				if(awardLimit.addAwardLimit(1, limitType)<=0){
					Message.psendMsgNotifyWhileRollback(roleId, 162491,null);
					return false;
				}
				// When this completion brings the count exactly to the cap, the role gets the same
				// notice, this time on commit.
				if(awardLimit.getAwadLimitByType(limitType)==awardLimit.getCurrentValueByType(limitType)){
					Message.psendMsgNotifyWhileCommit(roleId, 162491,null);
				}
				
				//加入活跃度
				PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(roleId);
				actrole.addActive(226);
				//任务完成后重置挑战帮派id，再接任务会重新设置
				stealRole = FactionMoneyStolenRole.getFactionMoneyStolenRole(roleId, false);
				stealRole.setOppoFactionKey(0);
				
				//事件通知
				Poster.getPoster().dispatchEvent(new FactionMoneyStealEvent(roleId));
				
				return true;
			}
		};
		CommonUtil.executeProcedure(p);
	}
	
	public static int getPreTaskId(){
		return TASK_PRE_ID;
	}
	//随机获得任务id
	public static int getTaskId() {
		//获得任务配置
		Map<Integer, SFactionStealTaskConfig> allTasks = ConfigManager.getInstance().getConf(SFactionStealTaskConfig.class);
		if (CommonUtil.isEmpty(allTasks)) {
			return 0;
		}
		
		List<Integer> taskIds = new ArrayList<Integer>();
		List<Integer> weightByTask = new LinkedList<Integer>();
		int sumWeight = 0;
		for (SFactionStealTaskConfig task : allTasks.values()) {
			taskIds.add(task.getId());
			weightByTask.add(task.getWeight());
			sumWeight += task.getWeight();
		}
		
		//随机获得任务id
		int taskId = taskIds.get(Misc.getProbability(weightByTask, sumWeight));
		
		return taskId;
	}
	
	//判断帮派窃取活动是否开启
	public static boolean isOpenFactionSteal() {
		SActiveCalenderConfig activeConfig = ConfigManager.getInstance().getConf(SActiveCalenderConfig.class).get(226);
		if(null==activeConfig){
			Module.logger.error("FactionsManager isOpenFactionMoney SActiveCalenderConfig的帮派资金窃取不存在");
			return false;
		}
		
		String dateStr = TimeUtils.getTodayStr(WorldTime.getInstance().getTimeInMillis()) + " ";
		if (!TimeUtils.isRunning(dateStr + activeConfig.Opentime, dateStr+activeConfig.Closetime)) {
			return false;
		}
		return true;
	}
	
	//玩家有进攻BUFF则返回其id，否则返回0
	public static int getFactionDiployBuff(long roleId) {
		BuffRoleImpl buffRole = new BuffRoleImpl(roleId, true);
		int stealBuffId = getStealBuffId();
		if (null != buffRole.getBuff(stealBuffId)) {
			return stealBuffId;
		}
		
		return 0;
	}
	
	//判断任务NPC是否需要显示
	public static boolean needShowOnNpc(long roleId, int taskId) {
		try {
			if (!TaskUtil.isFactionStealTask(taskId)) {
				return true;
			}
			
			int taskLineId = TaskUtil.getTaskLineId(taskId);
			SFactionSteal stealConfig = ConfigManager.getInstance().getConf(SFactionSteal.class).get(taskLineId);
			if (null == stealConfig) {
				Module.logger.error("FactionMoneyStealManager needTaskShowOnNpc: SFactionSteal is NULL, taskLineId=" + taskLineId);
				return false;
			}
			
			// 在帮派外，只显示最后1个任务，在帮派内，显示除了最后1个任务
			if ((taskId != stealConfig.getLastid() || isInOtherFaction(roleId))
					&& (taskId == stealConfig.getLastid() || !isInOtherFaction(roleId))) {
				return false;
			}
			return true;
		}
		catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	// 进攻
	public static boolean isInvade(long roleId) {
		BuffRoleImpl buffRole = new BuffRoleImpl(roleId, true);
		return buffRole.existBuff(getStealBuffId());
	}
	
	/**
	 * 是否在其他帮派，即是否被帮助或是进攻
	 */
	public static boolean isInOtherFaction(long roleId) {
		BuffRoleImpl buffRole = new BuffRoleImpl(roleId, true);
		return buffRole.existBuff(getStealBuffId()) || buffRole.existBuff(getAidBuffId());
	}
	
	// 支援效果id
	public static int getAidBuffId() {
		return EnumerManager.getIntegerValue("FACTION_AID_BUFF");
	}
	
	// 进攻效果id
	public static int getStealBuffId() {
		return EnumerManager.getIntegerValue("FACTION_MONEYSTOLEN_BUFF");
	}
	
	/*
	 * 校验并获得对方帮派信息
	 */
	public static FactionInfo getOppositeFactionKey(List<Long> roleIds, long myFactionKey, long oppoFacKey) {
		if (myFactionKey == oppoFacKey) {
			Message.psendMsgNotifyWhileRollback(roleIds, 162488, 0, null);
			return null;
		}
		
		FactionInfo otherFaction = Factions.select(oppoFacKey);
		if (null == otherFaction) {
			Module.logger.error("FactionMoneyStealManager getOppositeFactionKey 的帮派不存在：factionKey:" + oppoFacKey);
			return null;
		}
		
		int stealLevel = EnumerManager.getIntegerValue("FACTION_MONEYSTOLEN_LEVEL");
		if (otherFaction.getFactionlevel() < stealLevel) {
			Message.psendMsgNotifyWhileRollback(roleIds, 162518, 0, Message.getStringList(stealLevel));
			return null;
		}
		
		return otherFaction;
	}
	
	/**
	 * 删除玩家身上的帮派入侵任务道具
	 */
	public static void removeTaskAward(long roleId, int taskId) {
		int taskLineId = TaskUtil.getTaskLineId(taskId);
		SFactionSteal stealConfig = ConfigManager.getInstance().getConf(SFactionSteal.class).get(taskLineId);
		if (null == stealConfig) {
			return;
		}
		
		Bag bag = new Bag(roleId, false);
		bag.removeItemById(stealConfig.getItemid(), 1, ItemFromEnum.ABANDON_FACTIONSTEALTASK);
	}
	
	/**
	 * 判断当前玩家是否有商会，当前总是返回true
	 */
	public static boolean isFactionBusinessMan(long roleId) {
		return true;
	}
	
	/**
	 * 判断玩家是否满足入侵/帮助活动的开放等级
	 */
	public static boolean checkSingleFaction(long roleId, int openLv) {
		if (!ActivityOpenLimitUtil.checkOpenLevel(roleId, 226)) {
			Message.psendMsgNotifyWhileRollback(roleId, 162517, 0, Message.getStringList(openLv));
			return false;
		}
		return true;
	}

	/**
	 * Runs three checks in order: activity open level, same faction as the leader, and whether the
	 * buff can be added. It stops at the first check that any member fails, notifies the whole
	 * team and leaves the failing ids in diffMemberIds. The caller has to pass an empty list,
	 * since any entry already there fails the first check.
	 */
	public static boolean checkTeamMembers(long leaderFactionKey, List<Long> roleIdList, List<Long> diffMemberIds, int openLv, int buffId) {
		for (Long rid : roleIdList) {
			if (!ActivityOpenLimitUtil.checkOpenLevel(rid, 226)) {
				diffMemberIds.add(rid);
			}
		}
		if (CommonUtil.isNotEmpty(diffMemberIds)) {
			Message.psendMsgNotifyWhileRollback(roleIdList, 162516, 0, Message.getStringList(CampManager.getTeamName(diffMemberIds, 162516), openLv));
			return false;
		}
		
		for (Long memberId : roleIdList) {
			long memberFacKey = Properties.selectFactionkey(memberId);
			if (leaderFactionKey != memberFacKey) {
				diffMemberIds.add(memberId);
			}
		}
		if (CommonUtil.isNotEmpty(diffMemberIds)) {
			Message.psendMsgNotifyWhileRollback(roleIdList, 162471, 0, Message.getStringList(CampManager.getTeamName(diffMemberIds, 162471)));
			return false;
		}
		
		for (Long rid : roleIdList) {
			BuffAgent buffAgent = new BuffRoleImpl(rid, false);
			if (!buffAgent.canAddBuff(buffId)) {
				diffMemberIds.add(rid);
			}
		}
		if (CommonUtil.isNotEmpty(diffMemberIds)) {
			Message.psendMsgNotifyWhileRollback(roleIdList, 162514, 0, Message.getStringList(CampManager.getTeamName(diffMemberIds, 162514)));
			return false;
		}
		
		return true;
	}
	
	/**
	 * 判断是否显示报名入侵活动
	 * 需为入侵NPC且玩家满足活动开放等级
	 */
	public static void addDynamicServices(long roleId, int npcId, ArrayList<Integer> result) {
		// The two service ids are added only for the invasion NPC and only when the role meets the
		// open level of activity 226.
		if (npcId != FACTION_NPCID) {
			return;
		}
		
		if (!ActivityOpenLimitUtil.checkOpenLevel(roleId, 226)) {
			return;
		}
		
		result.add(4217);
		result.add(4221);
	}

	
	public static void checkShowFactionStealActivity(long roleId,
			Map<Integer, Byte> specialactivity) {
	}
	
	private static boolean checkFactionStealTask(int taskId) {
		if (TaskUtil.getTaskType(taskId) != 11)
			return false;
			
		return true;
	}
	
}
