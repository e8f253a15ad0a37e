/*
 * Final grocery item whose use is refused: useToRole sends notification 161135 to roleid and
 * returns FAIL.
 */
package ares.logic.item.groceries;

import ares.logic.item.Constant.UseResult;
import ares.logic.item.GroceryItem;
import ares.logic.item.ItemManager;
import ares.logic.msg.Message;

import xbean.Item;

public final class MasterItem extends GroceryItem 
{
  /**
   * Package-private, so creating one from an item id is limited to this package, while the
   * Item-based constructor is public.
   */
  MasterItem(ItemManager im , int itemid)
  {
    super(im, itemid );
  }

  public MasterItem(ItemManager im , Item xitem)
  {
    super(im, xitem );
  }

  /**
   * targetId and usenum are not read, so FAIL is returned for any target and count.
   */
  @Override
  protected UseResult useToRole(long targetId , int usenum)
  {
    Message.sendMsgNotify(roleid , 161135, null );
    return UseResult.FAIL;
  }

}
