/*
 * Pairs an int item id with an int count, each read and written through its own getter and setter.
 */
package xbean;

import xdb.Bean;

public interface ItemCount extends Bean {
    ItemCount copy();

    ItemCount toPoolData();

    ItemCount toData();

    ItemCount toBean();

    ItemCount toDataIf();

    ItemCount toBeanIf();

    public int getItemid();

    public int getCount();

    public void setItemid(int itemid);

    public void setCount(int count);

}
