/*
 * Raises the level of the GM's own faction. exec checks the argument and that the GM is online,
 * then submits a Procedure that reads the faction key from the GM's role properties. That
 * procedure's result is whatever updateFactionLevel returns.
 */
package ares.logic.gm;

import ares.logic.PropRole;
import ares.logic.StateCommon;
import ares.logic.faction.FactionConstruction;

import xdb.Procedure;

public class Cmd_addfactionlevel extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		
		if(!StateCommon.isOnline(getGmroleid())) {
			return false;
		}
		
		final int addlevel;
		addlevel = Integer.valueOf(args[0]);
		
		// Only 1 to 5 is accepted; for example, 0 or 6 gets the usage text.
		if( addlevel <= 0 || addlevel > 5) {
			sendToGM("参数格式错误:" + usage());
			return false;
		}
		
		new Procedure(){

			@Override
			protected boolean process() throws Exception {
				
				boolean result =  FactionConstruction.getFactionConstruction(
						PropRole.getPropRole(getGmroleid(), true).getFactionKey(), 
						false).updateFactionLevel(addlevel);
				
				return result;
			}
			
		}.submit();
		
		return true;
	}

	@Override
	String usage() {
		return "addfactionlevel addnumber, addnumber != 0";
	}
}
