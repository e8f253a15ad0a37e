/*
 * Using this item applies its item id to the using role's AnonyRole record. getUseItemHandler
 * returns a new OpenAnonyHandler, whose onUse passes the role id and the item's id to useAnony.
 * useAnony turns the boolean from useAnonyCard into SUCC or FAIL; usednum is never passed on.
 */
package ares.logic.item.groceries;

import ares.logic.item.BasicItem;
import ares.logic.item.Constant.UseResult;
import ares.logic.item.GroceryItem;
import ares.logic.item.ItemManager;
import ares.logic.item.UseItemHandler;
import ares.logic.item.anony.AnonyRole;

import xbean.Item;

public class AnonyCard extends GroceryItem
{
  public AnonyCard(ItemManager im , int itemid)
  {
    super(im, itemid);
  }

  public AnonyCard(ItemManager im , Item item)
  {
    super(im , item);
  }

  @Override
  protected UseItemHandler getUseItemHandler() 
  {
    return new OpenAnonyHandler();
  }

  static private class OpenAnonyHandler implements UseItemHandler
  {
    @Override
    public UseResult onUse(long roleid , BasicItem bi , int usednum) 
    {
      return AnonyCard.useAnony(roleid, bi.getItemid());
    }
  }

  /**
   * FAIL only when useAnonyCard returns false, SUCC otherwise; the false flag given to
   * getAnonyRole is passed through unchanged.
   */
  private static UseResult useAnony(long roleId , int itemId)
  {
    AnonyRole anonyRole = AnonyRole.getAnonyRole(roleId,false);
    if(!anonyRole.useAnonyCard(itemId))
    {
      return UseResult.FAIL;
    }
    return UseResult.SUCC;
  }
}
