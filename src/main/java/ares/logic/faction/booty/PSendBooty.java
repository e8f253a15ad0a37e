/*
 * Settles a faction's booty. Every member is paid a share of the distributable yuanbao, and gets a
 * rank mail when the faction's weiwang rank is 1, 2 or 3. process reads the rank and the member
 * set, sums the title weight once for all members, locks them, and pays each one through
 * sendRewardYuanbao. After the loop it checks that the payout fits the distributable amount,
 * writes the leftover back into the vault, and clears the faction and member weiwang and the fire
 * count.
 */
package ares.logic.faction.booty;

import ares.log.Module;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.faction.FactionUtil;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.LockUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import xdb.Procedure;

public class PSendBooty extends Procedure {
	final long factionkey;

	public PSendBooty(long factionkey) {
		this.factionkey = factionkey;
	}

	@Override
	protected boolean process() throws Exception {
		FactionBooty factionBooty = FactionBooty.getFactionBooty(factionkey,
				false);
		if (factionBooty == null) {
			return false;
		}

		int myrank = factionBooty.getFactionWeiwangRank();
		Set<Long> members = FactionUtil.getFactionAllMembers(factionkey).keySet();

		// The weight is summed once here so every member's share is computed against the same
		// total.
		double titlePro = factionBooty.getAllTitleWeight(members);
		int giveYuanbao = 0;
		// old is the vault balance before settlement; it is added back to the unpaid remainder.
		int old = factionBooty.getFactionBooty();
		LockUtil.getInstance().multipleRolesLock(members);
		for (long roleId : members) {
			int sendRewardYuanbao = sendRewardYuanbao(roleId, factionBooty,
					titlePro);
			// A negative result means the credit did not match and aborts the whole settlement.
			if (sendRewardYuanbao < 0) {
				return false;
			}
			giveYuanbao += sendRewardYuanbao;

			sendFactionRankAward(roleId,myrank);
			Module.logger.info("roleId: " + roleId + " 分配元宝："
					+ sendRewardYuanbao + " factionkey" + factionkey);

		}
		Module.logger.info("帮派分赃结算结束 factionkey： " + factionkey
				+ "可获得魂玉数: " + factionBooty.getFactionYuanbao() + "分赃魂玉数"
				+ giveYuanbao + "金库剩余魂玉数" + old);
		// A payout above the distributable amount returns false before the vault or the counters
		// are touched.
		if (giveYuanbao > factionBooty.getFactionYuanbao()) {
			return false;
		}
		// New vault = distributable - paid + old; for example 1000 distributable, 940 paid and 200
		// old leaves 260.
		factionBooty.setFactionBooty(factionBooty.getFactionYuanbao()
				- giveYuanbao + old);
		factionBooty.clearWeiwang();
		factionBooty.clearFactionfireNum();
		for (long role : members) {
			Properties2Role.getPropRole(role, false).clearWeiWang();
		}
		return true;
	}

	/**
	 * Adds the position share and the reward share, credits them in one addYuanbao call and
	 * returns the sum, or -1 if the amount added differs. The mail listing both parts is sent only
	 * when the sum is positive.
	 */
	public int sendRewardYuanbao(long roleId, FactionBooty factionbooty,
			double titlePro) {
		int positionYuanbao = factionbooty.getPositionYuanbao(roleId, titlePro);
		int rewardYuanbao = factionbooty.getRewardYuanbao(roleId);
		if (rewardYuanbao + positionYuanbao != PropRole.getPropRole(roleId,
				false).addYuanbao(rewardYuanbao + positionYuanbao,
				ItemFromEnum.FACTION_BOOTY)) {
			return -1;
		}
		if (rewardYuanbao + positionYuanbao > 0) {
			TreeMap<Integer, List<String>> params = new TreeMap<Integer, List<String>>();
			params.put(3, Arrays.asList(
					String.valueOf(rewardYuanbao),
					String.valueOf(positionYuanbao)));
			MailManager.getInstance().send(roleId, 448, params);
		}
		return rewardYuanbao + positionYuanbao;
	}
	
	private void sendFactionRankAward(long roleid,int rank) {
		// Only ranks 1 to 3 send a mail; any other rank sends nothing.
		switch (rank) {
		case 1:
			MailManager.getInstance().send(roleid, 451, 7762, null);// 威望排名第一奖励
			break;
		case 2:
			MailManager.getInstance().send(roleid, 452, 7763, null);// 威望排名第二奖励
			break;
		case 3:
			MailManager.getInstance().send(roleid, 453, 7764, null);// 威望排名第三奖励
			break;
		default:
			break;
		}
	}

}
