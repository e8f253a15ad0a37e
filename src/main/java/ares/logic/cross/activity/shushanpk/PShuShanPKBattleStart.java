/*
 * Builds a watchable battle record when a PK battle starts. It gathers both leaders and all
 * members into one set and stores their average fight power and average ELO score. The left side
 * is filled from the host leader and the right side from the guest leader, and the record is
 * marshalled and broadcast to every server in this group.
 */
package ares.logic.cross.activity.shushanpk;

import ares.logic.cross.CrossManager;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.OctetsStream;

import cross.client.CrossClient;
import cross.rsp.activity.BSShuShanPKBattleStart;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import xdb.Procedure;

import xtable.Properties;

public class PShuShanPKBattleStart extends Procedure {

	private final ShuShanPKTypeEnum pkType;
	private final long battleId;
	private final long hostRoleId;
	private final long guestRoleId;
	private final List<Long> hostMembers;
	private final List<Long> guestMembers;
	public PShuShanPKBattleStart(ShuShanPKTypeEnum pkType, 
			long battleId, long hostRoleId, long guestRoleId, 
			List<Long> hostMembers, List<Long> guestMembers) {
		this.pkType = pkType;
		this.battleId = battleId;
		this.hostRoleId = hostRoleId;
		this.guestRoleId = guestRoleId;
		this.hostMembers = hostMembers;
		this.guestMembers = guestMembers;
	}

	@Override
	protected boolean process() throws Exception {
		BSShuShanPKBattleStart bsnd = new BSShuShanPKBattleStart();
		bsnd.pktype = pkType.getType();

		// 制作watch战斗单元
		xbean.ShuShanPKWatchUnit xWatchUnit = xbean.Pod.newShuShanPKWatchUnit();
		xWatchUnit.setBattleid(battleId);
		
		// A set is used so that a leader who also appears in a member list is counted once in the
		// averages; the set is never empty because both leader ids are added.
		Set<Long> allRoleIds = new HashSet<Long>();
		allRoleIds.add(hostRoleId);
		allRoleIds.add(guestRoleId);
		allRoleIds.addAll(hostMembers);
		allRoleIds.addAll(guestMembers);
		
		xWatchUnit.setAvgfightpower(getAvgFighterPower(allRoleIds));
		xWatchUnit.setAvgscore(getAvgELOScore(allRoleIds));
		
		makeWatchUnitOneSide(xWatchUnit.getLeft(), hostRoleId);
		makeWatchUnitOneSide(xWatchUnit.getRight(), guestRoleId);
		
		bsnd.watchbattleinfo = xWatchUnit.marshal(new OctetsStream());
		// 广播给本组服务器
		CrossClient.getInstance().broadcastMyGroup(bsnd);
		return true;
	}
	
	/**
	 * Roles whose fight power cannot be read are logged and skipped but still count in the
	 * divisor, so four roles where one is missing and the rest total 3000 give 3000 / 4 = 750.
	 */
	private int getAvgFighterPower(Set<Long> allRoleIds) {
		int total = 0;
		for (Long roleId : allRoleIds) {
			Integer maxFighterPower = Properties.selectRolezonghemaxscore(roleId);
			if (null == maxFighterPower) {
				ShuShanPKManager.logger.error("蜀山论剑，战斗服务器开始战斗后计算平均战功时有玩家获取不到数据。roleid = " + roleId);
				continue;
			}
			total += maxFighterPower.intValue();
		}
		return Conv.toInt(total / allRoleIds.size());
	}

	private int getAvgELOScore(Set<Long> allRoleIds) {
		int total = 0;
		for (Long roleId : allRoleIds) {
			ShuShanPKRole pkRole = ShuShanPKRole.getShuShanPKRole(roleId, pkType, true);
			total += pkRole.getELOScore();
		}
		return Conv.toInt(total / allRoleIds.size());
	}
	
	/**
	 * Each side shows only its leader's name, school, server id, battle count and ELO score; the
	 * members appear only in the averages.
	 */
	private xbean.ShuShanPKWatchUnitOneSide makeWatchUnitOneSide(final xbean.ShuShanPKWatchUnitOneSide xOneSide, final long roleId) {
		xOneSide.setLeaderid(roleId);
		xOneSide.setLeadername(Properties.selectRolename(roleId));
		xOneSide.setSchool(Properties.selectSchool(roleId));
		xOneSide.setServerid(CrossManager.calServerId(roleId));
		
		ShuShanPKRole pkRole = ShuShanPKRole.getShuShanPKRole(roleId, pkType, true);
		xOneSide.setBattlenum(pkRole.getBattleNum());
		xOneSide.setScore(pkRole.getELOScore());
		return xOneSide;
	}
}
