/*
 * Finds factions whose leader's position in the faction record no longer matches the position
 * stored on that leader's role, then resyncs every member of each such faction. Camps 1 and 2
 * supply the faction keys. The check runs outside any procedure. Each affected faction is then
 * written in its own procedure, and the caller waits for it to finish. The reply to the GM gives
 * the number of factions whose procedure completed without throwing.
 */
package ares.logic.gm;

import ares.logic.Properties2Role;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import xbean.CampFactions;
import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Camp2factions;
import xtable.Factions;

public class Cmd_setfactionposition extends GMCommand {

	@Override
	boolean exec(String[] args) {
		CampFactions campFaction1 = Camp2factions.select(1);
		CampFactions campFaction2 = Camp2factions.select(2);
		List<Long> factionKeys = new LinkedList<Long>();
		// A camp with no record adds no factions.
		if(campFaction1!=null) factionKeys.addAll(campFaction1.getFactions());
		if(campFaction2!=null) factionKeys.addAll(campFaction2.getFactions());
		// A set, so a faction listed under both camps is resynced only once.
		Set<Long> factions = new HashSet<Long>();
		for(Long factionKey : factionKeys){
			FactionInfo factionInfo = Factions.select(factionKey);
			long masterRoleId = factionInfo.getFactionmaster();
			Properties2Role properties2 = Properties2Role.getPropRole(masterRoleId, true);
			// Only the leader is compared, as a cheap test. A mismatch there causes the whole
			// faction to be resynced, and factions whose leader matches are never touched.
			if( factionInfo.getMembers().get(masterRoleId).getFactionposition() != properties2.getFactionPostion()){
				factions.add(factionKey);
			}
		}
		int factionNums = 0;
		for(final long factionKey:factions){
			try {
				new Procedure(){
					@Override
					protected boolean process() throws Exception {
						FactionInfo factionInfo = Factions.select(factionKey);
						for(long roleIdObj:factionInfo.getMembers().keySet()){
							long roleId=roleIdObj;
							int rolePosition = factionInfo.getMembers().get(roleId).getFactionposition();
							Properties2Role properties2 = Properties2Role.getPropRole(roleId, true);
							// The faction record's position wins. The role is fetched again with
							// false only for members that differ, and the new value is written
							// through that second fetch.
							if( rolePosition != properties2.getFactionPostion()){
								properties2 = Properties2Role.getPropRole(roleId,false);
								properties2.setFactionPostion(rolePosition);
							}
						}
						return true;
					}

				}.submit().get();
				// get() blocks until the procedure ends, so the count only includes factions that
				// finished. A faction whose procedure threw skips this line and is only printed.
				factionNums = factionNums +1;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		sendToGM("重置帮主转换"+factionNums);
		return true;
	}

	@Override
	String usage() {
		return "addexp addnumber, addnumber != 0";
	}

}
