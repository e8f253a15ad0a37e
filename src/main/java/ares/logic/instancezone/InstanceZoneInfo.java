/*
 * Serializable snapshot of one instance zone: its config id, next refresh time, list of saves and
 * a byte flag per NPC. It also defines the INACTIVE, ACTIVE and COMPLETE status values. marshal
 * writes the fields in a fixed order with a compact count before each collection, and unmarshal
 * reads them back in the same order.
 */
package ares.logic.instancezone;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class InstanceZoneInfo implements Marshal{
	/**
	 * 副本实例的状态，不激活状态
	 */
	public static final int INACTIVE = 1;
	/**
	 * 副本实例激活状态，可以开始进行游戏
	 */
	public static final int ACTIVE = 2;
	/**
	 * 副本实例已经完成状态
	 */
	public static final int COMPLETE = 3;
	
	public int instzoneid; // 副本定义id
	/**
	 * Holds the time of the next refresh, not the last one.
	 */
	public long refreshtime; // 副本刷新时间，下次副本刷新时间
	public LinkedList<InstanceSave> saves; // 副本存档列表
	/**
	 * Maps an NPC id to its activation byte.
	 */
	public HashMap<Integer,Byte> npcstatus; // 副本中npc是否激活
	
	@SuppressWarnings("serial")
    public InstanceZoneInfo () {
		saves = new LinkedList<InstanceSave>();
		npcstatus = new java.util.HashMap<Integer, Byte>();
	}
	@SuppressWarnings("serial")
    public InstanceZoneInfo (
		int _instzoneid_,
		long _refreshtime_,
		LinkedList<InstanceSave> _saves_,
		HashMap<Integer,Byte> _npcstatus_
		) {
		instzoneid = _instzoneid_;
		refreshtime = _refreshtime_;
		// The given collections are stored as they are, so the caller and this object share them.
		saves = _saves_;
		npcstatus = _npcstatus_;
	}
	/**
	 * Only the saves are validated; the NPC map has nothing to check.
	 */
	public final boolean _validator_()
	{
		for (InstanceSave _v1 : saves)
			if (!_v1._validator_())
				return false;
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(instzoneid);
		_os_.marshal(refreshtime);
		// Each collection is written as a compact uint32 count followed by its elements, and
		// unmarshal loops on that count.
		_os_.compact_uint32(saves.size());
		for (InstanceSave _v1 : saves)
		{
			_os_.marshal(_v1);
		}
		_os_.compact_uint32(npcstatus.size());
		// Entries are written in HashMap iteration order, so two equal maps may marshal to
		// different byte orders.
		for (Map.Entry<Integer, Byte> _e2 : npcstatus.entrySet())
		{
			_os_.marshal(_e2.getKey());
			_os_.marshal(_e2.getValue());
		}
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		instzoneid = _os_.unmarshal_int();
		refreshtime = _os_.unmarshal_long();
		// Saves are appended to the existing list, so unmarshal expects an object that has just
		// been built empty.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			InstanceSave _v1 = new InstanceSave();
			_v1.unmarshal(_os_);
			saves.add(_v1);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			int _k2 = _os_.unmarshal_int();
			byte _v2 = _os_.unmarshal_byte();
			npcstatus.put(_k2, _v2);
		}
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof InstanceZoneInfo)
		{
			InstanceZoneInfo _o_ = (InstanceZoneInfo)_o1_;
			if (instzoneid != _o_.instzoneid) return false;
			if (refreshtime != _o_.refreshtime) return false;
			if (!saves.equals(_o_.saves)) return false;
			if (!npcstatus.equals(_o_.npcstatus)) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += instzoneid;
		// Only the low 32 bits of refreshtime feed the hash.
		_h_ += (int)refreshtime;
		_h_ += saves.hashCode();
		_h_ += npcstatus.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(instzoneid).append(",");
		_sb_.append(refreshtime).append(",");
		_sb_.append(saves).append(",");
		_sb_.append(npcstatus).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
