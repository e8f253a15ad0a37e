/*
 * Changes the couple's title names for a role. Both names must pass validation, then the spouse
 * lock must succeed before the names are written, and any failed step returns false.
 */
package ares.logic.friends.marry;

import xdb.Procedure;

public class PUpdateTitleName extends Procedure{
	
	private final long roleId;
	
	private final String myTitleName;
	
	private final String otherTitleName;
	
	public PUpdateTitleName(final long roleId, final String myTitleName, 
			final String otherTitleName){
		this.roleId = roleId;
		this.myTitleName = myTitleName;
		this.otherTitleName = otherTitleName;
	}

	@Override
	protected boolean process() throws Exception {
		if(!MarryManager.validTitleName(roleId, myTitleName))
			return false;
		if(!MarryManager.validTitleName(roleId, otherTitleName))
			return false;
		// A false result from tryLockSpouse ends the procedure before either title is written.
		if(!MarryRole.getMarryRole(roleId, true).tryLockSpouse())
			return false;
		return MarryRole.getMarryRole(roleId, false).updateTitleName(myTitleName, otherTitleName);
	}

}
