/*
 * Wire message holding an int rank type and a list of RankInfo entries, protocol type 4457448,
 * handed to CrossRankManager by process. marshal writes the type, then the list size through
 * compact_uint32, then each entry. unmarshal reads the same count and builds that many entries.
 * Both directions run the validator, which checks every entry.
 */
package cross.rsp.rank;

import ares.logic.cross.rank.CrossRankManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SBroadcastRankInfo extends __SBroadcastRankInfo__
{
	public final static int PROTOCOL_TYPE = 4457448;

	/**
	 * Fifteen int codes, numbered 1 to 15 in sequence.
	 */
	public final static int TYPE_POWER = 1;
	public final static int TYPE_EQUIP = 2;
	public final static int TYPE_PET = 3;
	public final static int TYPE_XIAKE = 4;
	public final static int TYPE_FORMATION = 5;
	public final static int TYPE_ZUOQI = 6;
	public final static int TYPE_WUYUE = 7;
	public final static int TYPE_WULING = 8;
	public final static int TYPE_ZHEJIAN = 9;
	public final static int TYPE_TANGMEN = 10;
	public final static int TYPE_YECHA = 11;
	public final static int TYPE_XIANXIA = 12;
	public final static int TYPE_LISHUSHAN = 13;
	public final static int TYPE_GODWING = 14;
	public final static int TYPE_ANIMAL = 15;

	public int ranktype;
	public LinkedList<RankInfo> rankinfos;

	protected void process() 
	{
		CrossRankManager.process(this);
	}

	public int getType()
	{
		return 4457448;
	}

	public SBroadcastRankInfo()
	{
		rankinfos = new LinkedList<RankInfo>();
	}

	public SBroadcastRankInfo(int _ranktype_, LinkedList<RankInfo> _rankinfos_)
	{
		this.ranktype = _ranktype_;
		this.rankinfos = _rankinfos_;
	}

	/**
	 * Returns false as soon as any entry's own validator does, and true for an empty list. On
	 * false, marshal and unmarshal throw VerifyError.
	 */
	public final boolean _validator_()
	{
		for (RankInfo _v_ : rankinfos)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (false == _validator_()) 
			throw new VerifyError("validator failed");
		_os_.marshal(ranktype);
		_os_.compact_uint32(rankinfos.size());
		for (RankInfo _v_ : rankinfos)
			_os_.marshal(_v_);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
		throws MarshalException
	{
		ranktype = _os_.unmarshal_int();
		// Entries are appended to whatever rankinfos already holds, so this expects a fresh
		// instance from the no-arg constructor. A count of zero leaves the list unchanged.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			RankInfo _v_ = new RankInfo();
			_v_.unmarshal(_os_);
			rankinfos.add(_v_);
		}
		if (false == _validator_()) 
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SBroadcastRankInfo) {
			SBroadcastRankInfo _o_ = (SBroadcastRankInfo)_o1_;
			if (ranktype != _o_.ranktype) return false;
			if (!rankinfos.equals(_o_.rankinfos)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += ranktype;
		// The list hash depends on its elements and their order, so equal entries in the same
		// order hash alike.
		_h_ += rankinfos.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(ranktype).append(",");
		_sb_.append(rankinfos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
