/*
 * Wraps two battle-plan objects, onegroupplans and twogroupplans, as one protocol message and
 * encodes them back to back. Each object writes and reads itself through OctetsStream, first
 * onegroupplans then twogroupplans, so swapping the lines in marshal without doing the same in
 * unmarshal would decode each plan into the other. _validator_ requires both to pass their own
 * checks, and marshal and unmarshal throw VerifyError otherwise.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSendPreCrossBattlePlans extends __SSendPreCrossBattlePlans__ {
	public static final int PROTOCOL_TYPE = 4402132;

	public PreCrossBattlePlan onegroupplans;
	public PreCrossBattlePlan twogroupplans;

	protected void process() {
	}

	public int getType() {
		return 4402132;
	}

	/**
	 * Both plans exist from construction so unmarshal can decode into them directly.
	 */
	public SSendPreCrossBattlePlans() {
		onegroupplans = new PreCrossBattlePlan();
		twogroupplans = new PreCrossBattlePlan();
	}

	/**
	 * The passed objects are kept by reference and must be non-null, since every method
	 * dereferences them.
	 */
	public SSendPreCrossBattlePlans(
			PreCrossBattlePlan _onegroupplans_,
			PreCrossBattlePlan _twogroupplans_) {

		onegroupplans = _onegroupplans_;
		twogroupplans = _twogroupplans_;
	}

	public final boolean _validator_() {
		// validate variable onegroupplans
		if (!onegroupplans._validator_()) {
			return false;
		}
		// validate variable twogroupplans
		if (!twogroupplans._validator_()) {
			return false;
		}
		return true;
	}

	public com.goldhuman.Common.Marshal.OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(onegroupplans);
		_os_.marshal(twogroupplans);
		return _os_;
	}

	public com.goldhuman.Common.Marshal.OctetsStream unmarshal(
			OctetsStream _os_) throws MarshalException {
		onegroupplans.unmarshal(_os_);
		twogroupplans.unmarshal(_os_);
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof SSendPreCrossBattlePlans) {
			SSendPreCrossBattlePlans _o_ = (SSendPreCrossBattlePlans) _o1_;
			if (!onegroupplans.equals(_o_.onegroupplans)) {
				return false;
			}
			if (!twogroupplans.equals(_o_.twogroupplans)) {
				return false;
			}
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Adding the two hashes makes the result symmetric: exchanging the two plans gives the
		// same hash, though equals then reports a difference.
		_h_ += onegroupplans.hashCode();
		_h_ += twogroupplans.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(onegroupplans).append(",");
		_sb_.append(twogroupplans).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
