/*
 * Opens a tower chest NPC for a role, and for the team's normal members too when the role leads a
 * team. process checks the run time, the NPC (message 170199 if it is gone), the chest config for
 * its map and npc id, and the team lock. It then locks every affected role before any items are
 * spent. Chest type 1 goes to dealGoldBox and any other type to dealSilverBox. The chest is picked
 * up only if at least one member got an award, and a gold chest awarded to two or more team
 * members also resets the team's vote record.
 */
package ares.logic.activity.climbtower;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.game.Sclimbtowerchest;
import ares.logic.item.ItemFromEnum;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import xbean.ClimbTowerVoteInfo;
import xbean.Pod;

import xdb.Procedure;

import xtable.Climbtowervote;
import xtable.Locks;
import xtable.Properties;

public class POpenClimbTowerBox extends Procedure {
    
    private final long roleId;

    private final long npckey;

    public POpenClimbTowerBox(long roleid,long npckey){
        this.roleId=roleid;
        this.npckey=npckey;
    }

    @Override
    protected boolean process() throws Exception {
        if(!ClimbTowerManager.getInstance().isRunTime()){
            return false;
        }
        Npc npc=SceneNpcManager.selectNpcByKey(npckey);
        if(npc==null){
            Message.sendMsgNotify(roleId, 170199,null);
            return false;
        }
        int mapId=npc.getMapId();
        Sclimbtowerchest chestConf=ClimbTowerManager.getInstance().getSclimbtowerchest(mapId, npc.getNpcId());
        if(chestConf==null){
            return false;
        }
        if(!ClimbTowerManager.getInstance().checkActionVaildWithTeamLock(roleId)){
            return false;
        }
        Team team=TeamManager.getTeamByRoleId(roleId);
        Set<Long> allMemberIds=new HashSet<Long>();
        allMemberIds.add(roleId);
        if(team!=null){
          // A leader opens for itself and its normal members; an absent member opens only for
          // itself; any other team member is refused.
          if(team.getTeamLeaderId()==roleId||team.isAbsentMember(roleId)){
              if(team.getTeamLeaderId()==roleId)
                  allMemberIds.addAll(team.getNormalMemberIds());
          }else{
              return false;
          }
        }
        // Locks all roles in the set together before their tower data is read or changed.
        lock(Locks.ROLELOCK, allMemberIds);
        if(chestConf.getChesttype()==1){
            if(!dealGoldBox(allMemberIds,chestConf,team))
                return false;
        }else{
            if(!dealSilverBox(allMemberIds,chestConf)){
                return false;
            }
        }
        // Reached only after a chest handler found at least one member who received an award.
        ClimbTowerManager.getInstance().pickUpBox(roleId,npckey,mapId);
        return true;
    }

    private boolean dealSilverBox(Set<Long> allMemberIds, Sclimbtowerchest chestConf){
        // Stays true until some member is rewarded; if nobody is, the method returns false and the
        // chest is not picked up.
        boolean allCannotAward=true;
        for(long memId:allMemberIds){
            ClimbTowerRole towerRole=ClimbTowerRole.getClimbTowerRole(memId, false);
            // A member spends useItem(2), or else useItem(1), and either way must also pass
            // addOpenBoxNum(2).
            if(!towerRole.useItem(2)&&!towerRole.useItem(1)){
                // A member with neither item is sent 170175 and skipped, and the loop goes on to
                // the others.
                Message.psendMsgNotifyWhileCommit(memId, 170175,0);
                continue;
            }
            // The open-count check comes after the item is used; a member over the limit is sent
            // 170194 with the maximum for this chest type and is skipped.
            if(!towerRole.addOpenBoxNum(2)){
               Message.psendMsgNotifyWhileCommit(memId, 170194,
                Message.getStringList(ClimbTowerManager.getInstance().getMaxBoxNumByType(chestConf.getChesttype())));
                continue;
            }
            //发放奖励
            if(allCannotAward)
                allCannotAward=false;
            AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(memId,chestConf.getChestaward(),ItemFromEnum.ClimbTower_Box).builder());

        }
        if(allCannotAward)
            return false;
        return true;
    }

    /**
     * Each member must pass useItem(1) and then addOpenBoxNum(1). Each member who passes gets the
     * chest award, plus an entry in one shared SClimbTowerAllAward holding the role name and the
     * items in protocol form. That message then goes to every awarded member.
     */
    private boolean dealGoldBox(Set<Long> allMemberIds, Sclimbtowerchest chestConf,Team team){
        Set<Long> awardSet=new HashSet<Long>();
        boolean allcanNotAward=true;
        SClimbTowerAllAward snd=new SClimbTowerAllAward();
        for(long memId:allMemberIds){
            ClimbTowerRole towerRole=ClimbTowerRole.getClimbTowerRole(memId, false);

            if(!towerRole.useItem(1)){
                Message.psendMsgNotifyWhileCommit(memId, 170175,0);
                continue;
            }
            // A member over the gold-chest limit is sent 170193, not the silver message 170194,
            // with the maximum for this type.
            if(!towerRole.addOpenBoxNum(1)){
                Message.psendMsgNotifyWhileCommit(memId, 170193,
                  Message.getStringList(ClimbTowerManager.getInstance().getMaxBoxNumByType(chestConf.getChesttype())));
                continue;
            }
            Map<Integer,AwardItem> award=AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(memId,chestConf.getChestaward(),ItemFromEnum.ClimbTower_Box).builder());
            awardSet.add(memId);
            allcanNotAward=false;
            ClimbTowerRoleAwardInfo awardInfo=new ClimbTowerRoleAwardInfo();
            awardInfo.commonrewards.putAll(AwardManager.getInstance().toProtocolAwardItems(award));
            awardInfo.rolename= Properties.selectRolename(memId);
            snd.allaward.put(memId,awardInfo);
        }
        if(allcanNotAward)
            return false;
        // A vote record is set up only for a team with two or more awarded members; a lone winner
        // or a role with no team gets the message but no vote.
        if(team!=null&&awardSet.size()>1){
            ClimbTowerVoteInfo voteInfo= Climbtowervote.get(team.getTeamId());
            if(voteInfo==null){
                voteInfo= Pod.newClimbTowerVoteInfo();
                Climbtowervote.insert(team.getTeamId(),voteInfo);
            }else{
                // An existing record for the team has its earlier award roles and chosen maps
                // cleared, so the new round starts from empty sets.
                voteInfo.getAwardroles().clear();
                voteInfo.getChosenmap().clear();
            }
            // The expiry is now plus the setting in seconds, times 1000. A setting of 60 gives
            // now + 60000 ms. A new record gets it as well.
            voteInfo.setExpiretime(WorldTime.getInstance().getTimeInMillis()+
                    EnumerManager.getIntegerValue("CLIMBTOWER_CHESTAWARD_TIME")*1000l);
            voteInfo.getAwardroles().addAll(awardSet);
        }
        // Each awarded member receives the full table of all awarded members, not only its own
        // entry.
        CommonUtil.sendProtocol(awardSet,snd);
        return true;
    }

}
