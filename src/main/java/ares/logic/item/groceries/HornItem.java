/*
 * Grocery item whose use is refused: useToRole sends notification 161135 to roleid and returns
 * FAIL.
 */
package ares.logic.item.groceries;

import ares.logic.item.Constant.UseResult;
import ares.logic.item.GroceryItem;
import ares.logic.item.ItemManager;
import ares.logic.msg.Message;

import xbean.Item;

public class HornItem extends GroceryItem
{
  public HornItem( ItemManager im , int itemid )
  {
    super(im, itemid);
  }

  public HornItem( ItemManager im , Item item )
  {
    super(im, item );
  }

  /**
   * roleId and num are not read, and no role state changes, so every use gives FAIL.
   */
  @Override
  public UseResult useToRole(long roleId , int num)
  {
    Message.sendMsgNotify(roleid , 161135, null );
    return UseResult.FAIL;
  }
}
