/*
 * Compares the role's total charge, divided by 100 with integer truncation, to the config's
 * recharge threshold; for example, 9950 becomes 99, which fails a threshold of 100.
 */
package ares.logic.shop.stallshop.condition;

import ares.logic.item.SSalepower;
import ares.logic.statistics.StatisticUtil;

public class StallShopRmbCondition extends StallShopCondition {

	public StallShopRmbCondition(long roleid, SSalepower config, boolean showTips) {
		super(roleid, config, showTips);
	}

	@Override
	public boolean check() {
		int chargeTotalRmb = StatisticUtil.getChargeTotalRmb(roleid)/100;
		if(chargeTotalRmb < config.recharge){
			return false;
		}
		return true;
	}

}
