/*
 * Carries a client request naming two item keys. Once the sending connection maps to a logged-in
 * role, process hands the role id and both keys to a PCompositeChenShuiShou procedure and submits
 * it. The wire form is two ints, itemkey1 then itemkey2, and marshal and unmarshal must keep that
 * order.
 */
package ares.logic.minigame.zhenyushou;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CCompositeChenShuiShou extends __CCompositeChenShuiShou__ {
	public static final int PROTOCOL_TYPE = 4392763;

	@Override
	protected void process() {
		// A non-positive id means no role is bound to this connection, so the request is dropped
		// with no reply.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new PCompositeChenShuiShou(roleid, itemkey1, itemkey2).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}	

	
	public int itemkey1;
	public int itemkey2;
	public CCompositeChenShuiShou() {

	}
	public CCompositeChenShuiShou(int _itemkey1_, int _itemkey2_) {
		this.itemkey1 = _itemkey1_;
		this.itemkey2 = _itemkey2_;
	}

	public final boolean _validator_() {
		boolean _valid_ = true;

		return _valid_;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		// _validator_ always returns true for this message, so the check runs on both encode and
		// decode but cannot fail with the current fields.
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.itemkey1);
		_os_.marshal(this.itemkey2);

		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.itemkey1=_os_.unmarshal_int();
		this.itemkey2=_os_.unmarshal_int();

		if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CCompositeChenShuiShou) {
			CCompositeChenShuiShou _o_ = (CCompositeChenShuiShou)_o1_;
			if (this.itemkey1 != _o_.itemkey1) return false;
			if (this.itemkey2 != _o_.itemkey2) return false;

			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.itemkey1;
		_h_ += this.itemkey2;

		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.itemkey1).append(",");
		_sb_.append(this.itemkey2).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by itemkey1, then itemkey2, and returns the raw int difference rather than -1, 0 or
	 * 1; for example, keys (5,2) against (3,9) give 2.
	 */
	public int compareTo(CCompositeChenShuiShou _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;

		_c_ = this.itemkey1 - _o_.itemkey1;
		if (0 != _c_) return _c_;

		_c_ = this.itemkey2 - _o_.itemkey2;
		if (0 != _c_) return _c_;

		return _c_;
	}
}
