/*
 * Client request handling. After mapping the connection to a role, it submits PEnterTopic with
 * that role, teamid and name, and leaves all further checks to it. On the stream teamid is an int
 * and name a UTF-16LE string, in that order.
 */
package ares.logic.msg.topic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Joins the topic side teamid (1 or 2) under the name name (PEnterTopic).
 */
public class CEnterTopic extends __CEnterTopic__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// A role id of 0 or less means the connection has no role, so nothing is submitted.
		if (roleid <= 0)
			return;
		// Passes teamid and name on exactly as received.
		new PEnterTopic(roleid, teamid, name).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4393231;

	public int teamid;
	public String name;

	public CEnterTopic() {
		// Empty name, so equals, hashCode and toString work before unmarshal.
		name = "";
	}

	public CEnterTopic(int _teamid_, String _name_) {
		this.teamid = _teamid_;
		this.name = _name_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(teamid);
		_os_.marshal(name, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		teamid = _os_.unmarshal_int();
		name = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CEnterTopic) {
			CEnterTopic _o_ = (CEnterTopic)_o1_;
			if (teamid != _o_.teamid) return false;
			if (!name.equals(_o_.name)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += teamid;
		_h_ += name.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(teamid).append(",");
		// Only the name's length is shown, e.g. a 4-letter name gives T4.
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
