/*
 * Carries a request with a single compkey int, serializes it as that one int, and passes it to
 * PComGodEquip. process submits only when the role id lookup for the sender is positive. equals,
 * hashCode, compareTo and toString each use compkey alone, so two instances with the same compkey
 * give the same results in all of them.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CCompondGodEquip extends __CCompondGodEquip__ {
	public static final int PROTOCOL_TYPE = 4392077;
	public int compkey;

	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
	    // A result of 0 or below returns without submitting anything.
	    if(roleId <= 0L) {
	    	return;
	    }
	    (new PComGodEquip(roleId, this.compkey)).submit();
	}

	public int getType() {
		return 4392077;
	}

	public CCompondGodEquip() {}

	public CCompondGodEquip(int _compkey_) {
		this.compkey = _compkey_;
	}

	/**
	 * Always returns true, so the VerifyError branches in marshal and unmarshal are never taken.
	 */
	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if(!_validator_()) {
			throw new VerifyError("validator failed");
		}	
		_os_.marshal(this.compkey);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.compkey = _os_.unmarshal_int();
		if(!_validator_()) {
			throw new VerifyError("validator failed");
		}	
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if(_o1_ == this) {
			return true;			
		}
		else if(_o1_ instanceof CCompondGodEquip) {
			CCompondGodEquip _o_ = (CCompondGodEquip) _o1_;
			if(this.compkey != _o_.compkey) {
				return false;			
			}
			return true;
		}
		else {
			return false;			
		}			
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash is compkey itself: compkey 42 hashes to 42.
		_h_ += this.compkey;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");	
		_sb_.append(this.compkey).append(",");
		// Prints e.g. (42,) with a trailing comma.
		_sb_.append(")");
		return _sb_.toString();		
	}

	public int compareTo(CCompondGodEquip _o_) {
		if(_o_ == this) {
			return 0;			
		}	
		int _c_ = 0;
		_c_ = this.compkey - _o_.compkey;
		if(0 != _c_) {
			return _c_;			
		}
		return _c_;
	}
}
