/*
 * Holds a battleid with an int battleprobability, as public fields with plain accessors and a copy
 * constructor; it has no id and defines no ordering.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class battlelist implements ConvMain.Checkable {

	static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
	
	
	public battlelist() {} 
	
	public battlelist(battlelist arg) {
			this.battleid = arg.battleid;
			this.battleprobability = arg.battleprobability;
					}
	
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs) {
	}
	
					
		public int battleid = 0;
		
		public int getBattleid() {
			return this.battleid;
		}
	
	
		public void setBattleid(int v) {
			this.battleid = v;
		}
		
		/**
		 * battleprobability is an int defaulting to 0; this class applies no range or total to it.
		 */
		public int battleprobability = 0;
		
		public int getBattleprobability() {
			return this.battleprobability;
		}
	
	
		public void setBattleprobability(int v) {
			this.battleprobability = v;
		}
		
	}
