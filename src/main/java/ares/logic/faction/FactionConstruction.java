/*
 * Holds one faction's construction record and applies changes to its funds, construction points,
 * gold bars, robbery counters and stock buffs, capping each by the per-level limits in the
 * SFactionLevel config. Instances come from getFactionConstruction, which reads or locks the
 * record depending on readOnly. The constructor rolls the steal counters and the daily fund totals
 * forward when their reset time has passed. Most writing methods queue a PFactionRankProc for
 * commit so rankings see the new values. The daily updateAllFactionMoney run charges upkeep,
 * counts days of shortfall and, on the third such day, drops the faction a level or disbands it.
 */
package ares.logic.faction;

import ares.log.LogManager;
import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.faction.moneystolen.PRefreshBoss;
import ares.logic.faction.animal.FactionAnimalManager;
import ares.logic.faction.animal.PCancelAnimalNpc;
import ares.logic.faction.animal.PCreateAnimalNpc;
import ares.logic.faction.animal.PRemoveFactionAnimalRank;
import ares.logic.faction.construction.SUpgradeFaction;
import ares.logic.faction.diplomacy.FactionDiplomacy;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.faction.shop.BuffInfo;
import ares.logic.faction.shop.PAddBuff2Member;
import ares.logic.faction.shop.SShowBuff;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.FactionConstructionInfo;
import xbean.FactionInfo;
import xbean.FactionMemberInfo;
import xbean.Pod;
import xbean.Stockbuffeffect;

import xdb.Procedure;

import xtable.Factions;

public class FactionConstruction {
	
	/**
	 * Used only for missing-config errors; fund and construction changes are logged through
	 * LogManager.logger.
	 */
	private static Logger logger = Logger.getLogger(FactionConstruction.class);
	
	/**
	 * In read-only mode this can be a fresh default pod that was never inserted into the table.
	 */
	private final FactionConstructionInfo factionConstructionInfo;
	
	private final long factionId;
	
	/**
	 * Fund, construction and gold-bar mutators return 0 when this is set, and getAllCost uses it
	 * to choose select over get; the plain setters below do not check it.
	 */
	private boolean readOnly;
	
	/**
	 * Both resets run on every construction, whatever readOnly is: steal counters clear once the
	 * hour-0 boundary has passed since the last steal stamp, then the daily fund totals roll over.
	 */
	private FactionConstruction(long factionId,FactionConstructionInfo factionConstructionInfo,boolean readOnly) {
		this.factionConstructionInfo = factionConstructionInfo;
		this.factionId = factionId;
		this.readOnly = readOnly;
		if(TimeUtils.canClearAtN(getLastStealTime(), 0, false)){
			resetFactionStealMoney();
		}
		resetFactionMoneyByDay();
	}
	
	
	/**
	 * A writable instance inserts an empty record when none exists so that later writes persist; a
	 * read-only one gets a default record that is never stored.
	 */
	public static FactionConstruction getFactionConstruction(long factionKey,boolean readOnly){
		FactionConstructionInfo factionBuildInfoList;
		if(readOnly){
			factionBuildInfoList = xtable.Factionconstructions.select(factionKey);
		}
		else{
			factionBuildInfoList = xtable.Factionconstructions.get(factionKey);
		}
		if(null == factionBuildInfoList){
			if(readOnly){
				factionBuildInfoList = Pod.newFactionConstructionInfoData();
			}
			else{
				factionBuildInfoList = Pod.newFactionConstructionInfo();
				xtable.Factionconstructions.insert(factionKey, factionBuildInfoList);
			}
		}
		return new FactionConstruction(factionKey,factionBuildInfoList,readOnly);
	}

	/**
	 * When the CLEAR_TIME_HOUR boundary has passed since the last move stamp, today's bonus total
	 * becomes yesterday's, today's is zeroed and the stamp is renewed, so the roll happens once
	 * per period.
	 */
	private void resetFactionMoneyByDay(){
		if(TimeUtils.canClearAtN(getMoveDayFactionMoneyTime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)){
			long nowTime = WorldTime.getInstance().getTimeInMillis();
			setYesterdayFactionMoney(getTodayFactionMoney());
			setTodayFactionMoney(0);
			setMoveDayFactionMoneyTime(nowTime); 
		}
	}
	
	/**
	 * Returns false for any scene other than 1032; for 1032 it returns true and also ejects the
	 * role from the map when no faction is found for it.
	 */
	public static boolean factionMapOnline(long roleId,long sceneId){
		int mapId=(int)sceneId;
		if(mapId!=1032)
			return false;
		xbean.FactionInfo factionInfo=FactionUtil.getFactionInfoById(roleId,true);
		if(factionInfo==null){
			FactionUtil.jumpOutFactionMap(roleId);
		}
		return true;
	}
	
	public boolean initBuildFuture(long curTime) {
		return true;
	}
	
	/**
	 * Sets the level without checking cost or config, then sends the faction-animal mail for the
	 * new level and queues creation of the faction animal NPC.
	 */
	public boolean updateFactionLevel(int level){
		FactionInfo factionInfo = Factions.get(factionId);
		if (factionInfo == null) {
			return false;
		}
		factionInfo.setFactionlevel(level);
		
		FactionAnimalManager.openFactionAnimalMail(factionId, factionInfo.getFactionlevel());
		CommonUtil.executeProcedure(new PCreateAnimalNpc(factionId));
		return true;
	}
	
	/**
	 * Unlike updateFactionLevel, this requires the target level to exist in config and also sets
	 * construction to that level's upjianshe, which is the construction cap for that level.
	 */
	public boolean gmSetFactionLevel(int level){
		FactionInfo factionInfo = Factions.get(factionId);
		if (factionInfo == null) {
			return false;
		}
		
		SFactionLevel levelConf = ConfigManager.getInstance().getConf(SFactionLevel.class).get(level);
		if (levelConf==null) {
			return false;
		}
		factionInfo.setFactionlevel(level);
		factionConstructionInfo.setConstruction(levelConf.upjianshe);
		
		FactionAnimalManager.openFactionAnimalMail(factionId, factionInfo.getFactionlevel());
		CommonUtil.executeProcedure(new PCreateAnimalNpc(factionId));
		return true;
	}
	
	/**
	 * Negative changes that would take funds below zero are rejected with 0. Positive changes are
	 * clipped to the level cap: with 900 held, a cap of 1000 and num 300, resultNum becomes 100
	 * and notice 160863 reports 100; with 1000 already held, resultNum is 0 and notice 161086
	 * carries the faction name. The return value is the requested num, not the applied amount.
	 */
	public int changeFactionMoney(long roleId,int num,String reason,boolean isBonus,boolean isShowMsg){
		if(readOnly)
			return 0;
		FactionInfo factionInfo = Factions.get(factionId);
		if (factionInfo == null) {
			return 0;
		}
		int resultNum = num;
		int total = factionConstructionInfo.getFactionmoney() + num;
		if(num < 0 && total < 0){
			return 0;
		}
		if(num > 0 ){
			if(total > getFactionMoneyMax(factionInfo.getFactionlevel())){
				resultNum = getFactionMoneyMax(factionInfo.getFactionlevel()) - factionConstructionInfo.getFactionmoney();
				if(roleId != -1 && isShowMsg){
					if(resultNum > 0){
						Message.sendMsgNotify(roleId, 160863, Message.getStringList(resultNum));
					}
					else{
						Message.sendMsgNotify(roleId, 161086, Message.getStringList(factionInfo.getFactionname()));
					}
				}
			}
			// Only gains count toward today's total, and only the amount actually applied after
			// clipping.
			if(isBonus){
				setTodayFactionMoney(getTodayFactionMoney() + resultNum);
			}
		}
		
		factionConstructionInfo.setFactionmoney(factionConstructionInfo.getFactionmoney() + resultNum);
		LogManager.logger.info("帮派资金改变的原因为:" + reason + "改变的数量为:" + resultNum + ",factionkey:" + factionId);
		// Queued to run only when the current transaction commits, so a rollback sends no rank
		// update.
		Procedure.pexecuteWhileCommit(new PFactionRankProc(factionInfo.toData()));
		return num;
	}
	
	/**
	 * No floor or cap is applied here, so the balance can go below zero; the log line records the
	 * new balance rather than the change.
	 */
	public int delFactionMoney(int num,String reason,boolean isBonus,boolean isShowMsg){
		if(readOnly)
			return 0;
		if( num<= 0 ) return 0;
		
		int curFactionMoney = factionConstructionInfo.getFactionmoney();

		int total = curFactionMoney - num;

		factionConstructionInfo.setFactionmoney(total);
		if(isBonus){
			factionConstructionInfo.setThisweekfactionmoney(factionConstructionInfo.getThisweekfactionmoney() - num);
		}
		LogManager.logger.info("帮派资金改变的原因为:" + reason + ",改变的数量为:" + total + ",factionkey:" + factionId);
		// Only reads the faction row, which is enough to build the rank snapshot.
		FactionInfo factionInfo = Factions.select(factionId);
		if(null != factionInfo){
			Procedure.pexecuteWhileCommit(new PFactionRankProc(factionInfo.toData()));
		}
		return num;
	}
	
	
	/**
	 * When the addition would pass the cap, it adds exactly cap minus old and reports the
	 * difference actually stored: with 950 held, a cap of 1000 and 200 requested, 50 is added and
	 * 50 is reported. The readOnly check happens inside changeFactionMoney.
	 */
	public boolean gmAddFactionMoney( int addFactionMoney , long roleId){
		int old= factionConstructionInfo.getFactionmoney();
		FactionInfo factionInfo = Factions.get(factionId);
		if (factionInfo == null) {
			return false;
		}
		if(factionConstructionInfo.getFactionmoney() + addFactionMoney > getFactionMoneyMax(factionInfo.getFactionlevel())){
			this.changeFactionMoney(-1, getFactionMoneyMax(factionInfo.getFactionlevel()) - old, "GM添加", true,false);
			Message.sendMsgNotify(roleId, 160784, Arrays.asList(new String[]{""+(factionConstructionInfo.getFactionmoney() - old)}));		
			return true;
		}
		this.changeFactionMoney(-1, addFactionMoney, "GM添加", true,false);
		Message.sendMsgNotify(roleId, 160784, Arrays.asList(new String[]{""+addFactionMoney}));
		return true;
	}
	
	/**
	 * Returns 0 when construction is already at or above the cap, even for a negative num.
	 * Otherwise it clips and returns the applied amount: with 80 held, a cap of 100 and num 50, 20
	 * is added and 20 is returned.
	 */
	public int addFactionConstruction(long roleId,int num,String reason,Boolean isShowMsg){
		if(readOnly)
			return 0;
		FactionInfo factionInfo = Factions.get(factionId);
		if (factionInfo == null) {
			return 0;
		}
		
		int resultNum = num;
		int total = factionConstructionInfo.getConstruction() + num;
		if(num < 0 && total < 0){
			return 0;
		}
		
		if( factionConstructionInfo.getConstruction()>=getFactionConstructionMax(factionInfo.getFactionlevel())){
			return 0;
		}
		
		if(num > 0 && total > getFactionConstructionMax(factionInfo.getFactionlevel())){
			resultNum = getFactionConstructionMax(factionInfo.getFactionlevel()) - factionConstructionInfo.getConstruction();
		}
		factionConstructionInfo.setConstruction(factionConstructionInfo.getConstruction() + resultNum);
		LogManager.logger.info("帮派建设改变的原因为:" + reason + ",改变的数量为:" + resultNum + ",factionkey:" + factionId);
		Procedure.pexecuteWhileCommit(new PFactionRankProc(factionInfo.toData()));
		return resultNum;
	}
	
	/**
	 * Same clipping as addFactionConstruction but without the at-cap early exit, and it returns
	 * the requested num instead of the applied amount.
	 */
	public int changeFactionConstruction(int num,String reason){
		if(readOnly)
			return 0;
		FactionInfo factionInfo = Factions.get(factionId);
		if (factionInfo == null) {
			return 0;
		}
		
		int resultNum = num;
		int total = factionConstructionInfo.getConstruction() + num;
		if(num < 0 && total < 0){
			return 0;
		}
		
		if(num > 0 && total > getFactionConstructionMax(factionInfo.getFactionlevel())){
			resultNum = getFactionConstructionMax(factionInfo.getFactionlevel()) - factionConstructionInfo.getConstruction();
		}
		factionConstructionInfo.setConstruction(factionConstructionInfo.getConstruction() + resultNum);
		LogManager.logger.info("帮派建设度改变的原因为:" + reason + "改变的数量为:" + resultNum + ",factionkey:" + factionId);
		Procedure.pexecuteWhileCommit(new PFactionRankProc(factionInfo.toData()));
		return num;
	}
	
	/**
	 * The top level is the one with no config row for level + 1.
	 */
	private boolean isMaxLevel(int level){
		SFactionLevel levelConf = ConfigManager.getInstance().getConf(SFactionLevel.class).get(level + 1);
		if (levelConf==null) {
			return true;
		}
		return false;
	}
	
	/**
	 * The role's faction is looked up by role id, while the counters come from this instance's
	 * record, so the caller must build this instance for that same faction. Checks run in this
	 * order: membership, upgrade-power position, current level config, not at max level,
	 * construction, then funds.
	 */
	public boolean factionUpgrade(long roleId){
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId,false);
		if( factionInfo==null ){
			return false;
		}
		FactionMemberInfo factionMember = factionInfo.getMembers().get(roleId);
		if( factionMember==null ){
			return false;
		}
		
		int pos = factionMember.getFactionposition();
		if( !FactionOfficeManager.getInstance().getUpgradePowerPositionList().contains(pos) ){
			Message.sendMsgNotify(roleId, 170377, null);
			return false;
		}
		
		SFactionLevel levelConf = ConfigManager.getInstance().getConf(SFactionLevel.class).get(factionInfo.getFactionlevel());
		if (levelConf==null) {
			logger.error("SFactionLevel not exsit ...  level = "+factionInfo.getFactionlevel());
			return false;
		}
		if (isMaxLevel(factionInfo.getFactionlevel())) {
			Message.sendMsgNotify(roleId, 170378, null);
			return false;
		}
		
		// Construction only has to reach upjianshe and is not spent; funds are spent.
		if (levelConf.upjianshe>factionConstructionInfo.getConstruction()) {
			Message.sendMsgNotify(roleId, 170379, Message.getStringList(levelConf.upjianshe));
			return false;
		}
		if(levelConf.upmoney > factionConstructionInfo.getFactionmoney()){
			Message.sendMsgNotify(roleId, 170380, Message.getStringList(levelConf.upmoney));
			return false;
		}
		// The level rises before the deduction, but because num is negative, changeFactionMoney
		// reads neither the cap nor the today total.
		factionInfo.setFactionlevel(factionInfo.getFactionlevel()+1);
		changeFactionMoney(-1, -levelConf.upmoney, "帮派升级", true,false);
		SUpgradeFaction snd = new SUpgradeFaction();
		snd.currentlevel = factionInfo.getFactionlevel();
		snd.factionmoney = factionConstructionInfo.getFactionmoney();
		CommonUtil.sendProtocol(roleId, snd);
		
		Procedure.pexecuteWhileCommit(new PFactionRankProc(factionInfo.toData()));
		
		FactionAnimalManager.openFactionAnimalMail(factionId, factionInfo.getFactionlevel());
		CommonUtil.executeProcedure(new PCreateAnimalNpc(factionId));
		
		// 帮派升级提示
		SFactionLevel curConf = ConfigManager.getInstance().getConf(SFactionLevel.class).get(factionInfo.getFactionlevel());
		// Every member is told the new level's number and name.
		Message.psendMsgNotify(factionInfo.getMembers().keySet(), 170381,0, Message.getStringList(curConf.getLevel(),curConf.getName()));
		return true;
	}
	
	/**帮派资金每日清理*/
	public static void updateAllFactionMoney(){
		// Factions for which isZhongLiFaction is true are skipped. Each faction is charged in its
		// own procedure, so a failure in one does not undo the others; only exceptions raised
		// while iterating reach the catch.
		try{
	        Set<Long> facSet = FactionUtil.getFactionKeysWithoutNeutral();
	        for(long fid:facSet){
	        	if(LastTimeBattleManager.isZhongLiFaction(fid)){
	        		continue;
	        	}
	        	final long factionId  = fid;
				final Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						boolean result=FactionConstruction.getFactionConstruction(factionId, false).updateFactionMoney();
						return result;
					}
				};
				CommonUtil.executeProcedure(p);	
	        }
		}
        catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**帮派资金每日清理*/
	public boolean updateFactionMoney(){
		// When funds are below the daily cost, the cost is still taken: 300 held against 500
		// upkeep leaves -200, and lossday goes up by one. On days 1 and 2 each member gets mail 11
		// at level 1 or below, or mail 12 naming the level below; on day 3 the faction is demoted.
		// When funds cover the cost, lossday resets and the cost goes through changeFactionMoney.
		boolean result=true;
		FactionInfo factionInfo = Factions.get(factionId);
		if (factionInfo == null) {
			return false;
		}
		SFactionLevel levelConf = ConfigManager.getInstance().getConf(SFactionLevel.class).get(factionInfo.getFactionlevel());
		if( factionConstructionInfo.getFactionmoney() < getAllCost() ){
			factionConstructionInfo.setFactionmoney(factionConstructionInfo.getFactionmoney() - getAllCost());
			LogManager.logger.info("帮派资金改变的原因为:帮派降级,改变的数量为:" + factionConstructionInfo.getFactionmoney() + ",factionkey:" + factionId);
			
			factionConstructionInfo.setLossday(factionConstructionInfo.getLossday() + 1);
			// 资金不足
			if( factionConstructionInfo.getLossday()  < 3){
				if( levelConf.getLevel() <= 1 ){
					for( Long rid: factionInfo.getMembers().keySet() ){
						Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
						allParams.put(3, Arrays.asList(new String[]{"" + factionConstructionInfo.getLossday()}));
						MailManager.getInstance().pSendWhileCommit(rid, 11, allParams);	
					}
				}else {
					for( Long rid: factionInfo.getMembers().keySet() ){
						SFactionLevel downConf = ConfigManager.getInstance().getConf(SFactionLevel.class).get( levelConf.getDownlevel() );
						Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
						allParams.put(3, Arrays.asList(new String[]{"" + factionConstructionInfo.getLossday(),
								""+downConf.getLevel(),
								downConf.getName()}));
						MailManager.getInstance().pSendWhileCommit(rid, 12, allParams);
					}
				} 
			}else if(factionConstructionInfo.getLossday() >= 3){
				// 执行降级
				 result = factionLevelDown();
			}
			Procedure.pexecuteWhileCommit(new PFactionRankProc(factionInfo.toData()));
		}
		
		else{
			factionConstructionInfo.setLossday(0);
			changeFactionMoney(-1, -getAllCost(), "每日扣除", true,false);
		}
		return result;
	}
	/**帮派降级*/
	private boolean factionLevelDown(){
		// When the config gives no level below (downlevel 0), the faction is disbanded and that
		// call's result is returned.
		xbean.FactionInfo factionInfo = xtable.Factions.get(factionId);
		if(factionInfo == null){
			return false;
		}
		
		SFactionLevel levelConf = ConfigManager.getInstance().getConf(SFactionLevel.class).get(factionInfo.getFactionlevel());
		if( levelConf==null ){
			logger.error("SFactionLevel not exsit ...  level = "+factionInfo.getFactionlevel());
			return false;
		}
		
		// 无可降等级时解散帮派
		if( levelConf.getDownlevel() == 0 ){
			return new PDisbandFaction(factionId,false).call();
		}
		
		SFactionLevel downLevel = ConfigManager.getInstance().getConf(SFactionLevel.class).get(levelConf.getDownlevel());
		if( downLevel==null ){
			logger.error("SFactionLevel not exsit ...  downLevel = "+levelConf.getDownlevel());
			return false;
		}
		
		
		// Construction is reset to the upjianshe of the config row whose id is one less than the
		// lower level's id.
		SFactionLevel downConstruction = ConfigManager.getInstance().getConf(SFactionLevel.class).get(downLevel.getId() - 1);
		if( downConstruction==null ){
			logger.error("SFactionLevel not exsit ...  downLevel = "+levelConf.getDownlevel());
			return false;
		}
		
		
		// The level changes before the compensation below, so the compensation is clipped to the
		// lower level's money cap.
		factionInfo.setFactionlevel(levelConf.getDownlevel());
		factionConstructionInfo.setConstruction(downConstruction.getUpjianshe());
		
		Procedure.pexecuteWhileCommit(new PFactionRankProc(factionInfo.toData()));
		factionConstructionInfo.setLossday(0);
		changeFactionMoney(-1, levelConf.downmoney, "降级补偿", true,false);
		
		// Each member gets mail 13 with the new level and the compensation amount.
		for( Long rid: factionInfo.getMembers().keySet() ){
			Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
			allParams.put(3, Arrays.asList(new String[]{
					""+downLevel.level,
					""+levelConf.downmoney}));
			MailManager.getInstance().pSendWhileCommit(rid, 13, allParams);	
		}
		
		FactionDiplomacy factionDiplomacy = FactionDiplomacy.getFactionDiplomacy(factionId,false);
		factionDiplomacy.terminateRelations(147, 151, true);
		
//		移掉所有怪物
		CommonUtil.executeProcedure(new PCancelAnimalNpc(factionId,factionInfo.getFactionlevel()));
//		移掉排行榜成员
		if(factionInfo.getFactionlevel() < EnumerManager.getIntegerValue("FACTIONPET_UNLOCK_LEVEL")){
			CommonUtil.executeProcedure(new PRemoveFactionAnimalRank(factionId));
		}
		
		return true;
	}
		
	/**
	 * Always returns false regardless of key.
	 */
	public static boolean checkBuildLevelMax(int key){
		return false;
	}
	
	/**
	 * A missing level throws instead of returning a default, which aborts the enclosing procedure.
	 */
	public int getFactionMoneyMax(int level){
		SFactionLevel levelConf = ConfigManager.getInstance().getConf(SFactionLevel.class).get(level);
		if( levelConf==null ){
			throw new RuntimeException("SFactionLevel not exsit level = "+level);
		}
		
		return levelConf.moneysx;
	}
	
	/**
	 * The cap is the same upjianshe value that factionUpgrade requires, so construction at the cap
	 * meets the upgrade requirement.
	 */
	public int getFactionConstructionMax(int level){
		SFactionLevel levelConf = ConfigManager.getInstance().getConf(SFactionLevel.class).get(level);
		if( levelConf==null ){
			throw new RuntimeException("SFactionLevel not exsit level = "+level);
		}
		
		return levelConf.upjianshe;
		
	}
	
	/**
	 * Integer.MAX_VALUE stands for unknown upkeep when the faction row or its level config is
	 * missing.
	 */
	public int getAllCost(){
		FactionInfo factionInfo = readOnly ? Factions.select(factionId) : Factions.get(factionId);
		if(factionInfo == null){
			return Integer.MAX_VALUE;
		}
		SFactionLevel levelConf = ConfigManager.getInstance().getConf(SFactionLevel.class).get(factionInfo.getFactionlevel());
		if( levelConf==null ){
			return Integer.MAX_VALUE;
		}
		return levelConf.daymoney;
		
	}
	
	public int getFactionMoney() {
		return factionConstructionInfo.getFactionmoney();
	}
	
	public int getFactionConstruction() {
		return factionConstructionInfo.getConstruction();
	}
	
	public int getFactionGoldBar(){
		return factionConstructionInfo.getFactionglodbar();
	}
	
	public boolean removeAllBuildFutures() {
		return true;
	}
	
	/**
	 * Negative amounts are refused; total is below zero only when the sum overflows. No level cap
	 * applies to gold bars.
	 */
	public int addFactionGlodBar(int num,String reason){
		if(readOnly)
			return 0;
		int resultNum = num;
		int total = factionConstructionInfo.getFactionglodbar() + num;
		if(num < 0){
			return 0;
		}
		if(total < 0){
			return 0;
		}
		
		factionConstructionInfo.setFactionglodbar(factionConstructionInfo.getFactionglodbar() + resultNum);
		LogManager.logger.info("帮派金砖改变的原因为:" + reason + ",改变的数量为:" + resultNum + ",factionkey:" + factionId);
		return resultNum;
	}

	/**
	 * Stamping the time keeps canClearAtN from firing again until the next boundary passes.
	 */
	private void resetFactionStealMoney() {
		factionConstructionInfo.setFactionstealedmoney(0);
		factionConstructionInfo.setFactionstealmoney(0);
		setLastStealTime(WorldTime.getInstance().getTimeInMillis());
	}
	
	
	/**
	 * 增加帮派被劫取的金钱
	 */
	public int addFactionStealedMoney(int num){
		
		// Robbery losses are capped at the level's losemoney. Crossing angelmoney triggers a boss
		// refresh once: with old 80, angelmoney 100, cap 150 and num 30, total becomes 110,
		// PRefreshBoss is queued and 30 is returned; with num 100 the total is clipped to 150 and
		// 70 is returned.
		int level=Factions.selectFactionlevel(factionId);
		SFactionLevel conf=ConfigManager.getInstance().getConf(SFactionLevel.class).get(level);
		int old=getFactionstealedmoney();
		int max=conf.losemoney;
		if(old>=max)
			return 0;
		int total=old+num;
		if(total>=max){
			num=max-old;
			total=max;
		}
		if(old<conf.angelmoney&&total>=conf.angelmoney){
			CommonUtil.executeProcedure(new PRefreshBoss(factionId));
		}
		factionConstructionInfo.setFactionstealedmoney(total);
		LogManager.logger.info("帮派被窃取资金:" + num + " 当前被窃取总数:" + total + ",factionkey:" + factionId);
		return num;
	}
	
	public long getBossId(){
		return factionConstructionInfo.getBossid();
	}
	
	public void setBossId(long bossid){
		factionConstructionInfo.setBossid(bossid);
	}
	
	/**
	 * 获取帮派被抢劫金钱
	 */
	public int getFactionstealedmoney(){
		return factionConstructionInfo.getFactionstealedmoney();
	}

	/**
	 * 设置窃取时间
	 */
	public void setLastStealTime(long nowTime) {
		factionConstructionInfo.setLaststealtime(nowTime);
	}

	/**
	 * 获取上次窃取时间
	 */
	private long getLastStealTime() {
		return factionConstructionInfo.getLaststealtime();
	}
	
	//通过buffId获取帮派仓库效果
	public Stockbuffeffect getStockBuffInfo(int buffId){
		// A linear scan over the buff map with unboxed key comparison; returns null when the id is
		// absent.
		for(Map.Entry<Integer,Stockbuffeffect> entry:getAllStockBuffInfos().entrySet()){
			if(buffId == entry.getKey()){
				return entry.getValue();
			}
		}
		return null;
	}
	
	//获取帮派仓库所有效果
	public Map<Integer, Stockbuffeffect> getAllStockBuffInfos(){
		// Returns the record's own map, so puts through addStockBuff write into the stored record.
		return factionConstructionInfo.getStockbuff();
	}
	
	public void addStockBuff(int buffId,Stockbuffeffect stockbuffeffect){
		this.getAllStockBuffInfos().put(buffId, stockbuffeffect);
	}
	
	public void setLastweekfactionmoney(int money){
		factionConstructionInfo.setLastweekfactionmoney(money);
	}
	
	public int getLastweekfactionmoney(){
		return factionConstructionInfo.getLastweekfactionmoney();
	}
	
	public void setThisweekfactionmoney(int money){
		factionConstructionInfo.setThisweekfactionmoney(money);
	}
	
	public int getThisweekfactionmoney(){
		return factionConstructionInfo.getThisweekfactionmoney();
	}
	
	public void setMoveweekfactionmoneytime(long time){
		factionConstructionInfo.setMoveweekfactionmoneytime(time);
	}
	
	public long getMoveweekfactionmoneytime(){
		return factionConstructionInfo.getMoveweekfactionmoneytime();
	}
	
	public void setYesterdayFactionMoney(int money){
		// Negative totals are stored as zero.
		if(money < 0){
			money = 0;
		}
		factionConstructionInfo.setYesterdayfactionmoney(money);
	}
	
	public int getYesterdayFactionMoney(){
		return factionConstructionInfo.getYesterdayfactionmoney();
	}
	
	public void setTodayFactionMoney(int money){
		// Negative totals are stored as zero.
		if(money < 0){
			money = 0;
		}
		factionConstructionInfo.setTodayfactionmoney(money);
	}
	
	public int getTodayFactionMoney(){
		return factionConstructionInfo.getTodayfactionmoney();
	}
	
	public void setMoveDayFactionMoneyTime(long time){
		factionConstructionInfo.setMovedayfactionmoneytime(time);
	}
	
	public long getMoveDayFactionMoneyTime(){
		return factionConstructionInfo.getMovedayfactionmoneytime();
	}
	
	public void sendBuffShow(long roleId){
		// Every buff is listed. Expired ones keep their endtime but get no buffid or effects, and
		// live effects are sent scaled by 100, so 0.15 is sent as 15.
		SShowBuff snd = new SShowBuff();
		for( Map.Entry<Integer, Stockbuffeffect> entry: this.getAllStockBuffInfos().entrySet() ){
			BuffInfo buffInfo = new BuffInfo();
			if(entry.getValue().getEndtime() >= WorldTime.getInstance().getTimeInMillis()){
				buffInfo.buffid = entry.getKey();
				for(Map.Entry<Integer, Float> tmpEffect: entry.getValue().getAttrmap().entrySet()){
					buffInfo.effect.put(tmpEffect.getKey(), Conv.toInt(tmpEffect.getValue() * 100));
				}
			}
			buffInfo.endtime = entry.getValue().getEndtime();
			snd.bufflist.add(buffInfo);
		}
		CommonUtil.sendProtocol(roleId, snd);
	}
	
	public void refreshFactionBuff(final long roleId){
		// Each live buff is reapplied to the role for its remaining milliseconds; buffs at or past
		// their end time are skipped before the display is sent.
		for( Map.Entry<Integer, Stockbuffeffect> entry: this.getAllStockBuffInfos().entrySet() ){
			long time = entry.getValue().getEndtime()-WorldTime.getInstance().getTimeInMillis();
			if(time<=0)
				continue;
			CommonUtil.executeProcedure(new PAddBuff2Member(roleId,entry.getKey(),entry.getValue().getAttrmapAsData(),time));
		}
		sendBuffShow(roleId);
	}
	
	public int addFactionSteal(int addNum){
		// Robbery gains are capped at the level's snatchmoney: with old 40, a cap of 50 and addNum
		// 20, the total becomes 50 and 10 is returned.
		int level=Factions.selectFactionlevel(factionId);
		SFactionLevel conf=ConfigManager.getInstance().getConf(SFactionLevel.class).get(level);
		int max=conf.snatchmoney;
		int old=getFactionSteal();
		if(old>=max)
			return 0;
		int total=old+addNum;
		if(total>=max){
			addNum=max-old;
			total=max;
		}
		factionConstructionInfo.setFactionstealmoney(total);
		LogManager.logger.info("帮派窃取资金:" + addNum + " 当前窃取总数:" + total + ",factionkey:" + factionId);
		return addNum;
	}
	
	public int getFactionSteal(){
		return factionConstructionInfo.getFactionstealmoney();
	}
	
	public void setFactionSteal(int num){
		// Negative values are ignored and leave the counter unchanged.
		if(num < 0){
			return;
		}
		factionConstructionInfo.setFactionstealmoney(num);
	}
	/**
	 * 设置帮派掠夺目标
	 */
	public void setAim(long facindex) {
		factionConstructionInfo.setAim(facindex);
	}
	/**
	 * 获取帮派掠夺目标
	 */
	public long getAim() {
		return factionConstructionInfo.getAim();
	}

}
