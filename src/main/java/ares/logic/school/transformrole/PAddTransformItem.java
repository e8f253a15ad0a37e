/*
 * Transaction procedure that puts one transform item back into a role's bag.
 */
package ares.logic.school.transformrole;

import ares.logic.EnumerManager;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;

import xdb.Procedure;

/**
 * 角色转职扣费失败时给玩家返还转职道具
 */
public class PAddTransformItem extends Procedure
{
	private long roleId;

	public PAddTransformItem(long roleId)
	{
		this.roleId = roleId;
	}

	/**
	 * The item id is read from the enumerated config key ZHUANZHI_ITEM_ID, and the procedure
	 * reports success only when the bag says exactly one item was added.
	 */
	@Override
	protected boolean process() throws Exception
	{
		//获取转职道具id
		int itemId = EnumerManager.getIntegerValue("ZHUANZHI_ITEM_ID");
		//获取玩家的包裹
		Bag bag = new Bag(roleId, false);
		//增加道具
		return bag.addItem(itemId, 1, ItemFromEnum.TRANSFORM_ROLE_CHARGE_FAIL) == 1;
	}
}
