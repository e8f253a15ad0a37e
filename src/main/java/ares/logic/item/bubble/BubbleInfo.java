/*
 * Value record pairing a bubble id with its expiry time in milliseconds, sent to the client inside
 * SBubbleInfo. marshal and unmarshal handle the int id and then the long time in that fixed order,
 * so both ends must keep that order. Equality, hashing and ordering use both fields, and ordering
 * compares the id first.
 */
package ares.logic.item.bubble;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class BubbleInfo implements Marshal , Comparable<BubbleInfo>{
	/*
	* int32 bubbleid 气泡ID
	* int64 deadlinetime 过期时间
	*/
	public int bubbleid;
	/**
	 * Absolute expiry in the same milliseconds as WorldTime, or -1 for a bubble that never
	 * expires, as BubbleRole writes it.
	 */
	public long deadlinetime;
	public BubbleInfo(){
	}
	public BubbleInfo(int _bubbleid_,long _deadlinetime_){
		this.bubbleid=_bubbleid_;
		this.deadlinetime=_deadlinetime_;
	}
	public final boolean _validator_(){
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_){
		_os_.marshal(bubbleid);
		_os_.marshal(deadlinetime);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException{
		bubbleid=_os_.unmarshal_int();
		deadlinetime=_os_.unmarshal_long();
		return _os_;
	}
	public boolean equals(Object _o1_){
		if (_o1_ == this) return true;
		if (_o1_ instanceof BubbleInfo) {
			BubbleInfo _o_ = (BubbleInfo)_o1_;
			if (bubbleid != _o_.bubbleid) return false;
			if (deadlinetime != _o_.deadlinetime) return false;
			return true;
		}
		return false;
	}
	public int hashCode(){
		int _h_=0;
		_h_ += bubbleid;
		_h_ += deadlinetime;
		return _h_;
	}
	public String toString(){
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(bubbleid).append(",");
		_sb_.append(deadlinetime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	public int compareTo(BubbleInfo _o_){
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = bubbleid - _o_.bubbleid;
		if (0 != _c_) return _c_;
		// Long.signum turns the long difference into -1, 0 or 1 so it fits the int result.
		_c_ = Long.signum(deadlinetime - _o_.deadlinetime);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
