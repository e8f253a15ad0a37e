/*
 * Immutable event parameter that adds an int camp to the inherited role id.
 */
package ares.logic.newevent.paras;

public class RoleCampParam extends RoleIDParam{

	private final int camp;

	public RoleCampParam(long roleId, int camp) {
		super(roleId);
		this.camp = camp;
	}

	public int getCamp() {
		return camp;
	}
	
}
