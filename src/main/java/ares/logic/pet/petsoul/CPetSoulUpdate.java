/*
 * Client message carrying a pet key and a PetBattleSoulInfo, which holds the element selection the
 * client wants stored for that pet. process resolves the sending role and, when the role id is
 * positive, submits a PPetSoulUpdate with both values. The nested info object is validated,
 * compared, hashed and serialized through its own methods, so this class's behaviour follows
 * PetBattleSoulInfo.
 */
package ares.logic.pet.petsoul;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CPetSoulUpdate extends __CPetSoulUpdate__ { 
	final public static int PROTOCOL_TYPE = 4392531; 
 
	protected void process() { 
		final long roleid = gnet.link.Onlines.getInstance().findRoleid(this);
		// Connections with no role (an id of zero or less) are ignored.
		if (roleid > 0)
			new PPetSoulUpdate(roleid, petkey, petsoulinfo).submit();
	} 
 
	@Override 
	public int getType() { 
		return PROTOCOL_TYPE; 
	} 
 
	public int petkey; 
	public PetBattleSoulInfo petsoulinfo; 
	
	/**
	 * Creating an empty info object lets unmarshal fill it in place; with a null field, unmarshal,
	 * equals and hashCode would throw NullPointerException.
	 */
	public CPetSoulUpdate() { 
		this.petsoulinfo = new PetBattleSoulInfo(); 
	} 
	
	/**
	 * Stores the given info reference as is, so later changes to that object show through this
	 * message.
	 */
	public CPetSoulUpdate(int _petkey_,PetBattleSoulInfo _petsoulinfo_) { 
		this.petkey = _petkey_; 
		this.petsoulinfo = _petsoulinfo_; 
	} 
	
	/**
	 * Valid exactly when the nested info is valid.
	 */
	public final boolean _validator_() { 
		if (!this.petsoulinfo._validator_()) return false; 
		return true; 
	} 
	
	public OctetsStream marshal(OctetsStream _os_) { 
		if (!_validator_()) 
			throw new VerifyError("validator failed"); 
		
		_os_.marshal(this.petkey); 
		_os_.marshal(this.petsoulinfo); 
		return _os_; 
	} 
 
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
		this.petkey = _os_.unmarshal_int(); 
		this.petsoulinfo.unmarshal(_os_); 
		if (!_validator_()) 
			throw new VerifyError("validator failed"); 
		
		return _os_; 
	} 
 
	public boolean equals(Object _o1_) { 
		if (_o1_ == this) return true; 
		if (_o1_ instanceof CPetSoulUpdate) { 
			CPetSoulUpdate _o_ = (CPetSoulUpdate) _o1_; 
			if (this.petkey != _o_.petkey) return false; 
			if (!this.petsoulinfo.equals(_o_.petsoulinfo)) return false; 
			return true; 
		} 
		return false; 
	} 
 
	/**
	 * petkey plus the info's own hash.
	 */
	public int hashCode() { 
		int _h_ = 0; 
		_h_ += this.petkey; 
		_h_ += this.petsoulinfo.hashCode(); 
		return _h_; 
	} 
 
	public String toString() { 
		StringBuilder _sb_ = new StringBuilder(); 
		_sb_.append("("); 
		_sb_.append(this.petkey).append(","); 
		_sb_.append(this.petsoulinfo).append(","); 
		_sb_.append(")"); 
		return _sb_.toString(); 
	} 
 
}
