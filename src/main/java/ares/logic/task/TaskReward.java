/*
 * Mutable holder for the item counts, money, SMoney, experience and award map of one task commit.
 * It is filled through its setters and through the live item map.
 */
package ares.logic.task;

import ares.logic.activity.award.AwardItem;

import java.util.HashMap;
import java.util.Map;

/**
 * What committing a task paid out; a non-null reward means the commit went through. The commit
 * log reads it.
 */
public class TaskReward
{
	/**
	 * The map is final and getRewardItems returns it directly, so callers add entries to this same
	 * map instead of replacing it.
	 */
	private final Map<Integer, Integer> rewardItems = new HashMap<Integer, Integer>();
	private long rewardMoney;
	private long rewardSMoney;
	private long rewardExp;
	/**
	 * Unlike rewardItems, this map can be replaced as a whole through setRewardResult.
	 */
	private Map<Integer, AwardItem> rewardResult = new HashMap<Integer, AwardItem>();

	/** item id -> count */
	public Map<Integer, Integer> getRewardItems()
	{
		return rewardItems;
	}

	public long getRewardMoney()
	{
		return rewardMoney;
	}

	public void setRewardMoney(long rewardMoney)
	{
		this.rewardMoney = rewardMoney;
	}

	public long getRewardSMoney()
	{
		return rewardSMoney;
	}

	public void setRewardSMoney(long rewardSMoney)
	{
		this.rewardSMoney = rewardSMoney;
	}

	public long getRewardExp()
	{
		return rewardExp;
	}

	public void setRewardExp(long rewardExp)
	{
		this.rewardExp = rewardExp;
	}

	/** the awards handed out, by award type */
	public Map<Integer, AwardItem> getRewardResult()
	{
		return rewardResult;
	}

	public void setRewardResult(Map<Integer, AwardItem> rewardResult)
	{
		this.rewardResult = rewardResult;
	}
}
