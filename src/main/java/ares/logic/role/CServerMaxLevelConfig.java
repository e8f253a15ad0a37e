/*
 * Record holding one int maxlevel per id, defaulting to 0. It has id ordering, a field-copy
 * constructor and a validation hook that accepts any value.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class CServerMaxLevelConfig implements ConvMain.Checkable, Comparable<CServerMaxLevelConfig>{
	@Override
	public int compareTo(CServerMaxLevelConfig o) {
		return this.id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	public CServerMaxLevelConfig() {}
	/**
	 * Copies id and maxlevel; any field added later needs its own line here.
	 */
	public CServerMaxLevelConfig(CServerMaxLevelConfig arg) {
		id = arg.id;
		maxlevel = arg.maxlevel;
	}
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
	}
	public int id=0;
	public int getId() { return this.id;	}
	public void setId(int v) { this.id = v; }
	public int maxlevel=0;
	public int getMaxlevel() { return this.maxlevel;	}
	public void setMaxlevel(int v) { this.maxlevel = v; }
}
