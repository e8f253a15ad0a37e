/*
 * Client request to post a text message to the sender's fixed team. process resolves the sender,
 * then a submitted procedure checks the chat ban and finds the role's team id and its team. It
 * then leaves the send-interval check to FixedTeam.sendMessageAndSaveTime. The content travels as
 * a UTF-16LE string.
 */
package ares.logic.team.fixedteam;

import ares.logic.msg.ChannelChat;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CSendMessageToFixedTeam extends __CSendMessageToFixedTeam__ {
	public final static int PROTOCOL_TYPE = 4394473;

	public String content;

	protected void process() {
		final long senderRoleid = Onlines.getInstance().findRoleid(this);
		// A negative id means there is no online role for this connection, so nothing is done.
		if(senderRoleid<0)
			return;

		new Procedure(){
			protected boolean process() throws Exception {
				// A chat ban for this role, checked with code 17, ends the procedure with false
				// before any team lookup.
				if(ChannelChat.isChatForbid(senderRoleid, 17))
					return false;
				
				FixedTeamRole fixedTeamRole = FixedTeamRole.getInstance(senderRoleid, true);
				if(!fixedTeamRole.isInFixedTeam()){
					return false;
				}
				
				FixedTeam fixedTeam = FixedTeam.getInstance(fixedTeamRole.getFixedTeamid(), false);
				fixedTeam.sendMessageAndSaveTime(senderRoleid, CSendMessageToFixedTeam.this.content);
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CSendMessageToFixedTeam() {
		// The default constructor starts with an empty string, so equals and hashCode, which call
		// methods on content, work on a fresh instance.
		content = "";
	}

	public CSendMessageToFixedTeam(String _content_) {
		this.content = _content_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(content, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		content = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSendMessageToFixedTeam) {
			CSendMessageToFixedTeam _o_ = (CSendMessageToFixedTeam)_o1_;
			if (!content.equals(_o_.content)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += content.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the content length is logged; a five-character message prints as (T5,).
		_sb_.append("T").append(content.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
