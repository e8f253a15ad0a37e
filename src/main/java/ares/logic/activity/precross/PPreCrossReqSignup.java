/*
 * Handles a role's signup request. checkSignup runs the preconditions in order and stops at the
 * first one that fails. Only when all pass is the role sent SEnterPreCrossTeamName to enter a team
 * name. checkSignup is public and static and takes the caller's class name only for log lines.
 */
package ares.logic.activity.precross;

import ares.logic.EnumerManager;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

import xtable.Properties;

public class PPreCrossReqSignup extends Procedure {

    private long roleId;

    public PPreCrossReqSignup(long roleId) {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception {
        if (!checkSignup(roleId, getClass().getName())) {
            return false;
        }
        CommonUtil.sendProtocol(roleId, new SEnterPreCrossTeamName());
        return true;
    }

    /**
     * 跨服报名检查
     */
    public static boolean checkSignup(long roleId, String fromClass) {
        // 必须在玩家报名的这一段时间点内
        if (!PreCrossManager.getInstance().checkPreCrossCurSession(1)) {
            PreCrossManager.logger.error(fromClass + ": 在非报名阶段进行报名操作，roleId=" + roleId);
            return false;
        }
        // 队长已经报过名了就不需要再去验证
        PreCrossRole leaderRole = PreCrossRole.getPreCrossRole(roleId, true);
        if (leaderRole.hasSignUp()) {
            PreCrossManager.logger.error(fromClass + ": 队长已报名，依然触发报名操作. roleId=" + roleId);
            return false;
        }
        // 判断组队人数
        Team team = TeamManager.selectTeamByRoleId(roleId);
        // 检查人数
        int minRoleNum = EnumerManager.getIntegerValue("KUAFU_APPLY_NUM_MIN");
        int maxRoleNum = EnumerManager.getIntegerValue("KUAFU_APPLY_NUM_MAX");
        // The caller must not be absent, and only normal members are counted. With a min of 3 and
        // a max of 5, a team of two normal members fails. This test comes before the leader test,
        // so a non-leader in a team of the wrong size gets the size message, not the leader log.
        if (null == team || team.isAbsentMember(roleId) || team.getNormalMemberIds().size() < minRoleNum || team.getNormalMemberIds().size() > maxRoleNum) {
            int joinType = PreCrossManager.getInstance().getCurPreCrossJoinType();
            // Join type 1 gets message 163607 with no parameters. Any other type gets 162032 with
            // the min and max.
            if (joinType == 1) {
                Message.psendMsgNotifyWhileRollback(roleId, 163607, null);
            } else {
                Message.psendMsgNotifyWhileRollback(roleId, 162032, Message.getStringList(minRoleNum, maxRoleNum));
            }
            return false;
        }
        // 非队长没有报名权限
        if (!team.isTeamLeader(roleId)) {
            PreCrossManager.logger.error(fromClass + ": 非队长的正常队员进行报名操作. roleId=" + roleId + ", teamInfo=" + team.getTeamInfo());
            return false;
        }
        // 其他正常队员已报名则提示
        for (long memId : team.getNormalNotLeaderMemberIds()) {
            String memName = Properties.selectRolename(memId);
            PreCrossRole memRole = PreCrossRole.getPreCrossRole(memId, true);
            if (memRole.hasSignUp()) {
                int msgId = 162034;
                Message.psendMsgNotifyWhileRollback(roleId, msgId, Message.getStringList(memName));
                return false;
            }
        }
        return true;
    }

}
