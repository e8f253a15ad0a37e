/*
 * A GM command that finishes a role's level break. By default it marks the break task line as
 * committed and turns the role's sealed break experience into real experience. A first argument
 * other than true hands the role to PLevelBreak69Proc instead. exec parses the arguments, and
 * forceFinish builds one procedure that does the checks and writes.
 */
package ares.logic.gm;

import ares.logic.PAddExpProc;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.item.ItemFromEnum;
import ares.logic.role.exp.PLevelBreak69Proc;
import ares.logic.role.exp.RoleExpManager;
import ares.logic.task.TaskUtil;

import xbean.CommitedScenarioTask;
import xbean.Pod;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Commitedscenariotask;

/**
 * 
 * 强制突破等级完成
 *
 */
public class Cmd_levelbreakfinish extends GMCommand {

	@Override
	boolean exec(String[] args) {
		long roleid = getGmroleid();
		boolean forceFinish = true;
		if (args.length > 0) {
			// Boolean.parseBoolean gives true only for "true" in any letter case, so any other
			// word, such as "no", picks the PLevelBreak69Proc path.
			forceFinish = Boolean.parseBoolean(args[0]);
		}
		if (args.length > 1) {
			// The target role defaults to the GM's own role when no second argument is given.
			roleid = Long.parseLong(args[1]);
		}

		if (forceFinish) {
			forceFinish(roleid);
		} else {
			new PLevelBreak69Proc(roleid).submit();
		}

		return true;
	}

	private void forceFinish(long roleid) {
		Procedure p = new Procedure() {

			@Override
			protected boolean process() throws Exception {
				PropRole pRole = PropRole.getPropRole(roleid, false);
				if (pRole == null) {
					sendToGM("当前玩家不存在！roleId:" + roleid);
					return false;
				}
				if (!RoleExpManager.getInstance().isBreakLevel(pRole.getLevel())) {
					sendToGM("当前玩家等级不是突破等级！roleid:" + roleid + ",level：" + pRole.getLevel());
					return false;
				}

				int taskId = RoleExpManager.getInstance().getLevelBreakTaskId(roleid, pRole.getSchool(),
						pRole.getLevel());
				int taskLineId = TaskUtil.getTaskLineId(taskId);
				// The committed-task record is created on first use, so a role with no committed
				// scenario tasks still gets this task line added.
				if (!TaskUtil.isTaskLineCommited(roleid, taskLineId)) {
					CommitedScenarioTask commitedTaskBean = Commitedscenariotask.get(roleid);
					if (null == commitedTaskBean) {
						commitedTaskBean = Pod.newCommitedScenarioTask();
						Commitedscenariotask.insert(roleid, commitedTaskBean);
					}
					commitedTaskBean.getCommitted().add(taskLineId);
				}
				// 封印经验清除
				Properties2Role p2Role = Properties2Role.getPropRole(roleid, false);
				long levelBreakExp = p2Role.getProperties().getLevelbreakexp();
				p2Role.getProperties().setLevelbreakexp(0L);

				// 添加经验
				ItemFromEnum itemFromEnum = RoleExpManager.getInstance()
						.getItemFromEnum(RoleExpManager.getInstance().getLevelStopIndex(pRole.getLevel()));
				boolean succ = new PAddExpProc(roleid, levelBreakExp, false, itemFromEnum, itemFromEnum.getFromStr(),
						false).call();
				// If adding fails, the stored amount is written back so the sealed experience is
				// not lost; the procedure still returns true, so that restore is kept.
				if (!succ) {
					// 失败，还原经验
					p2Role.getProperties().setLevelbreakexp(levelBreakExp);
				}
				return true;
			}

		};
		// Inside a running transaction the procedure is deferred until that transaction commits;
		// otherwise it is submitted on its own.
		if (Transaction.current() == null) {
			p.submit();
		} else {
			Procedure.pexecuteWhileCommit(p);
		}

	}

	@Override
	String usage() {
		return "//levelbreakfinish [false]强制完成  [roleid]";
	}

}
