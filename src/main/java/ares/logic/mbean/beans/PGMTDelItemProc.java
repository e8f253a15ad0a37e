/*
 * Procedure that removes a given count of one item from a role, taking from the bag first and the
 * rest from the depot; it reports true only when the full count was removed.
 */
package ares.logic.mbean.beans;

import ares.logic.item.Bag;
import ares.logic.item.Depot;
import ares.logic.item.ItemFromEnum;

import xdb.Procedure;

/**
 * 先从包裹删除道具,不足部分再从仓库删除
 */
public class PGMTDelItemProc extends Procedure {
	
	private final long roleId;
	private final int itemId;
	private final int itemNum;
	
	public PGMTDelItemProc(long roleId, int itemId, int itemNum) {
		this.roleId=roleId;
		this.itemId=itemId;
		this.itemNum=itemNum;
	}

	@Override
	protected boolean process() throws Exception {
		
		Depot depot = new Depot(roleId, false);
		Bag bag = new Bag(roleId, false);
		int bagRemoveNum = bag.removeItemById(itemId, itemNum, ItemFromEnum.GMT_Consume).num;
		if (itemNum == bagRemoveNum) {
			return true;
		}
		
		// Example: asking for 10 with 6 removed from the bag leaves 4 to take from the depot.
		int depotRemoveNum = itemNum - bagRemoveNum;
		if(depotRemoveNum == depot.removeItemById(itemId, depotRemoveNum, ItemFromEnum.GMT_Consume).num){
			return true;
		} 
		
		return false;
	}

}
