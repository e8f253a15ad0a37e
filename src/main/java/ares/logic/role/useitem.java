/*
 * Configuration record of an int itemid and an int itemnum, both zero by default, copyable through
 * its copy constructor; checkValid performs no checks.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class useitem implements ConvMain.Checkable
{
	static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}

	public useitem() {}
	/**
	 * Copies both ints by value from arg.
	 */
	public useitem(useitem arg) {this.itemid = arg.itemid; this.itemnum = arg.itemnum;}

	public void checkValid(Map<String,Map<Integer,? extends Object>> objs) {}

	public int itemid = 0;

	public int getItemid() {return this.itemid;}
	public void setItemid(int v) {this.itemid = v;}

	public int itemnum = 0;

	public int getItemnum() {return this.itemnum;}
	public void setItemnum(int v) {this.itemnum = v;}
}
