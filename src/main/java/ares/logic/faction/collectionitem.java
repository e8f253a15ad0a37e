/*
 * Configuration row pairing an item id with a count. The copy constructor copies both fields,
 * checkValid performs no checks, and unlike the sibling rows this class is not Comparable.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class collectionitem implements ConvMain.Checkable
{
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}

	public collectionitem() {
	}
	
	public collectionitem(collectionitem arg) {
		collectitem = arg.collectitem;
		num = arg.num;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
 
	}

	public int collectitem = 0;
	public int getCollectitem(){ 
		return this.collectitem;
	}
	public void setCollectitem(int v) { 
		this.collectitem = v;
	}
	public int num = 0;
	public int getNum(){ 
		return this.num;
	}
	public void setNum(int v) { 
		this.num = v;
	}
}
