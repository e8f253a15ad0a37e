/*
 * Removes a configured number of an item from the role's bag and succeeds only when the full
 * amount was removed.
 */
package ares.logic.instancezone.act;

import ares.logic.instancezone.InstanceZone;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.BagUtil;

import java.util.Map;

/**
 * 直接提交道具: takes "itemnum" (default 1) of "itemid" from the role's bag; fails when the bag
 * does not hold them all.
 */
public class SubmitItemAct extends ServiceAct
{
	public final int itemId;
	public final int itemNum;

	public SubmitItemAct(int actId, Map<String, Object> params)
	{
		super(actId, params);
		// itemid has no default, and a missing value fails construction.
		itemId = (Integer) params.get("itemid");
		Object num = params.get("itemnum");
		// A missing itemnum means one item.
		itemNum = null == num ? 1 : (Integer) num;
	}

	@Override
	public int getType()
	{
		return 6;
	}

	@Override
	public boolean defaultprocess(InstanceZone t_instzone)
	{
		// The procedure rolls back when fewer than itemNum were taken, so nothing is lost then.
		return BagUtil.removeItem(roleId, itemId, itemNum, ItemFromEnum.Fuben_Task) == itemNum;
	}
}
