/*
 * Drives the escort task for the GM's own role through four forms. With no arguments it creates a
 * task and reports its task id. With "clear" it resets the daily count and the escort level. With
 * "reset" it rerolls the cart type. With "end 0/1" it finishes the task. Each change runs in a
 * submitted procedure or a task procedure. Any other argument shape does nothing and still returns
 * true.
 */
package ares.logic.gm;

import ares.logic.task.PAbandonScenarioTask;
import ares.logic.task.PCommitTask;
import ares.logic.task.yabiao.PCreateYaBiaoTask;
import ares.logic.task.yabiao.POnTaskOver;
import ares.logic.task.yabiao.PResetYaBiaoTask;
import ares.logic.task.yabiao.YaBiaoManager;
import ares.logic.task.yabiao.YaBiaoRole;

import xdb.Procedure;

import xtable.Yabiaorole;

/**
 * //yabiao
 * 
 * //yabiao clear
 * 
 * //yabiao reset
 * 
 * //yabiao end
 * 
 */
public class Cmd_yabiao extends GMCommand {

	@Override
	boolean exec(String[] args) {

		final long roleId = getGmroleid();
		if (args.length == 0) {// GM 获取押镖任务
			new Procedure() {
				@Override
				protected boolean process() throws Exception {
					boolean suc = new PCreateYaBiaoTask(roleId, 0).call();
					if (suc) {
						// The level read after creation selects the escort config whose task id is
						// reported. Reading it first keeps the id tied to the task just created.
						int biaochengid = YaBiaoRole.getYaBiaoRole(roleId, true).getLevel();
						sendToGM("领取任务成功,任务id:" + YaBiaoManager.getInstance().getYaBiaoConfByLevel(biaochengid).getTaskid());
					} else {
						sendToGM("领取任务失败");
					}
					return suc;
				}
			}.submit();
		} else if (args.length == 1 && args[0].equals("clear")) {// GM 重置押镖当日次数
			new Procedure() {
				@Override
				protected boolean process() throws Exception {
					YaBiaoRole role = YaBiaoRole.getYaBiaoRole(roleId, false);
					// The count is cleared before the level is re-initialised. Both act on the
					// same role object inside one procedure.
					role.clearCount();
					role.initBiaoLevel();
					sendToGM("当日次数重置成功");
					return true;
				}
			}.submit();
		} else if (args.length == 1 && args[0].equals("reset")) {// GM 重置镖车类型
			new Procedure() {
				@Override
				protected boolean process() throws Exception {
					boolean suc = new PResetYaBiaoTask(roleId).call();
					if (suc) {
						YaBiaoRole role = YaBiaoRole.getYaBiaoRole(roleId, true);
						sendToGM("重置镖车类型成功 :" + role.getLevel());
					}

					return suc;
				}
			}.submit();
		} else if (args.length == 2 && args[0].equals("end")) {// 交押镖任务
			// The stored task id decides the path. A positive id is committed when the second
			// argument is "1" and abandoned for any other value. Without an active task,
			// POnTaskOver is given the same success flag.
			Integer taskId = Yabiaorole.selectTaskid(roleId);
			if (taskId != null && taskId > 0) {
				if (args[1] != null && args[1].equals("1")) {
					new PCommitTask(roleId, taskId).submit();
				} else {
					new PAbandonScenarioTask(roleId, taskId).submit();
				}
			} else {
				new POnTaskOver(roleId, args[1] != null && args[1].equals("1")).submit();
			}
		}
		return true;
	}

	@Override
	String usage() {
		return "//yabiao 获取押镖任务  \r\n" + "yabiao clear 重置当日押镖次数  \r\n" + "yabiao reset 重置镖车类型 \r\n" + "yabiao end 0/1  完成押镖任务 0失败1成功";
	}

}
