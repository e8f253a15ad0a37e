/*
 * Carries two bytes, flag then result, and converts them to and from an OctetsStream. marshal and
 * unmarshal must keep that field order. equals, hashCode, compareTo and toString all read the same
 * two fields.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Answer to an arena award claim: the award type asked for and 1 when given, else 0.
 */
public class SReceiveArenaAwardResult extends __SReceiveArenaAwardResult__ {
	/**
	 * getType returns this constant, so it is the type id that every instance of this message
	 * reports.
	 */
	public static final int PROTOCOL_TYPE = 4393550;

	public byte flag;
	public byte result;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SReceiveArenaAwardResult() {
	}

	public SReceiveArenaAwardResult(byte _flag_, byte _result_) {
		this.flag = _flag_;
		this.result = _result_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// flag is written before result, and unmarshal reads them in that same order; swapping
		// either side alone makes the two values trade places on decode.
		_os_.marshal(flag);
		_os_.marshal(result);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		flag = _os_.unmarshal_byte();
		result = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SReceiveArenaAwardResult) {
			SReceiveArenaAwardResult _o_ = (SReceiveArenaAwardResult) _o1_;
			if (flag != _o_.flag)
				return false;
			if (result != _o_.result)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// A plain sum of the two bytes, so equal messages always hash alike; flag 3 with result 1
		// gives 4.
		_h_ += flag;
		_h_ += result;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// The bytes widen to int when appended, so they print as numbers; flag 1 and result 0 give
		// (1,0,).
		_sb_.append(flag).append(",");
		_sb_.append(result).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SReceiveArenaAwardResult _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Orders by flag first and by result only on a tie, using the plain difference; flag 2
		// against flag 5 returns -3 without looking at result.
		_c_ = flag - _o_.flag;
		if (0 != _c_)
			return _c_;
		_c_ = result - _o_.result;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
