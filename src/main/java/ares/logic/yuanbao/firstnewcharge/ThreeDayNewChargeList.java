/*
 * Nested value type for one day of the new-charge panel: a start time and that day's award beans.
 * marshal writes starttime as a long, then a compact bean count and each bean. unmarshal reads
 * them in that order and appends the beans to the list. Validation only delegates to the beans,
 * and neither marshal nor unmarshal runs it here.
 */
package ares.logic.yuanbao.firstnewcharge;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * The awards of one day of the three-day new charge and the time that day starts.
 */
public class ThreeDayNewChargeList implements Marshal {
	public long starttime;
	public LinkedList<ThreeDayNewChargeBean> chargebeans;

	public ThreeDayNewChargeList() {
		chargebeans = new LinkedList<ThreeDayNewChargeBean>();
	}

	/**
	 * Keeps the caller's list rather than copying it.
	 */
	public ThreeDayNewChargeList(long _starttime_, LinkedList<ThreeDayNewChargeBean> _chargebeans_) {
		starttime = _starttime_;
		chargebeans = _chargebeans_;
	}

	public final boolean _validator_() {
		for (ThreeDayNewChargeBean _v_ : chargebeans)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(starttime);
		_os_.compact_uint32(chargebeans.size());
		for (ThreeDayNewChargeBean _v_ : chargebeans)
			_os_.marshal(_v_);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// starttime must be read first because marshal writes it before the count. Swapping the
		// order on either side misreads every byte after it.
		starttime = _os_.unmarshal_long();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			ThreeDayNewChargeBean _v_ = new ThreeDayNewChargeBean();
			_v_.unmarshal(_os_);
			chargebeans.add(_v_);
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof ThreeDayNewChargeList) {
			ThreeDayNewChargeList _o_ = (ThreeDayNewChargeList)_o1_;
			if (starttime != _o_.starttime) return false;
			if (!chargebeans.equals(_o_.chargebeans)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of starttime count toward the hash.
		_h_ += (int)starttime;
		_h_ += chargebeans.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(starttime).append(",");
		_sb_.append(chargebeans).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
