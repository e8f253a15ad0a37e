/*
 * Handles the end of a task-linked AI battle by working out which role fighters count as
 * completing the task, then committing it for them after the current transaction commits. The
 * constructor's result value picks who completes: 0 means every role fighter, 1 means the battle's
 * winners, and 2 means host-side fighters when the battle result is 1. The committed work locks
 * those roles and commits members before the leader. It then grants help rewards to members who
 * did not complete but whose leader did. finishTaskRoles is shared state filled by processTask and
 * read by verifyBangsha and the catch-ghost merit step, so the leader must be processed before
 * either of them runs.
 */
package ares.logic.task;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.SoundEffect;
import ares.logic.WorldTime;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.activity.catchghost.CatchGhostManager;
import ares.logic.activity.catchghost.CatchGhostRole;
import ares.logic.activity.precross.PreCrossManager;
import ares.logic.activity.schoolcheckpoints.SchoolCheckPointsManager;
import ares.logic.battle.BasicEndHandler;
import ares.logic.battle.BattleField;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.task.taskchain.TaskChainColumn;
import ares.logic.task.taskchain.TaskChainManager;
import ares.logic.team.TeamManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.Fighter;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Acceptedscenariotask;
import xtable.Locks;

/**
 * 任务ai战斗结束处理
 */
public class TaskAIBattleEndHandler extends BasicEndHandler
{
	/**
	 * 任务id
	 */
	private final int taskId;

	/**
	 * 战斗AIResult的结果
	 */
	private final int result;

	/**
	 * 队长角色id
	 */
	private final long capitalId;

	/**
	 * The result mode is fixed for the handler's lifetime and read by both handleOutBattle and
	 * handleDeath.
	 */
	public TaskAIBattleEndHandler(int taskId, int result, long capitalId)
	{
		this.taskId = taskId;
		this.result = result;
		this.capitalId = capitalId;
	}

	/**
	 * Commits the task for one role in a nested PTaskProc and returns its result; any missing
	 * piece (no task in progress, no config, no trigger config) logs and returns false without
	 * touching finishTaskRoles.
	 */
	private boolean processTask(final long memberId)
	{
		return new PTaskProc() {

			@Override
			protected boolean taskProcess()
			{

				ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(memberId,
						false);

				ScenarioTask task = taskColumn.getTask(taskId);

				// A role who never accepted the task, or whose task is no longer in progress, is
				// skipped rather than failed.
				if (null == task || !task.isProccessing())
				{
					Module.logger.info("角色不存在任务id：" + taskId);
					return false;
				}

				if (null == task.getConf())
				{
					Module.logger.info("不存在的任务id：" + taskId);
					return false;
				}

				if (null == task.getConf().triggerConf)
				{
					Module.logger.info("配置错误的任务id：" + taskId);
					return false;
				}
				
				// The third argument is true only for the leader; only a successful commit records
				// the role as finished.
				if(new PCommitScenarioTask(memberId, taskId, 
							memberId == capitalId,true).call())
				{
					finishTaskRoles.add(memberId);
					return true;
				}

				return false;
			}
			
		}.call();
		

	}

	/**
	 * Instance state that is never cleared, so it accumulates every role committed through this
	 * handler, including ones committed from handleOutBattle.
	 */
	private final Set<Long> finishTaskRoles = new HashSet<>();

	


	/**
	 * 处理邦煞
	 *
	 * @param roleId
	 */
	private void bangshaProcess(final long roleId, final int roleLevel,
			final int capitalLevel, final String capitalName)
	{
		// The reward runs in its own procedure so that a false return (already on the line, no
		// reward id, cap reached) undoes only this role's help-reward work.
		Procedure p = new Procedure() {

			@Override
			protected boolean process() throws Exception
			{
				//已接受该任务线的角色不发放帮杀奖励
				int lineId = TaskUtil.getTaskLineId(taskId);

				// A role who has accepted any task on the same task line gets no help reward.
				xbean.Task tasks = Acceptedscenariotask.get(roleId).getAccepted()
						.get(lineId);

				if (null != tasks)
				{
					return false;
				}

				TaskConf taskConf = TaskManager.getInstance().getTaskConfig(
						taskId);

				if (null == taskConf || taskConf.rewardConf.helpRewardId <= 0)
				{
					return false;
				}

				//查看帮杀的次数是否已经达到上限
				Map<String,Long> allLimits = TaskChainManager.getAssitLimitConf(roleId);
				// A missing "taskHelpNum" limit counts as a cap of 0, so no reward is ever given;
				// with a cap of 3 and 3 rewards already taken, the role is notified and stops.
				Long maxCount = null == allLimits.get("taskHelpNum") ? 0 :allLimits.get("taskHelpNum");
				Properties2Role p2Role = Properties2Role.getPropRole(roleId, false);
				int hasAwardNum = p2Role.getTaskHelpNum();
				if (hasAwardNum >= maxCount)
				{
					// The notify-while-rollback variant is used because returning false right
					// after rolls this procedure back.
					Message.psendMsgNotifyWhileRollback(roleId, 161141, null);
					return false;
				}


				AwardManager.getInstance().distributeAllAward(
						AwardBean.newBuilder(roleId, taskConf.rewardConf.helpRewardId, ItemFromEnum.Task_Help)
								.builder());

				// The counter and timestamp are advanced only after the award was distributed, so
				// a cap of 3 allows exactly three rewards.
				p2Role.setTaskHelpNum(hasAwardNum + 1);
				p2Role.setLastTaskHelpTime(WorldTime.getInstance().getTimeInMillis());

				TaskChainColumn.getTaskChainColumn(roleId, false).freshAssistanceInfo(TaskChainColumn.FreshAssitType.TASK_HELPFIGHT_NUM);

				return true;
			}

		};

		// Runs at once as a standalone procedure outside a transaction; inside one it waits until
		// that transaction commits.
		if (null == Transaction.current())
		{
			p.submit();
		} else
		{
			Procedure.pexecuteWhileCommit(p);
		}

	}

	/**
	 * 处理一般的ai战斗
	 */
	@Override
	public boolean handleOutBattle(int index, int petKey) throws Exception
	{

		// Base out-of-battle handling always runs first; the task is only processed here in result
		// mode 0, for a leaving fighter whose type is 1.
		super.handleOutBattle(index, petKey);

		Fighter fighterBean = battleBean.getFighters().get(index);

		if (0 == result)
		{
			if (null != fighterBean && 1 == fighterBean.getFightertype())
			{
				final long roleId = fighterBean.getUniqueid();

				// Deferred until commit so the task is committed only if the surrounding battle
				// transaction succeeds.
				Procedure.pexecuteWhileCommit(new Procedure() {

					@Override
					protected boolean process() throws Exception
					{

						TaskConf taskConf = TaskManager.getInstance()
								.getTaskConfig(taskId);
						// Re-checks battle entry for this role against the task config before
						// committing; failing it skips the role quietly.
						if (null == taskConf
								|| !CActiveAIBattle.checkEnterBattle(roleId,
										taskConf, 0))
						{
							return false;
						}
						
						return processTask(roleId);
					}
				});

			}
		}

		// Always reports success, whether or not the task was processed.
		return true;
	}

	/**
	 * 队长完成任务而队员未完成、且队员等级高出队长足够多时，发放帮杀奖励；副本任务不发放
	 * @param roleId
	 * @param capitalLevel
	 * @param capitalName
	 */
	private void verifyBangsha(long roleId, int capitalLevel,
			String capitalName)
	{

		// Tasks for which isInstanceZoneTask holds never give help rewards.
		if (TaskUtil.isInstanceZoneTask(taskId))
		{
			return;
		}


		if (!finishTaskRoles.contains(roleId)
				&& finishTaskRoles.contains(capitalId))
		{
			int memLevel = PropRole.getPropRole(roleId, true).getLevel();

			// With a configured delta of 10 and a leader at level 40, a member at 50 qualifies
			// (50-40=10) but one at 49 does not.
			if (memLevel - capitalLevel >= EnumerManager
					.getIntegerValue("HELP_JIANGLI_LEVELDELTA"))
			{
				bangshaProcess(roleId, memLevel, capitalLevel, capitalName);
			}
		}
	}

	@Override
	public boolean handleDeath()
	{
		// In result mode 0 the base death handling is skipped entirely.
		if (0 != result)
		{

			super.handleDeath();
		}

		List<Fighter> fightRoles = new LinkedList<>();
		
		int battleResult = battleBean.getBattleresult();

		switch (result)
		{
		// Mode 0: every role fighter completes, regardless of who won.
		case 0:
			fightRoles = super.getAllRoleFighters();
			break;
		case 1:
			// Mode 1: only the winners complete.
			fightRoles = super.getWinRoles();
			
			Set<Long> noFinishRoles = new HashSet<>();
			// When the battle was won, host-side fighters missing from the winner list are told
			// they did not complete; the notify call runs even when that set is empty.
			if(battleResult == 1)
			{
				//战斗胜利时，通知未完成任务的己方玩家
				
				for(Fighter fighter : getAllRoleFighters())
				{
					if(fighter.getIshost() && !fightRoles.contains(fighter))
					{
						noFinishRoles.add(fighter.getUniqueid());
					}
				}
			}
			
			Message.sendMsgNotify(noFinishRoles, 161071, 0, null);
			break;
		case 2:
			// Mode 2: all host-side fighters complete, but only when the battle result is 1;
			// otherwise nobody does.
			if(battleResult == 1)
			{

				for(Fighter fighter : getAllRoleFighters())
				{
					if(fighter.getIshost())
					{
						fightRoles.add(fighter);
					}
				}
			}
			break;
			// Any other result value leaves the list empty and falls through to the failure path
			// below.
			default:
				break;
		}
		
		//预跨服任务的战斗结束处理
		if(PreCrossManager.getInstance().isPreCrossTask(taskId))
		{
			PreCrossManager.getInstance().onPreCrossTaskBattleEnd(capitalId);
		}

		// With no completers, area AI battle tasks run their failure handling for the leader and
		// nothing else happens.
		if (fightRoles.size() <= 0)
		{
			if (AreaAiBattleManager.isAreaAiBattleTask(this.taskId))
			{
				AreaAiBattleManager.dealAreaAiBattleFail(capitalId);
			}
			return true;
		}

		// Only the role ids are carried into the deferred procedure.
		final List<Long> fightRoleIds = new LinkedList<>();
		for (Fighter fighter : fightRoles)
		{
			fightRoleIds.add(fighter.getUniqueid());
		}

		Procedure.pexecuteWhileCommit(new Procedure() {

			@Override
			protected boolean process() throws Exception
			{
				TaskConf taskConf = TaskManager.getInstance().getTaskConfig(taskId);
				// The entry check is made against the leader; if it fails, no one in the list
				// completes.
				if (null == taskConf
						|| !CActiveAIBattle.checkEnterBattle(capitalId, taskConf, 0))
				{
					return false;
				}

				TeamManager.getTeamByRoleId(capitalId);

				// All completing roles are locked together before any per-role work, so every
				// role's data is locked before the first commit.
				lock(Locks.ROLELOCK, fightRoleIds);
				boolean leaderFinish = false;

				//存储队伍成员的抓鬼次数
				Map<Long, Integer> leftCatchNum = new HashMap<>();
				boolean isCatchGhost = TaskUtil.isCatchGhostTask(taskId);
				for (long roleId : fightRoleIds)
				{
					// Remaining catch counts are read before this role's task is committed, so the
					// merit step sees the counts from before completion.
					if (isCatchGhost)
					{
						//记录角色的剩余抓鬼次数
						leftCatchNum
								.put(roleId,
										CatchGhostRole
												.getCatchGhost(roleId, true)
												.getLeftCatchNum());
					}


					// The leader is skipped here and committed after all members.
					if (capitalId == roleId)
					{
						leaderFinish = true;
						continue;
					}

					processTask(roleId);
				}

				// 队长最后处理
				if(leaderFinish)
				{
					// If the leader's commit fails, the procedure returns false and skips the
					// merit, help-reward and school check-point steps.
					if(!processTask(capitalId))
					{
						return false;
					}
				}

				// The leader's level and name are read once and passed to every help-reward check.
				PropRole capitalProp = PropRole.getPropRole(capitalId, true);

				if (null != capitalProp)
				{
					if (isCatchGhost)
					{
						CatchGhostManager.processGongde(leftCatchNum,
								finishTaskRoles);
					}

					for (long roleId : fightRoleIds)
					{
						verifyBangsha(roleId,
								capitalProp.getLevel(),
								capitalProp.getName());
					}

					// School check-point tasks run their failure handling only when the battle
					// result is -1.
					if (TaskUtil.isSchoolCheckPointsTask(taskId)
							&& -1 == battleResult)
					{
						//门派闯关任务战斗失败处理
						SchoolCheckPointsManager.onBattleFail(capitalId);
					}
				}

				return true;
			}
		});

		// Sent immediately, not after commit, because it only depends on the battle bean's result.
		sendBattleEffect();

		return true;
	}

	/**
	 * 播放战斗的音效
	 */
	protected void sendBattleEffect()
	{
		// Only instance-zone tasks play a sound, and only on BATTLE_LOSE; every host-side role id
		// then gets the daily-zone failure sound.
		if(!TaskUtil.isInstanceZoneTask(this.taskId))
		{
			return;
		}
		
		if(BattleField.BATTLE_LOSE != this.battleBean.getBattleresult())
		{
			//只有战斗失败才有音效
			return;
		}

		java.util.Collection<Long> roleIds = BattleField.getHostRoleIds(this.battleBean);
		for(long roleId : roleIds)
		{
			SoundEffect.soundEffect(roleId, SoundEffect.SOUNDTYPE.DAILYZONE_FAIL);
		}
	}
}
