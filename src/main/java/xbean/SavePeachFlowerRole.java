/*
 * Declares an xdb Bean of four plain fields: lastsavetime as a long and totalnum, todaynum and
 * awardstatus as ints. Each is read and written through a matching getter and setter.
 */
package xbean;

import xdb.Bean;

public interface SavePeachFlowerRole extends Bean {
	public SavePeachFlowerRole copy();
	public SavePeachFlowerRole toPoolData();
	public SavePeachFlowerRole toData();
	public SavePeachFlowerRole toBean();
	public SavePeachFlowerRole toDataIf();
	public SavePeachFlowerRole toBeanIf();
	

	public long getLastsavetime();
	public int getTotalnum();
	public int getTodaynum();
	public int getAwardstatus();

	public void setLastsavetime(long lastsavetime);
	public void setTotalnum(int totalnum);
	public void setTodaynum(int todaynum);
	public void setAwardstatus(int awardstatus);
}
