/*
 * Two-byte reply message carrying result and then opentips, with a validator that accepts every
 * value. equals, hashCode, toString and compareTo all use these same two fields. The default
 * constructor leaves both at 0.
 */
package ares.logic.shop.stallshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SGroundingWares extends __SGroundingWares__ {
	
	public static final int PROTOCOL_TYPE = 4398115;
	
	public static final int succ = 1;
    public static final int fail = 0;

    public byte result;
    public byte opentips;
    
    public SGroundingWares() {
		super();
	}
    
    public SGroundingWares( byte _result_, byte _opentips_) {
		this.result = _result_;
		this.opentips = _opentips_;
	}
    
    public final boolean _validator_() {
		return true;
	}
    
    public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(result);
		_os_.marshal(opentips);
		return _os_;
	}
    
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    	this.result = _os_.unmarshal_byte();
        this.opentips = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}
    
    public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if ((_o1_ instanceof SGroundingWares)) {
			SGroundingWares _o_ = (SGroundingWares) _o1_;
			if (this.result != _o_.result)
				return false;
			if (this.opentips != _o_.opentips)
				return false;
			return true;
		}
		return false;
	}
    
    public int hashCode() {
		int _h_ = 0;
		// Summing the bytes makes (1,0) and (0,1) hash alike, while equals still tells them apart.
		_h_ += this.result;
		_h_ += this.opentips;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.result).append(",");
		_sb_.append(this.opentips).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by result and then opentips, using byte differences, which cannot overflow an int.
	 * Result 1 against 0 gives 1. Equal results fall through to opentips, so 0 against 2 gives -2.
	 */
	public int compareTo(SGroundingWares _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.result - _o_.result;
		if (0 != _c_) return _c_;
		_c_ = this.opentips - _o_.opentips;
		if (0 != _c_) return _c_;
		return _c_;
	}
	
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
   
}
