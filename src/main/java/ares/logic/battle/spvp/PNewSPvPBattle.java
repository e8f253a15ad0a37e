/*
 * Starts an SPvP battle between two roles or their teams for one grade. It locks, in turn, the
 * battles either side is watching, both teams and every role taking part. When both sides can
 * still ready, it ends their spectating, runs the base battle setup and records each involved role
 * as joined. Otherwise any side that could ready goes back to the grade's waiting queue. The
 * nested end handler splits the finished battle's type-1 fighters into host and guest sides and
 * queues single or team result processing, depending on the manager's PvP type.
 */
package ares.logic.battle.spvp;

import ares.logic.battle.BattleEndHandler;
import ares.logic.battle.PNewBattle;
import ares.logic.battle.watch.PEndWatchBattle;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import xbean.Fighter;

import xdb.Procedure;

import xtable.Locks;
import xtable.Roleid2teamid;
import xtable.Watcherid2battleid;

public class PNewSPvPBattle extends PNewBattle {
	private final int gradeId;

	public PNewSPvPBattle(long roleID, long otherRoleID, int gradeId) {
		// The end handler gets the same grade and both role ids, so the battle's outcome is
		// reported back to this grade.
		super(roleID, otherRoleID, SPvPManager.getBattleType(), new SPvPBattleEndHandler(gradeId, roleID, otherRoleID));

		this.gradeId = gradeId;
	}

	@Override
	public boolean process() {

		final SPvPGrade sPvPGrade = SPvPGrade.getSPvPGrade(gradeId);

		// 锁定双方正在观战的战斗
		List<Long> allBattleIds = new ArrayList<Long>();
		Long hostBattleId = Watcherid2battleid.select(hostRoleId);
		if (null != hostBattleId) {
			allBattleIds.add(hostBattleId.longValue());
		}
		Long guestBattleId = Watcherid2battleid.select(guestRoleId);
		if (null != guestBattleId) {
			allBattleIds.add(guestBattleId.longValue());
		}
		if (!CommonUtil.isEmpty(allBattleIds)) {
			lock(Locks.BATTLE, allBattleIds);
		}

		// Team ids are locked after the watched battles and before the roles, keeping the order
		// battle, team, role.
		List<Long> allTeamIds = new ArrayList<Long>();
		Long hostTeamId = Roleid2teamid.select(hostRoleId);
		if (null != hostTeamId) {
			allTeamIds.add(hostTeamId);
		}
		Long guestTeamId = Roleid2teamid.select(guestRoleId);
		if (null != guestTeamId) {
			allTeamIds.add(guestTeamId);
		}
		if (!CommonUtil.isEmpty(allTeamIds)) {
			lock(Locks.TEAMLOCK, allTeamIds);
		}
		List<Long> allRoleIds = new ArrayList<Long>();
		Team hostTeam = null;
		if (null != hostTeamId) {
			hostTeam = TeamManager.getTeamByTeamID(hostTeamId);
		}
		// A team is used only when the role is not marked absent from it; all its normal members
		// are then locked and later joined, otherwise only the role itself is.
		if (null != hostTeam && !hostTeam.isAbsentMember(hostRoleId)) {
			allRoleIds.addAll(hostTeam.getNormalMemberIds());
		} else {
			allRoleIds.add(hostRoleId);
		}
		Team guestTeam = null;
		if (null != guestTeamId) {
			guestTeam = TeamManager.getTeamByTeamID(guestTeamId);
		}
		if (null != guestTeam && !guestTeam.isAbsentMember(guestRoleId)) {
			allRoleIds.addAll(guestTeam.getNormalMemberIds());
		} else {
			allRoleIds.add(guestRoleId);
		}
		lock(Locks.ROLELOCK, allRoleIds);
		boolean hostCanReady = sPvPGrade.canReady(hostTeam, hostRoleId);
		boolean guestCanReady = sPvPGrade.canReady(guestTeam, guestRoleId);
		if (hostCanReady && guestCanReady) {

			// 解除观战状态
			endWatchBattle(hostRoleId, hostTeam);
			endWatchBattle(guestRoleId, guestTeam);

			// When the base setup fails, only the two leading roles are requeued, yet every locked
			// role is still added to the joined set below.
			if (!super.process()) {
				sPvPGrade.addWatingqueue(hostRoleId);
				sPvPGrade.addWatingqueue(guestRoleId);
			}
			for (long joinRoleId : allRoleIds) {
				sPvPGrade.addJoinRoles(joinRoleId);
			}
		} else {
			// Only a side that passed canReady is requeued; if the host can ready and the guest
			// cannot, only the host re-enters the queue.
			if (hostCanReady) {
				sPvPGrade.addWatingqueue(hostRoleId);
			}
			if (guestCanReady) {
				sPvPGrade.addWatingqueue(guestRoleId);
			}
		}
		// The method returns true in every branch, including when no battle starts.
		return true;
	}
	
	private boolean endWatchBattle(long roleId, Team team) {
		BuffAgent hostAgent = new BuffRoleImpl(roleId, true);
		// Spectating is ended only for roles carrying this state; a role inside a team ends it for
		// each normal member of that team, not only for itself.
		if (hostAgent.existState(506005)) {
			
			if (null == team) {
				new PEndWatchBattle(roleId).call();
			} else {
				for (long member : team.getNormalMemberIds()) {
					new PEndWatchBattle(member).call();
				}
			}
			
		}
		
		return true;
	}
	private static class SPvPBattleEndHandler extends BattleEndHandler {
		public final int gradeId;
		public final long hostRoleId;
		public final long guestRoleId;

		public SPvPBattleEndHandler(int gradeId, long hostRoleId, long guestRoleId) {
			this.gradeId = gradeId;
			this.hostRoleId = hostRoleId;
			this.guestRoleId = guestRoleId;

		}

		protected boolean handleDeath() {
			Collection<Fighter> fighters = battleBean.getFighters().values();
			List<Fighter> hostFighters = new ArrayList<Fighter>();
			List<Fighter> guestFighters = new ArrayList<Fighter>();
			List<Long> hostMemberIds = new ArrayList<Long>();
			List<Long> guestMemberIds = new ArrayList<Long>();
			for (Fighter f : fighters) {
				// 只统计类型为 1 的参战者
				if (f.getFightertype() == 1) {
					// The host flag sorts each counted fighter to a side, and its unique id is
					// kept for the team-result procedure.
					if (f.getIshost()) {
						hostFighters.add(f);
						hostMemberIds.add(f.getUniqueid());
					} else {
						guestFighters.add(f);
						guestMemberIds.add(f.getUniqueid());
					}
				}
			}

			// 根据战斗结果处理
			switch (battleBean.getBattleresult()) {
			// For this result the guest ids are passed ahead of the host ids, with the flag false;
			// results 0 and 1 pass host first.
			case -1: {
				if (SPvPManager.getInstance().getPvPType() == SPvPManager.PvPTypeEnum.SINGLE) {
					Procedure.pexecuteWhileCommit(new PProcessBattleResult(gradeId, guestRoleId, hostRoleId, false));
				} else {
					Procedure.pexecuteWhileCommit(new PProcessTeamBattleResult(gradeId, guestMemberIds, guestRoleId, hostMemberIds,
							hostRoleId, false));
				}
				break;
			}
			// Only this result passes true as the last argument.
			case 0: {
				if (SPvPManager.getInstance().getPvPType() == SPvPManager.PvPTypeEnum.SINGLE) {
					Procedure.pexecuteWhileCommit(new PProcessBattleResult(gradeId, hostRoleId, guestRoleId, true));
				} else {
					Procedure.pexecuteWhileCommit(new PProcessTeamBattleResult(gradeId, hostMemberIds, hostRoleId, guestMemberIds,
							guestRoleId, true));
				}
				break;
			}
			case 1: {
				if (SPvPManager.getInstance().getPvPType() == SPvPManager.PvPTypeEnum.SINGLE) {
					Procedure.pexecuteWhileCommit(new PProcessBattleResult(gradeId, hostRoleId, guestRoleId, false));
				} else {
					Procedure.pexecuteWhileCommit(new PProcessTeamBattleResult(gradeId, hostMemberIds, hostRoleId, guestMemberIds,
							guestRoleId, false));
				}
				
				break;

			}
			// Any other battle result queues no result processing.
			default:
				break;
			}

			return true;
		}

		/**
		 * No award is given here; the method only reports success.
		 */
		protected boolean handleAward() {

			return true;
		}

	}

}
