/*
 * Pairs an item id with an item count in public mutable int fields, both defaulting to 0. Unlike
 * the id-keyed classes here, it has no id and does not implement Comparable, and checkValid
 * performs no checks.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class SingleChargeAward implements ConvMain.Checkable{
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public SingleChargeAward(){}
	public SingleChargeAward(SingleChargeAward arg){
	 this.itemId=arg.itemId;
	 this.itemNum=arg.itemNum;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int itemId=0;
	/**
	 * 物品Id
	 */
	public int getItemId(){
		return itemId;
	}
	public void setItemId(int v){
		this.itemId=v;
	}
	public int itemNum=0;
	/**
	 * 物品数量
	 */
	public int getItemNum(){
		return itemNum;
	}
	public void setItemNum(int v){
		this.itemNum=v;
	}
}
