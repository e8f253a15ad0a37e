/*
 * Handles a faction officer's answer to a role's application, and also adds members moved in by a
 * faction merge. The officer's faction must exist, the officer must still be in it, and the
 * officer's position must allow accepting members. On accept, the role gets a new
 * FactionMemberInfo and is moved from any old faction into this one. The plain path then clears
 * the application and updates the role's client, while the merge path records a merge event
 * instead. Broadcasts, events, mail, counters and buffs follow. On refuse, the application is
 * deleted from both the faction and the role. Either way, approvers are refreshed once no valid
 * application is left.
 */
package ares.logic.faction;

import ares.logic.Properties2Role;
import ares.logic.RefreshReadPosManager;
import ares.logic.WorldTime;
import ares.logic.event.FactionNumChangeEvent;
import ares.logic.event.JoinFactionEvent;
import ares.logic.event.Poster;
import ares.logic.faction.merge.FactionMergeManager;
import ares.logic.faction.trainee.FactionTraineeMembers;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;
import ares.logic.util.CommonUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;
import xbean.Pod;
import xbean.Properties;
import xbean.properties2Info;

import xdb.Procedure;

public class PAcceptOrRefuseApplication extends Procedure {

    /**
     * Role id of the officer answering; the faction is also looked up from this id, so it must
     * belong to a current member.
     */
    private final long masterid;
    /**
     * Role id of the applicant, or of the merged member.
     */
    private final long memberid;
    /**
     * True for any nonzero byte passed to a constructor.
     */
    private final boolean accept;

    /**
     * 合帮
     */
    private boolean isMerge;
    /**
     * Used only on the merge path, as the argument to FactionMergeManager.addMergeEvent.
     */
    private String factionName;
    /**
     * Join time kept on the merge path in place of the current world time.
     */
    private long joinTime;

    /**
     * Merge constructor; joinTime and factionName carry over the member's data from the other
     * faction.
     */
    public PAcceptOrRefuseApplication(long masterid, long memberid, byte accept, boolean isMerge, String factionName, long joinTime) {
        this.masterid = masterid;
        this.memberid = memberid;
        this.accept = accept != 0;
        this.isMerge = isMerge;
        this.factionName = factionName;
        this.joinTime = joinTime;
    }

    /**
     * Application constructor: isMerge stays false, factionName null and joinTime 0, so the merge
     * branches below never run.
     */
    public PAcceptOrRefuseApplication(long masterid, long memberid, byte accept) {
        this.masterid = masterid;
        this.memberid = memberid;
        this.accept = accept != 0;
    }

    @Override
    protected boolean process() throws Exception {
        FactionInfo factionInfo = FactionUtil.getFactionInfoById(masterid,false);
        if (factionInfo==null)
            return false;

        Map<Long,FactionMemberInfo> factionMenbers=factionInfo.getMembers();
        if(!factionMenbers.containsKey(masterid)){
            return false;
        }

        // The officer's position decides below whether accepting is allowed at all.
        FactionMemberInfo masterFactionMenberInfo=factionMenbers.get(masterid);
        int position=masterFactionMenberInfo.getFactionposition();


        //有接收成员权限的职位才可以
        if(!FactionOfficeManager.acceptAddMemberPositions.contains(position)){
            // Notifies the officer with 160708 and stops, without touching the applicant.
            Message.psendMsgNotify(masterid,160708, null);
            return false;
        }

        if (accept){
            //已经在其他帮会中
            FactionInfo jfi = FactionUtil.getFactionInfoById(memberid,true);
            if(jfi !=null){
                // The applicant already has a faction, so the officer is notified and the stale
                // application is dropped from this faction.
                Message.psendMsgNotify(masterid,160687, null);
                factionInfo.getApplicants().remove(memberid);
                return false;
            }

            final Properties prop= xtable.Properties.get(memberid);

            //重新判断是否是帮主等,防止用临时申请表
            if(!factionMenbers.containsKey(masterid)){
                return false;
            }

            // Merged members arrive without an application, so only the plain path requires a
            // pending entry in getApplicants.
            if(!isMerge){
                if(!factionInfo.getApplicants().containsKey(memberid)){
                    return false;
                }
            }

            // Stops a role already listed as a member from being added a second time.
            if(factionInfo.getMembers().containsKey(memberid)){
                return false;
            }

            final long factionKey=factionInfo.getKey();

            // Capacity check: with a level whose maximum is 50, an office-member count of 50 or
            // more rejects the join and notifies the officer with 160776.
            final int factionMemberMaxNumber = FactionUtil.getFactionMaxMemberSize(factionInfo.getFactionlevel());
            if(factionMemberMaxNumber<= FactionUtil.getFactionOfficeMembers(factionKey).size()){
                Message.sendMsgNotify(masterid, 160776, null);
                return false;
            }

            FactionMemberInfo memberInfo = Pod.newFactionMemberInfo();

            Properties2Role properties2 = Properties2Role.getPropRole(memberid, false);
            // Last online time is copied from the role's Properties.
            memberInfo.setLastonlinetime(prop.getOnlinetime());

            long nowTime = WorldTime.getInstance().getTimeInMillis();

            // On the merge path the role keeps the given joinTime; otherwise both the role data
            // and the member record get the current time.
            if(isMerge){
                properties2.setJoinFactionTime(joinTime);
                memberInfo.setJointime(joinTime);
            }else {
                properties2.setJoinFactionTime(nowTime);
                memberInfo.setJointime(nowTime);
            }


            //合帮数据特殊处理
            factionInfo.getMembers().put(memberid, memberInfo);

            // Trainee rank survives only for a merge where the role was already a trainee, and a
            // copy of the record goes into the faction's trainee list; every other case becomes a
            // common member.
            if(isMerge && properties2.getFactionPostion() == FactionPositionType.FactionTrainee){
                memberInfo.setFactionposition(FactionPositionType.FactionTrainee);

                //学徒
                FactionTraineeMembers traineeMembers = FactionTraineeMembers.getFactionTraineeMembers(factionKey,false);
                traineeMembers.getFactionTrainees().put(memberid,memberInfo.copy());
            }else {
                properties2.setFactionPostion(FactionPositionType.FactionCommon);
                memberInfo.setFactionposition(FactionPositionType.FactionCommon);
            }
            prop.setFactionkey(factionKey);


            //从其他帮会里拿出来
            FactionUtil.removeFromFaction(memberid,false);
            FactionUtil.insert2Faction(memberid, factionKey);
            Module.logger.info("PAcceptOrRefuseApplication 帮派成员:" + memberid + "faction:" + factionInfo.getFactionname()+ "factionKey:" + factionInfo.getKey());

            if (!isMerge){
                factionInfo.getApplicants().remove(memberid);
                // Only the plain path calls joinFaction, grants a position title and sends client
                // refreshes; on a merge these steps are left to addMergeEvent.
                FactionRole factionRole = FactionRole.getFactionRole(memberid, false);
                factionRole.joinFaction(factionKey);
                FactionUtil.addFactionTitleByPosition(memberid,memberInfo.getFactionposition());

                //更新refreshFactionKey
                final SRefreshFactionKey snd = new SRefreshFactionKey(factionKey);
                psendWhileCommit(memberid, snd);
                //发送帮派类型
                SRefreshFactionType sRefreshFactionType = new SRefreshFactionType(factionInfo.getType());
                CommonUtil.sendProtocol(memberid, sRefreshFactionType);

                // Tells the officer the applicant's name.
                Message.sendMsgNotify(masterid, 160742, Arrays.asList(prop.getRolename()));

                FactionUtil.delRoleFromApplist(memberid);
            }else {
                //发送合并的事件
                FactionMergeManager.addMergeEvent(memberid,factionName);
            }


            // Sent to the whole member set, which already includes the new member after the put
            // above.
            Message.psendMsgNotifyWhileCommit(factionInfo.getMembers().keySet(), 160734, 0,Arrays.asList(AnonyRole.getAnonyRole(memberid,true).getRoleName(160734)));

            FactionEventManager.addFactionEvent(memberid,3, Arrays.asList(xtable.Properties.selectRolename(memberid)));

            //加入帮会邮件
            Map<Integer,List<String>> allParams = new HashMap<>();
            allParams.put(3,Arrays.asList(factionInfo.getFactionname()));
            MailManager.getInstance().pSendWhileCommit(memberid,6,allParams);

            Poster.getPoster().dispatchEvent(new JoinFactionEvent(memberid));
            Poster.getPoster().dispatchEvent(new FactionNumChangeEvent(memberid,factionKey));

            // Runs PFreshOnlineRoleNum for the new member.
            CommonUtil.executeProcedure(new PFreshOnlineRoleNum(memberid,true,0));

            // Adds one to the open-service join-faction counter.
            OpenServiceRole.getInstance(memberid, false).countActivity(TaskEnum.OPEN_SERVICE_JOINFACTION,1);



            // Faction buffs are refreshed for the new member.
            FactionConstruction faConstruction = FactionConstruction.getFactionConstruction(factionKey,true);
            faConstruction.refreshFactionBuff(memberid);


            FactionUtil.updateLoginNum(memberid, WorldTime.getInstance().getTimeInMillis());

        }else{
            // On refuse, the application is deleted from the faction's applicants and from the
            // role's own list of applied factions.
            factionInfo.getApplicants().remove(memberid);
            final properties2Info prop2 = Properties2Role.getPropRole(memberid, false).getProperties();
            prop2.getApplyfactionlist().remove(Long.valueOf(factionInfo.getKey()));
        }

        //如果没有未处理的申请
        if(!FactionUtil.hasVaildApplication(factionInfo)){
            //有审批权限的成员
            Set<Long> acceptRoles= FactionOfficeManager.getAcceptPowerRoleList(factionInfo);
            RefreshReadPosManager.sendReadPosProtocol(acceptRoles,1,0);
        }


        return true;
    }
}
