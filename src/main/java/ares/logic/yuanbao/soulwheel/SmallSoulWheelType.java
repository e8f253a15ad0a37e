/*
 * Supplies the low-tier settings for the shared SoulWheelType logic: the draw limit, random range
 * and experience come from the SyuanbaoTurntable config, the consumed item id comes from the enum
 * table, and fixed ItemFromEnum sources tag the item and soul changes.
 */
package ares.logic.yuanbao.soulwheel;

import ares.logic.EnumerManager;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.Misc;
import ares.logic.yuanbao.SyuanbaoTurntable;
import ares.logic.yuanbao.YuanbaoManager;

import java.util.List;

import xbean.SoulWheel;

/**
 * 低档位魂玉转盘
 * 
 */
public class SmallSoulWheelType extends SoulWheelType {

	public SmallSoulWheelType(long roleId, SoulWheel soulWheel,
			SyuanbaoTurntable conf) {
		super(roleId, soulWheel, conf);
	}

	@Override
	protected int getOneTimeLimit() {
		// A zero or negative configured limit is logged as a config error and replaced by 50.
		if (conf.limit > 0) {
			return conf.limit;
		} else {
			YuanbaoManager.logger.error("低档位的魂玉转盘限额配置错误，confid=" + conf.id
					+ ", limit=" + conf.limit);
			return 50;
		}
	}

	@Override
	public List<SoulWheelItem> getAwardItems() {
		return smallWheelItems();
	}

	@Override
	protected int getCosumeItemId() {
		return EnumerManager.getIntegerValue("TURNTABLE_LOWVOUCHER");
	}

	@Override
	public ItemFromEnum addItemFromEnum() {
		return ItemFromEnum.ADD_ITEM_SMALL_SOUL_WHEEL;
	}

	@Override
	public ItemFromEnum romveItemFromEnum() {
		return ItemFromEnum.REMOVE_ITEM_SMALL_SOUL_WHEEL;
	}

	@Override
	public ItemFromEnum romveSoulItemFromEnum() {
		return ItemFromEnum.REMOVE_SMALL_SOUL_WHEEL;
	}

	@Override
	public ItemFromEnum addSoulItemFromEnum() {
		return ItemFromEnum.ADD_SMALL_SOUL_WHEEL;
	}

	@Override
	protected int getRandomNum() {
		// Floors the result at 1, so a configured range such as 0..0 still yields 1.
		return Math.max(1, Misc.getRandomBetween(conf.lowfloatmin, conf.lowfloatmax));
	}

	@Override
	protected int getAddExp() {
		return conf.lowexp;
	}

	@Override
	protected int getWheelType() {
		// Matches case 1 of SoulWheelManager.getSoulWheelType.
		return 1;
	}
}
