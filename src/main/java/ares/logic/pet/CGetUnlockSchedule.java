/*
 * Client request for the unlock progress of one pet type. process finds the role and fetches the
 * pet's unlock config from PetUnlockManager. It then submits a procedure that, depending on the
 * config's unlock type, reads the role's progress. The procedure replies with an SUnlockSchedule
 * carrying the pet id and that value.
 */
package ares.logic.pet;

import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

import xtable.Catchghost;

public class CGetUnlockSchedule extends __CGetUnlockSchedule__
{
	public static final int PROTOCOL_TYPE = 4392503;

	public int petid;

	protected void process()
	{
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
		{
			return;
		}
		// The config is looked up before any procedure is created, so a pet id with no unlock
		// config ends the request without a reply.
		final SPetillustrated conf = PetUnlockManager.getPetUnlockConf(petid);// 获取相关宠物解锁配置

		if (conf == null)
		{
			return;
		}

		new Procedure()
		{
			@Override
			protected boolean process() throws Exception
			{
				// Only unlock type 10 is handled; for any other type the procedure returns false
				// and the client gets no reply.
				switch (conf.unlocktype)
				{
					case 10:
						// Progress for this type is the role's total from the Catchghost table. A
						// role with no row reads null and is reported as 0.
						Integer schedule = Catchghost.selectTotalnum( roleid);
						if (null == schedule)
						{
							schedule =0;
						}
						CommonUtil.sendProtocol(roleid, new SUnlockSchedule(petid, schedule));
						return true;
					default:
						return false;

				}
			}
		}.submit();
	}

	@SuppressWarnings("static-access")
	@Override
	public int getType()
	{
		return this.PROTOCOL_TYPE;
	}

	public CGetUnlockSchedule()
	{
	}

	public CGetUnlockSchedule(int _petid_)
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
		if (_o1_ instanceof CGetUnlockSchedule)
		{
			CGetUnlockSchedule _o_ = (CGetUnlockSchedule) _o1_;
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

	public int compareTo(CGetUnlockSchedule _o_)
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
