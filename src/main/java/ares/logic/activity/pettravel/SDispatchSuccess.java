/*
 * Outgoing notice that a pet set out on its travel, carrying one TravelData. Validation,
 * marshalling, equality, hash and text all delegate to traveldata. process is empty. The
 * no-argument constructor creates an empty TravelData that unmarshal fills in place. The other
 * constructor stores the given object, so that argument must not be null.
 */
package ares.logic.activity.pettravel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A pet set out on its travel.
 */
public class SDispatchSuccess extends __SDispatchSuccess__ {
	public static final int PROTOCOL_TYPE = 4402377;

	public TravelData traveldata;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SDispatchSuccess() {
		traveldata = new TravelData();
	}

	public SDispatchSuccess(TravelData _traveldata_) {
		this.traveldata = _traveldata_;
	}

	public final boolean _validator_() {
		// An invalid traveldata makes marshal throw VerifyError and makes unmarshal reject the
		// message after reading.
		if (!traveldata._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(traveldata);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads into the existing traveldata object instead of replacing it.
		traveldata.unmarshal(_os_);
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SDispatchSuccess) {
			SDispatchSuccess _o_ = (SDispatchSuccess)_o1_;
			if (!traveldata.equals(_o_.traveldata)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += traveldata.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(traveldata).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
