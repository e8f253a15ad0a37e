/*
 * Client request to give an item toward another member's contribute request. The body is the
 * helped role's long id followed by the int item id. process resolves the sender's own role and
 * submits a PHelpContribute with the sender, the helped role and the item. Equality, hash and
 * order use both fields, id first.
 */
package ares.logic.faction.contribute;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import gnet.link.Onlines;

/**
 * Gives an item to another member's contribute request; handled by PHelpContribute.
 */
public class CHelpFactionContribute extends __CHelpFactionContribute__ {
	public static final int PROTOCOL_TYPE = 4400115;

	/**
	 * The role being helped, as sent by the client; this class does not check it against the
	 * sender or the faction.
	 */
	public long helpedroleid;
	public int itemid;

	@Override
	protected void process() {
		// The helper's id comes from the sender's connection, not from the message body.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		new PHelpContribute(roleid, helpedroleid, itemid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CHelpFactionContribute() {
	}

	public CHelpFactionContribute(long _helpedroleid_, int _itemid_) {
		this.helpedroleid = _helpedroleid_;
		this.itemid = _itemid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(helpedroleid);
		_os_.marshal(itemid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		helpedroleid = _os_.unmarshal_long();
		itemid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CHelpFactionContribute) {
			CHelpFactionContribute _o_ = (CHelpFactionContribute) _o1_;
			if (helpedroleid != _o_.helpedroleid)
				return false;
			if (itemid != _o_.itemid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Adds the low 32 bits of the id to the item id, so id 10 with item 3 hashes to 13.
		_h_ += (int) helpedroleid;
		_h_ += itemid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(helpedroleid).append(",");
		_sb_.append(itemid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CHelpFactionContribute _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(helpedroleid - _o_.helpedroleid);
		if (0 != _c_)
			return _c_;
		// Consulted only when both ids match.
		_c_ = itemid - _o_.itemid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
