/*
 * Grants flower items for a charge under today's config. The charge plus the carried remainder is
 * divided by the config's money unit to get the item count, and what is left over becomes the new
 * remainder. With no config today the role's data is cleared, and a change of config id resets it
 * before counting.
 */
package ares.logic.yuanbao;

import ares.logic.item.Bag;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

/**
 * 充值赠送鲜花
 */
public class PChargeGiveFlower extends Procedure {

	private final long roleId;
	private final int chargeNum;
	
	public PChargeGiveFlower(long roleId, int chargenum) {
		super();
		this.roleId = roleId;
		this.chargeNum = chargenum;
	}

	@Override
	protected boolean process() throws Exception {

		ChargeGiveRole chargeGiveFlowerRole = ChargeGiveRole.getChargeGiveRole(roleId, false);

		final SCashGiveItem config = ChargeGiveRole.getTodayConfig();
		
		if (config == null) {
			chargeGiveFlowerRole.clearData();
			return true;
		} else {
			if (chargeGiveFlowerRole.getConfigId() != config.getId()) {
				chargeGiveFlowerRole.clearData();
				chargeGiveFlowerRole.setConfigId(config.getId());
			}
		}

		// For example, remainder 30 plus charge 100 with moneynum 50 gives 2 items and a new
		// remainder of 30.
		int totalChargeNum = chargeGiveFlowerRole.getRemainNum() + chargeNum;
		int giveFlowerNum = totalChargeNum / config.getMoneynum();
		if (giveFlowerNum == 0) {
			//不足返利最小值，保存剩余元宝
		} else {
			Bag bag = new Bag(roleId, false);
			
			// If the bag cannot take the full count, the procedure fails before the remainder is
			// updated.
			if (bag.addItem(config.getItemID(),
						giveFlowerNum, ItemFromEnum.CHARGE_GIVE) != giveFlowerNum) {
				return false;
			} 
			
			ItemAttr itemAttr = ares.logic.item.Module.getInstance().getItemManager()
					.getAttr(config.getItemID());
			List<String> paras = new ArrayList<String>();
			paras.add(itemAttr.getNamecolor());
			paras.add(itemAttr.getName());
			paras.add(String.valueOf(giveFlowerNum));
			paras.add(itemAttr.getUnits());
			// Message parameters are the item's name colour, name, count and units, in that order.
			Message.psendMsgNotify(roleId, 160504, paras);
			
		}
		
		chargeGiveFlowerRole.setRemainNum(totalChargeNum - giveFlowerNum * config.getMoneynum());
		
		return true;
	}
}
