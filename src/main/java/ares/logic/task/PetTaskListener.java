/*
 * Reacts to a change in a role's pet column by queuing a procedure to run when the current
 * transaction commits.
 */
package ares.logic.task;

import xdb.Procedure;

public class PetTaskListener {
	PetTaskListener() {

	}

	public void onPetColumnChange(final long roleid, final int petid) {
		Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			protected boolean process() {
				return true;
			}
		});
	}
}
