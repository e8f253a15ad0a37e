/*
 * Handles a client request for the details of one hongbao, identified by hongbaokey. process first
 * resolves the sender's role and drops the request if none is found. It then submits a Procedure
 * that loads the Hongbao and sends back an SHongbaoDetailsInfo built for that role. The wire form
 * is a single long key. _validator_ is checked on both marshal and unmarshal but always passes.
 */
package ares.logic.msg.hongbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CHongbaoDetailsInfo 
	extends __CHongbaoDetailsInfo__
{
	public static final int PROTOCOL_TYPE = 4393171;

	protected void process() 
	{
		// A non-positive role id is treated as "no online role", and the request is dropped with
		// no reply.
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) 
			return;
			
		new Procedure()
		{		
			@Override
			protected boolean process() throws Exception 
			{
				Hongbao hongbao = Hongbao.getHongbao(hongbaokey, true);
				
				// If the key is unknown, an error is logged and false is returned, so the client
				// gets no details message.
				if (null == hongbao) 
				{
					HongbaoRole.logger.error("hongbaokey : " + hongbaokey + " is not exsit When role get details of hongbao");
					return false;
				}
				
				
				// The details are computed for the requesting role and sent through the Procedure
				// rather than directly on the link.
				Procedure.psendWhileCommit(roleId, new SHongbaoDetailsInfo(hongbao.getHongbaoDetails(roleId)));
				return true;
			}
			
		}.submit();
	}

	public long hongbaokey;
	
	public CHongbaoDetailsInfo() 
	{
		super();
	}

	public CHongbaoDetailsInfo(long _hongbaokey_) {
		super();
		hongbaokey = _hongbaokey_;
	}
	
    @Override
	public int getType() {
		return 4393171;
	}

	public final boolean _validator_() 
    {
        boolean _success_ = true;
        return _success_;
    }
    @Override
	public OctetsStream marshal(OctetsStream _os_) 
    {
        // Because _validator_ currently always returns true, this VerifyError cannot be thrown.
        // Any check added to it would fire both when sending and after receiving.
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
        if (_o1_ instanceof CHongbaoDetailsInfo) 
        {
            CHongbaoDetailsInfo _o_ = (CHongbaoDetailsInfo)_o1_;
            if (this.hongbaokey != _o_.hongbaokey) return false;
            return true;
        } else return false;
    }
    @Override
	public int hashCode() 
    {
        int _h_ = 0;
        // The compound += narrows the long key to its low 32 bits, so keys that differ only above
        // bit 31 hash the same.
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
    public int compareTo(CHongbaoDetailsInfo _o_) 
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Long.signum reduces the key difference to -1, 0 or 1 before it is returned.
        _c_ = (int)Long.signum(this.hongbaokey - _o_.hongbaokey);
        if (0 != _c_) return _c_;
        return _c_;
    }

}
