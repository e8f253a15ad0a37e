/*
 * Grocery item whose use is refused: useToRole notifies roleid with message 161135 and returns
 * FAIL.
 */
package ares.logic.item.groceries;

import ares.logic.item.Constant.UseResult;
import ares.logic.item.GroceryItem;
import ares.logic.item.ItemManager;
import ares.logic.msg.Message;

import xbean.Item;

public class FriendGiftItem extends GroceryItem 
{
  public FriendGiftItem( ItemManager im , int itemid)
  {
    super(im, itemid );
  }

  public FriendGiftItem( ItemManager im , Item xitem)
  {
    super(im, xitem );
  }

  /**
   * targetId and usenum are not read; the notification target is roleid, and nothing else changes,
   * for any count.
   */
  @Override
  protected UseResult useToRole(long targetId , int usenum)
  {
    Message.sendMsgNotify(roleid , 161135, null );
    return UseResult.FAIL;
  }
}
