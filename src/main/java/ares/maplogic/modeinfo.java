/*
 * Pair of ints describing a role model, written and read as modeid then transformid. GEnterWorld
 * carries one and passes it to Role.init.
 */
package ares.maplogic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The model a role shows: its shape and its transformation (0 for none).
 */
public class modeinfo implements Marshal, Comparable<modeinfo> {
	public int modeid;
	public int transformid;

	/**
	 * Leaves both ids 0 until unmarshal or the caller sets them.
	 */
	public modeinfo() {
	}

	public modeinfo(int _modeid_, int _transformid_) {
		this.modeid = _modeid_;
		this.transformid = _transformid_;
	}

	/**
	 * Always true; neither id is range-checked.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(modeid);
		_os_.marshal(transformid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		modeid = _os_.unmarshal_int();
		transformid = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof modeinfo) {
			modeinfo _o_ = (modeinfo) _o1_;
			if (modeid != _o_.modeid)
				return false;
			if (transformid != _o_.transformid)
				return false;
			return true;
		}
		return false;
	}

	/**
	 * Sum of the two ids, so (1,2) and (2,1) hash the same.
	 */
	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += modeid;
		_h_ += transformid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(modeid).append(",");
		_sb_.append(transformid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * modeid decides first; for example, (4,0) against (4,7) falls through to transformid and
	 * gives -7.
	 */
	@Override
	public int compareTo(modeinfo _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = modeid - _o_.modeid;
		if (0 != _c_)
			return _c_;
		_c_ = transformid - _o_.transformid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
