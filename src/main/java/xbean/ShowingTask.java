/*
 * Declares an xdb Bean with an int taskid and a boolean isleader, each read and written through a
 * getter and setter.
 */
package xbean;

import xdb.Bean;

public interface ShowingTask extends Bean {
	public ShowingTask copy();
	public ShowingTask toPoolData();
	public ShowingTask toData();
	public ShowingTask toBean();
	public ShowingTask toDataIf();
	public ShowingTask toBeanIf();
	

	public int getTaskid();
	public boolean getIsleader();

	public void setTaskid(int taskid);
	public void setIsleader(boolean isleader);


}
