/*
 * Provides the two-player ShuShanPK match type by filling in the base match class's hooks with
 * two-player settings. It supplies the member-count check against the manager's minimum team size,
 * the season's two-player power and ELO gap limits, and the two-player battle type. The static
 * factory loads or creates the stored match list for the Two type before building the instance.
 */
package ares.logic.cross.activity.shushanpk.match;

import ares.logic.battle.BattleType;
import ares.logic.cross.activity.shushanpk.ShuShanPKManager;
import ares.logic.cross.activity.shushanpk.ShuShanPKSeasonConfig;
import ares.logic.cross.activity.shushanpk.ShuShanPKTypeEnum;

import xbean.Pod;
import xbean.ShuShanPKMatchList;

import xtable.Shushanpkmatchlists;

public class ShuShanPKTwoMatch extends ShuShanPKMatch {
	private ShuShanPKTwoMatch(ShuShanPKTypeEnum pkType,
			ShuShanPKMatchList xMatchList, boolean readOnly) {
		super(pkType, xMatchList, readOnly);
	}

	/**
	 * In read-only mode the list is read with select, and a missing one is replaced by a
	 * standalone data bean that is not stored; otherwise it is read with get, and a missing one is
	 * created and inserted under the type key.
	 */
	public static ShuShanPKMatch getShuShanPKTwoMatch(boolean readOnly) {

		ShuShanPKTypeEnum pkType = ShuShanPKTypeEnum.Two;
		ShuShanPKMatchList xMatchList = null;
		if (readOnly) {
			xMatchList = Shushanpkmatchlists.select(pkType.getType());
		} else {
			xMatchList = Shushanpkmatchlists.get(pkType.getType());
		}

		if (null == xMatchList) {
			if (readOnly) {
				xMatchList = Pod.newShuShanPKMatchListData();
			} else {
				xMatchList = Pod.newShuShanPKMatchList();
				Shushanpkmatchlists.insert(pkType.getType(), xMatchList);
			}
		}
		return new ShuShanPKTwoMatch(pkType, xMatchList, readOnly);
	}

	@Override
	protected boolean checkMemberNum(int memberNum) {
		// True only when the count is below the minimum two-player team size from
		// ShuShanPKManager, e.g. with a minimum of 2 a count of 1 gives true.
		return memberNum < ShuShanPKManager.getTwoTeamMinMemberSize();
	}

	@Override
	protected int getMaxFighterPowerGap(ShuShanPKSeasonConfig seasonConfig) {
		return seasonConfig.getMaxTwoPowerGap();
	}

	@Override
	protected int getMaxELOScoreGap(ShuShanPKSeasonConfig seasonConfig) {
		return seasonConfig.getMaxTwoELOGap();
	}

	@Override
	protected int getBattleType() {
		return BattleType.BATTLE_SHUSHANPK_TWO;
	}
}
