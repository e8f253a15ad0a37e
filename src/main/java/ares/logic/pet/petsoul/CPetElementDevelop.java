/*
 * Client message asking to develop one element of one pet. It holds two ints, petkey and
 * elementid. marshal writes them and unmarshal reads them back in that same order, so the two
 * methods must be changed together. When processed, it resolves the sending connection to a role
 * id and submits a PPetElementDevelop procedure carrying both fields, but only for a positive id.
 */
package ares.logic.pet.petsoul;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CPetElementDevelop extends __CPetElementDevelop__ { 
	final public static int PROTOCOL_TYPE = 4392528; 
 
	/**
	 * Hands the request to PPetElementDevelop.
	 */
	protected void process() { 
		final long roleid = gnet.link.Onlines.getInstance().findRoleid(this);
		// A role id of zero or below skips the procedure, so no reply is sent.
		if (roleid > 0)
			new PPetElementDevelop(roleid, petkey, elementid).submit();
	} 
 
	@Override 
	public int getType() { 
		return PROTOCOL_TYPE; 
	} 
 
	public int petkey; 
	public int elementid; 
	
	public CPetElementDevelop() { 
	} 
	
	public CPetElementDevelop(int _petkey_,int _elementid_) { 
		this.petkey = _petkey_; 
		this.elementid = _elementid_; 
	} 
	
	/**
	 * Always returns true, so the VerifyError checks in marshal and unmarshal never fire for this
	 * type.
	 */
	public final boolean _validator_() { 
		return true; 
	} 
	
	public OctetsStream marshal(OctetsStream _os_) { 
		if (!_validator_()) 
			throw new VerifyError("validator failed"); 
		
		_os_.marshal(this.petkey); 
		_os_.marshal(this.elementid); 
		return _os_; 
	} 
 
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
		this.petkey = _os_.unmarshal_int(); 
		this.elementid = _os_.unmarshal_int(); 
		if (!_validator_()) 
			throw new VerifyError("validator failed"); 
		
		return _os_; 
	} 
 
	public boolean equals(Object _o1_) { 
		if (_o1_ == this) return true; 
		if (_o1_ instanceof CPetElementDevelop) { 
			CPetElementDevelop _o_ = (CPetElementDevelop) _o1_; 
			if (this.petkey != _o_.petkey) return false; 
			if (this.elementid != _o_.elementid) return false; 
			return true; 
		} 
		return false; 
	} 
 
	/**
	 * Plain sum of the fields: petkey 3 with elementid 5 and petkey 5 with elementid 3 both give
	 * 8.
	 */
	public int hashCode() { 
		int _h_ = 0; 
		_h_ += this.petkey; 
		_h_ += this.elementid; 
		return _h_; 
	} 
 
	/**
	 * Each field is followed by a comma, so petkey 3 and elementid 5 print as (3,5,).
	 */
	public String toString() { 
		StringBuilder _sb_ = new StringBuilder(); 
		_sb_.append("("); 
		_sb_.append(this.petkey).append(","); 
		_sb_.append(this.elementid).append(","); 
		_sb_.append(")"); 
		return _sb_.toString(); 
	} 
 
	/**
	 * Orders by petkey, then by elementid, using subtraction: (2,9) against (2,4) gives 5.
	 */
	public int compareTo(CPetElementDevelop _o_) { 
		if (_o_ == this) return 0; 
		int _c_ = 0; 
		_c_ = this.petkey - _o_.petkey; 
		if (0 != _c_) return _c_; 
		_c_ = this.elementid - _o_.elementid; 
		if (0 != _c_) return _c_; 
		return _c_; 
	} 
}
