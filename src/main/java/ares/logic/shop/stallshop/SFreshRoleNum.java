/*
 * Wire message carrying a ware key, an int rolenum and a long overduetime, serialized in that
 * order. The key is UTF-16LE. Its validator accepts every value. Equality compares all three
 * fields.
 */
package ares.logic.shop.stallshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SFreshRoleNum extends __SFreshRoleNum__ {
	
	public static final int PROTOCOL_TYPE = 4398125;

	public String wareskey;
	public int rolenum;
	public long overduetime;
	
	public SFreshRoleNum() {
		this.wareskey = "";
	}

	public SFreshRoleNum(String _wareskey_, int _rolenum_, long _overduetime_) {
		this.wareskey = _wareskey_;
		this.rolenum = _rolenum_;
		this.overduetime = _overduetime_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		// The write order here must match the read order in unmarshal.
		_os_.marshal(this.wareskey, "UTF-16LE");
		_os_.marshal(this.rolenum);
		_os_.marshal(this.overduetime);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.wareskey = _os_.unmarshal_String("UTF-16LE");
		this.rolenum = _os_.unmarshal_int();
		this.overduetime = _os_.unmarshal_long();

		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if ((_o1_ instanceof SFreshRoleNum)) {
			SFreshRoleNum _o_ = (SFreshRoleNum) _o1_;
			if (!this.wareskey.equals(_o_.wareskey))
				return false;
			if (this.rolenum != _o_.rolenum)
				return false;
			if (this.overduetime != _o_.overduetime)
				return false;

			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.wareskey.hashCode();
		_h_ += this.rolenum;
		// The cast keeps the low 32 bits. For example, overduetime 4294967301 (2^32 + 5) adds 5.
		_h_ += (int) this.overduetime;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// The key appears only as its length. For example, "abc" with rolenum 2 and overduetime 0
		// prints "(T3,2,0,)".
		_sb_.append("T").append(this.wareskey.length()).append(",");
		_sb_.append(this.rolenum).append(",");
		_sb_.append(this.overduetime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	protected void process() {
		
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
}
