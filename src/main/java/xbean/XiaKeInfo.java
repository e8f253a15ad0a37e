/*
 * Declares a Bean type that nests other types. It has five Integer-keyed maps of int, Float, Item
 * and XiakeLearnSkill values, a BasicFightProperties, a BuffAgent and six settable int scalars.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface XiaKeInfo extends Bean {
	public XiaKeInfo copy();

	public XiaKeInfo toPoolData();

	public XiaKeInfo toData();

	public XiaKeInfo toBean();

	public XiaKeInfo toDataIf();

	public XiaKeInfo toBeanIf();

	public Map<Integer, Integer> getSkills();

	public Map<Integer, Integer> getSkillsAsData();

	public Map<Integer, Float> getEffects();

	public Map<Integer, Float> getEffectsAsData();

	public Map<Integer, Float> getFinalattrs();

	public Map<Integer, Float> getFinalattrsAsData();

	public Map<Integer, Item> getStamps();

	public Map<Integer, Item> getStampsAsData();

	/**
	 * This map ties each key to a XiakeLearnSkill, which itself carries an int skill id and an int
	 * skill exp.
	 */
	public Map<Integer, XiakeLearnSkill> getLearnskills();

	public Map<Integer, XiakeLearnSkill> getLearnskillsAsData();

	public int getId();

	public int getLevel();

	public int getScore();

	/**
	 * The nested bfp and buffxiake values have only getters, so this interface cannot replace
	 * either nested object.
	 */
	public BasicFightProperties getBfp();

	public BasicFightProperties getBfpAsData();

	public BuffAgent getBuffxiake();

	public BuffAgent getBuffxiakeAsData();

	public int getBreaklv();

	public int getOwntype();

	public int getLingfuid();

	public void setId(int _v_);

	public void setLevel(int _v_);

	public void setScore(int _v_);

	public void setBreaklv(int _v_);

	public void setOwntype(int _v_);

	public void setLingfuid(int _v_);
}
