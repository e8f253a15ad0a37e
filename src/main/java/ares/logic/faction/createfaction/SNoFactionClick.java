/*
 * Message carrying a long faction number and a YES or NO int flag, serialized as a long followed
 * by an int, with unmarshal reading them back in that order. Equality, hashing, ordering and the
 * printed form all use just these two fields, so a new field must be added to each of those
 * methods and to both stream methods together.
 */
package ares.logic.faction.createfaction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SNoFactionClick extends __SNoFactionClick__ {

    protected void process() {
    }

    public static final int PROTOCOL_TYPE = 4399963;
    public static final int NO =0;
    public static final int YES =1;

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public long factionnum;
	public int isfinal;// YES 或 NO

	public SNoFactionClick() {
	}

	public SNoFactionClick(long _factionnum_, int _isfinal_) {
		this.factionnum = _factionnum_;
		this.isfinal = _isfinal_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(factionnum);
		_os_.marshal(isfinal);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		factionnum = _os_.unmarshal_long();
		isfinal = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SNoFactionClick) {
			SNoFactionClick _o_ = (SNoFactionClick) _o1_;
			if (factionnum != _o_.factionnum)
				return false;
			if (isfinal != _o_.isfinal)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Sum of both fields narrowed to int; factionnum 10 with isfinal YES hashes to 11.
		_h_ += factionnum;
		_h_ += isfinal;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionnum).append(",");
		_sb_.append(isfinal).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SNoFactionClick _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Orders by faction number first, then by isfinal, so NO (0) sorts before YES (1) for the
		// same faction number.
		_c_ = Long.signum(factionnum - _o_.factionnum);
		if (0 != _c_)
			return _c_;
		_c_ = isfinal - _o_.isfinal;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
