/*
 * Server message that pairs two players for a travel: one MatchData for the inviting side, one for
 * the invited side, then a list of pet keys. Both MatchData objects are written and read before
 * the key list, which goes out as a compact count and then one int per key.
 */
package ares.logic.activity.pettravel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class STravelMatch extends __STravelMatch__ {
	public static final int PROTOCOL_TYPE = 4402369;

	public MatchData invitinfo;
	public MatchData invitedinfo;
	public ArrayList<Integer> petkeys;

	protected void process() {
	}

	public int getType() {
		return 4402369;
	}

	public STravelMatch(){
		invitinfo = new MatchData();
		invitedinfo = new MatchData();
		petkeys = new ArrayList<Integer>();
	}
	public STravelMatch(MatchData _invitinfo_, MatchData _invitedinfo_,
			ArrayList<Integer> _petkeys_){
		invitinfo = _invitinfo_;
		invitedinfo = _invitedinfo_;
		petkeys = _petkeys_;
	}

	/**
	 * Only the two MatchData objects are checked; the pet keys are bare ints with no rule applied.
	 */
	public final boolean _validator_() {
		if (!invitinfo._validator_()) return false;
		if (!invitedinfo._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(invitinfo);
		_os_.marshal(invitedinfo);
		_os_.compact_uint32(petkeys.size());
		// Each boxed key is unboxed to an int before writing, which matches unmarshal_int on the
		// read side.
		for (Integer _v_ : petkeys) {
			_os_.marshal(_v_.intValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		invitinfo.unmarshal(_os_);
		invitedinfo.unmarshal(_os_);
		// Read keys are appended to petkeys, so unmarshal needs the empty list from the
		// no-argument constructor to return only what was sent.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_ = _os_.unmarshal_int();
			petkeys.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof STravelMatch) {
			STravelMatch _o_ = (STravelMatch)_o1_;
			if (!invitinfo.equals(_o_.invitinfo)) return false;
			if (!invitedinfo.equals(_o_.invitedinfo)) return false;
			if (!petkeys.equals(_o_.petkeys)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += invitinfo.hashCode();
		_h_ += invitedinfo.hashCode();
		_h_ += petkeys.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(invitinfo).append(",");
		_sb_.append(invitedinfo).append(",");
		_sb_.append(petkeys).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
