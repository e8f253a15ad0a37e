/*
 * Wraps a role's peach-flower rescue record. It loads or creates the record and resets the daily
 * count once the configured clear hour has passed since the last save. Both save and the info
 * request need one of two trigger tasks at status 1 and stop once the award is granted. A save is
 * allowed once a day and raises the total. When the total reaches the needed count it grants a pet
 * and sets the award status, then sends the current counts to the client.
 */
package ares.logic.activity.novice;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.pet.PAddPetByPetID;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.HashSet;
import java.util.Set;

import xbean.Pod;
import xbean.SavePeachFlowerRole;

import xtable.Properties;
import xtable.Savepeachflower;

public class SavePeachRole {

	private SavePeachFlowerRole savePeachFlowerRoleBean;
	private final long roleId;

	private SavePeachRole(SavePeachFlowerRole savePeachFlowerRoleBean, long roleId) {
		this.savePeachFlowerRoleBean = savePeachFlowerRoleBean;
		this.roleId = roleId;
		// Runs on every construction, so a read-only view also sees todaynum reset; on reset the
		// last save time becomes now.
		if (TimeUtils.canClearAtN(savePeachFlowerRoleBean.getLastsavetime(),
				EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			savePeachFlowerRoleBean.setTodaynum(0);
			savePeachFlowerRoleBean.setLastsavetime(WorldTime.getInstance().getTimeInMillis());
		}
	}
	
	/**
	 * With no stored row, read-only mode uses a fresh bean without inserting it, while write mode
	 * inserts a new bean under the role id.
	 */
	public static SavePeachRole getSavePeachRole(long roleId, boolean readOnly) {
		SavePeachFlowerRole bean = null;
		if (readOnly) {
			bean = Savepeachflower.select(roleId);
		} else {
			bean = Savepeachflower.get(roleId);
		}
		if(bean == null){
			if(readOnly){
				bean = Pod.newSavePeachFlowerRoleData();
			} else {
				bean = Pod.newSavePeachFlowerRole();
				Savepeachflower.insert(roleId, bean);
			}
		}
		return new SavePeachRole(bean, roleId);
	}
	
	private void sendProtocal() {
		SSendSaveInfo snd = new SSendSaveInfo();
		snd.sumnum = savePeachFlowerRoleBean.getTotalnum();
		snd.todaynum = savePeachFlowerRoleBean.getTodaynum();
		CommonUtil.sendProtocol(roleId, snd);
	}
	
	public void online() {
		reqSaveInfo();
	}
	
	public boolean reqSaveInfo() {
		//完成触发任务后解锁
		if (!checkTriggerTask()) {
			return false;
		}
		//已完成解救获得过奖励,不再发送协议
		if (hasAward()) {
			return false;
		}
		sendProtocal();
		return true;
	}
	
	/**
	 * 解救桃花精
	 */
	public boolean save() {
		//完成触发任务后解锁
		if (!checkTriggerTask()) {
			return false;
		}
		//今日已解救
		if (hasSaveToday()) {
			return false;
		}
		//已完成解救获得过奖励,不再发送协议
		if (hasAward()) {
			return false;
		}
		// todaynum is set to 1 rather than incremented, since hasSaveToday allows one save a day.
		savePeachFlowerRoleBean.setTodaynum(1);
		savePeachFlowerRoleBean.setTotalnum(savePeachFlowerRoleBean.getTotalnum()+1);
		// With a needed count of 7, the seventh save grants the pet; later calls stop at hasAward.
		if (savePeachFlowerRoleBean.getTotalnum() >= getNeedNum()) {
			Integer level = Properties.selectLevel(roleId);
			// A role with no stored level gets the pet at level 1.
			if (null == level) {
				level = 1;
			}
			// When adding the pet fails, this returns false before the award status is set or the
			// counts are sent.
			if (!new PAddPetByPetID(roleId,getPetId(),level, 6, 11).call()) {
				return false;
			}
			savePeachFlowerRoleBean.setAwardstatus(1);
		}
		sendProtocal();
		return true;
	}
	
	private boolean hasSaveToday() {
		return savePeachFlowerRoleBean.getTodaynum() > 0;
	}

	private boolean hasAward() {
		return savePeachFlowerRoleBean.getAwardstatus() > 0;
	}


	private boolean checkTriggerTask() {
		ScenarioTaskColumn column = new ScenarioTaskColumn(roleId, true);
		for (int taskId : getTriggerTaskId()) {
			// Any single trigger task at status 1 unlocks; if both config keys give the same id,
			// the set holds one entry.
			if (column.getTaskStatus(taskId) == 1) {
				return true;
			}
		}
		return false;
	}

	private Set<Integer> getTriggerTaskId() {
		Set<Integer> set = new HashSet<Integer>();
		set.add(EnumerManager.getIntegerValue("SAVE_PEACH_TRIGGER_TASK_1"));
		set.add(EnumerManager.getIntegerValue("SAVE_PEACH_TRIGGER_TASK_2"));
		return set;
	}
	
	private int getNeedNum() {
		return EnumerManager.getIntegerValue("SAVE_PEACH_NEED_NUM");
	}
	
	private int getPetId() {
		return EnumerManager.getIntegerValue("SAVE_PEACH_PET_ID");
	}

}
