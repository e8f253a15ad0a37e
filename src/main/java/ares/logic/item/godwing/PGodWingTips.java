/*
 * Builds a view of another role's wing data (score, total attributes, skills, transform slots and
 * suit) and sends it to the requesting role.
 */
package ares.logic.item.godwing;

import ares.logic.item.Syufusuit;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

/**
 * 查看灵翼信息
 *         PGodWingTips
 */
public class PGodWingTips extends Procedure {
	
	private long roleId;//请求者
	private long checkroleId;//要看的人
	
	public PGodWingTips(long roleid,long checkroleid) {
		this.roleId = roleid;
		this.checkroleId = checkroleid;
	}

	@Override
	protected boolean process() throws Exception {
		// The data is loaded for checkroleId, the role being viewed, while the reply goes to
		// roleId.
		GodWingRole godWingRole = GodWingRole.getGodWingRole(checkroleId, true);

		SGodWingTips sGodWingTips = new SGodWingTips();
		sGodWingTips.score = godWingRole.getScore();
		sGodWingTips.totalattrs.putAll(godWingRole.getTotalAttrs());
		sGodWingTips.skills.addAll(godWingRole.getSkills());
		sGodWingTips.turninfo.putAll(godWingRole.getTurnInfos());
		// With no suit, suitid keeps the default value from the SGodWingTips constructor.
		Syufusuit suit = godWingRole.getSuit();
		if(suit != null)
			sGodWingTips.suitid = suit.getId();
		CommonUtil.sendProtocol(roleId, sGodWingTips);
		return true;
	}
	
	
}
