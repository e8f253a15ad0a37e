/*
 * Pairs a map of Integer keys to Float attribute values with an Integer-to-Integer skills map in a
 * Bean type, plus four settable int scalars.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface XiaKeFinalAttrs extends Bean {
	public XiaKeFinalAttrs copy();

	public XiaKeFinalAttrs toPoolData();

	public XiaKeFinalAttrs toData();

	public XiaKeFinalAttrs toBean();

	public XiaKeFinalAttrs toDataIf();

	public XiaKeFinalAttrs toBeanIf();

	/**
	 * Each map has a plain and an AsData getter but no setter, unlike the four int scalars below.
	 */
	public Map<Integer, Float> getFinalattrs();

	public Map<Integer, Float> getFinalattrsAsData();

	public Map<Integer, Integer> getSkills();

	public Map<Integer, Integer> getSkillsAsData();

	public int getXiakelevel();

	public int getColor();

	public int getStage();

	public int getXiakemp();

	public void setXiakelevel(int _v_);

	public void setColor(int _v_);

	public void setStage(int _v_);

	public void setXiakemp(int _v_);
}
