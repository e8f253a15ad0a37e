/*
 * Holds, for one bag slot index, the price to open that slot in the bag and the price to open it
 * in storage. The slot index is the id field, which compareTo uses to sort ascending, and
 * checkValid accepts every record.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CBagPrice implements ConvMain.Checkable,Comparable<CBagPrice>
{
    /**
     * 背包格子索引
     */
    public int id = 0;

    public int getId()
    {
        return id;
    }

    public void setId(int v)
    {
        id = v;
    }

    /**
     * 背包开启格子的价格
     */
    public int price = 0;

    public int getPrice()
    {
        return price;
    }

    public void setPrice(int v)
    {
        price = v;
    }

    /**
     * 仓库开启格子的价格
     */
    public int storageprice = 0;

    public int getStorageprice()
    {
        return storageprice;
    }

    public void setStorageprice(int v)
    {
        storageprice = v;
    }

    static class NeedId extends RuntimeException
    {
        private static final long serialVersionUID = 1L;
    }

    @Override
    public int compareTo(CBagPrice o)
    {
        // Sorting records with this puts prices in slot order, e.g. slot 1 before slot 2, since 1
        // - 2 = -1.
        return id - o.id;
    }

    /**
     * 默认构造函数
     */
    public CBagPrice()
    {
    }

    /**
     * clone
     */
    public CBagPrice(CBagPrice arg)
    {
        id = arg.id;
        price = arg.price;
        storageprice = arg.storageprice;
    }

    /**
     * 校验数据有效性
     */
    @Override
    @SuppressWarnings({ "rawtypes", "unused" })
	public void checkValid(Map<String, Map<Integer, ? extends java.lang.Object>> objs)
    {
    }
}
