/*
 * Handles an invited role's reply to a faction invitation. The reply is rejected if either id is
 * negative or the guest already has a faction; a refusal only notifies the host. An acceptance
 * into a neutral faction is handed to PJoinFactionByKey. Otherwise both roles are locked, the
 * invitation is consumed and the role's leave record is checked. A host whose position may accept
 * members adds the guest directly, as a trainee or a common member. Any other host turns the reply
 * into an application through PApplyFaction. Both accepted paths then fire join events, counters
 * and a login update.
 */
package ares.logic.faction;

import ares.logic.EnumerManager;
import ares.logic.Properties2Role;
import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.event.FactionNumChangeEvent;
import ares.logic.event.JoinFactionEvent;
import ares.logic.event.Poster;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.faction.neutral.PJoinFactionByKey;
import ares.logic.faction.trainee.FactionTrainSwitch;
import ares.logic.faction.trainee.FactionTraineeMembers;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;
import xbean.Pod;
import xbean.Properties;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class PAcceptOrRefuseInvitationProc extends Procedure {
    private long guestroleid;	// 被邀请者
    private long hostroleid;	// 邀请人
    private boolean accept;		// 是否接受邀请
    

    public PAcceptOrRefuseInvitationProc(long guestroleid, long hostroleid, boolean accept) {
        this.guestroleid = guestroleid;
        this.hostroleid = hostroleid;
        this.accept = accept;

    }

    @Override
    public boolean process() {
        // Negative role ids are rejected before any lookup.
        if (this.guestroleid<0 || this.hostroleid<0)
            return false;

        FactionInfo jfi = FactionUtil.getFactionInfoById(guestroleid,true);
        if(jfi !=null){
            // Here the guest, not the host, is notified with 160690.
            Message.sendMsgNotify(guestroleid, 160690, null);
            return false;
        }

        if (accept) {
            final FactionInfo factionInfo = FactionUtil.getFactionInfoById(hostroleid,false);
            if(factionInfo==null){
                // The host has no faction, so the guest is notified with 160692.
                Message.psendMsgNotify(guestroleid,160692, null);
                return false;
            }

            //中立帮派直接加入
            if(LastTimeBattleManager.isZhongLiFaction(factionInfo.getKey())){
                // A neutral faction skips every invitation and position check below, and the reply
                // counts as handled.
                final long factionId = 1;
                CommonUtil.executeProcedure(new PJoinFactionByKey(guestroleid, factionId));
                return true;
            }

            // Both role locks are taken together through one key set, after the faction lookup and
            // the neutral check.
            final Set<Long> allRoleIDs = new HashSet<Long>();
            allRoleIDs.add(hostroleid);
            allRoleIDs.add(guestroleid);
            lock(Lockeys.get(Locks.ROLELOCK, allRoleIDs));

            final long factionKey=factionInfo.getKey();


            final Map<Long,FactionMemberInfo> factionMenbers=factionInfo.getMembers();
            // The host must still be a member, since the host's position decides between joining
            // directly and applying.
            if(!factionMenbers.containsKey(hostroleid)){
                return false;
            }
            final int position=factionMenbers.get(hostroleid).getFactionposition();

            // Removes the invitation from the host's records; false means no such invitation
            // existed, and that ends the procedure at the final else.
            boolean flag=InviteFactionManager.getInviteFaction(hostroleid, false).delInviteFactionInfo(guestroleid);
            if(flag){
                // The guest's record of left factions can still forbid joining this faction key.
                if (!LeaveFactionsManager.getLeaveFactions(guestroleid, false).checkJoinFaction(factionInfo.getKey(),true))
                    return false;

                // Direct join needs the same positions that may accept applications.
                if(FactionOfficeManager.acceptAddMemberPositions.contains(position)){
                    if (factionInfo.getApplicants().containsKey(guestroleid))
                        factionInfo.getApplicants().remove(guestroleid);
                    Properties p = xtable.Properties.get(guestroleid);
                    // The guest is moved out of any old faction and registered under this key
                    // before a rank is chosen.
                    FactionUtil.removeFromFaction(guestroleid,false);
                    // 根据factionKey更新，帮派数据信息
                    FactionUtil.insert2Faction(guestroleid,factionInfo.getKey());
                    p.setFactionkey(factionInfo.getKey());
                    final FactionRole factionRole = FactionRole.getFactionRole(guestroleid, false);
                    factionRole.joinFaction(factionKey);

                    final FactionMemberInfo fmi = Pod.newFactionMemberInfo();
                    // An online guest stores 0 as last online time; an offline guest copies it
                    // from Properties.
                    if(StateCommon.isOnline(guestroleid)){
                        fmi.setLastonlinetime(0);
                    }else {
                        fmi.setLastonlinetime(p.getOnlinetime());
                    }

                    fmi.setJointime(WorldTime.getInstance().getTimeInMillis());
                    final Properties2Role properties2=Properties2Role.getPropRole(guestroleid, false);
                    properties2.setJoinFactionTime(WorldTime.getInstance().getTimeInMillis());

                    final int factionMemberMaxNumber= FactionUtil.getFactionMaxMemberSize(factionInfo.getFactionlevel());


                    final FactionTrainSwitch trainSwith=FactionTrainSwitch.getFactionTrainSwitch(factionKey, false);
                    final FactionTraineeMembers traineeMembers = FactionTraineeMembers.getFactionTraineeMembers(factionKey, false);

                    // A trainee is chosen only when getTrainChangeTime is 0, trainee slots remain
                    // and the guest is below the level limit. For example, with APPRENTICE_NUMBER
                    // 5, 3 trainees and a level of 20 against an APPRENTICE_APPLY_LEVEL of 30, the
                    // guest becomes a trainee. Every other case becomes a common member.
                    if (trainSwith.getTrainChangeTime()==0){
                        int traineeNum=traineeMembers.getFactionTraineeNums();
                        if(traineeNum < EnumerManager.getIntegerValue("APPRENTICE_NUMBER")){  //学徒没满
                            //申请人等级小于限制
                            int applyLevel=xtable.Properties.selectLevel(guestroleid);
                            if (applyLevel<EnumerManager.getIntegerValue("APPRENTICE_APPLY_LEVEL")){  //限制等级
                                fmi.setFactionposition(FactionPositionType.FactionTrainee); //学徒
                                properties2.setFactionPostion(FactionPositionType.FactionTrainee);
                                // The trainee list receives fmi itself, while the members map gets
                                // a copy below; no capacity check applies on this branch.
                                traineeMembers.getFactionTrainees().put(guestroleid,fmi);
                                //首次入帮红包
                                FactionUtil.sendFirstFactionHongbao(guestroleid, factionKey);

                            }else {
                                //帮会成员已满
                                if (factionMemberMaxNumber <= FactionUtil.getFactionOfficeMembers(factionKey).size()) {
                                    Message.sendMsgNotify(hostroleid, 160776, null);
                                    return false;
                                }
                                fmi.setFactionposition(FactionPositionType.FactionCommon); //普通成员
                                properties2.setFactionPostion(FactionPositionType.FactionCommon);
                            }
                        }else {
                            //帮会人数已满
                            if (factionMemberMaxNumber <= FactionUtil.getFactionOfficeMembers(factionKey).size()) {
                                Message.sendMsgNotify(hostroleid, 160776, null);
                                return false;
                            }
                            fmi.setFactionposition(FactionPositionType.FactionCommon);
                            properties2.setFactionPostion(FactionPositionType.FactionCommon);
                        }

                    }else {
                        //帮会已满
                        if (factionMemberMaxNumber <= FactionUtil.getFactionOfficeMembers(factionKey).size()) {
                            Message.sendMsgNotify(hostroleid, 160776, null);
                            return false;
                        }
                        fmi.setFactionposition(FactionPositionType.FactionCommon);
                        properties2.setFactionPostion(FactionPositionType.FactionCommon);
                    }


                    // A copy of fmi is stored, so later edits to fmi do not reach the members map.
                    factionInfo.getMembers().put(guestroleid, fmi.copy());
                    Module.logger.info("PAcceptOrRefuseInvitationProc 帮派成员 :" + guestroleid + "faction:" + factionInfo.getFactionname()+ "factionKey:" + factionInfo.getKey());
                    // A title is granted to match the chosen rank.
                    FactionUtil.addFactionTitleByPosition(guestroleid,fmi.getFactionposition());

                    List<String> param = new ArrayList<>();
                    param.add(AnonyRole.getAnonyRole(guestroleid,true).getRoleName(160704));
                    // The host gets 160704 with the guest's name, and the guest gets 160705 with
                    // the host's name, each name taken through AnonyRole for that message id.
                    Message.sendMsgNotify(hostroleid, 160704, param);

                    List<String> param1 = new ArrayList<>();
                    param1.add(AnonyRole.getAnonyRole(hostroleid,true).getRoleName(160705));
                    Message.sendMsgNotify(guestroleid, 160705, param1);


                    // The faction key is set through the public field, not a constructor.
                    final SRefreshFactionKey snd = new SRefreshFactionKey();
                    snd.factionkey = factionInfo.getKey();
                    if(!factionInfo.getMembers().containsKey(guestroleid)){
                        return false;
                    }
                    psendWhileCommit(guestroleid, snd);

                    //发送帮派类型
                    SRefreshFactionType sRefreshFactionType = new SRefreshFactionType(factionInfo.getType());
                    CommonUtil.sendProtocol(guestroleid,sRefreshFactionType);

                        //从已申请帮会中，选出这个帮会
                        FactionUtil.delRoleFromApplist(guestroleid);

                        // Every member is notified, the guest included, because the put above has
                        // already run.
                        Message.psendMsgNotifyWhileCommit(factionInfo.getMembers().keySet(), 160734, 0,Arrays.asList(AnonyRole.getAnonyRole(guestroleid,true).getRoleName(160734)));

                    // Faction event 3 is recorded with the guest's role name.
                    FactionEventManager.addFactionEvent(guestroleid,3,Arrays.asList(xtable.Properties.selectRolename(guestroleid)));

                    //加入帮会邮件
                    Map<Integer,List<String>> allParams = new HashMap<>();
                    allParams.put(3,Arrays.asList(factionInfo.getFactionname()));
                    MailManager.getInstance().pSendWhileCommit(guestroleid,6,allParams);


                    // Faction buffs are refreshed for the guest.
                    FactionConstruction faConstruction = FactionConstruction.getFactionConstruction(factionKey,true);
                    faConstruction.refreshFactionBuff(guestroleid);

                }else {
                    //无权直接接收，转为申请
                    if(new PApplyFaction(guestroleid, factionInfo.getKey(), true).call()==false)
                        return false;

                    // The host is sent the same message id as a direct join, with the guest's
                    // name.
                    Message.psendMsgNotifyWhileCommit(hostroleid, 160704, Arrays.asList(AnonyRole.getAnonyRole(guestroleid,true).getRoleName(160704)));
                }

                // These steps run after both the direct join and the application branch.
                Poster.getPoster().dispatchEvent(new JoinFactionEvent(guestroleid));
                Poster.getPoster().dispatchEvent(new FactionNumChangeEvent(guestroleid,factionInfo.getKey()));

                CommonUtil.executeProcedure(new PFreshOnlineRoleNum(guestroleid,true,0));

                //开服活动
                OpenServiceRole.getInstance(guestroleid, false).countActivity(TaskEnum.OPEN_SERVICE_JOINFACTION,1);

                FactionUtil.updateLoginNum(guestroleid, WorldTime.getInstance().getTimeInMillis());

            }else {
                // Reached when no matching invitation was removed.
                return false;
            }
        }else{
            // A refusal only notifies the host with 160697 and still returns true.
            Message.sendMsgNotify(hostroleid, 160697, null);
        }
        return true;
    }
}
