/*
 * Carries a byte flag and a list of integer ids as an OctetsStream message. marshal writes the
 * flag, then a compact element count, then each id. unmarshal reads the same layout back and
 * appends the ids to the list. The validator accepts every value.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SBeginnerTip extends __SBeginnerTip__
{
	public static final int PROTOCOL_TYPE = 4390938;
	// tag_property_def_begin
	public byte                skip;                             //跳过新手引导
	public ArrayList<Integer>  tiplist;                          //新手指引id列表
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4390938;
	}
	public SBeginnerTip()
	{
		// The empty list is needed by unmarshal, which adds to it instead of allocating one.
		tiplist = new ArrayList<Integer>();
	}
	public SBeginnerTip(byte _skip_ , ArrayList<Integer> _tiplist_ )
	{
		this.skip = _skip_;
		// Keeps the caller's list itself, not a copy, so later edits to that list change what
		// marshal sends.
		this.tiplist = _tiplist_;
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
		_os_.marshal(skip);
		// The count goes first so the reader knows how many ints follow; an empty list writes only
		// a count of 0.
		_os_.compact_uint32(tiplist.size());
		for (Integer _v_ : tiplist)
		{
			_os_.marshal(_v_.intValue());
		}
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		skip = _os_.unmarshal_byte();
		{
			int _size_ = _os_.uncompact_uint32();
			// Counts down from the size that was read, so a size of 0 or less reads nothing.
			// Entries are appended, so unmarshalling twice into one instance leaves both sets in
			// the list.
			for (;_size_>0;--_size_)
			{
				int _v_ = 0;
				_v_ = _os_.unmarshal_int();
				tiplist.add(_v_);
			}
		}
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SBeginnerTip)
		{
			SBeginnerTip _o_ = (SBeginnerTip)_o1_;
			if ( skip != _o_.skip ) return false;
			if ( !tiplist.equals(_o_.tiplist) ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// The byte is sign-extended when it is added, so a flag of -1 lowers the sum by 1.
		_h_ += skip;
		_h_ += tiplist.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(skip).append(",");
		_sb_.append(tiplist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}}
