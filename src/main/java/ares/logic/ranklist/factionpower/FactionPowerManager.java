/*
 * Starts the faction power ranking and reads the bracket configuration used to score it. init
 * rebuilds the ranking when the stored list is missing or empty, then schedules
 * FactionPowerRankTimer to rebuild it every 24 hours at a configured time of day. The config
 * helpers select Sbangpaishilibang rows by type. They also turn rows into FactionRankBean
 * counters, which the scoring procedure fills per member.
 */
package ares.logic.ranklist.factionpower;

import ares.logic.EnumerManager;
import ares.logic.game.Sbangpaishilibang;
import ares.logic.main.ConfigManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

import xbean.FactionPowerRankList;

import xdb.Executor;
import xdb.Procedure;
import xdb.Transaction;

import xtable.Factionpowerranklist;

public class FactionPowerManager
{
	/**
	 * Type codes compared with Sbangpaishilibang.getType to pick the brackets for each score part.
	 */
	public static final int FIGHT_POWER = 1;
	public static final int HONOR = 2;
	public static final int ARENA = 3;
	public static final int FACTION_LEVEL = 4;
	public static final int FACTION_MEMBERS = 5;
	
	public static final Logger logger = Logger.getLogger(FactionPowerManager.class);
	
	public static void init()
	{			
		try {
			Procedure p = new Procedure() {
				
				@Override
				protected boolean process() throws Exception {
					FactionPowerRankList rankListBean = Factionpowerranklist.select(1);
					if(rankListBean == null || rankListBean.getRecords().size() == 0)
					{
						// The rebuild runs only after this check commits, so it never nests inside
						// the read.
						Procedure.pexecuteWhileCommit(new PFactionPowerRankProc());
					}
					return true;
				}
			};
			// Inside a running transaction the check is deferred until that transaction commits;
			// otherwise it is submitted on its own.
			if(Transaction.current()!=null)
				Procedure.pexecuteWhileCommit(p);
			else
				p.submit();
			
		} catch (Exception e) {			
			e.printStackTrace();
		}
		try {
			Calendar nowCal = Calendar.getInstance();
			long now = nowCal.getTimeInMillis();
			
			String rankTime = EnumerManager.getStringValue("BANGPAI_POWER_RANK_TIME");
			long updateTime = getMillTime(rankTime);
			//第一次发生时间
			long delay = updateTime - now<0?updateTime - now + 24*3600*1000:updateTime - now;
			Executor.getInstance().scheduleAtFixedRate(new FactionPowerRankTimer(), delay, 24*3600*1000, TimeUnit.MILLISECONDS);
		} catch (Exception e) {			
			e.printStackTrace();
		}
		
	}
	/**
	 * Takes "hour;minute;second", separated by semicolons, and returns today's date at that time
	 * in epoch milliseconds, or null unless there are exactly three parts.
	 */
	public static Long getMillTime(String time)
	{
		Calendar cal = Calendar.getInstance();		
		String[] hhmmss = time.split(";");
		if(hhmmss.length!=3)
		{
			return null;
		}
		int hour = Integer.parseInt(hhmmss[0]);
		int min = Integer.parseInt(hhmmss[1]);
		int sec = Integer.parseInt(hhmmss[2]);
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, min);
		cal.set(Calendar.SECOND,sec);
		return cal.getTimeInMillis();		
	}
	/**
	 * 获取比例区间list
	 */
	public static List<Sbangpaishilibang> getShilibangByType(int type)
	{
		List<Sbangpaishilibang> list = new ArrayList<Sbangpaishilibang>();
		
		TreeMap<Integer, Sbangpaishilibang> confs = ConfigManager.getInstance().getConf(Sbangpaishilibang.class);
		// TreeMap values come out in ascending config id order, so the returned brackets follow
		// that order.
		for(Sbangpaishilibang conf:confs.values())
		{
			if(conf.getType() == type)
			{
				list.add(conf);
			}
		}
		return list;
	}	
	public static List<FactionRankBean> getBeans(List<Sbangpaishilibang> shilibangs)
	{
		List<FactionRankBean> beans = new ArrayList<FactionRankBean>();
		for(Sbangpaishilibang bang:shilibangs)
		{
			beans.add(change2Bean(bang));
		}
		return beans;
	}
	public static FactionRankBean change2Bean(Sbangpaishilibang bang)
	{
		FactionRankBean bean = new FactionRankBean();
		bean.setId(bang.id);
		bean.setType(bang.type);
		bean.setTop(bang.topRank);
		bean.setLow(bang.lowRank);
		bean.setRatio(bang.ratio);
		// Num starts at zero and counts the members that fall in this bracket's rank range.
		bean.setNum(0);
		return bean;
	}
}
