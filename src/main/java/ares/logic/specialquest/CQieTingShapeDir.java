/*
 * Holds an int id and an int transformDir, both default 0, with getters, setters and a copy
 * constructor; instances sort ascending by id.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class CQieTingShapeDir implements ConvMain.Checkable, Comparable<CQieTingShapeDir> {
	@Override
	public int compareTo(CQieTingShapeDir x) {
		// The difference of ids sets the order; e.g. 8 against 8 gives 0, so the two rank as
		// equal.
		return this.id - x.id;
	}
	
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }
	
	public CQieTingShapeDir() {
		//默认无参构造函数
	}
	
	public CQieTingShapeDir(CQieTingShapeDir x) {
		this.id = x.id;
		this.transformDir = x.transformDir;
	}
	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		//不需要检查
	}
	
	public int id = 0; 

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
	public int transformDir = 0; 

	public int getTransformDir() {
		return transformDir;
	}

	public void setTransformDir(int transformDir) {
		this.transformDir = transformDir;
	}
}
