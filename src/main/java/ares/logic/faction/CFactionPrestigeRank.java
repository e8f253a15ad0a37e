/*
 * Holds one prestige-rank row, made of an id and a prestige weight, with a getter and setter for
 * each. Instances sort by ascending id, and the copy constructor duplicates both fields.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class CFactionPrestigeRank implements ConvMain.Checkable, Comparable<CFactionPrestigeRank>{
    static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs){

	}
    /**
     * Returns the difference of the ids. For example, id 3 against id 5 gives -2, so 3 sorts
     * first.
     */
    public int compareTo(CFactionPrestigeRank o){return id -o.id;}
    public CFactionPrestigeRank(){}
    public CFactionPrestigeRank(CFactionPrestigeRank arg){
	   this.id = arg.id;
	   this.prestigeweight = arg.prestigeweight;
    }
	
    public int id  = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}

	

	public int prestigeweight  = 0;
	public int getPrestigeweight(){
		return prestigeweight;
	}
	public void setPrestigeweight(int v){
		prestigeweight = v;
	}

}
