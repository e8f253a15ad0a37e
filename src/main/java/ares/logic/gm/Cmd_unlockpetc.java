/*
 * Unlocks pet chapters for the GM's own role, optionally with every pet they list. exec reads a
 * chapter number or the word all, plus an optional boolean, and checks a numbered chapter against
 * the SPetchapter config. It then hands off to unlockChapter or unlockAllChapter, and each of
 * these submits its own procedure. unlockPets runs inside those procedures and adds the chapter's
 * pets that are still locked.
 */
package ares.logic.gm;

import ares.logic.main.ConfigManager;
import ares.logic.pet.PetColumn;
import ares.logic.pet.SPetchapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import xdb.Procedure;

public class Cmd_unlockpetc extends GMCommand {
    @Override
    boolean exec(String[] args) {
        if (args.length < 1) {
            sendToGM(usage());
            return true;
        }
        final boolean unlockpet;
        // The flag is read only when exactly two arguments are given. Boolean.parseBoolean yields
        // true only for "true" in any case, so "//unlockpetc 3 yes" unlocks chapter 3 without its
        // pets.
        if (args.length == 2) {
            unlockpet = Boolean.parseBoolean(args[1]);
        } else {
            unlockpet = false;
        }
        
        final int chapter;
        try {
            chapter = Integer.parseInt(args[0]);
        } catch (Exception e1) {
            // The word all reaches this branch because it fails integer parsing.
            if (args[0].equals("all")) {
                unlockAllChapter(unlockpet);
                return true;
            }
            sendToGM("参数错误 " + " :" + args[0]);
            return true;
        }
        
        try {
            
            SPetchapter conf = ((Map<Integer, SPetchapter>) ConfigManager.getInstance().getConf(SPetchapter.class)).get(chapter);
            if (conf == null) {
                sendToGM("章节信息不存在 " + " chapter :" + chapter);
                return false;
            }
            unlockChapter(chapter, unlockpet, conf);
            // Sent right after submission, before the procedure has run.
            sendToGM("解锁成功 " + " chapter :" + chapter);
            return true;
            
        } catch (Exception e) {
            e.printStackTrace();
            sendToGM("解锁失败,请检查参数 " + " chapter :" + chapter);
            return false;
        }
    }
    
    public void unlockChapter(final int chapter, final boolean unlockpet, final SPetchapter conf) {
        new Procedure() {
            @Override
            protected boolean process() throws Exception {
                PetColumn pets = new PetColumn(getGmroleid(), 1, false);
                // An already unlocked chapter is left as is; with the flag set, only its missing
                // pets are added.
                if (pets.isUnlockChapter(chapter)) {
                    if (unlockpet) {
                        unlockPets(pets, conf);
                    } else {
                        sendToGM("章节已解锁,无需重复解锁,解锁章节所有宠物指令:unlockpetc chapter true");
                    }
                    return true;
                }
                pets.unlockChapter(chapter);
                if (unlockpet) {
                    unlockPets(pets, conf);
                }
                return true;
            }
        }.submit();
        
    }
    
    public void unlockAllChapter(final boolean unlockpet) {
        new Procedure() {
            @Override
            protected boolean process() throws Exception {
                Collection<SPetchapter> values = ((Map<Integer, SPetchapter>) ConfigManager.getInstance().getConf(SPetchapter.class)).values();
                PetColumn pets = new PetColumn(getGmroleid(), 1, false);
                for (SPetchapter conf : values) {
                    // Chapters already unlocked are skipped whole, so their pets are not added
                    // even when the flag is true.
                    if (!pets.isUnlockChapter(conf.id)) {
                        pets.unlockChapter(conf.id);
                        sendToGM("解锁章节 " + " chapter :" + conf.id);
                        if (unlockpet) {
                            unlockPets(pets, conf);
                        }
                    }
                }
                return true;
            }
        }.submit();
    }
    
    /**
     * Called from within the procedures above with their PetColumn. A null pet list adds nothing,
     * and pets already unlocked are skipped, so repeating the command unlocks nothing twice.
     */
    public void unlockPets(PetColumn pets, SPetchapter conf) {
        ArrayList<Integer> petlist = conf.getPetlist();
        if (petlist == null) {
            return;
        }
        for (Integer petid : petlist) {
            if (!pets.isUnlock(petid)) {
                pets.unlockPet(conf.getId(), petid, true);
            }
        }
    }
    
    @Override
    String usage() {
        return "//unlockpetc 1 true";
    }
}
