/*
 * Procedure that jumps a role onto the activity map after checking that the activity is running
 * and that its team qualifies, sending a notice and returning false at the first failed check. A
 * member marked absent in its team may enter only while the team leader is already on the map, and
 * only that member's level is checked. Anyone else needs enough normal members for activity 263's
 * team floor and every one of them at the open level. Qualifying roles get their SGuardsBattleInfo
 * before the jump, and only roleId itself is moved.
 */
package ares.logic.activity.guardsbattle;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

import xtable.Properties;

/**
 * 
 * 进入地图
 *
 */
public class PEnterMap extends Procedure{
    
    private long roleId;
    public PEnterMap(long roleId) {
        this.roleId = roleId;
    }
    
    @Override
    protected boolean process() throws Exception {
        
        if(!GuardsBattleManager.isRunTime()){
            Message.sendMsgNotify(roleId, 170128, null);
            return false;
        }
        
        Team team = TeamManager.selectTeamByRoleId(roleId);
        if(team == null){
            Message.sendMsgNotify(roleId, 170249, null);
            return false;
        }
        
        if(team.isAbsentMember(roleId)){//暂离的队员
            if(!GuardsBattleManager.isInMap(team.getTeamLeaderId())){
                Message.sendMsgNotify(roleId, 170249, null);
                return false;
            }
            
            // Only the absent member's own level is tested; the failure notice, naming that member
            // and the open level, goes to all normal members.
            int openLevel = ActivityOpenLimitUtil.getOpenLevelById(263);
            int level = Properties.selectLevel(roleId);
            if(level < openLevel){
                Message.psendMsgNotify(team.getNormalMemberIds(), 170250, 0, Message.getStringList(Properties.selectRolename(roleId), openLevel));
                return false;
            }
            CommonUtil.sendProtocol(roleId, GuardsBattleRole.getGuardsBattleRole(roleId, true).buildSGuardsBattleInfo());
        } else {
            // The team size floor is compared with the count of normal members only.
            if(team.getNormalMemberIds().size() < ActivityOpenLimitUtil.getTeamNumFloor(263)){
                Message.sendMsgNotify(roleId, 170249, null);
                return false;
            }
            
            int openLevel = ActivityOpenLimitUtil.getOpenLevelById(263);
            // Stops at the first member below the open level and reports that member's name to the
            // whole team.
            for(long memberId : team.getNormalMemberIds()){
                int level = Properties.selectLevel(memberId);
                if(level < openLevel){
                    Message.psendMsgNotify(team.getNormalMemberIds(), 170250, 0, Message.getStringList(Properties.selectRolename(memberId), openLevel));
                    return false;
                }
            }
            
            // Every normal member receives the panel data, although only roleId is jumped below.
            for(long memberId : team.getNormalMemberIds()){
                CommonUtil.sendProtocol(memberId, GuardsBattleRole.getGuardsBattleRole(memberId, true).buildSGuardsBattleInfo());
            }
        }
        
        // Throws if ACT_MAP_ID has no map config, which ends process with an exception.
        GuardsBattleManager.jumpMap(roleId, GuardsBattleManager.ACT_MAP_ID);
        return true;
    }
}
