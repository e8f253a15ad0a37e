/*
 * Pairs a color with a state, JUST_SAVE (1) or USED (2), and writes them as two ints, color first.
 * Equality, hashing and ordering all use both fields, ordering by color and then by state.
 */
package ares.logic.role;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A really simple tuple class.
 */
public class PosColorDetail implements Marshal, Comparable<PosColorDetail> {

	public static final int JUST_SAVE = 1;
	public static final int USED = 2;

	public int color;
	public int state; // 颜色状态：1只保存 2激活使用

	public PosColorDetail() {

	}

	public PosColorDetail(int _color_, int _state_) {
		color = _color_;
		state = _state_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(color);
		_os_.marshal(state);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		// Must read in the same order marshal writes: color, then state.
		color = _os_.unmarshal_int();
		state = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		else if (_o1_ instanceof PosColorDetail) {
			PosColorDetail _o_ = (PosColorDetail) _o1_;
			if (color != _o_.color)
				return false;
			if (state != _o_.state)
				return false;
			return true;
		} else
			return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the plain sum of both fields, so (3,1) and (2,2) share hash 4 while still
		// being unequal.
		_h_ += color;
		_h_ += state;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(color).append(",");
		_sb_.append(state).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(PosColorDetail _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Orders by color difference first; for (5,1) against (5,2) the colors tie and the state
		// difference of -1 decides.
		_c_ = color - _o_.color;
		if (0 != _c_)
			return _c_;
		_c_ = state - _o_.state;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
