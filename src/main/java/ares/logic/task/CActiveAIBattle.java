/*
 * Handles a client request to start a task AI battle with an NPC, carrying a task id and an NPC
 * key. process maps the sending link to an online role id and hands both values to a
 * PActiveAIBattle procedure. checkEnterBattle is the static gate that tests team state and the
 * task-type limits before a battle may begin. The rest is protocol plumbing: a validator used by
 * both marshal and unmarshal, field-wise equality, hashing, ordering and text.
 */
package ares.logic.task;

import ares.logic.activity.catchghost.CatchGhostManager;
import ares.logic.activity.precross.PreCrossManager;
import ares.logic.activity.schoolcheckpoints.SchoolCheckPointsManager;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CActiveAIBattle extends __CActiveAIBattle__ {
    public static final int PROTOCOL_TYPE = 4398920;

    protected void process() {
        long roleId = Onlines.getInstance().findRoleid(this);
        // A negative id means the link has no online role, so the request is dropped.
        if (roleId < 0) {
            return;
        }
        new PActiveAIBattle(roleId, taskid, npckey).submit();
    }

    public static boolean checkEnterBattle(long roleId, TaskConf taskConf, int destNpcId) {
        Team team = TeamManager.selectTeamByRoleId(roleId);

        //组队战斗
        int teamState = taskConf.triggerConf.teamState;
        // In the team branch the role must be present in a team; a missing team or an absent
        // member falls to the else branch, matching the log text for no team or temporary leave.
        if (null != team && !team.isAbsentMember(roleId)) {
            // teamState 0 forbids fighting in a team; 3 requires the team to pass
            // TaskUtil.checkCouple, which the log text describes as two members of opposite sex.
            if (0 == teamState) {
                Module.logger.warn("任务" + taskConf.taskId + "不能组队进行战斗, roleId=" + roleId);
                Message.sendMsgNotify(roleId, 141711, null);
                return false;
            }

            if (3 == teamState) {
                if (!TaskUtil.checkCouple(team)) {
                    Module.logger.warn("任务" + taskConf.taskId + "必须两个异性组队进行战斗, roleId=" + roleId);
                    Message.sendMsgNotify(roleId, 161937, null);
                    return false;
                }
            }
        } else {
            //必须有队伍
            if (1 == teamState) {
                Message.sendMsgNotify(roleId, 161936, null);
                Module.logger.warn("任务" + taskConf.taskId + "无队伍或暂离！ 必须组队进行战斗, roleId=" + roleId);
                return false;
            }

            //必须两个异性组队
            if (3 == teamState) {
                Message.sendMsgNotify(roleId, 161937, null);
                Module.logger.warn("任务" + taskConf.taskId + "无队伍或暂离！ 必须两个异性组队进行战斗, roleId=" + roleId);
                return false;
            }
        }

        if (1 == taskConf.triggerConf.hasOtherLimit) {
        }

        // 抓鬼任务
        if (TaskUtil.isCatchGhostTask(taskConf.taskId) && !CatchGhostManager.canAcceptCatchGhostTask(roleId)) {
            return false;
        }

        // 门派关卡任务
        if (TaskUtil.isSchoolCheckPointsTask(taskConf.taskId) && !SchoolCheckPointsManager.canAcceptSchoolCheckPointsTask(roleId, destNpcId)) {
            return false;
        }

        // 副本任务
        if (TaskUtil.isInstanceZoneTask(taskConf.taskId) && !ares.logic.instancezone.Module.getInstance().checkInstZoneBattle(roleId)) {
            return false;
        }

        // 跨服预赛任务
        if (PreCrossManager.getInstance().isPreCrossTask(taskConf.taskId) && !PreCrossManager.getInstance().checkPreCrossTaskBattle(roleId)) {
            return false;
        }

        return true;
    }

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public int taskid;
    public long npckey;

    public CActiveAIBattle() {
    }

    public CActiveAIBattle(int _taskid_, long _npckey_) {
        this.taskid = _taskid_;
        this.npckey = _npckey_;
    }

    public final boolean _validator_() {
        // Task ids below 1001 are rejected on both send and receive, surfacing as VerifyError.
        if (taskid < 1001) return false;
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }

        _os_.marshal(taskid);
        _os_.marshal(npckey);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        {
            taskid = _os_.unmarshal_int();
        }
        {
            npckey = _os_.unmarshal_long();
        }
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CActiveAIBattle) {
            CActiveAIBattle _o_ = (CActiveAIBattle) _o1_;
            if (taskid != _o_.taskid) return false;
            if (npckey != _o_.npckey) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += taskid;
        // Only the low 32 bits of npckey are added to taskid.
        _h_ += (int) npckey;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(taskid).append(",");
        _sb_.append(npckey).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CActiveAIBattle _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = taskid - _o_.taskid;
        if (0 != _c_) return _c_;
        _c_ = Long.signum(npckey - _o_.npckey);
        if (0 != _c_) return _c_;
        return _c_;
    }
}
