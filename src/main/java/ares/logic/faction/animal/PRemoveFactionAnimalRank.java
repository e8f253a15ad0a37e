/*
 * Removes one faction's entry from the faction animal rank list stored under key 1, scanning its
 * records for the first matching faction key. A missing list still counts as success.
 */
package ares.logic.faction.animal;

import java.util.List;

import xbean.FactionAnimalRankList;
import xbean.FactionAnimalRankRecord;

import xdb.Procedure;

import xtable.Factionanimalranklist;

public class PRemoveFactionAnimalRank extends Procedure {

	private final long factionKey;
	
	public PRemoveFactionAnimalRank(long factionKey) {
		this.factionKey = factionKey;
	}

	@Override
	protected boolean process() throws Exception {
		FactionAnimalRankList factionAnimalRankList = Factionanimalranklist.get(1);
		if(null != factionAnimalRankList){
			List<FactionAnimalRankRecord> records = factionAnimalRankList.getRecords();
			FactionAnimalRankRecord toRomove = null;
			// Only the first record with this faction key is taken for removal.
			for(FactionAnimalRankRecord record : records){
				if(record.getFactionkey() == factionKey){
					toRomove  = record;
					break;
				}
			}
			records.remove(toRomove);
			return true;
		}
		return true;
	}
	
}
