/*
 * Stores a level number and the experience it requires as two public ints. There is no id field
 * and no Comparable, so ordering needs an explicit Comparator.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class Explist implements ConvMain.Checkable  {
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public Explist (){}
	
	public Explist(Explist arg) {
		this.upgrad = arg.upgrad;
		this.upgradexp = arg.upgradexp;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
	
		/* Q_INT -- 等级 id   */
		public int upgrad = 0;
		/**
		 * Neither value is checked, so nothing here ensures upgradexp rises with upgrad.
		 */
		public int getUpgrad() {
			return upgrad;
		}
		public void setUpgrad(int upgrad) {
			this.upgrad=upgrad;
		}
	
		/* Q_INT -- 人物所需经验   */
		public int upgradexp = 0;
		public int getUpgradexp() {
			return upgradexp;
		}
		public void setUpgradexp(int upgradexp) {
			this.upgradexp=upgradexp;
		}
}
