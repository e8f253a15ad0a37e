/*
 * Pairs an item id with a count as public mutable int fields defaulting to 0. It has no id or
 * ordering, the copy constructor copies both values, and checkValid checks nothing.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class SpecialItems implements ConvMain.Checkable{
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public SpecialItems(){}
	public SpecialItems(SpecialItems arg){
	 this.itemid=arg.itemid;
	 this.num=arg.num;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int itemid=0;
	/**
	 * 宝箱物品
	 */
	public int getItemid(){
		return itemid;
	}
	public void setItemid(int v){
		this.itemid=v;
	}
	public int num=0;
	/**
	 * 物品数量
	 */
	public int getNum(){
		return num;
	}
	public void setNum(int v){
		this.num=v;
	}
}
