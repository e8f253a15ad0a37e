/*
 * Holds one material row, with the item id and count both kept as strings. ItemManagerImp splits
 * itemid on semicolons, so one row can list several item ids. The copy constructor copies both
 * fields.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class Material implements ConvMain.Checkable{

	public Material()
	{

	}

	public Material(Material arg){
		this.itemid = arg.itemid;
		this.num = arg.num;
	}

	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}


	/**
	 * @说明 材料id
	 */
	public String itemid = null;
	public String getItemid()
	{
		return itemid;
	}
	public void setItemid(String v)
	{
		this.itemid = v;
	}
	/**
	 * @说明 物品数量
	 */
	public String num = null;
	public String getNum()
	{
		return num;
	}
	public void setNum( String v)
	{
		this.num = v;
	}

}
