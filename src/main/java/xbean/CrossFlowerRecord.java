/*
 * Declares an xdb bean with one long identifier and a set of int and text fields, each readable
 * and writable.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface CrossFlowerRecord extends Bean {
    public CrossFlowerRecord copy();
    public CrossFlowerRecord toPoolData();
    public CrossFlowerRecord toData();
    public CrossFlowerRecord toBean();
    public CrossFlowerRecord toDataIf();
    public CrossFlowerRecord toBeanIf();

    public long getRoleid();
    public String getRolename();
    /**
     * Rolename and headurl each have a String accessor pair and an Octets accessor pair, so
     * callers can handle them as text or as raw bytes.
     */
    public Octets getRolenameOctets();
    public int getLevel();
    public int getShapeid();
    public String getHeadurl();
    public Octets getHeadurlOctets();
    /**
     * This num belongs to this record alone and is separate from the num declared on
     * CrossFlowerLocalRecord.
     */
    public int getNum();
    public int getFactionid();
    public int getEquipitemid();
    public int getEquiplevel();
    public int getEquipturned();
    public int getEquipcolor();
    public int getEquiprecast();
    public int getSchoolid();

    /**
     * All fifteen getters have a matching setter, unlike the collection-holding beans in this
     * package.
     */
    public void setRoleid(long o);
    public void setRolename(String o);
    public void setRolenameOctets(Octets o);
    public void setLevel(int o);
    public void setShapeid(int o);
    public void setHeadurl(String o);
    public void setHeadurlOctets(Octets o);
    public void setNum(int o);
    public void setFactionid(int o);
    public void setEquipitemid(int o);
    public void setEquiplevel(int o);
    public void setEquipturned(int o);
    public void setEquipcolor(int o);
    public void setEquiprecast(int o);
    public void setSchoolid(int o);
}
