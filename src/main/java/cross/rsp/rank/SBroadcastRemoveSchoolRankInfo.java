/*
 * Describes the message that removes one role from one cross school rank, carried as the role id
 * and the rank type. The message is only sent from this side, so process does nothing. marshal
 * writes roleid and then ranktype, and unmarshal reads them back in that order.
 */
package cross.rsp.rank;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Removes roleid from the cross school rank ranktype.
 */
public class SBroadcastRemoveSchoolRankInfo extends __SBroadcastRemoveSchoolRankInfo__
{
	/**
	 * getType returns this value, and it is what tells this message apart from the others on the
	 * same connection.
	 */
	public static final int PROTOCOL_TYPE = 4457452;

	protected void process()
	{
		// Nothing to do on this side: the message is only sent from here.
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public long roleid;
	public int ranktype;

	public SBroadcastRemoveSchoolRankInfo()
	{
	}

	public SBroadcastRemoveSchoolRankInfo(long _roleid_, int _ranktype_)
	{
		roleid = _roleid_;
		ranktype = _ranktype_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	/**
	 * _validator_ always returns true, so the VerifyError branch here and in unmarshal is never
	 * taken.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(ranktype);
		return _os_;
	}

	/**
	 * Reads a long and then an int; any other order would misread the bytes that marshal wrote.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		roleid = _os_.unmarshal_long();
		ranktype = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SBroadcastRemoveSchoolRankInfo) {
			SBroadcastRemoveSchoolRankInfo _o_ = (SBroadcastRemoveSchoolRankInfo)_o1_;
			if (roleid != _o_.roleid) return false;
			if (ranktype != _o_.ranktype) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// Only the low 32 bits of roleid reach the hash.
		_h_ += (int)roleid;
		_h_ += ranktype;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(ranktype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
