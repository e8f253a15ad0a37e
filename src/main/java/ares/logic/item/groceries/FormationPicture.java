/*
 * Grocery item whose use is refused: useToRole sends notification 161135 to roleid and returns
 * FAIL, leaving role state unchanged.
 */
package ares.logic.item.groceries;

import ares.logic.item.Constant.UseResult;
import ares.logic.item.GroceryItem;
import ares.logic.item.ItemManager;
import ares.logic.msg.Message;

import xbean.Item;

public class FormationPicture extends GroceryItem
{
  public FormationPicture(ItemManager im , int itemid)
  {
    super(im, itemid);
  }

  public FormationPicture(ItemManager im , Item item)
  {
    super(im, item);
  }

  /**
   * The roleId and num arguments are not read, so every call behaves the same.
   */
  @Override
  public UseResult useToRole(long roleId , int num)
  {
    Message.sendMsgNotify(roleid , 161135, null);
    return UseResult.FAIL;
  }
}
