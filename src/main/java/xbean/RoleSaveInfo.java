/*
 * Carries two int fields, status and score, each read and written through its own getter and
 * setter.
 */
package xbean;

public interface RoleSaveInfo extends xdb.Bean {
    public RoleSaveInfo copy();

    public RoleSaveInfo toPoolData();

    public RoleSaveInfo toData();

    public RoleSaveInfo toBean();

    public RoleSaveInfo toDataIf();

    public RoleSaveInfo toBeanIf();

    public int getStatus();

    public int getScore();

    public void setStatus(int _v_);

    public void setScore(int _v_);

}
