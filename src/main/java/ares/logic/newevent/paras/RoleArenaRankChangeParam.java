/*
 * Immutable event parameter that carries a role's arena rank before and after a change, with the
 * role id held by RoleIDParam.
 */
package ares.logic.newevent.paras;

/**
 * 角色竞技场排名变化的参数
 */
public class RoleArenaRankChangeParam extends RoleIDParam {
	private final int oldRank;
	private final int newRank;

	public RoleArenaRankChangeParam(long roleId, int oldRank, int newRank) {
		super(roleId);
		this.oldRank = oldRank;
		this.newRank = newRank;
	}

	public int getOldRank() {
		return oldRank;
	}

	public int getNewRank() {
		return newRank;
	}
}
