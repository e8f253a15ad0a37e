/*
 * Fails a non-VIP role when the config's isVIP value is positive. Of the shown conditions only
 * this one uses showTips, sending a notify message to the role before failing.
 */
package ares.logic.shop.stallshop.condition;

import ares.logic.item.SSalepower;
import ares.logic.msg.Message;
import ares.logic.role.vip.VipRole;

public class StallShopVipCondition extends StallShopCondition {

	public StallShopVipCondition(long roleid, SSalepower config, boolean showTips) {
		super(roleid, config, showTips);
	}

	@Override
	public boolean check() {
		if(config.getIsVIP()>0&&!VipRole.isVip(roleid)){
			if(showTips){
				Message.psendMsgNotify(roleid, 163475, null);
			}
			return false;
		}
		return true;
	}

}
