/*
 * Records a long roleid, a name and an int score; the name can be read and written as a String or
 * as an Octets value.
 */
package xbean;

public interface SPvPRaceRole extends xdb.Bean {
    public SPvPRaceRole copy();

    public SPvPRaceRole toPoolData();

    public SPvPRaceRole toData();

    public SPvPRaceRole toBean();

    public SPvPRaceRole toDataIf();

    public SPvPRaceRole toBeanIf();

    public long getRoleid();

    public String getName();

    public com.goldhuman.Common.Octets getNameOctets();

    public int getScore();

    public void setRoleid(long _v_);

    public void setName(String _v_);

    public void setNameOctets(com.goldhuman.Common.Octets _v_);

    public void setScore(int _v_);

}
