/*
 * Sends a role's changed datas as its id and a map from a byte key to opaque bytes. The map goes
 * on the wire as a compact count followed by key/value pairs, and unmarshal reads it back in that
 * layout. _validator_ always passes. equals compares the maps regardless of their iteration order.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.Map;

/**
 * Datas of a role that changed, for the role and those who see it.
 */
public class SUpdateRoleDatas extends __SUpdateRoleDatas__ {
	public static final int PROTOCOL_TYPE = 4394966;

	public long roleid;
	/**
	 * Values are raw bytes that this class never decodes. The two-argument constructor keeps the
	 * caller's map rather than a copy.
	 */
	public HashMap<Byte, Octets> datas;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SUpdateRoleDatas() {
		datas = new HashMap<Byte, Octets>();
	}

	public SUpdateRoleDatas(long _roleid_, HashMap<Byte, Octets> _datas_) {
		this.roleid = _roleid_;
		this.datas = _datas_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		// The count lets unmarshal stop after the right number of pairs. An empty map writes just
		// a zero count.
		_os_.compact_uint32(datas.size());
		for (Map.Entry<Byte, Octets> _e_ : datas.entrySet()) {
			// The boxed key is unboxed so that exactly one byte goes out per key.
			_os_.marshal(_e_.getKey().byteValue());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		// Pairs go into the map already held. A key repeated in the stream keeps its last value.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			byte _k_ = _os_.unmarshal_byte();
			Octets _v_ = _os_.unmarshal_Octets();
			datas.put(_k_, _v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SUpdateRoleDatas) {
			SUpdateRoleDatas _o_ = (SUpdateRoleDatas) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (!datas.equals(_o_.datas))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the low 32 bits of roleid plus the map's hash.
		_h_ += (int) roleid;
		_h_ += datas.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(datas).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
