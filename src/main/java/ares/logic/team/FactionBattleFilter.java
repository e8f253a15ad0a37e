/*
 * Filter that treats every leader as active yet refuses every request to enter a team.
 */
package ares.logic.team;

public class FactionBattleFilter extends TeamFilter {

	@Override
	public boolean checkActive(long aLeaderId) {
		return true;
	}

	@Override
	protected boolean checkEnterTeam(long aLeaderId, long aRoleId) {
		return false;
	}

}
