/*
 * Provides the single-player ShuShanPK match type by filling in the base match class's hooks with
 * single-player settings: the member-count check, the season's single-player power and ELO gap
 * limits, and the single-player battle type. Instances are built only through the static factory,
 * which loads or creates the stored match list for the Single type.
 */
package ares.logic.cross.activity.shushanpk.match;

import ares.logic.battle.BattleType;
import ares.logic.cross.activity.shushanpk.ShuShanPKSeasonConfig;
import ares.logic.cross.activity.shushanpk.ShuShanPKTypeEnum;

import xbean.Pod;
import xbean.ShuShanPKMatchList;

import xtable.Shushanpkmatchlists;

public class ShuShanPKSingleMatch extends ShuShanPKMatch {
	private ShuShanPKSingleMatch(ShuShanPKTypeEnum pkType,
			ShuShanPKMatchList xMatchList, boolean readOnly) {
		super(pkType, xMatchList, readOnly);
	}

	/**
	 * Read-only callers read the list with select and, if none is stored, get a standalone data
	 * bean that is never inserted; writable callers use get and insert a fresh list under the type
	 * key when none exists.
	 */
	public static ShuShanPKMatch getShuShanPKSingleMatch(boolean readOnly) {

		ShuShanPKTypeEnum pkType = ShuShanPKTypeEnum.Single;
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
		return new ShuShanPKSingleMatch(pkType, xMatchList, readOnly);
	}

	@Override
	protected boolean checkMemberNum(int memberNum) {
		// Returns true for any count other than exactly one, e.g. 1 gives false and 2 gives true.
		return memberNum != 1;
	}

	@Override
	protected int getMaxFighterPowerGap(ShuShanPKSeasonConfig seasonConfig) {
		return seasonConfig.getMaxSinglePowerGap();
	}

	@Override
	protected int getMaxELOScoreGap(ShuShanPKSeasonConfig seasonConfig) {
		return seasonConfig.getMaxSingleELOGap();
	}

	@Override
	protected int getBattleType() {
		return BattleType.BATTLE_SHUSHANPK_SINGLE;
	}

}
