/*
 * Network message carrying a list of PreCrossBattleStatus entries. marshal writes a compact count
 * followed by each entry, and unmarshal reads the count back and rebuilds the entries. Both steps
 * run _validator_, which fails if any entry fails its own check. process is empty, so receiving
 * this message triggers no handling in this class.
 */
package ares.logic.cross.pvp;

import ares.logic.activity.precross.PreCrossBattleStatus;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SRefreshCrossPvpWatchList extends __SRefreshCrossPvpWatchList__
{
	/**
	 * The constant and getType return the same id; keep the two in step if either changes.
	 */
	public static final int PROTOCOL_TYPE = 4402575;
	public int getType()
	{
		return 4402575;
	}

	
	public LinkedList<PreCrossBattleStatus> watchlist;

	public SRefreshCrossPvpWatchList()
	{
		watchlist = new LinkedList<PreCrossBattleStatus>();
	}

	public SRefreshCrossPvpWatchList(LinkedList<PreCrossBattleStatus> _watchlist_)
	{
		this.watchlist = _watchlist_;
	}

	public final boolean _validator_()
	{
		for (PreCrossBattleStatus _v_ : watchlist)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.compact_uint32(watchlist.size());
		for (PreCrossBattleStatus _v_ : watchlist)
			_os_.marshal(_v_);
		return _os_;
	}

	/**
	 * Decoded entries are appended to the existing list, so unmarshalling into a reused instance
	 * adds to what it already holds instead of replacing it.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			PreCrossBattleStatus _v_ = new PreCrossBattleStatus();
			_v_.unmarshal(_os_);
			watchlist.add(_v_);
		}

		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRefreshCrossPvpWatchList)
		{
			SRefreshCrossPvpWatchList _o_ = (SRefreshCrossPvpWatchList)_o1_;
			if (!watchlist.equals(_o_.watchlist)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += watchlist.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(watchlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Receiving this message performs no action here.
	 */
	protected void process()
	{
		
	}

}
