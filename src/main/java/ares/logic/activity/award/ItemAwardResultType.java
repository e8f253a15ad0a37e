/*
 * Handles award types 1 and 2, naming each item from the item manager's attribute record for its
 * id.
 */
package ares.logic.activity.award;

import ares.logic.item.ItemAttr;

public class ItemAwardResultType extends AwardResultType {

	public ItemAwardResultType(AwardItem awardItem) {
		super(awardItem);
	}

	@Override
	public String getItemName(int itemId) {
		ItemAttr attr = ares.logic.item.Module.getInstance().getItemManager().getAttr(itemId);
		return attr.name;
	}

}
