/*
 * Builds the message that carries the single-charge offers (SingleChargeInfo) and the latest end
 * time among them, identified by PROTOCOL_TYPE. The wire layout is endtime as an int, a compact
 * uint32 count, then each entry. marshal validates before writing and unmarshal validates after
 * reading, and either throws VerifyError on failure. process does nothing here.
 */
package ares.logic.activity.singlecharge;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SSingleCharge extends __SSingleCharge__
{
	public static final int PROTOCOL_TYPE = 4402458;

	/**
	 * Filled by SingleChargeRole with the largest config end time, in seconds.
	 */
	public int endtime;

	public LinkedList<SingleChargeInfo> charges;

	protected void process() {
		// 发送者处理

	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * unmarshal appends to charges, so the list must already exist and should start empty.
	 */
	public SSingleCharge() {
		this.charges = new LinkedList<SingleChargeInfo>();
	}

	public SSingleCharge(int _endtime_, LinkedList<SingleChargeInfo> _charges_) {
		this.endtime = _endtime_;
		this.charges = _charges_;
	}

	public final boolean _validator_() {
		for (SingleChargeInfo _v_ : charges) {
			if (!_v_._validator_()) return false;
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.endtime);
		_os_.compact_uint32(charges.size());
		for (SingleChargeInfo _v_ : charges) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		endtime = _os_.unmarshal_int();
		// Reads the count first, then decodes that many entries. A count of 0 leaves the list
		// unchanged.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			SingleChargeInfo _v_ = new SingleChargeInfo();
			_v_.unmarshal(_os_);
			charges.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSingleCharge) {
			SSingleCharge _o_ = (SSingleCharge)_o1_;
			if (endtime != _o_.endtime) return false;
			if (!charges.equals(_o_.charges)) return false;
			return true;
		}
		return false;
	}

	/**
	 * The hash is endtime plus the list's hash. Equal messages therefore hash equally, since
	 * equals compares the same two fields.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += endtime;
		_h_ += charges.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(endtime).append(",");
		_sb_.append(charges).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
