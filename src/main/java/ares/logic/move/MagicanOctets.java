/*
 * Wraps one int score so it can be stored as marshalled octets in a role's datas. Marshal and
 * unmarshal move just that int, and equality, hash and ordering go by it.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The magician activity score a role shows, marshalled into its datas under key 20.
 */
public class MagicanOctets implements Marshal, Comparable<MagicanOctets> {
	public int score;

	public MagicanOctets() {
	}

	public MagicanOctets(int _score_) {
		this.score = _score_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// Whoever decodes the stored octets must read exactly one int, so adding a field here
		// changes what every holder of these octets has to read.
		_os_.marshal(score);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		score = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof MagicanOctets) {
			MagicanOctets _o_ = (MagicanOctets) _o1_;
			if (score != _o_.score)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += score;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(score).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(MagicanOctets _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Score 10 against 7 yields 3, so higher scores sort after lower ones.
		_c_ = score - _o_.score;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
