/*
 * Carries a role id and a scenario task id, written as a long then an int, and unmarshal() reads
 * them back in that order. equals() and hashCode() use both fields.
 */
package ares.maplogic.task;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The role was not at the place to use the item of its scenario task; process() does nothing.
 */
public class MScenarioTaskUseItemVerifyPosFail extends __MScenarioTaskUseItemVerifyPosFail__ {
	public static final int PROTOCOL_TYPE = 4344392;

	public long roleid;
	public int scenariotaskid;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public MScenarioTaskUseItemVerifyPosFail() {
	}

	public MScenarioTaskUseItemVerifyPosFail(long _roleid_, int _scenariotaskid_) {
		this.roleid = _roleid_;
		this.scenariotaskid = _scenariotaskid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// _validator_() always returns true here, so this check never throws.
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(scenariotaskid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		scenariotaskid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof MScenarioTaskUseItemVerifyPosFail) {
			MScenarioTaskUseItemVerifyPosFail _o_ = (MScenarioTaskUseItemVerifyPosFail) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (scenariotaskid != _o_.scenariotaskid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash adds the low 32 bits of roleid to the task id.
		_h_ += (int) roleid;
		_h_ += scenariotaskid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(scenariotaskid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(MScenarioTaskUseItemVerifyPosFail _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Orders by the sign of the roleid difference, then by the raw task id difference; ids 7
		// and 4 under one role give 3.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		_c_ = scenariotaskid - _o_.scenariotaskid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
