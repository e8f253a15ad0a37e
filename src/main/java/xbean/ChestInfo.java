/*
 * Pairs a chest type with a result, both plain ints read and written through getters and setters,
 * with no range fixed here.
 */
package xbean;

import xdb.Bean;

public interface ChestInfo extends Bean {
    public ChestInfo copy();

    @Override
    public ChestInfo toPoolData();

    @Override
    public ChestInfo toData();

    public ChestInfo toBean();

    @Override
    public ChestInfo toDataIf();

    public ChestInfo toBeanIf();

    public int getChesttype(); // 宝箱类型

    public int getResult(); // 结果

    public void setChesttype(int _v_);

    public void setResult(int _v_);



}
