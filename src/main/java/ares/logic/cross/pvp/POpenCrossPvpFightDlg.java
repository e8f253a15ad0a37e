/*
 * Opens the pre-battle dialog for a role during the current stage, on the cross server only. It
 * checks that the role is a candidate and loads its team. It refuses when the team already has a
 * battle running or has no opponent this stage. Otherwise it builds an SCrossPvpPrepareDlg with
 * round counts, stage times, the preparation window and both sides' match info. After commit, the
 * dialog goes to the normal members of the role's team, or only to the role when it has no team or
 * is marked absent.
 */
package ares.logic.cross.pvp;

import ares.logic.EnumerManager;
import ares.logic.activity.precross.PreCrossRole;
import ares.logic.cross.CrossManager;
import ares.logic.cross.pvp.config.AbCrossPvpStageConfig;
import ares.logic.cross.pvp.config.CrossPvpConfig;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.Conv;

import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

/**
 * 打开比武阶段的对战界面
 */
public class POpenCrossPvpFightDlg extends Procedure
{
    private long roleId;
    
    public POpenCrossPvpFightDlg(long roleId)
    {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception
    {
        // 首先是跨服服
        if(!CrossManager.isCrossServer())
        {
            CrossPvpManager.logger.error("POpenCrossPvpFightDlg: 在非跨服服务器请求打开对战界面！！！roleId="+roleId);
            return false;
        }
        
        // 确保是跨服选手
        if(!CrossPvpManager.checkCandidate(roleId))
        {
            return false;
        }

        
        long myTeamId = PreCrossRole.getPreCrossRole(roleId, true).getTeamId();
        CrossPvpTeam myCrossTeam = CrossPvpTeam.getCrossPvpTeam(myTeamId, true);
        if(null == myCrossTeam)
        {
            CrossPvpManager.logger.error("POpenCrossPvpFightDlg: 跨服战队信息不存在！！！roleId="+roleId+", crossTeamId="+myTeamId);
            return false;
        }
        
        CrossPvpConfig curConfig = CrossPvpManager.getCurCrossPvpConfig();
        AbCrossPvpStageConfig curStage = curConfig.getCurStageConfig();
        
        int curStageId = curStage.getStageId();
        // A team with a running battle gets the already-started notice. That notice is sent on
        // rollback, which follows from the false return.
        if(myCrossTeam.isStageBattleDoing(curStageId))
        {
            // 正在对战的队伍无法重入对战界面
            Message.psendMsgNotifyWhileRollback(roleId, CrossPvpMsgManager.MSG_PVP_ALREADY_START, null);
            return false;
        }
        
        // 获取对阵队伍信息
        long aimTeamId = curStage.getAimTeamId(myTeamId);
        // An opponent id of 0 means no opponent yet; the role gets the no-opponent notice on
        // rollback.
        if(0 == aimTeamId)
        {
            // 暂未匹配到对手，直接返回
            Message.psendMsgNotifyWhileRollback(roleId, CrossPvpMsgManager.MSG_PVP_NO_AIM_TEAM, null);
            return false;
        }
        CrossPvpTeam aimCrossTeam = CrossPvpTeam.getCrossPvpTeam(aimTeamId, true);

        SCrossPvpPrepareDlg send = new SCrossPvpPrepareDlg();
        // 本队本阶段已完成的对战次数+1
        send.curround = Conv.toByte(myCrossTeam.getBattleFinishNum(curStageId)+1);
        send.totalround = Conv.toByte(EnumerManager.getIntegerValue("KUAFU_BATTLE_NUM"));
        send.starttime = curStage.getStartTime();
        send.curstage = Conv.toByte(curStageId);
        // 队员发起准备的时间
        send.preparestarttime = myCrossTeam.getPrepareStartTime(curStageId, curStage.getStartTime());

        // 准备结束时间
        long prepareMaxTime = EnumerManager.getIntegerValue("KUAFU_BATTLE_READY_TIME") * 1000L;
        send.prepareendtime = send.preparestarttime + prepareMaxTime;
        
        // 双方本阶段的对战信息
        send.leftsideteam = myCrossTeam.getCrossPvpMatchInfo(curStageId);
        send.rightsideteam = aimCrossTeam.getCrossPvpMatchInfo(curStageId);
        
        // 发送给本队玩家
        Team myTeam = TeamManager.selectTeamByRoleId(roleId);
        List<Long> allMembers = new LinkedList<Long>();
        if(null != myTeam && !myTeam.isAbsentMember(roleId))
        {
            allMembers.addAll(myTeam.getNormalMemberIds());
        }
        else
        {
            // 不在队伍中或已暂离，只发送给自己
            allMembers.add(roleId);
        }
        // The dialog is sent only when this procedure commits, so it is not sent after any of the
        // false returns above.
        psendWhileCommit(allMembers, send);
        return true;
    }
}
