/*
 * Carries a status byte and a running total as a network message, written to and read from an
 * OctetsStream in a fixed field order. marshal and unmarshal both run _validator_, which as
 * written returns true. equals, hashCode, compareTo and toString all work on the same two fields.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SFirstChargeGiftStatus extends __SFirstChargeGiftStatus__ {
	public final static int PROTOCOL_TYPE = 4400545;

	/**
	 * 首充礼包状态：0-未领取任何首充礼包
	 */
	public final static  int	NONE_GIFT		= 0;
	/**
	 * 首充礼包状态：1-已经领取第一档礼包
	 */
	public final static  int	FIRST_GIFT		= 1;
	/**
	 * 首充礼包状态：2-已经领取第二档礼包
	 */
	public final static  int	SCECOND_GIFT	= 2;
	/**
	 * 首充礼包状态：3-已经领取两个礼包
	 */
	public final static  int	TWO_GIFTS		= 3;
	
	/**
	 * 首充礼包状态：4-已经领取全部礼包
	 */
	public final static  int	GET_ALL_GIFTS	= 4;
	
	/**
	 * Declared as a byte, so it takes one byte on the wire, and the status constants above, 0 to
	 * 4, fit in that range.
	 */
	public byte giftstatus;
	/**
	 * 已充值的总额
	 */
	public int totalrmb;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SFirstChargeGiftStatus() {

	}

	public SFirstChargeGiftStatus(byte _giftstatus_, int _totalrmb_) {
		this.giftstatus = _giftstatus_;
		this.totalrmb = _totalrmb_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.giftstatus);
		_os_.marshal(this.totalrmb);

		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_)  throws MarshalException {
		// Reads in the same order marshal writes, byte then int. Swapping the order on either side
		// would misread every field after it.
		this.giftstatus = _os_.unmarshal_byte();
		this.totalrmb = _os_.unmarshal_int();

		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFirstChargeGiftStatus) {
			SFirstChargeGiftStatus _o_ = (SFirstChargeGiftStatus) _o1_;
			if (this.giftstatus != _o_.giftstatus)
				return false;
			if (this.totalrmb != _o_.totalrmb)
				return false;
			return true;
		}
		return false;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Sums the two fields, so (1, 30) and (2, 29) both hash to 31, while equal objects still
		// get equal hashes.
		_h_ += this.giftstatus;
		_h_ += this.totalrmb;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.giftstatus).append(",");
		_sb_.append(this.totalrmb).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SFirstChargeGiftStatus _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by giftstatus first and uses totalrmb only to break ties.
		_c_ = this.giftstatus - _o_.giftstatus;
		if (0 != _c_)
			return _c_;
		_c_ = this.totalrmb - _o_.totalrmb;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
