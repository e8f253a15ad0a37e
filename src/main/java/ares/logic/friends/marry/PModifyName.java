/*
 * Runs modifyName for the role only after tryLockSpouse on it succeeds; a failed lock returns
 * false and modifyName is never called.
 */
package ares.logic.friends.marry;

import xdb.Procedure;

//修改自己的名字
public class PModifyName extends Procedure{
	private final long roleId;
	
	public PModifyName(long roleId){
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		MarryRole marryRole = MarryRole.getMarryRole(roleId, true);
		if(!marryRole.tryLockSpouse()){
			return false;
		}
		
		return MarryRole.getMarryRole(roleId, false).modifyName();
	}
}
