/*
 * Bundles one role for a client's screen: its pre-marshalled appearance bytes, its position and a
 * list of further positions. The appearance is held as raw Octets and written as one block without
 * being decoded here. The position list is written as a compact count followed by each Pos.
 * Unmarshal reads into the existing position and appends to the existing list.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.LinkedList;

/**
 * A role as a screen shows it: its cached RoleBasicOctets, its position and the points it is
 * moving through (its destination or its jump positions).
 */
public class RoleBasic implements Marshal {
	public Octets rolebasicoctets;
	public Pos pos;
	public LinkedList<Pos> poses;

	public RoleBasic() {
		rolebasicoctets = new Octets();
		pos = new Pos();
		poses = new LinkedList<Pos>();
	}

	public RoleBasic(Octets _rolebasicoctets_, Pos _pos_, LinkedList<Pos> _poses_) {
		this.rolebasicoctets = _rolebasicoctets_;
		this.pos = _pos_;
		this.poses = _poses_;
	}

	public final boolean _validator_() {
		if (!pos._validator_())
			return false;
		for (Pos _v_ : poses)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(rolebasicoctets);
		_os_.marshal(pos);
		// The compact count tells the reader how many Pos entries follow. An empty list writes
		// just a count of 0.
		_os_.compact_uint32(poses.size());
		for (Pos _v_ : poses) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		rolebasicoctets = _os_.unmarshal_Octets();
		pos.unmarshal(_os_);
		// Entries are appended, so unmarshalling into an instance whose list already has items
		// keeps the old items ahead of the new ones.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			Pos _v_ = new Pos();
			_v_.unmarshal(_os_);
			poses.add(_v_);
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof RoleBasic) {
			RoleBasic _o_ = (RoleBasic) _o1_;
			if (!rolebasicoctets.equals(_o_.rolebasicoctets))
				return false;
			if (!pos.equals(_o_.pos))
				return false;
			if (!poses.equals(_o_.poses))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += rolebasicoctets.hashCode();
		_h_ += pos.hashCode();
		_h_ += poses.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the size of the appearance block is shown, as B followed by the byte count, for
		// example B42.
		_sb_.append("B").append(rolebasicoctets.size()).append(",");
		_sb_.append(pos).append(",");
		_sb_.append(poses).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
