/*
 * Wraps a role's PairInfo record from the Pairinfo table and exposes its pairing fields through
 * getters and setters. getPairRole uses the readOnly flag to choose how the record is fetched. The
 * same flag makes checkReadOnly throw in the setters that call it, while getters read the record
 * in either mode.
 */
package ares.logic.activity.pettravel;

import xbean.PairInfo;
import xbean.Pod;

import xtable.Pairinfo;

public class PairRole {
    private final PairInfo xPairInfo;
    private final boolean readOnly;

    public PairRole(PairInfo xPairInfo, boolean readOnly) {
        this.xPairInfo = xPairInfo;
        this.readOnly = readOnly;
    }

    public static PairRole getPairRole(long roleId, boolean readOnly) {
        PairInfo xPairInfo = null;
        // Read-only access uses select and writable access uses get; the flag is also kept on the
        // instance for checkReadOnly.
        if (readOnly) {
            xPairInfo = Pairinfo.select(roleId);
        } else {
            xPairInfo = Pairinfo.get(roleId);
        }
        // With no stored record, read-only callers get a new PairInfo data object that is not
        // inserted into the table. Writable callers get a new record that is inserted under
        // roleId.
        if (null == xPairInfo) {
            if (readOnly) {
                xPairInfo = Pod.newPairInfoData();
            } else {
                xPairInfo = Pod.newPairInfo();
                Pairinfo.insert(roleId, xPairInfo);
            }
        }

        return new PairRole(xPairInfo, readOnly);
    }

    private void checkReadOnly() {
        if (readOnly) {
            // The role status, pair pet key, ready status and pair role id setters call this
            // first, so none of those fields is written in read-only mode.
            throw new RuntimeException("不支持只读模式的操作！");
        }
    }

    /**
     * 设置角色状态
     * 
     * @param roleStatus
     */
    public void setRoleStatus(int roleStatus) {
        checkReadOnly();
        xPairInfo.setRolestatus(roleStatus);
    }

    public int getRoleStatus() {
        return xPairInfo.getRolestatus();
    }

    /**
     * 设置配对宠物的key
     * 
     * @param petKey
     */
    public void setPairPetKey(int petKey) {
        checkReadOnly();
        xPairInfo.setPairpetkey(petKey);
    }

    public int getPairPetKey() {
        return xPairInfo.getPairpetkey();
    }

    /**
     * 设置两个角色宠物准备好
     * 
     * @param readyStatus
     */
    public void setReadyStatus(int readyStatus) {
        checkReadOnly();
        xPairInfo.setReadystatus(readyStatus);
    }

    public int getReadyStatus() {
        return xPairInfo.getReadystatus();
    }

    /**
     * 设置配对角色Id
     * 
     * @param pairRoleId
     */
    public void setPairRoleId(long pairRoleId) {
        checkReadOnly();
        xPairInfo.setPairroleid(pairRoleId);
    }

    public long getPairRoleId() {
        return xPairInfo.getPairroleid();
    }

    /**
     * 设置超时时间
     * 
     * @param time
     */
    public void setOverTime(long time) {
        xPairInfo.setOvertime(time);
    }

    public long getOverTime() {
        return xPairInfo.getOvertime();
    }

    /**
     * 设置角色位置
     * 
     * @param position
     */
    public void setPosition(int position) {
        xPairInfo.setRoleposition(position);
    }

    public int getPosition() {
        return xPairInfo.getRoleposition();
    }

}
