/*
 * Answers a role's request for its PK candidate list. Nothing is sent if the role is missing, its
 * map has no config or is a safe map, or the role is in area type 2. Otherwise every role in the
 * map's scene is checked. A requester with team state 5 or 1 gets team-state-5 roles from other
 * teams, judged by their team's average level; any other requester gets team-state-0 roles. All
 * candidates must pass checkCanPK and the CAMP_PK_MIN_LEVEL and CAMP_PK_LEVEL_LIMIT level window.
 * The ids go out through SceneClient.pSend in an MShowPKList with ispk 1, and processing that
 * message submits PGetPKList.
 */
package ares.maplogic.battle;

import ares.logic.EnumerManager;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.map.MapConfig;
import ares.logic.pk.PKConst;
import ares.logic.pk.PKManager;
import ares.logic.scene.Scene;
import ares.logic.scene.SceneClient;
import ares.logic.scene.SceneManager;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashSet;
import java.util.Set;

public class GShowPKList extends __GShowPKList__{
	/**PK种类显示*/

	protected void process() {
		Role role = RoleManager.getInstance().getRoleById(roleid);
		if(null == role){return;}
		
		MapConfig mConf = PKConst.getMapConfig(role.getScene().getMapId());
		if(mConf == null || mConf.getSafemap() > 0){return;} // 安全区地图或者不存在的地图不能PK
		
		if (PKManager.isInArea(roleid, 2)) {return;}

		int minLev = EnumerManager.getIntegerValue("CAMP_PK_MIN_LEVEL");
	    int lvLimit = EnumerManager.getIntegerValue("CAMP_PK_LEVEL_LIMIT");
		int teamState = role.getTeamState();
		MShowPKList snd = new MShowPKList();
		snd.roleid = roleid;
		snd.ispk = 1;
		
		// A set drops repeated ids before they are copied into the message list, and HashSet gives
		// them no fixed order.
		Set<Long> pkRoles = new HashSet<Long>();
		// The scene is looked up by the map config's id, so candidates come from the scene
		// registered under that id.
		Scene scene = SceneManager.getInstance().getSceneById(mConf.getId());
		// 队伍状态 0: 无队伍, 5: 队长
		if(teamState != 5 && teamState != 1){
			for(Role r : scene.getSceneRoles().values()){
				if(!checkCanPK(role, r)){continue;}
				if (r.getTeamState() == 0) {
					// Example: lvLimit 10 and role level 25 allow targets of level 16 to 34. Each
					// target must also be at least minLev.
					if (r.getLevel() >= minLev && Math.abs(role.getLevel() - r.getLevel()) < lvLimit) {
						pkRoles.add(r.getRoleId());
					}
				}
			}
			snd.isteam = 0;
		}else{
			for(Role r : scene.getSceneRoles().values()){
				// Roles sharing the requester's team id are skipped, so the requester's own team
				// never appears.
				if(role.getTeamId() == r.getTeamId()){continue;}
				if(!checkCanPK(role, r)){continue;}
				if (r.getTeamState() == 5) {
					// The target side uses its team's average level, but the requester side uses
					// the requester's own level. Example: minLev 30, lvLimit 10, requester level
					// 40 and a leader whose team has levels 35 and 38 give an average of 36 by
					// integer division, which passes both tests.
					if (getAvgLevel(r) >= minLev && Math.abs(role.getLevel() - getAvgLevel(r)) < lvLimit) {
						pkRoles.add(r.getRoleId());
					}
				}
			}
			snd.isteam = 1;
		}
		
		snd.pklist.addAll(pkRoles);
		SceneClient.pSend(snd);
	}
	
	/**
	 * Excludes the requester itself and any target on a map with no config or a safe map, in area
	 * type 2, marked as a special role, or carrying buff state 506004. The map is read from the
	 * target's own scene.
	 */
	private boolean checkCanPK(Role host, Role guest){
		if (host.getRoleId() == guest.getRoleId()) {return false;} //不能与自己PK
		MapConfig mConf = PKConst.getMapConfig(guest.getScene().getMapId());
		if(mConf == null || mConf.getSafemap() > 0){return false;} // 安全区地图或者不存在的地图不能PK
		if (PKManager.isInArea(guest.getRoleId(), 2)) {return false;}
        if (guest.isSpecialRole()) {return false;}
        BuffAgent agent = new BuffRoleImpl(guest.getRoleId(), true);
         if (agent.existState(506004)) {return false;}
		return true;
	}
	
	/**
	 * Sums the levels of every teammate returned for the leader's team and divides by their count
	 * with integer division, so levels 35, 38 and 40 give 113 / 3 = 37.
	 */
	private int getAvgLevel(Role leader) {
		int avg = 0;
		for (Role men : leader.getTeam().getAllTeammates()) {
			avg += men.getLevel();
		}
		return avg / leader.getTeam().getAllTeammates().size();
	}

	/**
	 * getType returns this same literal, so the two must change together.
	 */
	public static final int PROTOCOL_TYPE = 4332387;

	public long roleid;

	@Override
	public int getType() {
		return 4332387;
	}

	public GShowPKList() {
	}

	public GShowPKList(long _roleid_) {
		this.roleid = _roleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(roleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof GShowPKList) {
			GShowPKList _o_ = (GShowPKList)_o1_;
			if (roleid != _o_.roleid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Uses the low 32 bits of roleid, which fits equals comparing only roleid.
		int _h_ = 0;
		_h_ += (int)roleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by roleid using the sign of the difference.
	 */
	public int compareTo(GShowPKList _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
