/*
 * Item meant to be granted to newly created roles; any attempt by a player to use it sends a
 * notice and fails.
 */
package ares.logic.item.groceries;

import ares.logic.item.Constant;
import ares.logic.item.GroceryItem;
import ares.logic.item.ItemManager;
import ares.logic.msg.Message;

import xbean.Item;

public class SpecialGiftItem extends GroceryItem {
	public SpecialGiftItem(ItemManager im, int itemid) {
		super(im, itemid);
	}
	public SpecialGiftItem(ItemManager im, Item item) {
		super(im, item);
	}
	// 新建角色的奖励道具，只限服务器内使用，不能使用
	@Override
	public Constant.UseResult useToRole(long roleId, int num) {
		// The notice is sent directly rather than tied to commit or rollback, so it goes out even
		// though the use returns FAIL.
		Message.sendMsgNotify(roleId, 161135, null);
		return Constant.UseResult.FAIL;
	}
	
}
