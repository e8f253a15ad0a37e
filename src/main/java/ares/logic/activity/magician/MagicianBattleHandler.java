/*
 * Settles a player-versus-player battle in the magician activity once it ends. handleDeath splits
 * the player fighters into host and guest sides. By battle result, it strips experience and buffs
 * from the losing side, shares them among the winners, and passes the camp members of both sides
 * to the inherited dealLost and dealWin. processLost must run before processWin, because it
 * returns the experience total, fills the buff pool and writes the losers' names into the
 * StringBuffer that the winners' notice reads. A faction score is added after every result.
 */
package ares.logic.activity.magician;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.faction.eventact.PAddScore;
import ares.logic.camp.CampBattleEndHandler;
import ares.logic.camp.CampRole;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.Fighter;

import xtable.Properties;

public class MagicianBattleHandler extends CampBattleEndHandler {


	@Override
	public boolean handleDeath() {

		// Only fighters of type 1 are gathered, split by side; the camp sets and maps hold only
		// roles whose camp type is above zero.
		Collection<Fighter> fighters = battleBean.getFighters().values();
		Set<Long> hostRoleIds = new HashSet<Long>();
		Set<Long> guestRoleIds = new HashSet<Long>();
		Set<Long> hostCampRoleIds = new HashSet<Long>();
		Set<Long> guestCampRoleIds = new HashSet<Long>();
		Map<Long, CampRole> hostCampRoles = new HashMap<Long, CampRole>();
		Map<Long, CampRole> gestCampRoles = new HashMap<Long, CampRole>();
		for (Fighter fighter : fighters) {
			if (fighter.getFightertype() == 1) {
				CampRole campRole = CampRole.getCampRole(fighter.getUniqueid(),
						false);
				if (fighter.getIshost()) {
					hostRoleIds.add(fighter.getUniqueid());
					if (campRole.getCampType() > 0) {
						hostCampRoles.put(fighter.getUniqueid(), campRole);
						hostCampRoleIds.add(fighter.getUniqueid());
					}
				} else {
					guestRoleIds.add(fighter.getUniqueid());
					if (campRole.getCampType() > 0) {
						gestCampRoles.put(fighter.getUniqueid(), campRole);
						guestCampRoleIds.add(fighter.getUniqueid());
					}

				}
			}
		}

		double total = 0;
		List<Integer> buffIds = new LinkedList<Integer>();
		StringBuffer sb = new StringBuffer();
		// Result 1 means the host side won, -1 the guest side, and 0 a draw; any other value
		// changes no role, though the score below is still added.
		switch (battleBean.getBattleresult()) {
		case -1:
			total = processLost(hostRoleIds, buffIds, sb);
			processWin(guestRoleIds, total, buffIds, sb);
			dealLost(new LinkedList<Long>(guestCampRoleIds),
					new LinkedList<Long>(hostCampRoleIds), hostCampRoles);
			dealWin(new LinkedList<Long>(guestCampRoleIds),
					new LinkedList<Long>(hostCampRoleIds), gestCampRoles);
			break;

		case 0:
			processDraw(hostRoleIds, guestRoleIds);
			break;
		case 1:
			total = processLost(guestRoleIds, buffIds, sb);
			processWin(hostRoleIds, total, buffIds, sb);
			dealLost(new LinkedList<Long>(hostCampRoleIds),
					new LinkedList<Long>(guestCampRoleIds), gestCampRoles);
			dealWin(new LinkedList<Long>(hostCampRoleIds),
					new LinkedList<Long>(guestCampRoleIds), hostCampRoles);
			break;
		default:
			break;
		}
		int score = EnumerManager.getIntegerValue("FACTIONPVP_MOQIBATTLE");
		CommonUtil.executeProcedure(new PAddScore(score));
		return true;
	}

	/**
	 * A draw moves no experience or buffs; it only sets flag 1 on every role of both sides, which
	 * makes isBattle false for them.
	 */
	private void processDraw(Set<Long> winRoles, Set<Long> loseRoles) {

		Set<Long> roleIds = new HashSet<Long>();
		roleIds.addAll(winRoles);
		roleIds.addAll(loseRoles);
		for (long roleId : roleIds) {
			MagicianRole magicianRole = MagicianRole.getMagicianRole(roleId,
					false);
			magicianRole.setFlag(1);
		}
	}

	private void processWin(Set<Long> winRoles, double totalValue,
			List<Integer> buffIds, StringBuffer sb) {

		// The losers' total is split evenly: a total of 100 with two winners gives each
		// Conv.toInt(50.0).
		int size = winRoles.size();
		int addValue = Conv.toInt(totalValue / (size * 1.0f));
		for (long roleId : winRoles) {

			MagicianRole magicianRole = MagicianRole.getMagicianRole(roleId,
					false);
			magicianRole.addMagicianExp(addValue);
			// getBuff removes what it returns, so each pooled buff reaches at most one winner;
			// once the pool is empty, a winner keeps the buff they already had.
			int buffId = getBuff(buffIds);
			if (buffId > 0) {
				magicianRole.setBuffId(buffId);
			}
			magicianRole.setFlag(1);
			// The notice carries the losers' names joined by processLost and the experience this
			// winner gained.
			Message.sendMsgNotify(
					roleId,
					170777,
					Message.getStringList(sb.toString(),
							Integer.valueOf(addValue)));
		}
	}

	private double processLost(Set<Long> lostRoles, List<Integer> buffIds,
			StringBuffer sb) {

		long now = WorldTime.getInstance().getTimeInMillis();
		double total = 0;

		for (long roleId : lostRoles) {
			MagicianRole magicianRole = MagicianRole.getMagicianRole(roleId,
					false);
			// The winners' share and the loser's loss both use the experience before it is
			// reduced: with 1000 experience, MQXS_WINNER_EXP 0.25 and MQXS_LOSER_EXP 0.5, the
			// total grows by 250 and the loser loses Conv.toInt(500.0).
			total += magicianRole.getMagicianExp()
					* EnumerManager.getDoubleValue("MQXS_WINNER_EXP");
			int subValue = Conv.toInt(magicianRole.getMagicianExp()
					* (1 - EnumerManager.getDoubleValue("MQXS_LOSER_EXP")));
			magicianRole.subMagicianExp(subValue);
			// The loser's buff goes into the pool for the winners and is cleared from the loser.
			if (magicianRole.getBuffId() > 0) {
				buffIds.add(magicianRole.getBuffId());
				magicianRole.setBuffId(0);
			}

			// MQXS_PROTECT_TIME is read as seconds and added to the current world time in
			// milliseconds.
			magicianRole.setCDTime(now + EnumerManager.getIntegerValue("MQXS_PROTECT_TIME") * 1000L);
			magicianRole.setFlag(1);
			MagicianActivityManager.getInstance().exitDynamicScene(roleId);
			Message.sendMsgNotify(roleId, 170778,
					Message.getStringList(Integer.valueOf(subValue)));
			// Names are joined with "、"; the trailing separator is deleted below in place, so the
			// caller's buffer changes too.
			sb.append(Properties.selectRolename(roleId)).append("、");

		}
		if (sb.length() > 0) {
			sb = sb.deleteCharAt(sb.length() - 1);

		}

		return total;
	}

	private int getBuff(List<Integer> buffIds) {

		if (CommonUtil.isEmpty(buffIds)) {
			return 0;
		}
		// Shuffling and taking the first entry picks one at random and removes it; an empty pool
		// yields 0, which processWin treats as no buff.
		Collections.shuffle(buffIds);
		return buffIds.remove(0);

	}

	@Override
	protected boolean handleAward() {
		return true;
	}

}
