/*
 * Client request for the pets another role shares, named by targetroleid, with a one-byte iscross
 * flag. process resolves the asker's role, then in a transaction checks that the target has a
 * Properties record. It then sends the target's pet list, built with iscross, to the asker.
 */
package ares.logic;

import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

import xtable.Properties;

/**
 * Asks for the pets a role shares in its personal space.
 */
public class CGetSharePetList extends __CGetSharePetList__
{
	public static final int PROTOCOL_TYPE = 4390950;
	// tag_property_def_begin
	public byte                iscross;
	public long                targetroleid;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() {
				// An unknown target ends the procedure with false, so no list is sent and the
				// asker gets no reply.
				if (Properties.selectLevel(targetroleid) == null)
					return false;
				// The reply goes to the asker's roleid, while the data comes from targetroleid's
				// personal space.
				CommonUtil.sendProtocol(roleid, PersonalSpaceRole.getPersonalSpaceRole(targetroleid, true).toPetProtocal(iscross));
				return true;
			}
		}.submit();
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4390950;
	}
	public CGetSharePetList()
	{
	}
	public CGetSharePetList(byte _iscross_ , long _targetroleid_)
	{
		this.iscross = _iscross_;
		this.targetroleid = _targetroleid_;
	}
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		// The wire order is iscross then targetroleid, and unmarshal reads them in that same
		// order, so both methods must change together.
		_os_.marshal(iscross);
		_os_.marshal(targetroleid);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		iscross = _os_.unmarshal_byte();
		targetroleid = _os_.unmarshal_long();
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CGetSharePetList)
		{
			CGetSharePetList _o_ = (CGetSharePetList)_o1_;
			if ( iscross != _o_.iscross ) return false;
			if ( targetroleid != _o_.targetroleid ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// The hash adds the byte's value and the low 32 bits of targetroleid.
		_h_ += iscross;
		_h_ += (int)targetroleid;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(iscross).append(",");
		_sb_.append(targetroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
