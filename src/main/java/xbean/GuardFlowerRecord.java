/*
 * Declares an xdb.Bean holding a long roleid, a rolename, an int shapeid, a headurl, and int
 * flowernum, school and level, each with a getter and setter.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface GuardFlowerRecord extends Bean {
    public GuardFlowerRecord copy();

    public GuardFlowerRecord toPoolData();

    public GuardFlowerRecord toData();

    public GuardFlowerRecord toBean();

    public GuardFlowerRecord toDataIf();

    public GuardFlowerRecord toBeanIf();

    public long getRoleid();

    public String getRolename();

    public Octets getRolenameOctets();

    public int getShapeid();

    /**
     * Both text fields, rolename and headurl, have a String and an Octets getter and setter.
     */
    public String getHeadurl();

    public Octets getHeadurlOctets();

    public int getFlowernum();

    public int getSchool();

    public int getLevel();

    public void setRoleid(long _v_);

    public void setRolename(String _v_);

    public void setRolenameOctets(Octets _v_);

    public void setShapeid(int _v_);

    public void setHeadurl(String _v_);

    public void setHeadurlOctets(Octets _v_);

    public void setFlowernum(int _v_);

    public void setSchool(int _v_);

    public void setLevel(int _v_);

}
