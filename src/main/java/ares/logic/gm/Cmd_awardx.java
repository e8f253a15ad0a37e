/*
 * Grants one award id to a role inside an asynchronous xdb procedure. The role defaults to the
 * invoking GM, and whether it leads its team is passed as an award parameter.
 */
package ares.logic.gm;

import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.item.ItemFromEnum;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

public class Cmd_awardx extends GMCommand {

	public Cmd_awardx() {
	}

	@Override
	boolean exec(String[] args) {
		// At least the award id is required, and a second argument overrides the target role.
		if (args.length < 1) {
			sendToGM("错误的参数:" + usage());
			return false;
		}
		long roleid = getGmroleid();
		if (args.length > 1) {
			roleid = Long.valueOf(args[1]);
		}
		final int awardId = Integer.valueOf(args[0]);
		final long roleId = roleid;
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				List<Integer> awardIds = new ArrayList<Integer>();
				awardIds.add(awardId);
				Team team = TeamManager.selectTeamByRoleId(roleId);
				Map<String, Object> params = new HashMap<String, Object>();
				// IsTL is 1 only when the role has a team and is its leader; having no team or not
				// being the leader gives 0.
				params.put("IsTL", team == null ? 0 : (team.getTeamLeaderId() == roleId ? 1 : 0));
				AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, awardIds, ItemFromEnum.GM_Add).setParas(params).builder());
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//awardx awardid [roleid]";
	}
}
