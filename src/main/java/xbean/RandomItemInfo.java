/*
 * Declares a bean contract wrapping a single Item, read through a getter and an AsData getter,
 * with no setter.
 */
package xbean;

import xdb.Bean;

public interface RandomItemInfo extends Bean {

    public RandomItemInfo copy();

    public RandomItemInfo toPoolData();

    public RandomItemInfo toData();

    public RandomItemInfo toBean();

    public RandomItemInfo toDataIf();

    public RandomItemInfo toBeanIf();

    public Item getProductitem(); // 商品道具

    public Item getProductitemAsData(); // 商品道具

}
