/*
 * Starts a tower monster battle when a role engages a monster NPC, returning false at the first
 * failed check. The activity must be running, the npc key must resolve to an NPC, and the NPC's
 * map with the given npcId must have a monster config. The team-lock check must then pass, and a
 * role in a team must be its leader. Only then is a battle built from the config's battle, with a
 * handler that holds the role, npc key, map and npc id.
 */
package ares.logic.activity.climbtower;

import ares.logic.activity.climbtower.battlehandler.ClimbTowerBattleHandler;
import ares.logic.battle.PNewBattle;
import ares.logic.game.SclimbtowerMonsters;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

public class PClimbTowerBattleStart extends Procedure{
    private final long roleid;

    private final long npckey;

    private final int npcId;

    public PClimbTowerBattleStart(long roleid,long npckey,int npcId){
        this.roleid=roleid;
        this.npckey=npckey;
        this.npcId=npcId;
    }

    @Override
    protected boolean process() throws Exception {
        if(!ClimbTowerManager.getInstance().isRunTime()){
            return false;
        }
        Npc npc=SceneNpcManager.selectNpcByKey(npckey);
        if(npc==null){
            return false;
        }
        int mapId=npc.getMapId();
        // The config is looked up by the NPC's own map plus the npcId passed in, not by an id read
        // from the NPC.
        SclimbtowerMonsters monsterConf=ClimbTowerManager.getInstance().getMonsterConfig(mapId,npcId);
        if(monsterConf==null){
            return false;
        }
        if(!ClimbTowerManager.getInstance().checkActionVaildWithTeamLock(roleid)){
            return false;
        }
        Team team= TeamManager.getTeamByRoleId(roleid);
        // A role with no team may fight alone, but a team member who is not the leader is refused.
        if(team!=null&&!team.isTeamLeader(roleid)){
            return false;
        }
        ClimbTowerBattleHandler handler = new ClimbTowerBattleHandler(roleid,npckey,mapId,npcId);
        PNewBattle battle = new PNewBattle(roleid, monsterConf.getBattle(), handler);
        return battle.call();
    }
}
