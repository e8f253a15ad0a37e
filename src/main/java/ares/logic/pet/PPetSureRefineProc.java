/*
 * Confirms a pending skill refine on a pet and tells the client the result. It does nothing unless
 * the pet exists, is in the refine state and the confirm step succeeds.
 */
package ares.logic.pet;

import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PPetSureRefineProc extends Procedure {

    private final long roleId;
    private final int petKey;

    public PPetSureRefineProc(long roleId, int petKey) {
        this.roleId = roleId;
        this.petKey = petKey;
    }

    @Override
    protected boolean process() throws Exception {
        PetColumn petColumn = new PetColumn(roleId, 1, false);
        Pet pet = petColumn.getPet(petKey);
        if (null == pet)
            return false;

        if (!pet.isPetRefine()) {
            return false;
        }

        if (!pet.surePetRefineSkill()) {
            return false;
        }

        // Both packets go out at once through CommonUtil; only the text notice waits for commit.
        SRefreshPetSkill send = new SRefreshPetSkill();
        send.petkey = petKey;
        pet.fillSRefreshPetSkill(send);
        CommonUtil.sendProtocol(roleId, send);

        CommonUtil.sendProtocol(roleId, new SSureRefinePet(petKey));
        Message.psendMsgNotifyWhileCommit(roleId, 170443);
        pet.petSetLock();
        return true;
    }
}
