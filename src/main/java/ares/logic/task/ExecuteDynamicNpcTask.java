/*
 * Callback run once NPCs have been created for a task. exec takes the first created NPC as the
 * task's destination and accepts the task either for the role alone or, for a team task, for the
 * leader and then each other member. acceptTask writes the NPC's base id, key, scene and position
 * into the task bean and returns the result of PAcceptScenarioTask. Only the leader call stamps
 * the owner type and params onto the scene NPC. If the solo or leader acceptance fails, every
 * created NPC is queued for removal.
 */
package ares.logic.task;

import ares.logic.PropRole;
import ares.logic.main.ConfigManager;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.npc.SNpcShare;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.maplogic.GMCreateNpcExec;
import ares.maplogic.npc.GsNpcInfo;
import ares.maplogic.npc.NpcOwnerParams;
import ares.maplogic.npc.Pos;

import java.util.LinkedList;
import java.util.List;

import xdb.Lockeys;

import xtable.Locks;

public class ExecuteDynamicNpcTask implements GMCreateNpcExec{

	/**
	 * Fixed at construction and read when the creation callback arrives; the owner type and params
	 * reach the NPC only through the leader acceptance.
	 */
	private long roleId;
	private int taskId;
	private int npcOwnerType;
	private NpcOwnerParams npcOwnerParams;
	
	public ExecuteDynamicNpcTask(long roleId, int taskId, int npcOwnerType, NpcOwnerParams npcOwnerParams) {
		this.roleId = roleId;
		this.taskId = taskId;
		this.npcOwnerType = npcOwnerType;
		this.npcOwnerParams = npcOwnerParams;
	}

	@Override
	public boolean exec(int result, List<GsNpcInfo> npclist) {
		// A zero result or an empty list counts as a failed creation, and nothing is accepted.
		if (result == 0 || CommonUtil.isEmpty(npclist) ) {
			Module.logger.error("Create Npc fail!  result=" + result + ", npclist.size()=" + npclist.size());
			return false;
		}
		Module.logger.debug("ExecuteDynamicNpcTask Created Npc num=" + npclist.size());
		// Only the first NPC becomes the destination; any others are touched only when removal is
		// queued.
		GsNpcInfo dstNpcInfo = npclist.get(0);		
		SNpcShare npcConf = ConfigManager.getInstance().getConf(SNpcShare.class).get(dstNpcInfo.npcbaseid);
		// An unknown NPC base id stops the call without accepting anything and without queuing
		// removal.
		if (null == npcConf) {
			return false;
		}
		
		// Looked up once so the solo and team paths send the same message; 0 means no message.
		int msgId = getAcceptSuccMsg(taskId);
				
		// The solo path accepts as leader so that the NPC's ownership is set.
		if (!TaskUtil.isTeamTask(taskId)) {						
			if (acceptTask(roleId, taskId, dstNpcInfo, true)) {
				if (msgId > 0) {
					Message.psendMsgNotifyWhileCommit(roleId, msgId);
				}
				return true;
			}
			//检查到包含无效的npc要删除掉，但要在事务成功提交后，不能抛异常
			removeNpcsWhileFailed(npclist);
			return false;
		}
		Team team = TeamManager.getTeamByRoleId(roleId);
		// Only the team leader can start a team task; a member, or a role with no team, gets false
		// and no acceptance.
		if (null != team && team.isTeamLeader(roleId)) {
			// Member role records are locked before the team check and before any member task is
			// written.
			Lockeys.lock(Locks.ROLELOCK, team.getNormalMemberIds());
			if (!TeamTaskManager.getInstance().checkCanAcceptTeamTask(roleId, taskId)) {
				return false;
			}
			// A leader failure fails the whole call before any member is tried.
			if (!acceptTask(roleId, taskId, dstNpcInfo, true)) {
				//检查到包含无效的npc要删除掉，但要在事务成功提交后，不能抛异常
				removeNpcsWhileFailed(npclist);
				Module.logger.error("TeamLeader accept teamTask Fail!, learderId=" + roleId + ", taskId=" + taskId); 
				return false;
			}
			List<Long> notifyRoles = new LinkedList<Long>();
			notifyRoles.add(roleId);
			// Members are accepted with isLeader false, so the NPC's owner settings stay as the
			// leader set them. A member who fails is skipped and not notified, and does not fail
			// the call.
			for (long memberId : team.getNormalMemberIds()) {
				if (memberId == roleId) {
					continue;
				}
				if (acceptTask(memberId, taskId, dstNpcInfo, false)) {
					notifyRoles.add(memberId);
				}
			}
			// notifyRoles holds the leader first, then only the members who accepted.
			if (msgId > 0) {				
				Message.psendMsgNotifyWhileCommit(notifyRoles, msgId,0);
			}
			return true;
		}
		return false;
	}
	
	/**
	 * 任务创建npc失败的时候，需要删除相关的自动创建的npc
	 * 
	 * @param npclist
	 */
	public void removeNpcsWhileFailed(List<GsNpcInfo> npclist) {
		// Every created NPC is queued, not only the destination.
		for (GsNpcInfo npcInfo : npclist) {
			SceneNpcManager.premoveNpcWhileCommit(npcInfo.npckey);
		}
	}
		
	/**
	 * Treasure map tasks are checked before school checkpoint tasks; any other task gives 0.
	 */
	private int getAcceptSuccMsg(int taskId) {
		int msgId = 0;
		if (TaskUtil.isTreasureMapTask(taskId)) {
			msgId = 160790;
		} else if (TaskUtil.isSchoolCheckPointsTask(taskId)) {
			msgId = 161734;
		}
		return msgId;
	}
	
	/**
	 * Fails early when the role's properties or its scenario task cannot be loaded. On the leader
	 * call it also fails if the NPC key is gone from the scene, before any task field is written.
	 */
	private boolean acceptTask(long roleId, int taskId, GsNpcInfo dstNpcInfo, boolean isLeader) {
		PropRole pRole = PropRole.getPropRole(roleId, true);
		if (null == pRole) {
			return false;
		}
		ScenarioTask task = ScenarioTask.getScenarioTaskInstance(roleId, taskId);
		if (null == task) {
			return false;
		}
		if (isLeader) {
			Npc npc = SceneNpcManager.getNpcByKey(dstNpcInfo.npckey);
			if (null == npc) {
				Module.logger.error("ExecuteDynamicNpcTask.exec ERROR!  SceneNpc not found, npckey=" + dstNpcInfo.npckey);
				return false;
			}
			npc.setOwnerType(npcOwnerType);
			npc.setNpcOwnerParams(npcOwnerParams);
		}			
		task.getTaskBean().setDstnpcid(dstNpcInfo.npcbaseid);
		task.getTaskBean().setDstnpckey(dstNpcInfo.npckey);
		// The scene id is narrowed to int to fill the destination map field.
		task.getTaskBean().setDstmapid((int)dstNpcInfo.sceneid);
		Pos npcPos = dstNpcInfo.pos;
		task.getTaskBean().setDstx(npcPos.x);
		task.getTaskBean().setDsty(npcPos.y);
		task.getTaskBean().setDstz(npcPos.z);
		PAcceptScenarioTask acceptTask = new PAcceptScenarioTask(roleId, taskId, isLeader);
		// Marks the NPC as already created for the accept procedure.
		acceptTask.setNpcCreated(true);
		return acceptTask.call();
	}
}
