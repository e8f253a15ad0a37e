/*
 * Adds a GM test amount to a role's history charge total and resends that role's rebate award
 * list. The target is the GM unless a second argument names a role. The update, the message to the
 * GM and the log entry all happen inside a submitted Procedure.
 */
package ares.logic.gm;

import ares.logic.yuanbao.historychargerebate.HistoryChargeRebateManager;
import ares.logic.yuanbao.historychargerebate.HistoryChargeRebateRole;

import xdb.Procedure;

/**
 * 历史充值 测试
 */
public class Cmd_addhistorycharge extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM(usage());
			return false;
		}
		final int addCash = Integer.valueOf(args[0]);
		final long roleId;
		// The role id is taken only when exactly two arguments are given; otherwise the GM is the
		// target.
		if (args.length == 2) {
			roleId = Long.valueOf(args[1]);
		} else {
			roleId = getGmroleid();
		}
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				HistoryChargeRebateRole rebateRole = HistoryChargeRebateRole.getChargeRebateRole(roleId, false);
				// The amount accumulates across calls; 100 and then 50 leave a total of 150.
				rebateRole.setGMAddCash(rebateRole.getGMAddCash() + addCash);
				rebateRole.sendAwardList();
				sendToGM("测试历史累计充值返利。充值" + addCash + "元成功。");
				HistoryChargeRebateManager.logger.info("测试历史累计充值返利。gmroleid = " + getGmroleid() + ", realRoleId ＝ " + roleId + ", addCash = " + addCash + ", nowGmAddCash = " + rebateRole.getGMAddCash());
				return true;
			}
			
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//addhistorycharge rmb roleid";
	}

}
