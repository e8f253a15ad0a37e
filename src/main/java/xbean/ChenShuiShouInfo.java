/*
 * Keeps a single boolean recording whether the role has already killed the creature named in its
 * comment, read and set directly.
 */
package xbean;

import xdb.Bean;

public interface ChenShuiShouInfo extends Bean {
    public ChenShuiShouInfo copy();

    @Override
    public ChenShuiShouInfo toPoolData();

    @Override
    public ChenShuiShouInfo toData();

    public ChenShuiShouInfo toBean();

    @Override
    public ChenShuiShouInfo toDataIf();

    public ChenShuiShouInfo toBeanIf();

    public boolean getHasskill(); // 是否已经杀过沉水兽

    public void setHasskill(boolean _v_);



}
