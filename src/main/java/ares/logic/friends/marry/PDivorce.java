/*
 * Completes a divorce both sides agreed to: the applicant's tryLockSpouse must succeed, then
 * divorceSuccess from a fresh lookup decides the result.
 */
package ares.logic.friends.marry;

import xdb.Procedure;

//双方离婚成功
public class PDivorce extends Procedure{
	private final long applyId;
	
	public PDivorce(long applyId){
		this.applyId = applyId;
	}
	
	@Override
	protected boolean process() throws Exception {
		if(!MarryRole.getMarryRole(applyId, true).tryLockSpouse()){
			return false;
		}
		
		return MarryRole.getMarryRole(applyId, false).divorceSuccess();
	}
}
