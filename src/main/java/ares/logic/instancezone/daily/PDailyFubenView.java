/*
 * Transaction that lets a role enter a daily dungeon only if that dungeon is on today's list. It
 * reads today's config index and loads that config. It enters the zone when one of the config's
 * dungeons has the requested id; otherwise it logs an error and returns false.
 */
package ares.logic.instancezone.daily;

import ares.logic.fuben.DailyFuben;
import ares.logic.fuben.SDailyFubenConfig;
import ares.logic.instancezone.Module;
import ares.logic.instancezone.PRequestEnterInstZone;
import ares.logic.main.ConfigManager;

import xdb.Procedure;

public class PDailyFubenView extends Procedure
{
	private long roleId;
	public int zongId;
	public PDailyFubenView(long roleid, int zongId)
	{
		roleId = roleid;
		this.zongId = zongId;
	}
	
	@Override
	protected boolean process() throws Exception
	{
		int todayFubenIndex = TodayDailyInstanceZone.getTodayDailyInstanceZone(true).getTodayFubenIndex();
		SDailyFubenConfig dailyConf = ConfigManager.getInstance().getConf(SDailyFubenConfig.class).get(todayFubenIndex);
		if (null == dailyConf)
		{
			Module.logger.error("SDailyFubenConfig is NULL, while PDailyFubenView.process, todayFubenIndex="+todayFubenIndex);
			return false;
		}
		
		for (DailyFuben fuben : dailyConf.getFuben() )
		{
			// Runs the entry inside this procedure through call(), so the entry's result becomes
			// this procedure's result.
			if (fuben.getFubenid() == zongId)
					return new PRequestEnterInstZone(roleId, zongId, 0).call();
		}
		
		Module.logger.error("DailyFuben is NULL, while PDailyFubenView.process, todayFubenIndex="+todayFubenIndex+" todayFubenIndex= "+zongId);
		return false;
	}

}
