/*
 * Holds an awardid with an int probability, both public, defaulting to 0 and reachable through
 * plain getters and setters, plus a copy constructor; it has no id and no ordering.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class chestaward implements ConvMain.Checkable {

	static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
	
	
	public chestaward() {} 
	
	/**
	 * Both fields are ints, so the copy shares nothing with its source.
	 */
	public chestaward(chestaward arg) {
			this.awardid = arg.awardid;
			this.probability = arg.probability;
					}
	
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs) {
	}
	
					
		public int awardid = 0;
		
		public int getAwardid() {
			return this.awardid;
		}
	
	
		public void setAwardid(int v) {
			this.awardid = v;
		}
		
		public int probability = 0;
		
		public int getProbability() {
			return this.probability;
		}
	
	
		public void setProbability(int v) {
			this.probability = v;
		}
		
	}
