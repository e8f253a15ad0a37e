/*
 * Completes a marriage for the leader: proceeds only if tryLockSpouse on the leader succeeds, then
 * returns marrySuccess from a fresh lookup with the flag false.
 */
package ares.logic.friends.marry;

import xdb.Procedure;

/**
 * 结婚成功
 */
public class PMarrySuccess extends Procedure{
	private final long leaderId;
	
	public PMarrySuccess(long leaderId){
		this.leaderId = leaderId;
	}

	@Override
	protected boolean process() throws Exception {
		if(!MarryRole.getMarryRole(leaderId, true).tryLockSpouse()){
			return false;
		}
		
		return MarryRole.getMarryRole(leaderId, false).marrySuccess();
	}
}
