/*
 * Records a long roleid, an int rollstate and a short rollscore, each with a getter and a setter.
 */
package xbean;

public interface RollItemRoleBean extends xdb.Bean {
    public RollItemRoleBean copy();

    public RollItemRoleBean toPoolData();

    public RollItemRoleBean toData();

    public RollItemRoleBean toBean();

    public RollItemRoleBean toDataIf();

    public RollItemRoleBean toBeanIf();

    public long getRoleid();

    public int getRollstate();

    /**
     * rollscore is a short, so only values from -32768 to 32767 fit.
     */
    public short getRollscore();

    public void setRoleid(long _v_);

    public void setRollstate(int _v_);

    public void setRollscore(short _v_);

}
