/*
 * Combines a fixed number of one item, plus a money cost, into the configured next item. It does
 * this once or, when combineall is set, as many times as both the item count and the money allow.
 * The SEquipCombin entry for the source id supplies the count, cost, level requirement and target.
 * After the checks it removes the items and takes the money. The results are then split into bound
 * and unbound stacks by how many bound materials were used.
 */
package ares.logic.item;

import ares.logic.PropRole;
import ares.logic.activity.award.AwardManager;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;

import xdb.Procedure;

public class PCombineItem extends Procedure {
    public PCombineItem(long roleid, int itemid, boolean combineall) {
	this.roleid = roleid;
	this.itemid = itemid;
	this.combineall = combineall;
    }

    @Override
    protected boolean process() throws Exception {
	Bag bag = new Bag(roleid, false);
	SEquipCombin sEquipCombin = ConfigManager.getInstance()
		.getConf(SEquipCombin.class).get(itemid);
	if (sEquipCombin == null) {
	    return false;
	}
	if (sEquipCombin.equipnum < 0) {
	    return false;
	}
	if (sEquipCombin.nextequipid <= 0) {
	    return false;
	}
	int bagItemNum = bag.getBagItemNum(itemid);
	if (bagItemNum < sEquipCombin.equipnum) {
	    return false;
	}
	long bagMoney = bag.getMoney();
	if (bagMoney < sEquipCombin.yinliang) {
	    return false;
	}
	PropRole prole = PropRole.getPropRole(roleid, false);
	if (prole.getLevel() < sEquipCombin.characterlevel) {
	    return false;
	}
	int newItemNum = 0;
	// Repeats while both resources cover another round. Example: 500 money at cost 200 and 7 items
	// at 3 each give 2 combinations.
	if (combineall) {
	    while (bagMoney >= sEquipCombin.yinliang
		    && bagItemNum >= sEquipCombin.equipnum) {
		bagMoney -= sEquipCombin.yinliang;
		bagItemNum -= sEquipCombin.equipnum;
		newItemNum++;
	    }
	} else {
	    newItemNum = 1;
	}

	ItemColumn.RemoveResult result = bag.removeItemById(itemid, newItemNum
		* sEquipCombin.equipnum, ItemFromEnum.Combine_Item_Remove);
	int rmv = result.num;
	if (rmv != newItemNum * sEquipCombin.equipnum) {
	    return false;
	}
	if (bag.isFull()) {
	    Message.sendMsgNotify(roleid, 160502, 0, null);
	    return false;
	}
	// subMoney is given the negated cost and must return that same negated amount.
	long rmvMoney = bag.subMoney(-newItemNum * sEquipCombin.yinliang,
		ItemFromEnum.Combine_Item);
	if (rmvMoney != -newItemNum * sEquipCombin.yinliang) {
	    return false;
	}
	int newBindNum = 0;
        if(result.hasBind){
            // Bound results are rounded up from the bound materials removed. Example: 6 removed, 4
            // of them bound, at 3 per combination give ceil(4/3) = 2 bound results and 0 unbound
            // ones, so the second add is skipped.
            newBindNum = (int)Math.ceil(result.bindNum * 1.0/sEquipCombin.equipnum);
            if (newBindNum != bag.addItem(sEquipCombin.nextequipid, newBindNum, ItemFromEnum.Item_Combine, true)) {
                Message.psendMsgNotifyWhileRollback(roleid, 144875, null);
                return false;
            }
            newItemNum -= newBindNum;
        }
        if (newItemNum > 0 && newItemNum != bag.addItem(sEquipCombin.nextequipid, newItemNum,ItemFromEnum.Item_Combine)) {
            Message.psendMsgNotifyWhileRollback(roleid, 144875, null);
            return false;
        }

	AwardManager.sendAddItemMsg(roleid, sEquipCombin.nextequipid, newItemNum + newBindNum);

	final SCombineItemSuccess success = new SCombineItemSuccess();
	this.psendWhileCommit(roleid, success);
	return true;
    }

    private final long roleid;
    private final int itemid;
    private final boolean combineall;
}
