/*
 * Using this item applies its item id to the using role's KiteRole record. getUseItemHandler
 * returns a new UseKiteHandler, whose onUse passes the role id and the item's id to useKite.
 * useKite turns the boolean from KiteRole.useKite into SUCC or FAIL; usednum is never passed on.
 */
package ares.logic.item.groceries;

import ares.logic.item.BasicItem;
import ares.logic.item.Constant.UseResult;
import ares.logic.item.GroceryItem;
import ares.logic.item.ItemManager;
import ares.logic.item.UseItemHandler;
import ares.logic.item.kite.KiteRole;

import xbean.Item;

public class KiteItem extends GroceryItem
{
  public KiteItem(ItemManager im , int itemid)
  {
    super(im, itemid);
  }

  public KiteItem(ItemManager im , Item item)
  {
    super(im , item);
  }

  @Override
  protected UseItemHandler getUseItemHandler() 
  {
    return new UseKiteHandler();
  }

  static private class UseKiteHandler implements UseItemHandler
  {
    @Override
    public UseResult onUse(long roleid , BasicItem bi , int usednum) 
    {
      return KiteItem.useKite(roleid, bi.getItemid());
    }
  }

  /**
   * FAIL only when KiteRole.useKite returns false, SUCC otherwise; the false flag given to
   * getKiteRole is passed through unchanged.
   */
  private static UseResult useKite(long roleId , int itemId)
  {
    KiteRole kiteRole = KiteRole.getKiteRole(roleId,false);
    if(!kiteRole.useKite(itemId))
    {
      return UseResult.FAIL;
    }
    return UseResult.SUCC;
  }
}
