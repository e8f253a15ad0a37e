/*
 * Cancels an engagement only after tryLockSpouse on the role succeeds, returning cancelEngaged
 * from a fresh lookup with the flag false.
 */
package ares.logic.friends.marry;

import xdb.Procedure;

//取消订婚
public class PCancelEngaged extends Procedure{
	private final long roleId;
	
	public PCancelEngaged(long roleId){
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		if(!MarryRole.getMarryRole(roleId, true).tryLockSpouse()){
			return false;
		}
		
		return MarryRole.getMarryRole(roleId, false).cancelEngaged();
	}
}
