/*
 * Client request that decides what happens to a result. After resolving the sender's role id,
 * process forwards bagtype, itemkey and op to a new PSaveTunShiResult and submits it. On the wire
 * the message is two ints followed by one byte, in field order.
 */
package ares.logic.minigame.zhenyushou;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CSaveTunShiZhenYuShou extends __CSaveTunShiZhenYuShou__ {
	public static final int PROTOCOL_TYPE = 4392757;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new PSaveTunShiResult(roleid, bagtype, itemkey, op).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}	

	
	/**
	 * NOT_SAVE and SAVE name two values for op; the received byte is passed on unchecked, so other
	 * values reach PSaveTunShiResult as they are.
	 */
	public static final int NOT_SAVE = 0;
	public static final int SAVE = 1;
	public int bagtype;
	public int itemkey;
	public byte op;

	public CSaveTunShiZhenYuShou() {

	}
	public CSaveTunShiZhenYuShou(int _bagtype_, int _itemkey_, byte _op_) {
		this.bagtype = _bagtype_;
		this.itemkey = _itemkey_;
		this.op = _op_;
	}

	public final boolean _validator_() {
		boolean _valid_ = true;

		return _valid_;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.bagtype);
		_os_.marshal(this.itemkey);
		_os_.marshal(this.op);

		return _os_;
	}

	/**
	 * The read order is int bagtype, int itemkey, then byte op, matching marshal; swapping any two
	 * would misread the stream.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.bagtype=_os_.unmarshal_int();
		this.itemkey=_os_.unmarshal_int();
		this.op=_os_.unmarshal_byte();

		if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSaveTunShiZhenYuShou) {
			CSaveTunShiZhenYuShou _o_ = (CSaveTunShiZhenYuShou)_o1_;
			if (this.bagtype != _o_.bagtype) return false;
			if (this.itemkey != _o_.itemkey) return false;
			if (this.op != _o_.op) return false;

			return true;
		}
		return false;
	}

	/**
	 * The hash is a plain sum of the fields, so (1,2,0) and (0,3,0) hash alike even though equals
	 * tells them apart.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.bagtype;
		_h_ += this.itemkey;
		_h_ += this.op;

		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.bagtype).append(",");
		_sb_.append(this.itemkey).append(",");
		_sb_.append(this.op).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CSaveTunShiZhenYuShou _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;

		_c_ = this.bagtype - _o_.bagtype;
		if (0 != _c_) return _c_;

		_c_ = this.itemkey - _o_.itemkey;
		if (0 != _c_) return _c_;

		_c_ = this.op - _o_.op;
		if (0 != _c_) return _c_;

		return _c_;
	}
}
