/*
 * Value record for one cultivation entry, holding an item id, an end time and a skill flag, with
 * binary marshalling through OctetsStream. marshal writes int, long, byte in field order, and
 * unmarshal must read them back in the same order or the stream desynchronises. equals, hashCode,
 * toString and compareTo all use the same three fields.
 */
package ares.logic.minigame.zhenyushou;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class PeiYangInfo implements Marshal  , Comparable<PeiYangInfo>{
	
	public int itemid; 
	public long endtime;
	public byte hasskill;
	
	public PeiYangInfo () 
	{ 

	}
	

	public PeiYangInfo (int _itemid_ ,long _endtime_ ,byte _hasskill_ ) 
	{ 
		this.itemid = _itemid_; 
		this.endtime = _endtime_; 
		this.hasskill = _hasskill_; 
	}

	/**
	 * Always true, so no field value is rejected.
	 */
	public final boolean _validator_() { 
		return true; 
	} 

	@Override
	public OctetsStream marshal(OctetsStream _os_) 
	{
		_os_.marshal(this.itemid);
		_os_.marshal(this.endtime);
		_os_.marshal(this.hasskill);
		return _os_; 
	} 

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
	{
		this.itemid = _os_.unmarshal_int();
		this.endtime = _os_.unmarshal_long();
		this.hasskill = _os_.unmarshal_byte();
		return _os_; 
	} 

	@Override
	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof PeiYangInfo) 
		{
			PeiYangInfo _o_ = (PeiYangInfo)_o1_;
			if (this.itemid != _o_.itemid) return false;
			if (this.endtime != _o_.endtime) return false;
			if (this.hasskill != _o_.hasskill) return false;
			return true;
		} 
		return false; 
	} 

	@Override
	public int hashCode() 
	{
		int _h_ = 0; 
		// The hash is the plain sum of the fields. For example, itemid 10, endtime 2^32+5 and
		// hasskill 1 give 10+5+1 = 16, because the (int) cast keeps only the low 32 bits of
		// endtime.
		_h_ += this.itemid;
		_h_ += (int)this.endtime;
		_h_ += this.hasskill;
		return _h_; 
	} 

	@Override
	public String toString() 
	{
		StringBuilder _sb_ = new StringBuilder(); 

		// For example, 10, 500 and 1 print as "(10,500,1,)", with a trailing comma before the
		// closing parenthesis.
		_sb_.append("("); 
		_sb_.append(this.itemid).append(",");
		_sb_.append(this.endtime).append(",");
		_sb_.append(this.hasskill).append(",");
		_sb_.append(")"); 
		return _sb_.toString(); 
	} 

	@Override
	public int compareTo(PeiYangInfo _o_) 
	{
		if (_o_ == this) return 0;
		int _c_ = 0; 
		// Ordering is by itemid difference first, then by the sign of the endtime difference, then
		// by hasskill difference.
		_c_ = this.itemid - _o_.itemid;
		if (0 != _c_) return _c_;
		// Long.signum turns the long difference into -1, 0 or 1 so that it fits the int result.
		_c_ = Long.signum(this.endtime - _o_.endtime);
		if (0 != _c_) return _c_;
		_c_ = this.hasskill - _o_.hasskill;
		if (0 != _c_) return _c_;
		return _c_; 
	} 
}
