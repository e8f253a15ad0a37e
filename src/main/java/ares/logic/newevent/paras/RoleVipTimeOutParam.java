/*
 * Immutable event parameter that adds an int confId to the inherited role id, taking the role id
 * first.
 */
package ares.logic.newevent.paras;

public class RoleVipTimeOutParam extends RoleIDParam{

	private final int confId;
	
	public RoleVipTimeOutParam(long roleId,int confId){
		super(roleId);
		this.confId = confId;
	}

	public int getConfId() {
		return confId;
	}
	
}
