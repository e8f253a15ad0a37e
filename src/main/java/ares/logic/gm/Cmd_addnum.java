/*
 * GM command that sets the group-buy role count and the GM's own charge amount. It then pushes the
 * updated group-buy info to the GM and the new role count to every online role. The first two
 * arguments are both read as integers.
 */
package ares.logic.gm;

import ares.logic.activity.groupbuy.GroupBuy;
import ares.logic.activity.groupbuy.GroupBuyRole;
import ares.logic.activity.groupbuy.SGroupPanelInfo;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

/**
 * 加充值人数和充值钱数
 */
public class Cmd_addnum extends GMCommand {

	@Override
	boolean exec(String[] args) {
		final long roleid = getGmroleid();
		final int rolenum = Integer.valueOf(args[0]);
		final int cash = Integer.valueOf(args[1]);
		
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				GroupBuy groupBuy = GroupBuy.getGroupBuyInstance(false);
				groupBuy.setRoleNum(rolenum);
				
				
				GroupBuyRole groupBuyRole = GroupBuyRole.getGroupBuyRole(roleid, false);
				groupBuyRole.setChargeNum(cash);
				// The GM's panel is refreshed with type 2 after the charge amount changes.
				groupBuyRole.sendGroupBuyInfo(2);
				
				//同时给在线玩家补发一个消息更新 团购的人数
				SGroupPanelInfo groupPanelInfo = new SGroupPanelInfo();
				// The broadcast reads the count back from groupBuy after setRoleNum, so it carries
				// the stored value.
				groupPanelInfo.rolenum = groupBuy.getRoleNum();
				// The panel update is queued with psendWhileCommit, which ties the broadcast to
				// this procedure's commit.
				Procedure.psendWhileCommit(CommonUtil.getOnlineRoleIds(),
						groupPanelInfo);
				return true;
			}
		}.submit();
		
		return true;
	}

	@Override
	String usage() {
		return "//addnum rolenum cash [rolenum增加充值人数  cash增加充值钱数]";
	}

}
