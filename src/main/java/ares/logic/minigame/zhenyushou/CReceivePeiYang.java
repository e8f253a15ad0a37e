/*
 * Receives one slot position from the client. For the role bound to the sending connection, it
 * submits an xdb Procedure whose result is ZhenYuShouRole.receivePeiYang for that position. The
 * position is sent as a single int, and no reply is produced here.
 */
package ares.logic.minigame.zhenyushou;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CReceivePeiYang extends __CReceivePeiYang__ {
	public static final int PROTOCOL_TYPE = 4392759;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// pos is read from the enclosing message when the procedure runs, not when it is
				// created; false is passed to getZhenYuShouRole, the same as in the other mutating
				// handlers.
				return ZhenYuShouRole.getZhenYuShouRole(roleid, false).receivePeiYang(pos);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}	

	
	public int pos;

	public CReceivePeiYang() {

	}
	public CReceivePeiYang(int _pos_) {this.pos = _pos_;}

	public final boolean _validator_() {
		boolean _valid_ = true;

		return _valid_;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.pos);

		return _os_;
	}

	/**
	 * The single int read must mirror marshal; the validator always passes, so a short stream
	 * fails only inside unmarshal_int.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.pos=_os_.unmarshal_int();

		if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReceivePeiYang) {
			CReceivePeiYang _o_ = (CReceivePeiYang)_o1_;
			if (this.pos != _o_.pos) return false;

			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.pos;

		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.pos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReceivePeiYang _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;

		_c_ = this.pos - _o_.pos;
		if (0 != _c_) return _c_;

		return _c_;
	}
}
