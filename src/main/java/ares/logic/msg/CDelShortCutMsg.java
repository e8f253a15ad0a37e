/*
 * Client request to delete a shortcut phrase by position: the handler finds the sender's online
 * role and submits a PDelShortCut procedure. The position travels as a single int.
 */
package ares.logic.msg;

import ares.logic.msg.shortcut.PDelShortCut;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * 客户端删除短语
 */
public class CDelShortCutMsg extends __CDelShortCutMsg__ {
	public static final int PROTOCOL_TYPE = 4393209;
	/**
	 * Position as sent by the client; process subtracts one before using it.
	 */
	public int delindex;

	@Override
	protected void process() {
		// Requests from connections with no online role (id 0 or less) are ignored.
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		// The client counts from 1 and the procedure counts from 0, so delindex 3 removes entry 2.
		new PDelShortCut(roleid, delindex-1).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CDelShortCutMsg() {
	}

	public CDelShortCutMsg(int _delindex_) {
		this.delindex = _delindex_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(delindex);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		delindex = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CDelShortCutMsg) {
			CDelShortCutMsg _o_ = (CDelShortCutMsg) _o1_;
			if (delindex != _o_.delindex) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += delindex;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(delindex).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by delindex through subtraction, so 2 compared with 5 gives -3.
	 */
	public int compareTo(CDelShortCutMsg _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = delindex - _o_.delindex;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
