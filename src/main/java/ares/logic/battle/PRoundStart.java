/*
 * Starts the next round of a battle. It locks every role in the battle, advances the round
 * counters, and arms a 5-second auto-skill check and a 30-second operation timeout. It then builds
 * one round-start message from AI actions, the environment, the round-start buff, monster actions
 * and the shared-HP boss sync. That message goes to online live roles, the replay store,
 * cross-server watchers and the local audience.
 */
package ares.logic.battle;

import ares.logic.battle.ai.BattleAIManager;
import ares.logic.battle.reply.BattleReplyManager;
import ares.logic.battle.sharehpboss.SharehpBoss;
import ares.logic.buff.SNuhuoBuff;
import ares.logic.cross.battle.WatchCrossBattleManager;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import xbean.BattleInfo;

import xdb.Lockeys;
import xdb.Procedure;
import xdb.Xdb;

import xtable.Battle;
import xtable.Locks;

public class PRoundStart extends Procedure
{
	private final long battleId;
	private final List<Long> liveRoleIds;

	/**
	 * roleIds are the roles still alive. Only those that are not in the battle's offline set
	 * receive the message.
	 */
	PRoundStart(long battleId, List<Long> roleIds)
	{
		this.battleId = battleId;
		this.liveRoleIds = roleIds;
	}

	@Override
	public boolean process()
	{
		BattleInfo battle = Battle.get(battleId);
		if (null == battle)
			return false;

		// All role locks in the battle are taken before any battle state is changed.
		lock(Lockeys.get(Locks.ROLELOCK, battle.getRoleids().keySet()));
		
		battle.setRoundtime(System.currentTimeMillis());
		addRound(battle);

		battle.setPhase(1);
		// The timeout task captures the new round number, which is why the round must be advanced
		// first. send.time matches this 30-second limit.
		battle.setAutooptimeout(Xdb.executor().schedule(new AutoSkillCheck(battle.getBattleid()), 5, TimeUnit.SECONDS));
		battle.setTimeout(Xdb.executor().schedule(
				new OperationChek(battle.getBattleid(), battle.getRound()),
				30L, TimeUnit.SECONDS));
		SSendRoundStart send = new SSendRoundStart();
		send.time = 30;
		// On round 1, the battle-start actions are merged with the before-round actions. putAll
		// lets a before-round entry replace a battle-start entry with the same key.
		if (battle.getRound() == 1)
		{
			send.aiactions = BattleAIManager.getInstance().getActionWhileBattleStart(battle);
			send.aiactions.putAll(BattleAIManager.getInstance().getActionBeforeRoundStart(battle));
		}
		else
		{
			send.aiactions = BattleAIManager.getInstance().getActionBeforeRoundStart(battle);
		}
		send.environment = battle.getEnvironment();

		// Buffs are added to the message before monster actions are decided.
		processRoundStartBuffs(battle, send);

		DecisionProcesser.setMonsterAction(battle);

		// 处理一下共享血量boss
		Fighter fighter = battle.getSharebossfighter();
		if(fighter != null) {
			SharehpBoss boss = SharehpBoss.getShareBoss(
					battle.getSharebosskey(), true);
			if(boss != null) {
				// The fighter's HP is overwritten with the shared boss HP, and the difference is
				// reported. For example, fighter 1000 and boss 800 records 200 for that fighter
				// index.
				int hpchange = fighter.getEffectRole().getHp() - boss.getHp();
				fighter.getEffectRole().setHp(boss.getHp());
				send.hpchangemap.put(fighter.getFighterIndex(), hpchange);
			}
		}
		
		List<Long> onlineRoles = new LinkedList<Long>();
        for(long roleId:this.liveRoleIds){
        	if(!battle.getOfflineroleids().contains(roleId)){
        		onlineRoles.add(roleId);
        	}
        }
        psendWhileCommit(onlineRoles, send);
		BattleReplyManager.saveBattleProtocol(battle, send);
		WatchCrossBattleManager.broadcastBattleProtocol(battle.getBattleid(), send);
	    psendWhileCommit(battle.getAudience().keySet(), send);
		return true;
	}

	/**
	 * Bumps the battle round, copies it into the engine, and for every fighter bumps its own round
	 * and clears its missed-damage-round flag.
	 */
	private void addRound(BattleInfo battle)
	{
		battle.setRound(battle.getRound() + 1);
		battle.getEngine().setBattleRound(battle.getRound());

		for (xbean.Fighter xFighter : battle.getFighters().values())
		{
			xFighter.setRound(xFighter.getRound() + 1);
			xFighter.setIsmissdamageround(false);
		}
	}

	private void processRoundStartBuffs(BattleInfo battle, SSendRoundStart send)
	{
		processNuhuoBuff(battle, send);
	}

	private void processNuhuoBuff(BattleInfo battle, SSendRoundStart send)
	{
		final int battleType = battle.getBattletype();

		// Types whose last digit is 0 get no buff, except OFFLINE_PK. For example, 20 is skipped
		// and 21 continues.
		if (0 == battleType % 10 && battleType != BattleType.OFFLINE_PK)
			return;

		final RoundStartBuffInfo buffInfo = new RoundStartBuffInfo();
		buffInfo.buffid = 500519;
		final boolean needAddBuff = fillNuhuoBuffInfo(
				battleType, battle.getRound(),
				buffInfo);

		// A missing config leaves bufflevel at its default, so nothing is added.
		if (buffInfo.bufflevel <= 0)
			return;

		if (needAddBuff)
		{
			// The gain message is attached only when the config's round equals the current round.
			// In other rounds the buff is still listed, just without the message.
			buffInfo.gainbuffmsg = 161656;
		}

		send.roundbuffs.add(buffInfo);
	}

	private boolean fillNuhuoBuffInfo(int battleType, int round, RoundStartBuffInfo buffInfo)
	{
		final SNuhuoBuff buffConf = ares.logic.buff.Module.getInstance().getNuhuoBuffConfig(battleType, round);
		if (null == buffConf)
			return false;

		buffInfo.bufflevel = buffConf.buffLevel;
		buffInfo.effects.putAll(ares.logic.buff.Module.getInstance().getNuhuoEffects(buffConf));

		// A true result means the config is for exactly this round.
		return (round == buffConf.round);
	}
}
