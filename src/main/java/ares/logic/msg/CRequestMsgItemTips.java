/*
 * Handles a client request for the details behind an item tip shown in a chat message. process
 * runs directly rather than in a Procedure. It builds a ChannelChat for the sender with a null
 * second argument, asks it for the octets that describe showinfo, and sends those back with the
 * request's iscross byte and showinfo copied into the reply.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CRequestMsgItemTips extends __CRequestMsgItemTips__ {
	public final static int PROTOCOL_TYPE = 4393121;

	public byte iscross;
	public ShowInfo showinfo;

	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0) {
			return;
		}
		SRequestMsgItemTips sRequestMsgItemTips = new SRequestMsgItemTips();
		ChannelChat channelChat = new ChannelChat(roleid, null);
		// A null result means no details were produced, and then no reply is sent at all.
		if ((sRequestMsgItemTips.details = channelChat.getOctets(showinfo)) == null) {
			return;
		}
		sRequestMsgItemTips.iscross = iscross;
		sRequestMsgItemTips.showinfo = showinfo;
		Onlines.getInstance().send(Long.valueOf(roleid),
				sRequestMsgItemTips);
	}
	
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	@Override
	public boolean canCross() {
		return true;
	}

	public CRequestMsgItemTips() {
		showinfo = new ShowInfo();
	}

	public CRequestMsgItemTips(byte newIscross, ShowInfo newShowinfo) {
		iscross = newIscross;
		showinfo = newShowinfo;
	}

	public final boolean _validator_() {
		// The message is valid only when the nested ShowInfo passes its own validator, which is
		// checked before encoding and after decoding.
		if (!showinfo._validator_())
			return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(iscross);
		_os_.marshal(showinfo);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		iscross = _os_.unmarshal_byte();
		// Decodes into the existing showinfo object, so it must be non-null; the no-argument
		// constructor supplies one.
		showinfo.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CRequestMsgItemTips) {
			CRequestMsgItemTips _o_ = (CRequestMsgItemTips) _o1_;
			if (iscross != _o_.iscross)
				return false;
			if (!showinfo.equals(_o_.showinfo))
				return false;

			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The byte is sign-extended before it is added, so an iscross of -1 subtracts one from the
		// hash.
		_h_ += iscross;
		_h_ += showinfo.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _s_ = new StringBuilder();
		_s_.append("(");
		_s_.append(iscross).append(",");
		_s_.append(showinfo).append(",");
		_s_.append(")");
		return _s_.toString();
	}

}
