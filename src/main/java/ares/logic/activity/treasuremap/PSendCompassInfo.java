/*
 * Procedure that pushes the treasure map compass state to a role, and also to the team's normal
 * members when that role leads the team. It always sends STreasureMapChooseInfo with the owner,
 * flag, current index and a trigger marker, adds the choose list only when flag is 1, and
 * additionally sends SFinalAwardCanGain with the final awards when the map is in state CanFinal.
 * It returns true in all cases.
 */
package ares.logic.activity.treasuremap;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.HashSet;
import java.util.Set;

import xdb.Procedure;

public class PSendCompassInfo extends Procedure{
    private final long roleId;
    
    private final int flag;
    
    public PSendCompassInfo (long roleId, int flag)
    {
        this.roleId = roleId;
        this.flag = flag;
    }

    @Override
    protected boolean process() throws Exception
    {
        // A Set, so a role id added by both the caller and the member list is sent once.
        Set<Long> sendRoles = new HashSet<Long>();
        sendRoles.add(roleId);
        Team team = TeamManager.getTeamByRoleId(roleId);
        
        TreasureMap treasureMap = TreasureMap.getTreasureMap(roleId, false);
        if (team != null && team.isTeamLeader(roleId))
        {
            sendRoles.addAll(team.getNormalMemberIds());
        }        
        
        sendProtocal(sendRoles, treasureMap);
        
        return true;
    }
    
    private void sendProtocal(Set<Long> sendRoles, TreasureMap treasureMap)
    {
        STreasureMapChooseInfo protocal = new STreasureMapChooseInfo();
        protocal.belongroleid = treasureMap.getRoleId();
        protocal.flag = flag;
        protocal.currentindex = treasureMap.getTreasureMapInfo().getAdvanceinfo().getCurrentindex();
        // iscantrigger is 1 for both CanTrigger and CanFinal and stays at its default otherwise.
        if(treasureMap.getState() == StateEnum.CanTrigger || treasureMap.getState() == StateEnum.CanFinal)
        {
            protocal.iscantrigger = 1;
        }
        // Only flag 1 carries the full choose list; other flags send the index without the list.
        if(flag == 1)
        {
            protocal.chooseinfo.addAll(treasureMap.getTreasureMapInfo().getAdvanceinfo().getChooseinfo());
        }
        CommonUtil.sendProtocol(sendRoles, protocal);

        // The final award message goes to the same recipients and carries the same flag as the
        // choose info.
        if(treasureMap.getState() == StateEnum.CanFinal)
        {
            SFinalAwardCanGain snd = new SFinalAwardCanGain();
            snd.flag = flag;
            snd.finalawardlist.addAll(treasureMap.getTreasureMapInfo().getAdvanceinfo().getFinalawards());
            CommonUtil.sendProtocol(sendRoles, snd);
        }
    }

}
