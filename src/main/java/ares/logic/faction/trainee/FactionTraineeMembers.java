/*
 * Wraps a faction's trainee record and exposes its map of trainee role id to member info, which
 * callers edit directly.
 */
package ares.logic.faction.trainee;

import java.util.Map;

import xbean.FactionMemberInfo;
import xbean.FactionTrainees;
import xbean.Pod;

import xtable.Factiontrainees;

public class FactionTraineeMembers {
	private FactionTrainees factionTrainees;

	public FactionTraineeMembers(FactionTrainees factionTrainees) {
		this.factionTrainees = factionTrainees;
	}

	public static FactionTraineeMembers getFactionTraineeMembers(
			long factionKey, boolean readonly) {
		FactionTrainees factionTrainees = null;
		if (readonly) {
			factionTrainees = Factiontrainees.select(factionKey);
		} else {
			factionTrainees = Factiontrainees.get(factionKey);
		}
		// A missing record on the read-only path yields a new object that is not inserted, so
		// edits to it are not stored. The writable path inserts the new object under factionKey.
		if (null == factionTrainees) {
			if (readonly) {
				factionTrainees = Pod.newFactionTraineesData();
			} else {
				factionTrainees = Pod.newFactionTrainees();
				Factiontrainees.insert(factionKey, factionTrainees);
			}
		}
		return new FactionTraineeMembers(factionTrainees);
	}

	public Map<Long, FactionMemberInfo> getFactionTrainees() {
		return factionTrainees.getTrainmembers();
	}
	
	public int getFactionTraineeNums() {
		return factionTrainees.getTrainmembers().size();
	}
}
