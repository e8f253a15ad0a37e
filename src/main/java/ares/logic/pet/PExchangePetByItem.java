/*
 * Trades configured items for a pet. process looks up the SRarePetExchange row for petId, checks
 * that the row's own pet id agrees, and enforces the level requirement. It rejects non-positive
 * item counts and removes exactly that many items. It then adds the pet, updates the trip value
 * and unlocks the pet in column 1 if needed. Config or removal failures are logged, while a level
 * shortfall sends the player the configured message instead.
 */
package ares.logic.pet;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;

import xdb.Procedure;

import xtable.Properties;

/**
 * 道具兑换宠物
 */
public class PExchangePetByItem extends Procedure{
		private final long roleId;
		private final int petId;
	
	public PExchangePetByItem(long roleId,int petId){
		this.roleId = roleId;
		this.petId = petId;
	}
	
	@Override
	protected boolean process() throws Exception {
		SRarePetExchange petConf = ConfigManager.getInstance().getConf(SRarePetExchange.class).get(petId);
		if(petConf == null) {
			PetManager.logger.error("珍兽兑换表SRarePetExchange中未找到对应pet配置,petId=" + petId);
			return false;
		}
		
		// The map key and the row's petid must agree, so a row stored under one id but naming
		// another pet is rejected.
		if(petId != petConf.getPetid()) {
			PetManager.logger.error("需兑换的petId与SRarePetExchange中对应的petId不一致,petId=" + petId);
			return false;
		}
		
		// Below the required level the player gets the row's messageid as a notice, and nothing is
		// logged.
		if(Properties.selectLevel(roleId) < petConf.lvrequire) {
			Message.sendMsgNotify(roleId, petConf.messageid, null);
			return false;
		}
		
		int itemNum = petConf.getItemnum();
		// Counts of 0 or less are rejected before the bag is touched, so the removal check below
		// always compares against a positive amount.
		if(itemNum <=0) {
			PetManager.logger.error("珍兽兑换表SRarePetExchange消耗的道具num配置有误,petId=" + petId + ",itemNum=" + itemNum);
			return false;
		}
		
		Bag bag = new Bag(roleId, false);
		// A partial removal fails the check: needing 3 and removing 2 logs an error and returns
		// false.
		if(itemNum != bag.removeItemById(petConf.getItemid(), itemNum, ItemFromEnum.Exchange_Pet).num) {
			PetManager.logger.error("道具兑换宠物失败,roleId=" + roleId + ",itemId=" +petConf.getItemid() + ",itemNum=" + itemNum);
			return false;
		}
		
		int roleLevel = Properties.selectLevel(roleId);
		boolean result = new PAddPetByPetID(roleId, petId, roleLevel, 15,
				13).call();
		if (!result) {
			return false;
		}
		//移动提示计算
		PetTripRole.getPetTripRole(roleId, false).modifyPetTripValue(petId);
				
		// 判断宠物是否已经解锁了
		PetColumn petColumn = new PetColumn(roleId, 1, false);
		boolean unlock = petColumn.isUnlock(petId);
		if (!unlock) {
			petColumn.unlockPet(-1, petId, true);
		}
		return true;
	}
	
}
