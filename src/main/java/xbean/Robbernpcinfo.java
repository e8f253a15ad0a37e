/*
 * Declares a bean contract for one npc record: a long npckey, an int npcid, an int defeat counter
 * and an int award id. Each field is readable and settable.
 */
package xbean;

import xdb.Bean;

public interface Robbernpcinfo extends Bean {

    public Robbernpcinfo copy();

    public Robbernpcinfo toPoolData();

    public Robbernpcinfo toData();

    public Robbernpcinfo toBean();

    public Robbernpcinfo toDataIf();

    public Robbernpcinfo toBeanIf();

    public long getNpckey(); // role_robber_npc 表npckey 不是roleid，这储存的是一个全局递增的key值 rolesequence

    public int getNpcid(); // npcid

    public int getNpcdefeatnum(); // 击败失败的次数

    public int getAwardid(); // 对应robber表id

    public void setNpckey(long _v_); // role_robber_npc 表npckey 不是roleid，这储存的是一个全局递增的key值 rolesequence

    public void setNpcid(int _v_); // npcid

    public void setNpcdefeatnum(int _v_); // 击败失败的次数

    public void setAwardid(int _v_); // 对应robber表id

}
