/*
 * Holds one faction's entry for the power ranking and moves it through an OctetsStream as key,
 * name, camp, score, level and rank. The name is a UTF-16LE string, the key a long and the rest
 * ints. Unlike the level entry, camp is written before level here, so the two types cannot read
 * each other's bytes. equals compares all six fields and hashCode sums them.
 */
package ares.logic.ranklist;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/*帮派战力排行的content里面的data*/
public class FactionPowerRankData implements Marshal {
	public long factionkey;  //帮派id
	public String factionname;  //帮派名
	public int camp;  //国家
	public int score;  //帮派战力
	public int level;  //等级
	public int rank;  //排名

	public FactionPowerRankData ()
	{
		factionname = "";
	}

	/**
	 * Stores the name as given, and equals, hashCode and toString call methods on it, so it must
	 * not be null.
	 */
	public FactionPowerRankData (long _factionkey_, String _factionname_, int _camp_, int _score_, int _level_, int _rank_)
	{
		factionkey = _factionkey_;
		factionname = _factionname_;
		camp = _camp_;
		score = _score_;
		level = _level_;
		rank = _rank_;
	}

	public final boolean _validator_ ()
	{
		return true;
	}

	public OctetsStream marshal (OctetsStream os)
	{
		os.marshal(factionkey);
		os.marshal(factionname, "UTF-16LE");
		os.marshal(camp);
		os.marshal(score);
		os.marshal(level);
		os.marshal(rank);
		return os;
	}

	public OctetsStream unmarshal (OctetsStream os) throws MarshalException
	{
		factionkey = os.unmarshal_long();
		factionname = os.unmarshal_String("UTF-16LE");
		camp = os.unmarshal_int();
		score = os.unmarshal_int();
		level = os.unmarshal_int();
		rank = os.unmarshal_int();
		return os;
	}

	public boolean equals (Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof FactionPowerRankData)
		{
			FactionPowerRankData _o_ = (FactionPowerRankData)_o1_;
			if (factionkey != _o_.factionkey) return false;
			if (!factionname.equals(_o_.factionname)) return false;
			if (camp != _o_.camp) return false;
			if (score != _o_.score) return false;
			if (level != _o_.level) return false;
			if (rank != _o_.rank) return false;
			return true;
		}
		return false;
	}

	public int hashCode ()
	{
		int _h_ = 0;
		_h_ += factionkey;
		_h_ += factionname.hashCode();
		_h_ += camp;
		_h_ += score;
		_h_ += level;
		_h_ += rank;
		return _h_;
	}

	public String toString ()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionkey).append(",");
		// Only the name's length goes out, as "T" plus the count: key 7, name "abc", camp 1, score
		// 900, level 3 and rank 2 print (7,T3,1,900,3,2,).
		_sb_.append("T").append(factionname.length()).append(",");
		_sb_.append(camp).append(",");
		_sb_.append(score).append(",");
		_sb_.append(level).append(",");
		_sb_.append(rank).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
