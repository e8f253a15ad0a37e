/*
 * Represents one entry a role holds on a ranking: its ranking type, position, display value as
 * text and a time-limit flag, marshalled as int, int, UTF-16LE string, int.
 */
package ares.logic.ranklist;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class RankInfo implements Marshal{

	
	/**
	 * The value starts empty rather than null because equals, hashCode and toString call methods
	 * on it.
	 */
	public RankInfo(){
		value = "";
	}
	public RankInfo(int _ranktype_,int _rank_,String _value_,int _isacttime_){
		ranktype = _ranktype_;
		rank = _rank_;
		value = _value_;
		isacttime = _isacttime_;
	}
	/**
	 * 排行榜类型(RankType类中)
	 */
	public int ranktype;
	/**
	 * 排名
	 */
	public int rank;
	/**
	 * 排名数值
	 */
	public String value;
	/**
	 * 是否有排名时限
	 */
	public int isacttime;
	
	final public boolean _validator_() {
		return true;
	}
	public OctetsStream marshal(OctetsStream os){
		os.marshal(ranktype);
		os.marshal(rank);
		os.marshal(value,"UTF-16LE");
		os.marshal(isacttime);
		return os;
	}
	/**
	 * Field order and the UTF-16LE charset must stay in step with marshal, or every later field
	 * read from the stream shifts.
	 */
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException{
		ranktype = os.unmarshal_int();
		rank = os.unmarshal_int();
		value = os.unmarshal_String("UTF-16LE");
		isacttime = os.unmarshal_int();
		return os;
	}
	public boolean equals(Object _o1_){
		if (_o1_ == this) return true;
		if (_o1_ instanceof RankInfo) {
			RankInfo _o_ = (RankInfo)_o1_;
			if (ranktype != _o_.ranktype) return false;
			if (rank != _o_.rank) return false;
			if (!value.equals(_o_.value)) return false;
			if (isacttime != _o_.isacttime) return false;
			return true;
		}
		return false;
	}
	public int hashCode(){
		int _h_ = 0;
		_h_ += ranktype;
		_h_ += rank;
		_h_ += value.hashCode();
		_h_ += isacttime;
		return _h_;
	}
	public String toString(){
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(ranktype).append(",");
		_sb_.append(rank).append(",");
		// Only the value's length is printed, as T plus the count, e.g. T4 for "1234".
		_sb_.append("T").append(value.length()).append(",");
		_sb_.append(isacttime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
