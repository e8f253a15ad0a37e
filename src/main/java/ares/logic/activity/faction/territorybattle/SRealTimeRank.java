/*
 * Message that carries an ordered list of RankInfo entries. marshal writes a compact count and
 * then each entry in list order. unmarshal reads that count and appends that many decoded entries.
 * Both directions check every entry's own validator and throw VerifyError on a failure.
 */
package ares.logic.activity.faction.territorybattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SRealTimeRank extends __SRealTimeRank__
{
	public static final int PROTOCOL_TYPE = 4402492;
	public LinkedList<RankInfo> rank;

	@Override
	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return 4402492;
	}

	public SRealTimeRank()
	{
		rank = new LinkedList<RankInfo>();
	}

	public SRealTimeRank(LinkedList<RankInfo> _rank_)
	{
		this.rank = _rank_;
	}

	public final boolean _validator_()
	{
		for (RankInfo _v_ : rank)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		// Validation runs before anything is written, so a failing entry leaves the stream without
		// any bytes from this message.
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.compact_uint32(rank.size());
		for (RankInfo _v_ : rank)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Decoded entries are appended to the existing list rather than replacing it. A count of
		// zero adds nothing, and validation then runs on whatever the list already held.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			RankInfo _v_ = new RankInfo();
			_v_.unmarshal(_os_);

			rank.add(_v_);
		}

		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		else if (_o1_ instanceof SRealTimeRank)
		{
			SRealTimeRank _o_ = (SRealTimeRank)_o1_;
			if (!rank.equals(_o_.rank))
				return false;
			return true;
		} else
			return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += rank.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rank).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
