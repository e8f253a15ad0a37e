/*
 * Grocery item whose two constructors forward to GroceryItem, and whose use handler is whatever
 * GroceryItem supplies, because getUseItemHandler only delegates to super.
 */
package ares.logic.item.groceries;

import ares.logic.item.GroceryItem;
import ares.logic.item.ItemManager;
import ares.logic.item.UseItemHandler;

import xbean.Item;

public class BaoxiangItem extends GroceryItem
{
  public BaoxiangItem(ItemManager im , int itemid)
  {
    super(im, itemid);
  }

  public BaoxiangItem(ItemManager im , Item item)
  {
    super(im , item);
  }

  @Override
  protected UseItemHandler getUseItemHandler() 
  {
    return super.getUseItemHandler();
  }
}
