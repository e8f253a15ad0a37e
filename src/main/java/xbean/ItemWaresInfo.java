/*
 * Describes an item entry: a role id, the Item itself, an int sellyuanbao, and times for shop
 * entry, yushou buying and preorder. It also holds a chushou buyer id, a danger-price flag, an int
 * score, a list of yushou buyers and a map of AttentInfo by long key.
 */
package xbean;

import java.util.List;
import java.util.Map;

import xdb.Bean;

public interface ItemWaresInfo extends Bean {
    ItemWaresInfo copy();

    ItemWaresInfo toPoolData();

    ItemWaresInfo toData();

    ItemWaresInfo toBean();

    ItemWaresInfo toDataIf();

    ItemWaresInfo toBeanIf();

    public long getRoleid();

    /**
     * The Item, the buyer list and the AttentInfo map have getters only, so they are changed
     * through the returned objects rather than replaced; every scalar has a setter.
     */
    public Item getIteminfo();

    public Item getIteminfoAsData();

    public int getSellyuanbao();

    public List<Long> getYushoubuyer();

    public List<Long> getYushoubuyerAsData();

    public long getEntershoptime();

    public long getYushoubuytime();

    public long getChushoubuyer();

    public boolean getIsdangerprice();

    public Map<Long, AttentInfo> getAttentroles();

    public Map<Long, AttentInfo> getAttentrolesAsData();

    public long getPreordertime();

    public int getScore();

    public void setRoleid(long roleid);

    public void setSellyuanbao(int sellyuanbao);

    public void setEntershoptime(long entershoptime);

    public void setYushoubuytime(long yushoubuytime);

    public void setChushoubuyer(long chushoubuyer);

    public void setIsdangerprice(boolean isdangerprice);

    public void setPreordertime(long preordertime);

    public void setScore(int score);

}
