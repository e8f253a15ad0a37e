package ares.logic.faction;

import ares.logic.StateCommon;

import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Factions;

/**
 * 角色上线下线刷新帮派在线人数
 *
 */
public class PFreshOnlineRoleNum extends Procedure {

	private long roleID;
	private boolean isLogin;
	private long factionKey;

	public PFreshOnlineRoleNum(long roleID, boolean isLogin,  long factionKey) {
		this.roleID = roleID;
		this.isLogin = isLogin;
		this.factionKey = factionKey;
	}

	@Override
	protected boolean process() throws Exception {
		FactionInfo factionInfo;
		// A factionKey of 0 means the faction is looked up by the role instead.
		if (factionKey != 0) {
			factionInfo = Factions.get(factionKey);
		}
		else
		{
			factionInfo = FactionUtil.getFactionInfoById(roleID, false);
		}
		if(factionInfo == null){
			return false;
		}

		// Counting starts from the members online now; only the stored peak is kept. The role
		// itself may not read online yet on a login, and may still read online on a logout.
		int curOnlineNum = FactionUtil.getFactionOnlineNum(factionInfo);
		boolean counted = factionInfo.getMembers().containsKey(roleID) && StateCommon.isOnline(roleID);

		if(isLogin){
			curOnlineNum += counted ? 0 : 1;
		}else{
			// Only a role still counted is taken off, so the count never goes below zero.
			curOnlineNum = counted ? curOnlineNum - 1 : curOnlineNum;
		}

		int maxOnlineNum = factionInfo.getMaxonlinenum();
		if(curOnlineNum > maxOnlineNum){
			factionInfo.setMaxonlinenum(curOnlineNum);
		}
		return true;
	}

}
