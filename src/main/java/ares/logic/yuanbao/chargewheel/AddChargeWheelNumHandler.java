/*
 * Item-use hook that loads the role's writable wheel record and lets useAddWheelNumItem add spins
 * for the item; a false result reports FAIL, otherwise SUCC.
 */
package ares.logic.yuanbao.chargewheel;

import ares.logic.item.BasicItem;
import ares.logic.item.Constant;
import ares.logic.item.UseItemHandler;

// 充值/消费转盘使用道具增加转盘次数的handler
public class AddChargeWheelNumHandler implements UseItemHandler {

	@Override
	public Constant.UseResult onUse(long roleid, BasicItem bi, int usednum) {
		ChargeWheelRole wheelRole = ChargeWheelRole.getChargeWheelRole(roleid, false);
		if (!wheelRole.useAddWheelNumItem(bi.getItemid())) {
			return Constant.UseResult.FAIL;
		}
		return Constant.UseResult.SUCC;
	}
}
