/*
 * Pairs a role name with an ordered list of integer reel ids and converts both to and from an
 * OctetsStream. The name is written in UTF-16LE, followed by a compact count and each id as an
 * int. equals, hashCode and toString cover both fields.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class FormationTianjiReel implements Marshal {
	public String rolename;

	public LinkedList<Integer> reels;

	public FormationTianjiReel() {
		rolename = "";
		reels = new LinkedList<Integer>();
	}

	public FormationTianjiReel(String _rolename_, LinkedList<Integer> _reels_) {
		this.rolename = _rolename_;
		this.reels = _reels_;
	}

	/**
	 * Has nothing to check and always passes.
	 */
	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(rolename, "UTF-16LE");
		_os_.compact_uint32(reels.size());
		for (Integer _v_ : reels) {
			_os_.marshal(_v_.intValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		rolename = _os_.unmarshal_String("UTF-16LE");
		// Ids are appended to the existing list, so decoding into a new instance yields exactly
		// the ids written. A count of zero adds none.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_ = 0;
			_v_ = _os_.unmarshal_int();
			reels.add(_v_);
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof FormationTianjiReel) {
			FormationTianjiReel _o_ = (FormationTianjiReel) _o1_;
			if (!rolename.equals(_o_.rolename))
				return false;
			if (!reels.equals(_o_.reels))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += rolename.hashCode();
		_h_ += reels.hashCode();
		return _h_;
	}

	/**
	 * The name is shown only as T plus its length, and the list prints in its own bracketed form.
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(reels).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
