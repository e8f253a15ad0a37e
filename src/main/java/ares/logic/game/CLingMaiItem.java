/*
 * Holds, for one id, the current model number and the next one, in a mutable record sorted by id
 * and copied field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CLingMaiItem implements ConvMain.Checkable, Comparable<CLingMaiItem>{
	/**
	 * Ascending by id; ids 1 and 2 give -1, so 1 sorts first, which holds while the difference
	 * fits in an int.
	 */
	public int compareTo(CLingMaiItem o) {
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CLingMaiItem() {}
	
	//dup
	public CLingMaiItem(CLingMaiItem arg) {
		this.id = arg.id;
		this.currentlevel = arg.currentlevel;
		this.nextlevel = arg.nextlevel;
	}
	
	//域校验
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		}
	
	/* id */
	public int id = 0; 
	public int getId() { 
		return this.id; 
	}
	public void setId(int v) { 
		this.id = v;;
	}
	/* 当前模型 */
	public int currentlevel = 0; 
	public int getCurrentlevel() { 
		return this.currentlevel; 
	}
	public void setCurrentlevel(int v) { 
		this.currentlevel = v;;
	}
	/* 下级模型 */
	public int nextlevel = 0; 
	public int getNextlevel() { 
		return this.nextlevel; 
	}
	public void setNextlevel(int v) { 
		this.nextlevel = v;;
	}
}
