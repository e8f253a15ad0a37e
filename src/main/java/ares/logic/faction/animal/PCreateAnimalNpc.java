/*
 * Spawns a faction's companion-animal NPC on dynamic scene 1032 once the faction has reached the
 * unlock level and has no NPC key yet. If no animal record exists, the default NPC id is spawned
 * and a record is created. Otherwise the NPC id comes from the animal's evolution row.
 */
package ares.logic.faction.animal;

import ares.logic.EnumerManager;
import ares.logic.faction.FactionNpc;
import ares.logic.map.SceneNpcManager;
import ares.maplogic.GMCreateNpcExec;

import java.util.ArrayList;
import java.util.List;

import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Factions;

/**
 * 动态地图创建伴兽npc动态数据
 *
 */
public class PCreateAnimalNpc extends Procedure {
    private final long factionKey;
    public PCreateAnimalNpc(long factionKey){
        this.factionKey=factionKey;
    }

    @Override
    protected boolean process() throws Exception {
        FactionInfo factionInfo = Factions.get(factionKey);
        if (factionInfo == null) return false;
        if (factionInfo.getFactionlevel() < EnumerManager.getIntegerValue("FACTIONPET_UNLOCK_LEVEL")) return false;
        FactionNpc facNpc = FactionNpc.getFactionNpc(factionKey, false);
        // Skipping when a key is present keeps a faction from getting a second NPC.
        if (facNpc.getAnimalNpcKey() > 0l) return false;


        final List<Integer> npcIds = new ArrayList<Integer>();
        FactionAnimal facAnimal = FactionAnimal.getFactionAnimal(factionKey, false);
        if (facAnimal.isExsit() == 0) {
            npcIds.add(EnumerManager.getIntegerValue("FACTIONPET_DEFAULT_NPCID"));
        } else {
            int npcId = FactionAnimalManager.getAnimalNpcId(facAnimal.getAnimalId());
            // getAnimalNpcId returns 0 for an empty table or an unknown animal id; nothing is
            // spawned then.
            if (npcId == 0) {
                return false;
            }
            npcIds.add(npcId);
        }
        final GMCreateNpcExec callback = new CreateAnimalNpc(factionKey);
        //在动态地图创建神兽npc
        SceneNpcManager.createNpcsOnDynamicScene(1032, factionKey, -1, 1, npcIds, -1L, callback);
        //第一次，创建伴兽
        if (facAnimal.isExsit() == 0) {
            // isExsit was read before the spawn request, so the record is created only in the
            // default-NPC branch.
            facAnimal.createFactionAnimal();
        }
        return true;
    }

}
