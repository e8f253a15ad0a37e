/*
 * Holds a map from a long key to PrivateFriendInfo and serializes it to an OctetsStream as an
 * entry count followed by key/value pairs. Both directions check each value's _validator_ and
 * throw VerifyError if any check fails. marshal checks before writing, and unmarshal checks after
 * reading the whole map.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SGetPrivateFriendInfo extends __SGetPrivateFriendInfo__ {
	public SGetPrivateFriendInfo() {
		friendstatusmap = new HashMap<Long, PrivateFriendInfo>();
	}

	public SGetPrivateFriendInfo(HashMap<Long, PrivateFriendInfo> _friendstatusmap_) {
		this.friendstatusmap = _friendstatusmap_;
	}

	public final boolean _validator_() {
		for (Map.Entry<Long, PrivateFriendInfo> _e_ : friendstatusmap.entrySet()) {
			if (!_e_.getValue()._validator_())
				return false;
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(friendstatusmap.size());
		// Entries go out in HashMap iteration order, which is not fixed, so two equal maps may
		// produce different byte sequences. unmarshal does not depend on that order.
		for (Map.Entry<Long, PrivateFriendInfo> _e_ : friendstatusmap.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			long _k_;
			_k_ = _os_.unmarshal_long();
			PrivateFriendInfo _v_ = new PrivateFriendInfo();
			_v_.unmarshal(_os_);
			// If the stream repeats a key, put keeps the later value, and the map ends with fewer
			// entries than the count read.
			friendstatusmap.put(_k_, _v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SGetPrivateFriendInfo) {
			SGetPrivateFriendInfo _o_ = (SGetPrivateFriendInfo) _o1_;
			// Map equality ignores entry order, which matches the unordered wire layout.
			if (!friendstatusmap.equals(_o_.friendstatusmap))
				return false;
			return true;
		} else
			return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += friendstatusmap.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(friendstatusmap).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process() {
		// protocol handle
	}

	public HashMap<Long, PrivateFriendInfo> friendstatusmap;

	public static final int PROTOCOL_TYPE = 4399432;

	public int getType() {
		return 4399432;
	}

}
