/*
 * Handles a client request to level up one acupoint. The sending session is mapped to a role id,
 * and the work runs in an xdb Procedure that asks AcuPointRole to try the level-up with the given
 * acupoint id and item key. The two ints travel as acuid then itemkey, and equals, hashCode and
 * compareTo use only these two fields.
 */
package ares.logic.attr.acupoint;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * Tries to raise the acupoint acuid, using the item itemkey (AcuPointRole.tryLevelUp).
 */
public class CAcuPointLevelUp extends __CAcuPointLevelUp__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Non-positive ids are dropped before any procedure is created.
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// The level-up result becomes the procedure's result.
				return AcuPointRole.getAcuPointRole(roleid, false).tryLevelUp(acuid, itemkey);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4397318;

	public int acuid;
	public int itemkey;

	public CAcuPointLevelUp() {
	}

	public CAcuPointLevelUp(int _acuid_, int _itemkey_) {
		this.acuid = _acuid_;
		this.itemkey = _itemkey_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(acuid);
		_os_.marshal(itemkey);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		acuid = _os_.unmarshal_int();
		itemkey = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CAcuPointLevelUp) {
			CAcuPointLevelUp _o_ = (CAcuPointLevelUp)_o1_;
			if (acuid != _o_.acuid) return false;
			if (itemkey != _o_.itemkey) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// A plain sum, so acuid 3 with itemkey 5 and acuid 5 with itemkey 3 both hash to 8; equals
		// still tells them apart.
		_h_ += acuid;
		_h_ += itemkey;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(acuid).append(",");
		_sb_.append(itemkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CAcuPointLevelUp _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by acuid, then by itemkey; for example (2, 9) against (3, 1) gives 2 - 3 = -1.
		_c_ = acuid - _o_.acuid;
		if (0 != _c_) return _c_;
		_c_ = itemkey - _o_.itemkey;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
