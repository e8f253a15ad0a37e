/*
 * A consumable whose use adds challenge attempts to the role's pagoda record, passing the used
 * count through directly. The use fails when the pagoda role rejects the addition.
 */
package ares.logic.item.groceries;

import ares.logic.activity.pagoda.PagodaRole;
import ares.logic.item.Constant.UseResult;
import ares.logic.item.GroceryItem;
import ares.logic.item.ItemManager;

import xbean.Item;

public class PagodaItem extends GroceryItem
{
	public PagodaItem(ItemManager im, int itemid)
	{
		super(im, itemid);
	}
	public PagodaItem(ItemManager im, Item item)
	{
		super(im, item);
	}
	@Override
	public UseResult useToRole(long roleId, int num)
	{
		if(!PagodaRole.getPagodaRole(roleId, false).addChallengeNumByItem(num))
			return UseResult.FAIL;
		
		return UseResult.SUCC;
	}
}
