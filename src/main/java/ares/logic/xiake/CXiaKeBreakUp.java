/*
 * Gates a xiake break-up request on the role's level. process reads the required level from the
 * HUOBAN_BREAK_LEVEL setting and compares it with the role's level from Properties. A role below
 * it gets notice 170683 with that level as its argument; otherwise a PXiakeBreakUp is submitted
 * for the xiake key.
 */
package ares.logic.xiake;

import ares.logic.EnumerManager;
import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xtable.Properties;

public class CXiaKeBreakUp extends __CXiaKeBreakUp__ {
	@Override
	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId < 0) {
			return;
		}
		int openLevel = EnumerManager.getIntegerValue("HUOBAN_BREAK_LEVEL");
		// A role exactly at the required level passes; with a setting of 30, level 29 gets the
		// notice and level 30 proceeds.
		if(Properties.selectLevel(roleId) < openLevel) {
			// The required level goes along as the notice's argument list.
			Message.sendMsgNotify(roleId, 170683, Message.getStringList(openLevel));
			return;
		}
		new PXiakeBreakUp(roleId, xiakekey).submit();
	}
	public static final int PROTOCOL_TYPE = 4401136;
	@Override
	public int getType() {
		return 4401136;
	}

	/**
	 * 侠客id
	 */
	public int xiakekey;

	public CXiaKeBreakUp() {
	}

	public CXiaKeBreakUp(int _xiakekey_) {
		xiakekey = _xiakekey_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(xiakekey);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The request body is just the xiake key, as one int.
		xiakekey = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CXiaKeBreakUp) {
			CXiaKeBreakUp _o_ = (CXiaKeBreakUp)_o1_;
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

	public int compareTo(CXiaKeBreakUp _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = xiakekey - _o_.xiakekey;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
