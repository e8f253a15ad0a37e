/*
 * Describes a monster as an xdb.Bean. It holds the monsterid, shape, bodysize, type and prefix,
 * the level with hp, uplimithp and mp, and nested BasicFightProperties and BuffAgent beans. It
 * also holds effects and finalattrs maps, lists of BattleAI, MonsterSkill and immune buff ids, and
 * monsterroleid and xkbreaklv.
 */
package xbean;

public interface Monster extends xdb.Bean {
	public Monster copy();
	public Monster toPoolData();
	public Monster toData();
	public Monster toBean();
	public Monster toDataIf();
	public Monster toBeanIf();

	public int getMonsterid();
	public int getShape();
	public int getLevel();
	public int getBodysize();
	public int getHp();
	public int getUplimithp();
	public int getMp();
	/**
	 * bfp has no setter, so its contents are changed through the object the getter returns;
	 * buffagent works the same way.
	 */
	public BasicFightProperties getBfp();
	public BasicFightProperties getBfpAsData();
	public java.util.Map<Integer, Float> getEffects();
	public java.util.Map<Integer, Float> getEffectsAsData();
	public java.util.Map<Integer, Float> getFinalattrs();
	public java.util.Map<Integer, Float> getFinalattrsAsData();
	public BuffAgent getBuffagent();
	public BuffAgent getBuffagentAsData();
	/**
	 * The ais, skills and immunebuffs lists also have getters only and are edited in place.
	 */
	public java.util.List<BattleAI> getAis();
	public java.util.List<BattleAI> getAisAsData();
	public int getType();
	public java.util.List<MonsterSkill> getSkills();
	public java.util.List<MonsterSkill> getSkillsAsData();
	public java.util.List<Integer> getImmunebuffs();
	public java.util.List<Integer> getImmunebuffsAsData();
	public int getPrefix();
	public long getMonsterroleid();
	public int getXkbreaklv();
	public void setMonsterid(int _v_);
	public void setShape(int _v_);
	public void setLevel(int _v_);
	public void setBodysize(int _v_);
	public void setHp(int _v_);
	public void setUplimithp(int _v_);
	public void setMp(int _v_);
	public void setType(int _v_);
	public void setPrefix(int _v_);
	public void setMonsterroleid(long _v_);
	public void setXkbreaklv(int _v_);
}
