/*
 * Procedure that takes a given amount of one currency from a role, chosen by the type code in the
 * class comment; it returns true only when the removal call reports exactly the requested amount,
 * and false for any unlisted type.
 */
package ares.logic.mbean.beans;

import ares.logic.PropRole;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;

import xdb.Procedure;

/**
 * 
 * moneyType
	1:铜币
	2:灵石
	3:绑定元宝
	13：非绑定元宝
 */
public class PGMTDelMoneyProc extends Procedure {
	
	private final long roleId;
	private final int moneyType;
	private final int moneyNum;
	
	public PGMTDelMoneyProc(long roleId, int moneyType, int moneyNum) {
		this.roleId=roleId;
		this.moneyType=moneyType;
		this.moneyNum=moneyNum;
	}

	@Override
	protected boolean process() throws Exception {
	    
		Bag bag = new Bag(roleId, false);
		PropRole role = PropRole.getPropRole(roleId, false);
		
		// Code 1 goes through the bag, and codes 2, 3 and 13 go through the role record; both are
		// loaded before the switch whatever the type.
		switch (moneyType) {
		case 1:
			if(-moneyNum == bag.subMoney(-moneyNum, ItemFromEnum.GMT_DEL_MONEY)){
				return true;
			} else {
				return false;
			}
		case 2:
			if(moneyNum == role.delStone(moneyNum, ItemFromEnum.GMT_DEL_STONE)){
				return true;
			} else {
				return false;
			}
		case 3:
			if(moneyNum == role.delBindingYuanbao(moneyNum, 0, 0, ItemFromEnum.GMT_DEL_YUANBAO)){
				return true;
			} else {
				return false;
			}
		case 13:
			if(moneyNum == role.delYuanbao(moneyNum, 0, 0, ItemFromEnum.GMT_DEL_YUANBAO)){
				return true;
			} else {
				return false;
			}
		default:
			return false;
		}

	}

}
