/*
 * Carries a byte roletype and a map from a long key to OnLineInfo, serialized as the byte, an
 * entry count, then key/value pairs. marshal validates every OnLineInfo before writing. unmarshal
 * validates only after the whole map is read, so a failing message has consumed its bytes before
 * VerifyError is thrown.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SGetRoleStatus extends __SGetRoleStatus__ {
	public SGetRoleStatus() {
		rolestatus = new HashMap<Long, OnLineInfo>();
	}

	public SGetRoleStatus(byte _roletype_, HashMap<Long, OnLineInfo> _rolestatus_) {
		this.roletype = _roletype_;
		this.rolestatus = _rolestatus_;
	}

	public final boolean _validator_() {
		for (Map.Entry<Long, OnLineInfo> _e_ : rolestatus.entrySet()) {
			if (!_e_.getValue()._validator_())
				return false;
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roletype);
		_os_.compact_uint32(rolestatus.size());
		// Keys are unboxed with longValue and written as plain longs. Entry order follows HashMap
		// iteration.
		for (Map.Entry<Long, OnLineInfo> _e_ : rolestatus.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roletype = _os_.unmarshal_byte();
		// Duplicate keys in the stream collapse through put, which keeps the last value. New
		// entries are added to whatever the map already holds.
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			long _k_;
			_k_ = _os_.unmarshal_long();
			OnLineInfo _v_ = new OnLineInfo();
			_v_.unmarshal(_os_);
			rolestatus.put(_k_, _v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SGetRoleStatus) {
			SGetRoleStatus _o_ = (SGetRoleStatus) _o1_;
			if (roletype != _o_.roletype)
				return false;
			if (!rolestatus.equals(_o_.rolestatus))
				return false;
			return true;
		} else
			return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// A byte is added as its signed value, and the map's hashCode does not depend on entry
		// order.
		_h_ += roletype;
		_h_ += rolestatus.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roletype).append(",");
		_sb_.append(rolestatus).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process() {
		// protocol handle
	}

	public byte roletype;
	public HashMap<Long, OnLineInfo> rolestatus;

	public static final int PROTOCOL_TYPE = 4399437;

	public int getType() {
		return 4399437;
	}

}
