/*
 * Describes one configured NPC placement: a name, npc id, battle id, star level and an x, y, z
 * position. The seven fields go onto an OctetsStream in declaration order, name first as a
 * UTF-16LE string, and unmarshal reads them back in that same order. equals compares all seven, so
 * two configs are equal only when every field matches.
 */
package ares.maplogic.battle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * @comment 星宿海配置信息
 */
public class XingxiuConfigInfo
	implements Marshal
{
	public String name;
	public int npcid;
	public int battleid;
	public int starlevel;
	public int posx;
	public int posy;
	public int posz;
	
	public final boolean _validator_()
	{
		return true;
	}
	
	public XingxiuConfigInfo()
	{
		// A non-null starting name lets equals, hashCode and toString call into it on a
		// default-constructed instance.
		name = "";
	}
	
	public XingxiuConfigInfo(String _name_, int _npcid_, int _battleid_, int _starlevel_, int _posx_, int _posy_, int _posz_)
	{
		this.name = _name_;
		this.npcid = _npcid_;
		this.battleid = _battleid_;
		this.starlevel = _starlevel_;
		this.posx = _posx_;
		this.posy = _posy_;
		this.posz = _posz_;
	}
	
	/**
	 * The position fields go last, after the three ids, and unmarshal reads them in exactly this
	 * order.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(this.name, "UTF-16LE");
		_os_.marshal(this.npcid);
		_os_.marshal(this.battleid);
		_os_.marshal(this.starlevel);
		_os_.marshal(this.posx);
		_os_.marshal(this.posy);
		_os_.marshal(this.posz);
		return _os_;
	}
	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.name = _os_.unmarshal_String("UTF-16LE");
		this.npcid = _os_.unmarshal_int();
		this.battleid = _os_.unmarshal_int();
		this.starlevel = _os_.unmarshal_int();
		this.posx = _os_.unmarshal_int();
		this.posy = _os_.unmarshal_int();
		this.posz = _os_.unmarshal_int();
		return _os_;
	}
	
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
		{
			return true;
		}
		else if (_o1_ instanceof XingxiuConfigInfo)
		{
			XingxiuConfigInfo _o_ = (XingxiuConfigInfo)_o1_;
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
			if (posx != _o_.posx)
			{
				return false;
			}
			if (posy != _o_.posy)
			{
				return false;
			}
			if (posz != _o_.posz)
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
		// Field values are simply added, so configs whose values sum alike, such as posx 1 and
		// posy 2 against posx 2 and posy 1, share a hash.
		_h_ += name.hashCode();
		_h_ += npcid;
		_h_ += battleid;
		_h_ += starlevel;
		_h_ += posx;
		_h_ += posy;
		_h_ += posz;
		return _h_;
	}
	
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// The name is shown only by its length, e.g. "T4" for a four-character name.
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(npcid).append(",");
		_sb_.append(battleid).append(",");
		_sb_.append(starlevel).append(",");
		_sb_.append(posx).append(",");
		_sb_.append(posy).append(",");
		_sb_.append(posz).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
