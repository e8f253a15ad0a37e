/*
 * Defines a message with no fields. getType identifies it by PROTOCOL_TYPE, and marshal and
 * unmarshal hand the stream back without reading or writing anything.
 */
package ares.logic.xiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A xiake was opened (bought).
 */
public class SOpenXiaKe extends __SOpenXiaKe__ {
	public static final int PROTOCOL_TYPE = 4401037;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SOpenXiaKe() {
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		// _validator_ always returns true, so this check never throws here.
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		// With no fields, any two instances are equal, in line with hashCode giving 0 for all.
		if (_o1_ instanceof SOpenXiaKe) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// The text is always "()".
		_sb_.append(")");
		return _sb_.toString();
	}

}
