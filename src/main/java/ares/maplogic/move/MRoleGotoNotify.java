/*
 * Reports a role moving between two scenes. process submits a PRoleChangeMap built from roleid,
 * oldsceneid and newsceneid, so the change-of-map work runs as that procedure rather than inline.
 * The wire order is roleid, gototype, oldsceneid, newsceneid: a long, an int and two longs.
 * unmarshal relies on that mix of widths to stay aligned.
 */
package ares.maplogic.move;

import ares.maplogic.PRoleChangeMap;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A role went from one scene to another: the game logic runs its change-of-map steps.
 */
public class MRoleGotoNotify extends __MRoleGotoNotify__ {
	public static final int PROTOCOL_TYPE = 4329436;

	public long roleid;
	public int gototype;
	public long oldsceneid;
	public long newsceneid;

	protected void process() {
		// The old and new scene ids are passed in that order; swapping them would reverse the
		// direction that PRoleChangeMap sees.
		new PRoleChangeMap(roleid, oldsceneid, newsceneid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public MRoleGotoNotify() {
	}

	public MRoleGotoNotify(long _roleid_, int _gototype_, long _oldsceneid_, long _newsceneid_) {
		this.roleid = _roleid_;
		this.gototype = _gototype_;
		this.oldsceneid = _oldsceneid_;
		this.newsceneid = _newsceneid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(gototype);
		_os_.marshal(oldsceneid);
		_os_.marshal(newsceneid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		// gototype is read as an int between two longs; reading it as a long would shift every
		// field after it.
		gototype = _os_.unmarshal_int();
		oldsceneid = _os_.unmarshal_long();
		newsceneid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof MRoleGotoNotify) {
			MRoleGotoNotify _o_ = (MRoleGotoNotify) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (gototype != _o_.gototype)
				return false;
			if (oldsceneid != _o_.oldsceneid)
				return false;
			if (newsceneid != _o_.newsceneid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) roleid;
		_h_ += gototype;
		_h_ += (int) oldsceneid;
		_h_ += (int) newsceneid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(gototype).append(",");
		_sb_.append(oldsceneid).append(",");
		_sb_.append(newsceneid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(MRoleGotoNotify _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		// gototype decides ahead of the scene ids, following field order, so two moves of one role
		// sort by gototype first.
		_c_ = gototype - _o_.gototype;
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(oldsceneid - _o_.oldsceneid);
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(newsceneid - _o_.newsceneid);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
