/*
 * Daily instance zone that adds a family record per zone key. On completion it gives every role in
 * the zone activity 11. When the config requires a team, it limits entry to teams whose other
 * members share the entering role's faction. Entry runs the parent check first, then the team and
 * faction checks, and stops at the first member who fails.
 */
package ares.logic.instancezone.speciainstanzone;

import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.instancezone.conf.InstanceZoneConfig;
import ares.logic.instancezone.daily.DailyInstanceZone;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.ArrayList;

import xbean.FamilyInstzoneInfo;
import xbean.InstanceZone;
import xbean.Pod;

import xtable.Familyinstzones;
import xtable.Roleid2faction;

public class FamilyInstanceZone extends DailyInstanceZone {
	
	/**
	 * Loaded or created in the constructor, so it is never null afterwards.
	 */
	FamilyInstzoneInfo xinfo;
	
	public FamilyInstanceZone(long key, InstanceZone xzone, InstanceZoneConfig zoneconfig, boolean readonly) {
		super(key, xzone, zoneconfig, readonly);
		
		// Readonly zones use select and never insert, so a missing record becomes an in-memory
		// default only, while writable zones use get and insert a fresh record.
		if(readonly) {
			xinfo = Familyinstzones.select(key);
		}else {
			xinfo = Familyinstzones.get(key);
		}
		if(xinfo == null) {
			xinfo = Pod.newFamilyInstzoneInfo();
			if(!readonly) {
				Familyinstzones.insert(key, xinfo);
			}
		}
	}

	@Override
	public void onSaveCompleted(int saveId) {
		super.onSaveCompleted(saveId);
	}

	@Override
	protected void onZoneCompleted() {
		super.onZoneCompleted();
		
		for (long roleId : getZoneBean().getRoleids()) {
			PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(roleId);
			if (actrole != null) {
				actrole.addActive(11);
			}
		}
	}

	@Override
	public boolean enter(long roleId) {
		boolean succ = super.enter(roleId);
		if(!succ) {
			return false;
		}
		
		// A role with no team or no faction is refused here, even though the parent enter already
		// succeeded.
		if (getZoneConfig().teamType == 1) {
			Team team = TeamManager.getTeamByRoleId(roleId);
            if (null == team) {
            	return false;
            }
            Long factionId = Roleid2faction.select(roleId);
            if (factionId == null) {
            	return false;
            }
            // 检查组队的成员是否都在豪杰堂
            for (long memberId : team.getAllMemberIds()) {
                if (memberId == roleId) {
                	continue;
                }
    			AnonyRole memberPro = AnonyRole.getAnonyRole(memberId, true);
                Long memberFactionId = Roleid2faction.select(memberId);
                if (memberFactionId != null && memberFactionId.equals(factionId)) {
                	continue;
                }
    			ArrayList<String> param = new ArrayList<String>();
    			// The failing member's name fills message 147003, which is sent only to the
    			// entering role.
    			param.add(memberPro.getRoleName(147003));
            	Message.psendMsgNotify(roleId, 147003 , param);
            	return false;
			}
       }
		
		return true;
	}
}
