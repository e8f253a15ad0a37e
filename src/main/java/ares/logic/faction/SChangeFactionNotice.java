/*
 * Protocol message of type 4400023 carrying a new faction notice string; process does nothing
 * here. The string is encoded and decoded as UTF-16LE, and equality and hashing compare the text
 * itself.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

//修改帮会公告
public class SChangeFactionNotice extends __SChangeFactionNotice__ {
	public static final int PROTOCOL_TYPE = 4400023;

	public String newnotice;

	@Override
	protected void process() {
		
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Starts with an empty notice so that equals, hashCode and toString have a non-null string to
	 * work on.
	 */
	public SChangeFactionNotice() {
		newnotice = "";
	}

	public SChangeFactionNotice(
			String _newnotice_) {
		this.newnotice = _newnotice_;
	}

	public final boolean _validator_() {
		boolean _v_ = true;
		return _v_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(newnotice, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		newnotice = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SChangeFactionNotice) {
			SChangeFactionNotice _o_ = (SChangeFactionNotice) _o1_;
			if (!newnotice.equals(_o_.newnotice))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += newnotice.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints only the notice length after a T marker, e.g. a 12-character notice prints
		// (T12,).
		_sb_.append("T").append(newnotice.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
