/*
 * Server message carrying the xiakes the role fields in battle, as a list of XiaKeInfo. marshal
 * checks every entry, writes a compact count and then each entry in list order. unmarshal reads
 * the count, appends that many entries and then validates them. process does nothing, so the class
 * only carries data.
 */
package ares.logic.xiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

/**
 * The role's fighting xiakes.
 */
public class SXiakeBattleList extends __SXiakeBattleList__ {
	public static final int PROTOCOL_TYPE = 4401025;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * List order is the wire order. unmarshal appends to this list, so decode into a fresh
	 * instance, or the old entries stay ahead of the new ones.
	 */
	public ArrayList<XiaKeInfo> myxiakebattlelist;

	public SXiakeBattleList() {
		myxiakebattlelist = new ArrayList<>();
	}

	public SXiakeBattleList(ArrayList<XiaKeInfo> _myxiakebattlelist_) {
		myxiakebattlelist = _myxiakebattlelist_;
	}

	public final boolean _validator_() {
		for (XiaKeInfo _v_ : myxiakebattlelist)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(myxiakebattlelist.size());
		for (XiaKeInfo _v_ : myxiakebattlelist) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// A count of 0 runs no iteration and leaves the list as it was.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			XiaKeInfo _v_ = new XiaKeInfo();
			_v_.unmarshal(_os_);
			myxiakebattlelist.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SXiakeBattleList) {
			SXiakeBattleList _o_ = (SXiakeBattleList)_o1_;
			if (!myxiakebattlelist.equals(_o_.myxiakebattlelist)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += myxiakebattlelist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(myxiakebattlelist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
