/*
 * Pairs a role id with one BuffAgent bean that holds the role's buffs. The interface declares a
 * setter for the id but none for the agent.
 */
package xbean;

import xdb.Bean;

public interface BuffRole extends Bean {
	public BuffRole copy();

	public BuffRole toPoolData();

	public BuffRole toData();

	public BuffRole toBean();

	public BuffRole toDataIf();

	public BuffRole toBeanIf();

	// role buff info for gameserver
	public long getRoleid();

	public BuffAgent getBuffagent();

	public BuffAgent getBuffagentAsData();

	public void setRoleid(long _v_);

}
