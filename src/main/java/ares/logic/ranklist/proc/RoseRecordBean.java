/*
 * Holds one rose ranking entry: role id, name, rose count and level. The values can only be set
 * through the four-argument constructor and read back through the getters; the no-argument
 * constructor leaves them at zero and null.
 */
package ares.logic.ranklist.proc;

public class RoseRecordBean {
	private long roleid;
	private String name;
	private int rosenum;
	private int level;

	public long getRoleid() {
		return roleid;
	}

	public String getName() {
		return name;
	}

	public int getRosenum() {
		return rosenum;
	}

	public int getLevel() {
		return level;
	}

	public RoseRecordBean() {
		super();
	}

	public RoseRecordBean(long roleid, String name, int rosenum, int level) {
		super();
		this.roleid = roleid;
		this.name = name;
		this.rosenum = rosenum;
		this.level = level;
	}
}
