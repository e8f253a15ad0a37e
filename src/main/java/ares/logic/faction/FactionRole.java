/*
 * Keeps one role's faction contribution figures in a FactionRoleInfo record taken from the
 * Factionrole table, and changes them through that record. getFactionRole loads or creates the
 * record, and the constructor then runs the daily rollover of today's contribution and the
 * change-notice counter. changeFactionContribution is the main write path: it updates current,
 * total, daily and score values together, pushes the new current value to the client, and logs the
 * change. joinFaction and leaveFaction move contribution between the total and the history fields.
 */
package ares.logic.faction;

import ares.log.LogDataType;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.attr.SRefreshRoleScore;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import xbean.FactionRoleInfo;
import xbean.Pod;

import xtable.Factionrole;

public class FactionRole {
	/**
	 * Every getter and setter below reads or writes this record directly, so changes go straight
	 * into the table row this wrapper was built from.
	 */
	private final long roleId;
	private final FactionRoleInfo xFactionRoleInfo;
	/**
	 * When set, changeFactionContribution returns 0 without touching anything.
	 */
	private final boolean readOnly;
	/**
	 * The rollover checks run each time a wrapper is built, so callers see today's figures already
	 * shifted if a clear point has passed since the stored times.
	 */
	private FactionRole(long roleId, FactionRoleInfo contribution, boolean readOnly) {
		this.roleId = roleId;
		this.xFactionRoleInfo = contribution;
		this.readOnly = readOnly;
		resetBonusByDay();
		this.checkClearChangeNotice();
	}
	
	/**
	 * When TimeUtils.canClearAtN allows a clear for the stored day-move time and the configured
	 * CLEAR_TIME_HOUR, today's contribution becomes yesterday's, today's restarts at 0, and the
	 * stamp is set to now so the shift happens once per clear point.
	 */
	public void resetBonusByDay(){
		long nowTime = WorldTime.getInstance().getTimeInMillis();
		if(TimeUtils.canClearAtN(this.getMoveDayContributionTime() , EnumerManager.getIntegerValue("CLEAR_TIME_HOUR") , false)){
			// 重置贡献奖励时间
			this.setYesterdayContribution(this.getTodayContribution());
		    this.setTodayContribution(0) ;
			this.setMoveDayContributionTime(nowTime);
		}
	}
	
	/**
	 * Same pattern as resetBonusByDay, but it uses hour 0 instead of the configured hour and has
	 * its own timestamp. The constructor does not call it, so callers must invoke it themselves.
	 */
	public void resetBanggongScoreByDay(){
		long nowTime = WorldTime.getInstance().getTimeInMillis();
		if(TimeUtils.canClearAtN(this.getClearScoreTime() , 0 , false)){
			// 重置贡献奖励时间
		    this.setContributionscore(0);
			this.setClearScoreTime(nowTime);
		}
	}
	
	public void checkClearChangeNotice(){
		if(TimeUtils.canClearAtN(this.getChangeNoticeClearTime() , EnumerManager.getIntegerValue("CLEAR_TIME_HOUR") , false)){
			this.setChangeNoticeTimes(0);
			this.setChangeNoticeClearTime(WorldTime.getInstance().getTimeInMillis());
		}
	}
	
	/**
	 * Read-only access uses select and writable access uses get. A missing row gives a blank data
	 * object that is not stored in the read-only case; in the writable case a new record is
	 * inserted under roleId.
	 */
	public static FactionRole getFactionRole(long roleId,boolean readOnly){
		FactionRoleInfo contribution ;
		if(readOnly){
			contribution = Factionrole.select(roleId);
		}else{
			contribution = Factionrole.get(roleId);
		}
    	if(null==contribution){
			if(readOnly){
				contribution = Pod.newFactionRoleInfoData();
			}else{
				contribution = Pod.newFactionRoleInfo();
				Factionrole.insert(roleId, contribution);
			}
    	}
    	return new FactionRole(roleId, contribution,readOnly);
	}

	/**
	 * Returns num when applied, or 0 when rejected. Example: current 50 and num -80 gives 50 +
	 * (-80) = -30, so it returns 0 and nothing changes. Current 50 and num -20 sets current to 30,
	 * leaves total, today and score alone, and logs a reduction of 20 from 50 to 30.
	 */
	public int changeFactionContribution(int num, String reason, boolean isShowMsg) {
    	if(this.readOnly){
    		return 0;
    	}
    	if(num < 0){
    		// 扣表的情况
    		if(getCurrentContribution() + num < 0){
    			return 0;
    		}
    	}
    	int old = xFactionRoleInfo.getCurrentcontribution();
    	int total = Math.min(Integer.MAX_VALUE, old + num);
    	xFactionRoleInfo.setCurrentcontribution(Math.min(Integer.MAX_VALUE , total));
    	// Total contribution, today's contribution and the score only grow. Deductions reduce
    	// current contribution but not those.
    	if(num>0){
    		xFactionRoleInfo.setTotalcontribution(Math.min(Integer.MAX_VALUE, xFactionRoleInfo.getTotalcontribution() + num));
    		this.setTodayContribution(Math.min(Integer.MAX_VALUE , this.getTodayContribution() + num));
    		this.setContributionscore(Math.min(Integer.MAX_VALUE , this.getContributionscore() + num));
    	}
    	// Key 9 carries the new current contribution to the client. The same 9 is passed as the
    	// currency type in both log calls below.
    	SRefreshRoleScore snd = new SRefreshRoleScore();
    	snd.datas.put(9, total);
    	CommonUtil.sendProtocol(roleId, snd);
    	// The notice shows the size of the change without its sign, so a gain and a loss of the
    	// same amount display the same number.
    	if(isShowMsg) {
    		Message.sendMsgNotify(roleId, 160864 ,
    				Message.getStringList(Math.abs(xFactionRoleInfo.getCurrentcontribution()-old)));
    	}
    	
    	// 记录日志
    	if(num<0) {
    		// The reduce log takes a positive amount, so num is negated. A num of 0 goes to the
    		// increase branch.
    		LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(roleId, -num, 
    				 9,
    				old, total, reason);
    	} else {
    		LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(roleId, num,
    				9,
    				old, total, reason);
    	}
    	return num;
    }
	

	public FactionRoleInfo getxContribution() {
		return xFactionRoleInfo;
	}	
	
	public int getTotalContribution() {
		return xFactionRoleInfo.getTotalcontribution();
	}
	public int getCurrentContribution() {
		return xFactionRoleInfo.getCurrentcontribution();
	}
	public int getHistoryContribution() {
		return xFactionRoleInfo.getHistorycontribution();
	}
	public void setTotalcontribution(int value) {
		xFactionRoleInfo.setTotalcontribution(value);
	}
	public void setHistorycontribution(int value) {
		xFactionRoleInfo.setHistorycontribution(value);
	}

	public long getLastFactionId() {
		return xFactionRoleInfo.getLastfactionid();
	}

	public void setLastFactionId(long factionKey) {
		xFactionRoleInfo.setLastfactionid(factionKey);
	}
	
	/**
	 * Rejoining the faction recorded as last left restores the saved total. Example: leaving
	 * faction 7 with total 300 stores history 300. Joining 7 again gives total 300, while joining
	 * 8 leaves total at 0. History is cleared in both cases.
	 */
	public void joinFaction(long factionKey) {
		if(getLastFactionId() == factionKey){
			setTotalcontribution(getHistoryContribution());
		}
		setHistorycontribution(0);
	}
	
	/*
	 * 离开公会时的贡献规则：
	 * 1、如果是解散，历史累计贡献清0
	 * 2、退会和被剔除，当前累计贡献储存为历史累计贡献
	 * 之后：累计贡献清0，上次离开的公会储存为当前公会，
	 * 周贡献、变更公告次数及其清除时间、每日贡献、贡献积分全部清0
	 */
	public void leaveFaction(long factionKey, boolean disband) {
		if(disband){
			setHistorycontribution(0);
		}else{
			setHistorycontribution(this.getTotalContribution());
		}
		// The week-move time is not reset here, unlike the other weekly and daily fields.
		setTotalcontribution(0);
		setLastFactionId(factionKey);
		this.setThisweekcontribution(0);
		this.setLastweekcontribution(0);
		this.setChangeNoticeClearTime(0L);
		this.setChangeNoticeTimes(0);
		this.setYesterdayContribution(0);
		this.setTodayContribution(0);
		this.setContributionscore(0);
	}

	public int getLastweekcontribution() {
		return xFactionRoleInfo.getLastweekcontribution();
	}

	public void setLastweekcontribution(int contribution) {
		xFactionRoleInfo.setLastweekcontribution(contribution);
	}

	public int getThisweekcontribution() {
		return xFactionRoleInfo.getThisweekcontribution();
	}

	public void setThisweekcontribution(int contribution) {
		xFactionRoleInfo.setThisweekcontribution(contribution);
	}

	public long getMoveweekcontributiontime() {
		return xFactionRoleInfo.getMoveweekcontributiontime();
	}

	public void setMoveweekcontributiontime(long time) {
		xFactionRoleInfo.setMoveweekcontributiontime(time);
	}

	public int getChangeNoticeTimes() {
		return xFactionRoleInfo.getChangenoticetimes();
	}

	public void setChangeNoticeTimes(int times) {
		xFactionRoleInfo.setChangenoticetimes(times);
	}

	public long getChangeNoticeClearTime() {
		return xFactionRoleInfo.getChangenoticecleartime();
	}

	public void setChangeNoticeClearTime(long time) {
		xFactionRoleInfo.setChangenoticecleartime(time);
	}

	public int getYesterdayContribution() {
		return xFactionRoleInfo.getYesterdaycontribution();
	}

	public void setYesterdayContribution(int contribution) {
		xFactionRoleInfo.setYesterdaycontribution(contribution);
	}

	public int getTodayContribution() {
		return xFactionRoleInfo.getTodaycontribution();
	}

	public void setTodayContribution(int contribution) {
		xFactionRoleInfo.setTodaycontribution(contribution);
	}

	public long getMoveDayContributionTime() {
		return xFactionRoleInfo.getMovedaycontributiontime();
	}

	public void setMoveDayContributionTime(long time) {
		xFactionRoleInfo.setMovedaycontributiontime(time);
	}
	
	public int getContributionscore(){
		return xFactionRoleInfo.getContributionscore();
	}
	
	public void setContributionscore(int score){
		this.xFactionRoleInfo.setContributionscore(score);
	}
	
	public long getClearScoreTime(){
		return this.xFactionRoleInfo.getClearscoretime();
	}
	
	public void setClearScoreTime(long time){
		this.xFactionRoleInfo.setClearscoretime(time);
	}
	
}
