/*
 * Declares a bean contract holding an ordered list of RandomItemInfo entries, so one
 * RandomItemRole map value can carry several items.
 */
package xbean;

import xdb.Bean;

public interface RandomItemInfos extends Bean {

    public RandomItemInfos copy();

    public RandomItemInfos toPoolData();

    public RandomItemInfos toData();

    public RandomItemInfos toBean();

    public RandomItemInfos toDataIf();

    public RandomItemInfos toBeanIf();

    public java.util.List<RandomItemInfo> getRandomiteminfos(); // 道具信息

    public java.util.List<RandomItemInfo> getRandomiteminfosAsData(); // 道具信息

}
