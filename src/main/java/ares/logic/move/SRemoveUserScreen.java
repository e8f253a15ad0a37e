/*
 * Server message listing the ids of roles and NPCs to drop from a client's screen, plus an int
 * removetype. It is written as two compact-counted lists of longs followed by the type, and
 * process does nothing here. Unmarshal appends to the existing lists, so a reused instance keeps
 * earlier ids ahead of the new ones.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * Roles and NPCs that left the client's screen; removetype 1 marks an NPC taken off the
 * whole scene.
 */
public class SRemoveUserScreen extends __SRemoveUserScreen__ {
	public static final int PROTOCOL_TYPE = 4394969;

	public LinkedList<Long> roleids;
	public LinkedList<Long> npcids;
	/**
	 * Written last, after both lists, so a reader must consume both lists before it can reach it.
	 */
	public int removetype;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SRemoveUserScreen() {
		roleids = new LinkedList<Long>();
		npcids = new LinkedList<Long>();
	}

	public SRemoveUserScreen(LinkedList<Long> _roleids_, LinkedList<Long> _npcids_, int _removetype_) {
		this.roleids = _roleids_;
		this.npcids = _npcids_;
		this.removetype = _removetype_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(roleids.size());
		for (Long _v_ : roleids) {
			// longValue unboxes each id, so a null in either list throws during marshal.
			_os_.marshal(_v_.longValue());
		}
		_os_.compact_uint32(npcids.size());
		for (Long _v_ : npcids) {
			_os_.marshal(_v_.longValue());
		}
		// Both lists may be empty, in which case the stream holds two zero counts followed by the
		// type.
		_os_.marshal(removetype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			long _v_ = _os_.unmarshal_long();
			roleids.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			long _v_ = _os_.unmarshal_long();
			npcids.add(_v_);
		}
		removetype = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SRemoveUserScreen) {
			SRemoveUserScreen _o_ = (SRemoveUserScreen) _o1_;
			if (!roleids.equals(_o_.roleids))
				return false;
			if (!npcids.equals(_o_.npcids))
				return false;
			if (removetype != _o_.removetype)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += roleids.hashCode();
		_h_ += npcids.hashCode();
		// The hash adds the two list hashes and the type, so swapping the role and NPC lists gives
		// the same hash even though equals tells the two apart.
		_h_ += removetype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleids).append(",");
		_sb_.append(npcids).append(",");
		_sb_.append(removetype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
