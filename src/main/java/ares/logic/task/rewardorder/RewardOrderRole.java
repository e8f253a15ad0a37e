/*
 * Wraps a role's stored RewardOrder record: the count, the running flag, the reset time and a map
 * from config index to a task entry holding cost, state and task id. Every instance runs
 * checkReset on construction, so a load after the configured clear hour zeroes the count and drops
 * entries not in state 2. An entry starts at state 1 when getRewardOrderCost creates it and moves
 * to state 2 when PCreateRewardOrderTask accepts it. It is removed when the task is abandoned or
 * ends.
 */
package ares.logic.task.rewardorder;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.game.SRewardOrder;
import ares.logic.task.PAbandonScenarioTask;
import ares.logic.task.TaskUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.ParseStringExpression;
import ares.logic.util.TimeUtils;
import ares.script.JsEngineFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.script.ScriptException;

import xbean.Pod;
import xbean.RewardOrder;
import xbean.RewardTaskInfo;

import xdb.Xdb;

import xtable.Rewardorderrole;

/**
 * 悬赏令数据层
 *
 */
public class RewardOrderRole {

	private long roleId;
	private RewardOrder xRewardOrder;

	private RewardOrderRole(long roleId, RewardOrder xRewardOrder) {
		this.roleId = roleId;
		this.xRewardOrder = xRewardOrder;
		checkReset();
	}
	
	public void checkReset() {
		if (TimeUtils.canClearAtN(xRewardOrder.getResettime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			xRewardOrder.setResettime(WorldTime.getInstance().getTimeInMillis());
			xRewardOrder.setCount(0);
			clearTaskInfoList();
		}
	}
	
	private void clearTaskInfoList() {
		Iterator<Map.Entry<Integer, RewardTaskInfo>> it = xRewardOrder.getTaskinfos().entrySet().iterator();
		while (it.hasNext()) {
			RewardTaskInfo taskInfo = it.next().getValue();
			// keep only the task that is still running
			if (taskInfo.getState() != 2) {
				it.remove();
			}
		}
	}
	
	/**
	 * readOnly loads with select and falls back to an unstored data bean; otherwise it loads with
	 * get and inserts a new record when the role has none.
	 */
	public static RewardOrderRole getRewardOrderRole(long roleId, boolean readOnly) {
		RewardOrder xRewardOrder;
		if (readOnly) {
			xRewardOrder = Rewardorderrole.select(roleId);
		} else {
			xRewardOrder = Rewardorderrole.get(roleId);
		}
		if (null == xRewardOrder) {
			if (readOnly) {
				xRewardOrder = Pod.newRewardOrderData();
			}else {
				xRewardOrder = Pod.newRewardOrder();
				Rewardorderrole.insert(roleId, xRewardOrder);
			}
		}
		return new RewardOrderRole(roleId, xRewardOrder);
	}
	
	public void online() {
		if (isRun()) {
			CommonUtil.sendProtocol(roleId, getRewardTaskInfo());
		}
	}
	
	public SSendRewardOrderPanel getRewardTaskInfo() {
		SSendRewardOrderPanel send = new SSendRewardOrderPanel();
		send.remainnum = getRemainCount();
		getTaskInfos(send);
		return send;
	}
	
	private void getTaskInfos(SSendRewardOrderPanel send) {
		for (Map.Entry<Integer, RewardTaskInfo> entry : xRewardOrder.getTaskinfos().entrySet()) {
			TaskInfo taskInfo = new TaskInfo();
			RewardTaskInfo xInfo = entry.getValue();
			taskInfo.index = entry.getKey();
			taskInfo.cost = xInfo.getCost();
			taskInfo.state = xInfo.getState();
			// A missing config stops the loop, so entries after it are left out of the panel.
			SRewardOrder config = RewardOrderManager.getSRewardOrderById(entry.getKey());
			if (config == null) {
				RewardOrderManager.logger.error("悬赏令SRewardOrder表未查到对应配置,confId="+entry.getKey()+",roleId="+roleId);
				break;
			}
			taskInfo.costtype = config.costtype;
			send.taskinfos.add(taskInfo);
		}
	}
	
	public boolean getRewardOrderCost(int index) {
		SRewardOrder config = RewardOrderManager.getSRewardOrderById(index);
		if (config == null) {
			return false;
		}
		ParseStringExpression pse = JsEngineFactory.createParseEngine();
		Map<String, Object> params = new HashMap<String, Object>();
		// The config's cost expression is evaluated with a random float in [0, 1) as randomnum; if
		// evaluation throws, the cost stays 0.
		float nextFloat = Xdb.random().nextFloat();
		params.put("randomnum", nextFloat);
		int value = 0;
		try {
			value = pse.ParseStr(config.getCostnum(), params).intValue();
		} catch (ScriptException e) {
			e.printStackTrace();
		}
		RewardTaskInfo xtaskInfo = xRewardOrder.getTaskinfos().get(index);
		// Only the first request for an index creates the entry; later requests return the stored
		// cost and state instead of rolling again.
		if (xtaskInfo == null) {
			xtaskInfo = Pod.newRewardTaskInfo();
			xtaskInfo.setCost(value);
			xtaskInfo.setState(1);
			xRewardOrder.getTaskinfos().put(index, xtaskInfo);
		}
		SGetRewardCost send = new SGetRewardCost();
		TaskInfo taskInfo = new TaskInfo();
		taskInfo.index = index;
		taskInfo.costtype = config.getCosttype();
		taskInfo.cost = xtaskInfo.getCost();
		taskInfo.state = xtaskInfo.getState();
		send.taskinfo = taskInfo;
		CommonUtil.sendProtocol(roleId, send);
		return true;
	}
	
	public RewardTaskInfo getTaskInfoByIndex(int index) {
		RewardTaskInfo taskInfo = xRewardOrder.getTaskinfos().get(index);
		if (taskInfo == null) {
			return null;
		}
		return taskInfo;
	}
	
	public boolean abandonTask(int index) {
		// The entry is removed first, so abandoning the same index a second time returns false.
		RewardTaskInfo taskInfo = refreshTaskInfo(index);
		if (taskInfo == null) {
			return false;
		}
		// Undoing the count gives the use back, e.g. count 3 becomes 2 and the panel then shows
		// one more remaining.
		subCount();
		CommonUtil.sendProtocol(roleId, getRewardTaskInfo());
		// The live task id is found from the line id of the stored task id, and that task is then
		// abandoned inside this procedure.
		int taskId = TaskUtil.getTaskIdByTaskLineId(roleId, TaskUtil.getTaskLineId(taskInfo.getTaskid()));
		return new PAbandonScenarioTask(roleId, taskId).call();
	}
	
	
	public int getRemainCount() {
		int maxLimitNum = ActivityOpenLimitUtil.getOnePeriodSysNum(288);
		int remainNum = maxLimitNum - xRewardOrder.getCount();
		// E.g. a limit of 5 and a count of 7 gives 0, not -2.
		if (remainNum < 0) {
			remainNum = 0;
		}
		return remainNum;
	}
	
	public boolean isRun() {
		return xRewardOrder.getIsrun();
	}
	
	public void setRun(boolean isRun) {
		xRewardOrder.setIsrun(isRun);
	}
	
	public void addCount() {
		xRewardOrder.setCount(getCount() + 1);
	}
	
	private void subCount() {
		int count = getCount();
		// A count at 0 or below is stored as 0 rather than decremented.
		if (count <= 0) {
			count = 0;
		}else {
			--count;
		}
		xRewardOrder.setCount(count);
	}
	
	public int getCount() {
		return xRewardOrder.getCount();
	}
	
	/**
	 * This and the two setters below assume an entry exists for index, which
	 * PCreateRewardOrderTask checks before calling them.
	 */
	public int getTaskCostByIndex(int index) {
		return xRewardOrder.getTaskinfos().get(index).getCost();
	}
	
	public void setTaskId(int index, int taskId) {
		xRewardOrder.getTaskinfos().get(index).setTaskid(taskId);
	}
	
	public void setTaskState(int index, int state) {
		xRewardOrder.getTaskinfos().get(index).setState(state);
	}
	
	public boolean addBuff(int buffId) {
		BuffRoleImpl buffRole = new BuffRoleImpl(roleId);
		// Returns whether the buff was applied; PCreateRewardOrderTask uses this as its own
		// result.
		return buffRole.addCBuff(buffId).isSuccess();
	}
	
	public RewardTaskInfo refreshTaskInfo(int index) {
		return xRewardOrder.getTaskinfos().remove(index);
	}

}
