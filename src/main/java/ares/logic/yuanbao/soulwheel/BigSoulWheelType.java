/*
 * Supplies the high-tier settings that the shared SoulWheelType spin logic asks for through its
 * overridable hooks. It reads almost everything from the turntable config row passed to the
 * constructor: the per-spin limit, the random draw range, the experience gained, and the award
 * list from the base class's bigWheelItems. It also returns the voucher item id to consume, the
 * four item-source tags used when items or souls are added or removed, and the BIG wheel code.
 */
package ares.logic.yuanbao.soulwheel;

import ares.logic.EnumerManager;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.Misc;
import ares.logic.yuanbao.SyuanbaoTurntable;
import ares.logic.yuanbao.YuanbaoManager;

import java.util.List;

import xbean.SoulWheel;

public class BigSoulWheelType extends SoulWheelType
{
    public BigSoulWheelType(long roleId, SoulWheel soulWheel, SyuanbaoTurntable conf)
    {
        super(roleId, soulWheel, conf);
    }

    @Override
    protected int getOneTimeLimit()
    {
        // A thoulimit of zero or below counts as misconfigured: an error is logged and 500 is used
        // instead, so a config with thoulimit 0 still yields 500.
        if (conf.thoulimit > 0)
        {
            return conf.thoulimit;
        }

        YuanbaoManager.logger.error("高档位的魂玉转盘限额配置错误，confid=" + conf.id + ", limit=" + conf.limit);
        return 500; //配成系统默认值
    }

    @Override
    public List<SoulWheelItem> getAwardItems()
    {
        return bigWheelItems();
    }

    @Override
    protected int getCosumeItemId()
    {
        return EnumerManager.getIntegerValue("TURNTABLE_HIGHVOUCHER");
    }

    @Override
    public ItemFromEnum addItemFromEnum()
    {
        return ItemFromEnum.ADD_ITEM_BIG_SOUL_WHEEL;
    }

    @Override
    public ItemFromEnum romveItemFromEnum()
    {
        return ItemFromEnum.REMOVE_ITEM_BIG_SOUL_WHEEL;
    }

    @Override
    public ItemFromEnum romveSoulItemFromEnum()
    {
        return ItemFromEnum.REMOVE_BIG_SOUL_WHEEL;
    }

    @Override
    public ItemFromEnum addSoulItemFromEnum()
    {
        return ItemFromEnum.ADD_BIG_SOUL_WHEEL;
    }

    @Override
    protected int getRandomNum()
    {
        // The draw is raised to at least 1 whatever the configured range gives, so a draw of 0 or
        // a negative value becomes 1.
        return Math.max(1, Misc.getRandomBetween(conf.highfloatmin, conf.highfloatmax));
    }

    @Override
    protected int getAddExp()
    {
        return conf.highexp;
    }

    @Override
    protected int getWheelType()
    {
        // Returns 2, the same code that CSoulWheel and CSoulWheelView accept for a high-tier
        // request.
        return CSoulWheelView.BIG;
    }

}
