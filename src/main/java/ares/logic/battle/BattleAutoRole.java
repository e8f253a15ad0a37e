/*
 * Wraps one role's stored auto-battle record: a flag for whether auto-battle is on, the role's
 * chosen operation id and type, and a per-pet operation id and type keyed by pet key. Every getter
 * and setter reads or writes the wrapped BattleAutoData directly. The factory picks how the record
 * is loaded, and sendOnLine copies the current state into an SBattleAutoInfo message for the
 * online role. In read-only mode, a missing record is replaced by a fresh object that is never
 * inserted into the table, so writes to it are not stored.
 */
package ares.logic.battle;

import ares.logic.util.Conv;

import gnet.link.Onlines;

import java.util.HashMap;
import java.util.Map;

import xbean.BattleAutoData;
import xbean.Pod;

import xtable.Battleauto;

/**
 * 自动战斗角色类
 */
public class BattleAutoRole {

    private BattleAutoRole(long roleid, BattleAutoData xauto) {
        this.roleid = roleid;
        this.xauto = xauto;
    }

    /**
     * When readOnly is true, the record is read with Battleauto.select; otherwise it is read with
     * Battleauto.get, and a missing record is created and inserted under roleid.
     */
    public static BattleAutoRole getBattleAutoRole(long roleid, boolean readOnly) {
        BattleAutoData xauto;
        if (readOnly) {
            xauto = Battleauto.select(roleid);
        } else {
            xauto = Battleauto.get(roleid);
        }
        if (null == xauto) {
            if (readOnly) {
                xauto = Pod.newBattleAutoDataData();
            } else {
                xauto = Pod.newBattleAutoData();
                Battleauto.insert(roleid, xauto);
            }
        }
        return new BattleAutoRole(roleid, xauto);
    }

    public void setRoleOpId(int opId) {
        xauto.setRoleopid(opId);
    }

    public void setRoleOpType(short opType) {
        xauto.setRoleoptype(opType);
    }

    public int getRoleOpId() {
        return xauto.getRoleopid();
    }

    public int getRoleOpType() {
        return xauto.getRoleoptype();
    }

    /**
     * A non-positive key or a pet with no entry both give 0, so callers cannot tell "unset" apart
     * from an operation id of 0.
     */
    public int getPetOpId(int petkey) {
        if (petkey <= 0)
            return 0;
        xbean.PetAutoInfo autoinfo = xauto.getPetopinfo().get(petkey);
        if (autoinfo == null)
            return 0;
        return autoinfo.getPetopid();
    }

    public int getPetOpType(int petkey) {
        if (petkey <= 0)
            return 0;
        xbean.PetAutoInfo autoinfo = xauto.getPetopinfo().get(petkey);
        if (autoinfo == null)
            return 0;
        return autoinfo.getPetoptype();
    }

    /**
     * Non-positive keys are ignored. The first call for a pet creates its entry, and later calls
     * overwrite both fields together.
     */
    public void setPetAutoInfo(int petkey, int opId, short opType) {
        if (petkey <= 0)
            return;
        xbean.PetAutoInfo petInfo = xauto.getPetopinfo().get(petkey);
        if (null == petInfo) {
            petInfo = Pod.newPetAutoInfo();
            xauto.getPetopinfo().put(petkey, petInfo);
        }
        petInfo.setPetopid(opId);
        petInfo.setPetoptype(opType);

    }

    /**
     * Builds a new map of this package's PetAutoInfo objects whose fields are copied from the
     * stored entries, so editing the result does not change the record.
     */
    public Map<Integer, PetAutoInfo> getPetAutoInfo() {
        Map<Integer, PetAutoInfo> petAutoInfoMap = new HashMap<Integer, PetAutoInfo>();
        for (java.util.Map.Entry<Integer,xbean.PetAutoInfo> entry : xauto.getPetopinfo().entrySet()) {
            PetAutoInfo petAutoInfo = new PetAutoInfo();
            petAutoInfo.petopid = entry.getValue().getPetopid();
            petAutoInfo.petoptype = entry.getValue().getPetoptype();
            petAutoInfoMap.put(entry.getKey(), petAutoInfo);
        }
        return petAutoInfoMap;


    }

    /**
     * The flag is stored as a short, 1 for on and 0 for off.
     */
    public void setIsAuto(boolean auto) {
        if (auto) {
            xauto.setIsauto((short)1);
        } else {
            xauto.setIsauto((short)0);
        }
    }

    /**
     * Any exception thrown by the removal is printed and swallowed, so callers never see a
     * failure.
     */
    public void removePetAutoInfo(int petkey) {
        try {
            xauto.getPetopinfo().remove(petkey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BattleAutoData getXauto() {
        return xauto;
    }

    public void sendOnLine() {
        SBattleAutoInfo send = new SBattleAutoInfo();
        // The stored short flag is narrowed to a byte for the message field.
        send.isauto=Conv.toByte(xauto.getIsauto());
        send.roleopid=xauto.getRoleopid();
        send.roleoptype=xauto.getRoleoptype();
        send.petautoinfo.putAll(getPetAutoInfo());
        Onlines.getInstance().send(roleid,send);
    }

    /**
     * Turns auto-battle off and zeroes the role operation, but leaves every pet entry in place; it
     * always returns true.
     */
    public boolean clearAutoInfo() {
        setIsAuto(false);
        setRoleOpId(0);
        setRoleOpType((short)0);
        return true;
    }


    private final BattleAutoData xauto;
    private final long roleid;
}
