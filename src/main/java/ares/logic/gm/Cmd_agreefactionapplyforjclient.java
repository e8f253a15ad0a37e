/*
 * Accepts every pending applicant of the GM role's faction. One submitted procedure runs
 * PAcceptOrRefuseApplication with flag 1 for each applicant id.
 */
package ares.logic.gm;

import ares.logic.PropRole;
import ares.logic.faction.PAcceptOrRefuseApplication;
import ares.logic.util.CommonUtil;

import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Factions;

public class Cmd_agreefactionapplyforjclient extends GMCommand{

	@Override
	boolean exec(String[] args) {
		 
		final long roleId = this.getGmroleid();
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {

				PropRole role = PropRole.getPropRole(roleId, true);
				// A faction key of zero or less means the role has no faction, so the procedure
				// stops with false.
				if (role.getFactionKey() <= 0) return false;
				FactionInfo factionInfo = Factions.select(role.getFactionKey());
				if (factionInfo == null) return false;
				// Applicant ids come from a select of the faction record, and each accept is run
				// through CommonUtil.executeProcedure.
				for (long tRoleId : factionInfo.getApplicants().keySet()) {
					CommonUtil.executeProcedure(new PAcceptOrRefuseApplication(roleId, tRoleId, (byte)1));
				}
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//agreefactionapplyforjclient";
	}

}
