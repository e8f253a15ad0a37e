/*
 * Holds a role's tower progress: items by index and count, the floors whose clear award was taken,
 * stars won from kills and from boxes, a kill total and a last time.
 */
package xbean;

import java.util.Map;
import java.util.Set;

import xdb.Bean;

public interface ClimbTowerRoleInfo extends Bean {
    public ClimbTowerRoleInfo copy();

    @Override
    public ClimbTowerRoleInfo toPoolData();

    @Override
    public ClimbTowerRoleInfo toData();

    public ClimbTowerRoleInfo toBean();

    @Override
    public ClimbTowerRoleInfo toDataIf();

    public ClimbTowerRoleInfo toBeanIf();

    public Map<Integer, Integer> getItems(); // 当前所有物品<idx,num>

    @SuppressWarnings("deprecation")
	public Map<Integer, Integer> getItemsAsData(); // 当前所有物品<idx,num>

    public long getLasttime(); // 上次时间

    /**
     * As a Set, each floor is recorded at most once, so contains tells whether that floor's award
     * was already taken.
     */
    public Set<Integer> getAwardfloors(); // 领取通关奖励的层数

    @SuppressWarnings("deprecation")
	public Set<Integer> getAwardfloorsAsData(); // 领取通关奖励的层数

    public int getKillawardnum(); // 打怪获得的星数

    /**
     * Box stars are kept per floor, while kill stars are one int across all floors.
     */
    public Map<Integer, Integer> getBoxawardnummap(); // 开箱获得的星数<层,星数>

    @SuppressWarnings("deprecation")
	public Map<Integer, Integer> getBoxawardnummapAsData(); // 开箱获得的星数<层,星数>

    public int getTotalkillnum(); // 杀怪总数

    public void setLasttime(long _v_);

    public void setKillawardnum(int _v_);

    public void setTotalkillnum(int _v_);



}
