/*
 * Pairs a steal-task config id with an item id, exposed through public fields and through getters
 * and setters. Rows sort by ascending id, and the copy constructor copies both values.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class CFactionStealTaskConfig implements ConvMain.Checkable, Comparable<CFactionStealTaskConfig>{
    static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs){

	}
    /**
     * For example, id 4 against id 9 gives -5.
     */
    public int compareTo(CFactionStealTaskConfig o){return id -o.id;}
    public CFactionStealTaskConfig(){}
    public CFactionStealTaskConfig(CFactionStealTaskConfig arg){
	   this.id = arg.id;
	   this.itemid = arg.itemid;
    }
	
    public int id  = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}

	

	public int itemid  = 0;
	public int getItemid(){
		return itemid;
	}
	public void setItemid(int v){
		itemid = v;
	}

}
