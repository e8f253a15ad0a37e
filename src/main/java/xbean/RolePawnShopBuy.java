/*
 * Records an int buy count and a long last-buy time for one entry, each with a getter and a
 * setter.
 */
package xbean;

public interface RolePawnShopBuy extends xdb.Bean {
    public RolePawnShopBuy copy();

    public RolePawnShopBuy toPoolData();

    public RolePawnShopBuy toData();

    public RolePawnShopBuy toBean();

    public RolePawnShopBuy toDataIf();

    public RolePawnShopBuy toBeanIf();

    public int getBuynum();

    public long getLastbuytime();

    public void setBuynum(int _v_);

    public void setLastbuytime(long _v_);

}
