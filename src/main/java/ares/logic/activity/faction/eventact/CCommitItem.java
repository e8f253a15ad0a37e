/*
 * Takes one int key sent by the client and submits PCommitItem with that key and the sender's role
 * id. The key is the only field, so it alone is encoded, compared, hashed and ordered.
 */
package ares.logic.activity.faction.eventact;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Hands in the activity item itemkey (PCommitItem).
 */
public class CCommitItem extends __CCommitItem__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// A non-positive role id means the connection has no online role, so the request is
		// dropped.
		if (roleid <= 0)
			return;
		// itemkey reaches PCommitItem without any check in this class.
		new PCommitItem(roleid, itemkey).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4402503;

	public int itemkey;

	public CCommitItem() {
	}

	public CCommitItem(int _itemkey_) {
		this.itemkey = _itemkey_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		// Written as one int, which unmarshal reads back from the same position.
		_os_.marshal(itemkey);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		itemkey = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CCommitItem) {
			CCommitItem _o_ = (CCommitItem)_o1_;
			if (itemkey != _o_.itemkey) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += itemkey;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CCommitItem _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// For keys 10 and 12 this gives -2, so the first key sorts before the second.
		_c_ = itemkey - _o_.itemkey;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
