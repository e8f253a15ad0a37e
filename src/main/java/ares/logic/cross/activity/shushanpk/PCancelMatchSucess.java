package ares.logic.cross.activity.shushanpk;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.skill.Result;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import cross.rsp.activity.MSShuShanPKCancelMatch;

import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

import xtable.Locks;

/**
 * Procedure that applies a cancel confirmation (MSShuShanPKCancelMatch) on this server. It gathers
 * the leader alone or the whole team and locks those roles. When reason is 2 it refunds energy to
 * the leader. Then for each gathered role it removes the matching buff, sends a notice when reason
 * is 2 and sends SCancelShuShanPKMatch.
 */
public class PCancelMatchSucess extends Procedure {

    private final MSShuShanPKCancelMatch p;

    public PCancelMatchSucess(MSShuShanPKCancelMatch p) {
        this.p = p;
    }

    @Override
    protected boolean process() throws Exception {

        ShuShanPKTypeEnum pkTypeEnum = ShuShanPKManager.getTypeEnumByType(p.pktype);
        if (pkTypeEnum == ShuShanPKTypeEnum.Null) {
            // An unknown type returns false, so no buff is removed and nothing is sent.
            return false;
        }

        List<Long> roleIds = new LinkedList<Long>();
        // With no team only the leader is handled. Otherwise every current member is handled, even
        // if the given id is not the leader, which is only logged.
        Team team = TeamManager.getTeamByRoleId(p.leaderid);
        if (null == team) {
            roleIds.add(p.leaderid);
        } else {
            if (!team.isTeamLeader(p.leaderid)) {
                ShuShanPKManager.logger.error("蜀山论剑取消匹配后，在gs删除buff时发现roleid = " + p.leaderid + " 不是队长");
            }
            roleIds.addAll(team.getAllMemberIds());
        }
        // Role locks for all gathered ids are taken before any energy or buff record is changed.
        lock(Locks.ROLELOCK, roleIds);

        if (p.reason == 2) { // 活动结束
            int addEnergy = EnumerManager.getIntegerValue("SHUSHAN_PK_ACTIVITY");
            PropRole propRole = PropRole.getPropRole(p.leaderid, false);
            // The return of addEnergy is compared with the configured amount. A mismatch is logged
            // as a failed refund but does not stop the cancel.
            if (addEnergy != (propRole.addEnergy(addEnergy, ItemFromEnum.Shushan_PK_Activity_Timeover, false))) {
                ShuShanPKManager.logger.error("蜀山论剑当天活动结束取消匹配时，返还活力失败。pktype = " + pkTypeEnum + ", roleId = " + p.leaderid +
                        ", addenergy = " + addEnergy);
            }
        }

        // The refund above goes only to the leader, but each gathered role loses the buff and gets
        // the cancel protocol.
        int matchingBuff = ShuShanPKManager.getMatchingBuff(pkTypeEnum);
        for (Long roleId : roleIds) {
            BuffRoleImpl buffRole = new BuffRoleImpl(roleId);
            Result result = buffRole.removeCBuff(matchingBuff);
            // A buff that is already gone is logged, and the loop goes on to the next role.
            if (!result.isSuccess()) {
                ShuShanPKManager.logger.error("蜀山论剑取消匹配后，在gs删除buff时发现roleid = " + roleId + " 身上不存在buffid = " + matchingBuff);
            }
            if (p.reason == 2) { // 活动结束
                Message.psendMsgNotifyWhileCommit(roleId, 163081);
            }
            CommonUtil.sendProtocol(roleId, new SCancelShuShanPKMatch());
        }

        return true;
    }

}
