/*
 * Holds one NPC entry: a long key, a name, an npc id, a battle id and a star level. marshal writes
 * these five fields in that order, with the name as a UTF-16LE string, and unmarshal reads them
 * back in the same order, so the two methods must change together.
 */
package ares.maplogic.battle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class XingXiuNPC
	implements Marshal
{
	public long key;
	public String name;
	public int npcid;
	public int battleid;
	public int starlevel;
	
	public final boolean _validator_()
	{
		return true;
	}
	
	public XingXiuNPC()
	{
		// Starts name as an empty string because equals, hashCode and toString all call methods on
		// it.
		name = "";
	}
	
	public XingXiuNPC(long _key_, String _name_, int _npcid_, int _battleid_, int _starlevel_)
	{
		this.key = _key_;
		this.name = _name_;
		this.npcid = _npcid_;
		this.battleid = _battleid_;
		this.starlevel = _starlevel_;
	}
	
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(this.key);
		_os_.marshal(this.name, "UTF-16LE");
		_os_.marshal(this.npcid);
		_os_.marshal(this.battleid);
		_os_.marshal(this.starlevel);
		return _os_;
	}
	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.key = _os_.unmarshal_long();
		this.name = _os_.unmarshal_String("UTF-16LE");
		this.npcid = _os_.unmarshal_int();
		this.battleid = _os_.unmarshal_int();
		this.starlevel = _os_.unmarshal_int();
		return _os_;
	}
	
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
		{
			return true;
		}
		else if (_o1_ instanceof XingXiuNPC)
		{
			XingXiuNPC _o_ = (XingXiuNPC)_o1_;
			if (key != _o_.key)
			{
				return false;
			}
			if (!name.equals(_o_.name))
			{
				return false;
			}
			if (npcid != _o_.npcid)
			{
				return false;
			}
			if (battleid != _o_.battleid)
			{
				return false;
			}
			if (starlevel != _o_.starlevel)
			{
				return false;
			}
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public int hashCode()
	{
		int _h_ = 0;
		// The cast keeps only the low 32 bits of key before it is added into the sum.
		_h_ += (int)key;
		_h_ += name.hashCode();
		_h_ += npcid;
		_h_ += battleid;
		_h_ += starlevel;
		return _h_;
	}
	
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(key).append(",");
		// Only the name's length is printed, after a T, so a three-character name shows as "T3".
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(npcid).append(",");
		_sb_.append(battleid).append(",");
		_sb_.append(starlevel).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
