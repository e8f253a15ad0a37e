/*
 * Handles a client request for the trackable NPCs on one map. process finds the sender's role,
 * checks that mapid names a configured map, then fills an SRepMapNpcs reply with the id, key and
 * position of each NPC that SceneNpcManager reports as trackable there, and sends it to that role.
 * The request carries only mapid, written and read as one int, and that field alone drives
 * equality, hashing, ordering and the text form.
 */
package ares.logic.npc;

import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CReqMapNpcs extends __CReqMapNpcs__
{
	/**
	 * 请求地图上的NPC列表
	 */
	public static final int PROTOCOL_TYPE = 4395925;
	public int mapid;
	@Override
	protected void process()
	{
		long roleId = Onlines.getInstance().findRoleid(this);
		// A role id of 0 or below ends processing without a reply.
		if (roleId <= 0)
		{
			return;
		}

		MapConfig mapConf = ConfigManager.getInstance().getConf(MapConfig.class).get(mapid);
		// An unknown mapid also ends processing silently, so the client gets no reply at all
		// rather than an empty list.
		if (null == mapConf)
		{
			return;
		}
		SRepMapNpcs send = new SRepMapNpcs();
		send.mapid = mapid;
		// A configured map with no trackable NPCs still gets a reply, with an empty npclist.
		for (Npc npc : SceneNpcManager.getInstance().getCanTrackNpcsByMap(mapid))
		{
			NpcPosInfo npcPosInfo = new NpcPosInfo();
			npcPosInfo.npcid = npc.getNpcId();
			npcPosInfo.npckey = npc.getNpcKey();
			// Each coordinate is cast to float before dividing by 1000, so the fraction survives:
			// 12345 becomes 12.345, where integer division would give 12.
			npcPosInfo.npcpos.posx = ((float) npc.getPos().getX()) / 1000;
			npcPosInfo.npcpos.posy = ((float) npc.getPos().getY()) / 1000;
			npcPosInfo.npcpos.posz = ((float) npc.getPos().getZ()) / 1000;
			send.npclist.add(npcPosInfo);
		}
		CommonUtil.sendProtocol(roleId, send);
	}

	@Override
    public int getType()
    {
    	return PROTOCOL_TYPE;
    }
    
    public CReqMapNpcs()
    {
    }

	public CReqMapNpcs(
		int _mapid_
	)
    {
    	mapid = _mapid_;
    }

	public final boolean _validator_()
    {
		return true;
	}

    public OctetsStream marshal(OctetsStream _os_)
    {
    	if (!_validator_()) 
    		throw new VerifyError("validator failed");
		// The wire form is just mapid as one int; unmarshal must read the same fields in the same
		// order.
		_os_.marshal(mapid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		mapid = _os_.unmarshal_int();
    	if (!_validator_()) 
    		throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
    {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReqMapNpcs) {
			CReqMapNpcs _o_ = (CReqMapNpcs)_o1_;
			if (mapid != _o_.mapid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
    {
		int _h_ = 0;
		_h_ += mapid;
		return _h_;
	}
	
	public String toString()
    {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(mapid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReqMapNpcs _o_)
    {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = mapid - _o_.mapid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
