/*
 * Carries an integer id and a list of raw byte blocks, and converts them to and from an
 * OctetsStream. marshal writes the id, then the list size as a compact unsigned 32-bit count, then
 * each block; unmarshal reads them back in the same order.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

public class CourseInfo implements Marshal {
	public int id = 0;
	public java.util.ArrayList<Octets> paramlist = new java.util.ArrayList<Octets>();
	
	public CourseInfo() {
	}
	
	public CourseInfo(
			int _id_,
			java.util.ArrayList<Octets> _paramlist_
			) {
		id = _id_;
		paramlist = _paramlist_;
	}
	
	public final boolean _validator_() {
		return true;
	}
	
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(id);
		_os_.compact_uint32(paramlist.size());
		for (Octets _v_ : paramlist) { _os_.marshal(_v_); }
		return _os_;
	}
	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		id = _os_.unmarshal_int();
		// Reads the count first, then that many blocks, appending each to the list the object
		// already holds. A count of 0 leaves the list as it was.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			Octets _v_ = _os_.unmarshal_Octets();
			paramlist.add(_v_);
		}
		return _os_;
	}
	
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CourseInfo) {
			CourseInfo _o_ = (CourseInfo)_o1_;
			if (id != _o_.id) return false;
			if (!paramlist.equals(_o_.paramlist)) return false;
			return true;
		}
		return false;
	}
	
	/**
	 * Adds the id to the list's hash; two objects that are equal have equal ids and equal lists,
	 * so they get the same hash.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += id;
		_h_ += paramlist.hashCode();
		return _h_;
	}
	
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id).append(",");
		_sb_.append(paramlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
}
