/*
 * Maps Integer keys to RolePawnShopBuy entries through getHasbuyitems and its AsData twin; no
 * setter replaces the map.
 */
package xbean;

public interface RolePawnShopInfo extends xdb.Bean {
    public RolePawnShopInfo copy();

    public RolePawnShopInfo toPoolData();

    public RolePawnShopInfo toData();

    public RolePawnShopInfo toBean();

    public RolePawnShopInfo toDataIf();

    public RolePawnShopInfo toBeanIf();

    public java.util.Map<Integer, RolePawnShopBuy> getHasbuyitems();

    public java.util.Map<Integer, RolePawnShopBuy> getHasbuyitemsAsData();

}
