/*
 * Describes one role's score entry: a long roleid, a name, and int historyscore, school,
 * fightpower, flag, shape and level, each with a getter and setter. RoleScoreList keeps these in a
 * List.
 */
package xbean;

public interface RoleScoreBean extends xdb.Bean {
    public RoleScoreBean copy();

    public RoleScoreBean toPoolData();

    public RoleScoreBean toData();

    public RoleScoreBean toBean();

    public RoleScoreBean toDataIf();

    public RoleScoreBean toBeanIf();

    public long getRoleid();

    /**
     * The name is offered both as a String and as an Octets value, with a getter and setter for
     * each form.
     */
    public String getRolename();

    public com.goldhuman.Common.Octets getRolenameOctets();

    public int getHistoryscore();

    public int getSchool();

    public int getFightpower();

    public int getFlag();

    public int getShape();

    public int getLevel();

    public void setRoleid(long _v_);

    public void setRolename(String _v_);

    public void setRolenameOctets(com.goldhuman.Common.Octets _v_);

    public void setHistoryscore(int _v_);

    public void setSchool(int _v_);

    public void setFightpower(int _v_);

    public void setFlag(int _v_);

    public void setShape(int _v_);

    public void setLevel(int _v_);

}
