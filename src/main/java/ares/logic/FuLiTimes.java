/*
 * A list of FuLiTime windows, written as a compact count followed by each window and read back in
 * that layout, with equality and hash taken from the list.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

//[data FuLiTimes (times)]
public class FuLiTimes implements Marshal {
	public LinkedList<FuLiTime> times = new LinkedList<FuLiTime>();

	public FuLiTimes() {
	}

	public FuLiTimes(LinkedList<FuLiTime> _times_) {
		times = _times_;
	}

	/**
	 * Valid only if every element is valid; an empty list is valid.
	 */
	public final boolean _validator_() {
		for (FuLiTime _v_ : times) {
			if (!_v_._validator_())
				return false;
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		// The count must precede the elements so unmarshal knows how many to read.
		_os_.compact_uint32(times.size());
		for (FuLiTime _v_ : times) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Appends what it reads after any windows already in times, in stream order, rather than
		// replacing them.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			FuLiTime _v_ = new FuLiTime();
			_v_.unmarshal(_os_);
			times.add(_v_);
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof FuLiTimes) {
			FuLiTimes _o_ = (FuLiTimes) _o1_;
			if (!times.equals(_o_.times))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += times.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(times).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
