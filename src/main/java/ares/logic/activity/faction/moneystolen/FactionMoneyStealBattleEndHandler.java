/*
 * Settles a player-versus-player steal battle. It splits the role fighters into host and guest
 * sides and resets each one. A host win makes the host side the winner; any other result makes the
 * guest side the winner. The handler then runs the money balance for the winners' leader, moves
 * the losing initiating role out, notifies every loser, applies camp win and loss handling, queues
 * the end-battle procedure and updates the winners' steal rank.
 */
package ares.logic.activity.faction.moneystolen;

import ares.logic.battle.BattleField;
import ares.logic.camp.CampBattleEndHandler;
import ares.logic.camp.CampRole;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.map.Position;
import ares.logic.map.Transfer;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.Fighter;

import xdb.Procedure;

import xtable.Properties;

public class FactionMoneyStealBattleEndHandler extends CampBattleEndHandler {
	private final long hostRoleId;
	private final long guestRoleId;
	public FactionMoneyStealBattleEndHandler(long hostRoleId, long guestRoleId) {
		this.hostRoleId = hostRoleId;
		this.guestRoleId = guestRoleId;
	}
	@Override
	public boolean handleDeath() {
		Collection<Fighter> fighters = battleBean.getFighters().values();
		List<Long> hostFighters = new ArrayList<>();
		List<Long> guestFighters = new ArrayList<>();
		Map<Long, CampRole> hostCampRoles = new HashMap<>();
		Map<Long, CampRole> gestCampRoles = new HashMap<>();
		for (Fighter fighter : fighters) {
			// only role fighters are counted
			if (fighter.getFightertype() != 1)
				continue;
			// Only roles with a positive camp type go into the camp maps used by dealWin and
			// dealLost; every role fighter is listed on its side.
			CampRole campRole = CampRole.getCampRole(fighter.getUniqueid(), false);
			if (fighter.getIshost()) {
				if (campRole.getCampType() > 0) {
					hostCampRoles.put(fighter.getUniqueid(), campRole);
				}
				hostFighters.add(fighter.getUniqueid());
			} else {
				if (campRole.getCampType() > 0) {
					gestCampRoles.put(fighter.getUniqueid(), campRole);
				}
				guestFighters.add(fighter.getUniqueid());
			}
			CampBattleEndHandler.toBattleInitState(fighter);
		}
		// Returns false before any transfer or reward when either side has no role fighters.
		if (CommonUtil.isEmpty(hostFighters) || CommonUtil.isEmpty(guestFighters))
			return false;
		//传出地图
		MapConfig conf = ConfigManager.getInstance().getConf(MapConfig.class).get(FactionMoneyStealManager.OUTFACTIONMAPID);
		if(null == conf){
			throw new NullPointerException("窃取战斗失败，跳出地图的mapId = 1000");
		}
		Position p = new Position(Conv.toFloat(conf.getXjPos()), Conv.toFloat(conf.getYjPos()), Conv.toFloat(conf.getZjPos()));
		if(BattleField.BATTLE_WIN == battleBean.getBattleresult()) {
			// 玩家胜利
			long leaderId = hostRoleId;
			Team team = TeamManager.getTeamByRoleId(leaderId);
			if (null != team) {
				leaderId = team.getTeamLeaderId();
			}
			if (hostFighters.contains(leaderId)) {
				CommonUtil.executeProcedure(new PFactionMoneyStealBattleMoneyBalance(leaderId, hostFighters, guestFighters));
			}
			// Only the guest role is transferred out, but every guest fighter is notified.
			Transfer.justGotoWhileCommit(guestRoleId, FactionMoneyStealManager.OUTFACTIONMAPID, p.getX(), p.getY(), p.getZ(), 516014);
			for (Long guestId : guestFighters) {
				Message.psendMsgNotifyWhileCommit(guestId, 162482, null);
			}
			dealWin(hostFighters, guestFighters, hostCampRoles);
			dealLost(hostFighters, guestFighters, gestCampRoles);
		} else {
			// 玩家失败
			long leaderId = guestFighters.get(0);
			Team team = TeamManager.getTeamByRoleId(leaderId);
			if (null != team) {
				leaderId = team.getTeamLeaderId();
			}
			if (guestFighters.contains(leaderId)){
				CommonUtil.executeProcedure(new PFactionMoneyStealBattleMoneyBalance(leaderId, guestFighters, hostFighters));
			}
			Transfer.justGotoWhileCommit(hostRoleId, FactionMoneyStealManager.OUTFACTIONMAPID, p.getX(), p.getY(), p.getZ(), 516014);
			for (Long hostId : hostFighters) {
				Message.psendMsgNotifyWhileCommit(hostId, 162522, null);
			}
			dealWin(guestFighters, hostFighters, gestCampRoles);
			dealLost(guestFighters, hostFighters, hostCampRoles);
		}

		// Runs when the current transaction commits and receives whether the host won.
		Procedure.pexecuteWhileCommit(new PFactionStealEndBattle(hostRoleId, guestRoleId, hostFighters,guestFighters, BattleField.BATTLE_WIN == battleBean.getBattleresult()));
		processRank(hostFighters, guestFighters);
		return true;
	}

	/**
	 * Credits every winner in the rank of the first winner's faction. The invade flag is also
	 * taken from the first winner and is computed before the procedure runs.
	 */
	public void processRank(List<Long> hostFighters, List<Long> guestFighters) {
        final List<Long> wins;
        if (BattleField.BATTLE_WIN == battleBean.getBattleresult()) {
            wins = hostFighters;
        } else {
            wins = guestFighters;
        }
        final boolean invade = FactionMoneyStealManager.isInvade(wins.get(0));
        CommonUtil.executeProcedure(new Procedure() {
            @Override
            protected boolean process() throws Exception {
                Long key = Properties.selectFactionkey(wins.get(0));
                FactionMoneyStolenRank factionMoneyStolenRank = FactionMoneyStolenRank.get(key, false);
                for (Long roleid : wins) {
                    factionMoneyStolenRank.update(roleid, invade);
                }
                return true;
            }
        });
    }
}
