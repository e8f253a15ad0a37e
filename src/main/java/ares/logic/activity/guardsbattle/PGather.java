/*
 * Handles one gather of npcKey. The gatherer, and every normal team member when the gatherer leads
 * a team, is checked against the personal gather cap; each one under it gets a count, the
 * collection award, activity 263 participation and a GuardsBattleEvent, while each one at the cap
 * gets notice 170254. After the loop, whatever the outcome per member, the shared GuardsBattle
 * records the NPC as gathered once.
 */
package ares.logic.activity.guardsbattle;

import ares.logic.EnumerManager;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.event.GuardsBattleEvent;
import ares.logic.event.Poster;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.HashSet;
import java.util.Set;

import xdb.Procedure;

import xtable.Locks;

/**
 * 
 * 采集
 *
 */
public class PGather extends Procedure{
    private long roleId;
    private long npcKey;
    
    public PGather(long roleId, long npcKey) {
        this.roleId = roleId;
        this.npcKey = npcKey;
    }
    
    @Override
    protected boolean process() throws Exception {
        if(!GuardsBattleManager.isRunTime()){
            return false;
        }
        
        
        // A set, so an id listed twice is handled only once.
        Set<Long> members =  new HashSet<Long>();
        members.add(roleId);
        Team team = TeamManager.getTeamByRoleId(roleId);
        if(team != null && team.isTeamLeader(roleId)){
            members.addAll(team.getNormalMemberIds());
        }
        
        // All member role locks are taken together before any record is opened writable, since
        // opening may insert a new row.
        lock(Locks.ROLELOCK, members);
        
        for(long memberId : members){
            GuardsBattleRole role = GuardsBattleRole.getGuardsBattleRole(memberId, false);
            
            // The cap is checked after the constructor's possible reset, so counts from before the
            // reset point no longer block.
            if (role.canGather()) {
                role.addGatherNum();
                CommonUtil.sendProtocol(memberId,new SUpdateGuardsBattleInfo((byte) SUpdateGuardsBattleInfo.ROLE_GATHER_NUM, role.getGatherNum()));
                int awardid = EnumerManager.getIntegerValue("TAOYUAN_COLLECTION_AWARD");
                // Each member receives the TAOYUAN_COLLECTION_AWARD award on its own, tagged with
                // the CAMP_BATTLE item source.
                AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(memberId, awardid, ItemFromEnum.CAMP_BATTLE).builder());
                
                //add 活跃
                PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(memberId);
                actrole.addActive(263);//添加活跃参与
                
                // Fired once for each member who gained a count, and carries that member's
                // id.
                Poster.getPoster().dispatchEvent(new GuardsBattleEvent(memberId));
            } else {
                Message.sendMsgNotify(memberId, 170254,Message.getStringList(role.getGatherNum()));
            }
        }
        
        GuardsBattle guardsBattle = GuardsBattle.getGuardsBattle(false);
        // Runs once per gather no matter how many members could still gather.
        guardsBattle.onNpcGathered(npcKey, 1);
        
        return true;
    }
}
