/*
 * Config record pairing an id with server level limits and a list of DailyFubenCl entries;
 * instances sort by id.
 */
package ares.logic.fuben;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CDailyFuben implements ConvMain.Checkable, Comparable<CDailyFuben> {
	
	/**
	 * Ascending by id: ids 2 and 5 give -3, so 2 sorts first.
	 */
	public int compareTo(CDailyFuben o){
		return this.id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID=1L;
	}
	
	
	public CDailyFuben(){ }
	/**
	 * Copies references only, so both objects share the same two lists.
	 */
	public CDailyFuben(CDailyFuben $arg ){
		this.id=$arg.id;
		this.serverlvlimit = $arg.serverlvlimit;
		this.fuben = $arg.fuben;
	};
	/**
	 * Empty body: nothing is validated against the passed tables.
	 */
	public void checkValid(Map<String,Map<Integer,? extends Object>> $Maps){
	}
	
	/** Id */	public int id=0;	public int getId(){return id;};	public void setId(int $v){ id=$v;}; 

	/** 开启服务器等级限制 */	public ArrayList<Integer> serverlvlimit;	public ArrayList<Integer> getServerlvlimit(){return serverlvlimit;};	public void setServerlvlimit(ArrayList<Integer> $v){ serverlvlimit=$v;}; 

	/** 活动副本 */	public ArrayList<DailyFubenCl> fuben;	public ArrayList<DailyFubenCl> getFuben(){return fuben;};	public void setFuben(ArrayList<DailyFubenCl> $v){ fuben=$v;}; 

}
