/*
 * Message carrying a begin phase (NUL, PVE, PVP_FIRST or PVP_SECOND) and a list of npc keys. On
 * the wire it writes the int status, then a compact uint32 count, then each key as a long.
 * unmarshal reads the fields back in the same order. Both directions call a validator that always
 * passes, and process does nothing.
 */
package ares.logic.activity.magician;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SBeginStatus extends __SBeginStatus__ {

	/**
	 * PROTOCOL_TYPE and the value getType returns must stay equal.
	 */
	public static final int PROTOCOL_TYPE = 4402443;

	public static final int NUL = 0;
	public static final int PVE = 1;
	public static final int PVP_FIRST = 2;
	public static final int PVP_SECOND = 3;

	public int status;
	public LinkedList<Long> npckeys;

	protected void process() {
	}

	@Override
	public int getType() {
		return 4402443;
	}

	public SBeginStatus() {
		// The list is allocated here because unmarshal appends into it rather than replacing it.
		this.npckeys = new LinkedList<Long>();
	}

	public SBeginStatus(int _status_, LinkedList<Long> _npckeys_) {
		this.status = _status_;
		// The caller's list is stored as given.
		this.npckeys = _npckeys_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.status);
		_os_.compact_uint32(this.npckeys.size());
		for (Long _v_ : this.npckeys)
			_os_.marshal(_v_.longValue());
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.status = _os_.unmarshal_int();
		// Keys are appended, so unmarshalling twice into one instance accumulates both lists; a
		// count of 2 reads exactly two longs.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			long _v_ = _os_.unmarshal_long();
			this.npckeys.add(Long.valueOf(_v_));
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if ((_o1_ instanceof SBeginStatus)) {
			SBeginStatus _o_ = (SBeginStatus) _o1_;
			if (this.status != _o_.status)
				return false;
			if (!this.npckeys.equals(_o_.npckeys))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash is the int sum of status and the list hash, so overflow wraps silently.
		_h_ += this.status;
		_h_ += this.npckeys.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.status).append(",");
		// toString leaves a trailing comma, for example "(1,[5, 7],)".
		_sb_.append(this.npckeys).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
