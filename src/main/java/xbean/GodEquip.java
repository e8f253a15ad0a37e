/*
 * Declares an xdb.Bean with scalar fields godlevel, preitemid, extid, curexp, createrolename,
 * createroleid, createtype and isillusion, and four maps: godattr, skill and illusionskill from
 * Integer to Integer, and godadditionattr from Integer to AdditionAttr. Scalars have getters and
 * setters, and the maps have only a plain getter and an AsData getter. createrolename also has an
 * Octets form.
 */
package xbean;

import com.goldhuman.Common.Octets;

import java.util.Map;

import xdb.Bean;

public interface GodEquip extends Bean {
    public GodEquip copy();

    public GodEquip toPoolData();

    public GodEquip toData();

    public GodEquip toBean();

    public GodEquip toDataIf();

    public GodEquip toBeanIf();

    public int getGodlevel();

    public Map<Integer, Integer> getGodattr();

    public Map<Integer, Integer> getGodattrAsData();

    public Map<Integer, Integer> getSkill();

    public Map<Integer, Integer> getSkillAsData();

    public int getPreitemid();

    public long getExtid();

    public int getCurexp();

    public Map<Integer, AdditionAttr> getGodadditionattr();

    public Map<Integer, AdditionAttr> getGodadditionattrAsData();

    public String getCreaterolename();

    public Octets getCreaterolenameOctets();

    public long getCreateroleid();

    public int getCreatetype();

    public Map<Integer, Integer> getIllusionskill();

    public Map<Integer, Integer> getIllusionskillAsData();

    /**
     * isillusion is the only boolean field.
     */
    public boolean getIsillusion();

    public void setGodlevel(int _v_);

    public void setPreitemid(int _v_);

    public void setExtid(long _v_);

    public void setCurexp(int _v_);

    public void setCreaterolename(String _v_);

    public void setCreaterolenameOctets(Octets _v_);

    public void setCreateroleid(long _v_);

    public void setCreatetype(int _v_);

    public void setIsillusion(boolean _v_);

}
