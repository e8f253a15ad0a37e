/*
 * Client request carrying one int, itemid, to trade an item for one pet chip. process finds the
 * sender's role and, when one is online, submits PExchangePetChip with the role id and itemid.
 * That procedure holds the exchange rules. On the wire the message is itemid alone, written and
 * read as one int.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Trades an item for one pet chip of itemid (PExchangePetChip).
 */
public class CExchangePetChip extends __CExchangePetChip__ {

	public static final int PROTOCOL_TYPE = 4392476;

	public int itemid;

	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		// A role id of 0 or less means the sender is not bound to an online role, and the request
		// ends here with no reply.
		if (roleid <= 0)
			return;
		new PExchangePetChip(roleid, itemid).submit();
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CExchangePetChip() {
	}

	public CExchangePetChip(int _itemid_) {
		this.itemid = _itemid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(itemid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// itemid comes straight from the stream and the validator always passes, so range checks,
		// if any, belong to PExchangePetChip.
		itemid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CExchangePetChip) {
			CExchangePetChip _o_ = (CExchangePetChip) _o1_;
			if (itemid != _o_.itemid)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += itemid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Ordering is by itemid difference; for example item 10 against item 12 gives -2.
	 */
	public int compareTo(CExchangePetChip _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = itemid - _o_.itemid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
