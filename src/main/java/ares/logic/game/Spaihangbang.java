/*
 * Holds one record keyed by an int id with a servergroup, two type strings, an innum count, an int
 * awarddate and a String awardtime. Fields are public and also reachable through plain getters and
 * setters, the copy constructor copies all seven fields, and compareTo sorts records by id.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class Spaihangbang implements ConvMain.Checkable,Comparable<Spaihangbang> {
	@Override
	public int compareTo(Spaihangbang o) {
			// Returns the id difference, so a sorted collection lists ids ascending; id 10 against
			// id 4 gives 6, placing 10 after 4.
			return this.id - o.id;
	}	

	static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
	
	
	public Spaihangbang() {} 
	
	/**
	 * Copies each field; the String fields end up referring to the same String objects as the
	 * source.
	 */
	public Spaihangbang(Spaihangbang arg) {
			this.id = arg.id;
			this.servergroup = arg.servergroup;
			this.type1 = arg.type1;
			this.type2 = arg.type2;
			this.innum = arg.innum;
			this.awarddate = arg.awarddate;
			this.awardtime = arg.awardtime;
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
		
		public String servergroup = null;
		
		public String getServergroup() {
			return this.servergroup;
		}
	
	
		public void setServergroup(String v) {
			this.servergroup = v;
		}
		
		public String type1 = null;
		
		public String getType1() {
			return this.type1;
		}
	
	
		public void setType1(String v) {
			this.type1 = v;
		}
		
		public String type2 = null;
		
		public String getType2() {
			return this.type2;
		}
	
	
		public void setType2(String v) {
			this.type2 = v;
		}
		
		public int innum = 0;
		
		public int getInnum() {
			return this.innum;
		}
	
	
		public void setInnum(int v) {
			this.innum = v;
		}
		
		public int awarddate = 0;
		
		public int getAwarddate() {
			return this.awarddate;
		}
	
	
		public void setAwarddate(int v) {
			this.awarddate = v;
		}
		
		public String awardtime = null;
		
		public String getAwardtime() {
			return this.awardtime;
		}
	
	
		public void setAwardtime(String v) {
			this.awardtime = v;
		}
		
	}
