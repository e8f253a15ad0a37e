/*
 * Starts a fight against a star-monster scene NPC for a role and, when it has a team, its members.
 * It validates the NPC and its two config entries, then applies team-challenge rules, member level
 * and camp checks, and an unlock prerequisite. Only after every check passes does it decrement the
 * NPC's remaining challenge count and start the battle inside the same transaction. Any failed
 * check returns false, so the transaction is rolled back and only the notification is delivered.
 */
package ares.logic.activity.starmonster;

import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.battle.BattleType;
import ares.logic.battle.PNewBattle;
import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.npc.DemonConfig;
import ares.logic.npc.DemonItem;
import ares.logic.npc.SNpcShare;
import ares.logic.npc.WantedCircularNameConfig;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.TimeUtils;

import java.util.HashSet;
import java.util.Set;

import xdb.Procedure;

public class PDemonMonsterBattleStart extends Procedure {

	private long roleid;
	private long npckey;
	private int npcId;
	
	public PDemonMonsterBattleStart(long roleid, long npckey, int npcId) {
		super();
		this.roleid = roleid;
		this.npckey = npckey;
		this.npcId = npcId;
	}

	@Override
	protected boolean process() throws Exception {
		// Both config lookups are keyed by npcId, which the caller supplies. The NPC instance is
		// resolved separately by npckey.
		DemonItem  itemConf = StarMonsterManager.getDemonItemConf(npcId);
		if (itemConf == null) {
			return false;
		}
		DemonConfig monsterConf = StarMonsterManager.getDemoMonsterConf(itemConf, npcId);
		if (monsterConf == null) {
			return false;
		}
		
		Npc npc = SceneNpcManager.selectNpcByKey(npckey);
		if (npc == null) {
			return false;
		}
		
		// idSet always holds the caller, plus the team's normal members when the caller has a
		// team.
		Team team = TeamManager.getTeamByRoleId(roleid);
		Set<Long> idSet = new HashSet<Long>();
		idSet.add(roleid);
		if (team != null) {
			idSet.addAll(team.getNormalMemberIds());
		}
		
		// Challenge type 2 requires a team led by the caller with at least teamnummin normal
		// members. It also refuses NPCs owned by a different role.
		if (itemConf.getChanllengetype() == 2) {
			if ((team == null || team.getNormalMemberIds().size() < itemConf.getTeamnummin() || team.getTeamLeaderId() != roleid)) {
				Message.sendMsgNotify(idSet, 170299, 0, Message.getStringList(itemConf.getTeamnummin()));
				return false;
			}
			
			long belongRoleId = npc.getNpcinfo().getBelongrole();
			if (belongRoleId > 0 && belongRoleId != roleid) {
				// Remaining ownership minutes are the configured time minus the minutes since the
				// NPC was created. For example, 30 configured and 12 elapsed gives 18. A result of
				// zero or less is shown as 1.
				int diffMinutes = StarMonsterManager.demoItemTimes.get(npc.getNpcId()) - TimeUtils.getMinutesBetween(npc.getNpcinfo().getCreatetime(), WorldTime.getInstance().getTimeInMillis());
				String roleName = AnonyRole.getAnonyRole(belongRoleId, true).getRoleName(161607);
				if (diffMinutes > 0) {
					Message.psendMsgNotify(team.getNormalMemberIds(), 161607, 0, Message.getStringList(diffMinutes, roleName));
				} else {
					Message.psendMsgNotify(team.getNormalMemberIds(), 161607, 0, Message.getStringList(1, roleName));
				}
				return false;
			}
		}
		
		int battleId = monsterConf.getBattleid();
		// The count is read here but written back only after every check below has passed.
		int beatedNum = npc.getNpcinfo().getBeatednum();
		int campType = itemConf.getIscampsame();
		int teamCamp = -1;
		// The first member visited fixes teamCamp. Any later member in a different camp aborts, so
		// all members must share one camp when campType is positive.
		for (Long memberid : idSet) {
			PropRole propRole = PropRole.getPropRole(memberid, true);
			if (propRole.getLevel() < itemConf.getChanllengelevel()) {
				Message.psendMsgNotifyWhileRollback(idSet, 160754, 0, Message.getStringList(itemConf.getChanllengelevel()));
				return false;
			}
			
			if (campType > 0) {
				if (teamCamp < 0) {
					teamCamp = propRole.getCamp();
				}
				
				if (propRole.getCamp() != teamCamp) {
					Message.psendMsgNotifyWhileRollback(idSet, 170028, 0, null);
					return false;
				}
			}
		}
		
		// Only the caller's defeated-monster record is checked for the unlock NPC, not the other
		// members' records.
		if (monsterConf.getShenmoid() > 0) {
			WantedCircularNameConfig npcConfig = ConfigManager.getInstance().getConf(WantedCircularNameConfig.class).get(monsterConf.getShenmoid());
			if (npcConfig != null && npcConfig.getUnlock() != 0) {
				BeatStarMonsterRole starMonsterLeader = BeatStarMonsterRole.getBeatStarMonsterRole(roleid, true);
				if(!starMonsterLeader.getStarMonsters().contains(npcConfig.getUnlock())){
					SNpcShare conf=ConfigManager.getInstance().getConf(SNpcShare.class).get(npcConfig.getUnlock());
					Message.psendMsgNotifyWhileRollback(idSet, 161471, 0, Message.getStringList(conf.getName()));
					return false;
				}
			}
		}
			
		//减少挑战次数
		npc.getNpcinfo().setBeatednum(beatedNum - 1);
		
		// The NPC's owner is passed to the handler so the battle result can be processed with it.
		DemonMonsterBattleHandler handler = new DemonMonsterBattleHandler(npckey, npcId,  itemConf, monsterConf, npc.getNpcinfo().getBelongrole());
		PNewBattle p = new PNewBattle(roleid, battleId, handler);
		p.setMonsterNpckey(npckey);
		p.setBattleType(BattleType.BATTLE_STARMONSTER);
		// The battle runs in the current transaction, so its result decides whether the
		// decremented count is committed.
		return p.call();
	}

}
