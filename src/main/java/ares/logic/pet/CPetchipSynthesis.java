/*
 * Holds one record keyed by id with two integer settings and a list of petchip entries, sortable
 * by id and copyable through its copy constructor.
 */
package ares.logic.pet;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CPetchipSynthesis implements ConvMain.Checkable ,Comparable<CPetchipSynthesis>
{
	@Override
	public int compareTo(CPetchipSynthesis obj)
	{
		// Sorts ascending by id: 10 against 4 gives 6, placing this record after obj.
		return id - obj.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CPetchipSynthesis() {}
	
	public CPetchipSynthesis(CPetchipSynthesis arg) {
		this.id = arg.id;
		this.petid = arg.petid;
		this.itemtype = arg.itemtype;
		// The copy shares the same chiplist object with arg, not a new list.
		this.chiplist = arg.chiplist;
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


	public int itemtype;

	
	public int getItemtype()
	{
		return itemtype;
	}

	
	public void setItemtype(int value)
	{
		itemtype=value;
	}


	public ArrayList<petchip> chiplist;

	
	public ArrayList<petchip> getChiplist()
	{
		return chiplist;
	}

	
	public void setChiplist(ArrayList<petchip> value)
	{
		chiplist=value;
	}

	


}
