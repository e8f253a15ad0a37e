/*
 * Ends a YaBiao run for the leader role, whether it succeeded or failed. It gathers the leader and
 * the team's normal members, queues PClearHuBiaoBuff for the team leader and locks all gathered
 * roles. It then rewards the non-leader members, and rewards the leader only on success.
 * Afterwards it records activity and battle pass progress for the leader and resets the leader's
 * run state, failed count, level and level buff. Both award methods catch and print their own
 * exceptions, so a failing reward does not stop the rest of the reset.
 */
package ares.logic.task.yabiao;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.activity.drawing.DrawingEnum;
import ares.logic.activity.drawing.DrawingRole;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.game.SYaBiaoRandom;
import ares.logic.item.ItemFromEnum;
import ares.logic.minigame.battlepass.BattlePassRole;
import ares.logic.msg.Message;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class POnTaskOver extends Procedure {

    private long roleId;
    private boolean isSucceed;

    public POnTaskOver(long roleId, boolean isSucceed) {
        this.roleId = roleId;
        this.isSucceed = isSucceed;
    }

    @Override
    protected boolean process() throws Exception {
        // 判断队伍情况
        Team team = TeamManager.getTeamByRoleId(roleId);
        // The leader is added first so it is locked along with the members; isLader later keeps it
        // out of the member reward.
        List<Long> members = new LinkedList<Long>();
        members.add(roleId);
        if (team != null) {
            members.addAll(team.getNormalMemberIds());
            CommonUtil.executeProcedure(new PClearHuBiaoBuff(team.getTeamLeaderId(), isSucceed));
        }
        // 锁住队员
        Lockeys.lock(Locks.ROLELOCK, members);
        YaBiaoRole role = YaBiaoRole.getYaBiaoRole(roleId, false);
        // The config is looked up before initBiaoLevel further down, so it matches the level the
        // run was taken at.
        SYaBiaoRandom conf = YaBiaoManager.getInstance().getYaBiaoConfByLevel(role.getLevel());
        if (conf == null) {
            return false;
        }
        // 给队员发护镖奖励
        for (long roleId : members) {
            if (!isLader(roleId)) {
                giveHuBiaoAward(conf, roleId);
            }
        }
        //给队长发 押镖次数
        if (isSucceed) {
            // 给队长发押镖奖励
            if (conf.getAwardid() != 0)
                giveYaBiaoAward(role, conf);
            // 押镖次数
            OpenServiceRole.getInstance(roleId, false).countActivity(TaskEnum.OPEN_SERVICE_YABIAONUM, 1);
        }
        //活跃度
        PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(roleId);
        actrole.addActive(227);
        // 战令任务计数
        BattlePassRole.getBattlePassRole(roleId, false).addTaskEventNum(15);
        role.setTaskState(false);
        // 清空失败计数
        role.clearLostCount();
        // 初始化为普通镖车等级
        role.initBiaoLevel();

        BuffRoleImpl buffRole = new BuffRoleImpl(roleId);
        buffRole.removeCBuff(conf.getBuffID());
        YaBiaoManager.getInstance().logger.info("押镖结束  roleId:" + roleId + " isSucceed:" + isSucceed + " 镖车等级:" + role.getLevel() + " 战斗失败次数:+" + role.getFailedCount());
        return true;
    }


    /**
     * 符合条件给队长发 押镖奖励
     */
    public void giveYaBiaoAward(YaBiaoRole role, SYaBiaoRandom conf) {
        try {
            // 图鉴加成
            double illustration = DrawingRole.getDrawingRole(roleId, false).getSpecialAttributeValue(DrawingEnum.BENEVOLENT_DART.getTaskType());
            // The failed count and the drawing bonus are passed as named parameters into the
            // distribution of conf.awardid; useTime is the elapsed milliseconds since the run
            // began, cast to int.
            Map<String, Object> params = new HashMap<>();
            params.put("fail", role.getFailedCount());
            params.put("illustration", illustration);
            Map<Integer, AwardItem> awardMap = AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, conf.awardid, ItemFromEnum.YaBiao_Succeed).setParas(params).builder());
            int useTime = (int) (WorldTime.getInstance().getTimeInMillis() - role.getBeginTime());
            AwardManager.sendRewardsAllNotifyMsg(9, awardMap, roleId, useTime, 1);
        } catch (Exception e) {
        	 e.printStackTrace();
        }
    }

    /**
     * 护镖奖励
     */
    public void giveHuBiaoAward(SYaBiaoRandom conf, long roleId) {
        try {
            YaBiaoRole huBiaoRole = YaBiaoRole.getYaBiaoRole(roleId, false);
            // A member is rewarded only on success and when IsFullHuBiao holds; if its count check
            // fails, it gets a notice carrying the HUBIAO_TIME value and its count is not raised.
            if (isSucceed && huBiaoRole.IsFullHuBiao()) {
                if (huBiaoRole.checkHuBiaoCount()) {
                    huBiaoRole.addHuBiaoCount();
                    if (conf.partnerid > 0) {
                        AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, conf.partnerid, ItemFromEnum.HuBiao_Succeed).builder());
                    }
                } else {
                    Message.sendMsgNotify(roleId, 170051, Message.getStringList(EnumerManager.getIntegerValue("HUBIAO_TIME")));
                }
            }
        } catch (Exception e) {
        	 e.printStackTrace();
        }
    }

    /**
     * Compares with the role this procedure was created for, not with the team's current leader
     * id.
     */
    public boolean isLader(long roleId) {
        return roleId == this.roleId;
    }
}
