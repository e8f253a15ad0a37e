/*
 * Describes one weighted award entry: an item id, an item count, a bound flag and a weight.
 */
package xbean;

import xdb.Bean;

public interface CompleteZoneAward extends Bean {
    public CompleteZoneAward copy();

    @Override
    public CompleteZoneAward toPoolData();

    @Override
    public CompleteZoneAward toData();

    public CompleteZoneAward toBean();

    @Override
    public CompleteZoneAward toDataIf();

    public CompleteZoneAward toBeanIf();

    public int getItemid(); // 奖励物品id

    public int getItemnum(); // 物品数量

    public boolean getFlag(); // 是否绑定

    /**
     * The weight is a plain int; nothing here bounds it or sums weights across entries.
     */
    public int getWeight(); // 权重

    public void setItemid(int _v_);

    public void setItemnum(int _v_);

    public void setFlag(boolean _v_);

    public void setWeight(int _v_);



}
