/*
 * Supplies the shared rules and random draws for the dice-and-wheel battle activity as static
 * methods that hold no state of their own. The team and buff checks gate entry, and each refusal
 * sends the requesting role a notice explaining it. getRandomBattles draws a set of distinct
 * battle ids by weight from the SRandomDialBattle config. getAwardid later maps one of those
 * battle ids plus the dice total to an award id. isOpen reads the scheduled activity window, and
 * onVisitNpc uses it to hide the join service while the activity is closed.
 */
package ares.logic.activity.randombattle;

import ares.logic.EnumerManager;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.game.SDialBattleAward;
import ares.logic.game.SLvLimitConfig;
import ares.logic.game.SRandomDialBattle;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.npc.SVisitNpc;
import ares.logic.team.Team;
import ares.logic.timer.SScheculedActivity;
import ares.logic.util.Misc;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 随机战斗
 *
 */
public class RandomBattleManager {
	public static Logger logger = Logger.getLogger( RandomBattleManager.class );
	
	public static final int NPC_ID = 20598;//NPC
	public static final int RANDOM_BATTLE_BUFF = 500645;
	
	public static final int ROLL_MIN = 1;
	public static final int ROLL_MAX = 6;
	
	public static final int ACTIVITY_ID = 280001;
	/**
	 * 组队条件校验
	 * @param team
	 * @param roleid
	 * @return
	 */
	public static boolean checkTeamCondition(Team team, long roleid) {
		//判断是否队长
		if ( !checkTeamLeader(team, roleid) ) {
			return false;
		}
		//判断队伍众人是否达到条件
		SLvLimitConfig conf = ConfigManager.getInstance().getConf( SLvLimitConfig.class ).get(280);
		// If the level-limit row at key 280 is missing, the check fails silently, without sending
		// a notice.
		if ( null == conf ) {
			return false;
		}
		int teamRoleNum = team.getNormalMemberIds().size();
		// Team size must lie within Teamnumfloor..Teamnumtop inclusive; for example, with floor 3
		// and top 5, a team of 2 or of 6 is refused.
		if ( teamRoleNum > conf.getTeamnumtop() || teamRoleNum < conf.Teamnumfloor ) {
			Message.sendMsgNotify(roleid, 162570, null);
			return false;
		}
		// The loop stops at the first member below the open level, so the leader gets a single
		// notice that carries the required level.
		for (long each : team.getNormalMemberIds()) {
			if ( !ActivityOpenLimitUtil.checkOpenLevel(each, 280) ) {
				Message.sendMsgNotify(roleid, 162571, Message.getStringList( ActivityOpenLimitUtil.getOpenLevelById(280) ));
				return false;
			}
		}
		return true;
	}
	/**
	 * 验证是否队长
	 * @param team
	 * @param roleid
	 * @return
	 */
	public static boolean checkTeamLeader(Team team, long roleid) {
		if ( team == null ) {
			Message.sendMsgNotify(roleid, 162570, null);
			return false;
		}
		if ( !team.isTeamLeader(roleid) ) {
			Message.sendMsgNotify(roleid, 162569, null);
			return false;
		}
		return true;
	}
	
	/**
	 * 检测状态是否可参加
	 * @param roleid
	 * @return
	 */
	public static boolean checkStatus(long roleid) {
		// This asks the buff layer whether the activity buff could be added to the role right now;
		// a no blocks joining.
		BuffAgent buff = new BuffRoleImpl(roleid,true);
		if (!buff.canAddBuff(RANDOM_BATTLE_BUFF)) {
			Message.psendMsgNotify(roleid, 161284, null);
			return false;
		}
		return true;
	}
	
	public static int randomRoll() {
		return Misc.getRandomBetween(ROLL_MIN, ROLL_MAX);
	}
	
	/**
	 * 获取随机关卡
	 * @return
	 */
	public static List<Integer> getRandomBattles() {
		List<Integer> battles = new ArrayList<Integer>();
		Map<Integer, SRandomDialBattle> confs = ConfigManager.getInstance().getConf(SRandomDialBattle.class);
		// The draw works on a copy, so removing drawn ids never changes the shared config map.
		Map<Integer, SRandomDialBattle> tempConfs = new HashMap<Integer, SRandomDialBattle>(confs);
		
		// Battles are drawn without replacement until RANDOM_DIAL_NUM ids are held or the pool
		// runs out; with 8 configs and a target of 6 you get six distinct ids, and with 4 configs
		// only four.
		while (battles.size() < EnumerManager.getIntegerValue("RANDOM_DIAL_NUM")) {
			int battleid = getRandomBattleId(tempConfs);
			if (battleid <= 0) {
				break;
			}
			battles.add(battleid);
			tempConfs.remove(battleid);
		}
		return battles;
	}
	
	public static int getRandomBattleId(Map<Integer, SRandomDialBattle> confs) {
		try {
			if (confs == null || confs.isEmpty()) {
				return 0;
			}
			List<Integer> weightList = new ArrayList<Integer>();
			List<SRandomDialBattle> allConfs = new ArrayList<SRandomDialBattle>(confs.values());
			for (SRandomDialBattle eachConf : allConfs) {
				weightList.add(eachConf.getWeight());
			}
			// Misc.getProbability returns an index into weightList, and weightList was built in
			// the same order as allConfs, so that index picks the matching config.
			SRandomDialBattle conf = allConfs.get(Misc.getProbability(weightList));
			return conf.getId();
			
		} catch (Exception e) {
			// Any failure is printed and reported as 0, which also ends the draw loop in
			// getRandomBattles.
			e.printStackTrace();
		}
		return 0;
	}
	
	/**
	 * 根据roll点总数获取奖励编号
	 * @param battleid
	 * @param rollnum
	 * @return
	 */
	public static int getAwardid(int battleid, int rollnum) {
		SRandomDialBattle conf = getConfByBattleid(battleid);
		if (conf == null) {
			return 0;
		}
		for (SDialBattleAward award : conf.getWeightAward()) {
			// Sections are inclusive and scanned in config order, and the first match wins; for
			// example, dice of 4 and 5 total 9, which falls in a 7..12 section.
			if (award.SectionMin<=rollnum && rollnum<=award.SectionMax) {
				return award.award;
			}
		}
		// A result of 0 means no award, and startBattle treats it as a refusal.
		return 0;
	}
	
	public static SRandomDialBattle getConfByBattleid(int battleid) {
		return ConfigManager.getInstance().getConf( SRandomDialBattle.class ).get(battleid);
	}
	
	public static boolean isOpen() {
		SScheculedActivity activity = ConfigManager.getInstance().getConf( SScheculedActivity.class ).get( RandomBattleManager.ACTIVITY_ID );
		if ( TimeUtils.isRunning(activity.getStartTime(), activity.getEndTime()) ) {
			return true;
		}
		return false;
	}
	public static void onVisitNpc(int npcId, SVisitNpc snd) {
		try {
			if (!isOpen()) {
				// Integer.valueOf makes remove drop service 4102 by value rather than by list
				// position.
				if (npcId == NPC_ID) {
					//屏蔽掉参与功能
					snd.services.remove(Integer.valueOf(4102));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
