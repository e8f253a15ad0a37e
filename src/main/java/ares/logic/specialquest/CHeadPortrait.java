/*
 * Holds only an int id, default 0, with a getter, a setter and a copy constructor; instances sort
 * ascending by id, and checkValid does nothing.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class CHeadPortrait implements ConvMain.Checkable, Comparable<CHeadPortrait> {
	@Override
	public int compareTo(CHeadPortrait x) {
		return this.id - x.id;
	}
	
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }
	
	public CHeadPortrait() {
		//默认无参构造函数
	}
	
	public CHeadPortrait(CHeadPortrait x) {
		// Copying only id is a full copy, since id is the sole field.
		this.id = x.id;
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
}
