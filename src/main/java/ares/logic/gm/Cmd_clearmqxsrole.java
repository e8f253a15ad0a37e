/*
 * A GM command that, in one submitted xdb procedure, removes the magician-activity buff from the
 * GM's own role and then wipes that role's AnonyRole data. exec returns true as soon as the
 * procedure is submitted, not after it has run.
 */
package ares.logic.gm;

import ares.logic.activity.magician.MagicianActivityManager;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.item.anony.AnonyRole;

import xdb.Procedure;

public class Cmd_clearmqxsrole extends GMCommand {

	/* (non-Javadoc)
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				BuffRoleImpl buffRoleImpl = new BuffRoleImpl(getGmroleid(), false);
				// The buff id comes from MagicianActivityManager, so whichever buff id the manager
				// reports is the one removed.
				buffRoleImpl.removeCBuff(MagicianActivityManager.getInstance().getMagicianBuffId());
				
				AnonyRole anonyRole = AnonyRole.getAnonyRole(getGmroleid(), false);
				anonyRole.removeAnonyRoleData();
				return true;
			}
		}.submit();
		return true;
	}

	/* (non-Javadoc)
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {
		return "//clearmqxsrole";
	}
	
}
