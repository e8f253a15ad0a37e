/*
 * Applies a role's switch to camp 1 or 2. It moves one head between the two counters in Campinfo
 * record 1, updates the role's camp in both CampRole and PropRole, and counts the change. It then
 * drops the role from the camp rank and queues honour and faction-rank updates plus a
 * GRoleCampChange message to run on commit. Finally it removes the role from faction application
 * lists.
 */
package ares.logic.camp;

import ares.logic.GsClient;
import ares.logic.PropRole;
import ares.logic.faction.FactionUtil;
import ares.maplogic.move.GRoleCampChange;

import xbean.CampInfo;

import xdb.Procedure;

import xtable.Campinfo;

/**  
 * 变更阵营，执行阵营变更操作    
 */
public class PChangeCampProc extends Procedure {
	
	private final long roleId;
	private final int camp;
	
	public PChangeCampProc(long roleId, int camp) {
		this.roleId = roleId;
		this.camp = camp;
	}

	@Override
	protected boolean process() throws Exception {
		CampRanks campRank = CampRanks.getCampRank(false);
		CampInfo campInfo = Campinfo.get(1);
		if (campInfo == null) {
			return false;
		}
		CampRole roleCamp = CampRole.getCampRole(roleId, false);
		// Roles with no CampRole or with camp type 0 cannot switch.
		if(roleCamp == null || roleCamp.getCampType() == 0){
			return false;
		}
		PropRole propRole = PropRole.getPropRole(roleId, false);
		if (camp == 1) {
			// Math.max keeps the decreased counter from going below zero.
			campInfo.setSuinumber(Math.max(0, campInfo.getSuinumber() - 1));
			campInfo.setTangnumber(campInfo.getTangnumber() + 1);
			roleCamp.setCampType(1);
			propRole.setCamp(1);
		} else if (camp == 2) {
			campInfo.setSuinumber(campInfo.getSuinumber() + 1);
			campInfo.setTangnumber(Math.max(0, campInfo.getTangnumber() - 1));
			roleCamp.setCampType(2);
			propRole.setCamp(2);
		}
		// 累计变更阵营次数
		roleCamp.setChangeCampTimes(roleCamp.getChangeCampTimes() + 1);
		// 删除排行榜上旧的该roleId
		campRank.removeRoleFromRank(roleId);
		// 按新阵营更新角色荣誉信息
		pexecuteWhileCommit(new PRoleHonourChangeProc(roleId, propRole.getName(), propRole.getLevel(),
				propRole.getSchool(), roleCamp.getWuxun(), roleCamp.getCampType()));
		// 更改所属帮派阵营排行榜
		pexecuteWhileCommit(new PFactionRankChangeProc(propRole.getFactionKey(), camp));
		// The message carries the camp type read back from CampRole after the update.
		int campType = roleCamp.getCampType();
		GRoleCampChange send = new GRoleCampChange();
		send.camptype = (byte) campType;
		send.roleid = roleId;
		send.selecttype = 0;
		GsClient.pSendWhileCommit(send);
		FactionUtil.delRoleFromApplist(roleId);
		return true;
	}
}
