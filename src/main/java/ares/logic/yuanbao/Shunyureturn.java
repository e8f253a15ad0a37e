/*
 * Holds an id, start and end day counts, start and end time strings and a list of Returnlist
 * entries in public mutable fields. Objects order by ascending id, the copy constructor duplicates
 * each field, and checkValid adds no validation.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class Shunyureturn implements ConvMain.Checkable,Comparable<Shunyureturn>{
	@Override
	public int compareTo(Shunyureturn o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public Shunyureturn(){}
	/**
	 * The Return list reference is assigned, not cloned, so the copy and the source share one
	 * ArrayList and changes made through either are seen by both.
	 */
	public Shunyureturn(Shunyureturn arg){
	 this.id=arg.id;
	 this.startday=arg.startday;
	 this.endday=arg.endday;
	 this.starttime=arg.starttime;
	 this.endtime=arg.endtime;
	 this.Return=arg.Return;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id=0;
	/**
	 * 唯一主键
	 */
	public int getId(){
		return id;
	}
	public void setId(int v){
		this.id=v;
	}
	public int startday=0;
	/**
	 * 开始天数
	 */
	public int getStartday(){
		return startday;
	}
	public void setStartday(int v){
		this.startday=v;
	}
	public int endday=0;
	/**
	 * 结束天数
	 */
	public int getEndday(){
		return endday;
	}
	public void setEndday(int v){
		this.endday=v;
	}
	public String starttime=null;
	/**
	 * 开始时间
	 */
	public String getStarttime(){
		return starttime;
	}
	public void setStarttime(String v){
		this.starttime=v;
	}
	public String endtime=null;
	/**
	 * 结束时间
	 */
	public String getEndtime(){
		return endtime;
	}
	public void setEndtime(String v){
		this.endtime=v;
	}
	/**
	 * Starts null, so callers that iterate getReturn() need a null check until setReturn supplies
	 * a list.
	 */
	public ArrayList<Returnlist> Return=null;
	/**
	 * 礼包
	 */
	public ArrayList<Returnlist> getReturn(){
		return Return;
	}
	public void setReturn(ArrayList<Returnlist> v){
		this.Return=v;
	}
}
