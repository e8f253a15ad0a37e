/*
 * Passes when the role's level is at least the config's level; for example, level 30 against a
 * threshold of 30 passes and level 29 fails.
 */
package ares.logic.shop.stallshop.condition;

import ares.logic.item.SSalepower;

import xtable.Properties;

public class StallShopLevelCondition extends StallShopCondition {

	public StallShopLevelCondition(long roleid, SSalepower config, boolean showTips) {
		super(roleid, config, showTips);
	}

	@Override
	public boolean check() {
		int level = Properties.selectLevel(roleid);
		if(level<config.level){
			return false;
		}
		return true;
	}

}
