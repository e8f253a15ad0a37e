/*
 * GM command that asks the item manager, inside a submitted xdb procedure, to equip the best gear
 * for the GM's role.
 */
package ares.logic.gm;

import ares.logic.item.ItemManagerImp;
import ares.logic.item.Module;

import xdb.Procedure;

public class Cmd_equipbest extends GMCommand {

	@Override
	boolean exec(String[] args) {
		new Procedure(){

			@Override
			protected boolean process() {
				ItemManagerImp im = (ItemManagerImp) Module.getInstance().getItemManager();
				im.equipAllBest(getGmroleid());
				return true;
			}
			
		}.submit();
		// Returns true as soon as the procedure is submitted, which may be before it has run.
		return true;
	}

	@Override
	String usage() {
		return null;
	}
}
