package ares.logic.activity.pettravel.play;

import xdb.Procedure;

import xtable.Pairinfo;

/**
 * Deletes the Pairinfo records of both roles in one procedure, so the pair state of both sides is
 * dropped together.
 */
public class PRemovePairInfo extends Procedure {
	
	private final long myRoleId;
	private final long otherRoleId;
	
	public PRemovePairInfo(long myRoleId,long otherRoleId){
		this.myRoleId=myRoleId;
		this.otherRoleId=otherRoleId;
	}

	@Override
	protected boolean process() throws Exception {
		Pairinfo.remove(myRoleId);
		Pairinfo.remove(otherRoleId);
		return true;
	}

}
