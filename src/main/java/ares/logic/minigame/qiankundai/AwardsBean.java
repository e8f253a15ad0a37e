/*
 * Marshalable pair of a per-day return amount and its claim state (0 not open, 1 claimable, 2
 * claimed), matching QiankundaiManager's state constants. QiankundaiRole fills one bean per reward
 * day for the info message. The wire layout is the int followed by the byte, and equality, hashing
 * and ordering all use both fields.
 */
package ares.logic.minigame.qiankundai;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class AwardsBean implements Marshal , Comparable<AwardsBean> {
	/**
	返回钱
	*/
	public int returnnum;
	/**
	状态 0-未开放,1-可领取,2-已领取
	*/
	public byte state;
	public AwardsBean(){}
	public AwardsBean(int _returnnum_,byte _state_){
		this.returnnum = _returnnum_;
		this.state = _state_;
	}
	public final boolean _validator_() {
		return true;
	}
	/**
	 * The field order here must match unmarshal, which reads the int first and then the byte.
	 */
	public OctetsStream marshal(OctetsStream _os_){
		_os_.marshal(returnnum);
		_os_.marshal(state);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		returnnum=_os_.unmarshal_int();
		state=_os_.unmarshal_byte();
		return _os_;
	}
	public boolean equals(Object _o1_){
		if (_o1_ == this) return true;
		if (_o1_ instanceof AwardsBean) {
			AwardsBean _o_ = (AwardsBean)_o1_;
			if (returnnum!=_o_.returnnum) return false;
			if (state!=_o_.state) return false;
			return true;
		}
		return false;
	}
	/**
	 * The hash is the plain sum of the two fields, so (100,1) and (101,0) share hash 101, while
	 * equal beans always hash alike.
	 */
	public int hashCode() {
		int _h_=0;
		_h_+=returnnum;
		_h_+=state;
		return _h_;
	}
	public String toString(){
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(returnnum).append(",");
		_sb_.append(state).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	/**
	 * Orders by returnnum first, then by state; for example, (100,2) sorts before (200,0), and
	 * (100,0) before (100,1).
	 */
	public int compareTo(AwardsBean _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = returnnum - _o_.returnnum;
		if (0 != _c_) return _c_;
		_c_ = state - _o_.state;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
