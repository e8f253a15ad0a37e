/*
 * Handles a client's look at one pet's unlock. process checks that the role is online and that the
 * pet id is positive, then submits a procedure. When the role's PetColumn reports the pet
 * unlocked, the procedure updates the unlock state under the chapter that PetUnlockManager maps
 * the pet to. The only wire field is petid, as one int.
 */
package ares.logic.pet;

import ares.logic.StateCommon;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * 查看宠物解锁
 *
 */
public class CLookUnlockPet extends __CLookUnlockPet__
{
	public static final int PROTOCOL_TYPE = 4392497;

	public int petid;

	protected void process()
	{
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid >= 0 && StateCommon.isOnline(roleid))
		{
			// 参数判断
			if (petid <= 0)
			{
				// Pet ids of zero or below end the request here, before any procedure is created.
				return;
			}

			new Procedure()
			{

				@Override
				protected boolean process() throws Exception
				{
					PetColumn petColumn = new PetColumn(roleid, 1, false);
					// Nothing changes unless isUnlock is true, yet the procedure returns true in
					// both cases.
					if (petColumn.isUnlock(petid)){
						// The chapter id comes from the pet's chapter config, so the state is
						// recorded under the chapter that contains this pet.
						petColumn.updateUnlockState(PetUnlockManager.getChapterConf(petid).id, petid);
					}
					

					return true;
				}

			}.submit();
		}
	}

	@SuppressWarnings("static-access")
	@Override
	public int getType()
	{
		return this.PROTOCOL_TYPE;
	}

	public CLookUnlockPet()
	{
	}

	public CLookUnlockPet(int _petid_)
	{
		petid = _petid_;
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
			throw new VerifyError("validator failed");
		}
		_os_.marshal(petid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		petid = _os_.unmarshal_int();
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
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
		if (_o1_ instanceof CLookUnlockPet)
		{
			CLookUnlockPet _o_ = (CLookUnlockPet) _o1_;
			if (petid != _o_.petid)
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
		_h_ += petid;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CLookUnlockPet _o_)
	{
		if (_o_ == this)
		{
			return 0;
		}
		int _c_ = 0;
		_c_ = petid - _o_.petid;
		if (0 != _c_)
		{
			return _c_;
		}
		return _c_;
	}

}
