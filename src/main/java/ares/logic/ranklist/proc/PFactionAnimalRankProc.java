/*
 * Offers a faction's animal feed score to the faction animal rank list, keyed by faction rather
 * than by role. A faction is skipped for a non-positive key, when
 * LastTimeBattleManager.isZhongLiFaction accepts it, when its animal NPC key is not positive, or
 * when its faction info is missing. Otherwise a record with animal name, faction key, faction name
 * and feed score goes into the list under key 1 in Factionanimalranklist, created on first use.
 */
package ares.logic.ranklist.proc;

import ares.logic.faction.FactionNpc;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.animal.FactionAnimal;
import ares.logic.faction.animal.FactionAnimalManager;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.ranklist.RankType;

import xbean.FactionAnimalRankList;
import xbean.FactionAnimalRankRecord;
import xbean.FactionInfo;

import xdb.Procedure;

public class PFactionAnimalRankProc extends Procedure {

    private final long factionKey;

    public PFactionAnimalRankProc(long factionKey) {
        this.factionKey = factionKey;
    }

    @Override
    protected boolean process() throws Exception {
        if (this.factionKey <= 0L)
            return false;
        if (LastTimeBattleManager.isZhongLiFaction(this.factionKey)) {
            return false;
        }
        FactionNpc factionNpc = FactionNpc.getFactionNpc(this.factionKey, true);
        // The NPC check runs before faction info and animal data are loaded, so factions failing
        // it cost no further reads.
        if (factionNpc.getAnimalNpcKey() <= 0)
            return false;
        FactionInfo factionInfo = FactionUtil.selectFactionInfoByKey(this.factionKey);
        FactionAnimal facAnimal = FactionAnimal.getFactionAnimal(this.factionKey, true);
        if (factionInfo == null) {
            return false;
        }
        FactionAnimalRankRecord record = xbean.Pod.newFactionAnimalRankRecord();
        String animalName = FactionAnimalManager.getFactionAnimalName(facAnimal.getAnimalId());
        // An animal id without a configured name falls back to an empty string, so the record
        // never carries a null name.
        if(animalName == null) {
            animalName = "";
        }
        record.setAnimalname(animalName);
        record.setFactionkey(this.factionKey);
        record.setFactionname(factionInfo.getFactionname());
        record.setScore(facAnimal.getAnimalFeedScore());
        FactionAnimalRankList list = xtable.Factionanimalranklist
                .get(Integer.valueOf(1));
        if (list == null) {
            list = xbean.Pod.newFactionAnimalRankList();
            xtable.Factionanimalranklist.insert(1, list);
        }
        RankListManager.getInstance().tryInsertRecord(RankType.FACTION_ANIMAL_RANK,
                list.getRecords(), record);
        return true;
    }
}
