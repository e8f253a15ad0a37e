/*
 * One save entry: int save id, status and save score, plus two maps with getters only, int-to-int
 * subsaves and long-to-int rolescores.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface InstanceSave extends Bean {
    InstanceSave copy();

    InstanceSave toPoolData();

    InstanceSave toData();

    InstanceSave toBean();

    InstanceSave toDataIf();

    InstanceSave toBeanIf();

    public int getSaveid();

    public int getStatus();

    public Map<Integer, Integer> getSubsaves();

    public Map<Integer, Integer> getSubsavesAsData();

    public Map<Long, Integer> getRolescores();

    public Map<Long, Integer> getRolescoresAsData();

    /**
     * savescore is a separate field with its own setter; nothing here derives it from the
     * rolescores map.
     */
    public int getSavescore();

    public void setSaveid(int saveid);

    public void setStatus(int status);

    public void setSavescore(int savescore);

}
