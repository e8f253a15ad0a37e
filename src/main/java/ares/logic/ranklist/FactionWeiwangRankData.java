/*
 * Holds one faction's entry for the prestige ranking, writes it to an OctetsStream as key, name,
 * score, rank and level, then reads it back in that same order. Rank comes before level here,
 * which differs from the power entry, so each type must be read with its own unmarshal. Equality
 * covers every field.
 */
package ares.logic.ranklist;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/*帮派威望排行的content里面的data*/
public class FactionWeiwangRankData implements Marshal {
	public long factionkey;  //帮派id
	public String factionname;  //帮派名
	public int score;  //帮派威望
	public int rank;  //排名
	public int level;  //等级

	public FactionWeiwangRankData ()
	{
		factionname = "";
	}

	public FactionWeiwangRankData (long _factionkey_, String _factionname_, int _score_, int _rank_, int _level_)
	{
		factionkey = _factionkey_;
		factionname = _factionname_;
		score = _score_;
		rank = _rank_;
		level = _level_;
	}

	/**
	 * Returns true for any field values, so no range is enforced on score, rank or level.
	 */
	public final boolean _validator_ ()
	{
		return true;
	}

	public OctetsStream marshal (OctetsStream os)
	{
		// A long key comes first, then a UTF-16LE name; the three ints follow in the order
		// unmarshal reads them.
		os.marshal(factionkey);
		os.marshal(factionname, "UTF-16LE");
		os.marshal(score);
		os.marshal(rank);
		os.marshal(level);
		return os;
	}

	public OctetsStream unmarshal (OctetsStream os) throws MarshalException
	{
		factionkey = os.unmarshal_long();
		factionname = os.unmarshal_String("UTF-16LE");
		score = os.unmarshal_int();
		rank = os.unmarshal_int();
		level = os.unmarshal_int();
		return os;
	}

	public boolean equals (Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof FactionWeiwangRankData)
		{
			FactionWeiwangRankData _o_ = (FactionWeiwangRankData)_o1_;
			if (factionkey != _o_.factionkey) return false;
			if (!factionname.equals(_o_.factionname)) return false;
			if (score != _o_.score) return false;
			if (rank != _o_.rank) return false;
			if (level != _o_.level) return false;
			return true;
		}
		return false;
	}

	public int hashCode ()
	{
		int _h_ = 0;
		// int += long keeps only the low 32 bits of the key, and the running sum may wrap, which a
		// hash value tolerates.
		_h_ += factionkey;
		_h_ += factionname.hashCode();
		_h_ += score;
		_h_ += rank;
		_h_ += level;
		return _h_;
	}

	public String toString ()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionkey).append(",");
		_sb_.append("T").append(factionname.length()).append(",");
		_sb_.append(score).append(",");
		_sb_.append(rank).append(",");
		_sb_.append(level).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
