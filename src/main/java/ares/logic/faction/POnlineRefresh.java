/*
 * On login, sends a role in a faction its newest bonus, computed from yesterday's faction money,
 * the faction level and the role's position, and refreshes its faction buff. A role with no
 * faction gets nothing, and the procedure still returns true.
 */
package ares.logic.faction;

import xbean.FactionInfo;

import xdb.Procedure;

/**
 * 玩家登陆刷新帮派信息
 * 
 * 
 */
public class POnlineRefresh extends Procedure {

	private final long roleId;

	public POnlineRefresh(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {

		FactionInfo factonInfo = FactionUtil.getFactionInfoById(roleId, true);
		if (null != factonInfo) {
			FactionConstruction faConstruction = FactionConstruction
					.getFactionConstruction(factonInfo.getKey(), true);
			int factionMoney = faConstruction.getYesterdayFactionMoney();
			int positionId = FactionUtil.getPositionId(roleId);
			FactionBonusRole faBonusRole = FactionBonusRole.getFactionBonusRole(
					roleId, true);
			faBonusRole.sendNewestBonus(factonInfo.getKey(),
					factonInfo.getFactionlevel(), positionId, factionMoney);
			faConstruction.refreshFactionBuff(roleId);// 刷新帮派buff
		}
		return true;
	}

}
