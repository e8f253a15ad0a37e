/*
 * Holds the five-ghost-seal task rules for a team. init groups the configured seal points by map,
 * and genRandomFivePoint draws the points for a new task from that grouping.
 * canAcceptFiveGhostTask checks the team before a task is accepted. clearMemberFiveGhostTask tears
 * the task down when a member abandons or leaves, and onTaskLineComplete hands out rewards limited
 * per day. The map-to-points cache is a static field filled only by init, so init must run before
 * any points are drawn; the per-team point state lives in FiveGhostSeal.
 */
package ares.logic.activity.fiveghost;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.activity.AwardLimitByDay;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.faction.SGhostSealMap;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.task.ScenarioTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.team.SAskforCallBack;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.AwardLimitByDayType;
import xbean.FiveGhostSealBean;

import xdb.Procedure;

import xtable.Fiveghostseal;
import xtable.Locks;
import xtable.Properties;

public class FiveGhostManager
{
	private static FiveGhostManager instance = new FiveGhostManager();
	
	/**任务线id*/
	public static final int FIVE_GHOST_TASK_ID = 601001;
	/**点数*/
	public static final int FIVE_GHOST_POINT_NUM = 5;
	public static final int MSG_NOT_IN_TEAM = 170044;
	public static final int MSG_ABSENT_ROLE = 170045;
	public static final int MSG_ROLE_NUM_LESS = 170038;
	public static final int MSG_NOT_SAME_FACTION = 170047;
	public static final int MSG_ROLE_LEVEL_LESS = 170048;
	
	public static final int MSG_CREATE_POINT_OVER = 170030;
	public static final int MSG_SOMEBODY_ABANDON = 170031;//队伍中有人放弃任务时发送此提示
	public static final int MSG_AWARD_MAX = 170046;
	public static final int MSG_SOMEBODY_LEAVE = 170040;

	
	public static FiveGhostManager getInstance() {
		return instance;
	}

	
	/**地图ID,该地图上的点*/
	private static Map<Integer, List<SGhostSealMap>> pointSceneMap = new HashMap<Integer, List<SGhostSealMap>>();
	
	//按地图分组缓存
	public void init()
	{
		// Builds a new map and assigns it to pointSceneMap in one step, so readers never see a
		// half-filled cache; calling init again replaces every group.
		Map<Integer, SGhostSealMap> allMap = ConfigManager.getInstance().getConf(SGhostSealMap.class);
		Map<Integer, List<SGhostSealMap>> sceneMap = new HashMap<Integer, List<SGhostSealMap>>();
		for(SGhostSealMap map: allMap.values())
		{
			List<SGhostSealMap> list = sceneMap.get(map.getMapid());
			if(list == null)
			{
				list = new LinkedList<SGhostSealMap>();
				sceneMap.put(map.getMapid(), list);
			}
			list.add(map);
		}
		pointSceneMap = sceneMap;
	}
	
	public Map<Integer, List<SGhostSealMap>> getPointSceneMap() {
		return pointSceneMap;
	}
	
	/**
	 * 随机生成点，每张地图的点数不超过配置的上限
	 * @param num
	 * @return
	 */
	public static List<SGhostSealMap> genRandomFivePoint(int num)
	{
		// Picks maps first and points second. Each of the num rounds draws one map uniformly from
		// the maps still allowed and counts the hit; afterwards each map is asked for as many
		// random points as it was drawn.
		List<SGhostSealMap> point = new LinkedList<SGhostSealMap>();
		//每张地图最大可放置的点数
		int maxNumPerMap = EnumerManager.getIntegerValue("POINTS_IN_SAME_MAP_NUM_UPPER_LIMIT");
		//地图ID列表
		List<Integer> mapIdList = new ArrayList<Integer>(pointSceneMap.keySet());
		//地图和出现的次数
		Map<Integer,Integer> showTimes = new HashMap<Integer, Integer>(num);
		Integer times = null;
		int newTimes = 0;
		for(int i = 0; i < num; i++)
		{
			// With maxNumPerMap 2 and num 5, a map drawn twice is removed from mapIdList, so the
			// remaining draws can only land on other maps.
			int index = Misc.getRandomBetween(0, mapIdList.size()-1);
			Integer mapId = mapIdList.get(index);
			times = showTimes.get(mapId);
			
			if(times == null)
				newTimes =0;
			else
				newTimes = times;
			newTimes++;
			showTimes.put(mapId, newTimes);
			//达到上限则从列表移除，不可再随机到此地图
			if(newTimes >= maxNumPerMap)
				mapIdList.remove(mapId);
		}
		
		Iterator<Map.Entry<Integer, Integer>> it = showTimes.entrySet().iterator();
		while(it.hasNext())
		{
			Map.Entry<Integer, Integer> entry = it.next();
			Integer mapId = entry.getKey();
			Integer tNum = entry.getValue();
			// tNum is how often the map was drawn, and that many entries are requested from its
			// configured point list through Misc.getRandomList.
			point.addAll(Misc.getRandomList(pointSceneMap.get(mapId), tNum));
		}
		return point;
	}
	
	/**
	 * 判断条件是否接任务，如果不满足发送提示
	 * @param roleId
	 * @param isGm
	 * @return
	 */
	public static boolean canAcceptFiveGhostTask(long roleId,boolean isGm){
		// The team check is run with 260. The codes -3, -2 and -1 each send their own notice to
		// the requester and refuse the task; any other value moves on to the leader and level
		// checks.
		int checkTeam = ActivityOpenLimitUtil.checkTeamRoleNum(roleId,260);
		switch(checkTeam)
		{
			case -3: {//不在队伍中
				Message.sendMsgNotify(roleId, MSG_NOT_IN_TEAM, 0, null);
				return false;
			}
			case -2:
			{
				Message.sendMsgNotify(roleId, MSG_ABSENT_ROLE, 0, null);
				return false;
			}
			case -1:
			{
				Message.sendMsgNotify(roleId, MSG_ROLE_NUM_LESS, 0, null);
				return false;
			}
		}
		//判断等级
		{
			Team team = TeamManager.selectTeamByRoleId(roleId);
			//只允许队长接任务
			if(team.getTeamLeaderId() != roleId )
			{
				// A member who is not the leader is refused with the same notice as a team that is
				// too small.
				Message.sendMsgNotify(roleId, MSG_ROLE_NUM_LESS, 0, null);
				return false;
			}
			
			//每个队员的等级不能低于开放等级
			int minLevel = ActivityOpenLimitUtil.getOpenLevelById(260);
			// Only normal members are checked. The first member below the open level stops the
			// check, and every normal member gets the notice with the required level as its
			// parameter; for example, with an open level of 30 and one member at 28, everyone is
			// told "30".
			for(long memRoleId:team.getNormalMemberIds())
			{
				PropRole prop = PropRole.getPropRole(memRoleId, true);
				if(minLevel > prop.getLevel())
				{
					Message.sendMsgNotify(new HashSet<Long>(team.getNormalMemberIds()), MSG_ROLE_LEVEL_LESS, 0, Message.getStringList(minLevel+""));
					return false; 
				}
			}
			return true;
		}
	}

	/**
	 * 队伍中有人放弃或离开时，放弃队员的任务并清除点
	 * @param teamId
	 * @param roleId
	 */
	public void clearMemberFiveGhostTask(final long teamId,final long roleId,final boolean isAbandon)
	{
		// Wrapped in a Procedure so that the table reads, the role locks and the task changes all
		// run inside one procedure.
		Procedure p = new Procedure(){

			@Override
			protected boolean process() throws Exception {
				Team team = TeamManager.getTeamByTeamID(teamId);
				FiveGhostSealBean fiveGhostSealBean = Fiveghostseal.select(teamId);
				//点数据不存在时不执行
				if (fiveGhostSealBean != null) {
					if (team != null) {
						//锁住队伍成员和离开的人
						Set<Long> roleSet = new HashSet<Long>( );
						// The leaving role is added explicitly so that it is locked even when it
						// is no longer among the team's members.
						roleSet.addAll(team.getAllMemberIds());
						roleSet.add(roleId);
						lock(Locks.ROLELOCK, roleSet);
						// The type-13 branch task is abandoned for every current member, not only
						// for the role that left.
						for(long memberId:team.getAllMemberIds()) {
							ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(memberId,false);
							ScenarioTask task = taskColumn.getBranchTaskByType(13);
							if(task != null){
								task.abandon();
							}
						}
						int messageId = MSG_SOMEBODY_LEAVE;
						if(isAbandon){
							messageId = MSG_SOMEBODY_ABANDON;
						}
						// The leaving role's name is the notice parameter, and isAbandon chooses
						// between the abandon text and the leave text.
						Message.psendMsgNotify(team.getAllMemberIds(), messageId, 0, Message.getStringList(Properties.selectRolename(roleId)));
						sendCallBack(team);
					}
					// The record is removed even when the team no longer exists. destroy(false)
					// notifies any remaining members, and the leaving role then gets its own clear
					// packet.
					FiveGhostSeal.getFiveGhostSeal(teamId, false).destroy(false);
					SFiveGhostClearPoint snd = new SFiveGhostClearPoint();
					CommonUtil.sendProtocol(roleId, snd);
				}
				return true;
			}
		};
		
		CommonUtil.executeProcedure(p);
	}
	
	//通知暂离的队员归队
	private void sendCallBack(Team team){
		// Carries the leader's id, level, shape and school, and only absent members receive it.
		SAskforCallBack sAskforCallBack = new SAskforCallBack();
		sAskforCallBack.leaderid = team.getTeamLeaderId();
		sAskforCallBack.level = Properties.selectLevel(sAskforCallBack.leaderid);
		sAskforCallBack.shape = Properties.selectShape(sAskforCallBack.leaderid);
		sAskforCallBack.school = Properties.selectSchool(sAskforCallBack.leaderid);
		CommonUtil.sendProtocol(team.getAbsentMemberIds(), sAskforCallBack);
	}
	
	/**
	 * 每个成员的每日计数.但队伍需要总的计数以判断功德是否应该给
	 * @param team
	 */
	public void onTaskLineComplete(Team team){
		// hasNoFull is true when at least one member could still add a FIVE_GHOST_SEAL_NUM count.
		// It is computed before any count is added, so it reflects the team's state at the moment
		// the task completes.
		boolean hasNoFull = false;
		for(long memberId:team.getAllMemberIds()){
			AwardLimitByDay limit = AwardLimitByDay.getAwardLimitByDay(memberId, false);
			if(limit.canAddAwardLimit(1, AwardLimitByDayType.FIVE_GHOST_SEAL_NUM)){
				hasNoFull = true;
				break;
			}
		}
		for(long memberId:team.getAllMemberIds()) {
			AwardLimitByDay limit = AwardLimitByDay.getAwardLimitByDay(memberId, false);
			// A result of zero or less from addAwardLimit is treated as the member's daily count
			// being full. Otherwise the member receives the configured award and one activity
			// point for 260.
			if(limit.addAwardLimit(1, AwardLimitByDayType.FIVE_GHOST_SEAL_NUM) <= 0) {
				//个人次数已满时，判断功德是否已满
				if(limit.canAddAwardLimit(1, AwardLimitByDayType.FIVE_GHOST_SEAL_GONGDE)){
					//队伍中有人次数未满
					if(hasNoFull){
						//发功德
						int addGongde = ActivityOpenLimitUtil.getGongdePerTime(260);
						PropRole.getPropRole(memberId, false).addActivityGongde(260, AwardLimitByDayType.FIVE_GHOST_SEAL_GONGDE, addGongde, 0, 170643);
					}
					//功德也满了
					if(!limit.canAddAwardLimit(1, AwardLimitByDayType.FIVE_GHOST_SEAL_GONGDE)){
						Message.sendMsgNotify(memberId, 170643, 0, null);
					}else{
						Message.sendMsgNotify(memberId, MSG_AWARD_MAX, 0, null);
					}
				}else{
					Message.sendMsgNotify(memberId, 170643, 0, null);
				}
			}else{
				//完成任务发奖励
				AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(memberId, EnumerManager.getIntegerValue("FIVE_GHOST_AWARD_ID"), ItemFromEnum.Five_Ghost_Seal).builder());
				//活跃+1
				PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(memberId);
				if (actrole != null) {
					actrole.addActive(260);
				}
			}
		}
		
		//通知暂离的队员归队
		sendCallBack(team);
	}
}
