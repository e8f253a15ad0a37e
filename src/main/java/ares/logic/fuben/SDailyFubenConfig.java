/*
 * Daily fuben config holding an id, a single opening server-level limit and a list of DailyFuben
 * entries; sorts by id.
 */
package ares.logic.fuben;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SDailyFubenConfig implements ConvMain.Checkable, Comparable<SDailyFubenConfig> {
	
	/**
	 * Ascending id order by subtraction, e.g. 1 versus 3 yields -2.
	 */
	public int compareTo(SDailyFubenConfig o){
		return this.id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID=1L;
	}
	
	
	public SDailyFubenConfig(){ }
	/**
	 * Shallow copy: the fuben list is shared, so changes made through one object show in the
	 * other.
	 */
	public SDailyFubenConfig(SDailyFubenConfig $arg ){
		this.id=$arg.id;
		this.openserverlvlimit = $arg.openserverlvlimit;
		this.fuben = $arg.fuben;
	};
	/**
	 * Empty, so nothing is validated.
	 */
	public void checkValid(Map<String,Map<Integer,? extends Object>> $Maps){
	}
	
	/** ID */	public int id=0;	public int getId(){return id;};	public void setId(int $v){ id=$v;}; 

	/** 开启服务器等级限制 */	public int openserverlvlimit=0;	public int getOpenserverlvlimit(){return openserverlvlimit;};	public void setOpenserverlvlimit(int $v){ openserverlvlimit=$v;}; 

	/** 活动副本 */	public ArrayList<DailyFuben> fuben;	public ArrayList<DailyFuben> getFuben(){return fuben;};	public void setFuben(ArrayList<DailyFuben> $v){ fuben=$v;}; 

}
