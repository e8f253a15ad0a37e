/*
 * Scheduled task that submits a PFlowerRankUpdate carrying its flag when the flag is one of
 * RankListInit's three update flags; any other value does nothing.
 */
package ares.logic.ranklist;

public class RankListUpdate  extends com.goldhuman.Common.Runnable
{
	private byte flag;
	public RankListUpdate(byte f)
	{
		this.flag = f;
	}
	
	@Override
	public void run() 
	{
		if(flag == RankListInit.CAMP_DAY_UPDATE_FLAG
				|| flag == RankListInit.FLOWSER_DAY_UPDATE_FLAG)
		{
			new PFlowerRankUpdate(flag).submit();
		}
		
		if(flag == RankListInit.FLOWSER_WEEK_UPDATE_FLAG)		//每周更新排行榜
		{
			new PFlowerRankUpdate(flag).submit();
		}
	}

}
