/*
 * Answers a client request for a role's card. process resolves the requester's role from the
 * connection and treats a roleid of 0 as the requester. It then submits a procedure that reads the
 * target role's card info and sends it back in an SRoleCardInfo. The two fields make up the whole
 * wire format and are written and read in the same order, iscross then roleid, and equals,
 * hashCode and compareTo use that same pair.
 */
package ares.logic;

import ares.log.Module;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CReqRoleCardInfo extends __CReqRoleCardInfo__ 
{
	// protocol type
	public static final int PROTOCOL_TYPE = 4391027;

	public int iscross;
	public long roleid;

	@Override
	protected void process() 
	{
		final long currRoleid = Onlines.getInstance().findRoleid(this);
		// A requester that can't be resolved yields a non-positive id, and a negative target is
		// refused; neither case gets a reply.
		if( currRoleid <= 0 || roleid < 0)
			return;
		
		// 0 means the requester's own card
		if(0 == this.roleid)
			this.roleid = currRoleid;
		
		// The procedure reads the roleid field when it runs, so the substitution above has to
		// happen before submit.
		new Procedure()
		{
			@Override
			protected boolean process() throws Exception 
			{		
				Properties2Role properties2Role = Properties2Role.getPropRole(roleid, true);
				if(null == properties2Role)
				{
					Module.logger.error("CReqRoleCardInfo.roleid is not exist! roleid:" + roleid);
					// Returning false ends the procedure without any reply to the client.
					return false;
				}
				
				SRoleCardInfo sCardInfo = new SRoleCardInfo();
				RoleCardInfo cardInfo = properties2Role.getCardInfo();
				
				// A role without card info also ends with no reply and no log line.
				if(cardInfo == null )
					return false;
				
				sCardInfo.rolecardinfo = cardInfo;

				// The reply goes to the requester, not to the role whose card was read; role 7
				// asking for role 9 gets role 9's card.
				CommonUtil.sendProtocol(currRoleid, sCardInfo);
				
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() 
	{
		return PROTOCOL_TYPE;
	}

	@Override
	public boolean canCross() 
	{
		return true;
	}
	
	public CReqRoleCardInfo () 
	{
	}
	
	public CReqRoleCardInfo (int iscross_, long roleid_) 
	{
		this.iscross = iscross_;
		this.roleid = roleid_;
	}
	
	public final boolean _validator_() 
	{
		return true;
	}
	
	public OctetsStream marshal(OctetsStream os) 
	{
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		
		os.marshal(this.iscross);
		os.marshal(this.roleid);
		return os;
	}
	
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException 
	{
		this.iscross = os.unmarshal_int();
		this.roleid = os.unmarshal_long();
		if ( !_validator_() )
			throw new VerifyError("validator failed");
        
		return os;
	}
	
	public boolean equals(Object obj) 
	{
		if (obj == this) 
	    {
	        return true;
	    } 
	    if( obj instanceof CReqRoleCardInfo ) 
	    {
	    	CReqRoleCardInfo other = (CReqRoleCardInfo)obj;
	    	if( this.iscross != other.iscross ) return false;
	    	if( this.roleid != other.roleid ) return false;
	    	return true;
	    }
	    return false;
	}
	
	public int hashCode() 
	{
	    int hash = 0;
	    hash += this.iscross;
	    // Only the low 32 bits of roleid count here, so ids that differ only above bit 31 hash
	    // alike.
	    hash += (int)this.roleid;
	    return hash;
	}
	
	public String toString() 
	{
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(this.iscross).append(",");
        sb.append(this.roleid).append(",");
        sb.append(")");
        return sb.toString();
    }
	
	public int compareTo(CReqRoleCardInfo _o_) 
	{
		if ( _o_ == this ) return 0;
		int _c_ = 0;
		_c_ = this.iscross - _o_.iscross;
		if (0 != _c_) return _c_;
		_c_ = Long.signum(this.roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
