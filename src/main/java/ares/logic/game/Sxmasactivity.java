/*
 * Holds one record of an id with starttime and endtime strings, exposing public fields, plain
 * getters and setters, a copy constructor and ordering by id through compareTo.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class Sxmasactivity implements ConvMain.Checkable,Comparable<Sxmasactivity> {
	@Override
	public int compareTo(Sxmasactivity o) {
			return this.id - o.id;
	}	

	static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
	
	
	public Sxmasactivity() {} 
	
	public Sxmasactivity(Sxmasactivity arg) {
			this.id = arg.id;
			this.starttime = arg.starttime;
			this.endtime = arg.endtime;
					}
	
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs) {
	}
	
					
		public int id = 0;
		
		public int getId() {
			return this.id;
		}
	
	
		public void setId(int v) {
			this.id = v;
		}
		
		/**
		 * starttime and endtime are kept as raw strings and stay null until set; this class
		 * neither parses nor compares them.
		 */
		public String starttime = null;
		
		public String getStarttime() {
			return this.starttime;
		}
	
	
		public void setStarttime(String v) {
			this.starttime = v;
		}
		
		public String endtime = null;
		
		public String getEndtime() {
			return this.endtime;
		}
	
	
		public void setEndtime(String v) {
			this.endtime = v;
		}
		
	}
