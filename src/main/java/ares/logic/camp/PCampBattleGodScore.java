/*
 * Moves god-weapon score from losers to winners after a camp battle, at half of each role's honour
 * change. Each side is bounded by daily net limits. process() first sums what each loser actually
 * loses, then hands that total out to winners in ascending wuxun order, so winners can never gain
 * more than losers lost.
 */
package ares.logic.camp;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.msg.Message;
import ares.logic.util.Conv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

/**  
 * 处理阵营神兵积分
 */
public class PCampBattleGodScore extends Procedure {
	
	/**
	 * Honour changes are keyed by role id, and the same ids look up each role's CampRole in the
	 * matching map below.
	 */
	private Map<Long, Integer> loseHonourRoles;
	private Map<Long, Integer> addHonourRoles;
	private Map<Long, CampRole> lostRoleCamps;
	private Map<Long, CampRole> winRoleCamps;
	
	public PCampBattleGodScore(Map<Long, Integer> loseHonourRoles, Map<Long, Integer> addHonourRoles,
			Map<Long, CampRole> lostRoleCamps, Map<Long, CampRole> winRoleCamps){
		this.loseHonourRoles = loseHonourRoles;
		this.addHonourRoles = addHonourRoles;
		this.lostRoleCamps = lostRoleCamps;
		this.winRoleCamps = winRoleCamps;
	}

	@Override
	protected boolean process() throws Exception {
		// If either side has no honour changes, no score moves.
		if(loseHonourRoles.size()==0 || addHonourRoles.size()==0){
			return false;
		}
		//减去战败方神兵积分	
		int totalLoseScore = 0;
		for(Map.Entry<Long, Integer> entry:loseHonourRoles.entrySet()){
			// A loser missing from lostRoleCamps gets a null CampRole and contributes 0.
			CampRole campRole = lostRoleCamps.get(entry.getKey());
			totalLoseScore += loseGodScore(entry.getValue(), campRole);
		}
		if(totalLoseScore == 0){
			return false;
		}
		//增加胜利方神兵积分
		int totalGetScore = addWinersGodScore(totalLoseScore);
		if(totalGetScore == 0){
			return false;
		}
		return true;
	}
	
	private int loseGodScore(long lostHonour, CampRole campRole) {
		if (campRole == null) {
			return 0; 
		}
		long loseFighterId = campRole.getRoleId();
		PropRole loseFighter = PropRole.getPropRole(loseFighterId, false);
		int oldShenbingScore = loseFighter.getZhangongScore();
		// The current score read here caps the loss; a role with none loses nothing.
		if(oldShenbingScore<=0){
			return 0;
		}
		// The daily limit applies to the net loss, today's losses minus today's gains.
		int hadLoseScore = campRole.getTodayLoseGodScore() - campRole.getTodayGainGodScore();
		int dayLimitScore = EnumerManager.getIntegerValue("CAMP_BATTLE_LOST_LIMIT");
		if (hadLoseScore >= dayLimitScore) {
			Message.sendMsgNotify(loseFighterId, 162224, null);
			return 0;
		}
		int realLoseScore = Conv.toInt(lostHonour*0.5);
		if (hadLoseScore + realLoseScore > dayLimitScore) {
			realLoseScore = dayLimitScore - hadLoseScore;
		}
		// Example: honour 30 gives 15; with 90 already lost and a limit of 100 it drops to 10;
		// with a current score of 8 it becomes 8.
		if (oldShenbingScore < realLoseScore) {
			realLoseScore = oldShenbingScore;
		}
		//记录今日丢失的神兵积分
		if (realLoseScore != campRole.addTodayLoseGodScore(realLoseScore)) {
			Logger.getLogger(CampBattleEndHandler.class).error("玩家每日丢失神兵积分增加失败! roleid : " + loseFighterId + " , hadLoseScore : " + hadLoseScore +" , realLoseScore : "+realLoseScore);
			return 0;
		}
		if (realLoseScore > 0) {
			Message.psendMsgNotifyWhileCommit(loseFighterId, 161431, Message.getStringList(realLoseScore));
		}
		return realLoseScore;
	}

	private int addWinersGodScore(int totalLoseScore) {
		List<CampRole> tempList = new ArrayList<CampRole>(winRoleCamps.values());
		// The comparator sorts ascending by wuxun, so winners with lower wuxun are served first
		// from a limited pool.
		Collections.sort(tempList, new Comparator<CampRole>() {

			@Override
			public int compare(CampRole currnet, CampRole other) {
				if (currnet.getWuxun() < other.getWuxun()) {
					return -1;
				} else if (currnet.getWuxun() == other.getWuxun()) {
					return 0;
				}
				return 1;
			}
		});
		int totalAddScore = 0;
		for(CampRole campRole:tempList){
			Integer addHonour = addHonourRoles.get(campRole.getRoleId());
			if (addHonour == null || 0 == addHonour) {
				continue;
			}
			int addScore = Conv.toInt(addHonour*0.5);
			// The check runs before each grant, so the loop stops once the pool is used up.
			// Example: pool 20 and two winners with honour 30 each get 15 and then 5.
			if(totalAddScore>=totalLoseScore){
				break;
			}
			if(totalAddScore + addScore > totalLoseScore){
				addScore = totalLoseScore - totalAddScore;
			}
			// addGodScore may grant less than asked because of the daily limit, so the leftover
			// pool passes to later winners.
			totalAddScore += addGodScore(addScore, campRole);
		}
		return totalAddScore;
	}

	private int addGodScore(int addScore, CampRole campRole) {
		if (campRole == null) {
			return 0;
		}
		// The gain limit is likewise measured net, today's gains minus today's losses.
		int hadGainScore = campRole.getTodayGainGodScore() - campRole.getTodayLoseGodScore();
		int dayLimitScore = EnumerManager.getIntegerValue("CAMP_BATTLE_GET_LIMIT");
		long winFighterId = campRole.getRoleId();
		if (hadGainScore >= dayLimitScore) {
			Message.sendMsgNotify(winFighterId, 162223, null);
			return 0;
		}
		if (hadGainScore + addScore > dayLimitScore) {
			addScore = dayLimitScore - hadGainScore;
		}
		//记录今日获得的神兵积分
		if (addScore != campRole.addTodayGainGodScore(addScore)) {
			Logger.getLogger(CampBattleEndHandler.class).error("玩家每日获得神兵积分增加失败! roleid : " + winFighterId + " , hadGainScore : " + hadGainScore + " , addScore : "+addScore);
			return 0;
		}
		if (addScore > 0) {
			Message.psendMsgNotifyWhileCommit(winFighterId, 161432, Message.getStringList(addScore));
		}
		return addScore;
	}
}
