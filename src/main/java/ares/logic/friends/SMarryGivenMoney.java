/*
 * Carries a list of GivenMoneyData records. Marshal writes the count in compact form followed by
 * each record, and unmarshal reads the count and decodes that many records. The validator passes
 * only when every record's own validator does.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SMarryGivenMoney extends __SMarryGivenMoney__ {
	public final static int PROTOCOL_TYPE = 4399495;
	public LinkedList<GivenMoneyData> givers;

	protected void process() {
	}

	public int getType() { return PROTOCOL_TYPE; }



	public SMarryGivenMoney() {
		givers = new LinkedList<GivenMoneyData>();
	}

	public SMarryGivenMoney(LinkedList<GivenMoneyData> _givers_) {
		this.givers = _givers_;
	}

	public final boolean _validator_() {
		for (GivenMoneyData _v_ : givers)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(givers.size());
		for (GivenMoneyData _v_ : givers) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	/**
	 * Each record is built fresh, filled from the stream and appended. List order therefore
	 * matches stream order, a zero count adds nothing, and new records follow any already held.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			GivenMoneyData _v_;
			_v_ = new GivenMoneyData();
			_v_.unmarshal(_os_);
			givers.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SMarryGivenMoney) {
			SMarryGivenMoney _o_ = (SMarryGivenMoney) _o1_;
			if (!givers.equals(_o_.givers)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// LinkedList hashing depends on element order, so the same givers in another order
		// generally hash differently; equals is order-sensitive too.
		_h_ += givers.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(givers).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}



}
