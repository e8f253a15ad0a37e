/*
 * Declares a bean contract for one rank entry: a long id, a name, and two int counters for kills
 * and score, all settable.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface RankInfo extends Bean {

    public RankInfo copy();

    public RankInfo toPoolData();

    public RankInfo toData();

    public RankInfo toBean();

    public RankInfo toDataIf();

    public RankInfo toBeanIf();

    public long getId(); // 角色id

    public void setId(long _v_); // 角色id

    public String getName(); // 角色名字

    /**
     * The name can be read and set both as a String and as Octets, with a getter and setter for
     * each form.
     */
    public Octets getNameOctets(); // 角色名字

    public void setName(String _v_); // 角色名字

    public void setNameOctets(Octets _v_); // 角色名字

    public int getKill(); // 角色击杀数

    public void setKill(int _v_); // 角色击杀数

    public int getScore(); // 得分

    public void setScore(int _v_); // 得分

}
