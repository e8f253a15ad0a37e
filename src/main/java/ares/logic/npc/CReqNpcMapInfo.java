/*
 * Answers a client's request for where an NPC is. process looks the npcid up among live scene NPCs
 * first and, failing that, in the static NPC map configuration, then sends an SRepNpcMapInfo with
 * the map id, the position and the request's israndom value echoed back. When neither source knows
 * the npc, an error is logged and no reply is sent. The request is marshalled as npcid, then
 * israndom.
 */
package ares.logic.npc;

import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CReqNpcMapInfo extends __CReqNpcMapInfo__
{
	/**
	 * 请求npc所在地图信息
	 */
	public static final int PROTOCOL_TYPE = 4395927;
	public int npcid;
	public byte israndom;
	@Override
	protected void process()
	{
		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0)
		{
			return;
		}

		SRepNpcMapInfo send = new SRepNpcMapInfo();
		// israndom plays no part in the lookup; it is only copied into the reply.
		send.israndom = israndom;
		
		final Npc npc = SceneNpcManager.getInstance().getNpcById(npcid);
		if (null != npc)
		{
			send.mapid = npc.getMapId();
			// Coordinates go to Position as getPos returns them, without the division by 1000 that
			// CReqMapNpcs applies.
			send.npcpos = new Position(npc.getPos().getX(), npc.getPos().getY(), npc.getPos().getZ());
			CommonUtil.sendProtocol(roleId, send);
		}
		else
		{
			// Fallback for an npc with no live instance: its configured map and x, y, z position
			// are sent instead.
			SceneNpcManager.NpcMapConf mapConfig = SceneNpcManager.getInstance().getNpcMapConfById(npcid);
			if (mapConfig != null)
			{
				send.mapid = mapConfig.mapId;
				send.npcpos = new Position(mapConfig.xpos, mapConfig.ypos, mapConfig.zpos);
				CommonUtil.sendProtocol(roleId, send);
			}
			else
			{
				// Neither source knows the npc; only a log line is written and the client gets no
				// reply.
				Module.logger.error("CReqNpcMapInfo: Npc not exist! npcId=" + npcid);
			}
		}
		return;
	}

	@Override
    public int getType()
    {
    	return PROTOCOL_TYPE;
    }

	/**
	 * Of the two request handlers here, only this one overrides canCross, and it answers true.
	 */
	@Override
	public boolean canCross()
	{
		return true;
	}
	
    public CReqNpcMapInfo()
    {
    }

	public CReqNpcMapInfo(
		int _npcid_,
		byte _israndom_
	)
    {
    	npcid = _npcid_;
    	israndom = _israndom_;
    }

	public final boolean _validator_()
    {
		return true;
	}

    public OctetsStream marshal(OctetsStream _os_)
    {
    	if (!_validator_()) 
    		throw new VerifyError("validator failed");
		// Wire order is npcid as an int, then israndom as a byte; unmarshal reads them back in the
		// same order.
		_os_.marshal(npcid);
		_os_.marshal(israndom);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		npcid = _os_.unmarshal_int();
		israndom = _os_.unmarshal_byte();
    	if (!_validator_()) 
    		throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
    {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReqNpcMapInfo) {
			CReqNpcMapInfo _o_ = (CReqNpcMapInfo)_o1_;
			if (npcid != _o_.npcid) return false;
			if (israndom != _o_.israndom) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
    {
		int _h_ = 0;
		_h_ += npcid;
		// A plain sum, so npcid 10 with israndom 1 and npcid 11 with israndom 0 both hash to 11;
		// equals still tells them apart.
		_h_ += israndom;
		return _h_;
	}
	
	public String toString()
    {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(npcid).append(",");
		_sb_.append(israndom).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReqNpcMapInfo _o_)
    {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = npcid - _o_.npcid;
		if (0 != _c_) return _c_;
		// Ties on npcid are broken by israndom, compared as signed bytes widened to int.
		_c_ = israndom - _o_.israndom;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
