/*
 * Derives the server level from the number of days the server has been open, using
 * SServerLevelConfig entries keyed by day. serverOpenedDays counts days from the open time to
 * WorldTime now, with days split at the CLEAR_TIME_HOUR setting. getServerLevel walks back to the
 * nearest configured day. The two day-count methods walk forward to the next configured step.
 * refreshServerLevel saves the level in the ServerInfo record, and the send methods push level and
 * days to one role or to a list of roles.
 */
package ares.logic;

import ares.log.Logger;
import ares.logic.main.ConfigManager;
import ares.logic.main.Gs;
import ares.logic.role.SServerLevelConfig;
import ares.logic.role.SServerLogicOpenTime;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

public class ServerInfoManager
{
    private static final Logger logger=Logger.getLogger(ServerInfoManager.class);
    private static  ServerInfoManager instance=new ServerInfoManager();
	
	private ServerInfoManager()
	{

	}
	
	public static ServerInfoManager getInstance()
	{
		return instance;
	}
	
	/**
	 * 服务器 下阶段等级升级天数（用于前端展示）
	 * @return
	 */
	public  int getNextServerLevelDays()
	{
		int openedDays=serverOpenedDays();
		Map<Integer, SServerLevelConfig> serverLevelMap=ConfigManager.getInstance().getConf(SServerLevelConfig.class);
		// Collections.max throws NoSuchElementException when the config map is empty.
		int maxDay=Collections.max(serverLevelMap.keySet());
		if (openedDays>=maxDay)
		{
			return 0;
		}
		int nextLevelDays=0;
		// Counts days forward from tomorrow until a configured day is hit. With day 3 open and
		// entries at 1, 5 and 10, i=4 finds nothing and i=5 matches, so the result is 2.
		for (int i=openedDays+1;i<=maxDay;i++)
		{
			nextLevelDays++;
			SServerLevelConfig serverLevelConfig=serverLevelMap.get(i);
			if (serverLevelConfig!=null)
			{
				break;
			}
		}
		return nextLevelDays;
	}
	
	
	
	/**
	 * 根据等级获得 到达该等级需要的开服天数（用于前端展示）
	 * @param serverLevel
	 * @return
	 */
	public  int getServerLevelDaysByLevel(int serverLevel)
	{
		int openedDays=serverOpenedDays();
		int daysAssignLevel=0;
		Map<Integer, SServerLevelConfig> serverLevelMap=ConfigManager.getInstance().getConf(SServerLevelConfig.class);
		int maxDay=Collections.max(serverLevelMap.keySet());
		// Takes the first entry in the map's iteration order whose level reaches serverLevel. If
		// none does, daysAssignLevel stays 0 and the check below returns 0.
		for (SServerLevelConfig serverLevelConfig:serverLevelMap.values())
		{
			if (serverLevelConfig!=null&&serverLevelConfig.getServerLevel()>=serverLevel)
			{
				daysAssignLevel=serverLevelConfig.getId();
				break;
			}
		}
		if (openedDays>=maxDay||openedDays>=daysAssignLevel)
		{
			return 0;
		}
		int nextLevelDays=0;
		// Same forward walk, but it stops only at a day whose level reaches the target. If the
		// walk ends without a match, the result is maxDay minus openedDays.
		for (int i=openedDays+1;i<=maxDay;i++)
		{
			nextLevelDays++;
			SServerLevelConfig serverLevelConfig=serverLevelMap.get(i);
			if (serverLevelConfig!=null&&serverLevelConfig.getServerLevel()>=serverLevel)
			{
				break;
			}
		}
		return nextLevelDays;
	}
	
	/**
	 * 刷新服务器等级信息
	 */
	public boolean refreshServerLevel()
	{
		ServerInfo serverInfo=ServerInfo.getServerInfo(false);
		serverInfo.setServerLevel(getServerLevel());
		return true;
	}
	
	/**
	 * 服务器 等级信息发送给玩家
	 */
	public boolean sendServerLevel(long roleId)
	{
		SReturnServerLevel  send=new SReturnServerLevel ();
		send.serverlevel=getInstance().getServerLevel();
		send.nextserverleveldays=getInstance().getNextServerLevelDays();
		CommonUtil.sendProtocol(roleId, send);
		return true;
	}
	
	/**
	 * 服务器 等级信息发送给在线玩家
	 */
	public boolean sendServerLevelOnline(List<Long> roleIds)
	{
		SReturnServerLevel send=new SReturnServerLevel ();
		send.serverlevel=getInstance().getServerLevel();
		send.nextserverleveldays=getInstance().getNextServerLevelDays();
		Procedure.psend(roleIds, send);
		return true;
	}
	
	
	/**
	 * 获得当前服务器等级
	 */
	public  int getServerLevel()
	{
		int openedDays = serverOpenedDays();
		SServerLevelConfig serverLevelConfig = null;
		while (true) {
			// Reads downward from today until a configured day appears. With 7 days open and
			// entries at 1 and 5, it reads 7 and 6, then stops at 5. With nothing configured at or
			// below today, it logs and returns 0.
			if (openedDays < 1) {
				logger.error("服务器开服配置表没有1天的值");
				return 0;
			}

			serverLevelConfig = ConfigManager.getInstance().getConf(SServerLevelConfig.class).get(openedDays);
			openedDays--;
			if (serverLevelConfig != null) {
				break;
			}
		}
		return serverLevelConfig.getServerLevel();
	}
	
	
	/**
	 * 以clearTime为分界线，计算server开了多少天，不足1天算1天，刚开服就几点钟当天就算1天。
	 * @return
	 */
	public int serverOpenedDays()
	{
		int result = 0;
		
		try
		{
			long now = WorldTime.getInstance().getTimeInMillis();
			result = getDaysBetween(now, getServerOpenTime());
		} catch (Exception e)
		{
			// Any failure is printed and swallowed, so the method returns 0. getServerLevel then
			// treats that value as its error case.
			e.printStackTrace();
		}
		
		return result;
	}
	
    /**
     * 获取开服时间
     * 
     * @return
     */
    public long getServerOpenTime()
    {
    	int serverId = ConfigManager.getGsZoneId();
    	
    	long openTime = 0;
    	
		SServerLogicOpenTime  serverOpenTimeConf  = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(serverId);
    	if(serverOpenTimeConf == null)
    	{
    		// Without a zone entry, the process start time from Gs serves as the open time.
    		openTime = Gs.getStartTime();
    		logger.info("服务器开服配置表中不存在当前服务器信息,开服时间:"+openTime);
    	}
    	else
    	{
    		String openTimeStr = serverOpenTimeConf.getOpenTime();
    		openTime =  TimeUtils.parseDate(openTimeStr);
    	}
    	return openTime;
    }
	
	/**
	 * 从开始服务到现在经过了多少天。
	 * @param currentTime
	 * @param openServerTime
	 * @return
	 */
	private int getDaysBetween(long currentTime, long openServerTime)
	{
		// The day numbers for both times share the same clear hour. The +1 counts the opening day
		// itself, so an open time and a current time in the same day give 1.
		return TimeUtils.getDayByConfig(currentTime,EnumerManager.getIntegerValue("CLEAR_TIME_HOUR")) -TimeUtils.getDayByConfig(openServerTime,EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"))+ 1;
	}

}
