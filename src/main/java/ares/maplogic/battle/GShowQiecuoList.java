/*
 * Answers a request for the roles near the requester that it can be matched against in
 * GShowQiecuoList mode, but only while the requester is in area type 3. It looks only at
 * getAroundRoles, not the whole scene, and applies no map or level test. checkCanQiecuo excludes
 * the requester itself, special roles and roles outside area type 3. Requesters with team state 5
 * or 1 get team-state-5 roles of other teams; any other requester gets team-state-0 roles. The
 * result goes out as an MShowPKList with ispk 0, so PGetPKList skips its loss-time filter.
 */
package ares.maplogic.battle;

import ares.logic.pk.PKManager;
import ares.logic.scene.SceneClient;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashSet;
import java.util.Set;

public class GShowQiecuoList extends __GShowQiecuoList__{
	/**切磋范围内的人*/
	
	protected void process() {
		Set<Long> qiecuoRoles = new HashSet<Long>();
		MShowPKList snd = new MShowPKList();
		snd.ispk = 0;
		snd.roleid = roleid;
		// When the requester is outside area type 3, the message built above is dropped and
		// nothing is sent.
		if (!PKManager.isInArea(roleid, 3)) {return;} // 不在切磋区域内不能切磋
		
		Role role = RoleManager.getInstance().getRoleById(roleid);
		if (null == role) {return;}
		int teamState = role.getTeamState();
		
		// 队伍状态 0: 无队伍, 5: 队长
		if(teamState != 5 && teamState != 1){
			for(Role r : role.getAroundRoles().values()){
				if(!checkCanQiecuo(role, r)){continue;}
				if (r.getTeamState() == 0) {
					qiecuoRoles.add(r.getRoleId());
				}
			}
			snd.isteam = 0;
		}else{
			for(Role r : role.getAroundRoles().values()){
				if(!checkCanQiecuo(role, r)){continue;}
				// This runs after the candidate check, the reverse of GShowPKList's order, but
				// both steps only skip, so the resulting set is the same.
				if(role.getTeamId() == r.getTeamId()){continue;}
				if (r.getTeamState() == 5) {
					qiecuoRoles.add(r.getRoleId());
				}
			}
			snd.isteam = 1;
		}
		snd.pklist.addAll(qiecuoRoles);
		SceneClient.pSend(snd);
	}

	/**
	 * Unlike checkCanPK, no map config or buff state is checked. The target only has to be another
	 * non-special role inside area type 3.
	 */
	private boolean checkCanQiecuo(Role host, Role guest) {
		if (host.getRoleId() == guest.getRoleId()) {return false;} //不能与自己PK
		if (!PKManager.isInArea(guest.getRoleId(), 3)) {return false;}
        if (guest.isSpecialRole()) {return false;}
        return true;
	}

	/**
	 * getType returns this same literal, so the two must change together.
	 */
	public static final int PROTOCOL_TYPE = 4332389;

	public long roleid;

	@Override
	public int getType() {
		return 4332389;
	}

	public GShowQiecuoList() {
	}

	public GShowQiecuoList(long _roleid_) {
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
		// roleid is the only field written, which matches unmarshal reading one long.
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
		if (_o1_ instanceof GShowQiecuoList) {
			GShowQiecuoList _o_ = (GShowQiecuoList)_o1_;
			if (roleid != _o_.roleid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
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

	public int compareTo(GShowQiecuoList _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
