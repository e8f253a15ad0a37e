/*
 * Server message reporting a fixed team member's online state as a long roleid followed by one
 * byte. unmarshal reads the two fields in the same order marshal writes them, and _validator_
 * accepts any values. Instances compare by roleid first, then by the online byte.
 */
package ares.logic.team.fixedteam;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A fixed team member came online (1) or went offline (0).
 */
public class SFxiedTeamMemberOnline extends __SFxiedTeamMemberOnline__ {
	public static final int PROTOCOL_TYPE = 4394477;

	public long roleid;
	/**
	 * 1 for online, 0 for offline, sent as a single byte.
	 */
	public byte online;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SFxiedTeamMemberOnline() {
	}

	public SFxiedTeamMemberOnline(long _roleid_, byte _online_) {
		this.roleid = _roleid_;
		this.online = _online_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(online);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		online = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFxiedTeamMemberOnline) {
			SFxiedTeamMemberOnline _o_ = (SFxiedTeamMemberOnline)_o1_;
			if (roleid != _o_.roleid) return false;
			if (online != _o_.online) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int)roleid;
		// The byte is added as a signed value, 0 or 1 in normal use.
		_h_ += online;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(online).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SFxiedTeamMemberOnline _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		// Ties on roleid fall to online, so for one role the offline notice (0) sorts before the
		// online one (1).
		_c_ = online - _o_.online;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
