/*
 * Checks whether a role has played enough placement battles for the given PK type. If it has, the
 * code builds a rank entry from the role's name, school, local zone id, ELO score and battle
 * count, marshals it to bytes and sends it to the cross server. The season-first special-grade
 * state goes along as the flag 1 or 0.
 */
package ares.logic.cross.activity.shushanpk;

import ares.logic.EnumerManager;
import ares.logic.cross.CrossManager;
import ares.logic.main.ConfigManager;

import com.goldhuman.Common.Marshal.OctetsStream;

import cross.client.CrossClient;
import cross.rsp.activity.SCShuShanPKInsertRanklist;

import xdb.Procedure;

public class PInsertRanklist extends Procedure {

	private final ShuShanPKTypeEnum pkType;
	private final long roleId;
	
	public PInsertRanklist(ShuShanPKTypeEnum pkType, long roleId) {
		this.pkType = pkType;
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		ShuShanPKRole pkRole = ShuShanPKRole.getShuShanPKRole(roleId, pkType, true);
		// Roles below the configured placement-battle count are not ranked; returning false ends
		// the procedure before anything is sent.
		if (pkRole.getBattleNum() < EnumerManager.getIntegerValue("SHUSHAN_PK_DINGJI")) { // 没有达到定级赛
			return false;
		}
		xbean.ShuShanPKRankUnit xRankUnit = xbean.Pod.newShuShanPKRankUnit();
		xRankUnit.setRoleid(roleId);
		xRankUnit.setRolename(xtable.Properties.selectRolename(roleId));
		xRankUnit.setSchool(xtable.Properties.selectSchool(roleId));
		xRankUnit.setServerid(ConfigManager.getGsZoneId());
		xRankUnit.setScore(pkRole.getELOScore());
		xRankUnit.setBattlenum(pkRole.getBattleNum());
		SCShuShanPKInsertRanklist scnd = new SCShuShanPKInsertRanklist();
		scnd.pktype = pkType.getType();
		scnd.rankunit = xRankUnit.marshal(new OctetsStream());
		scnd.hasseason = pkRole.isSeasonFirstSpecialGrade() ? 1 : 0;
		CrossClient.getInstance().sendToServer(CrossManager.getCrossGsId(), scnd);
		return true;
	}
}
