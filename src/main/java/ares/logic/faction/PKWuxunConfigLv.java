/*
 * Config row with an int id and int win and lose values. compareTo orders rows ascending by id,
 * the copy constructor copies all three fields, and checkValid accepts every row.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class PKWuxunConfigLv implements ConvMain.Checkable, Comparable<PKWuxunConfigLv> {
	@Override
	public int compareTo(PKWuxunConfigLv o) {
	    return id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public PKWuxunConfigLv() {
	}
	public PKWuxunConfigLv(PKWuxunConfigLv arg) 
	{
		id = arg.id;
		win = arg.win;
		lose = arg.lose;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}
	public int id = 0; 
	public int getId() {
		return this.id; 
	}
	public void setId(int v) {
		this.id = v; 
	}
	/**
	 * win and lose are ints here, so they hold whole numbers only, and both start at 0.
	 */
	public int win = 0; 
	public int getWin() {
		return this.win; 
	}
	public void setWin(int v) {
		this.win = v; 
	}
	public int lose = 0; 
	public int getLose() {
		return this.lose; 
	}
	public void setLose(int v) {
		this.lose = v; 
	}
}
