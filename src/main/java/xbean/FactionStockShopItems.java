/*
 * Keys FactionStockItem records by Integer; each record also stores its own int item id, which the
 * map key does not enforce.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface FactionStockShopItems extends Bean {
   public FactionStockShopItems copy();

   public FactionStockShopItems toPoolData();

   public FactionStockShopItems toData();

   public FactionStockShopItems toBean();

   public FactionStockShopItems toDataIf();

   public FactionStockShopItems toBeanIf();

   public Map<Integer, xbean.FactionStockItem> getStockitems();

   public Map<Integer, xbean.FactionStockItem> getStockitemsAsData();
}
