/*
 * A message carrying a role id, a map id and an animation id. process sorts playani into a range
 * category through getAnimationType. On the wire the order is roleid as a long, then mapid and
 * playani as ints. marshal and unmarshal report a validator failure as a MarshalError with the
 * text of str() appended, although the validator always passes.
 */
package ares.maplogic.move;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xio.MarshalError;

/**
 * 播放地图特效动画
 * 10000-19999	：场景动画
 * 20000-29999	：点卡物品
 * 30000-39999	：箭羽物品
 */
public class GPlayAni extends __GPlayAni__
{
	public static final int PROTOCOL_TYPE = 724900;
	public long roleid;
	public int mapid;
	public int playani;
	
	/**
	 * UNKNOWN covers every id outside the three ranges, including zero and negative ids.
	 */
	private enum ANIMATIONTYPE
	{
		UNKNOWN,
		ANIMATION,
		CARD,
		ARROW
	}
	
	private static ANIMATIONTYPE getAnimationType(int animationID)
	{
		// Bounds are inclusive: 19999 is ANIMATION, 20000 is CARD, 39999 is ARROW and 40000 is
		// UNKNOWN.
		if (animationID >= 10000 && animationID <= 19999)
			return ANIMATIONTYPE.ANIMATION;
		else if (animationID >= 20000 && animationID <= 29999)
			return ANIMATIONTYPE.CARD;
		else if (animationID >= 30000 && animationID <= 39999)
			return ANIMATIONTYPE.ARROW;
		else
			return ANIMATIONTYPE.UNKNOWN;
	}

	protected void process() 
	{	
		ANIMATIONTYPE type = getAnimationType(playani);
		if (type == ANIMATIONTYPE.ANIMATION)
		{
			
		}
	}

	@Override
	public int getType()
	{
		return 724900;
	}

	public GPlayAni()
	{
	}

	public GPlayAni(long _roleid_, int _mapid_, int _playani_)
	{
		roleid = _roleid_;
		mapid = _mapid_;
		playani = _playani_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
		{
			throw new MarshalError("marshal validator failed" + str());
		}
		_os_.marshal(roleid);
		_os_.marshal(mapid);
		_os_.marshal(playani);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		roleid = _os_.unmarshal_long();
		mapid = _os_.unmarshal_int();
		playani = _os_.unmarshal_int();
		if (!_validator_())
		{
			throw new MarshalError(" Unmarshal validator failed" + str());
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
		{
			return true;
		}
		if (_o1_ instanceof GPlayAni)
		{
			GPlayAni _o_ = (GPlayAni) _o1_;
			if (roleid != _o_.roleid)
			{
				return false;
			}
			if (mapid != _o_.mapid)
			{
				return false;
			}
			if (playani != _o_.playani)
			{
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		// roleid is cut to its low 32 bits before mapid and playani are added, and any int
		// overflow simply wraps.
		_h_ += (int) roleid;
		_h_ += mapid;
		_h_ += playani;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(mapid).append(",");
		_sb_.append(playani).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(GPlayAni _o_)
	{
		if (_o_ == this)
		{
			return 0;
		}
		int _c_ = 0;
		// Compares roleid, then mapid, then playani, stopping at the first difference; equal role
		// ids with mapids 3 and 5 give -2.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
		{
			return _c_;
		}
		_c_ = mapid - _o_.mapid;
		if (0 != _c_)
		{
			return _c_;
		}
		_c_ = playani - _o_.playani;
		if (0 != _c_)
		{
			return _c_;
		}
		return _c_;
	}
}
