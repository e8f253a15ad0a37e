/*
 * Carries one NPC's id, instance key and position as a value that can be written to and read back
 * from an OctetsStream, compared, hashed and printed. marshal and unmarshal use the same field
 * order, int id, then long key, then the nested Position, so the two stay symmetric.
 */
package ares.logic.npc;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class NpcPosInfo implements Marshal {
	
	public int npcid;
	public long npckey;
	public Position npcpos;

	public NpcPosInfo()
	{
		// The Position is created here so that unmarshal can fill it in place; without it, reading
		// a default-built instance would fail on the null position.
		npcpos = new Position();
	}

	public NpcPosInfo(
		int _npcid_,
		long _npckey_,
		Position _npcpos_
	)
	{
		this.npcid = _npcid_;
		this.npckey = _npckey_;
		// Stores the caller's Position reference as given, so later changes to that object show
		// through this one.
		this.npcpos = _npcpos_;
	}

	public final boolean _validator_()
	{
		if (!npcpos._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(npcid);
		_os_.marshal(npckey);
		_os_.marshal(npcpos);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		npcid = _os_.unmarshal_int();
		npckey = _os_.unmarshal_long();
		npcpos.unmarshal(_os_);
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof NpcPosInfo) {
			NpcPosInfo _o_ = (NpcPosInfo)_o1_;
			if (npcid != _o_.npcid) return false;
			if (npckey != _o_.npckey) return false;
			if (!npcpos.equals(_o_.npcpos)) return false;
			return true;
		}
		return false;
	}
		public int hashCode()
	{
		int _h_ = 0;
		_h_ += npcid;
		// The cast keeps only the low 32 bits of the key, so keys differing only in the high half
		// add the same amount.
		_h_ += (int)npckey;
		_h_ += npcpos.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(npcid).append(",");
		_sb_.append(npckey).append(",");
		_sb_.append(npcpos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
