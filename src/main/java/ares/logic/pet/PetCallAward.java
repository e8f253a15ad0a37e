/*
 * Pairs an award type byte with an id and serializes the pair for the Marshal protocol, with PET
 * and ITEM as the type constants. marshal writes awardtype then id, and unmarshal reads them back
 * in the same order, so the two methods must stay in step. equals, hashCode and compareTo all use
 * both fields; ordering is by type first, then by id.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class PetCallAward implements Marshal , Comparable<PetCallAward> {
	
	/**
	 * These constants are ints while awardtype is a byte, so storing one requires a cast.
	 */
	public static final int PET = 1;
	public static final int ITEM = 2;
	
	public byte awardtype ;
	
	public int id;
	
	public PetCallAward() {
	}

	public PetCallAward(byte _awardtype_,int _id_) {
		awardtype = _awardtype_;
		id = _id_;
	}

	public final boolean _validator_() {
		boolean _v_ = true;
		return _v_;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream os) {
		os.marshal(awardtype);
		os.marshal(id);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		awardtype = os.unmarshal_byte();
		id = os.unmarshal_int();
		return os;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof PetCallAward) {
			PetCallAward _o_ = (PetCallAward) _o1_;
			if (awardtype != _o_.awardtype) return false;
			if (id != _o_.id) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is a plain sum: type 1 with id 5 and type 2 with id 4 both hash to 6, but
		// equals still tells them apart.
		_h_ += awardtype;
		_h_ += id;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Every field is followed by a comma, so type 1 with id 5 prints as "(1,5,)".
		_sb_.append(awardtype).append(",");
		_sb_.append(id).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(PetCallAward _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Type decides first: types 1 and 2 give -1 whatever the ids are; only equal types go on
		// to compare ids.
		_c_ = awardtype - _o_.awardtype;
		if (0 != _c_) return _c_;
		_c_ = id - _o_.id;
		if (0 != _c_) return _c_;
		return _c_;
	}
	
}
