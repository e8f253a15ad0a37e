/*
 * Holds one sub-save's ids, count target, conflicts and scores, built either from a config row or
 * as a default needing one count. The score getters take a role id but return the same configured
 * value for every role.
 */
package ares.logic.instancezone.conf;

import ares.logic.fuben.SFubenchildrenjindu;

import java.util.LinkedList;
import java.util.List;

/**
 * 子进度配置. A sub-save id carries its save in the digits above the last two and its zone in
 * the digits above the last four, so 2010301 belongs to save 20103 of zone 201.
 */
public class SubSaveConfig
{
	public final int subSaveId;
	public final int belongSaveId;
	public final int belongInstzoneId;
	/** count at which the sub-save is complete */
	public final int maxCount;
	/** sub-saves that, once complete, stop this one from counting */
	public final List<Integer> conflictSubSaveIds = new LinkedList<Integer>();
	private final int eachScore;
	private final int finishScore;

	/** a default sub-save: complete at its first count, worth no score */
	public SubSaveConfig(int subSaveId)
	{
		this.subSaveId = subSaveId;
		this.belongSaveId = subSaveId / 100;
		this.belongInstzoneId = subSaveId / 10000;
		this.maxCount = 1;
		this.eachScore = 0;
		this.finishScore = 0;
	}

	public SubSaveConfig(SFubenchildrenjindu conf)
	{
		this.subSaveId = conf.id;
		this.belongSaveId = conf.id / 100;
		this.belongInstzoneId = conf.id / 10000;
		// maxCount is at least 1 even when the config gives 0 or a negative number, so a sub-save
		// always needs at least one count.
		this.maxCount = Math.max(1, conf.num);
		this.eachScore = toInt(conf.eachpoint);
		this.finishScore = toInt(conf.finishpoint);
	}

	/** score a role gets for each count */
	public int getEachScore(long roleId)
	{
		// The role id is not used; every role gets the configured score.
		return eachScore;
	}

	/** score a role gets when the sub-save is complete */
	public int getFinishScore(long roleId)
	{
		return finishScore;
	}

	private static int toInt(String s)
	{
		// Null or blank text counts as 0, decimals are truncated so "12.5" gives 12, and other
		// text throws NumberFormatException while loading.
		return null == s || s.trim().isEmpty() ? 0 : Double.valueOf(s.trim()).intValue();
	}
}
