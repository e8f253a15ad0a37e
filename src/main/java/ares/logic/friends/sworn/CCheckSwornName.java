/*
 * Client message carrying a name string, sent as UTF-16LE. On arrival it resolves the sending
 * connection to a role id and, if the id is positive, submits PCheckSwornName with that id and the
 * name. The remaining methods give its wire form and value semantics.
 */
package ares.logic.friends.sworn;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CCheckSwornName extends __CCheckSwornName__ {
	public static final int PROTOCOL_TYPE = 4399864; // 义兄弟名字检查
	public String swornname;
	
	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		// A role id of 0 or below drops the request without any reply.
		if( roleid <= 0 ) return;
		new PCheckSwornName(roleid, swornname).submit();
	}

	@Override
	public int getType() {
		return CCheckSwornName.PROTOCOL_TYPE;
	}

	/**
	 * Starts with an empty name so that equals, hashCode and toString do not meet null on a
	 * message built this way.
	 */
	public CCheckSwornName() {
		swornname = "";
	}

	public CCheckSwornName(String _swornname_) {
		this.swornname = _swornname_;
	}

	/**
	 * Always true, so the VerifyError branches in marshal and unmarshal never fire.
	 */
	public final boolean _validator_() {
		boolean _valid_ = true;
		return _valid_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		// Marshal for UTF-16LE
		_os_.marshal(swornname, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Unmarshal for UTF-16LE
		swornname = _os_.unmarshal_String("UTF-16LE");

		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CCheckSwornName) {
			CCheckSwornName _o_ = (CCheckSwornName) _o1_;
			if (!swornname.equals(_o_.swornname))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += swornname.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints only the name's length behind a T, not the text itself; a four-character name
		// prints (T4,).
		_sb_.append("T").append(swornname.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
