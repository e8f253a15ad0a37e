/*
 * Config row keyed by id with double win and lose values. Rows sort ascending by id, the copy
 * constructor copies all three fields, and checkValid accepts every row unchanged.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class PKWuxunConfigGuanzhi implements ConvMain.Checkable, Comparable<PKWuxunConfigGuanzhi> {
	@Override
	public int compareTo(PKWuxunConfigGuanzhi o) {
	    // Returns the id difference, so row 2 sorts before row 5 because the result is -3.
	    return id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public PKWuxunConfigGuanzhi() {
	}
	public PKWuxunConfigGuanzhi(PKWuxunConfigGuanzhi arg) 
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
	public double win = 0.0; 
	public double getWin() {
		return this.win; 
	}
	public void setWin(double v) {
		this.win = v; 
	}
	public double lose = 0.0; 
	public double getLose() {
		return this.lose; 
	}
	public void setLose(double v) {
		this.lose = v; 
	}
}
