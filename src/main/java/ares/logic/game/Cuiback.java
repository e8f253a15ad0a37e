/*
 * Pairs an int id with a name String; records are ordered by id and the validity check is empty.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class Cuiback implements ConvMain.Checkable , Comparable<Cuiback> {
	@Override
	public int compareTo(Cuiback o) {
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public Cuiback (){}
	
	/**
	 * The copy shares the name reference, but Strings are immutable, so setName on either object
	 * leaves the other unchanged.
	 */
	public Cuiback(Cuiback arg) {
		this.id = arg.id;
		this.name = arg.name;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
	
		public int id = 0;
		public int getId() {
			return id;
		}
		public void setId(int id) {
			this.id=id;
		}
	
		/* Q_STRING -- 名称显示   */
		public String name = null;
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name=name;
		}
}
