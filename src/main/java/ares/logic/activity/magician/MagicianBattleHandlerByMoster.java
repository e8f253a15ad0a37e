/*
 * Settles a battle that players fight against an activity NPC in the magician activity. The
 * constructor fixes the NPC key, its config id and the room. On a host win, handleDeath rewards
 * the host-side players, removes the NPC from the scene on commit and runs a procedure to drop it
 * from the room. Winners receive one buff rolled from the NPC's buff library, the configured score
 * as magician experience, and the configured award, which is also sent to them in an SMagicianNpc
 * protocol.
 */
package ares.logic.activity.magician;

import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.battle.BattleEndHandler;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.npc.SSinglepkactivitybuff;
import ares.logic.npc.SSinglepkactivitynpc;
import ares.logic.npc.buffgroup;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.Fighter;

public class MagicianBattleHandlerByMoster extends BattleEndHandler {

	private final long npcKey;
	private final int npcId;
	private final long roomId;
	private final boolean isPvp;

	public MagicianBattleHandlerByMoster(long npcKey, int npcId, long roomId,
			boolean isPvp) {

		this.npcKey = npcKey;
		this.npcId = npcId;
		this.roomId = roomId;
		this.isPvp = isPvp;
	}

	@Override
	protected boolean handleDeath() {

		Collection<Fighter> fighters = battleBean.getFighters().values();
		Set<Long> roleIds = new HashSet<Long>();

		// Only type-1 fighters on the host side count as winners.
		for (Fighter fighter : fighters) {
			if (fighter.getFightertype() == 1
					&& fighter.getIshost()) {
				roleIds.add(fighter.getUniqueid());
			}
		}

		switch (battleBean.getBattleresult()) {

		// Only result 1 is handled; on any other result the NPC stays and nobody is rewarded.
		case 1:
			processWin(roleIds);
			SceneNpcManager.premoveNpcWhileCommit(npcKey);
			CommonUtil.pexecuteProcedure(new PRemoveNpcFromMagicianRomm(roomId,
					npcKey, isPvp));
			break;
		default:
			break;
		}
		return true;
	}

	private void processWin(Set<Long> roleIds) {

		try {
			SSinglepkactivitynpc conf = MagicianActivityManager.getInstance()
					.getSSinglepkactivitynpcConf(npcId);
			// The buff is rolled once, so every winner of this battle gets the same buff id.
			int buffId = getBuffId(conf.getBufflibrary());
			for (long roleId : roleIds) {

				MagicianRole magicianRole = MagicianRole.getMagicianRole(
						roleId, false);
				if (buffId > 0) {
					magicianRole.setBuffId(buffId);
					Message.psendMsgNotifyWhileCommit(roleId,
							170797);
				}
				// addMagicianExp returns the value it was given even when the total is capped, so
				// this logs only when conf.score is zero or negative and nothing is added.
				if (magicianRole.addMagicianExp(conf.score) != conf.score) {
					MagicianActivityManager.logger
							.error("MagicianBattleHandlerByMoster addscore is error!roleId:"
									+ roleId
									+ ",npcId:"
									+ npcId
									+ ",score:"
									+ conf.score);
				}
				Map<Integer, AwardItem> awards = AwardManager.getInstance()
						.distributeAllAward(
								AwardBean.newBuilder(roleId, conf.awardid,
										ItemFromEnum.MAGICIAN_PVE_BATTLE_AWARD)
										.builder());

				// 发协议
				SMagicianNpc send = new SMagicianNpc();
				send.npcid = npcId;
				send.rewardsmap.putAll(AwardManager.getInstance()
						.toProtocolAwardItems(awards));
				CommonUtil.sendProtocol(roleId, send);

			}
		} catch (Exception e) {
			// An exception ends the loop, so roles after the failing one get nothing; handleDeath
			// still returns true.
			e.printStackTrace();
		}

	}

	private int getBuffId(int buffLibId) {

		SSinglepkactivitybuff conf = ConfigManager
				.getInstance().getConf(SSinglepkactivitybuff.class)
				.get(buffLibId);
		if (null == conf) {
			MagicianActivityManager.logger
					.error("MagicianBattleHandlerByMoster getBuffId is not exist! buffLibId:"
							+ buffLibId);
			// A missing library or an empty group both give 0, which processWin treats as no buff.
			return 0;
		}
		if (CommonUtil.isEmpty(conf.group)) {
			return 0;
		}
		List<Integer> buffIds = new LinkedList<Integer>();
		List<Integer> weights = new LinkedList<Integer>();
		for (buffgroup buff : conf.group) {
			buffIds.add(buff.buffid);
			weights.add(buff.buffweight);
		}
		// Ids and weights sit in parallel lists, so the index that Misc.getProbability picks from
		// the weights selects the matching buff id.
		return buffIds.get(Misc.getProbability(weights));

	}

	@Override
	protected boolean handleAward() {

		// Returns true without giving anything; rewards are given in processWin.
		return true;
	}

}
