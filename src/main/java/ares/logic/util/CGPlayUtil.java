/*
 * Starts and ends story cutscenes for roles and tells team members about each role's cutscene
 * state. Starting a cutscene adds buff 506020 and sends the start protocol only if that buff is
 * added, then broadcasts status 1. Ending it for a team removes the buff from the members and
 * broadcasts status 2. Most entry points wrap their work in a procedure that runs after the
 * current transaction commits, or is submitted directly when there is no transaction.
 */
package ares.logic.util;

import ares.log.Module;
import ares.logic.EnumerManager;
import ares.logic.Properties2Role;
import ares.logic.SBroadcastMyCGStatus;
import ares.logic.SCGPlayFinish;
import ares.logic.SStartPlayCG;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.robot.RobotManager;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.TaskUtil;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import gnet.link.Onlines;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Properties2;

public class CGPlayUtil {

    /** 双十一cgid */
    private static final int DOUBLE_11_CGID = 10207;

    /**
     * Removes the cutscene buff 506020 from one role; one is queued per member when a leader ends
     * a team cutscene.
     */
    public static class PRemoveCGBuff extends Procedure {
	private long roleId;

	public PRemoveCGBuff(long roleId) {

	    this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
	    BuffAgent agent = new BuffRoleImpl(roleId, false);
	    agent.removeCBuffWithSP(506020);
	    return true;
	}
    }

    public static void sendStartCGProtocal(long roleId, int cgId) {

	sendStartCGProtocal(roleId, cgId, new HashSet<Long>());
    }

    /**
     * Robots get nothing. Effect-type animations are sent at once, with no buff and no status
     * broadcast; other cutscenes go through the procedure below.
     */
    public static void sendStartCGProtocal(long roleId, int cgId, Set<Long> otherRoles) {
	if (RobotManager.isRobot(roleId))
	    return;
	final SStartPlayCG sspcg = new SStartPlayCG();
	sspcg.id = cgId;
	if (TaskUtil.ANIMATIONTYPE.EFFECT == TaskUtil.getAnimationType(cgId)) {
	    CommonUtil.sendProtocol(roleId, sspcg);
	    return;
	}
	sspcg.otherroles.addAll(otherRoles);
	Procedure p = new Procedure() {

	    @Override
	    protected boolean process() throws Exception {
		// The two-player cutscene needs a team in which the role is present and which has at least
		// two normal members. The start message then lists only the first other member as partner,
		// replacing otherRoles.
		if (DOUBLE_11_CGID == cgId) {
		    Team team = TeamManager.selectTeamByRoleId(roleId);
		    if (null == team || team.isAbsentMember(roleId) || team.getNormalMemberIds().size() < 2) {
			Module.logger.error("双十一双人组队任务剧情播放失败，队伍不存在或队伍人数少于2人，roleId=" + roleId);
			return false;
		    }
		    List<Long> otherRoles = team.getNormalMemberIds();
		    otherRoles.remove(roleId);
		    sspcg.otherroles.clear();
		    sspcg.otherroles.add(otherRoles.get(0));
		}
		BuffAgent agent = new BuffRoleImpl(roleId);
		// The start message is sent only if adding the buff succeeds, but the status 1 broadcast
		// runs either way.
		if (agent.addCBuffWithSP(506020)) {
		    psendWhileCommit(roleId, sspcg);
		}
		broadcastMyCGStatus(roleId, 1);
		return true;
	    }
	};
	if (null != Transaction.current())
	    Procedure.pexecuteWhileCommit(p);
	else {
	    p.submit();
	}

    }

    /**
     * Recipients are the role's whole team, or the role alone when it has no team.
     */
    public static void broadcastMyCGStatus(long roleId, int cgStatus) {
	Procedure p = new Procedure() {

	    @Override
	    protected boolean process() throws Exception {
		List<Long> roleIds = new LinkedList<Long>();
		Team team = TeamManager.getTeamByRoleId(roleId);
		if (null == team) {
		    roleIds.add(roleId);
		} else {
		    roleIds.addAll(team.getAllMemberIds());
		}
		SBroadcastMyCGStatus send = new SBroadcastMyCGStatus();
		send.roleids.add(roleId);
		send.cgstatus = Conv.toByte(cgStatus);
		psendWhileCommit(roleIds, send);
		return true;
	    }
	};
	if (null == Transaction.current())
	    p.submit();
	else
	    Procedure.pexecuteWhileCommit(p);
    }

    public static void removeTeamMemberCGBuff(final Long leaderId) {
	Procedure removeCGBuff = new Procedure() {

	    @Override
	    protected boolean process() throws Exception {
		Team team = TeamManager.selectTeamByRoleId(leaderId);
		// Only a team leader ends the cutscene for the others; the leader keeps its own buff and
		// is left out of the status 2 broadcast.
		if (null != team && team.isTeamLeader(leaderId)) {
		    List<Long> normalMems = team.getNormalMemberIds();
		    normalMems.remove(leaderId);
		    for (Long rid : normalMems) {
			pexecuteWhileCommit(new PRemoveCGBuff(rid));
		    }
		    SBroadcastMyCGStatus send = new SBroadcastMyCGStatus();
		    send.roleids.addAll(normalMems);
		    send.cgstatus = 2;
		    psendWhileCommit(normalMems, send);
		}
		return true;
	    }
	};
	if (null == Transaction.current())
	    removeCGBuff.submit();
	else
	    Procedure.pexecuteWhileCommit(removeCGBuff);
    }

    public static void onRoleEnterMap(final long roleId, final long sceneId) {
	Procedure p = new Procedure() {

	    @Override
	    protected boolean process() throws Exception {
		if (roleId <= 0)
		    return false;
		// A scene id that does not fit an int is ignored; for example, 4294967301 narrows to 5 and
		// fails the check.
		int mapId = (int) sceneId;
		if (mapId != sceneId)
		    return true;
		Properties2Role prop2Role = Properties2Role.getPropRole(roleId, false);
		// Each map's cutscene plays only on the role's first entry, which is recorded in the
		// entered maps.
		if (prop2Role.getEnteredMaps().contains(mapId)) {
		    return true;
		}

		prop2Role.getEnteredMaps().add(mapId);
		MapConfig mapConf = ConfigManager.getInstance().getConf(MapConfig.class).get(mapId);
		if (null != mapConf && mapConf.cgid > 0) {
		    sendStartCGProtocal(roleId, mapConf.cgid);
		}
		return true;
	    }
	};
	if (null != Transaction.current()) {
	    Procedure.pexecuteWhileCommit(p);
	} else
	    p.submit();

    }

    /**
     * 发送CG播放完成协议
     */
    public static void sendCGPlayFinish(long roleId) {
	// firstcgstatus is 1 once any animation is finished. secondcgstatus is 1 when any task id in
	// the semicolon-separated FIRST_BOSSBATTLE_TASKID value is committed. A parse or lookup error
	// is printed, and the message is still sent with the first flag.
	SCGPlayFinish send = new SCGPlayFinish();
	List<Integer> finishCGs = Properties2.selectFinishedanimation(roleId);
	if (finishCGs.size() > 0) {
	    send.firstcgstatus = Conv.toByte(1);
	}
	try {
	    boolean taskIsFinish = false;
	    String taskIdStrs = EnumerManager.getStringValue("FIRST_BOSSBATTLE_TASKID");
	    ScenarioTaskColumn scenarioTaskColumn = new ScenarioTaskColumn(roleId, true);
	    for (String taskIdStr : taskIdStrs.split(";")) {
		int taskId = Integer.parseInt(taskIdStr);
		if (scenarioTaskColumn.isCommited(taskId)) {
		    taskIsFinish = true;
		    break;
		}
	    }
	    if (taskIsFinish) {
		send.secondcgstatus = Conv.toByte(1);
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	}
	Onlines.getInstance().send(roleId, send);
    }

}
