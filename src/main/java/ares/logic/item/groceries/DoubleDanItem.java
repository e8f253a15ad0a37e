/*
 * Using this item adds the used count as double points to the role's HangUpRole record, and
 * reports failure when the record refuses them.
 */
package ares.logic.item.groceries;

import ares.logic.activity.hangup.HangUpRole;
import ares.logic.item.Constant.UseResult;
import ares.logic.item.GroceryItem;
import ares.logic.item.ItemManager;

import xbean.Item;

public class DoubleDanItem extends GroceryItem 
{
  public DoubleDanItem(ItemManager im , int itemid)
  {
    super(im, itemid);
  }

  public DoubleDanItem(ItemManager im , Item item)
  {
    super(im, item);
  }
  
  /**
   * The whole count goes to addDoublePoints in a single call, so using 3 passes 3; a false result
   * gives FAIL, otherwise SUCC.
   */
  @Override
  public UseResult useToRole(long roleId , int count)
  {
    if(!HangUpRole.getHangUpRole(roleId, false).addDoublePoints(count))
    {
      return UseResult.FAIL;
    }
    return UseResult.SUCC;
  }
}
