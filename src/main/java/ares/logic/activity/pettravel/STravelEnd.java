/*
 * Server message that ends a travel for one pet key and carries the list of chests it produced. On
 * the wire it is the int pet key, then a compact count, then each ChestInfo in list order.
 * Unmarshal reads the same order and appends to chestids, so it expects the empty list built by
 * the no-argument constructor.
 */
package ares.logic.activity.pettravel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

/*
 * 挂宠旅行相关服务端协议：挂宠旅行活动结束
 */

public class STravelEnd extends __STravelEnd__ {
	public static final int PROTOCOL_TYPE = 4402386;

	public int petkey;
	public ArrayList<ChestInfo> chestids;

	protected void process() {
	}

	public int getType() {
		return 4402386;
	}

	public STravelEnd(){
		chestids = new ArrayList<ChestInfo>();
	}
	
	public STravelEnd(int _petkey_, ArrayList<ChestInfo> _chestids_){
		petkey = _petkey_;
		chestids = _chestids_;
	}

	public final boolean _validator_() {
		// Only the chests are checked: the pet key has no range rule here, and an empty list
		// passes.
		for (ChestInfo _v_ : chestids) { if (!_v_._validator_()) return false; }
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(petkey);
		_os_.compact_uint32(chestids.size());
		for (ChestInfo _v_ : chestids) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		petkey = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			ChestInfo _v_ = new ChestInfo();
			_v_.unmarshal(_os_);
			chestids.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof STravelEnd) {
			STravelEnd _o_ = (STravelEnd)_o1_;
			if (petkey != _o_.petkey) return false;
			if (!chestids.equals(_o_.chestids)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Sums the key and the list hash, so hashing agrees with equals, which compares the same
		// two fields.
		_h_ += petkey;
		_h_ += chestids.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petkey).append(",");
		_sb_.append(chestids).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
