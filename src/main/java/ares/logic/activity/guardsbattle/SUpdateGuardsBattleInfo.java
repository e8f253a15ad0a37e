/*
 * Server-to-client message, type 4402294, that changes a single guards-battle value. infotype
 * selects which value using the constants 1 to 9, and newvalue carries the new number. On the wire
 * it is one byte followed by one int, and its helper methods cover those two fields in that order.
 */
package ares.logic.activity.guardsbattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/** 更新怪营数据 */
public class SUpdateGuardsBattleInfo extends __SUpdateGuardsBattleInfo__ {
	public static final int PROTOCOL_TYPE = 4402294;

	/**
	 * Codes for infotype. There is no code for countdown, and because the field is a byte the
	 * constants need a cast, for example (byte) KILL_NUM.
	 */
	public static final int BUFF_LEVEL = 1;
	public static final int GATHER_NUM = 2;
	public static final int KILL_NUM = 3;
	public static final int MOSTER_NUM = 4;
	public static final int AWARD_STAGE = 5;
	public static final int ROLE_GATHER_NUM = 6;
	public static final int ROLE_KILL_NUM = 7;
	public static final int PER_NEED_KILL_NUM = 8;
	public static final int PER_NEED_GATHER_NUM = 9;
	
	
	public byte infotype;
	/**
	 * The value to apply to the item chosen by infotype.
	 */
	public int newvalue;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SUpdateGuardsBattleInfo() {
	}

	public SUpdateGuardsBattleInfo(byte _infotype_, int _newvalue_) {
		infotype = _infotype_;
		newvalue = _newvalue_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// The byte is written first and the int second; unmarshal reads them back in the same
		// order.
		_os_.marshal(this.infotype);
		_os_.marshal(this.newvalue);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.infotype = _os_.unmarshal_byte();
		this.newvalue = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof SUpdateGuardsBattleInfo) {
			SUpdateGuardsBattleInfo _o_ = (SUpdateGuardsBattleInfo) _o1_;
			if (this.infotype != _o_.infotype) {
				return false;
			}
			if (this.newvalue != _o_.newvalue) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Sum of the two fields: infotype 3 with newvalue 5 gives 8.
		_h_ += this.infotype;
		_h_ += this.newvalue;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.infotype).append(",");
		_sb_.append(this.newvalue).append(",");

		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SUpdateGuardsBattleInfo _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// The infotype difference is taken first; since both values are bytes, this subtraction
		// stays well within int range.
		_c_ = this.infotype - _o_.infotype;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = this.newvalue - _o_.newvalue;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}

}
