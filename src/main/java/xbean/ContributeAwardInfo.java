/*
 * Names one contribution award: the receiving role id, the item id and the item count, each a
 * plain field with a getter and setter and no checks here.
 */
package xbean;

import xdb.Bean;

public interface ContributeAwardInfo extends Bean {
    public ContributeAwardInfo copy();

    @Override
    public ContributeAwardInfo toPoolData();

    @Override
    public ContributeAwardInfo toData();

    public ContributeAwardInfo toBean();

    @Override
    public ContributeAwardInfo toDataIf();

    public ContributeAwardInfo toBeanIf();

    public long getRoleid(); // 玩家id

    public int getItemid(); // 物品id

    public int getItemnum(); // 物品数量

    public void setRoleid(long _v_);

    public void setItemid(int _v_);

    public void setItemnum(int _v_);



}
