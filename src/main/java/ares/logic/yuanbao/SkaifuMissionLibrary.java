/*
 * Holds an int id, a String type and an int param as public mutable fields. Instances sort by
 * ascending id, the copy constructor copies all three fields, and checkValid adds no checks.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class SkaifuMissionLibrary implements ConvMain.Checkable,Comparable<SkaifuMissionLibrary>{
	@Override
	public int compareTo(SkaifuMissionLibrary o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public SkaifuMissionLibrary(){}
	public SkaifuMissionLibrary(SkaifuMissionLibrary arg){
	 this.id=arg.id;
	 this.type=arg.type;
	 this.param=arg.param;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id=0;
	/**
	 * 任务FieldId;
	 */
	public int getId(){
		return id;
	}
	public void setId(int v){
		this.id=v;
	}
	/**
	 * Here type is a String that starts null, whereas the activity and faction records use an int
	 * type.
	 */
	public String type=null;
	/**
	 * 任务类型
	 */
	public String getType(){
		return type;
	}
	public void setType(String v){
		this.type=v;
	}
	public int param=0;
	/**
	 * 目标
	 */
	public int getParam(){
		return param;
	}
	public void setParam(int v){
		this.param=v;
	}
}
