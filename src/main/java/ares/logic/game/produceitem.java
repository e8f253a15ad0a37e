/*
 * Holds a produceitemid with an int weight, both public and defaulting to 0, with plain getters
 * and setters and a copy constructor; it has no id field and no ordering.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class produceitem implements ConvMain.Checkable {

	static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
	
	
	public produceitem() {} 
	
	public produceitem(produceitem arg) {
			this.produceitemid = arg.produceitemid;
			this.weight = arg.weight;
					}
	
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs) {
	}
	
					
		public int produceitemid = 0;
		
		public int getProduceitemid() {
			return this.produceitemid;
		}
	
	
		public void setProduceitemid(int v) {
			this.produceitemid = v;
		}
		
		/**
		 * weight is stored as given; nothing here normalises it or checks its sign.
		 */
		public int weight = 0;
		
		public int getWeight() {
			return this.weight;
		}
	
	
		public void setWeight(int v) {
			this.weight = v;
		}
		
	}
