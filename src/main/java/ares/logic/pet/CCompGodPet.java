/*
 * Client request carrying one godpetid. process resolves the sender's role and passes the id to a
 * PCompPet procedure, which does the actual work. marshal and unmarshal write and read that single
 * int in the same order. equals, hashCode, compareTo and toString all derive from it.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

// 合成内丹
public class CCompGodPet extends __CCompGodPet__
{
	public static final int PROTOCOL_TYPE = 4392489;

	public int godpetid;

	protected void process()
	{
		// findRoleid maps the connection that sent this protocol to a role id; zero or below means
		// no role, so nothing is submitted.
		long roleId = Onlines.getInstance().findRoleid(this);

		if (roleId <= 0)
		{
			return;
		}
		PCompPet pCompPet = new PCompPet(roleId, godpetid);
		// submit queues the procedure, so process returns before the composition has run.
		pCompPet.submit();
	}

	@SuppressWarnings("static-access")
	@Override
	public int getType()
	{
		return this.PROTOCOL_TYPE;
	}

	public CCompGodPet()
	{
	}

	public CCompGodPet(int _godpetid_)
	{
		godpetid = _godpetid_;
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
		_os_.marshal(godpetid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		godpetid = _os_.unmarshal_int();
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
		if (_o1_ instanceof CCompGodPet)
		{
			CCompGodPet _o_ = (CCompGodPet) _o1_;
			if (godpetid != _o_.godpetid)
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
		_h_ += godpetid;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(godpetid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CCompGodPet _o_)
	{
		if (_o_ == this)
		{
			return 0;
		}
		int _c_ = 0;
		// Ordering is the plain difference of ids; e.g. 7 against 3 gives 4, so 7 sorts after 3.
		_c_ = godpetid - _o_.godpetid;
		if (0 != _c_)
		{
			return _c_;
		}
		return _c_;
	}

}
