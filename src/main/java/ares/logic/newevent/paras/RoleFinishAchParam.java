/*
 * Immutable event parameter that adds finishAchId to the inherited role id, built as (roleId,
 * finishAchId).
 */
package ares.logic.newevent.paras;

public class RoleFinishAchParam extends RoleIDParam {

	private final int finishAchId;

	public RoleFinishAchParam(long roleId, int finishAchId) {
		super(roleId);
		this.finishAchId = finishAchId;
	}

	public int getFinishAchId() {
		return finishAchId;
	}
	
}
