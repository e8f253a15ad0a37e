/*
 * Grocery item whose use is always refused: useToRole sends notification 161135 to roleid and
 * returns FAIL.
 */
package ares.logic.item.groceries;

import ares.logic.item.Constant.UseResult;
import ares.logic.item.GroceryItem;
import ares.logic.item.ItemManager;
import ares.logic.msg.Message;

import xbean.Item;

public class DrawingItem extends GroceryItem
{
  public DrawingItem(ItemManager im , int iteid)
  {
    super(im, iteid);
  }

  public DrawingItem(ItemManager im , Item item)
  {
    super(im, item);
  }

  /**
   * Neither roleId nor num is read, and no role state changes, so FAIL is the only outcome for any
   * count.
   */
  @Override
  public UseResult useToRole(long roleId , int num)
  {
    Message.sendMsgNotify(roleid , 161135, null);
    return UseResult.FAIL;
  }
}
