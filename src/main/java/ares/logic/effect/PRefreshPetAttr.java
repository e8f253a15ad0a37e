/*
 * Sends the owning role a full snapshot of one pet's attributes as an xdb Procedure. process
 * builds a PetImpl for roleId and petKey and copies the base points, HP/MP and combat stats into
 * an SRefreshPetData keyed by attribute id. It then sends the message with psend.
 */
package ares.logic.effect;

import ares.logic.attr.SRefreshPetData;

import xdb.Procedure;

public class PRefreshPetAttr extends Procedure {
    private final long roleId;
    private final int petKey;

    public PRefreshPetAttr(long roleId, int petKey) {
        this.roleId = roleId;
        this.petKey = petKey;
    }

    @Override
    protected boolean process() {
        // Built fresh on every run, so the message holds whatever PetImpl reports at that moment.
        PetImpl effectPet = new PetImpl(roleId, petKey, true);

        SRefreshPetData send = new SRefreshPetData();
        send.columnid = 1;
        // Both columnid and petkey travel with the message, so the receiver can tell which pet the
        // values belong to.
        send.petkey = petKey;
        send.datas.put(10, (float) effectPet.getCons());
        send.datas.put(20, (float) effectPet.getIq());
        send.datas.put(30, (float) effectPet.getStr());
        send.datas.put(50, (float) effectPet.getAgi());
        send.datas.put(40, (float) effectPet.getEndu());

        send.datas.put(140, (float) effectPet.getMaxHp());
        send.datas.put(60, (float) effectPet.getHp());
        send.datas.put(150, (float) effectPet.getMaxMp());
        send.datas.put(70, (float) effectPet.getMp());

        send.datas.put(80, (float) effectPet.getAttack());
        send.datas.put(100, (float) effectPet.getDefend());
        send.datas.put(110, (float) effectPet.getHit());
        send.datas.put(120, (float) effectPet.getDodge());
        send.datas.put(1800, (float) effectPet.getHeal());
        send.datas.put(810, (float) effectPet.getMagicAttack());
        send.datas.put(820, (float) effectPet.getMagicDef());
        // Addressed to roleId, the pet's owner; returning true ends the procedure successfully.
        psend(roleId, send);
        return true;
    }
}
