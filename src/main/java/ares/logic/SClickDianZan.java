/*
 * Carries a role id and two int values as an OctetsStream message, written and read in the order
 * id, giftnum, popularity. equals, hashCode and compareTo all use these three fields. compareTo
 * orders by id first, then by giftnum, then by popularity.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SClickDianZan extends __SClickDianZan__
{
	public static final int PROTOCOL_TYPE = 4391066;
	// tag_property_def_begin
	public long                dianzanroleid;                    //被点赞角色id
	/**
	 * The field comment lists 1 and 2 as the meaningful values, but nothing here enforces them;
	 * the validator accepts any int.
	 */
	public int                 giftnum;                          //是否送礼，1送礼，2不送礼
	public int                 popularity;                       //点赞人的人气值
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4391066;
	}
	public SClickDianZan()
	{
	}
	public SClickDianZan(long _dianzanroleid_ , int _giftnum_ , int _popularity_ )
	{
		this.dianzanroleid = _dianzanroleid_;
		this.giftnum = _giftnum_;
		this.popularity = _popularity_;
	}
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		// The write order must mirror the read order in unmarshal, because the stream carries no
		// field names.
		_os_.marshal(dianzanroleid);
		_os_.marshal(giftnum);
		_os_.marshal(popularity);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		dianzanroleid = _os_.unmarshal_long();
		giftnum = _os_.unmarshal_int();
		popularity = _os_.unmarshal_int();
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SClickDianZan)
		{
			SClickDianZan _o_ = (SClickDianZan)_o1_;
			if ( dianzanroleid != _o_.dianzanroleid ) return false;
			if ( giftnum != _o_.giftnum ) return false;
			if ( popularity != _o_.popularity ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// Only the low 32 bits of the id reach the hash, so ids that differ only in their upper
		// bits hash alike; equals still compares the full long.
		_h_ += (int)dianzanroleid;
		_h_ += giftnum;
		_h_ += popularity;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(dianzanroleid).append(",");
		_sb_.append(giftnum).append(",");
		_sb_.append(popularity).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}	public int compareTo(SClickDianZan _o_)
	{
		if ( _o_ == this ) return 0;
		int _c_ = 0;
		// Long.signum folds the long difference to -1, 0 or 1 so that it fits the int result; for
		// example, ids 10 and 7 differ by 3, giving 1.
		_c_ = Long.signum(dianzanroleid - _o_.dianzanroleid);
		if ( 0 != _c_ ) return _c_;
		// Consulted only when the ids match; popularity below is likewise consulted only when
		// giftnum also matches.
		_c_ = giftnum - _o_.giftnum;
		if ( 0 != _c_ ) return _c_;
		_c_ = popularity - _o_.popularity;
		if ( 0 != _c_ ) return _c_;
		return _c_;
	}
}
