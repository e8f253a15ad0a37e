/*
 * Runnable for the zero-clock jobs. It asks RoleManager for role ids, passing -1 for every filter
 * argument, and in the callback runs the grand-total and first-charge procedures over that list
 * with call(). After that it submits PCrossPvpZeroClock. Each of the two inner procedures creates
 * one child procedure per role, so each role's daily award is handled in its own procedure.
 */
package ares.logic.timer;

import ares.logic.cross.pvp.PCrossPvpZeroClock;
import ares.logic.map.RoleManager;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.FirstChargeAwardRole;
import ares.logic.yuanbao.grandtotal.GrandTotalRole;
import ares.maplogic.IGetRolesCallBack;

import java.util.List;

import xdb.Procedure;
import xdb.Transaction;

/**
 * 零点的定时任务
 * 
 */
public class ZeroClockTask implements Runnable {

	@Override
	public void run() {
		// 获得每日累积充值排行榜数据，并处理除排行榜外的玩家
		try {
			RoleManager.getRolesByConditions(-1, -1, -1, -1L, -1, new IGetRolesCallBack() {

				@Override
				public void process(List<Long> roleIds) {
					// 累计充值每日奖励
					new PGrandTotalRoleDay(roleIds).call();
					// 首充每日奖励
					new PFirstChargeAward(roleIds).call();
				}
			});
		} catch (Exception e) {
			// A failed lookup is only printed, so PCrossPvpZeroClock below is still submitted.
			e.printStackTrace();
		}
		new PCrossPvpZeroClock().submit();
	}

	/**
	 * 累积充值每日奖励
	 */
	private class PGrandTotalRoleDay extends Procedure {
		private List<Long> roleIds;

		public PGrandTotalRoleDay(List<Long> roleIds) {
			this.roleIds = roleIds;
		}

		@Override
		protected boolean process() throws Exception {
			for (final Long rid : roleIds) {
				// Null entries in the id list are skipped.
				if (rid != null) {
					Procedure p = new Procedure() {

						@Override
						protected boolean process() throws Exception {
							// 处理每日奖励
							GrandTotalRole.getGrandTotalRole(rid);
							return true;
						}

					};
					// With no current transaction the child is submitted; inside one it goes
					// through Procedure.pexecute instead.
					if (Transaction.current() == null) {
						p.submit();
					} else {
						Procedure.pexecute(p);
					}
				}
			}
			return true;
		}
	}

	/**
	 * 首充每日奖励
	 */
	private class PFirstChargeAward extends Procedure {
		private List<Long> roleIds;

		public PFirstChargeAward(List<Long> roleIds) {
			this.roleIds = roleIds;
		}

		@Override
		protected boolean process() throws Exception {
			for (final long rid : roleIds) {
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						FirstChargeAwardRole.getFirstChargeAward(rid, false).receiveAward();
						return true;
					}

				};
				// One child procedure per role, handed to CommonUtil.pexecuteProcedure.
				CommonUtil.pexecuteProcedure(p);
			}
			return true;
		}
	}
}
