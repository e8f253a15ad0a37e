/*
 * Tracks one role's daily progress through the activity, backed by a persistent RandomBattle
 * record. The stage is not stored; getStatus derives it from which record fields are set. roll
 * fills the dice, wheel picks a battle id from the drawn set, and startBattle launches that battle
 * with an award id found from the dice total. setAwardid records the award, and gainAward or
 * dropAward then clears the round and draws a new wheel. roll and wheel refuse calls made in the
 * wrong stage, and messages to the team go out only when the enclosing procedure commits.
 */
package ares.logic.activity.randombattle;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.battle.BattleType;
import ares.logic.battle.PNewBattle;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;
import ares.logic.util.TimeUtils;

import java.util.List;

import xbean.AwardLimitByDayType;
import xbean.Pod;
import xbean.RandomBattle;

import xdb.Procedure;

import xtable.Randombattle;

/**
 * 随机战斗individual
 *
 */
public class RandomBattleRole {
	private long roleid;
	private RandomBattle bean;
	
	/**状态
	 * 1.投掷前2.投掷中3.转盘战斗前4.转盘奖励中
	 */
	
	private RandomBattleRole(long roleid, RandomBattle bean, boolean readOnly) {
		this.roleid = roleid;
		this.bean = bean;
		//天级重置
		if (TimeUtils.canClearAtN(bean.getLasttime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			clear();
			initBattleWheel();
		}
	}
	
	public static RandomBattleRole getRandomBattleRole(long roleid, boolean readOnly) {
		RandomBattle bean;
		// Read-only callers use select and never insert a record; writers use get and insert a
		// fresh record when none exists.
		if (readOnly) {
			bean = Randombattle.select( roleid );
		} else {
			bean = Randombattle.get( roleid );
		}
		if ( bean == null ) {
			if (readOnly) {
				bean = Pod.newRandomBattleData();
			} else {
				bean = Pod.newRandomBattle();
				Randombattle.insert( roleid, bean );
			}
			
		}
		return new RandomBattleRole(roleid, bean, readOnly);
	}
	
	/**
	 * 剩余次数
	 * @return
	 */
	public int getLeftNum() {
		// The result is clamped at zero; for example, a limit of 3 with 5 done today gives 0, not
		// -2.
		int leftNum = getDayLimit() - bean.getTodaynum();
		return leftNum > 0 ? leftNum : 0;
	}
	
	/**
	 * 检测剩余参加次数
	 * @return
	 */
	public boolean checkLeftNum() {
		if (getLeftNum() <= 0) {
			Message.sendMsgNotify(roleid, 162574, null);
			return false;
		}
		return true;
	}
	
	/**
	 * 任意roll
	 * @return
	 */
	public boolean roll(int count, List<Long> roleids, int stage) {
		int status = getStatus();
		// Rolling is allowed at the start, or again after the wheel has stopped; a re-roll keeps
		// battleconfid, so the stage stays WHEELEND.
		if (status != SRandomBattlePanel.START && status != SRandomBattlePanel.WHEELEND) {
			return false;
		}
		if (!checkLeftNum()) {
			return false;
		}
		if (status == SRandomBattlePanel.WHEELEND) {
			PropRole pRole = PropRole.getPropRole(roleid, false);
			int costGD = EnumerManager.getIntegerValue("RANDOM_RESET_GONGDEZHI");
			// changeGongde returns the amount it actually applied; anything other than the full
			// negative cost means the role could not pay, so the notice is sent while the
			// transaction rolls back.
			if ( -costGD != pRole.changeGongde( -costGD, "随机战斗消耗功德", false) ) {
				Message.psendMsgNotifyWhileRollback(roleid, 162576, null);
				return false;
			}
			Message.psendMsgNotify(roleid, 162661, Message.getStringList(costGD));
		}
		
		// Old dice are dropped so the total counts only this throw; for example, count 2 giving 3
		// and 6 leaves a total of 9.
		bean.getRolls().clear();
		SRandomBattleRoll send = new SRandomBattleRoll();
		//投掷count次
		for (int i = 1; i <= count; i++) {
			bean.getRolls().add(RandomBattleManager.randomRoll());
		}
		
		send.rollnum.addAll(bean.getRolls());
		send.stage = stage;
		Procedure.psendWhileCommit(roleids, send);
		return true;
	}
	
	/**
	 * 投掷转盘
	 * @param roleids
	 * @return
	 */
	public boolean wheel(List<Long> roleids) {
		int status = getStatus();
		if (status != SRandomBattlePanel.ROLLEND && status != SRandomBattlePanel.WHEELEND) {
			return false;
		}
		if (!checkLeftNum()) {
			return false;
		}
		if (bean.getBattles().isEmpty()) {
			return false;
		}
		
		// This is a uniform pick by position among the drawn battles; with three entries the index
		// is 0, 1 or 2.
		int index = Misc.getRandomBetween(0, bean.getBattles().size()-1);
		int confid = bean.getBattles().get(index);
		bean.setBattleconfid(confid);
		SRandomBattleWheel send = new SRandomBattleWheel();
		send.confid = confid;
		Procedure.psendWhileCommit(roleids, send);
		return true;
	}
	
	/**
	 * 进入战斗
	 * @return
	 */
	public boolean startBattle(List<Long> roleids) {
		// The stage is not checked here; if no battle has been picked or no section matches the
		// total, getAwardid gives 0 and the call is refused.
		if (!checkLeftNum()) {
			return false;
		}
		//根据总rollnum获ID
		int awardid = RandomBattleManager.getAwardid(bean.getBattleconfid(), getTotalRollNum());
		if (awardid <= 0) {
			return false;
		}
		
		SRandomBattleStart send = new SRandomBattleStart();
		Procedure.psendWhileCommit(roleids, send);
		//注册战斗
		RandomBattleHandler handler = new RandomBattleHandler(awardid);
		PNewBattle battle = new PNewBattle( roleid, bean.getBattleconfid(), handler);
		battle.setBattleType( BattleType.RANDOM_BATTLE );
		battle.putBattleData( 18, getTotalRollNum() );
		Procedure.pexecuteWhileCommit( battle );
		return true;
	}
	
	public int getTotalRollNum() {
		int total = 0;
		for (Integer e : bean.getRolls()) {
			total += e;
		}
		return total;
	}
	
	public boolean setWinRoleids(List<Long> roleids) {
		// This replaces any earlier list, so only the latest set of roles is kept.
		bean.getRoleids().clear();
		bean.getRoleids().addAll(roleids);
		return true;
	}
	
	public boolean sendOpenPanel() {
		CommonUtil.sendProtocol(roleid, getPanelProtocol());
		return true;
	}
	
	public SRandomBattlePanel getPanelProtocol() {
		SRandomBattlePanel send = new SRandomBattlePanel();
		send.status = getStatus();
		send.leftnum = getLeftNum();
		send.rollnum.addAll(bean.getRolls());
		send.battleconfid = bean.getBattleconfid();
		send.battles.addAll(bean.getBattles());
		return send;
	}
	
	/**
	 * 掉落奖励
	 * @return
	 */
	public boolean dropAward() {
		clearData();
		initBattleWheel();
		return true;
	}
	
	/**
	 * 获得奖励
	 */
	public void gainAward() {
		// Once today's limit is used up, the role gets gongde instead, and the round state is left
		// untouched.
		if (getLeftNum() <= 0) {
			addGongde();
			return;
		}
		award();
	}
	
	/**
	 * Counts the round, distributes the award stored through setAwardid, records participation,
	 * and then resets the round and draws a new wheel.
	 */
	private boolean award() {
		bean.setTodaynum(bean.getTodaynum()+1);
		bean.setLasttime(WorldTime.getInstance().getTimeInMillis());
		
		// This must run before clearData, because clearData zeroes the award id that getAwardid
		// reads.
		AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleid, getAwardid(), ItemFromEnum.Random_Battle_Award).builder());//发放奖励
		PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False( roleid );
		actrole.addActive( 280 );//增加玩法参与次数
		clearData();
		initBattleWheel();
		return true;
	}
	
	private int getDayLimit() {
		return ActivityOpenLimitUtil.getCanReachMaxNum(280);
	}
	
	private void addGongde(){
		int numAdd = ActivityOpenLimitUtil.getGongdePerTime(280);
		// A per-time amount of zero or less grants nothing.
		if (numAdd <= 0) {
			return;
		}
		PropRole pRole = PropRole.getPropRole(roleid, false);
		pRole.addActivityGongde(280, AwardLimitByDayType.RANDOM_BATTLE, numAdd, 160985, 161362);
	}
	
	public List<Long> getAllRoles() {
		return bean.getRoleids();
	}
	
	public int getAwardid() {
		return bean.getAwardid();
	}
	
	
	private int getStatus() {
		// Stages are checked from the latest back, so a set award id wins even while the dice and
		// battle are still set.
		if (bean.getAwardid() > 0) {
			return SRandomBattlePanel.BATTLEEND;
		}
		if (bean.getBattleconfid() > 0) {
			return SRandomBattlePanel.WHEELEND;
		}
		if (!bean.getRolls().isEmpty()) {
			return SRandomBattlePanel.ROLLEND;
		}
		return SRandomBattlePanel.START;
	}
	
	public void clear() {
		bean.setTodaynum(0);
		clearData();
	}
	public void clearData() {
		// clearData also stamps the current time, which moves the point the daily reset is
		// measured from.
		bean.setLasttime(WorldTime.getInstance().getTimeInMillis());
		bean.getRolls().clear();
		bean.setBattleconfid(0);
		bean.getBattles().clear();
		bean.setAwardid(0);
		bean.getRoleids().clear();
	}
	
	public void initBattleWheel() {
		// The wheel is replaced with a fresh weighted draw, which may hold fewer than
		// RANDOM_DIAL_NUM ids when the config pool is small.
		bean.getBattles().clear();
		bean.getBattles().addAll(RandomBattleManager.getRandomBattles());
	}
	
	/**
	 * 设置奖励编号
	 * @param awardid
	 */
	public void setAwardid(int awardid) {
		bean.setAwardid(awardid);
	}
	
	public int getBattleid() {
		return bean.getBattleconfid();
	}
}
