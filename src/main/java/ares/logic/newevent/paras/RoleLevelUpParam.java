/*
 * Immutable event parameter that adds a role level to the inherited role id; the constructor takes
 * the level before the role id.
 */
package ares.logic.newevent.paras;

/**
 * 用户等级改变的参数
 * 
 *
 */
public class RoleLevelUpParam extends RoleIDParam{

	private final int roleLevel;

	public RoleLevelUpParam( int roleLevel,long roleId) {
		super(roleId);
		this.roleLevel = roleLevel;
	}

	public int getRoleLevel() {
		return roleLevel;
	}

	
}
