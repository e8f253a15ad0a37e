/*
 * GM command that expands the GM's pet column by up to num slots, paying each new slot's
 * configured cost from the bag. The cost is summed and charged, and the capacity raised, inside
 * one submitted procedure.
 */
package ares.logic.gm;

import ares.logic.StateCommon;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.pet.PetColumn;
import ares.logic.pet.SPetColumn;

import xdb.Procedure;

// 增加宠物格子
public class Cmd_addpetbag extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length < 1){
			sendToGM("参数格式错误："+usage());
			return false;
		}
		if (!StateCommon.isOnline(getGmroleid())) {
			return false;
		}
		final int num = Integer.parseInt(args[0]);
		final long roleid = getGmroleid();
		new Procedure() {
			@Override
			protected boolean process() {
				PetColumn petColumn = new PetColumn(roleid,1,false);
				int usemoney = 0;
				int petbagNum = 0;
				// Each step looks at current xPets capacity plus index and stops once that passes
				// getCapacity() or has no SPetColumn config. With capacity 5, limit 8 and num 5,
				// slots 6, 7 and 8 are counted, 9 breaks, and petbagNum is 3.
				for(int index = 1 ; index <= num ; index++) {
					int newCapacity = petColumn.getxPets().getCapacity()+ index;
					SPetColumn config = ConfigManager.getInstance()
							.getConf(SPetColumn.class).get(newCapacity);
					if (newCapacity <= petColumn.getCapacity() && null == config
							|| newCapacity > petColumn.getCapacity()) {
						break;
					}
					usemoney += config.usemoney;
					petbagNum = index;
				}
				Bag bag = new Bag(roleid, false);
				long deductMoney = bag.subMoney(-usemoney, ItemFromEnum.Request_Pet_Bag);
				// Capacity only grows if subMoney returns exactly the requested value; otherwise
				// the procedure returns false before incCapacity.
				if (deductMoney != -usemoney) {
					return false;
				}
				petColumn.incCapacity(petbagNum);
				petColumn.refreshCapacity();
				return true;
			}
		}.submit();
		// The message reports the requested num right after submitting, not the number of slots
		// actually added.
		sendToGM("宠物格子增加："+num);
		return true;
	}

	@Override
	String usage() {
		return "//addpetbag num";
	}
}
