/*
 * Carries a list of RecentDianZanInfo records: marshal writes a compact count followed by each
 * record, and unmarshal reads the count and decodes that many records in the same order, so the
 * sent order is kept.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

/**
 * The roles that liked the personal space lately, newest first.
 */
public class SOpenRecentDianZan extends __SOpenRecentDianZan__
{
	public static final int PROTOCOL_TYPE = 4390928;
	// tag_property_def_begin
	public ArrayList<RecentDianZanInfo> recentdianzan;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4390928;
	}
	public SOpenRecentDianZan()
	{
		// Non-null from the start because unmarshal and _validator_ use the list without creating
		// it.
		recentdianzan = new ArrayList<RecentDianZanInfo>();
	}
	public SOpenRecentDianZan(ArrayList<RecentDianZanInfo> _recentdianzan_)
	{
		this.recentdianzan = _recentdianzan_;
	}
	public final boolean _validator_()
	{
		// Valid only if every record's own _validator_ is; an empty list is valid.
		for (RecentDianZanInfo _v_ : recentdianzan)
			if (!_v_._validator_()) return false;
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		_os_.compact_uint32(recentdianzan.size());
		for (RecentDianZanInfo _v_ : recentdianzan)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		{
			// Records are appended to whatever the list already holds, so a fresh instance is
			// needed to get just the sent records; a count of 0 leaves the list empty.
			int _size_ = _os_.uncompact_uint32();
			for (;_size_>0;--_size_)
			{
				RecentDianZanInfo _v_ = new RecentDianZanInfo();
				_v_.unmarshal(_os_);
				recentdianzan.add(_v_);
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
		if (_o1_ instanceof SOpenRecentDianZan)
		{
			SOpenRecentDianZan _o_ = (SOpenRecentDianZan)_o1_;
			if ( !recentdianzan.equals(_o_.recentdianzan) ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// Uses ArrayList.hashCode, so the same records in a different order usually hash
		// differently, and equals treats such messages as unequal.
		_h_ += recentdianzan.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(recentdianzan).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
