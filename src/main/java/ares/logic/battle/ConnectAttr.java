/*
 * Serializable value that holds one combo-hit attribute change: the fighter, the attribute, the
 * amount of change and the combo result. Unlike the protocol classes, its marshal and unmarshal
 * never call the validator; they simply write and read the four ints in declaration order. equals,
 * hashCode and compareTo all use the same four fields, so equal objects hash alike and compare as
 * 0.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 连击属性
 */
public class ConnectAttr implements Marshal, Comparable<ConnectAttr> {

	/**
	 * 战斗成员编号
	 */
	public int				fighterid;

	/**
	 * 属性编号
	 */
	public int				attrid;

	/**
	 * 改变值
	 */
	public int				changevalue;

	/**
	 * 连击结果
	 */
	public int				connectresult;

	public ConnectAttr() {
	}

	public ConnectAttr(int fighterid_, int attrid_,
			int changevalue_,
			int connectresult_) {
		this.fighterid = fighterid_;
		this.attrid = attrid_;
		this.changevalue = changevalue_;
		this.connectresult = connectresult_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		// This field order is the wire layout, and unmarshal must read the fields in the same
		// order.
		_os_.marshal(this.fighterid);
		_os_.marshal(this.attrid);
		_os_.marshal(this.changevalue);
		_os_.marshal(this.connectresult);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.fighterid = _os_.unmarshal_int();
		this.attrid = _os_.unmarshal_int();
		this.changevalue = _os_.unmarshal_int();
		this.connectresult = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof ConnectAttr) {
			ConnectAttr _o_ = (ConnectAttr)_o1_;
			if (this.fighterid != _o_.fighterid) return false;
			if (this.attrid != _o_.attrid) return false;
			if (this.changevalue != _o_.changevalue) return false;
			if (this.connectresult != _o_.connectresult) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		// Because the fields are summed, (2, 3, -5, 0) and (0, 0, 0, 0) both hash to 0.
		int _h_ = 0;
		_h_ += this.fighterid;
		_h_ += this.attrid;
		_h_ += this.changevalue;
		_h_ += this.connectresult;
		return _h_;
	}

	public String toString() {
		StringBuilder _s_ = new StringBuilder();
		_s_.append("(");
		// A trailing comma follows each field, for example (1,2,30,0,).
		_s_.append(this.fighterid).append(",");
		_s_.append(this.attrid).append(",");
		_s_.append(this.changevalue).append(",");
		_s_.append(this.connectresult).append(",");
		_s_.append(")");
		return _s_.toString();
	}

	public int compareTo(ConnectAttr _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by fighterid first, then by attrid, changevalue and connectresult.
		_c_ = this.fighterid - _o_.fighterid;
		if (0 != _c_) return _c_;
		_c_ = this.attrid - _o_.attrid;
		if (0 != _c_) return _c_;
		_c_ = this.changevalue - _o_.changevalue;
		if (0 != _c_) return _c_;
		_c_ = this.connectresult - _o_.connectresult;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
