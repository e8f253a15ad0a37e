/*
 * Message carrying a requester id, team and PK flags as bytes, and a list of candidate role ids.
 * GShowPKList and GShowQiecuoList build it. Processing it submits a PGetPKList with the flags
 * turned into booleans. On the wire it is roleid, isteam, ispk, then a compact uint32 count
 * followed by one long per id.
 */
package ares.maplogic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class MShowPKList extends __MShowPKList__{
	
	protected void process() {
		// A flag counts as true only when it equals 1. PGetPKList keeps this same list object.
		new PGetPKList(roleid, 1 == isteam, 1 == ispk, pklist).submit();
	}

	public static final int PROTOCOL_TYPE = 4332388;

	public long roleid;
	public byte isteam;
	public byte ispk;
	public ArrayList<Long> pklist;

	@Override
	public int getType() {
		return 4332388;
	}

	public MShowPKList() {
		// The list starts empty because unmarshal and both senders add to it rather than assign
		// it.
		pklist = new ArrayList<Long>();
	}

	public MShowPKList(long _roleid_, byte _isteam_, byte _ispk_, ArrayList<Long> _pklist_) {
		this.roleid = _roleid_;
		this.isteam = _isteam_;
		this.ispk = _ispk_;
		this.pklist = _pklist_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(roleid);
		_os_.marshal(isteam);
		_os_.marshal(ispk);
		_os_.compact_uint32(pklist.size());
		for (Long _v_ : pklist) {
			_os_.marshal(_v_.longValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		isteam = _os_.unmarshal_byte();
		ispk = _os_.unmarshal_byte();
		// Each id is boxed into a Long and appended. A count of 0 leaves the list as it was.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			long _v_ = _os_.unmarshal_long();
			pklist.add(Long.valueOf(_v_));
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof MShowPKList) {
			MShowPKList _o_ = (MShowPKList)_o1_;
			if (roleid != _o_.roleid) return false;
			if (isteam != _o_.isteam) return false;
			if (ispk != _o_.ispk) return false;
			if (!pklist.equals(_o_.pklist)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int)roleid;
		_h_ += (int)isteam;
		_h_ += (int)ispk;
		_h_ += pklist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(isteam).append(",");
		_sb_.append(ispk).append(",");
		_sb_.append(pklist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
