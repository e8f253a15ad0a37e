/*
 * Carries a byte roletype and a list of FriendInfo entries, and writes or reads them on an
 * OctetsStream in this order: the byte, then a count, then each entry. Only the FriendInfo entries
 * are validated, so roletype accepts any byte. A failed check throws VerifyError, before writing
 * in marshal and after reading in unmarshal.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SGetRecentContact extends __SGetRecentContact__ {
	public SGetRecentContact() {
		rolesinfos = new LinkedList<FriendInfo>();
	}

	public SGetRecentContact(byte _roletype_, LinkedList<FriendInfo> _rolesinfos_) {
		this.roletype = _roletype_;
		this.rolesinfos = _rolesinfos_;
	}

	public final boolean _validator_() {
		for (FriendInfo _v_ : rolesinfos)
			if (!_v_._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roletype);
		_os_.compact_uint32(rolesinfos.size());
		for (FriendInfo _v_ : rolesinfos)
			_os_.marshal(_v_);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// roletype must be read before the count because marshal writes it first.
		roletype = _os_.unmarshal_byte();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			FriendInfo _v_ = new FriendInfo();
			_v_.unmarshal(_os_);
			rolesinfos.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SGetRecentContact) {
			SGetRecentContact _o_ = (SGetRecentContact) _o1_;
			if (roletype != _o_.roletype)
				return false;
			if (!rolesinfos.equals(_o_.rolesinfos))
				return false;
			return true;
		} else
			return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// A byte is added as its signed value, so roletype -1 lowers the sum by one.
		_h_ += roletype;
		_h_ += rolesinfos.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roletype).append(",");
		_sb_.append(rolesinfos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process() {
		// protocol handle
	}

	public byte roletype;
	public LinkedList<FriendInfo> rolesinfos;

	public static final int PROTOCOL_TYPE = 4399439;

	public int getType() {
		return 4399439;
	}

}
