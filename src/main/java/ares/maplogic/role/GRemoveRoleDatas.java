/*
 * Asks for stored data entries, named by byte keys, to be removed from one role, and tells the
 * role and those who see it which entries were removed. The wire form is the long role id, a
 * compact count, then one byte per key. process looks up the role, tries each key, and forwards
 * only the keys whose removal succeeded.
 */
package ares.maplogic.role;

import ares.logic.move.SRemoveRoleDatas;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class GRemoveRoleDatas extends __GRemoveRoleDatas__
{
	public static final int PROTOCOL_TYPE = 4335397;
	public long roleid;
	public LinkedList<Byte> keys;

	protected void process()
	{
		Role role = RoleManager.getInstance().getRoleById(this.roleid);
		// An unknown role id is ignored, and no notice is sent.
		if(role == null)
		{
			return;
		}
		
		SRemoveRoleDatas snd = new SRemoveRoleDatas();
		snd.roleid = this.roleid;
		
		// Keys for which removeData returns false are left out of the outgoing notice.
		for(Byte key:this.keys)
		{
			if(role.removeData(key))
			{
				snd.keys.add(key);
			}
		}
		// Nothing is re-marshalled or sent when no key was removed, which includes an empty key
		// list; role.marshal() runs before the notice goes out to the role and those who see it.
		if(!snd.keys.isEmpty())
		{
			role.marshal();
			role.sendWhoSeeMeAndMe(snd);
		}
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

 	public GRemoveRoleDatas()
	{
		keys = new LinkedList<Byte>();		
	}

	public GRemoveRoleDatas(long _roleid_, LinkedList<Byte> _keys_)
	{
		this.roleid = _roleid_;
		this.keys = _keys_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(roleid);
		_os_.compact_uint32(keys.size());
		for (Byte _v_ : keys)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		roleid=_os_.unmarshal_long();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			byte _v_ = _os_.unmarshal_byte();
			keys.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof GRemoveRoleDatas)
		{
			GRemoveRoleDatas _o_ = (GRemoveRoleDatas)_o1_;
			if (roleid != _o_.roleid) return false;
			if (!keys.equals(_o_.keys)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)roleid;
		_h_ += keys.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(keys).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
