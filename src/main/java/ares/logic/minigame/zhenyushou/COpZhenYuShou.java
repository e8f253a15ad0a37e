/*
 * Client command carrying an op byte, a slot position and an item key. After resolving the
 * sender's role id, process forwards all three to a new POpZhenYuShou and submits it. The message
 * is encoded as one byte followed by two ints. canCross is overridden to return true.
 */
package ares.logic.minigame.zhenyushou;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class COpZhenYuShou extends __COpZhenYuShou__ {
	public static final int PROTOCOL_TYPE = 4392751;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		// The argument order here is pos, itemkey, op, unlike the field and wire order of op, pos,
		// itemkey, so this call must follow the POpZhenYuShou constructor and not the field
		// layout.
		new POpZhenYuShou(roleid, pos, itemkey, op).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}	

	
	public boolean canCross(){
		return true;
	}
	
	/**
	 * UP and DOWN name two values for op, but nothing in this class checks that op holds one of
	 * them, so any received byte is forwarded.
	 */
	public static final int UP = 0;
	public static final int DOWN = 1;
	public byte op;
	public int pos;
	public int itemkey;
	public COpZhenYuShou() {

	}
	public COpZhenYuShou(byte _op_, int _pos_, int _itemkey_) {
		this.op = _op_;
		this.pos = _pos_;
		this.itemkey = _itemkey_;
	}

	public final boolean _validator_() {
		boolean _valid_ = true;

		return _valid_;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.op);
		_os_.marshal(this.pos);
		_os_.marshal(this.itemkey);

		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The read order (byte, int, int) must match marshal exactly, or pos and itemkey would
		// take each other's bytes.
		this.op=_os_.unmarshal_byte();
		this.pos=_os_.unmarshal_int();
		this.itemkey=_os_.unmarshal_int();

		if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof COpZhenYuShou) {
			COpZhenYuShou _o_ = (COpZhenYuShou)_o1_;
			if (this.op != _o_.op) return false;
			if (this.pos != _o_.pos) return false;
			if (this.itemkey != _o_.itemkey) return false;

			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.op;
		_h_ += this.pos;
		_h_ += this.itemkey;

		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.op).append(",");
		_sb_.append(this.pos).append(",");
		_sb_.append(this.itemkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(COpZhenYuShou _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;

		// op is a byte, so its difference lies within -255..255 before the int fields are
		// compared.
		_c_ = this.op - _o_.op;
		if (0 != _c_) return _c_;

		_c_ = this.pos - _o_.pos;
		if (0 != _c_) return _c_;

		_c_ = this.itemkey - _o_.itemkey;
		if (0 != _c_) return _c_;

		return _c_;
	}
}
