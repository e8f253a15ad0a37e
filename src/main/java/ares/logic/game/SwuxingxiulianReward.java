/*
 * Holds one record with an id, an LvMin and LvMax pair, an int Cost, a long RewardExp and a list
 * LvAndMulti of SLvMulit entries. Scalar fields start at 0 and the list at null, all are public
 * with plain accessors, and compareTo orders records by id.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SwuxingxiulianReward implements ConvMain.Checkable,Comparable<SwuxingxiulianReward> {
	@Override
	public int compareTo(SwuxingxiulianReward o) {
			return this.id - o.id;
	}	

	static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
	
	
	public SwuxingxiulianReward() {} 
	
	public SwuxingxiulianReward(SwuxingxiulianReward arg) {
			this.id = arg.id;
			this.LvMin = arg.LvMin;
			this.LvMax = arg.LvMax;
			this.Cost = arg.Cost;
			this.RewardExp = arg.RewardExp;
			// Assigning the list copies only the reference, so the copy and the source share one
			// ArrayList and changes made through either show in both.
			this.LvAndMulti = arg.LvAndMulti;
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
		
		public int LvMin = 0;
		
		public int getLvMin() {
			return this.LvMin;
		}
	
	
		public void setLvMin(int v) {
			this.LvMin = v;
		}
		
		public int LvMax = 0;
		
		public int getLvMax() {
			return this.LvMax;
		}
	
	
		public void setLvMax(int v) {
			this.LvMax = v;
		}
		
		public int Cost = 0;
		
		public int getCost() {
			return this.Cost;
		}
	
	
		public void setCost(int v) {
			this.Cost = v;
		}
		
		/**
		 * RewardExp is a long, unlike the int fields around it.
		 */
		public long RewardExp = 0;
		public ArrayList<SLvMulit> LvAndMulti;
		public long getRewardExp() {
			return this.RewardExp;
		}
		
		public void setRewardExp(long v) {
			this.RewardExp = v;
		}
	
				
		public ArrayList<SLvMulit> getLvAndMulti() {
			return this.LvAndMulti;
		}
		
		public void setLvAndMulti(ArrayList<SLvMulit> v) {
			this.LvAndMulti = v;
		}
	}
