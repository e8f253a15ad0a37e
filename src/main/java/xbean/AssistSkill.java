/*
 * Declares an xdb Bean with an int level and a long exp, both settable, plus copy and conversions
 * returning AssistSkill.
 */
package xbean;

import xdb.Bean;

public interface AssistSkill extends Bean {
	public AssistSkill copy();

	public AssistSkill toPoolData();

	public AssistSkill toData();

	public AssistSkill toBean();

	public AssistSkill toDataIf();

	public AssistSkill toBeanIf();

	public int getLevel();

	public long getExp();

	public void setLevel(int _v_);

	public void setExp(long _v_);

}
