/*
 * Pairs two ints, maxtotalsoullevel then yinglinglevel, which are written and read in that fixed
 * order. Equality and hashing use both fields. compareTo orders first by maxtotalsoullevel and
 * looks at yinglinglevel only on a tie. SPetYingLingNotify wraps one of these and forwards its
 * comparisons to it.
 */
package ares.logic.pet.petsoul;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class PetYinglingInfo implements Marshal ,Comparable<PetYinglingInfo> {
	public int maxtotalsoullevel;
	public int yinglinglevel;
	
	public PetYinglingInfo() {
	}
	
	public PetYinglingInfo(int maxtotalsoullevel_,int yinglinglevel_) {
		maxtotalsoullevel = maxtotalsoullevel_;
		yinglinglevel = yinglinglevel_;
	}
	
	public final boolean _validator_() {
		return true;
	}
	
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(maxtotalsoullevel);
		_os_.marshal(yinglinglevel);
		return _os_;
	}
	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		maxtotalsoullevel = _os_.unmarshal_int();
		yinglinglevel = _os_.unmarshal_int();
		return _os_;
	}
	
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof PetYinglingInfo) {
			PetYinglingInfo _o_ = (PetYinglingInfo)_o1_;
			if (maxtotalsoullevel != _o_.maxtotalsoullevel) return false;
			if (yinglinglevel != _o_.yinglinglevel) return false;
			return true;
		}
		return false;
	}
	
	public int hashCode() {
		int _h_ = 0;
		// The hash is the plain sum, so (3, 5) and (5, 3) both give 8; equal objects still share a
		// hash.
		_h_ += maxtotalsoullevel;
		_h_ += yinglinglevel;
		return _h_;
	}
	
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(maxtotalsoullevel).append(",");
		_sb_.append(yinglinglevel).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	public int compareTo(PetYinglingInfo _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Example: (10, 2) against (7, 9) returns 3 here without looking at the second field,
		// while (10, 2) against (10, 4) falls through and returns -2.
		_c_ = maxtotalsoullevel - _o_.maxtotalsoullevel;
		if (0 != _c_) return _c_;
		_c_ = yinglinglevel - _o_.yinglinglevel;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
