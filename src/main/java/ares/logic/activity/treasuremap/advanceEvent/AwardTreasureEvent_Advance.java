/*
 * Grants one configured award when an advanced treasure map event fires.
 */
package ares.logic.activity.treasuremap.advanceEvent;

import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.activity.treasuremap.FormatRuntimeException;
import ares.logic.activity.treasuremap.TreasureMap;
import ares.logic.activity.treasuremap.TreasureMapManager;
import ares.logic.game.SBigTreasureMapActivityConfig;
import ares.logic.item.ItemFromEnum;

import java.util.regex.Matcher;

public class AwardTreasureEvent_Advance extends AbTreasureEvent_Advance {

	public AwardTreasureEvent_Advance(long roleId, SBigTreasureMapActivityConfig config) {
		super(roleId,config);
	}

	@Override
	protected boolean dealEvent0(TreasureMap treasureMap) {
		// The whole activity string must match PatternAward, or a FormatRuntimeException carrying
		// that string is thrown and no award goes out; group 1 is the award id.
		Matcher matcher = TreasureMapManager.PatternAward.matcher(config.activity);
		if (!matcher.matches()) { throw new FormatRuntimeException("没有找到相关id", config.activity); }
		int awardId = Integer.parseInt(matcher.group(1));
		AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, awardId,
				ItemFromEnum.Activity_Advance_Treasure_Map_Award).builder());
		// Reports success once the award has been passed to AwardManager.
		return true;
	}

	@Override
	protected boolean isLuckyAddInfight() {
		return false;
	}

}
