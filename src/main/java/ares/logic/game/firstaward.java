/*
 * Holds an id paired with an int awardid, with public fields, plain accessors, a copy constructor
 * and compareTo ordering by id.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class firstaward implements ConvMain.Checkable,Comparable<firstaward> {
	@Override
	public int compareTo(firstaward o) {
			// Ids 4 and 1 give 3, so the record with id 1 sorts first.
			return this.id - o.id;
	}	

	static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
	
	
	public firstaward() {} 
	
	public firstaward(firstaward arg) {
			this.id = arg.id;
			this.awardid = arg.awardid;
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
		
		public int awardid = 0;
		
		public int getAwardid() {
			return this.awardid;
		}
	
	
		public void setAwardid(int v) {
			this.awardid = v;
		}
		
	}
