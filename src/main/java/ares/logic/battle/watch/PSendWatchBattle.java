/*
 * Puts a watcher into a battle's audience, either the battle of a given role (battleId 0 or less)
 * or a given battle id. It first rejects a watcher who is already watching or fighting. A role
 * fighting only in a cross-server battle is handed to the server computed from that battle id, and
 * this procedure returns at once. For a local battle it takes a free watcher index, records the
 * watcher in the battle bean and in Watcherid2battleid, and sends the watcher the battle start and
 * the fighters. It tells the others the new watcher count. A team leader then starts one such
 * procedure per member.
 */
package ares.logic.battle.watch;

import ares.logic.GsClient;
import ares.logic.battle.BattleField;
import ares.logic.battle.FighterInfo;
import ares.logic.battle.SSendAddFighters;
import ares.logic.battle.SSendBattleWatchersNum;
import ares.logic.battle.SSendWatchBattleStart;
import ares.logic.battle.formation.FormationManager;
import ares.logic.cross.CrossManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.Conv;
import ares.maplogic.role.GSetRoleBattleInfo;

import cross.client.CrossClient;
import cross.rsp.battle.CSWatchCrossBattle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import xbean.BattleInfo;
import xbean.Pod;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Battle;
import xtable.Crossroleid2battleid;
import xtable.Locks;
import xtable.Roleid2battleid;
import xtable.Watcherid2battleid;

/**
 * 开始观战: the watcher watches the battle of a role (battleId 0) or the given battle. A battle of
 * this server takes the watcher into its audience and sends it the battle; the battle of a role in
 * a cross-server battle is asked for from the server it runs on. A team leader brings the members
 * along, as PEndWatchBattle takes them away.
 */
public class PSendWatchBattle extends Procedure {
	/**
	 * The role that wants to watch; it is also the role that gets locked and sent the battle.
	 */
	private final long watcherId;
	private final long roleId;
	/**
	 * Not final: when the battle is looked up from roleId, the found id is stored here so the team
	 * members' procedures below reuse it.
	 */
	private long battleId;

	public PSendWatchBattle(long watcherId, long roleId, long battleId) {
		this.watcherId = watcherId;
		this.roleId = roleId;
		this.battleId = battleId;
	}

	@Override
	protected boolean process() throws Exception {
		// Someone who already watches a battle or fights in one cannot start watching another.
		if (null != Watcherid2battleid.select(watcherId) || null != Roleid2battleid.select(watcherId)) {
			return false;
		}
		if (battleId <= 0) {
			Long id = Roleid2battleid.select(roleId);
			if (null == id) {
				// Not in a local battle: the cross-server battle table is tried, and without an
				// entry there the request fails.
				Long crossId = Crossroleid2battleid.select(roleId);
				if (null == crossId) {
					return false;
				}
				// The request goes to the server computed from the cross battle id. Returning true
				// here leaves every local table unchanged.
				CrossClient.getInstance().sendToServer(CrossManager.calServerId(crossId),
						new CSWatchCrossBattle(watcherId, crossId, roleId));
				return true;
			}
			battleId = id;
		}
		BattleInfo battle = Battle.get(battleId);
		// Refused when the battle bean is gone, when its config does not allow watching, or when
		// the audience already holds WATCHERS_TOTOAL_NUMS or more.
		if (null == battle || !BattleField.canWatchBattle(battle.getConfigid())
				|| battle.getAudience().size() >= BattleField.WATCHERS_TOTOAL_NUMS) {
			return false;
		}
		// The watcher's role lock is taken before the battle bean and the watcher tables are
		// changed.
		lock(Lockeys.get(Locks.ROLELOCK, watcherId));

		// The watcher gets the lowest free index from FIRST_WATCHER_BATTLE_INDEX up. If F and F+1
		// are taken and F+2 is free, it gets F+2, so indexes left free by departed watchers are
		// reused.
		int index = BattleField.FIRST_WATCHER_BATTLE_INDEX;
		while (battle.getWatchers().containsKey(index)) {
			++index;
		}
		xbean.Fighter watcher = Pod.newFighter();
		watcher.setBattleindex(index);
		watcher.setFightertype(1);
		watcher.setUniqueid(watcherId);
		watcher.setFightername(xtable.Properties.selectRolename(watcherId));
		// This set is built before the new watcher is put in. It holds the fighters' roles and the
		// earlier audience, so the add broadcast below does not reach the newcomer.
		Set<Long> others = new HashSet<Long>(battle.getRoleids().keySet());
		others.addAll(battle.getAudience().keySet());
		battle.getWatchers().put(index, watcher);
		battle.getAudience().put(watcherId, index);
		Watcherid2battleid.insert(watcherId, battleId);

		// Time left to act is sent only while the battle waits for operations. With a maximum
		// delay of 30 s and a round that began 12.4 s ago, it is 30 - 12 = 18; in any other phase
		// it is 0.
		int remainTime = 0;
		if (BattleInfo.PHASE_WAITOPERATION == battle.getPhase()) {
			remainTime = BattleField.getMaxActionDelay(battle.getBattletype())
					- Conv.toInt((System.currentTimeMillis() - battle.getRoundtime()) / 1000);
		}
		// The battle start is queued before the fighters, so the watcher learns of the battle
		// before its fighters arrive. Both are sent only if the procedure commits.
		psendWhileCommit(watcherId, new SSendWatchBattleStart(0, remainTime, battle.getBattletype(), battle.getRound(),
				battle.getHostform(), battle.getGuestform(), battle.getHostformlevel(), battle.getGuestformlevel(),
				Conv.toByte(battle.getBackground()), Conv.toByte(battle.getBgm()), Conv.toByte(0),
				new HashMap<Integer, Integer>(FormationManager.getTeamDefendStarAttrs(battle.getHostdefendattrs())),
				new HashMap<Integer, Integer>(FormationManager.getTeamDefendStarAttrs(battle.getGuestdefendattrs())),
				battle.getConfigid()));
		SSendAddFighters fighters = new SSendAddFighters();
		for (xbean.Fighter f : battle.getFighters().values()) {
			// Fighters that have left the battle are not sent.
			if (!BattleField.checkOutBattle(battle, f.getBattleindex())) {
				fighters.fighterlist.add(BattleField.getFighterInfo(f, battle, true));
			}
		}
		int shown = 0;
		// Only the first WATCHERS_IN_BATTLE watchers in the map's iteration order are listed, and
		// the newcomer counts among them since it was put in above. The check is done before the
		// increment, so a cap of 3 lists exactly three.
		for (xbean.Fighter w : battle.getWatchers().values()) {
			if (shown++ >= BattleField.WATCHERS_IN_BATTLE) {
				break;
			}
			fighters.fighterlist.add(BattleField.getWatcherFighterInfo(w, battle));
		}
		psendWhileCommit(watcherId, fighters);

		// The new watcher is shown to the others only when its index falls in the first
		// WATCHERS_IN_BATTLE slots. With F and a cap of 3, index F+2 is shown and F+3 is not.
		if (index < BattleField.FIRST_WATCHER_BATTLE_INDEX + BattleField.WATCHERS_IN_BATTLE) {
			FighterInfo info = BattleField.getWatcherFighterInfo(watcher, battle);
			SSendAddFighters add = new SSendAddFighters();
			add.fighterlist.add(info);
			psendWhileCommit(others, add);
		}
		// The watcher is added only now, so the new audience size reaches it as well as everyone
		// else.
		others.add(watcherId);
		psendWhileCommit(others, new SSendBattleWatchersNum(battle.getAudience().size()));
		// Sent to the game side only if the procedure commits, like the protocols above.
		GsClient.pSendWhileCommit(new GSetRoleBattleInfo(watcherId, 2));

		// When the watcher leads a team, each normal member other than itself gets its own
		// PSendWatchBattle with the same roleId and the resolved battleId, run after this one
		// commits. Each of those repeats the checks above, so a member who is busy, or who finds
		// the audience full, is refused on its own. A member is not the leader, so the chain stops
		// there.
		Team team = TeamManager.selectTeamByRoleId(watcherId);
		if (null != team && team.isTeamLeader(watcherId)) {
			for (long memberId : team.getNormalMemberIds()) {
				if (memberId != watcherId) {
					pexecuteWhileCommit(new PSendWatchBattle(memberId, roleId, battleId));
				}
			}
		}
		return true;
	}
}
