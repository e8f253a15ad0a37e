/*
 * Holds an int skill id and an int skill exp in a Bean type, each with a getter and setter, plus
 * six conversion methods.
 */
package xbean;

import xdb.Bean;

public interface XiakeLearnSkill extends Bean {
	public XiakeLearnSkill copy();

	public XiakeLearnSkill toPoolData();

	public XiakeLearnSkill toData();

	public XiakeLearnSkill toBean();

	public XiakeLearnSkill toDataIf();

	public XiakeLearnSkill toBeanIf();

	public int getSkillid();

	public int getSkillexp();

	public void setSkillid(int _v_);

	public void setSkillexp(int _v_);
}
