/*
 * Client message naming a cost type, an item count and wineid. process resolves the sender's role
 * id and drops the message unless the id is positive and costtype is YINPIAO (1) or VITALITY (2).
 * It then submits a procedure that calls purchaseToastItem on the sender's SwornRole with the
 * three values. marshal and unmarshal carry one byte and two ints, and the rest gives value
 * equality, hashing and field-by-field ordering.
 */
package ares.logic.friends.sworn;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CToast extends __CToast__ {
	public static final int PROTOCOL_TYPE = 4399869;
	public static final int YINPIAO = 1;
	public static final int VITALITY = 2;
	public byte costtype; // 1 银票 2 活力
	public int itemnum;
	public int wineid; // 具体商品ID

	protected void process() {
		// Declared final because the anonymous procedure below captures it.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;

		// Only the two cost types pass here; itemnum and wineid go on to purchaseToastItem as
		// received.
		if (costtype != YINPIAO && costtype != VITALITY) {
			return;
		}

		// The purchase runs in its own submitted procedure, which returns true once
		// purchaseToastItem returns.
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				SwornRole.getSwornInstance(roleid, true).purchaseToastItem(costtype, itemnum, wineid);
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CToast() {
	}

	public CToast(byte _costtype_, int _itemnum_, int _wineid_) {
		this.costtype = _costtype_;
		this.itemnum = _itemnum_;
		this.wineid = _wineid_;
	}

	public final boolean _validator_() {
		boolean _valid_ = true;
		return _valid_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Wire order is costtype as one byte, then itemnum, then wineid; unmarshal mirrors that
		// order.
		_os_.marshal(costtype);
		_os_.marshal(itemnum);
		_os_.marshal(wineid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		costtype = _os_.unmarshal_byte();
		itemnum = _os_.unmarshal_int();
		wineid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CToast) {
			CToast _o_ = (CToast) _o1_;
			if (costtype != _o_.costtype)
				return false;
			if (itemnum != _o_.itemnum)
				return false;
			if (wineid != _o_.wineid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += costtype;
		_h_ += itemnum;
		_h_ += wineid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(costtype).append(",");
		_sb_.append(itemnum).append(",");
		_sb_.append(wineid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CToast _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Returns the first nonzero plain difference, checking costtype, then itemnum, then
		// wineid; (1,5,9) against (1,3,20) gives 2 from itemnum.
		_c_ = costtype - _o_.costtype;
		if (0 != _c_)
			return _c_;
		_c_ = itemnum - _o_.itemnum;
		if (0 != _c_)
			return _c_;
		_c_ = wineid - _o_.wineid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
