/*
 * Config row tying an id to a task id and a boss progress value; sorts by id.
 */
package ares.logic.fuben;

import java.util.Map;

import mytools.ConvMain;

public class CFubenjindu implements ConvMain.Checkable, Comparable<CFubenjindu> {
	
	/**
	 * Ascending by id through subtraction of the two ids, e.g. 7 versus 2 gives 5.
	 */
	public int compareTo(CFubenjindu o){
		return this.id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID=1L;
	}
	
	
	public CFubenjindu(){ }
	/**
	 * All three fields are ints, so the copy is fully independent.
	 */
	public CFubenjindu(CFubenjindu $arg ){
		this.id=$arg.id;
		this.taskid = $arg.taskid;
		this.BossJindu = $arg.BossJindu;
	};
	/**
	 * Empty body, so no cross-table checks are done.
	 */
	public void checkValid(Map<String,Map<Integer,? extends Object>> $Maps){
	}
	
	/** Id */	public int id=0;	public int getId(){return id;};	public void setId(int $v){ id=$v;}; 

	/** 与进度相关的任务ID */	public int taskid=0;	public int getTaskid(){return taskid;};	public void setTaskid(int $v){ taskid=$v;}; 

	/** Boss进度值 */	public int BossJindu=0;	public int getBossJindu(){return BossJindu;};	public void setBossJindu(int $v){ BossJindu=$v;}; 

}
