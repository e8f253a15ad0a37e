/*
 * Starts a season PvP invitation. The sender is the host and guestroleid from the client is the
 * guest. Both must be found in RoleManager and both must be on the season map id before
 * PReqSeansonPKProc is submitted. Every failed check returns silently with no reply. The wire
 * payload is a single long.
 */
package ares.logic.battle.spvp;

import ares.logic.battle.spvp.season.PReqSeansonPKProc;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * @desc 请求邀请赛季pvp
 *
 */
public class CSendInvitePK extends __CSendInvitePK__ {
	public static final int PROTOCOL_TYPE = 4393624;

	protected void process() {
		final long hostRoleID = Onlines.getInstance().findRoleid(this);
		// The guest id comes from the client, so a non-positive value is rejected before any
		// lookup.
		if (hostRoleID <= 0 || guestroleid <= 0)
			return;
		Role hRole = RoleManager.getInstance().getRoleById(hostRoleID);
		// A null role from RoleManager ends the request.
		if (hRole == null)
			return;
		Role gRole = RoleManager.getInstance().getRoleById(guestroleid);
		if (gRole ==null)
			return;

		// 双方都必须在赛季pvp地图中
		if (hRole.getMapId() != 9999999 || gRole.getMapId() != 9999999)
			return;

		// The host and guest are passed in that order, with false as the third argument.
		new PReqSeansonPKProc(hostRoleID,guestroleid,false).submit();

	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * 被邀请的目标角色id
	 */
	public long guestroleid;

	public CSendInvitePK() {
	}

	public CSendInvitePK(long _guestroleid_) {
		this.guestroleid = _guestroleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
    public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
            throw new VerifyError("validator failed"); 
        }
		_os_.marshal(guestroleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// A single long is read, matching what marshal writes.
		guestroleid = _os_.unmarshal_long();
		if (!_validator_()) {
            throw new VerifyError("validator failed"); 
        }
		return _os_;
	}

	@Override
	public boolean equals(Object _o_) {
		if (_o_ == this)
			return true;
		if (_o_ instanceof CSendInvitePK) {
			CSendInvitePK _o1_ = (CSendInvitePK)_o_;
			if (guestroleid != _o1_.guestroleid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The compound assignment narrows the long guest id to int.
		_h_ += guestroleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(guestroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CSendInvitePK _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Long.signum keeps the comparison result within -1, 0 or 1 for long ids.
		_c_ = Long.signum(guestroleid - _o_.guestroleid);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
