/*
 * Carries a show type and a show key and, when processed, resolves the sender's role and submits a
 * PShowPetOrProc for it. The wire format is showtype then showkey, and equality, hashing, printing
 * and ordering all use both fields.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CShowPet extends __CShowPet__ {

	public static final int PROTOCOL_TYPE = 4392505;

	public static final int SHOW_PET = 1;
	public int showtype;// 展示类型

	public int showkey;// 展示key

	protected void process(){
		// A role id of zero or below drops the request with no procedure submitted.
		long roleid = Onlines.getInstance().findRoleid(this);		
		if (roleid <= 0)
		{
			return;
		}
		
		// The procedure takes showkey before showtype, the reverse of the constructor and wire
		// order, so keep this order when changing either.
		new PShowPetOrProc(roleid,showkey,showtype).submit();
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CShowPet() {
	}

	public CShowPet(int _showtype_, int _showkey_) {
		this.showtype = _showtype_;
		this.showkey = _showkey_;
	}

	public final boolean _validator_() {
		boolean _success_ = true;
		return _success_;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Write order must match unmarshal: showtype first, then showkey.
		_os_.marshal(showtype);
		_os_.marshal(showkey);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		showtype = _os_.unmarshal_int();
		showkey = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CShowPet) {
			CShowPet _o_ = (CShowPet) _o1_;
			if (showtype != _o_.showtype)
				return false;
			if (showkey != _o_.showkey)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += showtype;
		// The two fields are summed, so type 1 with key 4 and type 4 with key 1 share a hash.
		_h_ += showkey;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(showtype).append(",");
		_sb_.append(showkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CShowPet _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Sorts by showtype and falls back to showkey only when the types are equal.
		_c_ = showtype - _o_.showtype;
		if (0 != _c_)
			return _c_;
		_c_ = showkey - _o_.showkey;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
