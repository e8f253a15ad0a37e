/*
 * Sends a role its star monster illustration state by copying the monsters recorded in its
 * BeatStarMonsterRole and the series it has already claimed rewards for into one
 * SStarMonsterIllustration message.
 */
package ares.logic.activity.starmonster;

import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PStarMonsterIllustration extends Procedure {
	private final long roleId;

	public PStarMonsterIllustration(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		BeatStarMonsterRole bsmr = BeatStarMonsterRole.getBeatStarMonsterRole(roleId, true);
		SStarMonsterIllustration snd = new SStarMonsterIllustration();
		snd.monsters.addAll(bsmr.getStarMonsters());
		snd.awardrecords.addAll(bsmr.getGainAwards());	
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}

}
