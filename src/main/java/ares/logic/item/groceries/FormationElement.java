/*
 * Grocery item whose use always fails: getUseItemHandler returns a UseFormationElementHandler
 * whose onUse returns FAIL for every role, item and count.
 */
package ares.logic.item.groceries;

import ares.logic.item.BasicItem;
import ares.logic.item.Constant.UseResult;
import ares.logic.item.GroceryItem;
import ares.logic.item.ItemManager;
import ares.logic.item.UseItemHandler;

import xbean.Item;

public class FormationElement extends GroceryItem
{
  public FormationElement(ItemManager im , int itemid)
  {
    super(im, itemid);
  }

  public FormationElement(ItemManager im , Item item)
  {
    super(im, item);
  }
  
  @Override
  protected UseItemHandler getUseItemHandler() 
  {
    return new UseFormationElementHandler();
  }

  /**
   * This handler sends no notification and changes nothing; it only returns FAIL, whatever roleid,
   * bi or usednum it receives.
   */
  static private class UseFormationElementHandler implements UseItemHandler
  { 
    @Override
    public UseResult onUse(long roleid , BasicItem bi , int usednum) 
    {
      return UseResult.FAIL;
    }
  }
}
