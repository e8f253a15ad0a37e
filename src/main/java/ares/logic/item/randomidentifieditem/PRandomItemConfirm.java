/*
 * Transaction finalising a random identification. It adds the chosen candidate to the bag, removes
 * one transfer item, then drops every stored candidate for that key. Returning false at any step
 * ends the procedure unsuccessfully.
 */
package ares.logic.item.randomidentifieditem;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;

import xdb.Procedure;

public class PRandomItemConfirm extends Procedure {

	private long	roleId;
	private int	transferItemKey;
	private int	index;

	/**
	 * 使用随机道具确定某个道具
	 */
	public PRandomItemConfirm(long _roleId, int _transferItemKey, int _index) {
		this.roleId = _roleId;
		this.transferItemKey = _transferItemKey;
		this.index = _index;
	}

	@Override
	protected boolean process() throws Exception {
		RandomIdentifiedItem randomItemRole = RandomIdentifiedItem.getRandomItemRole(roleId, false);
		//判断选择的实物道具信息是否正确
		if(!randomItemRole.confirmRandomItem(transferItemKey, index))
		{
			return false;
		}
		// 删除一个中转道具
		Bag bag = new Bag(roleId, false);
		// Exactly one transfer item must be removed; any other count fails the confirm.
		if(bag.removeItemByKey(transferItemKey, 1, ItemFromEnum.Random_Identify_Item_Remove) != 1)
		{
			return false;
		}
		// With the candidates gone, a second confirm for the same key finds nothing and fails.
		randomItemRole.removeRandomItemInfos(transferItemKey);
		return true;
	}

}
