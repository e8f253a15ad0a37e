/*
 * Sends a role's list of used names back to the requesting client, where a roleid of 0 stands for
 * the requester's own role. Unlike the card request, the lookup and the send run directly in
 * process rather than in a submitted procedure. The single roleid field is the whole wire format.
 */
package ares.logic;

import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CReqRoleUsedName extends __CReqRoleUsedName__
{
	// protocol type
	public static final int PROTOCOL_TYPE = 4391021;

	public long roleid;

	@Override
	protected void process()
	{
		long roleId = Onlines.getInstance().findRoleid(this);
		// Only a negative id stops here. The id is then used both as the default target and as the
		// recipient of the reply.
		if (roleId < 0)
		{
			return;
		}
		// 0 means the requester's own used names
		if (0 == this.roleid)
		{
			this.roleid = roleId;
		}
		SRoleUsedName sUsedName = new SRoleUsedName();
		// addAll copies the entries into the reply's own list rather than handing over the role's
		// list.
		sUsedName.usednamelist.addAll(PropRole.getPropRole(roleid, true).getUsedNameList());
		CommonUtil.sendProtocol(roleId, sUsedName);
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public CReqRoleUsedName()
	{
	}

	public CReqRoleUsedName(long roleid_)
	{
		this.roleid = roleid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream os)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		os.marshal(this.roleid);
		return os;
	}

	public OctetsStream unmarshal(OctetsStream os) throws MarshalException
	{
		this.roleid = os.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return os;
	}

	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (obj instanceof CReqRoleUsedName)
		{
			CReqRoleUsedName other = (CReqRoleUsedName) obj;
			if (this.roleid != other.roleid)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int hash = 0;
		// Only the low 32 bits of roleid contribute.
		hash += (int) this.roleid;
		return hash;
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(this.roleid).append(",");
		sb.append(")");
		return sb.toString();
	}

	public int compareTo(CReqRoleUsedName _o_)
	{
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(this.roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
