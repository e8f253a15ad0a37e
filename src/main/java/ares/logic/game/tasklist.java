/*
 * Holds a taskid and tasktype as ints with limitmax as a String, all public with plain getters and
 * setters and a copy constructor; it has no id field and no ordering.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class tasklist implements ConvMain.Checkable {

	static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
	
	
	public tasklist() {} 
	
	public tasklist(tasklist arg) {
			this.taskid = arg.taskid;
			this.tasktype = arg.tasktype;
			this.limitmax = arg.limitmax;
					}
	
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs) {
	}
	
					
		public int taskid = 0;
		
		public int getTaskid() {
			return this.taskid;
		}
	
	
		public void setTaskid(int v) {
			this.taskid = v;
		}
		
		public int tasktype = 0;
		
		public int getTasktype() {
			return this.tasktype;
		}
	
	
		public void setTasktype(int v) {
			this.tasktype = v;
		}
		
		/**
		 * limitmax is a String, not a number, and stays null until set, so callers must parse it
		 * and handle null themselves.
		 */
		public String limitmax = null;
		
		public String getLimitmax() {
			return this.limitmax;
		}
	
	
		public void setLimitmax(String v) {
			this.limitmax = v;
		}
		
	}
