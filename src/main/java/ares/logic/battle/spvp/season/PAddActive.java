/*
 * Calls addActive with the constant 220 on the role's PlayActiveRole record, in a procedure that
 * always returns true.
 */
package ares.logic.battle.spvp.season;

import ares.logic.activity.activelist.PlayActiveRole;

import xdb.Procedure;

public class PAddActive extends Procedure{
	private final long roleId;
	public PAddActive(long roleId){
		this.roleId = roleId;
	}
	@Override
	protected boolean process() throws Exception {
		PlayActiveRole.getPlayActiveRole_False(roleId).addActive(220);
		return true;
	}

}
