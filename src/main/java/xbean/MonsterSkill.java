/*
 * Holds one monster skill entry as an xdb.Bean: a skill id, a skill level and a castrate, each an
 * int with a getter and a setter.
 */
package xbean;

public interface MonsterSkill extends xdb.Bean {
	public MonsterSkill copy();
	public MonsterSkill toPoolData();
	public MonsterSkill toData();
	public MonsterSkill toBean();
	public MonsterSkill toDataIf();
	public MonsterSkill toBeanIf();

	public int getId();
	public int getSkilllevel();
	public int getCastrate();
	public void setId(int _v_);
	public void setSkilllevel(int _v_);
	public void setCastrate(int _v_);
}
