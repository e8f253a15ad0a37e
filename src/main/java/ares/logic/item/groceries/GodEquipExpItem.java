/*
 * Grocery item with a useToRole taking a BasicItem and a count, which sends notification 161135 to
 * roleid and returns FAIL.
 */
package ares.logic.item.groceries;

import ares.logic.item.BasicItem;
import ares.logic.item.Constant.UseResult;
import ares.logic.item.GroceryItem;
import ares.logic.item.ItemManager;
import ares.logic.msg.Message;

import xbean.Item;

public class GodEquipExpItem extends GroceryItem
{
  public GodEquipExpItem( ItemManager im , int itemid)
  {
    super(im, itemid);
  }

  public GodEquipExpItem( ItemManager im , Item xitem)
  {
    super(im, xitem);
  }

  /**
   * roleId, bi and num are not read, so the result is FAIL for every input.
   */
  public UseResult useToRole(long roleId , BasicItem bi , int num)
  {
    Message.sendMsgNotify(roleid , 161135, null );
    return UseResult.FAIL;
  }
}
