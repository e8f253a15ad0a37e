/*
 * Carries a batch of pickup descriptions plus a recycle time and, when processed, places each
 * described pickup into its scene. unmarshal reads a compact count, that many CreatePickUpInfo
 * entries and then the recycle time, validating the batch only after all of it is read. process
 * resolves each entry's scene, skips entries whose scene is not found, and plants the rest through
 * PickUpManager.getInstance().
 */
package ares.maplogic.item;

import ares.logic.scene.Scene;
import ares.logic.scene.SceneManager;
import ares.logic.scene.manager.PickUpManager;
import ares.logic.scene.movable.Pickup;
import ares.logic.scene.sPos.Position;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class GCreatePickups
	extends __GCreatePickups__
{
	public static final int PROTOCOL_TYPE = 4326389;
	
	public LinkedList<CreatePickUpInfo> pickups;
	public long recycletime;
	
	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	
	public GCreatePickups()
	{
		pickups = new LinkedList<CreatePickUpInfo>();
		
	}
	
	public GCreatePickups(LinkedList<CreatePickUpInfo> _pickups_, long _recycletime_)
	{
		// Stores the caller's list itself, so later changes to that list are visible here.
		this.pickups = _pickups_;
		this.recycletime = _recycletime_;
		
	}
	
	public final boolean _validator_()
	{
		// Any entry failing its own check fails the batch; an empty list passes.
		for (CreatePickUpInfo _v_ : pickups)
		{
			if (!_v_._validator_())
			{
				return false;
			}
		}
		return true;
	}
	
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		// The entry count comes first as a compact uint32, which unmarshal reads to know how many
		// entries follow.
		_os_.compact_uint32(pickups.size());
		for (CreatePickUpInfo _v_ : pickups)
		{
			_os_.marshal(_v_);
		}
		_os_.marshal(this.recycletime);
		return _os_;
	}
	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Entries are appended to whatever pickups already holds rather than replacing it.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			CreatePickUpInfo _v_ = new CreatePickUpInfo();
			_v_.unmarshal(_os_);
			pickups.add(_v_);
		}
		this.recycletime = _os_.unmarshal_long();
		// Validation runs only after the whole message is read, so a VerifyError here leaves the
		// stream already advanced past it.
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		return _os_;
	}
	
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
		{
			return true;
		}
		else if (_o1_ instanceof GCreatePickups)
		{
			GCreatePickups _o_ = (GCreatePickups)_o1_;
			if (!pickups.equals(_o_.pickups))
			{
				return false;
			}
			if (recycletime != _o_.recycletime)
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
		_h_ += pickups.hashCode();
		_h_ += (int)recycletime;
		return _h_;
	}
	
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pickups).append(",");
		_sb_.append(recycletime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	@Override
	protected void process()
	{
		Scene s = null;
		for (CreatePickUpInfo createinfo : pickups) {
			// A nonzero ownerid means sceneid, narrowed to int, is used as a map id to find that
			// owner's scene; otherwise sceneid is looked up directly as a scene id.
			if (createinfo.ownerid != 0)
			{
				s = 
					SceneManager.getInstance().getSceneByMapAndOwner((int)createinfo.sceneid, createinfo.ownerid);
			}
			else
			{
				s =
					SceneManager.getInstance().getSceneById(createinfo.sceneid);
			}

			if (s == null)
			{
				continue;
			}
			
			Position pos = new Position(createinfo.posx, createinfo.posy, createinfo.posz);
			// The pickup is planted under the resolved scene's own id rather than
			// createinfo.sceneid, which in the owner case holds a map id.
			Pickup pickup = PickUpManager.getInstance().plant(createinfo.id, createinfo.baseid, s.getSceneId(), pos, createinfo.pickuptype);
			pickup.setAwardId(createinfo.awardid);
			pickup.setShapeId(createinfo.shapeid);
		}
	}
}
