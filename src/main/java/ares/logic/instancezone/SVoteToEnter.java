/*
 * Protocol message for the vote on entering an instance zone, with the zone id, difficulty and
 * three save-slot choices. marshal writes the two ints and then the five bytes in declaration
 * order, and unmarshal reads them back in exactly that order. The field order is also the order
 * used by the full constructor, equals, toString and compareTo, so adding a field means updating
 * all of them in step. process is empty, so receiving this message does nothing here.
 */
package ares.logic.instancezone;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SVoteToEnter extends __SVoteToEnter__
{
	/**
	 * Returned by getType to identify this message kind.
	 */
	public static final int PROTOCOL_TYPE = 4398719;
	
	protected void process()
	{
			
	}

	@Override
	public int getType() 
	{
		return PROTOCOL_TYPE;
	}
	
	/**
	 * Kept as an int, so it takes four bytes on the wire, unlike the single-byte fields below.
	 */
	public int		isnewinstzone;
	public int		instzoneid;
	public byte		hardlevel;
	public byte		leadersave; // 队长存档号
	public byte		totalsave; // 大众存档号
	public byte		mutexflag; // 用于通知 服务器是否需要进入存档界面选择存档
	public byte		mysave; // 每个人自己选择的存档
	
	public SVoteToEnter ()
	{
	}

	/**
	 * Arguments follow the same order as the wire layout.
	 */
	public SVoteToEnter (int _isnewinstzone_, int _instzoneid_, byte _hardlevel_, byte _leadersave_, byte _totalsave_, byte _mutexflag_, byte _mysave_)
	{
		this.isnewinstzone = _isnewinstzone_;
		this.instzoneid = _instzoneid_;
		this.hardlevel = _hardlevel_;
		this.leadersave = _leadersave_;
		this.totalsave  = _totalsave_;
		this.mutexflag = _mutexflag_;
		this.mysave = _mysave_;
	}

	public final boolean _validator_()
	{
		boolean _ret_ = true;
		return _ret_;
	}

	/**
	 * Layout is isnewinstzone and instzoneid as ints, then hardlevel, leadersave, totalsave,
	 * mutexflag and mysave as one byte each, which makes 13 bytes.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.isnewinstzone);
		_os_.marshal(this.instzoneid);
		_os_.marshal(this.hardlevel);
		_os_.marshal(this.leadersave);
		_os_.marshal(this.totalsave);
		_os_.marshal(this.mutexflag);
		_os_.marshal(this.mysave);
		return _os_;
	}

	/**
	 * Must read in the same order that marshal writes, or every later field is shifted.
	 */
	public OctetsStream unmarshal(OctetsStream _os_)  throws MarshalException
	{
		this.isnewinstzone = _os_.unmarshal_int();
		this.instzoneid = _os_.unmarshal_int();
		this.hardlevel = _os_.unmarshal_byte();
		this.leadersave = _os_.unmarshal_byte();
		this.totalsave = _os_.unmarshal_byte();
		this.mutexflag = _os_.unmarshal_byte();
		this.mysave = _os_.unmarshal_byte();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SVoteToEnter)
		{
			SVoteToEnter _o_ = (SVoteToEnter)_o1_;
			if (this.isnewinstzone != _o_.isnewinstzone) return false;
			if (this.instzoneid != _o_.instzoneid) return false;
			if (this.hardlevel != _o_.hardlevel) return false;
			if (this.leadersave != _o_.leadersave) return false;
			if (this.totalsave != _o_.totalsave) return false;
			if (this.mutexflag != _o_.mutexflag) return false;
			if (this.mysave != _o_.mysave) return false;
			return true;
		}
		return false;
	}
	
	/**
	 * Plain sum of all seven fields, so values that trade off against each other collide; for
	 * example hardlevel 1 with mysave 0 hashes the same as hardlevel 0 with mysave 1.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.isnewinstzone;
		_h_ += this.instzoneid;
		_h_ += this.hardlevel;
		_h_ += this.leadersave;
		_h_ += this.totalsave;
		_h_ += this.mutexflag;
		_h_ += this.mysave;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.isnewinstzone).append(",");
		_sb_.append(this.instzoneid).append(",");
		_sb_.append(this.hardlevel).append(",");
		_sb_.append(this.leadersave).append(",");
		_sb_.append(this.totalsave).append(",");
		_sb_.append(this.mutexflag).append(",");
		_sb_.append(this.mysave).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares field by field in declaration order and returns the first nonzero difference.
	 */
	public int compareTo(SVoteToEnter _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.isnewinstzone - _o_.isnewinstzone;
		if (0 != _c_) return _c_;
		_c_ = this.instzoneid - _o_.instzoneid;
		if (0 != _c_) return _c_;
		_c_ = this.hardlevel - _o_.hardlevel;
		if (0 != _c_) return _c_;
		_c_ = this.leadersave - _o_.leadersave;
		if (0 != _c_) return _c_;
		_c_ = this.totalsave - _o_.totalsave;
		if (0 != _c_) return _c_;
		_c_ = this.mutexflag - _o_.mutexflag;
		if (0 != _c_) return _c_;
		_c_ = this.mysave -_o_.mysave;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
