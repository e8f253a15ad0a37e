/*
 * Starts a battle against an activity monster inside an xdb procedure. It collects the role, or
 * the normal members of the role's team, and locks those roles. It then reads the monster's
 * Rmnpcinfo record and passes the record's fight id to PNewBattle, along with a
 * RefreshMonsterBattleEndHandler that carries the award id and the record. npcId and
 * curractivityId are only stored here and returned by getters.
 */
package ares.logic.activity.refreshmonsteractivity;

import ares.logic.battle.PNewBattle;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.LinkedList;
import java.util.List;

import xbean.RmNpc;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Rmnpcinfo;

public class PStartRefreshMonsterProc extends Procedure {
	private final long roleId;
	private final long npcKey;
	private final int npcId;
	private final int curractivityId;

	public PStartRefreshMonsterProc(long roleId, long npcKey, int npcId, int curractivityId) {
		this.roleId = roleId;
		this.npcKey = npcKey;
		this.npcId = npcId;
		this.curractivityId = curractivityId;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected boolean process() throws Exception {
		List<Long> allRoleIDs = new LinkedList<Long>();
		final Team team = TeamManager.getTeamByRoleId(roleId);
		if (team == null) {
			allRoleIDs.add(roleId);
		} else {
			allRoleIDs.addAll(team.getNormalMemberIds());
		}
		// Role locks for every collected id are taken before Rmnpcinfo is read and before the
		// battle is created.
		lock(Lockeys.get(Locks.ROLELOCK, allRoleIDs));
		RmNpc rmnpcInfo = Rmnpcinfo.get(npcKey);
		if (rmnpcInfo == null) {
			return false;
		}
		int fightId = rmnpcInfo.getZhandouid();
		// A fight id of zero or less means no battle is configured, so the procedure returns false
		// and no battle starts.
		if (fightId <= 0) {
			return false;
		}
		int awardId = rmnpcInfo.getJiangliid();
		// The record read here goes to the handler, which later takes its activity id from this
		// record when it records kills.
		RefreshMonsterBattleEndHandler handler = new RefreshMonsterBattleEndHandler(awardId, npcKey, rmnpcInfo);
		PNewBattle battle = new PNewBattle(this.roleId, fightId, handler);
		battle.call();
		return true;
	}

	public int getNpcId() {
		return npcId;
	}

	public int getCurractivityId() {
		return curractivityId;
	}

}
