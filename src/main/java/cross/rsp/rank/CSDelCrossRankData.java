/*
 * Carries one rank type and hands the object to CrossRankListManager when processed. The body is
 * that single int, written by marshal and read by unmarshal. _validator_ always returns true, so
 * any int value decodes, zero and negatives included.
 */
package cross.rsp.rank;

import ares.logic.cross.rank.CrossRankListManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Clears this server's data of the cross rank ranktype.
 */
public class CSDelCrossRankData extends __CSDelCrossRankData__
{
	public static final int PROTOCOL_TYPE = 4457451;

	protected void process()
	{
		CrossRankListManager.process(this);
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int ranktype;

	public CSDelCrossRankData()
	{
	}

	public CSDelCrossRankData(int _ranktype_)
	{
		ranktype = _ranktype_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(ranktype);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		ranktype = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSDelCrossRankData) {
			CSDelCrossRankData _o_ = (CSDelCrossRankData)_o1_;
			// Equality rests on ranktype alone.
			if (ranktype != _o_.ranktype) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += ranktype;
		// With one int field the hash is ranktype itself, so ranktype 3 hashes to 3.
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// ranktype 3 prints as (3,).
		_sb_.append(ranktype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
