/*
 * Carries one int, drawtype, as a protocol message of type 4398153. marshal writes the int and
 * unmarshal reads it back in the same single-int layout, and equals, hashCode and compareTo all
 * reduce to that one field. process does nothing, so the message is only serialised and compared
 * here.
 */
package ares.logic.shop.secretshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CGetDiscount extends __CGetDiscount__ {
	/**
	 * getType returns this value, and it is what tags the message on the wire.
	 */
	public static final int PROTOCOL_TYPE = 4398153;
	/**
	 * FIRST, FREE_ITEM and COST are declared beside drawtype, but nothing in the class checks
	 * drawtype against them, so any int round-trips unchanged.
	 */
	public static final int FIRST = 0;
    public static final int FREE_ITEM = 1;
    public static final int COST = 2;

	public int drawtype;
	
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CGetDiscount() {
	}

	public CGetDiscount(int _drawtype_) {
		drawtype = _drawtype_;
	}

	/**
	 * Always true, so the VerifyError checks in marshal and unmarshal can never throw for this
	 * class.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(drawtype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		drawtype = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CGetDiscount) {
			CGetDiscount _o_ = (CGetDiscount)_o1_;
			if (drawtype != _o_.drawtype) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += drawtype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(drawtype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CGetDiscount _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = drawtype - _o_.drawtype;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
