/*
 * Defines four slot constants, 1 to 4, next to a Marshal type that carries no data. marshal and
 * unmarshal return the stream untouched, so an instance writes and reads no bytes. With no fields,
 * any two PetAffixPlace instances are equal, hashCode always returns 0, compareTo always returns
 * 0, and toString yields "()".
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class PetAffixPlace implements Marshal , Comparable<PetAffixPlace> {
	
	
	/**
	 * The constants are plain ints; no code in this class reads them.
	 */
	public static final int LIFE_PLACE = 1;
	
	public static final int SKY_PLACE = 2;
	
	public static final int GROUND_PLACE = 3;
	
	public static final int PEOPLE_PLACE = 4;	
	
	public PetAffixPlace() {
	}

	public final boolean _validator_() {
		boolean _v_ = true;
		return _v_;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream os) {
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		return os;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof PetAffixPlace) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	

	@Override
	public int compareTo(PetAffixPlace _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}
	
	
	
}
