/*
 * Base behaviour for one open-service task: subclasses supply the progress number, and this class
 * decides claimability and sends progress to the client. canGain delegates to canGainAward. That
 * method rejects a status of 2, then a role younger than the unlock day, then a number below
 * conf.param.
 */
package ares.logic.task.openservice;

import ares.logic.event.Event;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.SkaifuActivity;

public abstract class TaskType {

	private TaskEnum taskEnum;

	public void setTaskEnum(TaskEnum taskEnum) {
		this.taskEnum = taskEnum;
	}

	public abstract int getNum(OpenServiceRole openServiceRole);

	public void updateNum(OpenServiceRole openServiceRole, int num) {
		throw new UnsupportedOperationException();
	}

	public boolean count(Event event, OpenServiceRole openServiceRole) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Inclusive threshold: a number of 5 against a param of 5 is claimable.
	 */
	public boolean canGainByCheckNum(OpenServiceRole openServiceRole, SkaifuActivity conf) {
		return (getNum(openServiceRole) >= conf.param);
	}

	public void sendComplete(OpenServiceRole openServiceRole) {
		STaskNumMap smap = new STaskNumMap();
		smap.taskmap.put(taskEnum.getTaskType(), getNum(openServiceRole));
		smap.complete = openServiceRole.getComplete();
		CommonUtil.sendProtocol(openServiceRole.getRoleid(), smap);
	}

	public boolean canGain(OpenServiceRole openServiceRole, SkaifuActivity conf) {
		if (!canGainAward(openServiceRole, conf)) {
			return false;
		}
		return true;
	}

	public boolean canGainAward(OpenServiceRole openServiceRole, SkaifuActivity conf) {
		Integer task = openServiceRole.getOpenTask().getTaskstatus().get(conf.getId());
		// The null check comes first because comparing a null Integer with 2 would unbox and
		// throw.
		if (task != null && task == 2) {
			return false;
		}
		// 判断是否可领取
		if (openServiceRole.getRoleCreatedDayNum() < conf.getUnlockDay()) {
			return false;
		}
		if (!TaskType.this.canGainByCheckNum(openServiceRole, conf)) {
			return false;
		}
		return true;
	}

	/** 获取任务类型 */
	protected int getTaskType() {
		return this.taskEnum.getTaskType();
	}

	public TaskEnum getTaskEnum() {
		return taskEnum;
	}
}
