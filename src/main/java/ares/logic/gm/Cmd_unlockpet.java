/*
 * Unlocks one pet for the GM's own role. The pet's chapter config is looked up first, then a
 * procedure unlocks the pet under that chapter's id, but only if the GM role has already unlocked
 * that chapter. exec returns as soon as the procedure is submitted, so both result messages come
 * later from inside the procedure.
 */
package ares.logic.gm;

import ares.logic.pet.PetColumn;
import ares.logic.pet.PetUnlockManager;
import ares.logic.pet.SPetchapter;

import xdb.Procedure;

public class Cmd_unlockpet extends GMCommand {
    @Override
    boolean exec(String[] args) {
        if (args.length < 1) {
            sendToGM(usage());
            return true;
        }
        final int petId = Integer.parseInt(args[0]);
        try {
            final SPetchapter conf = PetUnlockManager.getChapterConf(petId);
            new Procedure() {
                @Override
                protected boolean process() throws Exception {
                    PetColumn pets = new PetColumn(getGmroleid(), 1, false);
                    // The chapter is not unlocked implicitly; the GM is told its id instead.
                    if (!pets.isUnlockChapter(conf.id)) {
                        sendToGM("请先解锁宠物对应的章节 " + " chapter :" + conf.id);
                        return true;
                    }
                    pets.unlockPet(conf.id, petId, true);
                    sendToGM("解锁成功" + " petId :" + petId);
                    return true;
                }
            }.submit();
            return true;
            
        } catch (Exception e) {
            sendToGM("解锁失败,请检查参数 " + " petId :" + petId);
            return false;
        }
    }
    
    @Override
    String usage() {
        return "//unlockpet 28001";
    }
}
