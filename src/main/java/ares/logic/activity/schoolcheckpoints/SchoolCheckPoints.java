/*
 * Wraps one team's progress record in the Schoolcheckpoints table and handles each task a member
 * finishes in the round. Finishing pays the task's own award and advances the round index, though
 * only the leader's completion moves it. At the end of a full round every member, in a separate
 * procedure after commit, updates the ranking, gets the common gift, stores times and receives a
 * result message, and the leader also gets the leader gift. When the leader finishes mid-round,
 * the next task is accepted at once.
 */
package ares.logic.activity.schoolcheckpoints;

import ares.log.Module;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.WorldTime;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.event.Poster;
import ares.logic.event.SchoolCheckPointsEvent;
import ares.logic.item.ItemFromEnum;
import ares.logic.minigame.battlepass.BattlePassRole;
import ares.logic.specialquest.SZhuRiTaskConfig;
import ares.logic.task.TaskUtil;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import xbean.Pod;
import xbean.SchoolCheckPointsInfo;

import xdb.Procedure;

import xtable.Schoolcheckpoints;

/**
 * 学生悬赏，SchoolCheckPoints表
 */
public class SchoolCheckPoints {

    private long teamId;
    private SchoolCheckPointsInfo schoolCheckPointsBean;

    private SchoolCheckPoints(long teamId, SchoolCheckPointsInfo schoolCheckPointsBean) {
        this.teamId = teamId;
        this.schoolCheckPointsBean = schoolCheckPointsBean;
    }

    /**
     * 获取一个SchoolCheckPoints数据，没有的话就创建
     */
    static public SchoolCheckPoints getSchoolCheckPoints(long teamId, boolean readOnly) {
        SchoolCheckPointsInfo schoolCheckPointsBean = null;
        if (readOnly) {
            schoolCheckPointsBean = Schoolcheckpoints.select(teamId);
        } else {
            schoolCheckPointsBean = Schoolcheckpoints.get(teamId);
        }
        if (schoolCheckPointsBean == null) {
            if (readOnly) {
                schoolCheckPointsBean = Pod.newSchoolCheckPointsInfoData();
            } else {
                schoolCheckPointsBean = Pod.newSchoolCheckPointsInfo();
                Schoolcheckpoints.insert(teamId, schoolCheckPointsBean);
            }
        }
        return new SchoolCheckPoints(teamId, schoolCheckPointsBean);
    }

    /**
     * 当任务（队长或者队友）完成时的逻辑处理
     * 1. 更新当前进度
     * 2. 额外奖励：每轮结束后，队长的奖励
     * 3. 如果是队长完成，则需要给队伍所有的成员发放全员奖励
     * 4. 完成队长任务后，需要立马接队长任务
     */
    public void onTaskLineComplete(boolean isCapital, int teamRoleNum, long roleId, int taskId) {
        List<SZhuRiTaskConfig> taskConfigs = SchoolCheckPointsManager.getZhuRiTaskConfigs();
        // The index is read before increaseCurrentNum runs, so the award paid belongs to the task
        // just finished.
        if(null == taskConfigs.get(getCurrentNum())){
            Module.logger.error("SZhuRiTaskConfig awardConfig not exit ! roleid = "+
                    roleId + "round = " + getCurrentNum());
            return;
        }
        //单人奖励
        if (taskConfigs.get(getCurrentNum()).getAward() !=0){
            AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, taskConfigs.get(getCurrentNum()).getAward(), ItemFromEnum.Schoolcheckpoints_Task).builder());
        }

        // Time is taken once, so the run time, the open check and the stored update time all use
        // the same instant.
        long curTime = WorldTime.getInstance().getTimeInMillis();

        boolean isRoundEnd = increaseCurrentNum(isCapital);
        Team team = TeamManager.selectTeamByRoleId(roleId);


        if (isRoundEnd) {//整轮次完成
            if (isCapital) {//队长完成
                //计算用时
                long useTime = curTime - this.getSchoolCheckPointsBean().getStartactivetime();

                for (final long rid : team.getNormalMemberIds()) {
                    //通知给玩家
                    Procedure.pexecuteWhileCommit(new Procedure() {
                        @Override
                        protected boolean process() throws Exception {
                            PropRole prop = PropRole.getPropRole(rid, true);

                            // The ranking changes only while the activity is open, checked with
                            // the leader's id. The percentage below is looked up by each
                            // member's own id.
                            if(SchoolCheckPointsManager.getInstance().checkOpenActivity(curTime,roleId)){
                                SchoolCheckPointsManager.rankChange(rid,prop.getName(),useTime);
                            }

                            int rankValue = SchoolCheckPointsManager.rankValue(rid);

                            //全员奖励
                            int rewardId = EnumerManager.getIntegerValue("CHUANGGUAN_GIFT");
                            Map<Integer, AwardItem> awards = AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(rid, rewardId, ItemFromEnum.SchoolCheckPoints_OpenBox).builder());
                            SCheckPointsRewards send = new SCheckPointsRewards();
                            send.activityid = 208;
                            send.usetime = useTime;//本次所用时间
                            send.checkpointsawards.commonrewards.putAll(AwardManager.getInstance().toProtocolAwardItems(awards));

                            send.percentage = rankValue;//击败多少玩家
                            //保存所用时间（本次所用时间，历史最快所用时间）
                            Properties2Role prop2 = Properties2Role.getPropRole(rid, false);

                            prop2.setSchoolCheckPointsTime(useTime);
                            //修改本次所用时间
                            prop2.setCurrentSchoolCheckPointsTime(useTime);
                            prop2.getProperties().setLastupdateschoolcheckpointstime(curTime);

                            // Read back after setSchoolCheckPointsTime, so it reflects whatever
                            // value that call stored.
                            send.historyusetime = prop2.getSchoolCheckPointsTime();
                            //队长奖励
                            if (roleId == rid){
                                //队长领取额外奖励
                                int leaderReward = EnumerManager.getIntegerValue("CHUANGGUAN_LEADER_GIFT");
                                // Only the member whose id equals the leader's id also gets the
                                // leader gift, listed under capitalrewards.
                                Map<Integer, AwardItem> leaderAwards = AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, leaderReward, ItemFromEnum.SchoolCheckPoints_Leader_OpenBox).builder());
                                send.checkpointsawards.capitalrewards.putAll(AwardManager.getInstance().toProtocolAwardItems(leaderAwards));
                            }
                            CommonUtil.sendProtocol(rid,send);
                            return true;
                        }
                    });
                }

                schoolCheckPointsBean.setCurrentnum(0);
            }
        }


        // A leader finishing mid-round accepts the next task right away through call(), inside
        // this transaction; if that fails, every member is told the next task could not be
        // accepted.
        if (!isRoundEnd && isCapital) {//任务队长完成，未完成轮次
            // 接任务给客户端一些提示信息

            int npcId = EnumerManager.getIntegerValue("CHUANGGUAN_NPC");
            if (!new PSchoolCheckPointsTaskProc(roleId, npcId, curTime).call()) {
                TaskUtil.notifyNextTaskAcceptFail(new HashSet<Long>(team.getNormalMemberIds()), 7);
            }
        }
        //完成任务的活跃度
        PlayActiveRole.getPlayActiveRole_False(roleId).addActive(208);//悬赏
        //完成悬赏的战令任务
        BattlePassRole.getBattlePassRole(roleId, false).addTaskEventNum(9);

        // 事件
        Poster.getPoster().dispatchEvent(new SchoolCheckPointsEvent(roleId));
    }

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public SchoolCheckPointsInfo getSchoolCheckPointsBean() {
        return schoolCheckPointsBean;
    }

    public void setSchoolCheckPointsBean(SchoolCheckPointsInfo schoolCheckPointsBean) {
        this.schoolCheckPointsBean = schoolCheckPointsBean;
    }

    public int getCurrentNum() {
        return schoolCheckPointsBean.getCurrentnum();
    }

    public void setCurrentNum(int currentNum) {
        // The value is stored modulo the number of configured tasks, so 12 with 10 tasks becomes
        // 2; the list must not be empty, or the modulo throws.
        int oneRoundNum = SchoolCheckPointsManager.getZhuRiTaskConfigs().size();
        schoolCheckPointsBean.setCurrentnum(currentNum % oneRoundNum);
    }

    //给当前轮次加1, 每轮最大数量为任务配置的数量
    private boolean increaseCurrentNum(boolean isCapital) {
        // Only the leader's completion moves the index, but round end is reported for anyone.
        // Example with 10 tasks and index 9: newNum is 10, the leader stores 10 % 10 = 0, and the
        // result is true.
        int newNum = getCurrentNum() + 1;
        int oneRoundNum = SchoolCheckPointsManager.getZhuRiTaskConfigs().size();
        if (isCapital) {
            schoolCheckPointsBean.setCurrentnum(newNum % oneRoundNum);
        }
        return newNum >= oneRoundNum;
    }
}
