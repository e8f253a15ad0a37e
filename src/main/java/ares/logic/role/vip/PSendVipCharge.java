/*
 * Sends one role the VIP charge entries returned by the platform channel, each as goods id, card
 * id and rmbNum, leaving out entries whose goodId is 0. The message goes out through psend and the
 * procedure always returns true.
 */
package ares.logic.role.vip;

import ares.logic.role.SVipCharge;
import ares.logic.role.VipChargeInfo;
import ares.logic.yuanbao.platform.VipPlatChannel;

import java.util.List;

import xdb.Procedure;

public class PSendVipCharge extends Procedure {

	private long roleId;

	public PSendVipCharge(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		SVipCharge send = new SVipCharge();
		List<VipPlatChannel.VipChargeInfo> vipChargeInfos = VipPlatChannel.getInstance().getVipChargeInfos(roleId);
		for (VipPlatChannel.VipChargeInfo vipChargeInfo : vipChargeInfos) {
			if (vipChargeInfo.goodId == 0) {
				continue;
			}
			send.chargeids.add(new VipChargeInfo(vipChargeInfo.goodId, vipChargeInfo.vipId, vipChargeInfo.rmbNum));
		}
		psend(roleId, send);
		return true;
	}
}
