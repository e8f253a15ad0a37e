/*
 * Holds one record of an id and a LimitNumber, with public fields mirrored by plain getters and
 * setters, a field-by-field copy constructor and ordering by id through compareTo.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SinvitationAward implements ConvMain.Checkable,Comparable<SinvitationAward> {
	@Override
	public int compareTo(SinvitationAward o) {
			// Orders records by ascending id by subtracting ids; id 3 against id 5 gives -2, so 3
			// sorts first.
			return this.id - o.id;
	}	

	static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
	
	
	public SinvitationAward() {} 
	
	public SinvitationAward(SinvitationAward arg) {
			this.id = arg.id;
			this.LimitNumber = arg.LimitNumber;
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
		
		public int LimitNumber = 0;
		
		public int getLimitNumber() {
			return this.LimitNumber;
		}
	
	
		public void setLimitNumber(int v) {
			this.LimitNumber = v;
		}
		
	}
