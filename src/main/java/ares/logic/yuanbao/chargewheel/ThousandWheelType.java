package ares.logic.yuanbao.chargewheel;

import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.util.Conv;
import ares.logic.yuanbao.SShopdail;
import ares.logic.yuanbao.YuanbaoManager;

import java.util.List;

import xbean.ChargeWheel;

public class ThousandWheelType extends ChargeWheelType {

	public ThousandWheelType(long roleId, ChargeWheel chargeWheel,
			SShopdail conf) {
		super(roleId, chargeWheel, conf);
	}

	@Override
	public int getUsedNum() {
		return chargeWheel.getThousandusenum();
	}

	@Override
	public List<ChargeWheelItem> getAwardItems() {
		return thousandItems();
	}

	@Override
	public void addWheelNum() {
		chargeWheel.setThousandusenum(chargeWheel.getThousandusenum()+1);
	}

	@Override
	public ItemFromEnum getItemFromEnum() {
		return ItemFromEnum.Charge_Whell_Award2;
	}

	@Override
	protected int getOneTimeLimit() {
		// A limit of zero or less counts as a config error: it is logged and 500 is used instead.
		if(conf.thoulimit > 0) {
			return conf.thoulimit;
		}
		YuanbaoManager.logger.error("高档位充值转盘限额配置错误，confid="+conf.id+", limit="+conf.thoulimit);
		return 500;
	}
	
	@Override
	protected int getItemAddNum() {
		return chargeWheel.getThousandaddnum();
	}
	
	@Override
	protected void addItemAddNum(int addNum, boolean showMsg) {
		if(addNum <= 0) {
			return;
		}
		int oldNum = getItemAddNum();
		// Summed as long and capped, so 2147483600 + 100 stores 2147483647 instead of wrapping.
		long result = (long) oldNum + addNum;
		if(result > Integer.MAX_VALUE) {
			result = Integer.MAX_VALUE;
		}
		chargeWheel.setThousandaddnum(Conv.toInt(result));
		if(showMsg) {
			// The notice shows the amount actually added after capping, not addNum.
			Message.psendMsgNotifyWhileCommit(roleId, 162385, Message.getStringList(result-oldNum));
		}
	}
	
	@Override
	protected void decreaseItemAddNum() {
		// The count never goes below zero; at zero this does nothing.
		if(getItemAddNum() <= 0) {
			return;
		}
		chargeWheel.setThousandaddnum(getItemAddNum()-1);
	}
	
}
