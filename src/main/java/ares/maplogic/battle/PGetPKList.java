/*
 * Procedure that turns a list of candidate role ids into the detail list sent to the requester. It
 * first drops candidates with buff state 506004. In PK mode it also drops those whose camp record
 * shows a loss under 30000 ms (30 seconds) ago. For each remaining candidate it records the camp
 * position and its gap from the requester's position. It then builds single-role entries, or team
 * entries with average team level and member count, from faction, property, anonymity and camp
 * records. The result is passed to psendWhileCommit for the requester.
 */
package ares.maplogic.battle;

import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.camp.CampRole;
import ares.logic.faction.FactionUtil;
import ares.logic.item.anony.AnonyRole;
import ares.logic.pk.SShowSingleList;
import ares.logic.pk.SShowTeamList;
import ares.logic.pk.SingleInfo;
import ares.logic.pk.TeamInfo;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.Conv;

import java.util.LinkedList;
import java.util.List;

import xbean.FactionInfo;

import xdb.Procedure;

// 过滤可PK的玩家并推送列表
public class PGetPKList extends Procedure{
    /**
     * The loops below declare a local roleid per candidate, which hides this field only inside the
     * loop. The final psendWhileCommit therefore still uses the requester's id.
     */
    private final long roleid;
    private final boolean isTeam;
    private final boolean isPK;
    private final List<Long> pkList;
    
    public PGetPKList(Long roleid, boolean isTeam, boolean isPK, List<Long> pkList){
        this.roleid = roleid;
        this.isTeam = isTeam;
        this.isPK = isPK;
        this.pkList = pkList;
    }
    
    @Override
    protected boolean process() throws Exception {
    	long curr = WorldTime.getInstance().getTimeInMillis();
    	long curZG = getCampPosition(roleid);
    	List<RoleZGInfo> zgList = new LinkedList<RoleZGInfo>();
    	
		for(Long l : pkList){
			long roleid = l.longValue();
			BuffAgent agent = new BuffRoleImpl(roleid, true);
			if (agent.existState(506004)) {continue;}
			
			if(isPK){
				CampRole roleCamp = CampRole.getCampRole(roleid, true);
				// Example: a loss recorded at 100000 ms and curr 120000 give 20000, under 30000,
				// so the candidate is skipped. A null camp record skips only this check.
				if(roleCamp != null && curr - roleCamp.getLastLostTime() < 30000L){ // PK保护时间还未过
		            continue;
				}
			}
			// dif is the absolute gap between camp positions, so positions 3 and 7 give 4.
			RoleZGInfo zgInfo = new RoleZGInfo(roleid, getCampPosition(roleid), Math.abs(curZG - getCampPosition(roleid)));
			zgList.add(zgInfo);
		}
				
		if(!isTeam){
			SShowSingleList snd = new SShowSingleList();
			FactionInfo factionInfo;
			// zgList keeps pkList's order minus the dropped ids, and nothing here sorts it by dif.
			for(int i = 0; i < zgList.size(); ++i){
				SingleInfo sInfo = new SingleInfo();
				long roleid = zgList.get(i).getRoleid();
				AnonyRole anonyRole = AnonyRole.getAnonyRole(roleid, true);
				// 帮派名称
				factionInfo = FactionUtil.getFactionInfoById(roleid, true);	
				if (factionInfo != null) {
					sInfo.factionname = factionInfo.getFactionname();
				}
				
				PropRole xRole = PropRole.getPropRole(roleid, true);
				sInfo.roleid = xRole.getRoleId();
				sInfo.level = xRole.getLevel();
				sInfo.school = xRole.getSchool();
				sInfo.name = anonyRole.getRoleName();
				sInfo.position = zgList.get(i).getCampPosition();
				// The name comes from the anonymity record, and isanony is 1 only when that record
				// reports the role as anonymous.
				sInfo.isanony = Conv.toByte(anonyRole.isAnonyRole() ? 1 : 0);
				sInfo.camp = CampRole.getCampRole(roleid, true).getCampType();
				snd.singlelist.add(sInfo);
			}
			psendWhileCommit(roleid, snd);
		}else{
			SShowTeamList snd = new SShowTeamList();
			FactionInfo factionInfo;
			for(int i = 0; i < zgList.size(); ++i){
				TeamInfo tInfo = new TeamInfo();
				long roleid = zgList.get(i).getRoleid();
				AnonyRole anonyRole = AnonyRole.getAnonyRole(roleid, true);
				
				// 帮派名称
				factionInfo = FactionUtil.getFactionInfoById(roleid, true);	
				if (factionInfo != null) {
					tInfo.factionname = factionInfo.getFactionname();
				}
				
				PropRole xRole = PropRole.getPropRole(roleid, true);
				// Candidates with no team found get no entry in the team list.
				Team team = TeamManager.selectTeamByRoleId(zgList.get(i).getRoleid());
				if(null != team){
					int teamNum = team.getAllMemberIds().size();
					tInfo.roleid = xRole.getRoleId();
					// Integer average over member ids. Example: members at levels 40, 41 and 45
					// give 126 / 3 = 42.
					tInfo.level = teamTotalLevel(team) / teamNum;
					tInfo.num = teamNum;
					tInfo.name = anonyRole.getRoleName();
					tInfo.position = zgList.get(i).getCampPosition();
					tInfo.isanony = Conv.toByte(anonyRole.isAnonyRole() ? 1 : 0);
					tInfo.camp = CampRole.getCampRole(roleid, true).getCampType();
					snd.teamlist.add(tInfo);
				}
				
			}
			psendWhileCommit(roleid, snd);
		}
        return true;
    }
    
    /**
     * Returns the position stored in the role's camp record.
     */
    private int getCampPosition(long roleid){
    	return CampRole.getCampRole(roleid, true).getPosition();
    }

	/**
	 * Adds the property level of each member id in the team.
	 */
	private int teamTotalLevel(Team team) {
		int total = 0;
		for (Long l : team.getAllMemberIds()) {
			long id = l.longValue();
			total += PropRole.getPropRole(id, true).getLevel();
		}
		return total;
	}
}
