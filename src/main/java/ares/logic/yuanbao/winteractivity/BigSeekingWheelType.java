/*
 * Configures the type-2 wheel on top of SeekingWheelType: the cost fields come from the second
 * item set of the SWinterSeeking config, and the items come from getBigItem and getExtraBigItem.
 */
package ares.logic.yuanbao.winteractivity;

import ares.logic.EnumerManager;
import ares.logic.game.SWinterSeeking;

import java.util.List;

/**
 * 高级轮盘
 */
public class BigSeekingWheelType extends SeekingWheelType
{

	public BigSeekingWheelType(SWinterSeeking conf,long roleId)
	{
		super(conf,roleId);
		// This is set after super(...), so this enum value is what Scorenum holds once
		// construction ends.
		Scorenum = EnumerManager.getIntegerValue("WINTERACT_LOTTERY_HIGHINTERGAL");
	}

	@Override
	public int getSeekingType()
	{
		// Same value as COpenSeeking.BIG.
		return 2;
	}

	@Override
	public List<SeekingItem> getSeekingItems()
	{
		return getBigItem();
	}

	@Override
	public int getCosumeItemId()
	{
		return conf.itemid2;
	}

	@Override
	public int getCosumeItemNum()
	{
		return conf.itemnum2;
	}

	@Override
	public int getTenCosumeItemNum()
	{
		return conf.tentimesitem2;
	}

	@Override
	public List<SeekingItem> getExtraItem()
	{
		return getExtraBigItem();
	}

}
