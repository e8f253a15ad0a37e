/*
 * Immutable event parameter that adds an int confId to the inherited role id, built as (roleId,
 * confId).
 */
package ares.logic.newevent.paras;

/**
 * vip开放时间
 * 
 *
 */
public class RoleVipOpenParam extends RoleIDParam {

	private final int confId;
	
	public RoleVipOpenParam(long roleId,int confId) {
		super(roleId);
		this.confId = confId;
	}

	public int getConfId() {
		return confId;
	}
	
}
