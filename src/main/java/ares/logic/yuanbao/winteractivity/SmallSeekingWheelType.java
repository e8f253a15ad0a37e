/*
 * Small wheel, seek type 1: draws from award1 and extaward1, pays with itemid1 in itemnum1 or
 * tentimesitem1 units, and sets the per-draw light score from WINTERACT_LOTTERY_INTERGAL.
 */
package ares.logic.yuanbao.winteractivity;

import ares.logic.EnumerManager;
import ares.logic.game.SWinterSeeking;

import java.util.List;

public class SmallSeekingWheelType extends SeekingWheelType {
	public SmallSeekingWheelType(SWinterSeeking conf, long roleId) {
		super(conf, roleId);
		Scorenum = EnumerManager.getIntegerValue("WINTERACT_LOTTERY_INTERGAL");
	}

	@Override
	public int getSeekingType() {
		return 1;
	}

	@Override
	public List<SeekingItem> getSeekingItems() {
		return getSmallItem();
	}

	@Override
	public int getCosumeItemId() {
		return conf.itemid1;
	}

	@Override
	public int getCosumeItemNum() {
		return conf.itemnum1;
	}

	@Override
	public int getTenCosumeItemNum() {
		return conf.tentimesitem1;
	}
	
	@Override
	public List<SeekingItem> getExtraItem() {
		return getExtraSmallItem();
	}
}
