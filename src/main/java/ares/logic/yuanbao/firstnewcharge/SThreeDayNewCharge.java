/*
 * Server message with the whole three-day new-charge panel: per-day award lists keyed by an int, a
 * show item id, the current day and the end time. marshal writes a compact entry count, then each
 * key as an int followed by its ThreeDayNewChargeList, then showitemid, curday and endtime.
 * unmarshal reads the same sequence. Validation walks every list and, through the lists, every
 * bean and item.
 */
package ares.logic.yuanbao.firstnewcharge;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

/**
 * The three-day new charge awards by day, the current day and the end time.
 */
public class SThreeDayNewCharge extends __SThreeDayNewCharge__ {
	public static final int PROTOCOL_TYPE = 4400627;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public HashMap<Integer, ThreeDayNewChargeList> firstcharges;
	public int showitemid;
	public int curday;
	public long endtime;

	public SThreeDayNewCharge() {
		firstcharges = new HashMap<Integer, ThreeDayNewChargeList>();
	}

	/**
	 * The map is kept by reference, not copied.
	 */
	public SThreeDayNewCharge(HashMap<Integer, ThreeDayNewChargeList> _firstcharges_, int _showitemid_, int _curday_, long _endtime_) {
		firstcharges = _firstcharges_;
		showitemid = _showitemid_;
		curday = _curday_;
		endtime = _endtime_;
	}

	public final boolean _validator_() {
		for (Map.Entry<Integer, ThreeDayNewChargeList> _e_ : firstcharges.entrySet())
			if (!_e_.getValue()._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(firstcharges.size());
		// HashMap iteration order decides the entry order on the wire, so two equal messages can
		// encode their entries in different orders. The reader does not care, because it rebuilds
		// a map.
		for (Map.Entry<Integer, ThreeDayNewChargeList> _e_ : firstcharges.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.marshal(showitemid);
		_os_.marshal(curday);
		_os_.marshal(endtime);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			Integer _k_ = _os_.unmarshal_int();
			ThreeDayNewChargeList _v_ = new ThreeDayNewChargeList();
			_v_.unmarshal(_os_);
			// A repeated key in the stream overwrites the earlier entry, so the map can end up
			// smaller than the count that was read.
			firstcharges.put(_k_, _v_);
		}
		showitemid = _os_.unmarshal_int();
		curday = _os_.unmarshal_int();
		endtime = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SThreeDayNewCharge) {
			SThreeDayNewCharge _o_ = (SThreeDayNewCharge)_o1_;
			if (!firstcharges.equals(_o_.firstcharges)) return false;
			if (showitemid != _o_.showitemid) return false;
			if (curday != _o_.curday) return false;
			if (endtime != _o_.endtime) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += firstcharges.hashCode();
		_h_ += showitemid;
		_h_ += curday;
		// Only the low 32 bits of endtime enter the hash.
		_h_ += (int)endtime;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(firstcharges).append(",");
		_sb_.append(showitemid).append(",");
		_sb_.append(curday).append(",");
		_sb_.append(endtime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
