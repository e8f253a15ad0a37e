package ares.logic.cross.activity.shushanpk;

import ares.logic.buff.BuffRoleImpl;
import ares.logic.cross.CrossManager;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import cross.client.CrossClient;
import cross.rsp.activity.SMShuShanPKCancelMatch;

import xdb.Procedure;

/**
 * Procedure that asks the cross match server to cancel matching for one role and PK type. It
 * checks for the matching buff, makes the five-player type require the team leader, then sends
 * SMShuShanPKCancelMatch to the match server. It does not remove the buff itself.
 */
public class PCancelMatch extends Procedure {
    
    private final long roleId;
    private final ShuShanPKTypeEnum pkType;
    
    public PCancelMatch(long roleId, ShuShanPKTypeEnum pkType) {
        this.roleId = roleId;
        this.pkType = pkType;
    }

    @Override
    protected boolean process() throws Exception {
        
        // 检查身上是否有匹配buff
        BuffRoleImpl buffRole = new BuffRoleImpl(roleId, true);
        // A missing buff is only logged, and the cancel request is still sent.
        if (!buffRole.existBuff(ShuShanPKManager.getMatchingBuff(pkType))) {
            ShuShanPKManager.logger.error("蜀山论剑取消匹配时，身上不存在匹配buff，可能发生么？ roleid = " + roleId + ", pktype = " + pkType);
        }
        
        if (pkType == ShuShanPKTypeEnum.Five) {
            Team team = TeamManager.selectTeamByRoleId(roleId);
            // For Five only the team leader may cancel. A role with no team or a non-leader gets a
            // notice, and the procedure returns false without sending anything.
            if (null == team || !team.isTeamLeader(roleId)) {
                Message.sendMsgNotify(roleId, 163074, null);
                return false;
            }
        }
        
        SMShuShanPKCancelMatch smnd = new SMShuShanPKCancelMatch();
        // The requester goes in leaderid even for the other types, where that is the single
        // player.
        smnd.leaderid = roleId;
        smnd.pktype = pkType.getType();
        CrossClient.getInstance().sendToServer(CrossManager.getMatchGsId(), smnd);
        return true;
    }

}
