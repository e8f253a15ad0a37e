/*
 * Carries the view data for a faction beast: its evolve count, a map of int characters, a size, an
 * npc id and the faction name. marshal writes these in declaration order, the map as a compact
 * count followed by key/value int pairs and the name as UTF-16LE. unmarshal must read them back in
 * exactly that order.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 查看帮派神兽信息
 * */
public class FactionAnimalInfoMsgTips implements Marshal
{
	public int evolvetimes;
	public HashMap<Integer,Integer> characters;
	public int size;
	public int npcid;
	public String factionname;
	
	public FactionAnimalInfoMsgTips()
	{
		characters= new HashMap<Integer,Integer>();
		factionname="";
	}
	
	public FactionAnimalInfoMsgTips(int _evolvetimes_,HashMap<Integer,Integer> _characters_,int _size_,int _npcid_,String _factionname_)
	{
		evolvetimes=_evolvetimes_;
		// The map is kept as passed, not copied, so later changes made by the caller show through.
		characters=_characters_;
		size=_size_;
		npcid=_npcid_;
		factionname=_factionname_;
	}
	
	public final boolean _validator_()
	{
		return true;
	}
	
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(evolvetimes);
		_os_.compact_uint32(characters.size());
		for (Map.Entry<Integer, Integer> _e_ : characters.entrySet())
		{
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_os_.marshal(size);
		_os_.marshal(npcid);
		_os_.marshal(factionname, "UTF-16LE");
		return _os_;
	}
	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		evolvetimes = _os_.unmarshal_int();
		// This loop's size is a local counter; the size field is only set after the loop. Entries
		// are added to the existing map without clearing it.
		for (int size = _os_.uncompact_uint32(); size > 0; --size)
		{
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			characters.put(_k_,_v_);
		}
		size = _os_.unmarshal_int();
		npcid = _os_.unmarshal_int();
		factionname = _os_.unmarshal_String("UTF-16LE");
		return _os_;
	}
	
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof FactionAnimalInfoMsgTips)
		{
			FactionAnimalInfoMsgTips _o_ = (FactionAnimalInfoMsgTips)_o1_;
			if (evolvetimes != _o_.evolvetimes) return false;
			if (!characters.equals(_o_.characters)) return false;
			if (size != _o_.size) return false;
			if (npcid != _o_.npcid) return false;
			if (!factionname.equals(_o_.factionname)) return false;
			return true;
		}
		return false;
	}
	
	public int hashCode()
	{
		// Sums the same five fields that equals compares, so equal instances hash alike.
		int _h_ = 0;
		_h_ += evolvetimes;
		_h_ += characters.hashCode();
		_h_ += size;
		_h_ += npcid;
		_h_ += factionname.hashCode();
		return _h_;
	}
	
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(evolvetimes).append(",");
		_sb_.append(characters).append(",");
		_sb_.append(size).append(",");
		_sb_.append(npcid).append(",");
		// Prints a T and the length of the name, not the name text.
		_sb_.append("T").append(factionname.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
}
