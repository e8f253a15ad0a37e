/*
 * Carries a byte selfattent and an int attentnum as a value that marshals to and from an
 * OctetsStream, compares field by field and sorts by selfattent, then attentnum.
 */
package ares.logic.shop.stallshop;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class Attent implements Marshal, Comparable<Attent>
{

	public byte selfattent;
	public int attentnum;
	public Attent() {
		
	}
	
	public Attent( byte _selfattent_, int _attentnum_ ) {
		this.selfattent = _selfattent_;
		this.attentnum = _attentnum_;
	}
	
	public final boolean _validator_() 
	{
		boolean _v_ = true;
		return _v_;
	}
	
	/**
	 * unmarshal must read the same order this writes: the byte first, then the int.
	 */
	public OctetsStream marshal(OctetsStream _os_) 
	{
		_os_.marshal(this.selfattent);
		_os_.marshal(this.attentnum);
		return _os_;
	}
	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.selfattent=_os_.unmarshal_byte();
		this.attentnum=_os_.unmarshal_int();
		return _os_;
	}
	
	@Override 
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof Attent) {
			Attent _o_ = (Attent)_o1_;
			if (this.selfattent != _o_.selfattent) return false;
			if (this.attentnum != _o_.attentnum) return false;
			return true;
		}
		return false;
	}
	
	@Override 
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.selfattent;
		_h_ += this.attentnum;
		return _h_;
	}
	
	@Override 
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.selfattent).append(",");
		_sb_.append(this.attentnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(Attent _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.selfattent - _o_.selfattent;
		if (0 != _c_) return _c_;
		_c_ = this.attentnum - _o_.attentnum;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
