package ares.logic.faction;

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

		// Counting starts from the stored peak. A login therefore raises it by one, and a logout
		// never lowers the stored value.
		int curOnlineNum = factionInfo.getMaxonlinenum();

		if(isLogin){
			curOnlineNum += 1;
		}else{
			// Clamped so the count never goes below zero.
			curOnlineNum = curOnlineNum <= 0 ? 0 : curOnlineNum - 1;
		}

		int maxOnlineNum = factionInfo.getMaxonlinenum();
		if(curOnlineNum > maxOnlineNum){
			factionInfo.setMaxonlinenum(curOnlineNum);
		}
		return true;
	}

}
