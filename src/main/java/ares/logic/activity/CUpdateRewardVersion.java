/*
 * Receives a client version string, finds the sender's role among online roles, and submits a
 * PUpdateReward with that role id and the version. The version travels as one UTF-16LE string and
 * defaults to empty, so equals, hashCode and toString need no null checks.
 */
package ares.logic.activity;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * The client version, for the update reward (PUpdateReward).
 */
public class CUpdateRewardVersion extends __CUpdateRewardVersion__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Ids of zero or below are dropped, so no reward procedure runs for a sender without a
		// role.
		if (roleid <= 0)
			return;
		// The version is passed on unchecked; an empty string goes through as is.
		new PUpdateReward(roleid, version).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4401627;

	public String version;

	public CUpdateRewardVersion() {
		version = "";
	}

	public CUpdateRewardVersion(String _version_) {
		this.version = _version_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(version, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		version = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CUpdateRewardVersion) {
			CUpdateRewardVersion _o_ = (CUpdateRewardVersion)_o1_;
			if (!version.equals(_o_.version)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += version.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Logs only the length, e.g. version 1.2.3 prints (T5,).
		_sb_.append("T").append(version.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
