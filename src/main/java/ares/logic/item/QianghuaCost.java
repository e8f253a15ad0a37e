/*
 * Accumulates a money cost plus per-item consumption counts keyed by item id. Callers set the
 * cost, add item amounts and read the totals back.
 */
package ares.logic.item;

import java.util.HashMap;
import java.util.Map;

public class QianghuaCost
{

	private long cost = 0; //费用

	private Map<Integer, Integer> itemCost = new HashMap<>(); //物品消耗  <物品id，消耗的个数>

	public QianghuaCost()
	{
	}

	public long getCost()
	{
		return cost;
	}

	public void setCost(long cost)
	{
		this.cost = cost;
	}

	public Map<Integer, Integer> getItemCost()
	{
		return itemCost;
	}

	public int getCostItem(int itemid)
	{
		// An item that was never added reads as 0, so callers need no null check.
		Integer number = itemCost.get(itemid);
		if (number != null)
			return number;
		return 0;
	}

	/**
	 * 添加消耗的物品数量
	 * @param itemid
	 * @param addnumber
	 */
	public void addCostItem(int itemid, int addnumber)
	{
		Integer number = itemCost.get(itemid);
		// Repeated adds for one id are summed, e.g. adding 2 and then 3 for item 10 leaves 5.
		if (number != null)
		{
			itemCost.put(itemid, number + addnumber);
		}
		else
		{
			itemCost.put(itemid, addnumber);
		}
	}


}
