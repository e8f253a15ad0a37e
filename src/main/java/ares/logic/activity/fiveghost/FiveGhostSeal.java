/*
 * Wraps one team's record in the Fiveghostseal table: a map from configured point id to the roles
 * standing on that point. PAcceptFiveGhostTask fills the map through createPoints, and
 * PFiveGhostRoleAction moves roles in and out through roleAction. Once every point holds a role,
 * the task is committed for all members and the record is removed by destroy. Every change is
 * pushed to members as an SFiveGhostRoleFormation or SFiveGhostClearPoint packet.
 */
package ares.logic.activity.fiveghost;

import ares.logic.faction.SGhostSealMap;
import ares.logic.main.ConfigManager;
import ares.logic.map.SceneManager;
import ares.logic.msg.Message;
import ares.logic.task.PCommitScenarioTask;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.FiveGhostPointBean;
import xbean.FiveGhostSealBean;
import xbean.Pod;
import xbean.Properties;

import xtable.Fiveghostseal;

public class FiveGhostSeal
{ 
	private final long teamId;
	/**
	 * Either a stored table record or, for read-only access to a team with no record, a detached
	 * blank bean that is never stored.
	 */
	private FiveGhostSealBean fiveGhostSealBean;
	
	private FiveGhostSeal(long teamId, FiveGhostSealBean fiveGhostSealBean)
	{
		this.fiveGhostSealBean = fiveGhostSealBean;
		this.teamId = teamId;
	}
	
	/**
	 * readOnly reads with select and writable access with get. A missing writable record is
	 * created and inserted immediately, so mutating calls always work on a stored bean.
	 */
	public static FiveGhostSeal getFiveGhostSeal(long teamId, boolean readOnly) {
		FiveGhostSealBean fiveGhostSealBean;
		if(readOnly)
			fiveGhostSealBean = Fiveghostseal.select(teamId);
		else
			fiveGhostSealBean = Fiveghostseal.get(teamId);
		if (fiveGhostSealBean == null) {
			if(readOnly)
				fiveGhostSealBean = Pod.newFiveGhostSealBeanData();
			else{
				fiveGhostSealBean = Pod.newFiveGhostSealBean();
				Fiveghostseal.insert(teamId, fiveGhostSealBean);
			}
		}
		return new FiveGhostSeal(teamId, fiveGhostSealBean);
	}
	
	/**
	 * 创建点
	 * @param list
	 */
	public void createPoints(List<SGhostSealMap> list){
		// An empty or null list returns early and leaves any existing points in place.
		if(CommonUtil.isEmpty(list)) {
			return;
		}
		// Existing points are cleared first, so a new set replaces the old one rather than merging
		// with it; configured points with the same id collapse into one key.
		fiveGhostSealBean.getPoints().clear();
		FiveGhostPointBean point;
		for(SGhostSealMap sGhostSealMap : list)
		{
			point = Pod.newFiveGhostPointBean();
			fiveGhostSealBean.getPoints().put(sGhostSealMap.getId(), point);
		}
	}
	
	public void sendCreateMsg(Team team)
	{
		if(team == null)
			return;
		List<String> params = new LinkedList<String>();
		// Produces one map name per point, in key order. Points whose configuration is missing are
		// skipped, so the notice can carry fewer names than there are points.
		for(int id : fiveGhostSealBean.getPoints().keySet()){
			SGhostSealMap sealMap = ConfigManager.getInstance().getConf(SGhostSealMap.class).get(id);
			if(sealMap == null)
				continue;
			params.add(SceneManager.getMapNameByMapID(sealMap.getMapid()));
		}
		for(long memberId:team.getAllMemberIds()){
			Message.sendMsgNotify(memberId, FiveGhostManager.MSG_CREATE_POINT_OVER, 0, params);
		}
	}
	
	/**
	 * 构建返回给玩家的点信息
	 * @param needName判断是否需要组装玩家的名字，因为查询时不需要，发协议走此方法时需要
	 * @return
	 */
	public SFiveGhostRoleFormation buildPointsInfo(boolean needName){
		SFiveGhostRoleFormation snd = new SFiveGhostRoleFormation(); 
		FiveGhostPointInfo info;
		for(Map.Entry<Integer,FiveGhostPointBean> entry:fiveGhostSealBean.getPoints().entrySet()){
			info = new FiveGhostPointInfo();
			info.pointid = entry.getKey();
			FiveGhostPointBean pointBean = entry.getValue();
			//有些需要，有些不需要 
			if(needName){
				//取点中的第一个玩家
				if(!CommonUtil.isEmpty(pointBean.getRoles())){
					// Only the first role in the point's list is reported, even when several roles
					// stand there.
					long roleId = pointBean.getRoles().get(0);
					Properties prop = xtable.Properties.select(roleId);
					info.roleid = roleId;
					info.shape = prop.getShape();
					info.name = prop.getRolename();
				}
			}
			snd.points.add(info);
		}
		return snd;
	}
	
	/**
	 * 玩家离开或进入
	 * @param roleId
	 * @param pointId
	 * @param actType 0为离开.1为进入
	 * @return
	 */
	public boolean roleAction(long roleId,int pointId,byte actType)
	{
		Map<Integer,FiveGhostPointBean> map = fiveGhostSealBean.getPoints();
		if(!map.containsKey(pointId)) {
			return false;
		}
		FiveGhostPointBean pointBean = map.get(pointId);
		// Leaving requires the role to be on this point. Entering requires the role to be on no
		// point at all; for example, a role on point 12 that asks to enter point 15 is refused
		// because roleInWhichPoint returns 12.
		if(actType == 0){
			//需要判断，是不是他传递的点ID.
			if(!pointBean.getRoles().contains(roleId)){
				return false;	
			}
			pointBean.getRoles().remove(roleId);
		}else{
			//需要判断，是不是他在别的点中
			int roleInWhichPoint = roleInWhichPoint(roleId, map);
			if(roleInWhichPoint != 0){
				return false;	
			}
			pointBean.getRoles().add(roleId);
		}
		Team team = TeamManager.getTeamByTeamID(teamId);
		// Completion is checked after every successful change, so the last entry completes the
		// task. The final layout is sent before destroy(true), so clients see the full set before
		// the clear packet with result 1.
		if(isAllInPoint()){
			//完成任务,通知所有成员
			for(long memberId:team.getAllMemberIds())
				new PCommitScenarioTask(memberId, FiveGhostManager.FIVE_GHOST_TASK_ID, true, true).call();
			//将信息发给客户端，以便显示
			sendPointInfo(team);
			destroy(true);
		}else{
			sendPointInfo(team);
		}
		return true;
	}
	
	private void sendPointInfo(Team team) {
		SFiveGhostRoleFormation snd = buildPointsInfo(true);
		for(long memberId : team.getAllMemberIds() ) {
			CommonUtil.sendProtocol(memberId, snd);
		}
	}

	/**
	 * 判断是否所有点中都有玩家
	 * @return
	 */
	public boolean isAllInPoint(){
		Map<Integer,FiveGhostPointBean> map = fiveGhostSealBean.getPoints();
		// An empty point map counts as complete, because no point lacks a role.
		for(FiveGhostPointBean pointBean:map.values()){
			if(CommonUtil.isEmpty(pointBean.getRoles()))
				return false;
		}
		return true;
	}
	
	/**
	 * 判断玩家目前在哪个点
	 * @param roleId
	 * @param map
	 * @return
	 */
	private int roleInWhichPoint(long roleId,Map<Integer,FiveGhostPointBean> map){
		for(Map.Entry<Integer,FiveGhostPointBean> entry:map.entrySet()){
			FiveGhostPointBean pointBean = entry.getValue();
			if(pointBean.getRoles().contains(roleId))
				return entry.getKey();
		}
		// Returns 0 when the role stands on no point.
		return 0;
	}
	
	/**
	 * 删除点，并通知队员清理
	 * @param success 是否成功。true为完成任务。false为放弃任务
	 * @return
	 */
	public boolean destroy(boolean success){
		// If the team no longer exists, the record is still cleared and removed but no packet is
		// sent; the method always returns true.
		fiveGhostSealBean.getPoints().clear();
		Fiveghostseal.remove(teamId);
		Team team = TeamManager.getTeamByTeamID(teamId);
		SFiveGhostClearPoint snd = new SFiveGhostClearPoint();
		if(success){
			snd.result = 1;
		}else{
			snd.result= 0;
		}
		if(team != null)
			CommonUtil.sendProtocol(team.getAllMemberIds(), snd);
		return true;
	}
	
	public boolean sendProtocalToOne(long roleId){
		// Returns false without sending anything when there is no active point set, for example
		// before the task is accepted or after destroy.
		if(CommonUtil.isEmpty(fiveGhostSealBean.getPoints()))
			return false;
		SFiveGhostRoleFormation snd = buildPointsInfo(true);
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}
}
