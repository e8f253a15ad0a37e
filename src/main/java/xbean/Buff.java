/*
 * Defines one Buff record as an xdb.Bean. Scalar fields such as id, times, round, tiers, amount
 * and addround each have a getter and a setter. The effects and repositoryeffects maps of Integer
 * to Float have getters only.
 */
package xbean;

public interface Buff extends xdb.Bean {
	/**
	 * copy and the five to... conversions all return Buff, so callers keep this interface whatever
	 * form they convert to.
	 */
	public Buff copy();
	public Buff toPoolData();
	public Buff toData();
	public Buff toBean();
	public Buff toDataIf();
	public Buff toBeanIf();

	public int getId();
	public long getAttachtime();
	public long getTime();
	public int getRound();
	public int getTiers();
	public long getAmount();
	public java.util.Map<Integer, Float> getEffects();
	public java.util.Map<Integer, Float> getEffectsAsData();
	public int getFighterindex();
	/**
	 * repositoryeffects has no setter, so it is changed by editing the map the getter returns.
	 */
	public java.util.Map<Integer, Float> getRepositoryeffects();
	public java.util.Map<Integer, Float> getRepositoryeffectsAsData();
	public int getAddround();
	public void setId(int _v_);
	public void setAttachtime(long _v_);
	public void setTime(long _v_);
	public void setRound(int _v_);
	public void setTiers(int _v_);
	public void setAmount(long _v_);
	public void setFighterindex(int _v_);
	public void setAddround(int _v_);
}
