/*
 * Gives pet states the flags 1, 2, 4 and 8, one bit each, so they can be combined with bitwise OR.
 * Instances carry no fields: marshal and unmarshal write and read nothing, every PetState equals
 * any other, hashCode is 0, toString gives "()" and compareTo gives 0.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class PetState implements Marshal ,Comparable<PetState> {
	public static final int NORMAL 			= 1;
	public static final int FLYOUT 			= 2;
	public static final int DEATH 	= 4;
	public static final int ALREADYFIGHT 			= 8;
	
	public final boolean _validator_() {
		return true;
	}
	
	public OctetsStream marshal(OctetsStream os) {
		
		return os;
	}
	
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		
		return os;
	}
	
	public boolean equals(Object other) {
		if (other == this) return true;
		
		if (other instanceof PetState)
		{
			return true;
		}
		
		return false;
	}
	
	public int hashCode() {
		int hash = 0;
		
		return hash;
	}
	
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		
		sb.append(")");
		return sb.toString();
	}
	
	public int compareTo(PetState _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		
		return _c_;
	}
}
