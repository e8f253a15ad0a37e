/*
 * Handles achievement-completion and task-completion events by forwarding their params to the
 * unlock managers.
 */
package ares.logic.newevent.listener;

import ares.logic.newevent.EventKey;
import ares.logic.newevent.Listener;
import ares.logic.newevent.paras.RoleFinishAchParam;
import ares.logic.newevent.paras.TaskCompleteParam;
import ares.logic.pet.PetUnlockManager;
import ares.logic.xiake.specialxiake.SpecialXiaKeManager;

public class TaskManager {

	// 完成成就监听
	@Listener(keys = EventKey.FININSH_ACHIEVEMENT)
	public static void finishAchievement(RoleFinishAchParam param) {
		try {
			SpecialXiaKeManager.getInstance().onEvent(param);// 侠客解锁
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 任务完成监听
	@Listener(keys = EventKey.TASK_COMPLETE)
	public static void taskComplete(TaskCompleteParam param) {
		// Both calls share one try, so if the SpecialXiaKeManager call throws,
		// PetUnlockManager.onEvent is skipped for this event.
		try {
			SpecialXiaKeManager.getInstance().onEvent(param);// 侠客解锁
			PetUnlockManager.onEvent(param);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
