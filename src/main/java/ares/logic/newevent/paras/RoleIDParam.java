/*
 * Base Param implementation that holds one immutable role id; params such as TaskCompleteParam
 * extend it to add one more field.
 */
package ares.logic.newevent.paras;

import ares.logic.newevent.Param;

/**
 * 包含角色ID的参数
 * 
 *
 */
public class RoleIDParam implements Param{

	private final long roleId;
	
	public RoleIDParam(long roleId){
		this.roleId = roleId;
	}

	public long getRoleId() {
		return roleId;
	}
	
	
}
