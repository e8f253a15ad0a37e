/*
 * Carries a long start time and two group-battle objects as one protocol message. marshal writes
 * the time, then onegroup, then twogroup, and unmarshal reads them back in the same sequence,
 * decoding each group into its existing object. _validator_ requires both groups to pass their own
 * checks but does not check starttime, and a failure throws VerifyError in either direction.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SShowPreCrossBattleGroup extends __SShowPreCrossBattleGroup__ {
	public static final int PROTOCOL_TYPE = 4402136;

	public long starttime;
	public PreCrossGroupBattle onegroup;
	public PreCrossGroupBattle twogroup;

	protected void process() {
	}

	public int getType() {
		return 4402136;
	}

	/**
	 * starttime stays 0 while both groups are created empty, ready to be filled by unmarshal.
	 */
	public SShowPreCrossBattleGroup() {
		onegroup = new PreCrossGroupBattle();
		twogroup = new PreCrossGroupBattle();
	}

	public SShowPreCrossBattleGroup(
			long _starttime_,
			PreCrossGroupBattle _onegroup_,
			PreCrossGroupBattle _twogroup_) {

		starttime = _starttime_;
		onegroup = _onegroup_;
		twogroup = _twogroup_;
	}

	public final boolean _validator_() {
		// validate variable onegroup
		if (!onegroup._validator_()) {
			return false;
		}
		// validate variable twogroup
		if (!twogroup._validator_()) {
			return false;
		}
		return true;
	}

	public com.goldhuman.Common.Marshal.OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(starttime);
		_os_.marshal(onegroup);
		_os_.marshal(twogroup);
		return _os_;
	}

	public com.goldhuman.Common.Marshal.OctetsStream unmarshal(
			OctetsStream _os_) throws MarshalException {
		// starttime must be read first because marshal wrote it first; reading a group first would
		// misplace every later byte.
		starttime = _os_.unmarshal_long();
		onegroup.unmarshal(_os_);
		twogroup.unmarshal(_os_);
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof SShowPreCrossBattleGroup) {
			SShowPreCrossBattleGroup _o_ = (SShowPreCrossBattleGroup) _o1_;
			if (starttime != _o_.starttime) {
				return false;
			}
			if (!onegroup.equals(_o_.onegroup)) {
				return false;
			}
			if (!twogroup.equals(_o_.twogroup)) {
				return false;
			}
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of starttime count, so a time of 4294967296 casts to 0 and adds
		// nothing.
		_h_ += (int) starttime;
		_h_ += onegroup.hashCode();
		_h_ += twogroup.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(starttime).append(",");
		_sb_.append(onegroup).append(",");
		_sb_.append(twogroup).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
