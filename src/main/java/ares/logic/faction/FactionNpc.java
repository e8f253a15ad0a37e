/*
 * Wraps the guild NPC record stored under a faction key and exposes its animal NPC key.
 * getFactionNpc chooses between a read-only select and a writable get on the table.
 */
package ares.logic.faction;

import xbean.FactionNpcInfo;
import xbean.Pod;

import xtable.Factionnpc;

public class FactionNpc
{

	private final long factionKey;
	private final FactionNpcInfo xFactionNpcInfo;
	
	public FactionNpc(long factionKey, FactionNpcInfo xFactionNpcInfo)
	{
		this.factionKey = factionKey;
		this.xFactionNpcInfo = xFactionNpcInfo;
	}
	
	/**
	 * Never returns null. With readOnly false, a missing record is inserted into the table as a
	 * side effect of the lookup.
	 */
	public static FactionNpc getFactionNpc(long factionKey, boolean readOnly)
	{
		FactionNpcInfo factionNpcInfo;
		if (readOnly)
		{
			factionNpcInfo = Factionnpc.select(factionKey);
		}
		else
		{
			factionNpcInfo = Factionnpc.get(factionKey);
		}
		if (null == factionNpcInfo)
		{
			// read-only callers get a detached default; writers create and store a new record
			if (readOnly)
			{
				factionNpcInfo = Pod.newFactionNpcInfoData();
			}
			else
			{
				factionNpcInfo = Pod.newFactionNpcInfo();
				Factionnpc.insert(factionKey, factionNpcInfo);
			}
		}
		return new FactionNpc(factionKey, factionNpcInfo);
	}
	
	public long getFactionKey()
	{
		return factionKey;
	}
	
	public long getAnimalNpcKey()
	{
		return xFactionNpcInfo.getAnimalnpckey();
	}
	
	public void setAnimalNpcKey(long npcKey)
	{
		// Writes straight through to the wrapped record held by this object; nothing is cached
		// here.
		xFactionNpcInfo.setAnimalnpckey(npcKey);
	}

}
