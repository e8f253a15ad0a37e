/*
 * Holds an item id and a count, both ints that default to 0, reachable through the public fields
 * or the matching getters and setters.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class PackageAward implements ConvMain.Checkable{
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		
	}
	
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}	
	/**
	 * Copies both ints from arg, so the new award starts equal to arg and then changes on its own;
	 * a null arg throws NullPointerException.
	 */
	public PackageAward(PackageAward arg){
		itemid=arg.itemid;
		itemnum=arg.itemnum;
	}	
	public PackageAward(){
	}	

	public int itemid=0;
	public int getItemid(){
		return itemid;
	}
	public void setItemid(int v){
		itemid=v;
	}
	public int itemnum=0;
	public int getItemnum(){
		return itemnum;
	}
	public void setItemnum(int v){
		itemnum=v;
	}
}
