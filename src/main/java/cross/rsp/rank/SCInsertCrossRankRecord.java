/*
 * Wire message pairing an int rank type with an opaque block of record bytes, protocol type
 * 4457453, passed to CrossRankListManager by process. marshal writes the type and then the bytes,
 * and unmarshal reads them in that order.
 */
package cross.rsp.rank;

import ares.logic.cross.rank.CrossRankListManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

public class SCInsertCrossRankRecord extends __SCInsertCrossRankRecord__
{
	public final static int PROTOCOL_TYPE = 4457453;

	public int ranktype;
	public Octets recordoctets;

	protected void process() 
	{
		CrossRankListManager.process(this);
	}

	public int getType()
	{
		return 4457453;
	}

	/**
	 * A non-null empty Octets keeps equals, hashCode and toString from dereferencing null before
	 * unmarshal fills the field.
	 */
	public SCInsertCrossRankRecord()
	{
		recordoctets = new Octets();
	}

	public SCInsertCrossRankRecord(int _ranktype_, Octets _recordoctets_)
	{
		this.ranktype = _ranktype_;
		this.recordoctets = _recordoctets_;
	}

	/**
	 * Always true, so neither direction throws VerifyError.
	 */
	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (false == _validator_()) 
			throw new VerifyError("validator failed");
		_os_.marshal(ranktype);
		_os_.marshal(recordoctets);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
		throws MarshalException
	{
		ranktype = _os_.unmarshal_int();
		recordoctets = _os_.unmarshal_Octets();
		if (false == _validator_()) 
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SCInsertCrossRankRecord) {
			SCInsertCrossRankRecord _o_ = (SCInsertCrossRankRecord)_o1_;
			if (ranktype != _o_.ranktype) return false;
			if (!recordoctets.equals(_o_.recordoctets)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += ranktype;
		_h_ += recordoctets.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(ranktype).append(",");
		// Only the size is shown; type 2 with size 16 prints (2,B16,).
		_sb_.append("B").append(recordoctets.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
