/*
 * Server message naming a role and the data keys removed from it, written as the role id, a
 * compact count and one byte per key. Process does nothing here. Unmarshal appends keys to the
 * existing list in stream order, so both duplicates and order survive.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * Keys of datas a role no longer has.
 */
public class SRemoveRoleDatas extends __SRemoveRoleDatas__ {
	public static final int PROTOCOL_TYPE = 4394967;

	public long roleid;
	public LinkedList<Byte> keys;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SRemoveRoleDatas() {
		keys = new LinkedList<Byte>();
	}

	public SRemoveRoleDatas(long _roleid_, LinkedList<Byte> _keys_) {
		this.roleid = _roleid_;
		this.keys = _keys_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.compact_uint32(keys.size());
		for (Byte _v_ : keys) {
			// byteValue unboxes each key, so a null entry in the list throws here.
			_os_.marshal(_v_.byteValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			byte _v_ = _os_.unmarshal_byte();
			// Each byte is autoboxed into the list. Keys are signed bytes, so a key read as 0x80
			// comes back as -128.
			keys.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SRemoveRoleDatas) {
			SRemoveRoleDatas _o_ = (SRemoveRoleDatas) _o1_;
			if (roleid != _o_.roleid)
				return false;
			// List equality depends on order, so keys [1,2] and [2,1] make different messages.
			if (!keys.equals(_o_.keys))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) roleid;
		_h_ += keys.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(keys).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
