/*
 * Builds teams and answers membership and battle-formation questions over two tables: team rows
 * keyed by an id from an in-memory counter, and roleid2teamid linking roles to those ids. Both
 * creation paths refuse a role that already has a mapping row, then share newTeam to insert the
 * team row and the leader's mapping. The static finders go from role to team id to TeamInfo and
 * wrap the result in a Team. The battle helpers read the team when there is one and fall back to
 * the role's own defaults otherwise.
 */
package ares.logic.team;

import ares.log.Logger;
import ares.logic.GsClient;
import ares.logic.PropRole;
import ares.logic.activity.campbattle.CampBattleManager;
import ares.logic.battle.formation.FormationRole;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.msg.Message;
import ares.logic.xiake.SLeaderXiakeBattleList;
import ares.logic.xiake.XiaKeColumn;
import ares.maplogic.team.GNotifyTeamChange;

import gnet.link.Onlines;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import xbean.Pod;
import xbean.TeamInfo;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Role2camp;
import xtable.Roleid2teamid;

/**
 * Finds, creates and answers questions about teams. A team lives in the memory table team under a
 * team id, and roleid2teamid maps each of its roles (leader included) to that id. The get* finders
 * lock and return writable teams, the select* finders return read-only ones; both return null when
 * the role has no team or the mapping is stale.
 */
public class TeamManager {
	public static final Logger logger = Logger.getLogger(TeamManager.class);

	/**
	 * The single shared instance; the team id counter lives on it, so every team created through
	 * getInstance draws from one sequence.
	 */
	private static final TeamManager instance = new TeamManager();
	/** The team table lives in memory only, so ids start over with the server. */
	private final AtomicLong nextTeamId = new AtomicLong();

	public static TeamManager getInstance() {
		return instance;
	}

	public static Team getTeamByRoleId(long roleId) {
		Long teamId = Roleid2teamid.get(roleId);
		return teamId == null ? null : getTeamByTeamID(teamId);
	}

	public static Team selectTeamByRoleId(long roleId) {
		Long teamId = Roleid2teamid.select(roleId);
		return teamId == null ? null : selectTeamByTeamID(teamId);
	}

	public static Team getTeamByTeamID(long teamId) {
		TeamInfo info = xtable.Team.get(teamId);
		// The last constructor argument marks the Team read-only: false here, true in
		// selectTeamByTeamID.
		return info == null ? null : new Team(teamId, info, false);
	}

	public static Team selectTeamByTeamID(long teamId) {
		TeamInfo info = xtable.Team.select(teamId);
		return info == null ? null : new Team(teamId, info, true);
	}

	public static boolean isInTeam(long roleId) {
		return selectTeamByRoleId(roleId) != null;
	}

	public static boolean isTeamLeader(long roleId) {
		Team team = selectTeamByRoleId(roleId);
		// A role without a team is never a leader.
		return team != null && team.isTeamLeader(roleId);
	}

	/**
	 * Makes roleId leader of a new team of one, and tells the client and the map. Returns null when
	 * the role is already in a team or its state forbids teams (buff 506006).
	 */
	public Team createNewTeam(long leaderId) {
		// Both checks run before any row is written, so a refused role leaves both tables
		// untouched.
		if (Roleid2teamid.get(leaderId) != null || !new BuffRoleImpl(leaderId, true).canAddBuff(506006))
			return null;
		Team team = newTeam(leaderId);
		TeamInfo info = team.getTeamInfo();
		PropRole prop = PropRole.getPropRole(leaderId, true);
		// The team starts in the leader's default formation, at the level the leader has for that
		// formation.
		info.setFormation(prop.getDealutFormId());
		info.setFormationlevel(prop.getFormLevel(prop.getDealutFormId()));
		info.setCommander(leaderId);
		SCreateTeam create = new SCreateTeam(team.teamId, info.getFormation(), info.getFormationlevel(), info.getState(),
				info.getSmapid(), team.getTeamFormationDefendStar());
		// Delivered only when the transaction commits, so a rolled-back creation sends nothing.
		// The team message is queued ahead of the member list built below.
		Procedure.psendWhileCommit(leaderId, create);
		SAddTeamMember add = new SAddTeamMember();
		add.memberlist.add(team.getTeamMemeberBasic(leaderId));
		Procedure.psendWhileCommit(leaderId, add);
		team.sendCommander(leaderId);
		// Queued for commit like the client messages above; the arguments are passed as they
		// stand.
		GsClient.tSendWhileCommit(new GNotifyTeamChange(1, team.teamId, leaderId, 0));
		return team;
	}

	/**
	 * The cross server's team: only the rows, with no messages, no map notice and no commander.
	 */
	public Team createNewTeamOnCross(long leaderId) {
		// Only the mapping check applies here; the buff check made by createNewTeam is skipped.
		if (Roleid2teamid.get(leaderId) != null)
			return null;
		return newTeam(leaderId);
	}

	private Team newTeam(long leaderId) {
		// Ids start at 1 and rise by one per team, which keeps them apart from the 0 that
		// getTeamIdByRoleId returns for no team.
		long teamId = nextTeamId.incrementAndGet();
		TeamInfo info = Pod.newTeamInfo();
		info.setTeamleaderid(leaderId);
		info.setMinlevel(1);
		// New teams accept levels 1 through 155.
		info.setMaxlevel(155);
		xtable.Team.insert(teamId, info);
		// Only the leader is mapped here; every role that joins later needs its own mapping row.
		Roleid2teamid.add(leaderId, teamId);
		logger.info("创建队伍, teamId: " + teamId + " leaderId: " + leaderId);
		return new Team(teamId, info, false);
	}

	/** Everyone in the role's team, leader included; 0 without a team. */
	public int getTeamNumbersByRoleId(long roleId) {
		Team team = selectTeamByRoleId(roleId);
		return team == null ? 0 : team.getAllMemberIds().size();
	}

	/** 0 without a team. */
	public long getTeamIdByRoleId(long roleId) {
		Team team = selectTeamByRoleId(roleId);
		return team == null ? 0 : team.getTeamId();
	}

	/** The ids in ascending order, the order every procedure takes role locks in. */
	public static Long[] getSequenceRolelocks(Long[] roleIds) {
		// Sorts a copy, so the caller's array keeps its order.
		Long[] sorted = roleIds.clone();
		Arrays.sort(sorted);
		return sorted;
	}

	/** Sends leaderId's fighting partners to roleIds, on commit inside a transaction. */
	public static void sendLeaderXiakeBattleList(Collection<Long> roleIds, long leaderId) {
		if (roleIds == null || roleIds.isEmpty())
			return;
		SLeaderXiakeBattleList send = XiaKeColumn.getXiaKeColumn(leaderId, true).getLeaderXiakeBattleList();
		// Inside a transaction the list is held until commit; outside one it is sent at once to
		// the online roles.
		if (Transaction.current() != null)
			Procedure.psendWhileCommit(roleIds, send);
		else
			Onlines.getInstance().send(roleIds, send);
	}

	/** The old leader steps down to a normal member, so it must be allowed that state (buff 506009). */
	public static boolean checkOldLeaderStatus(long oldLeaderId, long newLeaderId) {
		// newLeaderId is not read; only the old leader's buff check decides.
		return new BuffRoleImpl(oldLeaderId, true).canAddBuff(506009);
	}

	/** A leader whose state forbids teams (buff 506006) takes no one in. */
	public static boolean canInvite2Team(long leaderRoleId) {
		return new BuffRoleImpl(leaderRoleId, true).canAddBuff(506006);
	}

	/**
	 * While the camp melee runs, a leader on its map takes back only members of its own camp.
	 * Anywhere else nothing is restricted.
	 */
	public static boolean checkCanJoinCampBattleTeam(long leaderRoleId, long memberRoleId) {
		if (!CampBattleManager.isRunTime() || !CampBattleManager.isInMap(leaderRoleId))
			return true;
		Integer leaderCamp = Role2camp.selectCamptype(leaderRoleId);
		// A leader with no camp row, or camp 0, takes no one back. Otherwise the two camp values
		// must be equal; e.g. leader camp 2 and member camp 2 pass, while member camp 3 or a
		// member with no camp row fails.
		return leaderCamp != null && leaderCamp != 0 && leaderCamp.equals(Role2camp.selectCamptype(memberRoleId));
	}

	public static void sendBackTeamFailInCampMap(long leaderRoleId, long memberRoleId) {
		// Sends the member a message notice; leaderRoleId is not read.
		Message.sendMsgNotify(memberRoleId, 170179, null);
	}

	/** The leader and the normal members of the role's team, or the role alone. */
	public static List<Long> getFightTeamMembers(long roleId) {
		Team team = selectTeamByRoleId(roleId);
		if (team != null)
			return team.getNormalMemberIds();
		// Without a team, a fresh one-entry list holding only the role.
		List<Long> ids = new ArrayList<Long>();
		ids.add(roleId);
		return ids;
	}

	/**
	 * The formation a role's side fights in: the team's when the role is in a team, else the role's
	 * own default one. A side of one fighter (no teammates in line, no partners) has no one to
	 * arrange and fights without a formation.
	 */
	public static TeamFormationForBattle getTeamFormationForBattle(long roleId, int xiakeNum) {
		TeamFormationForBattle form = new TeamFormationForBattle();
		Team team = selectTeamByRoleId(roleId);
		// Counts teammates in line plus partners. E.g. a lone role with no partners gives 1 + 0 =
		// 1 and gets the untouched default form back, while a lone role with one partner gives 2
		// and gets a formation.
		if ((team == null ? 1 : team.getNormalMemberIds().size()) + xiakeNum <= 1)
			return form;
		long leaderId = team == null ? roleId : team.getTeamLeaderId();
		form.setFormId(team == null ? PropRole.getPropRole(roleId, true).getDealutFormId() : team.getFormId());
		form.setFormLevel(getTeamFormationLevelForBattle(roleId));
		// The defend star and its attributes come from the leader's formation data in a team, and
		// from the role's own data otherwise.
		FormationRole fr = FormationRole.getFormationRole(leaderId, true);
		form.setDefendStarId(fr.getDefendStarId(form.getFormId()));
		form.getDefendStarAttrs().putAll(fr.getDefendAttrs(form.getFormId()));
		return form;
	}

	public static int getTeamFormationLevelForBattle(long roleId) {
		Team team = selectTeamByRoleId(roleId);
		if (team != null)
			return team.getFormLevel();
		// Without a team, this is the level of the role's default formation.
		PropRole prop = PropRole.getPropRole(roleId, true);
		return prop.getFormLevel(prop.getDealutFormId());
	}
}
