/*
 * Holds one record of five ints: an id, a pinjianType, a type, a parameter and an awardid. Fields
 * are public and mirrored by plain getters and setters, the copy constructor duplicates all five,
 * and compareTo ranks records by id alone, so two records with equal id compare equal whatever
 * their other values.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SpinjiandahuiAward implements ConvMain.Checkable,Comparable<SpinjiandahuiAward> {
	@Override
	public int compareTo(SpinjiandahuiAward o) {
			// With id 1 against id 4 this returns -3, so the first record sorts ahead.
			return this.id - o.id;
	}	

	static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
	
	
	public SpinjiandahuiAward() {} 
	
	public SpinjiandahuiAward(SpinjiandahuiAward arg) {
			this.id = arg.id;
			this.pinjianType = arg.pinjianType;
			this.type = arg.type;
			this.parameter = arg.parameter;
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
		
		public int pinjianType = 0;
		
		public int getPinjianType() {
			return this.pinjianType;
		}
	
	
		public void setPinjianType(int v) {
			this.pinjianType = v;
		}
		
		public int type = 0;
		
		public int getType() {
			return this.type;
		}
	
	
		public void setType(int v) {
			this.type = v;
		}
		
		public int parameter = 0;
		
		public int getParameter() {
			return this.parameter;
		}
	
	
		public void setParameter(int v) {
			this.parameter = v;
		}
		
		public int awardid = 0;
		
		public int getAwardid() {
			return this.awardid;
		}
	
	
		public void setAwardid(int v) {
			this.awardid = v;
		}
		
	}
