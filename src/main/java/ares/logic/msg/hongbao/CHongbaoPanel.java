/*
 * Handles a client request for the latest hongbaos of one chat channel. process resolves the
 * sender's role and then submits a Procedure. That Procedure rejects any channel other than 5 or
 * 4. For channel 5 it uses the world-wide LastHongbaos. For channel 4 it looks up the role's
 * faction key and uses that faction's LastHongbaos. In both cases the result of sendLastHongbao
 * becomes the Procedure's result. The wire form is a single int channel.
 */
package ares.logic.msg.hongbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

import xtable.Properties;

public class CHongbaoPanel 
	extends __CHongbaoPanel__
{
	public static final int PROTOCOL_TYPE = 4393176;

	protected void process() 
	{
		// A zero or negative role id means no online role was found, and the request is dropped
		// silently.
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) 
			return;
			
		new Procedure()
		{			
			@Override
			protected boolean process() throws Exception 
			{
				// 5: 世界频道, 4: 帮派频道
				if (channel != 5 && channel != 4) 
				{
					// Any other channel is logged as an error and the Procedure returns false, so
					// nothing is sent.
					HongbaoRole.logger.error("channel type is not exsit infomation! channel typ = " + channel);
					return false;
				}
				
				if (channel == 5) 
				{
					LastHongbaos lastHongbaos = WorldLastHongbao.getWorldLastHongbao(true);
					return lastHongbaos.sendLastHongbao(channel, roleId);
				} 
				else if (channel == 4) 
				{
					// A role with no faction yields -1. That case is logged only at info level and
					// is not rejected, so -1 is still passed as the faction key below.
					Long factionKey = Properties.selectFactionkey(roleId);
					if (factionKey == -1L) 
					{
						HongbaoRole.logger.info("role don't have faction! roleId = " + roleId);
					}
					// The faction's list is fetched with the same flag, true, that the world
					// branch passes for its own list.
					LastHongbaos lastHongbaos = FactionLastHongbao.getFactionLastHongbao(factionKey, true);
					return lastHongbaos.sendLastHongbao(channel, roleId);
				}
				
				return true;
			}
			
		}.submit();
	}


	public int channel;
	
	public CHongbaoPanel() 
	{
		super();
	}

	public CHongbaoPanel(int _channel_) {
		super();
		channel = _channel_;
	}
	
    @Override
	public int getType() {
		return 4393176;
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
        // The channel is sent as a plain int and is checked only in process, not in _validator_.
        _os_.marshal(this.channel);
        return _os_;
    }
    @Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
    {
        this.channel = _os_.unmarshal_int();
        if (false == _validator_()) throw new VerifyError("validator failed");
        return _os_;
    }
    @Override
	public boolean equals(Object _o1_) 
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CHongbaoPanel) 
        {
            CHongbaoPanel _o_ = (CHongbaoPanel)_o1_;
            if (this.channel != _o_.channel) return false;
            return true;
        } else return false;
    }
    @Override
	public int hashCode() 
    {
        int _h_ = 0;
        _h_ += this.channel;
        return _h_;
    }
    @Override
	public String toString() 
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.channel).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
    public int compareTo(CHongbaoPanel _o_) 
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // The order is the int difference of the channels. For example, 5 against 4 gives 1.
        _c_ = this.channel - _o_.channel;
        if (0 != _c_) return _c_;
        return _c_;
    }

}
