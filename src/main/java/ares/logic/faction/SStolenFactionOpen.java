/*
 * Announces that the faction money-stealing activity is open, carrying only the long endtime.
 * Nothing is done on receipt, and equality, hash and order use endtime alone.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The faction money-stealing activity is open until endtime.
 */
public class SStolenFactionOpen extends __SStolenFactionOpen__ {
	public static final int PROTOCOL_TYPE = 4400241;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * End of the open window as a raw long. Its unit and clock are whatever the sender uses, and
	 * _validator_ never checks it.
	 */
	public long endtime;

	public SStolenFactionOpen() {
	}

	public SStolenFactionOpen(long _endtime_) {
		this.endtime = _endtime_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(endtime);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		endtime = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SStolenFactionOpen) {
			SStolenFactionOpen _o_ = (SStolenFactionOpen) _o1_;
			if (endtime != _o_.endtime)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Takes the low 32 bits of endtime as the hash.
		_h_ += (int) endtime;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(endtime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SStolenFactionOpen _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Orders by endtime, earlier first, through the sign of the difference.
		_c_ = Long.signum(endtime - _o_.endtime);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
