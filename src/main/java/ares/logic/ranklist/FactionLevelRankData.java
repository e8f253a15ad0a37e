/*
 * Holds one faction's key, name, level, camp and rank, and copies them to and from an OctetsStream
 * as a long, a UTF-16LE string and three ints, in that order. marshal and unmarshal must list the
 * fields in the same order, or a reader will take bytes from the wrong field. equals and hashCode
 * cover every field, and toString prints the name only as its length.
 */
package ares.logic.ranklist;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class FactionLevelRankData implements Marshal {
	public long    factionkey;
	public String  factionname;
	public int     level;
	public int     camp;
	public int     rank;

	/**
	 * Starting the name at "" lets equals, hashCode and toString run on a fresh object, since all
	 * three dereference factionname.
	 */
	public FactionLevelRankData ()
	{
		factionname = "";
	}

	public FactionLevelRankData (long _factionkey_, String _factionname_, int _level_, int _camp_, int _rank_)
	{
		factionkey = _factionkey_;
		factionname = _factionname_;
		level = _level_;
		camp = _camp_;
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
		os.marshal(level);
		os.marshal(camp);
		os.marshal(rank);
		return os;
	}

	public OctetsStream unmarshal (OctetsStream os) throws MarshalException
	{
		factionkey = os.unmarshal_long();
		factionname = os.unmarshal_String("UTF-16LE");
		level = os.unmarshal_int();
		camp = os.unmarshal_int();
		rank = os.unmarshal_int();
		return os;
	}

	public boolean equals (Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof FactionLevelRankData)
		{
			FactionLevelRankData _o_ = (FactionLevelRankData)_o1_;
			if (factionkey != _o_.factionkey) return false;
			if (!factionname.equals(_o_.factionname)) return false;
			if (level != _o_.level) return false;
			if (camp != _o_.camp) return false;
			if (rank != _o_.rank) return false;
			return true;
		}
		return false;
	}

	public int hashCode ()
	{
		int _h_ = 0;
		// The compound add narrows the long to an int: a key of 5000000000 adds (int)5000000000,
		// which is 705032704.
		_h_ += factionkey;
		_h_ += factionname.hashCode();
		_h_ += level;
		_h_ += camp;
		_h_ += rank;
		return _h_;
	}

	public String toString ()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionkey).append(",");
		_sb_.append("T").append(factionname.length()).append(",");
		_sb_.append(level).append(",");
		_sb_.append(camp).append(",");
		_sb_.append(rank).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
