/*
 * Carries one map's NPC positions over the wire. marshal writes the map id, a compact count and
 * then each NpcPosInfo, and unmarshal reads them back in that same order, so the two methods must
 * change together. Both run _validator_, which asks every entry to validate itself, and throw
 * VerifyError when it fails.
 */
package ares.logic.npc;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import java.util.ArrayList;

/**
 * Answer to CReqMapNpcs: the map id and its trackable NPCs with their positions.
 */
public class SRepMapNpcs extends __SRepMapNpcs__
{
	public static final int PROTOCOL_TYPE = 4395917;

	public int mapid;
	public ArrayList<NpcPosInfo> npclist;

	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SRepMapNpcs()
	{
		npclist = new ArrayList<NpcPosInfo>();
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to that list show up in
	 * this message.
	 */
	public SRepMapNpcs(int _mapid_, ArrayList<NpcPosInfo> _npclist_)
	{
		this.mapid = _mapid_;
		this.npclist = _npclist_;
	}

	public final boolean _validator_()
	{
		for (NpcPosInfo _v_ : npclist)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(mapid);
		_os_.compact_uint32(npclist.size());
		for (NpcPosInfo _v_ : npclist)
			_os_.marshal(_v_);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		mapid = _os_.unmarshal_int();
		// Reads the count first and then that many entries, appending each one to npclist; a count
		// of 0 leaves the list as it was.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			NpcPosInfo _v_ = new NpcPosInfo();
			_v_.unmarshal(_os_);
			npclist.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRepMapNpcs)
		{
			SRepMapNpcs _o_ = (SRepMapNpcs)_o1_;
			if (mapid != _o_.mapid) return false;
			if (!npclist.equals(_o_.npclist)) return false;
			return true;
		}
		return false;
	}

	/**
	 * Sums mapid and the list hash, which fits equals because equals compares the same two fields.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += mapid;
		_h_ += npclist.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(mapid).append(",");
		_sb_.append(npclist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
