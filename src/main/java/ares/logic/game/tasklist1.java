/*
 * Holds a taskid, tasktype and rewards as ints with times, limitmax and description as Strings.
 * Fields are public with plain getters and setters and a copy constructor covering all six; beyond
 * what tasklist holds it adds times, rewards and description, and it has no id or ordering.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class tasklist1 implements ConvMain.Checkable {

	static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
	
	
	public tasklist1() {} 
	
	public tasklist1(tasklist1 arg) {
			this.taskid = arg.taskid;
			this.tasktype = arg.tasktype;
			this.times = arg.times;
			this.limitmax = arg.limitmax;
			this.rewards = arg.rewards;
			this.description = arg.description;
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
		 * times and limitmax are Strings that start null, so any numeric use needs parsing and a
		 * null check by the caller.
		 */
		public String times = null;
		
		public String getTimes() {
			return this.times;
		}
	
	
		public void setTimes(String v) {
			this.times = v;
		}
		
		public String limitmax = null;
		
		public String getLimitmax() {
			return this.limitmax;
		}
	
	
		public void setLimitmax(String v) {
			this.limitmax = v;
		}
		
		/**
		 * rewards is a single int, defaulting to 0.
		 */
		public int rewards = 0;
		
		public int getRewards() {
			return this.rewards;
		}
	
	
		public void setRewards(int v) {
			this.rewards = v;
		}
		
		public String description = null;
		
		public String getDescription() {
			return this.description;
		}
	
	
		public void setDescription(String v) {
			this.description = v;
		}
		
	}
