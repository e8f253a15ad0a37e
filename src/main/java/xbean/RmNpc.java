/*
 * Declares a bean contract holding six int fields and no collections. They cover a monster id, an
 * active id, a fight value, a fight counter and two table-selecting ids, each with its own getter
 * and setter.
 */
package xbean;

import xdb.Bean;

public interface RmNpc extends Bean {

    public RmNpc copy();

    public RmNpc toPoolData();

    public RmNpc toData();

    public RmNpc toBean();

    public RmNpc toDataIf();

    public RmNpc toBeanIf();

    public int getRefreshmonsterid(); // 记录刷新出来的npc等级

    public int getCurractiveid(); // 记录刷出来的npc活跃度

    public int getIsinfight(); // 记录是否可以过走私关

    public int getFightnumber(); // 记录走私战斗的次数

    public int getZhandouid(); // 记录走私表id(选择使用哪个走私表)

    public int getJiangliid(); // 记录掠夺表id(选择使用哪个掠夺表)

    public void setRefreshmonsterid(int _v_); // 记录刷新出来的npc等级

    public void setCurractiveid(int _v_); // 记录刷出来的npc活跃度

    public void setIsinfight(int _v_); // 记录是否可以过走私关

    public void setFightnumber(int _v_); // 记录走私战斗的次数

    public void setZhandouid(int _v_); // 记录走私表id(选择使用哪个走私表)

    public void setJiangliid(int _v_); // 记录掠夺表id(选择使用哪个掠夺表)

}
