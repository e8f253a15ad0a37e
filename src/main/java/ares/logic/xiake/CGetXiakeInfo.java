/*
 * Asks for the details of one xiake by key. process resolves the role, loads its XiaKeColumn
 * inside an xdb Procedure and, if getXiakeInfo finds an entry, builds an SXiakeInfo reply from it.
 * The reply only goes out through psendWhileCommit, which ties it to the procedure's commit.
 */
package ares.logic.xiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CGetXiakeInfo extends __CGetXiakeInfo__ {
	@Override
	protected void process() {
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) {
			return;
		}
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				XiaKeColumn column = XiaKeColumn.getXiaKeColumn(roleId, true);
				XiaKeInfo info = column.getXiakeInfo(xiakekey);
				// An unknown key yields no reply at all, and the procedure still returns true.
				if (null != info) {
					SXiakeInfo msg = new SXiakeInfo(info); 
					Procedure.psendWhileCommit(roleId, msg);
				}
				return true;
			}
		}.submit();
	}
	public static final int PROTOCOL_TYPE = 4401078;
	@Override
	public int getType() {
		return 4401078;
	}

	/**
	 * int 侠客的id。
	 */
	public int xiakekey;

	public CGetXiakeInfo() {
	}

	public CGetXiakeInfo(int _xiakekey_) {
		xiakekey = _xiakekey_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		// The wire form is a single int, matching the read in unmarshal.
		_os_.marshal(xiakekey);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		xiakekey = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CGetXiakeInfo) {
			CGetXiakeInfo _o_ = (CGetXiakeInfo)_o1_;
			if (xiakekey != _o_.xiakekey) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += xiakekey;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(xiakekey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CGetXiakeInfo _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by key alone; for keys 7 and 3 the result is 4, which places 7 after 3.
		_c_ = xiakekey - _o_.xiakekey;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
