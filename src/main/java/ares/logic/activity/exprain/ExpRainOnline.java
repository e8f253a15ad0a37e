/*
 * Procedure that looks up a role's current scene. If a rain task is running there, it sends the
 * role the rain state for that task's config id.
 */
package ares.logic.activity.exprain;

import ares.logic.map.Role;
import ares.logic.map.RoleManager;

import xdb.Procedure;

public class ExpRainOnline extends Procedure {
	
	private long roleId;

	public ExpRainOnline(long roleid) {
		this.roleId = roleid;
	}
	
	@Override
	protected boolean process() throws Exception {
		Role role = RoleManager.getInstance().getRoleById(roleId);
		if(role == null){
			// Throwing makes the procedure fail when no role is found for the id.
			throw new NullPointerException("Role is null :"+roleId);
		}
		long sceneId = role.getScene();
		if (ExpRainManager.isExpRainMap(sceneId)) {
			int rainId = ExpRainManager.getConfId(sceneId);
			ExpRainManager.sendActivityState(roleId, rainId);
		}		
		return true;
	}
}
