/*
 * Handles a client request to claim one hongbao, identified by hongbaokey. Unlike the other
 * hongbao requests, process opens no Procedure itself. It resolves the sender's role and passes
 * the role id and key straight to ReceiveHongbaoThread.receive. The message carries a single long
 * key, and equality, hashing and ordering use that key alone.
 */
package ares.logic.msg.hongbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CReceiveHongbao 
	extends __CReceiveHongbao__
{
	public static final int PROTOCOL_TYPE = 4393169;

	protected void process() 
	{
		// A non-positive role id means no online role was found for this link, and the claim is
		// dropped with no reply.
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) 
			return;
		
		// The claim itself, and any reply to the client, is left entirely to ReceiveHongbaoThread.
		ReceiveHongbaoThread.receive(roleId, hongbaokey);
	}

	public long hongbaokey;
	
	public CReceiveHongbao() 
	{
		super();
	}

	public CReceiveHongbao(long _hongbaokey_) {
		super();
		hongbaokey = _hongbaokey_;
	}
	
    @Override
	public int getType() {
		return 4393169;
	}

	public final boolean _validator_() 
    {
        boolean _success_ = true;
        return _success_;
    }
    @Override
	public OctetsStream marshal(OctetsStream _os_) 
    {
        if (false == _validator_()) throw new VerifyError("validator failed");
        _os_.marshal(this.hongbaokey);
        return _os_;
    }
    @Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
    {
        this.hongbaokey = _os_.unmarshal_long();
        if (false == _validator_()) throw new VerifyError("validator failed");
        return _os_;
    }
    @Override
	public boolean equals(Object _o1_) 
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CReceiveHongbao) 
        {
            CReceiveHongbao _o_ = (CReceiveHongbao)_o1_;
            if (this.hongbaokey != _o_.hongbaokey) return false;
            return true;
        } else return false;
    }
    @Override
	public int hashCode() 
    {
        int _h_ = 0;
        // += narrows the long key to an int, so only its low 32 bits reach the hash.
        _h_ += this.hongbaokey;
        return _h_;
    }
    @Override
	public String toString() 
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.hongbaokey).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
    public int compareTo(CReceiveHongbao _o_) 
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // The key difference is reduced to -1, 0 or 1 by Long.signum, so the caller sees only the
        // direction of the difference.
        _c_ = (int)Long.signum(this.hongbaokey - _o_.hongbaokey);
        if (0 != _c_) return _c_;
        return _c_;
    }

}
