/*
 * Wraps a single int, atlas, with accessors, a copy constructor and an empty validity check; it
 * has no id and no ordering.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class Illustration implements ConvMain.Checkable  {
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public Illustration (){}
	
	public Illustration(Illustration arg) {
		this.atlas = arg.atlas;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
	
		/* Q_INT -- 颜色图鉴解锁   */
		public int atlas = 0;
		public int getAtlas() {
			return atlas;
		}
		public void setAtlas(int atlas) {
			this.atlas=atlas;
		}
}
