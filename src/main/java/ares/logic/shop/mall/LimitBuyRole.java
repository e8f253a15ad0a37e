/*
 * Tracks how many of each limited-sale offer one role has bought, and decides which offers the
 * role may see and buy. getLimitBuyRole loads the role's stored LimitBuyInfos record, or creates
 * it when the role has none. Construction then zeroes daily and weekly counters whose clear time
 * has passed, so every caller reads current counts. getAllLimitBuy builds the client list from the
 * SLimitSell config. buy checks eligibility and quantity, records the count, notifies the client
 * and then runs the payment procedure.
 */
package ares.logic.shop.mall;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.main.Gs;
import ares.logic.role.vip.VipRole;
import ares.logic.shop.Module;
import ares.logic.statistics.StatisticUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SLimitSell;

import java.util.Collection;
import java.util.LinkedList;

import xbean.LimitBuyInfo;
import xbean.LimitBuyInfos;
import xbean.Pod;

import xtable.Limitbuy;

class LimitBuyRole
{
	// 限购类型,可或运算
	public static final int NO_LIMIY = 0;
	/**
	 * Each flag is one bit tested with &. Day (0x01) and week (0x08) decide which counters the
	 * resets zero. Natural day (0x02) and server open (0x04) decide how the sale window is
	 * computed. NO_LIMIY (0) makes MallRole skip this class.
	 */
	public static final int LIMITBUY_TYPE_DAY = 0x01;
	public static final int LIMITBUY_NATURAL_DAY = 0x02;
	public static final int LIMITBUY_SERVER_OPEN = 0x04;
	public static final int LIMITBUY_TYPE_WEEK = 0x08;
	
	private final long roleid;
	/**
	 * The limits map is keyed by SLimitSell id, and the resets and buy change it in place.
	 */
	private final LimitBuyInfos xlimitBuyInfos;
	
	private LimitBuyRole(long roleid,LimitBuyInfos xlimitBuyInfos)
	{
		this.roleid = roleid;
		this.xlimitBuyInfos = xlimitBuyInfos;
		
		// Resets run on every construction, read-only ones included, so a count from an earlier
		// period already reads as 0.
		dayLimitReset();
		
		weekLimitReset();
	}
	
	/**
	 * With readOnly, a role without a record gets a fresh data object that is never inserted.
	 * Otherwise a new record is inserted so that buy can store counts.
	 */
	static LimitBuyRole getLimitBuyRole(long roleid,boolean readOnly)
	{
		LimitBuyInfos limitBuyInfos;
		if(readOnly)
		{
			limitBuyInfos = Limitbuy.select(roleid);
		}
		else
		{
			limitBuyInfos = Limitbuy.get(roleid);
		}
		
		//帐号 未进行过限购
		if(null == limitBuyInfos)
		{
			if(readOnly)
			{
				limitBuyInfos = Pod.newLimitBuyInfosData();
			}
			else
			{
				limitBuyInfos = Pod.newLimitBuyInfos();
				Limitbuy.insert(roleid, limitBuyInfos);
			}
		}
		
		return new LimitBuyRole(roleid, limitBuyInfos);
	}
	
	private void dayLimitReset()
	{
		// The clear time is stamped before zeroing, so a later construction in the same period
		// returns here early.
		if(!TimeUtils.canClearAtN(xlimitBuyInfos.getLastcleartime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false))
			return;
		
		xlimitBuyInfos.setLastcleartime(WorldTime.getInstance().getTimeInMillis());
		
		for(LimitBuyInfo limit:xlimitBuyInfos.getLimits().values())
		{
			// Entries whose config row is gone are kept, because isDayLimitBuy returns false for a
			// missing id.
			if(! isDayLimitBuy(limit.getLimitbuyid()))
				continue;
			
			limit.setBuynum(0);
		}
	}
	
	private void weekLimitReset()
	{
		if(!TimeUtils.checkPassWeek(xlimitBuyInfos.getWeeklastcleartime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false))
			return;
		
		xlimitBuyInfos.setWeeklastcleartime(WorldTime.getInstance().getTimeInMillis());
		
		for(LimitBuyInfo limit:xlimitBuyInfos.getLimits().values())
		{
			if(!isWeekLimitBuy(limit.getLimitbuyid()))
				continue;
			
			limit.setBuynum(0);
		}
	}
	
	/**
	 * A second pass over natural-date offers runs only when the server-open pass found nothing.
	 * Both passes apply the same server, recharge and VIP filters.
	 */
	LinkedList<LimitItem> getAllLimitBuy()
	{
		Collection<SLimitSell> limits = ConfigManager.getInstance().getConf(SLimitSell.class).values();
		
		LinkedList<LimitItem> result = new LinkedList<LimitItem>();
		
		long now = WorldTime.getInstance().getTimeInMillis();
		
		for(SLimitSell conf:limits)
		{
			if(!  isServerOpenLimit(conf.getLimittype()))
				continue;
			
			if(! isInServerTime(conf, now))
				continue;
			
			if(! (checkServer(conf) && checkChargeTotalRmb(conf) && checkVip(conf)))
				continue;
			
			LimitItem limitItem = new LimitItem();
			limitItem.commoninfo = new CommonItem(conf.id,conf.item,conf.itemprice , conf.yuanjia, conf.buytype,(byte)conf.tipstype);
			limitItem.canbuy = conf.limitnum;
			limitItem.hadbuy = getBuyedNum(conf);
			
			// This is always true in the first pass, so endtime comes from the server-open offset.
			if(isServerOpenLimit(conf.getLimittype()))
			{
				limitItem.endtime = TimeUtils.getTimeFromSeverOpen(conf.getStopday(), conf.getEndtime());
			}
			else
			{
				limitItem.endtime = TimeUtils.parseDate(conf.endtime);
			}

			result.add(limitItem);
		}

		if(CommonUtil.isEmpty(result))
		{
			for(SLimitSell conf:limits)
			{
				if(!  isNatureLimit(conf))
					continue;
				
				if(! isInNatureTime(conf))
					continue;
				
				if(! (checkServer(conf) && checkChargeTotalRmb(conf) && checkVip(conf)))
					continue;
				
				LimitItem limitItem = new LimitItem();
				limitItem.commoninfo = new CommonItem(conf.id,conf.item,conf.itemprice , conf.yuanjia, conf.buytype,(byte)conf.tipstype);
				limitItem.canbuy = conf.limitnum;
				limitItem.hadbuy = getBuyedNum(conf);
				
				if(isServerOpenLimit(conf.getLimittype()))
				{
					limitItem.endtime = TimeUtils.getTimeFromSeverOpen(conf.getStopday(), conf.getEndtime());
				}
				else
				{
					limitItem.endtime = TimeUtils.parseDate(conf.endtime);
				}

				result.add(limitItem);
			}
		}
		
		return result;
	}
	
	private boolean isNatureLimit(SLimitSell conf)
	{
		return (conf.getLimittype() & LIMITBUY_NATURAL_DAY) > 0;
	}
	
	private boolean isInNatureTime(SLimitSell conf)
	{
		return TimeUtils.isRunning(conf.getStarttime(), conf.getEndtime());
	}
	
	private boolean isInServerTime(SLimitSell conf,long now)
	{
		return TimeUtils.getTimeFromSeverOpen(conf.getStartday(), conf.getStarttime()) <= now  && now <=  TimeUtils.getTimeFromSeverOpen(conf.getStopday(), conf.getEndtime());
	}
	
	/**
	 * The sale window is not checked here, because MallRole.buyLimitTime checks isInDate first.
	 * The count is raised and SBuyLimitItem is sent before PMallBuy runs, and the method returns
	 * PMallBuy's result.
	 */
	boolean buy(SLimitSell conf,int num,int moneyType)
	{
		if( !  checkServer(conf))
			return false;
		
		if( !  checkChargeTotalRmb(conf))
			return false;
	
		if( !  checkVip(conf))
			return false;
		
		if(! checkNum(conf, num))
			return false;
	
		LimitBuyInfo buyInfo = xlimitBuyInfos.getLimits().get(conf.id);
		if(null == buyInfo)
		{
			buyInfo = Pod.newLimitBuyInfo();
			xlimitBuyInfos.getLimits().put(conf.id, buyInfo);
		}
		
		buyInfo.setLimitbuyid(conf.id);
		buyInfo.setBuynum(buyInfo.getBuynum() + num );
				
		CommonUtil.sendProtocol(roleid, new SBuyLimitItem(conf.id,num));
		
		return  (new PMallBuy(roleid, moneyType, conf.itemprice,conf.item,num, Module.MallBuySource.LimitMall_LimitBuy)).call();
	}
	
	private int getBuyedNum(SLimitSell conf)
	{
		LimitBuyInfo buyInfo = xlimitBuyInfos.getLimits().get(conf.id);
		return null == buyInfo?0: buyInfo.getBuynum();
	}
	
	private boolean checkNum(SLimitSell conf,int num)
	{
		// Example: with limitnum 5 and 3 already bought, num 2 gives 5 and passes, and num 3 gives
		// 6 and fails.
		if(num <= 0)
			return false;
		
		int newNum = num + getBuyedNum(conf);
		// This catches int overflow: a huge num added to the count wraps negative and is rejected.
		if(newNum <= 0)
			return false;
		
		return conf.limitnum >= newNum;
	}
	
	private boolean checkServer(SLimitSell conf)
	{
		String ser = conf.serverid;
		if(CommonUtil.isEmpty(ser) || "0".equals(ser))
			return true;
			
		int myServerid = Integer.valueOf(Gs.serverid);
		// Full-width semicolons also work as separators. Each entry must be a plain integer, or
		// Integer.valueOf throws NumberFormatException.
		ser = ser.replaceAll("；", ";");
		String sers[] = ser.split(";");
		for(String sid:sers)
		{
			int serverid = Integer.valueOf(sid);
			if(serverid == myServerid)
				return true;
		}
		
		return false;
	}
	
	private boolean checkChargeTotalRmb(SLimitSell conf)
	{
		// This is integer division: a total of 1999 gives 19, so an openrechargenum of 20 is not
		// met.
		return (StatisticUtil.getChargeTotalRmb(roleid) / 100) >=  conf.openrechargenum;
	}
	
	private boolean checkVip(SLimitSell conf)
	{
		if(conf.onlyVIPcanbeseen)
		{
			return VipRole.isVip(roleid);
		}else
			return true;
		
	}
	
	private static boolean isDayLimitBuy(int confid)
	{
		SLimitSell conf = ConfigManager.getInstance().getConf(SLimitSell.class).get(confid);
		if(null == conf)
			return false;
		
		return isEveryDayLimit(conf.getLimittype()) > 0;
	}
	
	private static boolean isWeekLimitBuy(int confid)
	{
		SLimitSell conf = ConfigManager.getInstance().getConf(SLimitSell.class).get(confid);
		if(null == conf)
			return false;
		
		return (conf.getLimittype() &  LIMITBUY_TYPE_WEEK) > 0;
	}
	
	/**
	 * Any type without the server-open bit, day-only or weekly included, is judged by isRunning on
	 * its start and end strings.
	 */
	static boolean isInDate(SLimitSell conf)
	{
		if(isServerOpenLimit(conf.getLimittype()))
		{
			long now = WorldTime.getInstance().getTimeInMillis();
			return TimeUtils.getTimeFromSeverOpen(conf.getStartday(), conf.getStarttime()) <= now  && now <=  TimeUtils.getTimeFromSeverOpen(conf.getStopday(), conf.getEndtime());
		}
		return TimeUtils.isRunning(conf.starttime, conf.endtime);
	}

	static int isEveryDayLimit(int type)
	{
		return type & LIMITBUY_TYPE_DAY;
	}
	
	static boolean isServerOpenLimit(int type)
	{
		return (type & LIMITBUY_SERVER_OPEN) > 0;
	}
}
