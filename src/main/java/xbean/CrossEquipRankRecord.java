/*
 * Describes one cross-server equipment ranking entry: the rank, the role id and name, the level,
 * the equipment score, and the server the role belongs to.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

//跨服装备排行记录
public interface CrossEquipRankRecord extends Bean {
    public CrossEquipRankRecord copy();

    @Override
    public CrossEquipRankRecord toPoolData();

    @Override
    public CrossEquipRankRecord toData();

    public CrossEquipRankRecord toBean();

    @Override
    public CrossEquipRankRecord toDataIf();

    public CrossEquipRankRecord toBeanIf();

    /**
     * Rank is a field of its own, set through setRank apart from the record's position in
     * CrossEquipRankList.
     */
    public int getRank(); // 排名

    public long getRoleid(); // 角色id

    /**
     * The role name comes both as a String and as raw Octets, with a setter for each form.
     */
    public String getRolename(); // 角色名

    public Octets getRolenameOctets(); // 角色名

    public int getLevel(); // 等级

    public int getScore(); // 装备评分

    public int getServerid(); // 服务器ID

    public void setRank(int _v_);

    public void setRoleid(long _v_);

    public void setRolename(String _v_);

    public void setRolenameOctets(Octets _v_);

    public void setLevel(int _v_);

    public void setScore(int _v_);

    public void setServerid(int _v_);



}
