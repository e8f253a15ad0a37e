/*
 * Holds an int id and an int hunyunumber as public mutable fields, both defaulting to 0. Instances
 * sort by ascending id, the copy constructor copies both values, and checkValid checks nothing.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class SnotputbackExtract implements ConvMain.Checkable,Comparable<SnotputbackExtract>{
	@Override
	public int compareTo(SnotputbackExtract o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public SnotputbackExtract(){}
	public SnotputbackExtract(SnotputbackExtract arg){
	 this.id=arg.id;
	 this.hunyunumber=arg.hunyunumber;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id=0;
	/**
	 * 唯一Key
	 */
	public int getId(){
		return id;
	}
	public void setId(int v){
		this.id=v;
	}
	/**
	 * setHunyunumber accepts any int, including zero or negative values.
	 */
	public int hunyunumber=0;
	/**
	 * 转盘抽取混元数
	 */
	public int getHunyunumber(){
		return hunyunumber;
	}
	public void setHunyunumber(int v){
		this.hunyunumber=v;
	}
}
