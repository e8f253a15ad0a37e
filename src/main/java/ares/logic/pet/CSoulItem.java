/*
 * Holds one record of an id and an item id, sortable by id and copyable.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class CSoulItem implements ConvMain.Checkable ,Comparable<CSoulItem>//人兽结算物品
{
	@Override
	public int compareTo(CSoulItem obj)
	{
		// Sorts ascending by id: ids 1 and 2 give -1.
		return id - obj.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CSoulItem() {}
	
	public CSoulItem(CSoulItem arg) {
		this.id = arg.id;
		this.itemid = arg.itemid;
	}
	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> setmap)
	{
	
	}
	

	public int id;

	
	public int getId()
	{
		return id;
	}

	
	public void setId(int value)
	{
		id=value;
	}


	public int itemid;

	
	public int getItemid()
	{
		return itemid;
	}

	
	public void setItemid(int value)
	{
		itemid=value;
	}


}
