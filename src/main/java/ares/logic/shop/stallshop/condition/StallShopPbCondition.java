/*
 * Enforces phone binding only when the config's phonenum is positive. In that case the role's
 * account detail must report a bound phone number, or the check fails.
 */
package ares.logic.shop.stallshop.condition;

import ares.logic.UserDetail;
import ares.logic.item.SSalepower;

import xtable.Properties;

public class StallShopPbCondition extends StallShopCondition {

	public StallShopPbCondition(long roleid, SSalepower config, boolean showTips) {
		super(roleid, config, showTips);
	}

	@Override
	public boolean check() {
		if(config.phonenum>0){
			int userId=Properties.selectUserid(roleid);
			boolean no_bind=UserDetail.getUserDetail(userId, true).isNotBindPhoneNumber();
			if(no_bind){
				return false;
			}
		}
		return true;
	}

}
