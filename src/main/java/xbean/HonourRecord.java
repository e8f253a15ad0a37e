/*
 * Bean for one role's honour entry: role id, name, title, wuxun, level and school, each with a
 * getter and a setter.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface HonourRecord extends Bean {
    HonourRecord copy();

    HonourRecord toPoolData();

    HonourRecord toData();

    HonourRecord toBean();

    HonourRecord toDataIf();

    HonourRecord toBeanIf();

    public long getRoleid();

    /**
     * Name and title each come in String and Octets forms, with a getter and a setter for both, so
     * callers can use either encoding for the same field.
     */
    public String getName();

    public Octets getNameOctets();

    public String getTitle();

    public Octets getTitleOctets();

    public int getWuxun();

    public int getLevel();

    public int getSchool();

    public void setRoleid(long roleid);

    public void setName(String name);

    public void setNameOctets(Octets name);

    public void setTitle(String title);

    public void setTitleOctets(Octets title);

    public void setWuxun(int wuxun);

    public void setLevel(int level);

    public void setSchool(int school);

}
