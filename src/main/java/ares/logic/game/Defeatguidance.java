/*
 * Keeps an id, an icon String and a level int as public fields with accessors; records compare by
 * id and the Checkable hook accepts everything.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class Defeatguidance implements ConvMain.Checkable , Comparable<Defeatguidance> {
	@Override
	public int compareTo(Defeatguidance o) {
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public Defeatguidance (){}
	
	/**
	 * Copies id, icon and level; icon stays null if arg had none.
	 */
	public Defeatguidance(Defeatguidance arg) {
		this.id = arg.id;
		this.icon = arg.icon;
		this.level = arg.level;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
	
		/* Q_INT -- 表ID   */
		public int id = 0;
		public int getId() {
			return id;
		}
		public void setId(int id) {
			this.id=id;
		}
	
		/* Q_STRING -- 引导图标   */
		public String icon = null;
		public String getIcon() {
			return icon;
		}
		public void setIcon(String icon) {
			this.icon=icon;
		}
	
		/* Q_INT -- 等级限制   */
		public int level = 0;
		/**
		 * level is stored as any int; no minimum or maximum is enforced.
		 */
		public int getLevel() {
			return level;
		}
		public void setLevel(int level) {
			this.level=level;
		}
}
