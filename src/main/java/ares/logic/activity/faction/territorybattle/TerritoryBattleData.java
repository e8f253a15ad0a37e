/*
 * Lazily loads and caches one territory's spawn and rank records. Writable instances lock the
 * territory in the constructor, read with get, and insert a fresh record when none exists.
 * Read-only instances use select and fall back to a detached record that is never inserted. Each
 * record is loaded once per instance and reused on later calls.
 */
package ares.logic.activity.faction.territorybattle;

import java.util.Arrays;

import xbean.Pod;
import xbean.TerritoryBattleBorn;
import xbean.TerritoryBattleRank;

import xdb.Lockeys;

import xtable.Locks;
import xtable.Territorybattleborn;
import xtable.Territorybattlerank;

class TerritoryBattleData
{
	private TerritoryBattleRank xRank;
	private TerritoryBattleBorn xBorn;
	private int id;
	private boolean readonly;
	
	public TerritoryBattleData(int id, boolean readonly)
	{
		this.id = id;
		this.readonly = readonly;
		
		if(!readonly)
		{
			// The lock is taken at construction, before any get or insert on the two tables for
			// this id.
			Lockeys.lock(Locks.TERRITORY, Arrays.asList(id));
		}
	}
	
	public TerritoryBattleBorn getBorn()
	{
		if (xBorn != null)
			return xBorn;
		if (readonly)
		{
			xBorn = Territorybattleborn.select(id);
		} else
		{
			xBorn = Territorybattleborn.get(id);
		}
		if (xBorn != null)
			return xBorn;
		if (readonly)
		{
			xBorn = Pod.newTerritoryBattleBornData();
		} else
		{
			xBorn = Pod.newTerritoryBattleBorn();
			Territorybattleborn.insert(id, xBorn);
		}
		return xBorn;
	}
	
	public TerritoryBattleRank getRank()
	{
		if (xRank != null)
			return xRank;
		if (readonly)
		{
			xRank = Territorybattlerank.select(id);
		} else
		{
			xRank = Territorybattlerank.get(id);
		}
		if (xRank != null)
			return xRank;
		if (readonly)
		{
			xRank = Pod.newTerritoryBattleRankData();
		} else
		{
			xRank = Pod.newTerritoryBattleRank();
			Territorybattlerank.insert(id, xRank);
		}
		return xRank;
	}
}
