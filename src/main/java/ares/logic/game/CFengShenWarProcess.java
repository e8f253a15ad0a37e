/*
 * Names one stage with a processName and a time string. Stages are ordered by ascending id and
 * copied by the copy constructor, and checkValid imposes no rules.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CFengShenWarProcess implements ConvMain.Checkable, Comparable<CFengShenWarProcess>{
	@Override
	public int compareTo(CFengShenWarProcess o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public CFengShenWarProcess(){
	}
	public CFengShenWarProcess(CFengShenWarProcess arg){
		this.id = arg.id;
		this.processName = arg.processName;
		this.time = arg.time;
    }
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}
	public String processName = null;
	public String getProcessName(){
		return processName;
	}
	public void setProcessName(String v){
		processName = v;
	}
	/**
	 * The time is kept as raw text, so nothing in this class checks or parses its format.
	 */
	public String time = null;
	public String getTime(){
		return time;
	}
	public void setTime(String v){
		time = v;
	}
}
