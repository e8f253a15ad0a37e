/*
 * Declares a bean contract for one chest claim record: a long time plus an int chest id and an int
 * activity value, each readable and settable on its own.
 */
package xbean;

import xdb.Bean;

public interface ReceiveChestInfo extends Bean {

    public ReceiveChestInfo copy();

    public ReceiveChestInfo toPoolData();

    public ReceiveChestInfo toData();

    public ReceiveChestInfo toBean();

    public ReceiveChestInfo toDataIf();

    public ReceiveChestInfo toBeanIf();

    public long getLasttime(); // 领取宝箱时间

    public int getChest(); // 宝箱id

    public int getActivity(); // 宝箱活跃度

    public void setLasttime(long _v_); // 领取宝箱时间

    public void setChest(int _v_); // 宝箱id

    public void setActivity(int _v_); // 宝箱活跃度

}
