/*
 * Server message listing the roles and NPCs that entered a client's screen. The two lists are
 * written one after the other, each as a compact count followed by its entries, and process does
 * nothing here. Marshal validates every entry before writing anything. Unmarshal builds a fresh
 * RoleBasic or NpcBasic for each entry, appends it to its list, and validates at the end.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * Roles and NPCs that came into the client's screen.
 */
public class SAddUserScreen extends __SAddUserScreen__ {
	public static final int PROTOCOL_TYPE = 4394968;

	public LinkedList<RoleBasic> rolelist;
	public LinkedList<NpcBasic> npclist;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SAddUserScreen() {
		rolelist = new LinkedList<RoleBasic>();
		npclist = new LinkedList<NpcBasic>();
	}

	/**
	 * The lists are stored as given, so changes made to them before marshalling appear in the
	 * message.
	 */
	public SAddUserScreen(LinkedList<RoleBasic> _rolelist_, LinkedList<NpcBasic> _npclist_) {
		this.rolelist = _rolelist_;
		this.npclist = _npclist_;
	}

	/**
	 * Fails as soon as one entry fails. The nested Pos and Dir validators return true, so in
	 * practice this passes.
	 */
	public final boolean _validator_() {
		for (RoleBasic _v_ : rolelist)
			if (!_v_._validator_())
				return false;
		for (NpcBasic _v_ : npclist)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(rolelist.size());
		for (RoleBasic _v_ : rolelist) {
			_os_.marshal(_v_);
		}
		_os_.compact_uint32(npclist.size());
		for (NpcBasic _v_ : npclist) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			// A new RoleBasic is needed for each entry because RoleBasic.unmarshal appends to its
			// own position list. Reusing one would pile up positions from earlier entries.
			RoleBasic _v_ = new RoleBasic();
			_v_.unmarshal(_os_);
			rolelist.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			NpcBasic _v_ = new NpcBasic();
			_v_.unmarshal(_os_);
			npclist.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SAddUserScreen) {
			SAddUserScreen _o_ = (SAddUserScreen) _o1_;
			if (!rolelist.equals(_o_.rolelist))
				return false;
			if (!npclist.equals(_o_.npclist))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += rolelist.hashCode();
		_h_ += npclist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rolelist).append(",");
		_sb_.append(npclist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
