/*
 * Carries a single int, mapid, which marshal writes and unmarshal reads as one int. equals,
 * hashCode and compareTo all go by mapid, so the hash is just the id value.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Asks a team member whether the team goes to the PvP map mapid; answered by CChoiceToPvpMap.
 */
public class SChoiceToPvpMapTips extends __SChoiceToPvpMapTips__ {
	public static final int PROTOCOL_TYPE = 4399738;

	/**
	 * Stays 0 after the no-argument constructor until unmarshal fills it.
	 */
	public int mapid;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SChoiceToPvpMapTips() {
	}

	public SChoiceToPvpMapTips(int _mapid_) {
		this.mapid = _mapid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(mapid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		mapid = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SChoiceToPvpMapTips) {
			SChoiceToPvpMapTips _o_ = (SChoiceToPvpMapTips) _o1_;
			if (mapid != _o_.mapid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += mapid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints as "(mapid,)", e.g. "(7,)".
		_sb_.append(mapid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SChoiceToPvpMapTips _o_) {
		// The same object compares as 0 without touching fields.
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Returns the raw difference, not just its sign: mapid 5 against 3 gives 2, and 3 against
		// 5 gives -2.
		_c_ = mapid - _o_.mapid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
