/*
 * Transaction that equips a defend star from the bag onto a role's formation through a writable
 * FormationRole. If it succeeds and the role leads a team whose current formation is this one, the
 * team's formation is reapplied with the same id and level. This lets the new star's effects reach
 * the team.
 */
package ares.logic.battle.formation;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

/**
 * @brief 穿戴遁星
 * 
 */
public class PAddDefendStarProc extends Procedure {
	private long roleid;//角色id
	private int formid;//阵型id
	private int itemkey;//物品id

	public PAddDefendStarProc(long roleid, int formid, int itemkey) {
		super();
		this.roleid = roleid;
		this.formid = formid;
		this.itemkey = itemkey;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.getTeamByRoleId(roleid);
		boolean result = FormationRole.getFormationRole(this.roleid, false)
				.loadDefendStar(itemkey, formid);
		if (team != null && result && team.isTeamLeader(this.roleid)
				&& formid == team.getFormId()) {
			team.changeFormationWithSP(team.getFormId(),team.getFormLevel(), true);
		}
		return result;

	}

}
