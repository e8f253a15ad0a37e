/*
 * Removes a faction's companion animal when the given faction level is below the unlock level. It
 * deletes the scene NPC, resets the stored NPC key, removes the Factionanimal record and mails
 * every member. If the level is high enough or no animal exists, it returns false without removing
 * anything.
 */
package ares.logic.faction.animal;

import ares.logic.EnumerManager;
import ares.logic.faction.FactionNpc;
import ares.logic.faction.FactionUtil;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.mail.MailManager;

import java.util.Map;

import xbean.FactionMemberInfo;

import xdb.Procedure;

import xtable.Factionanimal;

/**
 * 取消伴生兽怪
 */
public class PCancelAnimalNpc extends Procedure {
    private final long factionKey;
    private final int factionLv;

    public PCancelAnimalNpc(long factionKey, int factionLv) {
        this.factionKey = factionKey;
        this.factionLv = factionLv;

    }

    @Override
    protected boolean process() throws Exception {
        // factionLv comes from the caller, not from Factions, so it must be the faction's current
        // level.
        if (factionLv >= EnumerManager.getIntegerValue("FACTIONPET_UNLOCK_LEVEL")) {
            return false;
        }
        //如果帮派伴兽已经创建，找到原来伴兽取消
        FactionAnimal facAnimal = FactionAnimal.getFactionAnimal(factionKey, false);
        if (facAnimal.isExsit() == 0) {
            return false;
        }

        FactionNpc facNpc = FactionNpc.getFactionNpc(factionKey, false);

        SceneNpcManager.premoveNpcWhileCommit(facNpc.getAnimalNpcKey());
        // Resetting the key to 0 matters because PCreateAnimalNpc skips any faction whose key is
        // above 0.
        facNpc.setAnimalNpcKey(0l);
        Factionanimal.remove(factionKey);
        Map<Long, FactionMemberInfo> members = FactionUtil.getFactionAllMembers(factionKey);
        for (long roleId : members.keySet()) {
            MailManager.getInstance().pSendWhileCommit(roleId, FactionAnimalManager.FACTION_ANIMAL_CANCEL, null);
        }
        return true;
    }
}
