/*
 * Defines a server-to-client message that lists the single-charge tiers for a role along with a
 * shared end time in seconds; NewSingleChargeRole.sendToClient builds and sends it. marshal
 * validates all entries, then writes endtime, a compact count and each NewSingleChargeInfo.
 * unmarshal reads the same layout and appends to charges. process is empty.
 */
package ares.logic.yuanbao.newsinglecharge;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SNewSingleCharge extends __SNewSingleCharge__ {
	protected void process() {
	}

	public static final int PROTOCOL_TYPE = 4400634;

	@Override
	public int getType() {
		return 4400634;
	}

	/**
	 * The latest end, in seconds, over the configs that were added; it stays 0 when no config is
	 * added.
	 */
	public int endtime; // 结束时间
	public LinkedList<NewSingleChargeInfo> charges;

	/**
	 * Starts empty because sendToClient and unmarshal append to it.
	 */
	public SNewSingleCharge() {
		charges = new LinkedList<NewSingleChargeInfo>();
	}

	public SNewSingleCharge(int _endtime_, LinkedList<NewSingleChargeInfo> _charges_) {
		this.endtime = _endtime_;
		this.charges = _charges_;
	}

	/**
	 * True when every tier's validator passes; with the award validator always true, that holds
	 * for any non-null entries.
	 */
	public final boolean _validator_() {
		for (NewSingleChargeInfo _v_ : charges) {
			if (!_v_._validator_()) return false;
		}
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.endtime);
		// The size prefix lets unmarshal know how many tiers to read after endtime.
		_os_.compact_uint32(charges.size());
		for (NewSingleChargeInfo _v_ : charges) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.endtime = _os_.unmarshal_int();
		// A decoded size of 0 leaves charges as it was; otherwise each tier is decoded and added
		// at the end.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			NewSingleChargeInfo _v_ = new NewSingleChargeInfo();
			_v_.unmarshal(_os_);
			this.charges.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		} else if (_o1_ instanceof SNewSingleCharge) {
			SNewSingleCharge _o_ = (SNewSingleCharge)_o1_;
			if (this.endtime != _o_.endtime) return false;
			if (!this.charges.equals(_o_.charges)) return false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Adds endtime to the list hash as a plain int sum, which may wrap around.
		int _h_ = 0;
		_h_ += this.endtime;
		_h_ += this.charges.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.endtime).append(",");
		_sb_.append(this.charges).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
