/*
 * One ladder entry for a role: school, name, fight power, flag, shape, fighting, role id, level,
 * last PK time and battle id, each with a getter and a setter.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface LadderInfo extends Bean {
    LadderInfo copy();

    LadderInfo toPoolData();

    LadderInfo toData();

    LadderInfo toBean();

    LadderInfo toDataIf();

    LadderInfo toBeanIf();

    public int getSchool();

    /**
     * The role name is exposed both as a String and as Octets, with a setter for each form of the
     * same rolename field.
     */
    public String getRolename();

    public Octets getRolenameOctets();

    public int getFightpower();

    public int getFlag();

    public int getShape();

    public int getFighting();

    public long getRoleid();

    public int getLevel();

    public long getLastpktime();

    /**
     * battleid is an int here, while IllegalBattleInfo keeps its last battle id as a long, so
     * copying between the two can overflow.
     */
    public int getBattleid();

    public void setSchool(int school);

    public void setRolename(String rolename);

    public void setRolenameOctets(Octets rolename);

    public void setFightpower(int fightpower);

    public void setFlag(int flag);

    public void setShape(int shape);

    public void setFighting(int fighting);

    public void setRoleid(long roleid);

    public void setLevel(int level);

    public void setLastpktime(long lastpktime);

    public void setBattleid(int battleid);

}
