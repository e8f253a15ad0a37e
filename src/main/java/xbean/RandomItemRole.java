/*
 * Declares a bean contract mapping integer ids to RandomItemInfos. It is the outer layer of a
 * nested structure whose inner lists hold RandomItemInfo entries, each wrapping an Item.
 */
package xbean;

import xdb.Bean;

public interface RandomItemRole extends Bean {

    public RandomItemRole copy();

    public RandomItemRole toPoolData();

    public RandomItemRole toData();

    public RandomItemRole toBean();

    public RandomItemRole toDataIf();

    public RandomItemRole toBeanIf();

    public java.util.Map<Integer, RandomItemInfos> getIdentifieditems(); // 鉴别后的道具random_item表中的id与random_item_info信息

    public java.util.Map<Integer, RandomItemInfos> getIdentifieditemsAsData(); // 鉴别后的道具random_item表中的id与random_item_info信息

}
