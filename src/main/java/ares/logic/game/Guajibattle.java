/*
 * Holds a spawn entry as a battle id, a probability and an award id, all public ints with
 * accessors. There is no id-based ordering and the check is empty.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class Guajibattle implements ConvMain.Checkable  {
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public Guajibattle (){}
	
	public Guajibattle(Guajibattle arg) {
		this.battleid = arg.battleid;
		this.battleprobability = arg.battleprobability;
		this.awardid = arg.awardid;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
	
		/* Q_INT -- 刷怪ID   */
		public int battleid = 0;
		public int getBattleid() {
			return battleid;
		}
		public void setBattleid(int battleid) {
			this.battleid=battleid;
		}
	
		/* Q_INT -- 刷怪概率   */
		public int battleprobability = 0;
		/**
		 * battleprobability is a bare int with no range check; its scale is set by whatever code
		 * reads it.
		 */
		public int getBattleprobability() {
			return battleprobability;
		}
		public void setBattleprobability(int battleprobability) {
			this.battleprobability=battleprobability;
		}
	
		/* Q_INT -- 奖励ID   */
		public int awardid = 0;
		public int getAwardid() {
			return awardid;
		}
		public void setAwardid(int awardid) {
			this.awardid=awardid;
		}
}
