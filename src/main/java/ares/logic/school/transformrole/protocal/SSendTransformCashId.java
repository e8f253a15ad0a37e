/*
 * Server message with a cash item id and a price, both ints, written and read in that order;
 * process is empty and the other methods give it value semantics over the two fields.
 */
package ares.logic.school.transformrole.protocal;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The cash item paying for a transform, and its price.
 */
public class SSendTransformCashId extends __SSendTransformCashId__ {
	public static final int PROTOCOL_TYPE = 4400421;

	public int cashid;
	public int price;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SSendTransformCashId() {
	}

	public SSendTransformCashId(int _cashid_, int _price_) {
		this.cashid = _cashid_;
		this.price = _price_;
	}

	/**
	 * Always true, so the VerifyError checks never fire.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// cashid goes first; unmarshal must read in the same order or the two values swap.
		_os_.marshal(cashid);
		_os_.marshal(price);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		cashid = _os_.unmarshal_int();
		price = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSendTransformCashId) {
			SSendTransformCashId _o_ = (SSendTransformCashId)_o1_;
			if (cashid != _o_.cashid) return false;
			if (price != _o_.price) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the field sum, so (1,5) and (5,1) collide; equals still separates them.
		_h_ += cashid;
		_h_ += price;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(cashid).append(",");
		_sb_.append(price).append(",");
		_sb_.append(")");
		// For example cashid 3 and price 50 print (3,50,).
		return _sb_.toString();
	}

	public int compareTo(SSendTransformCashId _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by cashid, then by price.
		_c_ = cashid - _o_.cashid;
		if (0 != _c_) return _c_;
		_c_ = price - _o_.price;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
