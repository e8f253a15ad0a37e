/*
 * Protocol message with type 4400723 that carries a requested ranking type and a list of RankInfo
 * entries; its process handler does nothing. Marshalling writes reqtype, a compact count and each
 * entry, and validates the list on both write and read.
 */
package ares.logic.ranklist;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

//---------------------------------获取当前排行榜数据--------------------------
public class SGetCurRank extends __SGetCurRank__ {

	public static final int PROTOCOL_TYPE = 4400723;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * 请求的排行榜类型
	 */
	public int reqtype;
	/**
	 * 排行榜列表
	 */
	public ArrayList<RankInfo>	rankinfolist;
	
	public SGetCurRank() {
		rankinfolist = new ArrayList<RankInfo>();
	}
	
	/**
	 * Stores the caller's list reference, so later changes to that list show in this message.
	 */
	public SGetCurRank(int _reqtype_,ArrayList<RankInfo>	_rankinfolist_ ) {
		reqtype = _reqtype_;
		rankinfolist = _rankinfolist_;
	}
	
	final public boolean _validator_() {
		for (RankInfo _v_ : rankinfolist) 
			if (!_v_._validator_()) return false;
		return true;
	}
	
	public OctetsStream marshal(OctetsStream os) {
		// Validation runs before any byte is written, so a failing entry throws VerifyError with
		// the stream untouched.
		if (!_validator_()) throw new VerifyError("validator failed");

		os.marshal(reqtype);
		os.compact_uint32(rankinfolist.size());
		for (RankInfo _v_ : rankinfolist) {
			os.marshal(_v_);
		}
		
		return os;
	}
	
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		reqtype = os.unmarshal_int();
		// Entries are appended to the current list, which is not cleared first; unmarshalling
		// twice into one instance doubles the list.
		for (int _size_ = os.uncompact_uint32(); _size_ > 0; --_size_) {
			RankInfo _v_ = new RankInfo();
			_v_.unmarshal(os);
			rankinfolist.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return os;
	}
	
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGetCurRank) {
			SGetCurRank _o_ = (SGetCurRank)_o1_;
			if (reqtype != _o_.reqtype)
				return false;
			if (!rankinfolist.equals(_o_.rankinfolist))
				return false;
			return true;
		}
		return false;
	}
	
	public int hashCode() {
		int _h_ = 0;
		_h_ += reqtype;
		_h_ += rankinfolist.hashCode();
		return _h_;
	}
	
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(reqtype).append(",");
		_sb_.append(rankinfolist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
