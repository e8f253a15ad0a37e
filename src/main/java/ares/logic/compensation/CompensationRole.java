/*
 * Wraps a role's stored compensation record, fetched from the xtable Compensationroles.
 */
package ares.logic.compensation;

import xbean.Pod;

import xtable.Compensationroles;

/**
 * The single compensations of a role: record key to the time it was taken, 0 while not yet taken.
 */
public class CompensationRole {
	private final xbean.CompensationRole xrole;

	private CompensationRole(xbean.CompensationRole xrole) {
		this.xrole = xrole;
	}

	/** null for a role that does not exist; a writable one gets its record made when missing. */
	public static CompensationRole getSingleCompensation(long roleId, boolean readOnly) {
		// A role without a userid is treated as absent.
		if (xtable.Properties.selectUserid(roleId) == null) {
			return null;
		}
		xbean.CompensationRole xrole = readOnly ? Compensationroles.select(roleId) : Compensationroles.get(roleId);
		if (xrole == null) {
			// A read-only caller on a missing record gets a new bean that is never inserted, so
			// changes made to it are not stored.
			xrole = readOnly ? Pod.newCompensationRoleData() : Pod.newCompensationRole();
			if (!readOnly) {
				Compensationroles.insert(roleId, xrole);
			}
		}
		return new CompensationRole(xrole);
	}

	/** Gives the role the single compensation record compenseKey, not yet taken. */
	public void giveCompensition(long compenseKey) {
		// put replaces any existing entry, so giving the same key again sets its taken time back
		// to 0.
		xrole.getSinglecompensations().put(compenseKey, 0L);
	}
}
