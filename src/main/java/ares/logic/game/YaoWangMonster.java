/*
 * Holds three ints, npcid, battleid and awardid, each defaulting to 0, with public fields, plain
 * getters and setters and a copy constructor; it has no id field and no ordering.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class YaoWangMonster implements ConvMain.Checkable {

	static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
	
	
	public YaoWangMonster() {} 
	
	/**
	 * Copies all three ints, so the new record shares nothing with its source.
	 */
	public YaoWangMonster(YaoWangMonster arg) {
			this.npcid = arg.npcid;
			this.battleid = arg.battleid;
			this.awardid = arg.awardid;
					}
	
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs) {
	}
	
					
		public int npcid = 0;
		
		public int getNpcid() {
			return this.npcid;
		}
	
	
		public void setNpcid(int v) {
			this.npcid = v;
		}
		
		public int battleid = 0;
		
		public int getBattleid() {
			return this.battleid;
		}
	
	
		public void setBattleid(int v) {
			this.battleid = v;
		}
		
		public int awardid = 0;
		
		public int getAwardid() {
			return this.awardid;
		}
	
	
		public void setAwardid(int v) {
			this.awardid = v;
		}
		
	}
