/*
 * Carries two ints, effectid then flowerid, written and read in that order via OctetsStream.
 * equals needs both to match, hashCode sums them, and compareTo orders by effectid first and
 * flowerid second.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Plays the effect of a flower gift on the client.
 */
public class SPlayRoseEffect extends __SPlayRoseEffect__ {
	public static final int PROTOCOL_TYPE = 4399450;

	public int effectid;
	public int flowerid;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SPlayRoseEffect() {
	}

	/**
	 * Argument order matches the field order and the order on the stream.
	 */
	public SPlayRoseEffect(int _effectid_, int _flowerid_) {
		this.effectid = _effectid_;
		this.flowerid = _flowerid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(effectid);
		// Must follow effectid to match unmarshal; both are ints, so a swapped order would decode
		// silently wrong.
		_os_.marshal(flowerid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		effectid = _os_.unmarshal_int();
		flowerid = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SPlayRoseEffect) {
			SPlayRoseEffect _o_ = (SPlayRoseEffect) _o1_;
			if (effectid != _o_.effectid) return false;
			if (flowerid != _o_.flowerid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += effectid;
		// e.g. effectid 10 with flowerid 5 hashes to 15, the same as 5 with 10.
		_h_ += flowerid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints as "(10,5,)" for those values.
		_sb_.append(effectid).append(",");
		_sb_.append(flowerid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SPlayRoseEffect _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = effectid - _o_.effectid;
		if (0 != _c_) return _c_;
		// Used only when the effectids tie; flowerid 7 against 9 gives -2.
		_c_ = flowerid - _o_.flowerid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
