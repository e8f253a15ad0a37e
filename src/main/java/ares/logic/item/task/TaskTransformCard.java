/*
 * Use handler for a transform card tied to a running task. On success it adds buff 506086 to the
 * role, queues a shape-change message to the scene with the configured transform id, and returns
 * SUCC_NODEL; otherwise it returns FAIL. The checks run in order. The role must be outside a team,
 * be its leader, or be in member state 2. Its mount state must be 0. It must also have a scenario
 * task that is not in status -1, whose trigger type maps to execution type 2, and whose trigger
 * target is this item id.
 */
package ares.logic.item.task;

import ares.log.Module;
import ares.logic.GsClient;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.item.BasicItem;
import ares.logic.item.Constant;
import ares.logic.item.ItemManager;
import ares.logic.item.TaskItem;
import ares.logic.item.UseItemHandler;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.skill.Result;
import ares.logic.specialquest.SQieTingTaskItem;
import ares.logic.task.ScenarioTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.TaskConf;
import ares.logic.task.TaskUtil;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.zuoqi.ZuoqiColumn;
import ares.maplogic.task.GChangeShape;

import xbean.Item;

public class TaskTransformCard extends TaskItem {
	
	public TaskTransformCard(ItemManager im, int itemid) {
		super(im, itemid);
	}
	
	public TaskTransformCard(ItemManager im, Item item) {
		super(im, item);
	}

	@Override
	protected UseItemHandler getUseItemHandler() {
		return new UseTransformCardHandler();
	}
	
	private static class UseTransformCardHandler implements UseItemHandler {
		@Override
		public Constant.UseResult onUse(long roleId, BasicItem basicItem, int count) {
			// The use count is not checked; only the item id matters.
			if (!useTransformCard(roleId, basicItem.getItemid())) {
				return Constant.UseResult.FAIL;
			}
			
			return Constant.UseResult.SUCC_NODEL;
		}
		
		private boolean useTransformCard(long roleId, int itemid) {
			
			Team team = TeamManager.selectTeamByRoleId(roleId);
			
			// A role with no team passes; a team member passes only as leader or in member state
			// 2.
			if (null != team && !team.isTeamLeader(roleId) && !team.isMemberState(roleId, 2)) {
				Message.psendMsgNotify(roleId, 170642,null);
				return false;
			}
			
			// Any mount state other than 0 blocks the transform.
			if (0 != ZuoqiColumn.getZuoqiColumn(roleId, true).getCurState().toInt()) {
				Message.psendMsgNotify(roleId, 170561, null);
				return false;
			}
			
			ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(roleId, false);
			// The first task matching the item id decides the outcome; later tasks are not
			// examined.
			for (ScenarioTask task : taskColumn) {
				if (-1 == task.getTaskStatus()) {
					continue;
				}
				if (2 != TaskUtil.getTaskExeType(task.getConf().triggerConf.taskTriggerType)) {
					continue;
				}
				TaskConf taskConf = task.getConf();
				if (taskConf.triggerConf.targetId == itemid) {
					SQieTingTaskItem qieTingTaskItem = ConfigManager.getInstance().getConf(SQieTingTaskItem.class).get(itemid);
					if (null == qieTingTaskItem) {
						// A matched task with no shape config throws instead of returning false,
						// so the whole use aborts.
						throw new RuntimeException("窃听任务变身的配置不存在 itemid = " + itemid);
					}
					BuffRoleImpl buffrole = new BuffRoleImpl(roleId);
					Result result = buffrole.addCBuff(506086);
					if (result.isSuccess()) {
						GChangeShape sendScene = new GChangeShape();
						sendScene.playerid = roleId;
						sendScene.shape = qieTingTaskItem.getTransformID();
						// The shape change is sent only when the enclosing transaction commits.
						GsClient.pSendWhileCommit(sendScene);
						return true;
					}
					else {
						Module.logger.info("窃听任务变身失败 roleid = " + roleId + ", itemid = " + itemid + ", taskid = " + task.getTaskId());
						return false;
					}
				}
			}
			// No qualifying task was found, so the use fails without any notice to the role.
			return false;
		}
	}
}
