/*
 * Config row for progress split into parts: a flag string for whether parts apply, a part count,
 * and per-part and full points as strings; sorts by id.
 */
package ares.logic.fuben;

import java.util.Map;

import mytools.ConvMain;

public class SFubenchildrenjindu implements ConvMain.Checkable, Comparable<SFubenchildrenjindu> {
	
	/**
	 * Ascending by id via subtraction, e.g. 4 versus 9 gives -5.
	 */
	public int compareTo(SFubenchildrenjindu o){
		return this.id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID=1L;
	}
	
	
	public SFubenchildrenjindu(){ }
	/**
	 * Copies one int id, one int count and three strings, so nothing mutable is shared.
	 */
	public SFubenchildrenjindu(SFubenchildrenjindu $arg ){
		this.id=$arg.id;
		// YNchildrenjindu, eachpoint and finishpoint stay as unparsed strings here.
		this.YNchildrenjindu = $arg.YNchildrenjindu;
		this.num = $arg.num;
		this.eachpoint = $arg.eachpoint;
		this.finishpoint = $arg.finishpoint;
	};
	/**
	 * Empty, so num is never compared with the point strings.
	 */
	public void checkValid(Map<String,Map<Integer,? extends Object>> $Maps){
	}
	
	/** ID */	public int id=0;	public int getId(){return id;};	public void setId(int $v){ id=$v;}; 

	/** 是否需要子进度 */	public java.lang.String YNchildrenjindu=null;	public java.lang.String getYNchildrenjindu(){return YNchildrenjindu;};	public void setYNchildrenjindu(java.lang.String $v){ YNchildrenjindu=$v;}; 

	/** 子进度条目数量 */	public int num=0;	public int getNum(){return num;};	public void setNum(int $v){ num=$v;}; 

	/** 每个子进度点数 */	public java.lang.String eachpoint=null;	public java.lang.String getEachpoint(){return eachpoint;};	public void setEachpoint(java.lang.String $v){ eachpoint=$v;}; 

	/** 进度全满点数 */	public java.lang.String finishpoint=null;	public java.lang.String getFinishpoint(){return finishpoint;};	public void setFinishpoint(java.lang.String $v){ finishpoint=$v;}; 

}
