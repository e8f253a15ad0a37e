/*
 * Grants score for a charge under today's config, using the same remainder scheme as the flower
 * reward: the charge plus the carried remainder is divided by the money unit. Only item id 25 adds
 * score, as fengshen score through Prop3Role. Other ids still use up the counted amount from the
 * remainder.
 */
package ares.logic.yuanbao;

import ares.logic.Prop3Role;
import ares.logic.item.ItemFromEnum;

import xdb.Procedure;

/**
 * 充值赠送积分
 */
public class PChargeGiveScore extends Procedure {

	private final long roleId;
	private final int chargeNum;
	
	public PChargeGiveScore(long roleId, int chargenum) {
		super();
		this.roleId = roleId;
		this.chargeNum = chargenum;
	}

	@Override
	protected boolean process() throws Exception {

		ChargeGiveScore chargeGiveScore = ChargeGiveScore.getChargeGiveScore(roleId, false);
		
		final SCashGivePoints config = ChargeGiveScore.getTodayConfig();
		
		if (config == null) {
			chargeGiveScore.clearData();
			return true;
		} else {
			if (chargeGiveScore.getConfigId() != config.getId()) {
				chargeGiveScore.clearData();
				chargeGiveScore.setConfigId(config.getId());
			}
		}
		
		int totalChargeNum = chargeGiveScore.getRemainNum() + chargeNum;
		// For example, remainder 10 plus charge 90 with moneynum 40 gives 2 points and a new
		// remainder of 20.
		int giveScoreNum = totalChargeNum / config.getMoneynum();	
		// Below one unit of moneynum, the whole amount is saved as the remainder.
		if (giveScoreNum <= 0) {
			chargeGiveScore.setRemainNum(totalChargeNum);
			return true;		
		} 
		
		switch (config.getItemID()) {
		case 25:
			Prop3Role properties3Role = Prop3Role.getPropRole(roleId, false);
			// If fewer points were added than requested, the procedure fails and the remainder is
			// left unchanged.
			final int hasAdd = properties3Role.addFengshenScoreNum(giveScoreNum, ItemFromEnum.CHARGE_GIVE_FENGSHEN_SCORE, true);
			if (giveScoreNum == hasAdd) {
				
			} else {
				return false;
			}
		default: 
			break;
		}		
			
		chargeGiveScore.setRemainNum(totalChargeNum - giveScoreNum * config.getMoneynum());
		
		return true;
	}
}
