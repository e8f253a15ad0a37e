/*
 * Static helpers for a two-group team tournament: they check whether a role may fight now, pick
 * advancing teams through the group stages (1–3), the semi-final (4) and the final (5), and name
 * the champion. They also keep a capped ranking of teams by task progress and power, and list the
 * teams and roles eligible for cross-server PvP. Stage progress comes from the battle-plan configs
 * held by PreCrossManager. Group membership, rankings and champions are read from the xdb tables.
 * Rank updates run inside Procedure objects submitted through CommonUtil.executeProcedure.
 */
package ares.logic.activity.precross;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.activity.precross.config.AbStageBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossConfig;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import xbean.Pod;
import xbean.PreCrossActivityInfo;
import xbean.PreCrossGroupMatch;
import xbean.PreCrossRankData;
import xbean.PreCrossTeamRankData;

import xdb.Procedure;

import xtable.Precrossactivity;
import xtable.Precrossgroupmatch;
import xtable.Precrossrank;
import xtable.Properties;

public class PreCrossRankManager {
	public final static Logger logger = Logger.getLogger(PreCrossRankManager.class);
	/**
	 * Maximum number of entries kept in a rank list; tryInsertTeamRankData trims anything beyond
	 * it.
	 */
	public final static int PRE_CROSS_RANK_MAX_NUM = 20;
	public final static int PRE_CROSS_BATTLE_TEAM_NUM = 4;
	public final static int ADVANCE_TOP4 = 4;
	public final static int ADVANCE_TOP8 = 8; 
	public final static int ADVANCE_All = 16;
	
	/**
	 * True only when an activity is current and has an active stage, the role has signed up, its
	 * team exists, the stage config gives it an existing opponent, and neither team has finished
	 * all battles of that stage.
	 */
	public static boolean checkCandidate(long roleId) {
		PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
		if(null == curConfig) {
			return false;
		}
		
		PreCrossBattlePlanConfig battlePlanConf = PreCrossManager.getInstance().getBattlePlanConfigById(curConfig.getId());
		AbStageBattlePlanConfig curStage = battlePlanConf.getCurStageBattle();
		if(null == curStage) {
			return false;
		}
		
		PreCrossRole pCrossRole = PreCrossRole.getPreCrossRole(roleId, true);
		if(!pCrossRole.hasSignUp()) { // 没有报名
			return false;
		}
		
		long preCrossTeamId = pCrossRole.getTeamId();
		PreCrossTeam pCrossTeam = PreCrossTeam.getPreCrossTeam(preCrossTeamId, true);
		if(null == pCrossTeam) {
			return false;
		}
		
		// A non-positive id means the stage has no opponent for this team in its group.
		long aimTeamId = curStage.getAimTeamId(preCrossTeamId, pCrossTeam.getGroup());
		if(aimTeamId <= 0) {
			return false;
		}
		
		PreCrossTeam aimCrossTeam = PreCrossTeam.getPreCrossTeam(aimTeamId, true);
		if(null == aimCrossTeam) {
			return false;
		}
		
		//要检查两个都活着才行
		return !pCrossTeam.isStageAllBattleEnd(curStage.getStageId())
			&& !aimCrossTeam.isStageAllBattleEnd(curStage.getStageId());
	}
	
	// 阶段1~3为小组赛
	public static boolean isGroupMatchStage(int stageId) {
		return stageId >= 1 && stageId <= 3;
	}
	
	public static boolean isSemiFinalStage(int stageId) {
		return 4 == stageId;
	}
	
	public static boolean isFinalStage(int stageId) {
		return 5 == stageId;
	}
	
	/**
	 * Stages 4 and 5 are the knock-out rounds, matching isSemiFinalStage and isFinalStage.
	 */
	public static boolean isKnockOutStage(int stageId) {
		return stageId == 4
			|| stageId == 5;
	}
	
	// 小组赛某个小组的全部战队id列表
	public static List<Long> getGroupCandidates(int preCrossConfId, int group) {
		// Only groups 1 and 2 exist; any other value is logged and gives an empty list. The ids
		// are copied into a new list, so callers may reorder or remove entries without touching
		// the stored group record.
		List<Long> result = new ArrayList<Long>();
		if(1 != group
			&& 2 != group) {
			logger.error("getGroupCandidates: 无效的小组id， group=" + group + ", preCrossConfId=" + preCrossConfId);
			return result;
		}
		
		// A missing group-match record for this config id also yields an empty list.
		PreCrossGroupMatch xGroupMatch = Precrossgroupmatch.select(preCrossConfId);
		if(null == xGroupMatch) {
			return result;
		}
		
		if(1 == group) {
			result.addAll(xGroupMatch.getOnegroup());
		} else {
			result.addAll(xGroupMatch.getTwogroup());
		}
		
		return result;
	}
	
	// 淘汰赛某个分组得分最高的两个战队及手填战队id列表
		public static List<Long> getSemiFinalCandidates(int preCrossConfId, int group) {
			// Semi-final candidates exist only once stage 3 has ended for this group; before that
			// the caller gets an empty list.
			if(!isStageCampBattleEnd(preCrossConfId, 3, group)) {
				return new LinkedList<Long>();
			}
			
			List<Long> result = getGroupCandidates(preCrossConfId, group);
			if(result.size() <= 2) { // 战队不足2个，直接返回即可
				return result;
			}
			
			PreCrossBattlePlanConfig battlePlan = PreCrossManager.getInstance().getBattlePlanConfigById(preCrossConfId);
			AbStageBattlePlanConfig groupStage = battlePlan.getStageBattleById(3);
			// After every stage-3 battle has ended, teams flagged as exchanged are pulled out of
			// the pool and placed first, and then the best-scoring remaining team is added. For
			// example, [A,B,C,D] with B exchanged gives [B, best of A,C,D]. Until then the top two
			// by score are returned.
			if(groupStage.isStageAllBattleEnd()) {

				List<Long> groupTop2 = new LinkedList<>();
				PreCrossTeam preCrossTeam = null;
				for(Iterator<Long> it = result.iterator();it.hasNext();){
					long teamId = it.next();
					preCrossTeam = PreCrossTeam.getPreCrossTeam(teamId, true);
					if(preCrossTeam.isExchange()){
						groupTop2.add(teamId);
						it.remove();
					}
				}

				List<Long> resTeamIds = getSortedGroupMatchTeams(result);
				groupTop2.add(resTeamIds.get(0));
				return groupTop2;
			} else {
				List<Long> groupTop2 = getSortedGroupMatchTeams(result);
				// subList is a view of the freshly sorted list, so it holds the two highest-ranked
				// teams.
				return groupTop2.subList(0, 2);
			}
	}
	
	/**
	 * Compares two teams by group battle score and breaks ties on total power. It returns 1, 0 or
	 * -1; for example, scores 6 and 6 with powers 900 and 850 give 1.
	 */
	private static int compareGroupMatchScore(long curTeamId, long otherTeamId) {
		PreCrossTeam curTeam = PreCrossTeam.getPreCrossTeam(curTeamId, true);
		PreCrossTeam otherTeam = PreCrossTeam.getPreCrossTeam(otherTeamId, true);
		if(curTeam.getGroupBattleScore() > otherTeam.getGroupBattleScore()) {
			return 1;
		} else if(curTeam.getGroupBattleScore() < otherTeam.getGroupBattleScore()) {
			return -1;
		}
		
		int curTeamTotalPower = getTeamTotalPower(curTeam.getMemberIdList());
		int otherTeamTotalPower = getTeamTotalPower(otherTeam.getMemberIdList());
		if(curTeamTotalPower > otherTeamTotalPower) {
			return 1;
		} else if(curTeamTotalPower == otherTeamTotalPower) {
			return 0;
		} else {
			return -1;
		}
	}
	
	// 淘汰赛最后一场决赛的候选人为该组半决赛的胜者
	public static long getFinalCandidate(int preCrossConfId, int group) {
		// Returns 0 while stage 4 is unfinished for the group or when no winner can be found.
		if(!isStageCampBattleEnd(preCrossConfId, 4, group)) {
			return 0;
		}
		
		List<Long> result = getSemiFinalCandidates(preCrossConfId, group);
		if(result.size() < 1) { // 没有战队，无候选
			return 0;
		} else if(result.size() < 2) {
			return result.get(0);
		} else {
			long aTeamId = result.get(0);
			long bTeamId = result.get(1);
			// A positive knock-out result favours the first team and a negative one the second; 0
			// means undecided, so no finalist is returned.
			int knockOutResult = PPreCrossStageBattleEnd.getKnockOutResult(aTeamId, bTeamId, 4);
			if(0 == knockOutResult) {
				return 0;
			}
			
			return knockOutResult > 0? aTeamId : bTeamId;
		}
	}
	
	/**
	 * Returns a sorted copy in descending order, best first, by negating compareGroupMatchScore;
	 * the input list is left unchanged. Collections.sort is stable, so equal teams keep their
	 * input order. Each comparison reloads both teams and recomputes their power.
	 */
	public static List<Long> getSortedGroupMatchTeams(List<Long> result) {
		List<Long> ret = new LinkedList<>(result);
		Collections.sort(ret, new Comparator<Long>() {
			@Override
			public int compare(Long curTeamId, Long otherTeamId) {
				return -compareGroupMatchScore(curTeamId, otherTeamId);
			}
		});
		return ret;
	}
	
	/**
	 * A missing battle plan or stage config counts as ended, so callers treat unknown stages as
	 * finished.
	 */
	public static boolean isStageCampBattleEnd(int preCrossConfId, int stageId, int group) {
		PreCrossBattlePlanConfig battlePlanConf = PreCrossManager.getInstance().getBattlePlanConfigById(preCrossConfId);
		if(null == battlePlanConf) {
			return true;
		}
		
		AbStageBattlePlanConfig stageConf = battlePlanConf.getStageBattleById(stageId);
		if(null == stageConf) {
			return true;
		}
		
		return stageConf.isStageBattleEnd(group);
	}
	
	// 将淘汰赛数据库中保存的战队id对应的战队数据转换成战斗预览界面的数据
	public static PreCrossSimpleTeamInfo xCandidate2PlanTeamInfo(long preCrossTeamId, int stageId, boolean isPlanShow) {
		PreCrossSimpleTeamInfo teamInfo = new PreCrossSimpleTeamInfo();
		teamInfo.teamid = preCrossTeamId;
		PreCrossTeam pCrossTeam = PreCrossTeam.getPreCrossTeam(preCrossTeamId, true);
		teamInfo.teamname = pCrossTeam.getTeamName();
		teamInfo.leaderid = pCrossTeam.getLeaderId();
		long prepareLeaderId = pCrossTeam.getPrepareLeaderId(stageId);
		if(prepareLeaderId > 0) {
			teamInfo.leaderid = prepareLeaderId;
		}
		
		teamInfo.curscore = pCrossTeam.getBattleStageScore(stageId);
		if(isPlanShow && isGroupMatchStage(stageId)) {
			teamInfo.curscore = pCrossTeam.getGroupBattleScore();
		}
		if(pCrossTeam.isExchange()){
			teamInfo.isexchange = 1;
		}else{
			teamInfo.isexchange = 0;
		}
		teamInfo.totalpower = getTeamTotalPower(pCrossTeam.getMemberIdList());
		return teamInfo;
	}
	
	/**
	 * Does nothing outside an activity. Otherwise it runs a procedure that, when the role belongs
	 * to an existing team, refreshes that team's rank entry through onPreCrossTeamChanged, which
	 * submits a procedure of its own.
	 */
	public static void onRoleZonghePowerChanged(long roleId) {
		PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
		if(null == curConfig) {
			return;
		}
		
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				PreCrossRole pCrossRole = PreCrossRole.getPreCrossRole(roleId, true);
				long pCrossTeamId = pCrossRole.getTeamId(); 
				if(pCrossTeamId <= 0) {
					return true;
				}
				
				PreCrossTeam pCrossTeam = PreCrossTeam.getPreCrossTeam(pCrossTeamId, true);
				if(null == pCrossTeam) {
					return true;
				}
				
				onPreCrossTeamChanged(pCrossTeamId);
				return true;
			}
		};
		
		CommonUtil.executeProcedure(p);
	}
	
	/**
	 * Rebuilds this team's rank snapshot inside a procedure and merges it into the current
	 * activity's rank list. A missing config or team is logged and the procedure returns false.
	 */
	public static void onPreCrossTeamChanged(long preCrossTeamId) {
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
				if(null == curConfig) {
					logger.error("onPreCrossTeamChanged: 不在活动时间内，插入排行榜操作无效！ PreCrossTeamId=" + preCrossTeamId);
					return false;
				}
				
				PreCrossTeam pCrossTeam = PreCrossTeam.getPreCrossTeam(preCrossTeamId, true);
				if(null == pCrossTeam) {
					logger.error("onPreCrossTeamChanged: 需要插入排行榜的战队不存在！ PreCrossTeamId=" + preCrossTeamId);
					return false;
				}
				
				PreCrossTeamRankData xTeamRankData = Pod.newPreCrossTeamRankData();
				xTeamRankData.setTeamid(preCrossTeamId);
				xTeamRankData.setTeamname(pCrossTeam.getTeamName());
				// The task step is reduced by one to get completed tasks, so a team at step 3
				// records 2.
				xTeamRankData.setFinishtasknum(pCrossTeam.getTaskStep() - 1);
				xTeamRankData.setFinishtasktime(pCrossTeam.getTaskFinishTime());
				xTeamRankData.setTotalpower(getTeamTotalPower(pCrossTeam.getMemberIdList()));
				
				// The rank record is fetched with get, created if absent, and keyed by the current
				// config id; its list is then changed in place.
				PreCrossRankData xRankData = Precrossrank.get(curConfig.getId());
				if(null == xRankData) {
					xRankData = Pod.newPreCrossRankData();
					Precrossrank.insert(curConfig.getId(), xRankData);
				}
				
				List<PreCrossTeamRankData> rankList = xRankData.getRanklist();
				tryInsertTeamRankData(xTeamRankData, rankList);
				return true;
			}
		};
		
		CommonUtil.executeProcedure(p);
	}
	
	/**
	 * Keeps rankList sorted best-first by compareRankData and capped at PRE_CROSS_RANK_MAX_NUM.
	 * Any earlier entry with the same team id is removed first. It returns true only when the team
	 * was not on the list before and now sits within the cap.
	 */
	private static boolean tryInsertTeamRankData(PreCrossTeamRankData newRankData, List<PreCrossTeamRankData> rankList) {
		boolean removeMyself = false;
		boolean onRanklist = true;
		int rankSize = rankList.size();
		if(0 == rankSize) {
			rankList.add(newRankData);
			return true;
		}
		
		int myIndex = -1;
		for(int i = 0; i < rankSize; ++i) {
			PreCrossTeamRankData current = rankList.get(i);
			if(isSameRankData(current, newRankData)) {
				myIndex = i;
				break;
			}
		}
		
		if(myIndex != -1) {
			rankList.remove(myIndex);
			removeMyself = true;
		}
		
		// Reaching here means the only entry was this team's old one, so it is re-added alone and
		// false is returned.
		if(rankList.size() == 0) {
			rankList.add(newRankData);
			return false; // 说明原先rankList不为0，所以我一定是退出了排行榜
		}
		
		// Scans upward from the tail. While the new entry ranks at least as well as an element it
		// keeps moving up, and it is placed at the top if it beats index 0. The first element that
		// outranks it fixes its position just below that element.
		for(int i = rankList.size() - 1; i >= 0; i--) {
			PreCrossTeamRankData befor = rankList.get(i);
			if(compareRankData(newRankData, befor) >= 0) {
				if(i == 0) {
					rankList.add(i, newRankData);
				}
			} else {
				rankList.add(i + 1, newRankData);
				// Index i+1 is rank i+2 counted from 1. For example, with 20 entries and the new
				// one worse than index 19, it lands at rank 21 and is off the list.
				if(i + 2 > PRE_CROSS_RANK_MAX_NUM ) {// 如果插入的位置大于最大排行id
					onRanklist = false;
				}
				break;
			}
		}
		
		// At most one extra entry exists after a single insert, so removing index 20 restores the
		// cap. In the example above, the removed entry is the new one.
		if(rankList.size() > PRE_CROSS_RANK_MAX_NUM ) {
			rankList.remove(PRE_CROSS_RANK_MAX_NUM );
		}
		
		return !removeMyself && onRanklist;
	}
	
	private static boolean isSameRankData(PreCrossTeamRankData current, PreCrossTeamRankData other) {
		return current.getTeamid() == other.getTeamid();
	}
	
	/**
	 * More finished tasks rank higher, then higher total power, then an earlier finish time. It
	 * never returns 0: equal times give -1, so a full tie places the new entry after the existing
	 * one. For example, 5 tasks against 3 gives 2.
	 */
	private static int compareRankData(PreCrossTeamRankData current, PreCrossTeamRankData other) {
		int compareTask = current.getFinishtasknum() - other.getFinishtasknum();
		if(0 != compareTask) {
			return compareTask;
		}
		
		int comparePower = current.getTotalpower() - other.getTotalpower();
		if(0 != comparePower) {
			return comparePower;
		}
		
		if(current.getFinishtasktime() < other.getFinishtasktime()) {
			return 1;
		}
		
		return -1;
	}
	
	/**
	 * Sums the highest max composite scores of up to KUAFU_POWER_RANK_NUM members, skipping
	 * members with no stored score. For example, scores 300, 500 and 400 with a limit of 2 give
	 * 900. A limit below 1 gives 0.
	 */
	public static int getTeamTotalPower(List<Long> allMembers) {
		List<Integer> powers = new LinkedList<>();
		for (long memId : allMembers) {
			Integer roleScore = Properties.selectRolezonghemaxscore(memId);
			if(null == roleScore) {
				continue;
			}
			
			powers.add(roleScore);
		}
		
		Collections.sort(powers);
		int totalPower = 0;
		int maxNum = EnumerManager.getIntegerValue("KUAFU_POWER_RANK_NUM");
		// The list is sorted ascending, so walking from the end takes the largest scores first.
		for(int i = powers.size() - 1; i >= 0; --i) {
			if(maxNum < 1) {
				break;
			}
			
			--maxNum;
			totalPower += powers.get(i);
		}
		
		return totalPower;
	}
	
	/**
	 * Returns null, after logging, when no team is found for the recent champion id.
	 */
	public static String getRecentChampionTeamName() {
		long championTeamId = getRecentChampionTeamId();
		PreCrossTeam championTeam = PreCrossTeam.getPreCrossTeam(championTeamId, true);
		if(null == championTeam) {
			logger.error(
					"getRecentChampionTeamName: 最近一届服内战冠军战队不存在？？？, championTeam=" + championTeamId);
			return null;
		}
		
		return championTeam.getTeamName();
	}

	/**
	 * The current config is used only when its final stage has fully ended and its join type is
	 * not 1; otherwise the most recently ended config is used. It returns -1 when neither config
	 * exists, 0 when no champion is stored, and otherwise the first stored champion team.
	 */
	public static long getRecentChampionTeamId() {
		PreCrossConfig curOrRecentConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
		if(null != curOrRecentConfig) {
			PreCrossBattlePlanConfig battlePlan = PreCrossManager.getInstance().getBattlePlanConfigById(curOrRecentConfig.getId());
			AbStageBattlePlanConfig finalStage = battlePlan.getStageBattleById(5);
			if(!finalStage.isStageAllBattleEnd() ||
					curOrRecentConfig.getJoinType() == 1) {
				curOrRecentConfig = PreCrossManager.getInstance().getRecentEndPreCrossManyConfig();
			}
		} else {
			curOrRecentConfig = PreCrossManager.getInstance().getRecentEndPreCrossManyConfig();
		}
		
		if(null == curOrRecentConfig) {
			return -1; // 当前及之前没有服内战活动
		}
		
		PreCrossActivityInfo xActivityInfo = Precrossactivity.select(curOrRecentConfig.getId());
		if(null == xActivityInfo || CommonUtil.isEmpty(xActivityInfo.getChampionteams())) {
			return 0; // 当前及之前没有服内战冠军
		}
		
		// The champion collection is copied into a list so that its first element in iteration
		// order can be taken.
		return (Long) new ArrayList<Object>(xActivityInfo.getChampionteams()).get(0);
	}
	
	// 根据服内战活动id返回冠军战队, 
	// -1不是服内战id，-2服内战没活动完毕, 0服内战该阶段已经打完，但是未产生冠军
	public static long getChampionTeamId(int preCrossConfId) {
		PreCrossBattlePlanConfig battlePlan = PreCrossManager.getInstance().getBattlePlanConfigById(preCrossConfId);
		if(null == battlePlan) {
			return -1; // 无效的服内战id
		}
		
		AbStageBattlePlanConfig finalStage = battlePlan.getStageBattleById(5);
		if(!finalStage.isStageAllBattleEnd()) {
			return -2; // 该阶段还没打完
		}
		
		long oneTeam = getFinalCandidate(preCrossConfId, 1);
		long twoTeam = getFinalCandidate(preCrossConfId, 2);
		if(oneTeam <= 0 && twoTeam <= 0) {
			return 0; // 该阶段已经打完，但是未产生冠军
		}
		
		if(oneTeam > 0 && twoTeam > 0) {
			int result = PPreCrossStageBattleEnd.getKnockOutResult(oneTeam, twoTeam, 5);
			if(0 == result) {
				return -2;
			}
			
			return result > 0? oneTeam : twoTeam;
		} else {
			// If only one group produced a finalist, that team is champion without a stage-5
			// result.
			return oneTeam > 0? oneTeam : twoTeam;
		}
	}
	
	/**
	 * 是否可以参与跨服pvp的服内战队
	 * @param relatedPreCross
	 * @return
	 */
	public static List<Long> getCrossPvpCandidates(int relatedPreCross){
		// Returns an empty list unless the config exists and the final stage has fully ended.
		// After that, it keeps the teams from both groups that still exist and pass canCrossPvp.
		List<Long> canCrossPvpTeams = new LinkedList<>();
		PreCrossConfig curConfig = PreCrossManager.getInstance().getPreCrossConfigById(relatedPreCross);
		if(null == curConfig) { // 无效的服内战id
			return canCrossPvpTeams;
		}
		
		PreCrossBattlePlanConfig battlePlanConf = PreCrossManager.getInstance().getBattlePlanConfigById(relatedPreCross);
		AbStageBattlePlanConfig finalStage = battlePlanConf.getStageBattleById(5);
		if(!finalStage.isStageAllBattleEnd()) {
			return canCrossPvpTeams;
		}
		
		for(Long teamId : getAllMatchTeam(relatedPreCross)){
			PreCrossTeam preCrossTeam = PreCrossTeam.getPreCrossTeam(teamId, true);
			if(preCrossTeam == null || !preCrossTeam.canCrossPvp()){
				continue;
			}
			canCrossPvpTeams.add(teamId);
		}
		return canCrossPvpTeams;
	}
	
	/**
	 * Returns group 1 teams followed by group 2 teams, or an empty list when no group record
	 * exists.
	 */
	public static List<Long> getAllMatchTeam(int relatedPreCross){
		List<Long> result = new LinkedList<>();
		PreCrossGroupMatch xGroupMatch = Precrossgroupmatch.select(relatedPreCross);
		if(xGroupMatch == null){
			return result;
		}
		
		result.addAll(xGroupMatch.getOnegroup());
		result.addAll(xGroupMatch.getTwogroup());
		return result;
	}
	

	/**
	 * 获取晋级到决赛的战队
	 * @param relatedPreCross
	 * @return
	 */
	public static long getJoinedFinalTeam(int relatedPreCross, int camp) {
		// Returns the first team in group order that passes checkJoinFinalStage, or 0 when none
		// does.
		for(long teamId : getGroupCandidates(relatedPreCross, camp)){
			if(PreCrossTeam.getPreCrossTeam(teamId, true).checkJoinFinalStage()){
				return teamId;
			}
		}
		return 0;
	}
	
	/**
	 * Collects, in group order, every team in the group that passes checkJoinSemiFinalStage.
	 */
	public static List<Long> getJoinedSemiFinalTeams(int relatedPreCross, int camp) {
		List<Long> result = new LinkedList<>();
		for(long teamId : getGroupCandidates(relatedPreCross, camp)){
			if(PreCrossTeam.getPreCrossTeam(teamId, true).checkJoinSemiFinalStage()){
				result.add(teamId);
			}
		}
		return result;
	}
	
	/**
	 * 小组赛某个小组按奇偶位置交叉分成两半，各取积分前两名的战队列表
	 * @param relatedPreCross
	 * @param group
	 * @return
	 */
	public static List<Long> getGroupTop4Teams(int relatedPreCross, int group) {
		List<Long> groupTeams = getGroupCandidates(relatedPreCross, group);
		// With four teams or fewer the whole group is returned unsorted.
		if(groupTeams.size() <= 4) {
			return groupTeams;
		}
		
		List<Long> groupATeams = new LinkedList<>();
		List<Long> groupBTeams = new LinkedList<>();
		// Positions are counted from 1: odd positions go to the first half and even positions to
		// the second. Six teams t1..t6 split into t1,t3,t5 and t2,t4,t6. Since there are at least
		// five teams here, each half has at least two, so subList(0, 2) below is always in range.
		int idx = 1;
		for(long teamId : groupTeams) {
			if(1 == idx % 2) {
				groupATeams.add(teamId);
			} else {
				groupBTeams.add(teamId);
			}
			++idx;
		}
		
		
		groupATeams = getSortedGroupMatchTeams(groupATeams);
		groupBTeams = getSortedGroupMatchTeams(groupBTeams);
		// The first half's top two come before the second half's top two.
		List<Long> result = new LinkedList<Long>(groupATeams.subList(0, 2));
		result.addAll(groupBTeams.subList(0, 2));
		return result;
	}
	
	/**
	 * Flattens the member ids of every cross-PvP candidate team into one list, in team order. It
	 * returns an empty list when there are no candidates.
	 */
	public static List<Long> getCrossPvpCandidateRoles(int relatedPreCross){
		List<Long> preCrossTeamIds = getCrossPvpCandidates(relatedPreCross);
		if(CommonUtil.isEmpty(preCrossTeamIds)){
			return new LinkedList<>();
		}
		
		List<Long> result = new LinkedList<>();
		for(long teamId: preCrossTeamIds){
			PreCrossTeam preCrossTeam = PreCrossTeam.getPreCrossTeam(teamId, true);
			if(null == preCrossTeam) {
				continue;
			}
			
			result.addAll(preCrossTeam.getMemberIdList());
		}
		return result;

	}
}
