/*
 * Starts a battle against a seal monster once several checks pass. The npc must still be in the
 * scene, its map must have seal-monster config, and the npc id must be among that map's monsters,
 * which gives the battle id. Next come a team check and a level check over everyone taking part.
 * Only then does it run PNewBattle with a SealMonsterBattleHandler carrying the npc key, map and
 * npc id, so the end-of-battle code knows which monster was fought.
 */
package ares.logic.activity.sealmonster;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.battle.PNewBattle;
import ares.logic.game.SFengYaoConfig;
import ares.logic.game.SFengYaoMonsterConfig;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.HashSet;
import java.util.Set;

import xdb.Procedure;

import xtable.Properties;
import xtable.Roleid2teamid;

public class PSealMonsterBattleStart extends Procedure {

	private long roleid;
	private long npckey;
	private int npcId;

	public PSealMonsterBattleStart(long roleid, long npckey, int npcId) {
		this.roleid = roleid;
		this.npckey = npckey;
		this.npcId = npcId;
	}

	@Override
	protected boolean process() throws Exception {
		Npc npc = SceneNpcManager.selectNpcByKey(npckey);
		if (npc == null) {
			return false;
		}
		int mapId = npc.getMapId();
		SFengYaoConfig config = SealMonsterManager.getFengYaoConfig(mapId);
		if (config == null) {
			return false;
		}
		int fightId = 0;
		SFengYaoMonsterConfig monster = SealMonsterManager.getFengYaoMonsterByNpcId(mapId,npcId);
		if(null == monster){
			return false;
		}
		fightId = monster.getBattleid();
		
		// Activity 18 is checked here; results -1 and 1 both reject with message 161268 and no
		// battle.
		int checkTeam = ActivityOpenLimitUtil.checkTeamRoleNum(roleid,18);
        if(checkTeam == -1 || checkTeam == 1){
        	Message.sendMsgNotify(roleid, 161268, 0, null);
            return false;
        }else{
        	//组队需要全员判定等级
        	Set<Long> idSet = new HashSet<Long>();
        	Long teamId = Roleid2teamid.select(roleid);
        	if(teamId != null) {
        		Team team = TeamManager.getTeamByTeamID(teamId);
        		if(team != null) {
        			if(roleid == team.getTeamLeaderId()) {
        				idSet.addAll(team.getNormalMemberIds());
        			}else {
        				if(team.getTeamMemberState(roleid)!= 2) {
        					return false;
        				}
        				idSet.add(roleid);
        			}
        		}else {
        			idSet.add(roleid);
        		}
        	}else {
        		idSet.add(roleid);
        	}
        	boolean levelCan = true;
            int needLv = SealMonsterManager.getLevelLimit();
        	// The first participant below the level limit ends the scan, and every role in idSet
        	// is told the required level.
        	for (Long memberid : idSet) {
        		int level = Properties.selectLevel(memberid);
	    		if(level < needLv){
	    			levelCan = false;
	    			break;
	    		}
	    	}
        	if(!levelCan) {
        		Message.psendMsgNotify(idSet, SealMonsterManager.MESSAGE_LEVEL_LIMIT, 0, Message.getStringList(needLv+""));
                return false;
        	}
        	SealMonsterBattleHandler handler = new SealMonsterBattleHandler(npckey, mapId, npcId);
    		PNewBattle battle = new PNewBattle(roleid, fightId, handler);
            // The procedure's result is the battle procedure's own result.
            return battle.call();
        }
		
	}
}
