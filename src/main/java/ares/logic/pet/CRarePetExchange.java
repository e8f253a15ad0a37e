/*
 * Holds one record keyed by id with three integer settings, sortable by id and copyable field by
 * field.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class CRarePetExchange implements ConvMain.Checkable ,Comparable<CRarePetExchange>//稀有幻兽兑换表
{
	@Override
	public int compareTo(CRarePetExchange obj)
	{
		// Sorts ascending by id: ids 20 and 8 give 12, so this record sorts after obj.
		return id - obj.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CRarePetExchange() {}
	
	public CRarePetExchange(CRarePetExchange arg) {
		this.id = arg.id;
		this.petid = arg.petid;
		this.itemid = arg.itemid;
		this.itemnum = arg.itemnum;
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


	public int petid;

	
	public int getPetid()
	{
		return petid;
	}

	
	public void setPetid(int value)
	{
		petid=value;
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


	public int itemnum;

	
	public int getItemnum()
	{
		return itemnum;
	}

	
	public void setItemnum(int value)
	{
		itemnum=value;
	}


}
