/*
 * Wire message with one long id and three int values, protocol type 4457454, that process passes
 * to CrossRankListManager. marshal writes a long and then three ints in declaration order, and
 * unmarshal must read them in that same order. It also defines equality, a summed hash and an
 * ordering over the same four fields.
 */
package cross.rsp.rank;

import ares.logic.cross.rank.CrossRankListManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CSSendCrossRankAward extends __CSSendCrossRankAward__
{
	public final static int PROTOCOL_TYPE = 4457454;

	public long uniqueid;
	public int rank;
	public int rankvalue;
	public int awardid;

	protected void process() 
	{
		CrossRankListManager.process(this);
	}

	public int getType()
	{
		return 4457454;
	}

	public CSSendCrossRankAward()
	{
	}

	public CSSendCrossRankAward(long _uniqueid_, int _rank_, int _rankvalue_, int _awardid_)
	{
		this.uniqueid = _uniqueid_;
		this.rank = _rank_;
		this.rankvalue = _rankvalue_;
		this.awardid = _awardid_;
	}

	/**
	 * Always true, so marshal and unmarshal never throw VerifyError here.
	 */
	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (false == _validator_()) 
			throw new VerifyError("validator failed");
		_os_.marshal(uniqueid);
		_os_.marshal(rank);
		_os_.marshal(rankvalue);
		_os_.marshal(awardid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
		throws MarshalException
	{
		uniqueid = _os_.unmarshal_long();
		rank = _os_.unmarshal_int();
		rankvalue = _os_.unmarshal_int();
		awardid = _os_.unmarshal_int();
		if (false == _validator_()) 
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSSendCrossRankAward) {
			CSSendCrossRankAward _o_ = (CSSendCrossRankAward)_o1_;
			if (uniqueid != _o_.uniqueid) return false;
			if (rank != _o_.rank) return false;
			if (rankvalue != _o_.rankvalue) return false;
			if (awardid != _o_.awardid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// Only the low 32 bits of uniqueid count toward the sum.
		_h_ += (int)uniqueid;
		_h_ += rank;
		_h_ += rankvalue;
		_h_ += awardid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(uniqueid).append(",");
		_sb_.append(rank).append(",");
		_sb_.append(rankvalue).append(",");
		_sb_.append(awardid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by uniqueid, then rank, rankvalue and awardid, returning the first nonzero
	 * difference. For example, equal ids with ranks 3 and 5 give -2. Zero means all four fields
	 * match, which agrees with equals.
	 */
	public int compareTo(CSSendCrossRankAward _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(uniqueid - _o_.uniqueid);
		if (0 != _c_) return _c_;
		_c_ = rank - _o_.rank;
		if (0 != _c_) return _c_;
		_c_ = rankvalue - _o_.rankvalue;
		if (0 != _c_) return _c_;
		_c_ = awardid - _o_.awardid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
