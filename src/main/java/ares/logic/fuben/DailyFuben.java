/*
 * Plain config entry of a fuben id and an award value, held in SDailyFubenConfig's list.
 */
package ares.logic.fuben;

import java.util.Map;

import mytools.ConvMain;

/**
 * Implements only Checkable, so entries have no natural ordering.
 */
public class DailyFuben implements ConvMain.Checkable {
	
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID=1L;
	}
	
	
	public DailyFuben(){ }
	/**
	 * Both fields are ints, so the copy shares nothing with its source.
	 */
	public DailyFuben(DailyFuben $arg ){
		this.fubenid=$arg.fubenid;
		this.award = $arg.award;
	};
	public void checkValid(Map<String,Map<Integer,? extends Object>> $Maps){
	}
	
	/** 副本id */	public int fubenid=0;	public int getFubenid(){return fubenid;};	public void setFubenid(int $v){ fubenid=$v;}; 

	/** 活动奖励 */	public int award=0;	public int getAward(){return award;};	public void setAward(int $v){ award=$v;}; 

}
