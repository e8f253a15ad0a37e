/*
 * Builds the end-of-round result for one fighter as a single ResultItem, or returns null when
 * nothing happened. If the fighter's live-round limit has been reached, it is marked with result
 * 4096. Its round buffs are then run in the type order given by
 * BuffConstant.ROUND_END_PROCESS_BUFF_TYPES, and any buff left over is run afterwards. The
 * per-buff results from that last pass are merged into one DemoResult. Buffs are removed from the
 * shared roundbuffs list as they run, so no buff is run in both passes.
 */
package ares.logic.battle.act;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.battle.ResultItem;
import ares.logic.buff.BuffConstant;
import ares.logic.buff.continual.ContinualBuff;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import xbean.BattleInfo;

public class RoundEndFighterAct extends Act {

	private final Fighter fighter;
	
	public RoundEndFighterAct(Fighter fighter) {
		super();
		this.fighter = fighter;
	}

	@Override
	public ResultItem process(ListIterator<Act> lit) {
		ResultItem item = new ResultItem();
		item.execute.attackerid = 0;
		item.execute.operationtype = 18;
		
		// A live-round number of 0 or less means there is no limit; with a limit of 3, the mark is
		// set once the bean's round reaches 3.
		if (fighter.getLiveRoundNum() > 0 && fighter.getFighterBean().getRound() >= fighter.getLiveRoundNum()) {
			int fighterId = fighter.getFighterIndex();
			DemoResult demo = new DemoResult();
			demo.targetid = fighterId;
			demo.targetresult = 4096;
			item.resultlist.add(demo);
			getBattle().getRoundresult().put(fighterId, 4096);
		}
		
		List<ContinualBuff> roundbuffs = fighter.getBuffAgent().getRoundBuffs();
		// The outer loop fixes the order by type group, so buffs run in the order of the constant
		// array rather than in list order.
		for (int i = 0; i < BuffConstant.ROUND_END_PROCESS_BUFF_TYPES.length; i++) {
			for (Iterator<ContinualBuff> it = roundbuffs.iterator(); it.hasNext();) {
				ContinualBuff buff = it.next();
				// Integer division groups buff types, so type 113 gives 11.
				int hotdottype = buff.getBuffConfig().getBuffType() / 10;
				if (hotdottype == BuffConstant.ROUND_END_PROCESS_BUFF_TYPES[i] 
				    && fighter.getBuffAgent().existBuff(buff.getId()) 
				    && checkAimFighter(getBattle(), fighter, buff.getId())) {
					DemoResult demo = buff.onRoundEnd(getBattle(), fighter);
					if (demo != null) {
						item.resultlist.add(demo);
					}
					// Removing the buff here keeps the second pass from calling onRoundEnd on it
					// again.
					it.remove();
					// buffs of this type may decide the battle; stop once a result is set
					if (hotdottype == 11) {
						getBattle().setBattleresult(BattleField.checkBattleEnd(getBattle()));
						if (getBattle().getBattleresult() != BattleField.BATTLE_NOT_END) {
							// Returning here leaves the remaining buffs in the list, and they do
							// not run this round.
							return item;
						}
					}
				}
			}			
		}
		
		DemoResult demo = new DemoResult();
		demo.targetid = fighter.getFighterIndex();
		boolean changed = false;
		for (Iterator<ContinualBuff> it = roundbuffs.iterator(); it.hasNext();) {
			ContinualBuff buff = it.next();
			// A buff the agent no longer holds is skipped without being removed.
			if (!fighter.getBuffAgent().existBuff(buff.getId())) {
				continue;
			}
			DemoResult demotmp = buff.onRoundEnd(getBattle(), fighter);
			if (demotmp != null && demotmp.demobuffs.size() != 0) {
				demo.demobuffs.addAll(demotmp.demobuffs);
				// Each buff that reports buffs overwrites both values, so the last one wins.
				demo.hudunhp = demotmp.hudunhp;
				demo.ophudunhp = demotmp.ophudunhp;
				changed = true;
			}
			it.remove();
		}
		if (changed) {
			item.resultlist.add(demo);
		}
		
		// A null return tells the caller that this fighter produced nothing this round.
		if (item.resultlist.isEmpty()) {
			return null;
		} else {
			return item;
		}
	}
	
	/**
	 * Returns false if the fighter is not in the battle's fighter map, is out of battle, holds
	 * buff 500033 while buffId is not a relive buff, or cannot take buffId.
	 */
	private static boolean checkAimFighter(BattleInfo battle, Fighter fighter, int buffId) {
		if (!battle.getFighters().containsKey(fighter.getFighterIndex())) {
			return false;
		}
		if (BattleField.checkOutBattle(battle, fighter.getFighterIndex())) {
			return false;
		}
		if (fighter.getBuffAgent().existBuff(500033) 
			&& !BattleField.isReliveBuff(buffId)) {
			return false;
		}
		if (!fighter.getBuffAgent().canAddBuff(buffId)) {
			return false;
		}
		
		return true;
	}

}
