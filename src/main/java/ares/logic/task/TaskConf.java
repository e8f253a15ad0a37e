/*
 * Holds the code-side configuration of one task, built from an SMainMissionInfo record. The
 * constructor rejects a null record and splits its fields into nested groups: limits, trigger,
 * reward, question, animation, AI, battle area, handler and copy. A missing name becomes empty and
 * a zero type becomes -1. The class also manages a role's showing-task record in the Showingtask
 * table. addShowing writes that record. afterGoto plays the task's animation when it is a CG or
 * effect, then removes the record only if it still names this task. Both table helpers join the
 * current transaction when there is one; otherwise they submit their own procedure.
 */
package ares.logic.task;

import ares.logic.task.handler.TaskHandler;
import ares.logic.util.CGPlayUtil;
import ares.logic.util.CommonUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import xbean.Pod;
import xbean.ShowingTask;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Showingtask;

/*
 * 定义的是任务的代码配置
 */
public class TaskConf
{

	public static final String handlerPrefix = "ares.logic.task.handler.";

	/**
	 * 任务完成类型：单人任务
	 */
	public static final int TEAMSTATE_ONE = 0;
	
	/**
	 * 任务完成类型：双人任务，需要两个人一起做
	 */
	public static final int TEAMSTATE_TWO = 1;
	
	/**
	 * 任务完成类型：团队任务，需要全组队员共同完成
	 */
	public static final int TEAMSTATE_ALL = 2;
	
	/**
	 * 任务完成类型：两人同时完成该任务
	 */
	public static final int TEAMSTATE_COUPLE = 3;


	/**
	 * Copied from the record's id; the constructor also reads the next task id and condition flags
	 * from the same record.
	 */
	public final int taskId;
	/**
	 * Never null: a missing name in the record becomes "".
	 */
	public final String taskName;

	/**
	 * 任务类型，主线，支线，师门等
	 */
	public final int taskType;

	/**
	 * 后继任务
	 */
	public final int nextTaskId;

	/**
	 * 任务条件，可放弃，可重复接受，团队 
	 */
	public final int taskCondition;
	
	/**
	 * 可以放弃
	 */
	public static final int COND_CAN_ABANDON = 1;
	
	/**
	 * 可以重复接受
	 */
	public static final int COND_REPEAT_ACCEPT =2;
	
	/**
	 * 团队任务
	 */
	public static final int COND_TEAMTASK = 4;

	/**
	 * 可以始接任务
	 */
	public static final int COND_ACCEPTABLE_TASK = 8;
	
	/**
	 * 任务的各种限制，比如前提任务，时间 接受任务的等级
	 */
	public final TaskLimitConf limitConf;

	/**
	 * 触发设置
	 */
	public final TaskTriggerConf triggerConf;

	/**
	 * 任务完成后的奖励设置
	 */
	public final TaskRewardConf rewardConf;

	/**
	 * 问答设置
	 */
	public final TaskQuestionConf questionConf;
	
	/**
	 * 动画id
	 */
	public final TaskAnimationConf animationConf;

	/**
	 * ai设置
	 */
	public final TaskAIConf aiConf;

	/**
	 * 可接受ai任务的区域设置
	 */
	public final TaskBattleAreaConf battleAreaConf;

	/**
	 * 任务处理器设置
	 */
	public final TaskHandlerConf handlerConf;

	/**
	 * 任务副本设置
	 */
	public final TaskCopyConf copyConf;

	/**
	 * 任务的各种限制
	 *
	 */
	public static class TaskLimitConf
	{
		/**
		 * 同系任务
		 */
		public final Set<Integer> brotherTasks = new HashSet<>();

	
		/**
		 * 最低等级限制
		 */
		public final int minLevel;
		
		/**
		 * 最大等级限制
		 */
		public final int maxLevel;
		
		
		/**
		 * 化形最小等级限制
		 */
		public final int transMinLevel;
		
		/**
		 * 化形最大等级限制
		 */
		public final int transMaxLevel;
		
		
		/**
		 * Sets are filled only from non-null lists, so they are empty rather than null and
		 * duplicates collapse; the field initializers below run before this body, so the sets
		 * already exist.
		 */
		TaskLimitConf(SMainMissionInfo taskConf)
		{
			maxLevel = taskConf.MaxLevel;
			minLevel = taskConf.MinLevel;
			transMaxLevel = taskConf.TransMaxLevel;
			transMinLevel = taskConf.TransMinLevel;
			if(null != taskConf.RequestMissionList)
			{
				requireTaskList.addAll(taskConf.RequestMissionList);
			}
			if(null != taskConf.RequestShapeIDList)
			{
				requireShapeIdList.addAll(taskConf.RequestShapeIDList);
			}
		}
		
		/**
		 * 前提任务
		 */
		public final Set<Integer> requireTaskList = new HashSet<>();
		
		/**
		 * Filled from RequestShapeIDList.
		 */
		public final Set<Integer> requireShapeIdList = new HashSet<>();
		
		
	}

	/**
	 * Copies the record's ActiveInfo fields one to one, with no checks or defaults.
	 */
	public static class TaskTriggerConf
	{

		/**
		 * 触发方式
		 */
		public final int taskTriggerType;
		
		/**
		 * npc触发时要接受任务的npcID
		 */
		public final int npcId;
		
		
		/**
		 * map类型任务触发时的目标地图
		 */
		public final int mapId;
		
		/**
		 * map类型任务触发时的目标地点
		 */
		public final String destPosStr;
		
		/**
		 *  此属性当类型为地图采集的时候填
		 * 道具ID 注意字段是 ActiveInfoTargetID
		 * 
		 */
		public final int targetId;
		
		/**
		 * 采集任务时需要采集道具的数量
		 */
		public final int targetNum; 
		
		/**
		 * Copied straight from the record's step fields.
		 */
		public final int miniStep;
		public final int stepProbability;
		public final int maxStep;
		public final int teamState;
		
		public final int timelimit;
		
		/**
		 * 领取任务扣除的金钱
		 * 
		 */
		public final long giveBackMoney;
	
		public final int giveBackPetId;
		public final int hasOtherLimit;
		public final int transformId;
		
		
		
		/**
		 * The trigger type comes from MissionType; destPosStr keeps the record's value as is, null
		 * included.
		 */
		public TaskTriggerConf(SMainMissionInfo taskConf)
		{
			this.taskTriggerType = taskConf.MissionType;
			npcId = taskConf.ActiveInfoNpcID;
			mapId = taskConf.ActiveInfoMapID;
			destPosStr = taskConf.ActiveInfoPos;
			targetId = taskConf.ActiveInfoTargetID;
			targetNum = taskConf.ActiveInfoTargetNum;
			miniStep =  taskConf.ActiveInfoMiniStep;
			stepProbability = taskConf.ActiveInfoStepProbability;
			maxStep = taskConf.ActiveInfoMaxStep;
			teamState =  taskConf.ActiveInfoTeamState; 
			timelimit = taskConf.ActiveInfoTimeLimit;
			giveBackMoney = taskConf.ActiveInfoGiveBackMoney;
			giveBackPetId = taskConf.ActiveInfoGiveBackPetID;
			this.hasOtherLimit =taskConf.ActiveInfoOtherType;
			transformId = taskConf.TransformID;
		}
		
	
	}

	/**
	 * 任务奖励配置
	 */
	static class TaskRewardConf
	{
		/**
		 * 奖励id
		 */
		public final int rewardId;
		/**
		 * 是否有奖励字条
		 */
		public final boolean hasNote;
		
		/**
		 * 帮杀奖励
		 */
		public final int helpRewardId;

		
		
		/**
		 * hasNote is true only when the finish conversation list is non-empty according to
		 * CommonUtil.isNotEmpty.
		 */
		public TaskRewardConf(SMainMissionInfo taskConf)
		{
			this.rewardId = taskConf.RewardID;
			this.hasNote = CommonUtil.isNotEmpty(taskConf.ScenarioInfoFinishConversationList);
			helpRewardId = taskConf.HelpRewardID;
		}

	
	}
	
	/**
	 * Mutable holder; the no-arg constructor leaves every field 0 or false.
	 */
	static class ScenarioTaskRewardItem
	{
		public int itemId;
		public int itemNum;
		public boolean isBind;
		public int needShape;

		ScenarioTaskRewardItem(int itemId, int itemNum, boolean isBind, int needShape)
		{
			this.itemId = itemId;
			this.itemNum = itemNum;
			this.isBind = isBind;
			this.needShape = needShape;
		}
		
		ScenarioTaskRewardItem()
		{
			
		}
	}

	public static class TaskQuestionConf
	{
		public final int questionLibId;
		
	
		/**
		 * Reads the record's QustionID field.
		 */
		public TaskQuestionConf(SMainMissionInfo taskConf)
		{
			
			this.questionLibId = taskConf.QustionID;
		}
	}

	public static class TaskAnimationConf
	{
		public final int  animationId;
		
	
		TaskAnimationConf(SMainMissionInfo taskConf)
		{
			animationId = taskConf.ScenarioInfoAnimationID;
		}
		
	}
	
	public static class TaskAIConf
	{
		public final int  aIId;
		public final int battleResult;
		public final int teamState;
		
	
		/**
		 * The AI id, required battle result and team state are copied without validation.
		 */
		public TaskAIConf(SMainMissionInfo taskConf)
		{
			aIId = taskConf.AIInfoAIID;
			this.battleResult = taskConf.AIInfoBattleResult;
			this.teamState = taskConf.AIInfoTeamSteate;
		}
		
		
	}

	public static class TaskBattleAreaConf
	{

		public final int battleId;
		public final int battleMapId;
		public final int battleZoneId;
		public final int drop;
		public final int battleTimes;
		/**
		 * Holds the record's own list reference, so a change made through either is seen by both.
		 */
		public final List<Integer> monsterList;
		public final int monsterNum;
		public final int dropItemId;
		/** 巡逻怪数量 */
		public final int patrolCount;

		
		
		
		public TaskBattleAreaConf(SMainMissionInfo taskConf)
		{
			battleMapId = taskConf.BattleInfoBattleMapType;
			battleZoneId = taskConf.BattleInfoBattleZoneID;
			drop = taskConf.BattleInfoDrop;
			battleTimes = taskConf.BattleInfoBattleTimes;
			monsterList = taskConf.BattleInfoMonsterList;
			this.monsterNum = taskConf.BattleInfoMonsterNum;
			this.dropItemId = taskConf.BattleInfoDropItemID;
			this.battleId = taskConf.BattleID;
			this.patrolCount = taskConf.PatrolCount;

		}

	}
	
	/**
	 * handler is mutable and this constructor leaves it null; para is always "" because the record
	 * is not read.
	 */
	public static class TaskHandlerConf
	{

		public TaskHandler handler;
		public final String para;
		
		
		TaskHandlerConf(SMainMissionInfo taskConf)
		{
			para = "";
		}
	}
	
	public static class TaskCopyConf
	{
		public final int copyId;
		
		/**
		 * Copies CopyID from the record.
		 */
		TaskCopyConf(SMainMissionInfo taskConf)
		{
			this.copyId = taskConf.CopyID;
		}
	}

	TaskConf(SMainMissionInfo taskConf)
	{

		if(null == taskConf)
		{
			// A null record fails fast instead of producing a half-built config.
			throw new RuntimeException("TaskConf should not be NULL");
		}
		this.taskId = taskConf.id;

		this.nextTaskId = taskConf.PostMissionID;
		// The COND_ constants are distinct bits (1, 2, 4, 8); tested bitwise, a value of 5 would
		// mean COND_CAN_ABANDON plus COND_TEAMTASK.
		this.taskCondition = taskConf.MissionProperty;
		if (null != taskConf.MissionName)
		{
			this.taskName = taskConf.MissionName;
		} else
		{
			this.taskName = "";
		}

		// A zero type string is stored as -1, so 0 never appears as a task type.
		if (0 != taskConf.MissionTypeString)
		{
			this.taskType = taskConf.MissionTypeString;
		} else
		{
			this.taskType = -1;
		}

		// Each sub-config reads only the record, so the order of these constructions does not
		// matter.
		limitConf = new TaskLimitConf(taskConf);

		rewardConf = new TaskRewardConf(taskConf);

		triggerConf = new TaskTriggerConf(taskConf);


		questionConf = new TaskQuestionConf(taskConf);

		aiConf = new TaskAIConf(taskConf);

		battleAreaConf = new TaskBattleAreaConf(taskConf);

		animationConf = new TaskAnimationConf(taskConf);

		handlerConf = new TaskHandlerConf(taskConf);

		copyConf = new TaskCopyConf(taskConf);

	}

	/**
	 * True when the animation id maps to the ANIMATION type in TaskUtil.
	 */
	boolean hasCG()
	{
		return TaskUtil.ANIMATIONTYPE.ANIMATION == TaskUtil
				.getAnimationType(animationConf.animationId);
	}
	
	boolean hasEffect()
	{
		// True when the animation id maps to the EFFECT type in TaskUtil.
		return TaskUtil.ANIMATIONTYPE.EFFECT == TaskUtil
				.getAnimationType(animationConf.animationId);
	}
	
	
	boolean hasAni()
	{
		// Ids of 0 or below mean no animation.
		return animationConf.animationId > 0;
	}

	/**
	 * 任务要求的战斗结果：没有战斗，胜利且不死人，胜利
	 */
	public static final int BATTLE_RESULT_NONE = 0;
	/**
	 * Required battle results: 0 no battle, 1 win with nobody dying, 2 any win.
	 */
	public static final int BATTLE_RESULT_WIN_NO_DIE = 1;
	public static final int BATTLE_RESULT_WIN = 2;


	/**
	 * Each role keeps one showing record; a later call overwrites the task id and leader flag set
	 * by an earlier one.
	 */
	public void addShowing(long roleId, boolean isTeamLeader)
	{

		Procedure p = new Procedure() {

			@Override
			protected boolean process()
			{
				ShowingTask stBean = Showingtask.get(roleId);

				// A role without a record gets a fresh one inserted before its fields are set.
				if (null == stBean)
				{
					stBean = Pod.newShowingTask();
					Showingtask.insert(roleId, stBean);
				}

				stBean.setTaskid(taskId);
				stBean.setIsleader(isTeamLeader);

				return true;
			}
		};

		// Outside a transaction the procedure is submitted on its own; inside one, call() runs it
		// as part of the current transaction.
		if (null == Transaction.current())
		{

			p.submit();
		} else
		{
			p.call();
		}

	}

	private void removeShowing(long roleId)
	{

		Procedure p = new Procedure() {

			@Override
			protected boolean process()
			{
				ShowingTask stBean = Showingtask.get(roleId);

				// The record is removed only if it still names this task, so a showing task set
				// later by another config survives.
				if (null != stBean && stBean.getTaskid() == taskId)
				{
					Showingtask.remove(roleId);
				}

				return true;
			}
		};

		if (null == Transaction.current())
		{

			p.submit();
		} else
		{
			p.call();
		}
	}

	boolean hasNote()
	{
		return this.rewardConf.hasNote;
	}

	void afterGoto(long roleId)
	{
		// Plays the animation only when the id is positive and maps to a CG or effect; the showing
		// record is removed in every case.
		if(this.hasAni() && (this.hasCG() || this.hasEffect()))
		{

			CGPlayUtil.sendStartCGProtocal(roleId, this.animationConf.animationId);
		}
		this.removeShowing(roleId);
	}
}
