/*
 * Procedure that gets the role's color-project record and has it handle the role's request for its
 * color projects.
 */
package ares.logic.role;

import xdb.Procedure;

public class PReqRoleColorProjects extends Procedure {
	private long roleId;
	
	public PReqRoleColorProjects(long roleId) {
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		RoleColorProject roleColor = RoleColorProject.getRoleColorProject(roleId, true);
		roleColor.reqRoleColorProjects();
		return true;
	}
}
