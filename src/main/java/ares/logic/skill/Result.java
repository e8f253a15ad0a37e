/*
 * Collects the outcome of buff and skill operations so that several steps can be merged into one
 * reply. addAddedBuff and addDeletedBuff keep a buff id in at most one of the two buff
 * collections, and the later call wins. updateResult folds another Result in under the same rules.
 * The getters hand out the live collections, so writes made through them skip those rules.
 */
package ares.logic.skill;

import ares.logic.buff.Buff;
import ares.logic.buff.continual.ContinualBuff;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * What a buff or skill operation did outside battle script: whether it succeeded, the attributes
 * it changed (attr id -> new value) and the buffs it added and removed.
 */
public class Result
{
	private boolean success;
	private final Map<Integer, Float> changedAttrs = new HashMap<Integer, Float>();
	private final Map<Integer, Buff> addedBuffs = new HashMap<Integer, Buff>();
	private final List<Integer> deletedBuffs = new LinkedList<Integer>();

	public Result(boolean success)
	{
		this.success = success;
	}

	public boolean isSuccess()
	{
		return success;
	}

	public void setSuccess(boolean success)
	{
		this.success = success;
	}

	/** attr id -> new value; a HashMap, sent as it is in attribute refreshes */
	public Map<Integer, Float> getChangedAttrs()
	{
		return changedAttrs;
	}

	/** buff id -> what was added */
	public Map<Integer, Buff> getAddedBuffMap()
	{
		return addedBuffs;
	}

	public List<Integer> getDeletedBuffs()
	{
		return deletedBuffs;
	}

	public void addAddedBuff(ContinualBuff buff)
	{
		// Integer.valueOf selects List.remove(Object); a bare int would remove by index instead.
		deletedBuffs.remove(Integer.valueOf(buff.getId()));
		// Stores a new Buff holding only the id, round and time, not the ContinualBuff itself.
		addedBuffs.put(buff.getId(), new Buff(buff.getId(), buff.getRound(), buff.getTime()));
	}

	public void addDeletedBuff(int buffId)
	{
		addedBuffs.remove(buffId);
		if (!deletedBuffs.contains(buffId))
			deletedBuffs.add(buffId);
	}

	/**
	 * Merges a later result into this one: it succeeds if either did, later attribute values and
	 * buff changes win.
	 */
	public Result updateResult(Result other)
	{
		if (null == other)
			return this;
		success = success || other.success;
		changedAttrs.putAll(other.changedAttrs);
		// Deletions from other are applied first, then its additions. Against this result's own
		// entries, other's change wins: if this added buff 7 and other deleted it, 7 ends up only
		// in deletedBuffs.
		for (int buffId : other.deletedBuffs)
			addDeletedBuff(buffId);
		for (Map.Entry<Integer, Buff> e : other.addedBuffs.entrySet())
		{
			deletedBuffs.remove(e.getKey());
			addedBuffs.put(e.getKey(), e.getValue());
		}
		return this;
	}

	public void clear()
	{
		changedAttrs.clear();
		addedBuffs.clear();
		deletedBuffs.clear();
	}

	@Override
	public String toString()
	{
		return "Result(" + success + ", attrs=" + changedAttrs + ", added=" + addedBuffs.keySet() + ", deleted=" + deletedBuffs + ")";
	}
}
