/*
 * Server reply with a player's travel state: pet entries, an opened-box counter, travel records,
 * chests and a fortune id. Marshal and unmarshal walk the fields in one fixed order, and each list
 * is a compact count followed by its elements, so both methods and any reader must keep that
 * order. Validation covers only the three lists and runs before writing and after reading.
 */
package ares.logic.activity.pettravel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

/*
 * 挂宠旅行相关服务端协议：挂宠旅行信息返回
 */

public class STravelInfoReturn extends __STravelInfoReturn__ {
	public static final int PROTOCOL_TYPE = 4402354;

	public ArrayList<TravelPetInfo> petkeys;
	public int openedbox;
	public ArrayList<TravelData> traveldata;
	public ArrayList<ChestInfo> chestids;
	public int fortuneid;

	protected void process() {
	}

	public int getType() {
		return 4402354;
	}

	/**
	 * Lists start empty so that unmarshal, which only appends, yields exactly the elements it
	 * read.
	 */
	public STravelInfoReturn(){
		petkeys = new ArrayList<TravelPetInfo>();
		traveldata = new ArrayList<TravelData>();
		chestids = new ArrayList<ChestInfo>();
	}
	
	public STravelInfoReturn(ArrayList<TravelPetInfo> _petkeys_, int _openedbox_,
			ArrayList<TravelData> _traveldata_, ArrayList<ChestInfo> _chestids_, int _fortuneid_){
		petkeys = _petkeys_;
		openedbox = _openedbox_;
		traveldata = _traveldata_;
		chestids = _chestids_;
		fortuneid = _fortuneid_;
	}

	public final boolean _validator_() {
		for (TravelPetInfo _v_ : petkeys) { if (!_v_._validator_()) return false; }
		for (TravelData _v_ : traveldata) { if (!_v_._validator_()) return false; }
		for (ChestInfo _v_ : chestids) { if (!_v_._validator_()) return false; }
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		// Each count is written just before its elements so the reader knows how many to take; for
		// example, two pets give a count of 2 followed by two TravelPetInfo entries of a byte plus
		// an int each.
		_os_.compact_uint32(petkeys.size());
		for (TravelPetInfo _v_ : petkeys) {
			_os_.marshal(_v_);
		}
		_os_.marshal(openedbox);
		_os_.compact_uint32(traveldata.size());
		for (TravelData _v_ : traveldata) {
			_os_.marshal(_v_);
		}
		_os_.compact_uint32(chestids.size());
		for (ChestInfo _v_ : chestids) {
			_os_.marshal(_v_);
		}
		_os_.marshal(fortuneid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The loop counts down from the value read, so a count of zero reads no elements and
		// leaves the list untouched.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			TravelPetInfo _v_ = new TravelPetInfo();
			_v_.unmarshal(_os_);
			petkeys.add(_v_);
		}
		openedbox = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			TravelData _v_ = new TravelData();
			_v_.unmarshal(_os_);
			traveldata.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			ChestInfo _v_ = new ChestInfo();
			_v_.unmarshal(_os_);
			chestids.add(_v_);
		}
		fortuneid = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof STravelInfoReturn) {
			STravelInfoReturn _o_ = (STravelInfoReturn)_o1_;
			if (!petkeys.equals(_o_.petkeys)) return false;
			if (openedbox != _o_.openedbox) return false;
			if (!traveldata.equals(_o_.traveldata)) return false;
			if (!chestids.equals(_o_.chestids)) return false;
			if (fortuneid != _o_.fortuneid) return false;
			return true;
		}
		return false;
	}

	/**
	 * Plain sum of field hashes, so swapping openedbox and fortuneid gives the same hash; this is
	 * allowed because equals still tells the two apart.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += petkeys.hashCode();
		_h_ += openedbox;
		_h_ += traveldata.hashCode();
		_h_ += chestids.hashCode();
		_h_ += fortuneid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petkeys).append(",");
		_sb_.append(openedbox).append(",");
		_sb_.append(traveldata).append(",");
		_sb_.append(chestids).append(",");
		_sb_.append(fortuneid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
