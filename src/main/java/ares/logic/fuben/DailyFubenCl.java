/*
 * Fuben entry kept in CDailyFuben's list, holding a fuben id, an award, a name, open and closed
 * pictures, an award preview and a description. It also holds recommended level bounds and a boss
 * name and head. Values are stored as loaded with public getters and setters, and nothing here
 * checks or derives them.
 */
package ares.logic.fuben;

import java.util.Map;

import mytools.ConvMain;

/**
 * Only Checkable, so there is no ordering; instances are held in CDailyFuben.fuben.
 */
public class DailyFubenCl implements ConvMain.Checkable {
	
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID=1L;
	}
	
	
	public DailyFubenCl(){ }
	/**
	 * Copies each field; Strings are immutable, so sharing them with the source is harmless.
	 */
	public DailyFubenCl(DailyFubenCl $arg ){
		this.fubenid=$arg.fubenid;
		this.award = $arg.award;
		this.name = $arg.name;
		this.openpic = $arg.openpic;
		this.closepic = $arg.closepic;
		this.awardpreview = $arg.awardpreview;
		this.describe = $arg.describe;
		// The recommended level bounds are copied independently, and nothing keeps the lower one
		// at or below the upper.
		this.recommendleveldown = $arg.recommendleveldown;
		this.recommendlevelup = $arg.recommendlevelup;
		this.bossname = $arg.bossname;
		this.bosshead = $arg.bosshead;
	};
	/**
	 * Empty checkValid: no field is checked against the passed tables.
	 */
	public void checkValid(Map<String,Map<Integer,? extends Object>> $Maps){
	}
	
	/** 副本id */	public int fubenid=0;	public int getFubenid(){return fubenid;};	public void setFubenid(int $v){ fubenid=$v;}; 

	/** 活动奖励 */	public int award=0;	public int getAward(){return award;};	public void setAward(int $v){ award=$v;}; 

	/** 名称 */	public java.lang.String name=null;	public java.lang.String getName(){return name;};	public void setName(java.lang.String $v){ name=$v;}; 

	/** 图片（打开） */	public java.lang.String openpic=null;	public java.lang.String getOpenpic(){return openpic;};	public void setOpenpic(java.lang.String $v){ openpic=$v;}; 

	/** 图片（关闭） */	public java.lang.String closepic=null;	public java.lang.String getClosepic(){return closepic;};	public void setClosepic(java.lang.String $v){ closepic=$v;}; 

	/** 奖励预览 */	public java.lang.String awardpreview=null;	public java.lang.String getAwardpreview(){return awardpreview;};	public void setAwardpreview(java.lang.String $v){ awardpreview=$v;}; 

	/** 描述 */	public java.lang.String describe=null;	public java.lang.String getDescribe(){return describe;};	public void setDescribe(java.lang.String $v){ describe=$v;}; 

	/** 推荐等级下限 */	public int recommendleveldown=0;	public int getRecommendleveldown(){return recommendleveldown;};	public void setRecommendleveldown(int $v){ recommendleveldown=$v;}; 

	/** 推荐等级上限 */	public int recommendlevelup=0;	public int getRecommendlevelup(){return recommendlevelup;};	public void setRecommendlevelup(int $v){ recommendlevelup=$v;}; 

	/** BOSS名字 */	public java.lang.String bossname=null;	public java.lang.String getBossname(){return bossname;};	public void setBossname(java.lang.String $v){ bossname=$v;}; 

	/** BOSS头像 */	public java.lang.String bosshead=null;	public java.lang.String getBosshead(){return bosshead;};	public void setBosshead(java.lang.String $v){ bosshead=$v;}; 

}
