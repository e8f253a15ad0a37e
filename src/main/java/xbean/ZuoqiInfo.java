/*
 * Combines four Integer-keyed maps of ControlInfo, BloodStoneInfos and Float values with two
 * nested beans, BasicFightProperties and BuffAgent. It also has eleven settable scalars.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface ZuoqiInfo extends Bean {
	public ZuoqiInfo copy();

	public ZuoqiInfo toPoolData();

	public ZuoqiInfo toData();

	public ZuoqiInfo toBean();

	public ZuoqiInfo toDataIf();

	public ZuoqiInfo toBeanIf();

	public Map<Integer, ControlInfo> getControls();

	public Map<Integer, ControlInfo> getControlsAsData();

	public Map<Integer, BloodStoneInfos> getBloodstones();

	public Map<Integer, BloodStoneInfos> getBloodstonesAsData();

	/**
	 * The effects and finalattrs maps share the Map of Integer to Float shape that XiaKeInfo also
	 * uses for the same two names.
	 */
	public Map<Integer, Float> getEffects();

	public Map<Integer, Float> getEffectsAsData();

	public Map<Integer, Float> getFinalattrs();

	public Map<Integer, Float> getFinalattrsAsData();

	public int getZuoqikey();

	public int getZuoqiid();

	/**
	 * duetime is the only long scalar; the other ten settable scalars are all int.
	 */
	public long getDuetime();

	public int getDegree();

	public int getScore();

	public int getControltype();

	public int getStage();

	public int getTimes();

	public int getCount();

	/**
	 * bfp and buffzuoqi have only getters, so this interface cannot replace either nested object.
	 */
	public BasicFightProperties getBfp();

	public BasicFightProperties getBfpAsData();

	public BuffAgent getBuffzuoqi();

	public BuffAgent getBuffzuoqiAsData();

	public int getTransformtasklineid();

	public int getFashionid();

	public void setZuoqikey(int _v_);

	public void setZuoqiid(int _v_);

	public void setDuetime(long _v_);

	public void setDegree(int _v_);

	public void setScore(int _v_);

	public void setControltype(int _v_);

	public void setStage(int _v_);

	public void setTimes(int _v_);

	public void setCount(int _v_);

	public void setTransformtasklineid(int _v_);

	public void setFashionid(int _v_);
}
