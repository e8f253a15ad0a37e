/*
 * Five-member match queue. The static loader reads or creates the queue stored under the Five type
 * key. The overrides supply the Five season gaps, minimum team size and battle type to the shared
 * matching in ShuShanPKMatch.
 */
package ares.logic.cross.activity.shushanpk.match;

import ares.logic.battle.BattleType;
import ares.logic.cross.activity.shushanpk.ShuShanPKManager;
import ares.logic.cross.activity.shushanpk.ShuShanPKSeasonConfig;
import ares.logic.cross.activity.shushanpk.ShuShanPKTypeEnum;

import xbean.Pod;
import xbean.ShuShanPKMatchList;

import xtable.Shushanpkmatchlists;

public class ShuShanPKFiveMatch extends ShuShanPKMatch {
	
	protected ShuShanPKFiveMatch(ShuShanPKTypeEnum pkType, ShuShanPKMatchList xMatchList, boolean readOnly) {
		super(pkType, xMatchList, readOnly);
	}
	
	public static ShuShanPKMatch getShuShanPKFiveMatch(boolean readOnly) {
		ShuShanPKTypeEnum pkType = ShuShanPKTypeEnum.Five;
		ShuShanPKMatchList xMatchList = null;
		if (readOnly) {
			xMatchList = Shushanpkmatchlists.select(pkType.getType());
		} else {
			xMatchList = Shushanpkmatchlists.get(pkType.getType());
		}
		// A read-only caller with no stored list gets a new data bean that is never inserted, so
		// it sees an empty queue. A writable caller stores a new list under the type key.
		if (null == xMatchList) {
			if (readOnly) {
				xMatchList = Pod.newShuShanPKMatchListData();
			} else {
				xMatchList = Pod.newShuShanPKMatchList();
				Shushanpkmatchlists.insert(pkType.getType(), xMatchList);
			}
		}
		return new ShuShanPKFiveMatch(pkType, xMatchList, readOnly);
	}
	
	@Override
	protected int getMaxFighterPowerGap(ShuShanPKSeasonConfig seasonConfig) {
		return seasonConfig.getMaxFivePowerGap();
	}
	
	@Override
	protected int getMaxELOScoreGap(ShuShanPKSeasonConfig seasonConfig) {
		return seasonConfig.getMaxFiveELOGap();
	}
	
	@Override
	protected boolean checkMemberNum(int memberNum) {
		// True means refuse. memberNum counts the leader plus members, so a team below the
		// configured Five minimum is rejected in canJoin.
		return memberNum < ShuShanPKManager.getFiveTeamMinMemberSize();
	}
	
	@Override
	protected int getBattleType() {
		return BattleType.BATTLE_SHUSHANPK_FIVE;
	}
}
