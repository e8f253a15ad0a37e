/*
 * Removes the summary entry at the given index from the searchable faction list; the removal's
 * boolean result becomes the procedure result.
 */
package ares.logic.faction;

import xdb.Procedure;

/**
 * 移除帮派数据
 * 
 *
 */
public class PRemoveFactionInfo extends Procedure
{
	/** 帮派简要数据保存的索引 */
	private final int factionIndex;

	public PRemoveFactionInfo(int index)
	{
		factionIndex = index;
	}

	@Override
	protected boolean process() throws Exception
	{

		return SearchIdOrNameFactions.getSearchIdOrNameFactions(false)
				.removeFactionInfo(factionIndex);
	}

}
