/*
 * Carries a list of strings as a protocol message of type 4392024. marshal writes the count as a
 * compact uint32 and then each string in UTF-16LE. unmarshal reads the same layout and appends
 * each string to the list, so it relies on the list the constructor provides. process does nothing
 * here.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

/**
 * Asks the client to confirm a kite change: the kite in use, the new kite and how many old kites come back.
 */
public class SUseKiteItem extends __SUseKiteItem__ {
	public static final int PROTOCOL_TYPE = 4392024;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public ArrayList<String> parameters;

	public SUseKiteItem() {
		// unmarshal adds to this list rather than replacing it, so the no-argument constructor
		// must create it first.
		parameters = new ArrayList<String>();
	}

	public SUseKiteItem(ArrayList<String> _parameters_) {
		parameters = _parameters_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The count goes first so the reader knows how many strings follow; each string is encoded
		// as UTF-16LE.
		_os_.compact_uint32(parameters.size());
		for (String _v_ : parameters)
			_os_.marshal(_v_, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Counts down from the decoded count and appends each string; a count of 0 leaves the list
		// as it was. Reading into a message that already holds entries keeps the old entries in
		// front.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			String _v_ = _os_.unmarshal_String("UTF-16LE");
			parameters.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SUseKiteItem) {
			SUseKiteItem _o_ = (SUseKiteItem)_o1_;
			if (!parameters.equals(_o_.parameters)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += parameters.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Uses the list's own formatting, so two parameters print as ([a, b],).
		_sb_.append(parameters).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
