/*
 * Describes one pickup to be created: its id, base and shape ids, owner, scene, x/y/z position,
 * pickup type and award id. marshal and unmarshal move all ten fields through an OctetsStream in
 * declaration order, with id, ownerid and sceneid as longs and the rest as ints. _validator_ is
 * the only member that limits values, while equals, hashCode and compareTo each walk every field.
 */
package ares.maplogic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CreatePickUpInfo
	implements Marshal, Comparable<CreatePickUpInfo>
{
	public long id;
	public int baseid;
	public int shapeid;
	public long ownerid;
	public long sceneid;
	public int posx;
	public int posy;
	public int posz;
	public int pickuptype;
	public int awardid;
	
	/**
	 * Only baseid, shapeid and sceneid must be positive; a value of 0 or less in any of them
	 * fails, while id, ownerid, position, pickuptype and awardid are not checked.
	 */
	public final boolean _validator_()
	{
		if (baseid <= 0)
		{
			return false;
		}
		if (shapeid <= 0)
		{
			return false;
		}
		if (sceneid <= 0)
		{
			return false;
		}
		return true;
	}
	
	public CreatePickUpInfo()
	{
	}
	
	public CreatePickUpInfo(long _id_, int _baseid_, int _shapeid_, long _ownerid_, long _sceneid_, int _posx_, int _posy_, int _posz_, int _pickuptype_, int _awardid_)
	{
		this.id = _id_;
		this.baseid = _baseid_;
		this.shapeid = _shapeid_;
		this.ownerid = _ownerid_;
		this.sceneid = _sceneid_;
		this.posx = _posx_;
		this.posy = _posy_;
		this.posz = _posz_;
		this.pickuptype = _pickuptype_;
		this.awardid = _awardid_;
	}
	
	/**
	 * The three longs sit at positions one, four and five of the layout, so unmarshal must call
	 * unmarshal_long at exactly those steps to stay aligned.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(this.id);
		_os_.marshal(this.baseid);
		_os_.marshal(this.shapeid);
		_os_.marshal(this.ownerid);
		_os_.marshal(this.sceneid);
		_os_.marshal(this.posx);
		_os_.marshal(this.posy);
		_os_.marshal(this.posz);
		_os_.marshal(this.pickuptype);
		_os_.marshal(this.awardid);
		return _os_;
	}
	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.id = _os_.unmarshal_long();
		this.baseid = _os_.unmarshal_int();
		this.shapeid = _os_.unmarshal_int();
		this.ownerid = _os_.unmarshal_long();
		this.sceneid = _os_.unmarshal_long();
		this.posx = _os_.unmarshal_int();
		this.posy = _os_.unmarshal_int();
		this.posz = _os_.unmarshal_int();
		this.pickuptype = _os_.unmarshal_int();
		this.awardid = _os_.unmarshal_int();
		return _os_;
	}
	
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
		{
			return true;
		}
		else if (_o1_ instanceof CreatePickUpInfo)
		{
			CreatePickUpInfo _o_ = (CreatePickUpInfo)_o1_;
			if (id != _o_.id)
			{
				return false;
			}
			if (baseid != _o_.baseid)
			{
				return false;
			}
			if (shapeid != _o_.shapeid)
			{
				return false;
			}
			if (ownerid != _o_.ownerid)
			{
				return false;
			}
			if (sceneid != _o_.sceneid)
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
			if (pickuptype != _o_.pickuptype)
			{
				return false;
			}
			if (awardid != _o_.awardid)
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
		// Long fields are cast to int, keeping only their low 32 bits, and every field is summed.
		_h_ += (int)id;
		_h_ += baseid;
		_h_ += shapeid;
		_h_ += (int)ownerid;
		_h_ += (int)sceneid;
		_h_ += posx;
		_h_ += posy;
		_h_ += posz;
		_h_ += pickuptype;
		_h_ += awardid;
		return _h_;
	}
	
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id).append(",");
		_sb_.append(baseid).append(",");
		_sb_.append(shapeid).append(",");
		_sb_.append(ownerid).append(",");
		_sb_.append(sceneid).append(",");
		_sb_.append(posx).append(",");
		_sb_.append(posy).append(",");
		_sb_.append(posz).append(",");
		_sb_.append(pickuptype).append(",");
		_sb_.append(awardid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	/**
	 * Fields are compared one by one in declaration order, returning at the first difference.
	 */
	public int compareTo(CreatePickUpInfo _o_)
	{
		if (_o_ == this)
		{
			return 0;
		}
		int _c_ = 0;
		// Long differences are reduced to -1, 0 or 1 by Long.signum so they fit the int result;
		// int fields below return their raw difference, e.g. baseid 3 against 7 gives -4.
		_c_ = Long.signum(id - _o_.id);
		if (0 != _c_)
		{
			return _c_;
		}
		_c_ = baseid - _o_.baseid;
		if (0 != _c_)
		{
			return _c_;
		}
		_c_ = shapeid - _o_.shapeid;
		if (0 != _c_)
		{
			return _c_;
		}
		_c_ = Long.signum(ownerid - _o_.ownerid);
		if (0 != _c_)
		{
			return _c_;
		}
		_c_ = Long.signum(sceneid - _o_.sceneid);
		if (0 != _c_)
		{
			return _c_;
		}
		_c_ = posx - _o_.posx;
		if (0 != _c_)
		{
			return _c_;
		}
		_c_ = posy - _o_.posy;
		if (0 != _c_)
		{
			return _c_;
		}
		_c_ = posz - _o_.posz;
		if (0 != _c_)
		{
			return _c_;
		}
		_c_ = pickuptype - _o_.pickuptype;
		if (0 != _c_)
		{
			return _c_;
		}
		_c_ = awardid - _o_.awardid;
		if (0 != _c_)
		{
			return _c_;
		}
		// Reaching here means every field matched, so this returns 0.
		return _c_;
	}
}
