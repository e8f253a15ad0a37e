/*
 * Procedure run when a role charges cash. During an active group-buy period, the first charge by a
 * role raises the server-wide accumulated count by a random amount plus one and records the role.
 * Each charge adds the cash to the role's own total. It then sends the updated panel to that role
 * and the new count to online roles.
 */
package ares.logic.activity.groupbuy;

import ares.logic.EnumerManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import xdb.Procedure;

/*
 * 负责更新充值人数相关信息
 * */
public class PAddChargeRoleNum extends Procedure {

	private final long roleId;
	private final int cash;
	public PAddChargeRoleNum(final long roleId, final int cash) {
		this.roleId = roleId;
		this.cash = cash;
	}
	@Override
	protected boolean process() throws Exception {
		final GroupBuy groupBuy = GroupBuy.getGroupBuyInstance(false);
		final GroupBuyRole groupBuyRole = GroupBuyRole.getGroupBuyRole(roleId, false);
		
		// Outside every activity window it returns false without recording the charge.
		if (!groupBuyRole.isActivityTime())
			return false;
		
		if (!groupBuy.hasCharge(roleId)){
			int minRoleNum = EnumerManager.getIntegerValue("MINADD_FIRSTCHARGE_NUM");
			int maxRoleNum = EnumerManager.getIntegerValue("MAXADD_FIRSTCHARGE_NUM");
			// With a minimum of 2, a maximum of 5 and a random result of 3, the count grows by 4.
			// The +1 stands for the charging role itself.
			int randomRoleNum = Misc.getRandomBetween(minRoleNum, maxRoleNum);
			groupBuy.setRoleNum(randomRoleNum + 1);
		}
		
		// Recording the role after the check above means later charges by the same role do not
		// raise the count again.
		groupBuy.tryaddChargeRoleNum(roleId);
		final int chargeRoleNum = groupBuy.getRoleNum();
		
		groupBuyRole.setChargeNum(cash);
		groupBuyRole.sendGroupBuyInfo(2);
		
		final SGroupPanelInfo groupPanelInfo = new SGroupPanelInfo();
		groupPanelInfo.rolenum = chargeRoleNum;
		
		// The message sent to online roles sets only rolenum.
		psendWhileCommit(CommonUtil.getOnlineRoleIds(), groupPanelInfo);
		return true;
	}

}
