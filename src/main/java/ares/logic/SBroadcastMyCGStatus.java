/*
 * Carries a list of role ids and one status byte as an OctetsStream message. marshal writes a
 * compact count, each id as a long, then the status byte. unmarshal reads in the same order,
 * appending the ids to the list before it reads the status. The two constants name the status
 * values 1 and 2.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SBroadcastMyCGStatus extends __SBroadcastMyCGStatus__
{
	public static final int PROTOCOL_TYPE = 4391023;
	// tag_property_def_begin
	public static final int    CG_PLAYING                        = 1;         //cg播放
	public static final int    CG_END                            = 2;         //cg播放结束
	public LinkedList<Long>    roleids;                          //roleid列表
	public byte                cgstatus;                         //cg播放状态
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4391023;
	}
	public SBroadcastMyCGStatus()
	{
		// The list exists before unmarshal runs because unmarshal only appends to it.
		roleids = new LinkedList<Long>();
	}
	public SBroadcastMyCGStatus(LinkedList<Long> _roleids_ , byte _cgstatus_ )
	{
		// Stores the caller's list directly; passing null makes marshal, equals and hashCode throw
		// when they call methods on it.
		this.roleids = _roleids_;
		this.cgstatus = _cgstatus_;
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
		// The ids are written before the status byte, so a reader must consume every id before it
		// reaches the status.
		_os_.compact_uint32(roleids.size());
		for (Long _v_ : roleids)
		{
			_os_.marshal(_v_.longValue());
		}
		_os_.marshal(cgstatus);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		{
			int _size_ = _os_.uncompact_uint32();
			for (;_size_>0;--_size_)
			{
				long _v_ = 0;
				_v_ = _os_.unmarshal_long();
				// Appends to the list that is already present, so reusing an instance keeps its
				// earlier ids.
				roleids.add(_v_);
			}
		}
		cgstatus = _os_.unmarshal_byte();
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SBroadcastMyCGStatus)
		{
			SBroadcastMyCGStatus _o_ = (SBroadcastMyCGStatus)_o1_;
			if ( !roleids.equals(_o_.roleids) ) return false;
			if ( cgstatus != _o_.cgstatus ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// The list hash depends on element order, which matches equals, since LinkedList equality
		// also compares elements position by position.
		_h_ += roleids.hashCode();
		_h_ += cgstatus;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleids).append(",");
		_sb_.append(cgstatus).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}}
