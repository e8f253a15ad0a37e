/*
 * Describes one NPC or monster placement: its table id, its npckey, and its x and y position in
 * protocol coordinates, each with its own getter and setter.
 */
package xbean;

import xdb.Bean;

public interface CommonNpcInfo extends Bean {
    public CommonNpcInfo copy();

    @Override
    public CommonNpcInfo toPoolData();

    @Override
    public CommonNpcInfo toData();

    public CommonNpcInfo toBean();

    @Override
    public CommonNpcInfo toDataIf();

    public CommonNpcInfo toBeanIf();

    public int getPosx(); // 坐标，为proto中的坐标

    public int getPosy(); // 坐标，为proto中的坐标

    public int getNpcid(); // 数据表里的NPC ID或者Monster ID

    public long getNpckey(); // 关键字

    public void setPosx(int _v_);

    public void setPosy(int _v_);

    public void setNpcid(int _v_);

    public void setNpckey(long _v_);



}
