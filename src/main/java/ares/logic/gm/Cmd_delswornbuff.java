/*
 * GM command that, in a procedure, removes from the GM's own role each buff tied to its recorded
 * sworn wine ids, dropping each wine record as it goes.
 */
package ares.logic.gm;

import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.friends.sworn.SwornManager;
import ares.logic.friends.sworn.SwornRole;

import java.util.HashSet;
import java.util.Set;

import xdb.Procedure;

public class Cmd_delswornbuff extends GMCommand {

	@Override
	boolean exec(String[] args) {
		final long roleid = getGmroleid();
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				SwornRole swornRole = SwornRole.getSwornInstance(roleid, false);
				BuffAgent agent = new BuffRoleImpl(roleid, false);
				
				// The wine ids are copied into a new set so the loop iterates a snapshot while
				// removeWineInfo changes the role's records.
				Set<Integer> wineIds = new HashSet<Integer>(swornRole.getWineIds());
				for(int wineId :  wineIds){
					int buffId = SwornManager.getBuffIdByWineId(wineId);
					// A wine id that maps to a buff id of zero or below throws, ending the
					// procedure with an exception instead of skipping that id.
					if(buffId <=0){
						throw new RuntimeException("错误的buffid配置 buffId = " + buffId);
					}
					agent.removeCBuffWithSP(buffId);
					swornRole.removeWineInfo(wineId);
				}
				
				return true;
			}
		}.submit();
		
		return true;
	}

	@Override
	String usage() {
		return "//delswornbuff";
	}

}
