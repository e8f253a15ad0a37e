/*
 * Handles a client request for basic information on roles of one kind, picked by the single byte
 * membertype. process accepts only the two values defined here, FRIEND_ROLR (0) and FACTION_ROLE
 * (1). It then asks the sender's PetTravelRole to send basic role information of that kind to the
 * client. Any other byte, or a sender with no online role, is ignored without a reply.
 */
package ares.logic.activity.pettravel;

import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CInvitingPlayers extends __CInvitingPlayers__ {

	//请求数据类型
	public static final int FRIEND_ROLR = 0;
	public static final int FACTION_ROLE = 1;
	
	
	@Override
	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		if(roleid <= 0){
			return;
		}
		// Only 0 or 1 pass; for example, a byte of 2 returns with nothing sent.
		if(membertype != FRIEND_ROLR && membertype != FACTION_ROLE){
			return ;
		}
		// Unlike the chest handlers, this runs directly in process instead of inside a Procedure,
		// and it passes true to getPetTravelRole.
		PetTravelRole.getPetTravelRole(roleid, true).sendRoleBasicInfo(membertype);//把角色基本信息发送给客户端
	}
	
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	
    public CInvitingPlayers()
    {
        membertype = 0;
    }

    public CInvitingPlayers(byte _membertype_)
    {
        this.membertype = _membertype_;
    }

    public final boolean _validator_()
    {
        boolean _ret_ = true;
        return _ret_;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_())
            throw new VerifyError("validator failed");
        _os_.marshal(membertype);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException
    {
        membertype = _os_.unmarshal_byte();
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CInvitingPlayers)
        {
            CInvitingPlayers _o_ = (CInvitingPlayers)_o1_;
            if (membertype != _o_.membertype) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        _h_ += membertype;
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(membertype).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CInvitingPlayers _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // The difference of two bytes always fits in an int, so its sign gives the order directly.
        _c_ = membertype - _o_.membertype;
        if (0 != _c_) return _c_;
        return _c_;
    }

    public static final int PROTOCOL_TYPE = 4402360;

    public byte membertype;

}
