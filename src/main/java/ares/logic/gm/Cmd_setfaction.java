/*
 * Realigns factions whose camp differs from their master's camp. A read pass over both
 * Camp2factions entries collects those faction keys into a set, which removes duplicates. Each
 * faction then gets its own Procedure, waited on with get(), that switches the faction's camp and
 * queues a camp change for each member not already in the new camp. The reply reports how many
 * faction Procedures finished without an exception.
 */
package ares.logic.gm;

import ares.log.Module;
import ares.logic.PropRole;
import ares.logic.camp.PChangeCampProc;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import xbean.CampFactions;
import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Camp2factions;
import xtable.Factions;

public class Cmd_setfaction extends GMCommand{
	@Override
	boolean exec(String[] args) {
		CampFactions campFaction1=Camp2factions.select(1);
		CampFactions campFaction2=Camp2factions.select(2);
		List<Long>factionKeys=new LinkedList<Long>();
		if(campFaction1!=null){
			factionKeys.addAll(campFaction1.getFactions());
		}
		if(campFaction2!=null){
			factionKeys.addAll(campFaction2.getFactions());
		}
		Set<Long> factions = new HashSet<Long>();
		for(long factionKey:factionKeys){
			FactionInfo factionInfo=Factions.select(factionKey);
			int masterCamp=PropRole.getPropRole(factionInfo.getFactionmaster(), true).getCamp();
			if(factionInfo.getCamp()!=masterCamp){
				factions.add(factionKey);
			}
		}
		int factionNums=0;
		for(final long factionKey:factions){
			try{
				new Procedure(){

					@Override
					protected boolean process() throws Exception {
						FactionInfo factionInfo=Factions.get(factionKey);
						int oldCamp=factionInfo.getCamp();
						// Camp 1 becomes 2, and any other value becomes 1. For example, a camp-2
						// faction whose master sits in camp 1 moves to camp 1.
						int newCamp=oldCamp==1?2:1;
						factionInfo.setCamp(newCamp);
						Module.logger.info("更换阵营的帮派： "+factionInfo.getFactionname()+"将阵营："+oldCamp+"换成了："+newCamp);
						Set<Long> roleIds=new HashSet<Long>();
						for(long rid:factionInfo.getMembers().keySet()){
							if(newCamp!=PropRole.getPropRole(rid, true).getCamp()){
								roleIds.add(rid);
							}
						}
						int roleNums=0;
						for(long id:roleIds){
							roleNums++;
							Module.logger.info("玩家"+id+"将阵营换成了："+newCamp);
							// Each member's camp change is queued through pexecuteWhileCommit
							// rather than run inside this Procedure.
							Procedure.pexecuteWhileCommit(new PChangeCampProc(id, newCamp));
						}
						Module.logger.info("帮派"+factionInfo.getFactionname()+"重置的玩家数量："+roleNums);
						return true;
					}
				}.submit().get();
				factionNums++;
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		sendToGM("重置帮派阵营"+factionNums);
		return true;
	}

	@Override
	String usage() {
		return "addexp addnumber, addnumber != 0";
	}

}
