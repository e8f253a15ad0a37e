/*
 * Wraps one role's arena record: daily counters, award states, arena score, best rank and fight
 * reports. getArenaRole loads it; in read-only mode it uses select and a detached blank record
 * when none exists, and in writable mode it uses get and inserts a new row. Most setters call
 * checkLock, which rejects them in read-only mode. online is the daily entry point: once the reset
 * time is due it pays pending awards, zeroes the counters and rebuilds the opponent list. Award
 * states run 0, then 1 for earned, then 2 for paid.
 */
package ares.logic.battle.arena;

import ares.log.LogDataType;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.attr.SRefreshRoleScore;
import ares.logic.item.ItemFromEnum;
import ares.logic.minigame.lazycard.LazyManager;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import xbean.ArenaFightReport;
import xbean.HistoryDetail;
import xbean.Pod;

import xtable.Arenarole;

/**
 * 对竞技场里面的角色一些非静态属性的描述
 *
 */
public class ArenaRole {

	private final long roleId;
	private final xbean.ArenaRole xArenaRole;
	private final boolean readOnly;

	/**
	 * Stores the bean as given; no table access happens here.
	 */
	public ArenaRole(long roleId, xbean.ArenaRole xArenaRole, boolean readOnly) {
		this.xArenaRole = xArenaRole;
		this.readOnly = readOnly;
		this.roleId = roleId;
	}

	public static ArenaRole getArenaRole(long roleId, boolean readOnly) {
		xbean.ArenaRole xArenaRole;
		if(readOnly) {
			xArenaRole = Arenarole.select(roleId);
		} else {
			xArenaRole = Arenarole.get(roleId);
		}
		if (xArenaRole == null) {
			if(readOnly) {
				xArenaRole = Pod.newArenaRoleData();
			} else {
				xArenaRole = Pod.newArenaRole();
				Arenarole.insert(roleId, xArenaRole);
			}
		}
		return new ArenaRole(roleId, xArenaRole, readOnly);
	}

	private void checkLock() {
		if (readOnly) {
			throw new RuntimeException("ArenaRole: This method cannot be executed in read-only mode :" + roleId);
		}
	}
	
	/**
	 * Lower is better, and a value of 0 or below means no best yet: with a best of 120, a new rank
	 * of 80 is stored and 150 is ignored.
	 */
	public void updateHistoryRank(int rank){
		checkLock();
		if(getHistoryRank() <= 0 || rank < getHistoryRank()){
			xArenaRole.setHistoryrank(rank);
		}
	}
	
	public int getHistoryRank(){
		return xArenaRole.getHistoryrank();
	}
	
	public void online(){
		// Awards are paid before resetData, which would otherwise zero the pending states.
		if(this.needResetData()) {
			this.checkAndGiveYesterDayAward();
			this.resetData();
			new PFlushFightList(roleId).call();
		}
	}


	public boolean needResetData() {
 		// Asks TimeUtils whether the configured clear hour has passed since the stored reset time.
 		return TimeUtils.canClearAtN(xArenaRole.getResettime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"),false);
	}
	
	public void resetData(){
		checkLock();
		xArenaRole.setTodaybuycount((byte)0);
		xArenaRole.setTodaychallengecount((byte)0);
		xArenaRole.setTodayfirstwinaward((byte)0);
		xArenaRole.setTodayfivebattleaward((byte)0);
		xArenaRole.setResettime(WorldTime.getInstance().getTimeInMillis());
	}
	
	/**
	 * Only state 1 pays; the state is set to 2 first, and states 0 and 2 do nothing.
	 */
	public void checkAndGiveYesterDayAward() {
		if(this.xArenaRole.getTodayfirstwinaward()==1){
			this.xArenaRole.setTodayfirstwinaward(2);
			AwardManager
					.getInstance()
					.distributeAllAward(
							AwardBean.newBuilder(roleId, 5295, ItemFromEnum.Offline_PK_First_Win)
									.builder());
		}
		if(this.xArenaRole.getTodayfivebattleaward()==1){
			this.xArenaRole.setTodayfivebattleaward(2);
			AwardManager
					.getInstance()
					.distributeAllAward(
							AwardBean.newBuilder(roleId, 5296, ItemFromEnum.Offline_PK_Five_Fight)
									.builder());
		}
	}

	/**
	 * The stored counters are narrowed to byte here.
	 */
	public byte getFightCount(){
		return (byte) xArenaRole.getTodaychallengecount();
	}
	public byte getTodayFirstWinAward(){
		return (byte) xArenaRole.getTodayfirstwinaward();
	}
	public byte getTodayFiveWinAward(){
		return (byte) xArenaRole.getTodayfivebattleaward();
	}
	public List<Integer> getEnemys(){
		return xArenaRole.getEnemy();
	}
	
	public void addFightCount() {
		checkLock();
		// For example, a count of 3 becomes 4.
		xArenaRole.setTodaychallengecount((this.getFightCount() + 1));
	}
	
	public int getShape() {
		return xArenaRole.getShape();
	}
	public int getFightPower() {
		return xArenaRole.getFightpower();
	}
	
	public void setShape(int shape){
		xArenaRole.setShape(shape);
	}
	public void setFightpower(int roleTotalScore){
		xArenaRole.setFightpower(roleTotalScore);
	}
	
	//增加历史记录操作
	public void appendLog(long opponentRoleId, String opponentName,
			int result, int rank, int oldRank) {
		ArenaFightReport arenaFightReport = Pod.newArenaFightReport();
		arenaFightReport.setDate(WorldTime.getInstance().getTimeInMillis());
		arenaFightReport.setOppentroleid(opponentRoleId);
		arenaFightReport.setName(opponentName);
		arenaFightReport.setResult(result);
		HistoryDetail historyDetail = arenaFightReport.getDetails();
		historyDetail.setOldrank(oldRank);
		historyDetail.setRank(rank);
		
		List<ArenaFightReport> reportList = xArenaRole.getArenafightreports();
		if (reportList.size() >= 60) {
			reportList.remove(59);
		}
		reportList.add(0, arenaFightReport);
	}
	
	/**
	 * Builds client reports from the data copy of the list, in stored order, newest first.
	 */
	public List<ares.logic.battle.ArenaFightReport> buildArenaReports(){
		List<ares.logic.battle.ArenaFightReport> retList = new ArrayList<ares.logic.battle.ArenaFightReport>();
		for(ArenaFightReport afr : xArenaRole.getArenafightreportsAsData()){
			ares.logic.battle.ArenaFightReport report = buildArenaReport(afr);
			retList.add(report);
		}
		return retList;
	}
	
	public static ares.logic.battle.ArenaFightReport buildArenaReport(ArenaFightReport afr){
		ares.logic.battle.ArenaFightReport report = new ares.logic.battle.ArenaFightReport();
		report.date = afr.getDate();
		report.oppentroleid = afr.getOppentroleid();
		report.oppentrolename = afr.getName();
		report.result = afr.getResult();
		report.oldrank = afr.getDetails().getOldrank();
		report.newrank = afr.getDetails().getRank();
		return report;
	}
	
	public void setFirstWinAwardState(int state) {
		checkLock();
		xArenaRole.setTodayfirstwinaward(state);
	}
	
	public void setFiveWinAwardState(int state) {
		checkLock();
		xArenaRole.setTodayfivebattleaward(state);
	}

	/**
	 * Unlike the other setters, this one has no read-only check.
	 */
	public void clearArenaCount() {
		xArenaRole.setTodaychallengecount((byte)0);
	}
	
	public int getBuyNum(){
		return xArenaRole.getTodaybuycount();
	}
	
	public void addBuyNum(){
		checkLock();
		xArenaRole.setTodaybuycount(getBuyNum() + 1);
	}
	
	/**
	 * Rejects amounts of 0 or below, and a sum that wraps below zero, such as Integer.MAX_VALUE +
	 * 1. Otherwise it stores the new score, pushes it to the client and logs the change at commit.
	 */
	public boolean addArenaScore(int add,String reason) {
		checkLock();
		if(add <= 0){
			return false;
		}
		int old = getArenaScore();
		if(old + add < 0){
			return false;
		}
		xArenaRole.setArenascore(getArenaScore() + add);
		this.sendToClient();
		LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(roleId, add, 15, old, getArenaScore(), reason);
		return true;
	}
	
	/**
	 * Sends only the arena score in a score refresh message.
	 */
	public void sendToClient() {
		SRefreshRoleScore snd = new SRefreshRoleScore();
		snd.datas.put(15, getArenaScore());
		CommonUtil.sendProtocol(roleId, snd);
	}

	/**
	 * The amount must be positive and no larger than the score: with 30 points, a request for 40
	 * returns false and changes nothing.
	 */
	public boolean subArenaScore(int sub,String reason) {
		checkLock();
		if(sub <= 0){
			return false;
		}
		
		int old = getArenaScore();
		if(old - sub < 0){
			return false;
		}
		xArenaRole.setArenascore(getArenaScore() - sub);
		this.sendToClient();
		LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(roleId, sub, 15, old, getArenaScore(), reason);
		return true;
	}
	public int getArenaScore(){
		return xArenaRole.getArenascore();
	}
	
	/**
	 * Plays out each remaining daily challenge up to the base maximum, with no bought extra
	 * challenges. Each pass grants the lazy-card award, task progress and 20 activity, then raises
	 * the count, which the loop re-reads. For example, count 2 with a maximum of 5 runs three
	 * passes. Any award state other than 2, including 0, is then paid and set to 2. Every path
	 * returns false.
	 */
	public boolean change() {
		int todayFightCount = getFightCount();
		for (int count = todayFightCount; count < ArenaManager.getMaxChallengeCount(); count = getFightCount()) {
			AwardManager
					.getInstance()
					.distributeAllAward(
							AwardBean.newBuilder(roleId, LazyManager.getAwardId(20), ItemFromEnum.LAZY_CARD_ARENA)
									.builder());
			OpenServiceRole.getInstance(roleId, false).countActivity(TaskEnum.OPEN_SERVICE_YANWU, 1);
			PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(roleId);
			if(null != actrole)
				actrole.addActive(20);
			addFightCount();
		}
		if (getTodayFirstWinAward() != 2) {
			xArenaRole.setTodayfirstwinaward(2);
			AwardManager
					.getInstance()
					.distributeAllAward(
							AwardBean.newBuilder(roleId, 5295, ItemFromEnum.Offline_PK_First_Win)
									.builder());
		}
		if (getTodayFiveWinAward() != 2) {
			xArenaRole.setTodayfivebattleaward(2);
			AwardManager
					.getInstance()
					.distributeAllAward(
							AwardBean.newBuilder(roleId, 5296, ItemFromEnum.Offline_PK_Five_Fight)
									.builder());
		}
		return false;
	}

}
