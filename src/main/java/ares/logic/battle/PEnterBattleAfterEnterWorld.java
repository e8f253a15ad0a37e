/*
 * On login, if the role is still a fighter in a stored battle, resends the battle view to that
 * role. This covers start data seen from its own side, the fighters and the first watchers, the
 * watcher count and, during the decision phase, the remaining time and who has acted. Battles
 * running longer than BATTLE_MAXTIME are ended instead. Finally the role leaves the offline set,
 * and if it has not given round feedback, a round-play-end procedure runs after commit.
 */
package ares.logic.battle;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.battle.formation.FormationManager;
import ares.logic.skill.battle.BattleSkillRole;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.LinkedList;
import java.util.Map;

import xbean.BattleInfo;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Battle;
import xtable.Locks;
import xtable.Roleid2battleid;

/**
 * 登入时
 *
 */
public class PEnterBattleAfterEnterWorld extends Procedure {
	private final long roleId;

	public PEnterBattleAfterEnterWorld(long roleId) {
		this.roleId = roleId;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected boolean process() {
		// The id is read without locking, and a missing battle or record is not an error at login.
		Long battleId = Roleid2battleid.select(roleId);
		if (null == battleId) {
			return true;
		}

		BattleInfo battleBean = Battle.get(battleId);
		if (null == battleBean) {
			return true;
		}

		// 重新进入战斗
		lock(Lockeys.get(Locks.ROLELOCK, battleBean.getRoleids().keySet()));

		Integer fighterIndex = battleBean.getRoleids().get(roleId);
		// 角色不在战斗
		if (null == fighterIndex) {
			return true;
		}

		// 判断战斗与现实时间是否差距过大
		int battleMaxtime = EnumerManager.getIntegerValue("BATTLE_MAXTIME");
		// The elapsed time is a difference of millisecond timestamps. For example, a limit of
		// 3600000 with 4000000 elapsed ends the battle with result 0 and returns that procedure's
		// outcome.
		if (battleMaxtime > 0 && WorldTime.getInstance().getTimeInMillis() - battleBean.getStarttime() > battleMaxtime) {
			BattleField.logger.error("\u73a9\u5bb6\u5361\u5728\u6218\u6597\u91cc\u65f6\u95f4\u592a\u957f\uff0croleid:" + roleId + "\tbattleId:" + battleId);
			return new PBattleEnd(battleId, 0).call();
		}

		xbean.Fighter opFighterBean = battleBean.getFighters().get(fighterIndex);
		boolean isHost = BattleField.isHost(fighterIndex);

		// 战斗数据
		SSendBattleStart send = new SSendBattleStart();
		send.npcid = battleBean.getXunluonpcid();
		send.battletype = battleBean.getBattletype();
		send.battleconfigid = battleBean.getConfigid();
		// In phase 1 the round counter is one ahead of the round shown, so phase 1 with round 4
		// sends 3.
		send.roundnum = battleBean.getPhase() == 1 ? battleBean.getRound() - 1 : battleBean.getRound();

		// Every field is mirrored by side: a host sees the guest as the enemy with side 0, and a
		// guest sees the reverse with side 1.
		send.enemyside = isHost ? 0 : 1;
		send.friendsformation = isHost ? battleBean.getHostform() : battleBean.getGuestform();
		send.enemyformation = isHost ? battleBean.getGuestform() : battleBean.getHostform();
		send.friendsformationlevel = isHost ? battleBean.getHostformlevel() : battleBean.getGuestformlevel();
		send.enemyformationlevel = isHost ? battleBean.getGuestformlevel() : battleBean.getHostformlevel();
		send.background = Conv.toByte(battleBean.getBackground());
		send.backmusic = Conv.toByte(battleBean.getBgm());
		send.speed = PSetBattleSpeed.getSingleSpeed(roleId);
		send.fightedpets.addAll(opFighterBean.getFightedpets().keySet());
		send.starttime = battleBean.getStarttime();

		Fighter opFighter = battleBean.getFighterobjects().get(fighterIndex);
		// The skill agent must be a BattleSkillRole here, or the cast fails.
		send.godequipskills.putAll(((BattleSkillRole) opFighter.skillAgent).getAllGodEquipSkills());
		send.schoolskills.putAll(((BattleSkillRole) opFighter.skillAgent).getSchoolSkills());

		Map<Integer, Integer> hostTeamDefendStarAttrs = FormationManager.getTeamDefendStarAttrs(battleBean.getHostdefendattrs());
		Map<Integer, Integer> guestTeamDefendStarAttrs = FormationManager.getTeamDefendStarAttrs(battleBean.getGuestdefendattrs());
		if (isHost) {
			send.friendsteamdefendstarattrs.putAll(hostTeamDefendStarAttrs);
			// The role's own star attributes use the formation of its own side.
			send.singledefendstarattrs.putAll(FormationManager.getSingleDefendStarAttrs(roleId, battleBean.getHostform(), true));
			send.enemyteamdefendstarattrs.putAll(guestTeamDefendStarAttrs);
		} else {
			send.friendsteamdefendstarattrs.putAll(guestTeamDefendStarAttrs);
			send.singledefendstarattrs.putAll(FormationManager.getSingleDefendStarAttrs(roleId, battleBean.getGuestform(), true));
			send.enemyteamdefendstarattrs.putAll(hostTeamDefendStarAttrs);
		}

		CommonUtil.sendProtocol(roleId, send);

		opFighter.sendAlreadyUsedItems();

		// 重新进入召唤兽战斗
		xbean.Fighter petFighterBean = battleBean.getFighters().get(BattleField.getMappingIndex(opFighter.getFighterBean()));
		if (null != petFighterBean && 2 == petFighterBean.getFightertype()) {
		}

		// 战斗者信息
		SSendAddFighters sendAdd = new SSendAddFighters();
		for (xbean.Fighter fighterBean : battleBean.getFighters().values()) {
			// Fighters that have left the battle are not resent.
			if (BattleField.checkOutBattle(battleBean, fighterBean.getBattleindex())) {
				continue;
			}

			FighterInfo fighterInfo = BattleField.getFighterInfo(fighterBean, battleBean, false);
			sendAdd.fighterlist.add(fighterInfo);
		}

		// 添加观战者信息，观战者位置从31开始
		int watcherNum = Math.min(BattleField.WATCHERS_IN_BATTLE, battleBean.getWatchers().size());

		for (int i = 31; i < 31 + watcherNum; i++) {
			xbean.Fighter fighterBean = battleBean.getWatchers().get(i);
			if (null != fighterBean) {
				sendAdd.fighterlist.add(BattleField.getWatcherFighterInfo(fighterBean, battleBean));
			}
		}
		CommonUtil.sendProtocol(roleId, sendAdd);
		CommonUtil.sendProtocol(roleId, new SSendBattleWatchersNum(battleBean.getWatchers().size()));

		int roleOpStatus = 0;

		if (1 == battleBean.getPhase()) {
			// 是否有出手阶段
			int maxActionDelay = BattleField.getMaxActionDelay(battleBean.getBattletype());
			// Remaining seconds are the action delay minus whole seconds since the round began.
			// For example, 30 minus 12500 ms / 1000 = 12 gives 18.
			int remainTime = maxActionDelay - Conv.toInt((System.currentTimeMillis() - battleBean.getRoundtime()) / 1000);

			if (remainTime > 0) {
				SSendRoundStart roundStart = new SSendRoundStart();
				roundStart.time = remainTime;
				roundStart.environment = battleBean.getEnvironment();
				CommonUtil.sendProtocol(roleId, roundStart);

				// Status 1 means no decision yet and 2 means decided. It stays 0 outside phase 1
				// or once time has run out.
				if (!battleBean.getDecisions().containsKey(fighterIndex)) {
					roleOpStatus = 1;
				} else {
					roleOpStatus = 2;
				}

				// 战斗者召唤兽状态
				if (!battleBean.getDecisions().containsKey(BattleField.getMappingIndex(opFighter.getFighterBean()))) {
					psendWhileCommit(battleBean.getRoleids().keySet(), new SSendBattlerOperateState(BattleField.getMappingIndex(opFighter.getFighterBean()), 1));
				} else {
					psendWhileCommit(battleBean.getRoleids().keySet(), new SSendBattlerOperateState(BattleField.getMappingIndex(opFighter.getFighterBean()), 2));
				}
			}
		}

		// 战斗者操作状态
		psendWhileCommit(battleBean.getRoleids().keySet(), new SSendBattlerOperateState(fighterIndex, roleOpStatus));

		battleBean.getOfflineroleids().remove(roleId);

		// Roles that have not yet fed back this round get a round-play-end run after commit with
		// an empty list.
		if (!battleBean.getFeedbacks().contains(roleId)) {
			pexecuteWhileCommit(new PRoundPLayEnd(roleId, new LinkedList<>(), true, false));
		}

		return true;
	}
}
