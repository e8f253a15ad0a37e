/*
 * Records one stock item: its int item id, an int buy count and two long time stamps, one for the
 * last buy and one for the last clear.
 */
package xbean;

import xdb.Bean;

public interface FactionStockItem extends Bean {
   public FactionStockItem copy();

   public FactionStockItem toPoolData();

   public FactionStockItem toData();

   public FactionStockItem toBean();

   public FactionStockItem toDataIf();

   public FactionStockItem toBeanIf();

   public int getItemid();

   public int getBuynum();

   public long getLastbuytime();

   public long getLastcleartime();

   public void setItemid(int value);

   public void setBuynum(int value);

   public void setLastbuytime(long value);

   public void setLastcleartime(long value);
}
