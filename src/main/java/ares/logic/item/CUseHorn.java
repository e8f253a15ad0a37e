/*
 * A client request carrying a text and a bag key. process resolves the role and submits PUseHorn
 * with both. On the wire the text goes as a UTF-16LE string, followed by the key as an int.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Sends a horn message using the horn item at itemkey.
 */
public class CUseHorn extends __CUseHorn__ {
	public static final int PROTOCOL_TYPE = 4392030;

	public String content;
	public int itemkey;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		new PUseHorn(roleid, content, itemkey).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CUseHorn() {
		// Starts content at "" because equals, hashCode and toString call methods on it; for the
		// same reason, the two-argument constructor needs a non-null content.
		content = "";
	}

	public CUseHorn(String _content_, int _itemkey_) {
		this.content = _content_;
		this.itemkey = _itemkey_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(content, "UTF-16LE");
		_os_.marshal(itemkey);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The charset must match the one marshal used, or the text reads back wrong.
		content = _os_.unmarshal_String("UTF-16LE");
		itemkey = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof CUseHorn) {
			CUseHorn _o_ = (CUseHorn) _o1_;
			if (!content.equals(_o_.content)) {
				return false;
			}
			if (itemkey != _o_.itemkey) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += content.hashCode();
		_h_ += itemkey;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the text length is printed, never the text: e.g. content "hello" with itemkey 7
		// gives "(T5,7,)".
		_sb_.append("T").append(content.length()).append(",");
		_sb_.append(itemkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
