/*
 * Reads and updates per-role statistics kept in the Activeroleinfos table: charge amounts, yuanbao
 * consumption and balances, and online activity, each counted by day and by week. Every method
 * goes through getActiveRoleInfo, which returns null for an unknown role, a detached empty record
 * when a read finds no row, and a newly inserted row when a write finds none. Day and week
 * counters share one pattern: when the current day or week differs from the stored one, the
 * counter restarts at the new amount; otherwise it accumulates. The thresholds for an active role
 * are loaded from the "sys" properties when the class initializes.
 */
package ares.logic.statistics;

import ares.logic.PropRole;
import ares.logic.event.Poster;
import ares.logic.event.RechargeInivteEvent;
import ares.logic.ranklist.proc.PEveryDayChargeRankProc;
import ares.logic.ranklist.proc.PEveryDayCostRankProc;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.GameProp;
import ares.logic.util.TimeUtils;

import java.util.List;
import java.util.Properties;

import xbean.ActiveRoleInfo;
import xbean.Pod;

import xdb.Procedure;

import xtable.Activeroleinfos;

public class StatisticUtil{
    
    /*
     * 称为活跃玩家的最少在线分钟数
     */
    static final Properties prop = ares.logic.main.ConfigManager.getInstance().getPropConf("sys");
    /**
     * A role counts as active for a day in updateRoleActiveStats only when its daily online
     * minutes exceed this value.
     */
    static final int ROLE_ACTIVE_DAY_MINUTES = GameProp.getIntValue(prop, "sys.roleActiveDayMinute");
    /**
     * The weekly counterpart, compared against the accumulated weekly online minutes.
     */
    static final int ROLE_ACTIVE_WEEK_MINUTES = GameProp.getIntValue(prop, "sys.roleActiveWeekMinute");
    static final int USER_ACTIVE_DAY_MINUTES = GameProp.getIntValue(prop, "sys.userActiveDayMinute");
    static final int USER_ACTIVE_WEEK_MINUTES = GameProp.getIntValue(prop, "sys.userActiveWeekMinute");

	
	/**
	 * 充值人民币总额
	 */
	public static int getChargeTotalRmb(long roleid) {
		// Reads pass readonly=true, so a role with no stored row gets a detached record and no row
		// is created; 0 is returned only when the role itself is unknown.
		ActiveRoleInfo activeinfo = getActiveRoleInfo(roleid, true);
		return (null == activeinfo) ? 0 : activeinfo.getChargetotalrmb();
	}

	/**
	 * 元宝存储总量 --> 元宝总量
	 * @param roleid
	 * @return
	 */
	public static int getYuanbaoInPlatform(long roleid) {
		ActiveRoleInfo activeinfo = getActiveRoleInfo(roleid, true);
		return (null == activeinfo) ? 0 : activeinfo.getYuanbaoinplatform();
	}

	/**
	 * 购买元宝的总量
	 * @param roleid
	 * @return
	 */
	public static long getYuanbaoBuyTotalAmount(long roleid) {
		ActiveRoleInfo activeinfo = getActiveRoleInfo(roleid, true);
		return (null == activeinfo) ? 0l : activeinfo.getYuanbaobuytotalamount();
	}
	
	/**
	 * 消费元宝总量
	 * @param roleid
	 * @return
	 */
	public static long getYuanbaoConsumeTotalAmount(long roleid) {
		ActiveRoleInfo activeinfo = getActiveRoleInfo(roleid, true);
		return (null == activeinfo) ? 0l : activeinfo.getYuanbaoconsumetotalamount();
	}

	/**
	 * 出售元宝总量  --> 现金币出售总量
	 * @param roleid
	 * @return
	 */
	public static long getYuanbaoSellTotalAmount(long roleid) {
		ActiveRoleInfo activeinfo = getActiveRoleInfo(roleid, true);
		return (null == activeinfo) ? 0l : activeinfo.getYuanbaoselltotalamount();
	}
	
	
	/**
	 * 最后充值日的充值金额
	 * @param roleid
	 * @return
	 */
	public static int getLastDayChargeRMB(long roleid) {
		ActiveRoleInfo activeinfo = getActiveRoleInfo(roleid, true);
		return (null == activeinfo) ? 0 : activeinfo.getLastdaychargermb();
	}
	
	
	/**
	 * 最后消费日的元宝消费总量
	 */
	public static int getLastDayConsumeYuanbao(long roleid) {
		ActiveRoleInfo activeinfo = getActiveRoleInfo(roleid, true);
		return (null == activeinfo) ? 0 : activeinfo.getLasttimeyuanbaoconsumedaytotalamount();
	}

	
	/**
	 * 玩家首次充值
	 * @param roleid
	 * @return
	 */
	public static int getFirstChargeAmount(long roleid){
		ActiveRoleInfo activeinfo = getActiveRoleInfo(roleid, true);
		return (null == activeinfo) ? 0 : activeinfo.getFirstchargeamount();
	}


	public static void setFirstChargeAmount(long roleid , int rmb) {
		// Writes pass readonly=false, which inserts an empty row for a role that has none before
		// the value is set.
		ActiveRoleInfo activeinfo = getActiveRoleInfo(roleid, false);
		if(null == activeinfo) return;
		activeinfo.setFirstchargeamount(rmb);
	}




	public static void setRoleLasttimeIntoWorld(long roleid, long nowinMills) {
        ActiveRoleInfo activeinfo = getActiveRoleInfo(roleid, false);
        if(null == activeinfo) return;
        activeinfo.setEnterworldtime(nowinMills);
        // The enter time is kept in milliseconds, while the last enter day is kept as the day
        // index from TimeUtils.getCurrentDay.
        activeinfo.setLasttimeenter(TimeUtils.getCurrentDay(nowinMills));
	}

	
	/**
	 * Records one charge: chongzhiValue feeds the amount counters and rmb feeds the money
	 * counters. It then dispatches RechargeInivteEvent and runs PEveryDayChargeRankProc through
	 * CommonUtil.
	 */
	public static void updateChargeDayStats(long roleid, long nowinMills, int chongzhiValue, int rmb) {
		ActiveRoleInfo activeinfo = getActiveRoleInfo(roleid, false);
		if(null == activeinfo) return;
		
		int currentDay = TimeUtils.getCurrentDay(nowinMills);
		//首次充值时间
		if(activeinfo.getFirsttimechargeday() == 0 ){
			activeinfo.setFirsttimechargeday(currentDay);
		}
		
		int lastday1 = activeinfo.getLasttimechargeday1();
		//该次和最后一天1充值相同, 不记录;  不同,记录到lastday2
		if(currentDay != lastday1) {
			activeinfo.setLasttimechargeday2(lastday1);
			activeinfo.setLasttimechargeday1(currentDay);
		}
		//当前日期和最后一次充值的日期不相同，更新当日充值总量
		if(currentDay != activeinfo.getLasttimechargeday()) {
			//最后一次 充值日期
			activeinfo.setLasttimechargeday(currentDay);
			//最后一次充值 日总量
			activeinfo.setLasttimechargedaytotalamount(chongzhiValue);
			activeinfo.setLastdaychargermb(rmb);
		}else {
			activeinfo.setLasttimechargedaytotalamount(chongzhiValue + activeinfo.getLasttimechargedaytotalamount());
			activeinfo.setLastdaychargermb(rmb + activeinfo.getLastdaychargermb());
		}
		
		//充值总量
		activeinfo.setChargetotalamount(chongzhiValue+activeinfo.getChargetotalamount());
		
		//充值总额
		activeinfo.setChargetotalrmb(100*rmb + activeinfo.getChargetotalrmb());
		
		//派发充值事件
		Poster.getPoster().dispatchEvent(new RechargeInivteEvent(roleid));
		
		//充值排行榜
		CommonUtil.executeProcedure(new PEveryDayChargeRankProc(roleid));
		
		
	}

	/**
	 * The weekly version of the charge bookkeeping, using week indexes from
	 * TimeUtils.getCurrentWeek; unlike the daily version, it dispatches no event and runs no rank
	 * procedure.
	 */
	public static void updateChargeWeekStats(long roleid, long nowinMills,  int chongzhiValue) {
		ActiveRoleInfo activeinfo = getActiveRoleInfo(roleid, false);
		if(null == activeinfo) return;

		int currentWeek = TimeUtils.getCurrentWeek(nowinMills);
		
		//首次充值周
		if(activeinfo.getFirsttimechargeweek() == 0 ){
			activeinfo.setFirsttimechargeweek(currentWeek);
		}
		
		int lastWeek1 = activeinfo.getLasttimechargeweek1();
		//该周和最后1周相同, 不记录;  不同  -> 原最后1周记录到最后2周
		if(currentWeek != lastWeek1) {
			activeinfo.setLasttimechargeweek2(lastWeek1);
			activeinfo.setLasttimechargeweek1(currentWeek);
		}
		//新的一周则重新记录周充值总量; 否则累加
		if(currentWeek != activeinfo.getLasttimechargeweek()) {
			activeinfo.setLasttimechargeweek(currentWeek);
			activeinfo.setLasttimechargeweektotalamount(chongzhiValue);
		}else {
			activeinfo.setLasttimechargeweektotalamount(chongzhiValue + activeinfo.getLasttimechargeweektotalamount());
		}
		
	}

	/**
	 * 设置成新用户创建角色时间
	 * @param roleid
	 * @param nowinMills
	 */
	public static void setRoleCreateTime(long roleid, long nowinMills) {
		ActiveRoleInfo activeinfo = getActiveRoleInfo(roleid, false);
		if(null == activeinfo) return;
		
		activeinfo.setCreateroletime(nowinMills);
		// The creation time is kept in milliseconds, and the first enter day as a day index.
		activeinfo.setFirsttimeenter(TimeUtils.getCurrentDay(nowinMills));
	}
	

	/**
	 * 获取单个玩家的活跃信息
	 * @param roleid
	 * @return
	 */
	private static ActiveRoleInfo getActiveRoleInfo(long roleid, boolean readonly) {
		
		// When PropRole finds no role, the result is null, and every caller then does nothing or
		// returns 0.
		PropRole propr = PropRole.getPropRole(roleid, true);
		if(null == propr) return null;
		
        ActiveRoleInfo activeinfo = null;
        // Reads fetch the row with select, and writes fetch it with get.
        if(readonly) {
            activeinfo = Activeroleinfos.select(roleid);
        }else {
            activeinfo = Activeroleinfos.get(roleid);
        }
        
		if (null == activeinfo) {
		    // On a read, a missing row is replaced by a Pod data object that is never inserted. On
		    // a write, a new row is inserted under roleid, so the caller's setters act on the
		    // stored row.
		    if(readonly) {
                activeinfo = Pod.newActiveRoleInfoData();	            
	        }else {
	            activeinfo = Pod.newActiveRoleInfo();              
	            Activeroleinfos.insert(roleid, activeinfo);
	        }
			
		}
		
		return activeinfo;
	}
	

	public static void updateYuanbaoConsumeStats(long roleid, long nowinMills, int totalYuanbao, int cashYuanbao ) {
		// Zero or negative amounts return before the lookup, so they never create a row.
		if ( totalYuanbao <= 0){
			return ;
		}
		
		ActiveRoleInfo activeinfo = getActiveRoleInfo(roleid, false);
		if(null == activeinfo) return;
		
		//元宝消费总量
		activeinfo.setYuanbaoconsumetotalamount(totalYuanbao+activeinfo.getYuanbaoconsumetotalamount());
		//现金币消费总量
		if (cashYuanbao > 0) {
			activeinfo.setCashyuanbaoconsumetotalamount(cashYuanbao+activeinfo.getCashyuanbaoconsumetotalamount());
		}
		
		int currentDay = TimeUtils.getCurrentDay(nowinMills);
		// The daily consumption restarts at totalYuanbao on a new day and otherwise adds to the
		// stored total.
		if(  currentDay != activeinfo.getLasttimeyuanbaoconsumeday() ){
			activeinfo.setLasttimeyuanbaoconsumeday(currentDay);
			activeinfo.setLasttimeyuanbaoconsumedaytotalamount(totalYuanbao);
		}else {
			activeinfo.setLasttimeyuanbaoconsumedaytotalamount(totalYuanbao + activeinfo.getLasttimeyuanbaoconsumedaytotalamount());
		}
		
        //每日消费排行榜
        CommonUtil.executeProcedure(new PEveryDayCostRankProc(roleid));
		
		int currentWeek = TimeUtils.getCurrentWeek(nowinMills);
		// The weekly consumption follows the same rule: it restarts in a new week and accumulates
		// within the same week.
		if( currentWeek != activeinfo.getLasttimeyuanbaoconsumeweek() ) {
			activeinfo.setLasttimeyuanbaoconsumeweek(currentWeek);
			activeinfo.setLasttimeyuanbaoconsumeweektotalamount(totalYuanbao);
		}else {
			activeinfo.setLasttimeyuanbaoconsumeweektotalamount(totalYuanbao+activeinfo.getLasttimeyuanbaoconsumeweektotalamount());
		}
		
	}
	
	public static void updateYuanbaoNumStats(long roleid, int yuanbao) 
	{
		ActiveRoleInfo activeinfo = getActiveRoleInfo(roleid, false);
		if(null == activeinfo) return;
		
		// Overwrites the stored balance with the given value rather than adding to it.
		activeinfo.setCashyuanbao(yuanbao);
	}
	
	public static void updateBindingYuanbaoNumStats(long roleid, int yuanbao) 
	{
		ActiveRoleInfo activeinfo = getActiveRoleInfo(roleid, false);
		if(null == activeinfo) return;
		
		activeinfo.setBindyuanbao(yuanbao);
	}
	
	/**
	 * Adds one session's online minutes to the day and week counters and marks the day or week as
	 * active once the accumulated minutes exceed the threshold. It reads the system clock itself
	 * instead of taking a time argument.
	 */
	public static void updateRoleActiveStats(long roleid, int onlineMinute) {	
		
		ActiveRoleInfo activeinfo = getActiveRoleInfo(roleid, false);
		if(null == activeinfo) return;
		
		long currentTime = System.currentTimeMillis();
		int currentDay = TimeUtils.getCurrentDay(currentTime);
		
		//当天登录
		if ( activeinfo.getDayonline() != currentDay){
			//当前是新的一天,重新设置登录日期和时间
			activeinfo.setDayonline(currentDay);
			activeinfo.setDayonlinetime(onlineMinute);
		}else {
			activeinfo.setDayonlinetime(onlineMinute + activeinfo.getDayonlinetime());
		}
		
		//最后活跃日发生改变  -->  原最后活跃日记录到前2次活跃日
		int lastday1 = activeinfo.getLasttimeactiveday1();
		// The last-active days shift only on the first call in a new day that crosses the
		// threshold. For example, with a threshold of 60, sessions of 40 and then 30 minutes: the
		// first call changes nothing, and the second reaches 70 > 60 and sets day1 to today. Once
		// day1 is today, later calls only refresh its online time.
		if( currentDay != lastday1) {
			
			//当天在线时长达到活跃标准
			if (activeinfo.getDayonlinetime() > ROLE_ACTIVE_DAY_MINUTES) {
				// A zero first-active day means the role has never been active, so only the first
				// crossing sets it.
				if ( activeinfo.getFirsttimeactiveday() == 0 ){
					//从非活跃转为活跃
					activeinfo.setFirsttimeactiveday(currentDay);
				}
				
				activeinfo.setLasttimeactiveday2(lastday1);  //前1次日活跃变为前2次活跃
				activeinfo.setLasttimeactiveday1(currentDay);  //最新一次为今天
				activeinfo.setLasttimeactiveday1onlinetime(activeinfo.getDayonlinetime());//离开游戏前的当天在线
			}
		}else {
			activeinfo.setLasttimeactiveday1onlinetime(activeinfo.getDayonlinetime());
		}
		
		int currentWeek = TimeUtils.getCurrentWeek(currentTime);
		//本周登录
		if(activeinfo.getWeekonline() != currentWeek) {
			activeinfo.setWeekonline(currentWeek);
			activeinfo.setWeekonlinetime(onlineMinute);
		}else {
			activeinfo.setWeekonlinetime(onlineMinute + activeinfo.getWeekonlinetime());
		}
		
		int lastweek1 = activeinfo.getLasttimeactiveweek1();
		//进入新的周
		if(currentWeek != lastweek1) {
			//本周在线时长达到活跃标准
			if (activeinfo.getWeekonlinetime() > ROLE_ACTIVE_WEEK_MINUTES) {
				if ( activeinfo.getFirsttimeactiveweek() == 0 ){
					activeinfo.setFirsttimeactiveweek(currentWeek);
				}
				
				activeinfo.setLasttimeactiveweek2(lastweek1);  //更新前1周活跃到前2周活跃
				activeinfo.setLasttimeactiveweek1(currentWeek); //更新本周为新的一周
				activeinfo.setLasttimeactiveweek1onlinetime(activeinfo.getWeekonlinetime()); //离开游戏前的当周在线
			}
		}else {
			activeinfo.setLasttimeactiveweek1onlinetime(activeinfo.getWeekonlinetime());
		}
	}

	/**
	 * Submits a separate Procedure for each listed role with pexecute. Each procedure converts the
	 * time since the role's online time into minutes and passes them to updateRoleActiveStats;
	 * roles that PropRole no longer finds are skipped.
	 */
	public static void updateOnTheEndOfDay(List<Long> roleIds, final long now){
		for(final Long rid : roleIds){
			Procedure.pexecute(new Procedure() {
				@Override
				protected boolean process() throws Exception {
					PropRole pRole = PropRole.getPropRole(rid, true);
					if(null != pRole) {
						// Integer division truncates to whole minutes; for example, 150000 ms
						// gives 2.
						long onlineMills = now - pRole.getOnLineTime();
						StatisticUtil.updateRoleActiveStats(rid, Conv.toInt(onlineMills/(60*1000)));
					}
					return true;
				}
			});
		}
	}
}
