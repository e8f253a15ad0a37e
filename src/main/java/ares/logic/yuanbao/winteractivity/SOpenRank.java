/*
 * Server-to-client message for the winter activity rank. On the wire the fields go in this order:
 * endtime as a long, then firstrank as a nested FirstRankInfo, then myvalue as an int. marshal and
 * unmarshal must keep that order. unmarshal fills the existing firstrank in place and validates
 * only after all three fields are read.
 */
package ares.logic.yuanbao.winteractivity;

import ares.logic.ranklist.contest.FirstRankInfo;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The winter activity rank: its end time, the first role and the role's own value.
 */
public class SOpenRank extends __SOpenRank__ {
	public static final int PROTOCOL_TYPE = 4400623;

	/**
	 * The handler body is empty. This class only carries data to the client.
	 */
	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public long endtime;
	public FirstRankInfo firstrank;
	public int myvalue;

	/**
	 * firstrank is created up front because unmarshal writes into it rather than replacing it.
	 */
	public SOpenRank() {
		firstrank = new FirstRankInfo();
	}

	public SOpenRank(long _endtime_, FirstRankInfo _firstrank_, int _myvalue_) {
		endtime = _endtime_;
		// The given reference is stored as is, and it must not be null: _validator_, marshal,
		// equals and hashCode all call methods on it.
		firstrank = _firstrank_;
		myvalue = _myvalue_;
	}

	public final boolean _validator_() {
		// Validity depends entirely on the nested FirstRankInfo. endtime and myvalue are never
		// checked.
		if (!firstrank._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(endtime);
		_os_.marshal(firstrank);
		_os_.marshal(myvalue);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		endtime = _os_.unmarshal_long();
		firstrank.unmarshal(_os_);
		myvalue = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SOpenRank) {
			SOpenRank _o_ = (SOpenRank)_o1_;
			if (endtime != _o_.endtime) return false;
			if (!firstrank.equals(_o_.firstrank)) return false;
			if (myvalue != _o_.myvalue) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The cast keeps only the low 32 bits of endtime, so end times that differ only in their
		// high bits add the same amount to the hash.
		_h_ += (int)endtime;
		_h_ += firstrank.hashCode();
		_h_ += myvalue;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(endtime).append(",");
		_sb_.append(firstrank).append(",");
		// Every field is followed by a comma, so the text ends ",)". For example, endtime 10 and
		// myvalue 5 print as "(10,<firstrank>,5,)".
		_sb_.append(myvalue).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
