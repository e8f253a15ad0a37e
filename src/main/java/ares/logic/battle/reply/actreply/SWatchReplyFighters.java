/*
 * Carries one opaque block of octets with a replay's recorded fighters. marshal writes it and
 * unmarshal reads it back. equals and hashCode go by its content, and toString shows only its
 * size.
 */
package ares.logic.battle.reply.actreply;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

/**
 * The recorded fighters of a replay.
 */
public class SWatchReplyFighters extends __SWatchReplyFighters__ {
	public static final int PROTOCOL_TYPE = 4393716;

	/**
	 * Opaque bytes that this class never looks inside; only their size ever appears in toString.
	 */
	public Octets pdata;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SWatchReplyFighters() {
		// The default constructor starts with an empty Octets, so a default instance can be
		// marshaled, hashed and compared without a null field.
		pdata = new Octets();
	}

	public SWatchReplyFighters(Octets _pdata_) {
		this.pdata = _pdata_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(pdata);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The field is read before the validator runs; the validator always passes here.
		pdata = _os_.unmarshal_Octets();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SWatchReplyFighters) {
			SWatchReplyFighters _o_ = (SWatchReplyFighters) _o1_;
			if (!pdata.equals(_o_.pdata))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += pdata.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the byte count is printed, never the bytes: 12 bytes of pdata give "(B12,)".
		_sb_.append("B").append(pdata.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
