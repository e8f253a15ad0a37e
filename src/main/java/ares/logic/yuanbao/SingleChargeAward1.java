/*
 * Has the same item id and count pair as SingleChargeAward plus an int show field, all public and
 * defaulting to 0. It has no id or ordering. The copy constructor copies all three values and
 * checkValid checks nothing.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class SingleChargeAward1 implements ConvMain.Checkable{
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public SingleChargeAward1(){}
	public SingleChargeAward1(SingleChargeAward1 arg){
	 this.itemId=arg.itemId;
	 this.itemNum=arg.itemNum;
	 this.show=arg.show;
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
	/**
	 * Stays 0 by default, and the setter accepts any int with no range check.
	 */
	public int show=0;
	/**
	 * 显示用途
	 */
	public int getShow(){
		return show;
	}
	public void setShow(int v){
		this.show=v;
	}
}
