/*
 * Server message telling how many roles follow one wares: the wares key and a follower count. The
 * key goes over the OctetsStream as a UTF-16LE string and the count as an int, in the same order
 * for marshal and unmarshal. equals and hashCode use both fields, and getType returns
 * PROTOCOL_TYPE.
 */
package ares.logic.shop.stallshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The number of roles following a wares, broadcast when it changes.
 */
public class SFreshAttentWares extends __SFreshAttentWares__ {
	public static final int PROTOCOL_TYPE = 4398137;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public String wareskey;
	public int attentnum;

	public SFreshAttentWares() {
		wareskey = "";
	}

	public SFreshAttentWares(String _wareskey_, int _attentnum_) {
		wareskey = _wareskey_;
		attentnum = _attentnum_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(wareskey, "UTF-16LE");
		_os_.marshal(attentnum);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The read order must mirror marshal, key first and then count; the validator runs only
		// after both are read.
		wareskey = _os_.unmarshal_String("UTF-16LE");
		attentnum = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFreshAttentWares) {
			SFreshAttentWares _o_ = (SFreshAttentWares)_o1_;
			if (!wareskey.equals(_o_.wareskey)) return false;
			if (attentnum != _o_.attentnum) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Key hash plus count, so the same key with counts 4 and 5 hashes one apart.
		_h_ += wareskey.hashCode();
		_h_ += attentnum;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints the key's length after a T rather than the key itself: a two-character key with
		// count 4 prints (T2,4,).
		_sb_.append("T").append(wareskey.length()).append(",");
		_sb_.append(attentnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
