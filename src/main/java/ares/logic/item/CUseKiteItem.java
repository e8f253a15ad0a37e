/*
 * A client request to switch kites. process resolves the role and submits a Procedure whose result
 * is KiteRole.useDiffKite(itemid) on that role's KiteRole. The single int field is the whole wire
 * form, and equality, hashing and ordering use it.
 */
package ares.logic.item;

import ares.logic.item.kite.KiteRole;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * Asks to switch to the kite itemid (KiteRole.useDiffKite): the answer is SUseKiteItem with the
 * current kite, the new one and how many old kites would come back.
 */
public class CUseKiteItem extends __CUseKiteItem__ {
	public static final int PROTOCOL_TYPE = 4392023;

	public int itemid;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Unlike the other handlers here, this one also drops a roleid of 0, not only negative
		// ones.
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				return KiteRole.getKiteRole(roleid, true).useDiffKite(itemid);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CUseKiteItem() {
	}

	public CUseKiteItem(int _itemid_) {
		this.itemid = _itemid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// itemid is the whole wire form, one int, and unmarshal reads it back the same way.
		_os_.marshal(itemid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		itemid = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CUseKiteItem) {
			CUseKiteItem _o_ = (CUseKiteItem)_o1_;
			if (itemid != _o_.itemid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += itemid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CUseKiteItem _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by itemid, e.g. 30 against 12 gives 18, and equal ids give 0.
		_c_ = itemid - _o_.itemid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
