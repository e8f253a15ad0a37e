/*
 * One travel record, single or paired as set by dispatchtype. It holds the two DispatchData sides,
 * the start date, the duration, the chest count, the InforInfo list, a ready time and the ids that
 * have confirmed. It is a nested Marshal value: the protocols that embed it call its _validator_
 * around their own marshal and unmarshal. Its own marshal and unmarshal only move fields, in one
 * fixed order that both must share.
 */
package ares.logic.activity.pettravel;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class TravelData implements Marshal {
	public static final int SINGLE_TRAVEL = 1;
	public static final int DOUBLE_TRAVEL = 2;

	public byte dispatchtype;// 旅行类型，TravelData.SINGLE_TRAVEL, TravelData.DOUBLE_TRAVEL
	/**
	 * The default constructor always creates both sides, even for a single travel, because marshal
	 * writes both without looking at dispatchtype.
	 */
	public DispatchData invitdata;
	public DispatchData inviteddata;
	public long startdate;
	public long traveltime;
	public int chestnum;
	public ArrayList<InforInfo> inforids;
	public long readytime;
	public ArrayList<Integer> readyinforids;//已点击确认人员ID
	public TravelData(){
		invitdata = new DispatchData();
		inviteddata = new DispatchData();
		inforids = new ArrayList<InforInfo>();
		readyinforids = new ArrayList<Integer>();
	}
	public TravelData(byte _dispatchtype_, DispatchData _invitdata_, DispatchData _inviteddata_, long _startdate_,
			long _traveltime_, int _chestnum_, ArrayList<InforInfo> _inforids_, long _readytime_, ArrayList<Integer> _readyinforids_){
		dispatchtype = _dispatchtype_;
		invitdata = _invitdata_;
		inviteddata = _inviteddata_;
		startdate = _startdate_;
		traveltime = _traveltime_;
		chestnum = _chestnum_;
		inforids = _inforids_;
		readytime = _readytime_;
		readyinforids = _readyinforids_;
	}

	/**
	 * The dispatch type, the times and the ready ids are not checked; only the nested objects that
	 * have their own rules are.
	 */
	public final boolean _validator_() {
		if (!invitdata._validator_()) return false;
		if (!inviteddata._validator_()) return false;
		for (InforInfo _v_ : inforids) { if (!_v_._validator_()) return false; }
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(dispatchtype);
		_os_.marshal(invitdata);
		_os_.marshal(inviteddata);
		_os_.marshal(startdate);
		_os_.marshal(traveltime);
		_os_.marshal(chestnum);
		// Each list is a compact count followed by its elements, and readytime sits between the
		// two lists, so reordering fields breaks every peer that reads this layout.
		_os_.compact_uint32(inforids.size());
		for (InforInfo _v_ : inforids) {
			_os_.marshal(_v_);
		}
		_os_.marshal(readytime);
		_os_.compact_uint32(readyinforids.size());
		for (Integer _v_ : readyinforids) {
			_os_.marshal(_v_.intValue());
		}
		return _os_;
	}

	/**
	 * Unmarshal appends to inforids and readyinforids, so it is meant for an instance whose lists
	 * are still empty.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		dispatchtype = _os_.unmarshal_byte();
		invitdata.unmarshal(_os_);
		inviteddata.unmarshal(_os_);
		startdate = _os_.unmarshal_long();
		traveltime = _os_.unmarshal_long();
		chestnum = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			InforInfo _v_ = new InforInfo();
			_v_.unmarshal(_os_);
			inforids.add(_v_);
		}
		readytime = _os_.unmarshal_long();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_ = _os_.unmarshal_int();
			readyinforids.add(_v_);
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof TravelData) {
			TravelData _o_ = (TravelData)_o1_;
			if (dispatchtype != _o_.dispatchtype) return false;
			if (!invitdata.equals(_o_.invitdata)) return false;
			if (!inviteddata.equals(_o_.inviteddata)) return false;
			if (startdate != _o_.startdate) return false;
			if (traveltime != _o_.traveltime) return false;
			if (chestnum != _o_.chestnum) return false;
			if (!inforids.equals(_o_.inforids)) return false;
			if (readytime != _o_.readytime) return false;
			if (!readyinforids.equals(_o_.readyinforids)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += dispatchtype;
		_h_ += invitdata.hashCode();
		_h_ += inviteddata.hashCode();
		// Longs are narrowed to their low 32 bits, so a startdate of 4294967297 adds 1 to the
		// hash; equal records still hash equally because equals compares the full longs.
		_h_ += (int)startdate;
		_h_ += (int)traveltime;
		_h_ += chestnum;
		_h_ += inforids.hashCode();
		_h_ += (int)readytime;
		_h_ += readyinforids.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(dispatchtype).append(",");
		_sb_.append(invitdata).append(",");
		_sb_.append(inviteddata).append(",");
		_sb_.append(startdate).append(",");
		_sb_.append(traveltime).append(",");
		_sb_.append(chestnum).append(",");
		_sb_.append(inforids).append(",");
		_sb_.append(readytime).append(",");
		_sb_.append(readyinforids).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
