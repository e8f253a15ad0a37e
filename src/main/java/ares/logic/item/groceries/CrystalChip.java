/*
 * Grocery item with no behaviour of its own; both constructors forward to GroceryItem, so use
 * follows the inherited rules.
 */
package ares.logic.item.groceries;

import ares.logic.item.GroceryItem;
import ares.logic.item.ItemManager;

import xbean.Item;

public class CrystalChip extends GroceryItem
{
  public CrystalChip(ItemManager im , int itemid) 
  {
    super(im, itemid);
  }

  public CrystalChip(ItemManager im , Item xitem) 
  {
    super(im, xitem);
  }
}
