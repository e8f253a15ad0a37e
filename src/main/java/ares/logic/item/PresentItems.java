/*
 * Holds an item id paired with an item count as a plain value record, with public fields,
 * accessors, a copy constructor and a ConvMain.Checkable hook.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class PresentItems implements ConvMain.Checkable
{


	static class NeedId extends RuntimeException
	{

		private static final long serialVersionUID = 1L;

	}



	public PresentItems(){
	}

	public PresentItems(PresentItems arg){
			itemid = arg.itemid;
			itemnum = arg.itemnum;
	}



	/**
	 * The body is empty, so whatever map is passed in is ignored and no field is checked.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs){
	}

	public int itemid = 0;
	public int getItemid(){
		return itemid;
	}

	public void setItemid(int v){
		itemid = v;
	}

	public int itemnum = 0;
	public int getItemnum(){
		return itemnum;
	}

	public void setItemnum(int v){
		itemnum = v;
	}

}
