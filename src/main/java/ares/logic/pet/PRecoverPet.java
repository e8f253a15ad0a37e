/*
 * Restores a pet from the recycle bin to a role and writes a readable outcome into resultinfo for
 * the caller. A non-positive roleId means the pet returns to the role that discarded it. The pet
 * is copied out of the bin record, given its new owner and added to that role's pet column. Only
 * after the add succeeds is it registered in the unique-pet table and removed from the bin.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.OctetsStream;

import xbean.DiscardPet;
import xbean.PetInfo;
import xbean.Pod;
import xbean.UniquePet;

import xdb.Procedure;

import xtable.Petrecyclebin;
import xtable.Properties;
import xtable.Uniquepets;

public class PRecoverPet extends Procedure {

    private long roleId;

    private final long uniqueId;
    public String resultinfo;

    public PRecoverPet(long roleId, long uniqueId) {
        this.roleId = roleId;
        this.uniqueId = uniqueId;
    }

    @Override
    protected boolean process() throws Exception {
        DiscardPet discardpet = Petrecyclebin.get(uniqueId);
        if (discardpet == null) {
            resultinfo = "唯一ID为 " + uniqueId + " 的宠物在回收站中不存在。";
            return false;
        }

        if (roleId <= 0) {
            roleId = discardpet.getRoleid();
        }

        // A null level is taken to mean the role does not exist.
        if (Properties.selectLevel(roleId) == null) {
            resultinfo = "角色ID为 " + roleId + " 的角色不存在。";
            return false;
        }

        PetColumn petcol = new PetColumn(roleId, 1, false);

        PetInfo petinfo = Pod.newPetInfo();
        // Marshalling the bin copy and unmarshalling it into a fresh PetInfo gives a separate
        // record, so editing the owner does not touch the bin entry.
        petinfo.unmarshal(discardpet.getPet().marshal(new OctetsStream()));
        // 转换归属角色
        petinfo.setOwnerid(roleId);

        Pet pet = Pet.getPet(petinfo);
        String petinfostr = "宠物 " + petinfo.getName() + " 等级 " + pet.getLevel()
                + " 颜色 " + pet.getColor();

        int petkey = petcol.add(petinfo, 0, 1, false);
        // A key of -1 means the column refused the pet, and the bin entry is left as it was.
        if (petkey == -1) {
            resultinfo = petinfostr + " 恢复到角色 " + roleId + " 失败，可能宠物栏已满。";
            return false;
        }

        UniquePet upet = Pod.newUniquePet();
        upet.setRoleid(roleId);
        Uniquepets.add(petinfo.getUniqid(), upet);
        Petrecyclebin.remove(uniqueId);
        resultinfo = petinfostr + " 删除时属于角色 " + discardpet.getRoleid()
                + " ，恢复到角色 " + roleId + " 成功。";
        return true;
    }
}
