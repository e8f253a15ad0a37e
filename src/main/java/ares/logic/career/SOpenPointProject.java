/*
 * Server reply to a point-project open request, carrying a one-byte result code and the project
 * number it refers to; its process does nothing. The byte is written before the int and read back
 * in that order. equals, hashCode, toString and compareTo all use both fields, with the result
 * code first.
 */
package ares.logic.career;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SOpenPointProject extends __SOpenPointProject__ {

	/**
	 * 协议类型编码
	 */
	public static final int PROTOCOL_TYPE = 4392218;
	
	/**
	 * returnresult is a byte, so these int codes need a cast when a reply is built from them.
	 */
	public static final int SUCCESS = 0x1;	//成功
	public static final int FAIL = 0x2;		//失败

	public byte returnresult;
	public int pointprojectnum;
	
	@Override
	protected void process() {
		
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SOpenPointProject(
			byte _returnresult_, 
			int _pointprojectnum_){
		this.returnresult = _returnresult_;
		this.pointprojectnum = _pointprojectnum_;
	}
	
	public SOpenPointProject() {
		
	}
	final public boolean _validator_(){
		return true;
	}


	/**
	 * 编码
	 */
	public OctetsStream marshal(OctetsStream _os_){
        if (!_validator_()) 
			throw new VerifyError("validator failed");
        
		_os_.marshal(returnresult);
		_os_.marshal(pointprojectnum);
		return _os_;
	}

	/**
	 * 解码
	 */
	public OctetsStream unmarshal(OctetsStream _os_)throws MarshalException {
		// The byte must be read before the int to match marshal; swapping them would misalign both
		// fields.
		returnresult = _os_.unmarshal_byte();
		pointprojectnum = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	/**
	 * 比较。子类必须实现。
	 * 要求：如果参数_o1_的类型与当前类型不匹配，或者关键字段值不相等，则返回false。
	 */
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SOpenPointProject) {
			SOpenPointProject _o_ = (SOpenPointProject)_o1_;
			if (this.returnresult != _o_.returnresult) return false;
			if (this.pointprojectnum != _o_.pointprojectnum) return false;
			return true;
		}
		return false;
	}
	
	/**
	 * 用来计算关键字哈希码
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.returnresult;
		_h_ += this.pointprojectnum;
		return _h_;
	}

	/**
	 * 用来输出javabean中的所有成员变量值，各变量之间以逗号分隔
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.returnresult).append(",");
		_sb_.append(this.pointprojectnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * 比较当前值对象与参数值对象的大小。子类必须实现。
	 */
	public int compareTo(SOpenPointProject _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Byte subtraction promotes to int, so codes 1 and 2 compare as -1. Only when the codes
		// are equal does pointprojectnum decide the order.
		_c_ = this.returnresult - _o_.returnresult;
		if (0 != _c_) return _c_;
		_c_ = this.pointprojectnum - _o_.pointprojectnum;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
