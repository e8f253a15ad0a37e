/*
 * Declares a bean contract mapping integer keys to BuyCount values, exposed through a plain getter
 * and an AsData getter, with no setter.
 */
package xbean;

import xdb.Bean;

public interface RandomShopRole extends Bean {

    public RandomShopRole copy();

    public RandomShopRole toPoolData();

    public RandomShopRole toData();

    public RandomShopRole toBean();

    public RandomShopRole toDataIf();

    public RandomShopRole toBeanIf();

    public java.util.Map<Integer, BuyCount> getBuycount(); // 商品id,购买数量

    public java.util.Map<Integer, BuyCount> getBuycountAsData(); // 商品id,购买数量

}
