/*
 * Records a long roleid, a name and an int combonum, all with setters; the name has both String
 * and Octets getters and setters.
 */
package xbean;

public interface SPvPRaceRoleWins extends xdb.Bean {
    public SPvPRaceRoleWins copy();

    public SPvPRaceRoleWins toPoolData();

    public SPvPRaceRoleWins toData();

    public SPvPRaceRoleWins toBean();

    public SPvPRaceRoleWins toDataIf();

    public SPvPRaceRoleWins toBeanIf();

    public long getRoleid();

    public String getName();

    public com.goldhuman.Common.Octets getNameOctets();

    public int getCombonum();

    public void setRoleid(long _v_);

    public void setName(String _v_);

    public void setNameOctets(com.goldhuman.Common.Octets _v_);

    public void setCombonum(int _v_);

}
