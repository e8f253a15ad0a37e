/*
 * Declares a bean contract holding a list of integer item ids and a long reset time. Only the time
 * has a setter, and the list is reached through its getters.
 */
package xbean;

import xdb.Bean;

public interface RandomShop extends Bean {

    public RandomShop copy();

    public RandomShop toPoolData();

    public RandomShop toData();

    public RandomShop toBean();

    public RandomShop toDataIf();

    public RandomShop toBeanIf();

    public java.util.List<Integer> getItems(); // 道具id

    public java.util.List<Integer> getItemsAsData(); // 道具id

    public long getResettime(); // 商店道具重置时间

    public void setResettime(long _v_); // 商店道具重置时间

}
