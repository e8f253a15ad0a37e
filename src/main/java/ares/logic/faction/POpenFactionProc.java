/*
 * When a role opens its faction panel, sends the newest bonus, then sends the faction view at
 * commit and refreshes the join-request marker for members with accept power. A role whose faction
 * lookup finds nothing gets no reply, and the procedure returns true.
 */
package ares.logic.faction;

import ares.logic.RefreshReadPosManager;

import java.util.Set;

import xbean.FactionInfo;

import xdb.Procedure;

/**
 * 进入帮派
 * 
 * 
 */
public class POpenFactionProc extends Procedure {

	private long roleid;

	public POpenFactionProc(long roleid) {
		this.roleid = roleid;
	}
 
	@Override
	public boolean process() {
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleid, true);
		if (factionInfo != null) {  
			FactionConstruction faConstruction = FactionConstruction
					.getFactionConstruction(factionInfo.getKey(), true);
			int factionMoney = faConstruction.getYesterdayFactionMoney();
			int positionId = FactionUtil.getPositionId(roleid);
			FactionBonusRole faBonusRole = FactionBonusRole.getFactionBonusRole(
					roleid, true);
			faBonusRole.sendNewestBonus(factionInfo.getKey(),
					factionInfo.getFactionlevel(), positionId, factionMoney);
			SOpenFaction sof = new SOpenFaction();
			// The view is built and sent only for a role present in the member map; otherwise the
			// procedure returns false.
			if (!factionInfo.getMembers().containsKey(roleid)) {
				return false;
			}
			sof.factioninfo = FactionUtil.buildFactionViewInfo(roleid,
					factionInfo);
			psendWhileCommit(roleid, sof);
			// 请求加入帮派红点
			if (!FactionUtil.hasVaildApplication(factionInfo)) {
				Set<Long> acceptRoles = FactionOfficeManager
						.getAcceptPowerRoleList(factionInfo);
				RefreshReadPosManager.sendReadPosProtocol(acceptRoles, 1, 0);
			} else {
				Set<Long> acceptRoles = FactionOfficeManager
						.getAcceptPowerRoleList(factionInfo);
				RefreshReadPosManager.sendReadPosProtocol(acceptRoles, 1, 1);
			}
		}
		return true;
	}
}
