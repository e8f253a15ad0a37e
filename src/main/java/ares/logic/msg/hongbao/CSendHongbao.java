/*
 * Handles a client request to send a hongbao in a chat channel. process first maps the connection
 * to a role id, then submits a Procedure that, for channel 4, requires the sender to have a
 * faction with enough members online before passing the request to HongbaoRole.sendHongbaoByChat.
 * marshal and unmarshal carry the four fields in a fixed order that both sides must share.
 */
package ares.logic.msg.hongbao;

import ares.logic.EnumerManager;
import ares.logic.StateCommon;
import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import xbean.FactionMemberInfo;

import xdb.Procedure;

import xtable.Factions;
import xtable.Properties;

public class CSendHongbao extends  __CSendHongbao__ {
	/**
	 * Returned by getType so this message can be told apart from other protocols.
	 */
	public static final int PROTOCOL_TYPE = 4393166;
	
	/**
	 * Type codes; Hongbao.isGeneralHongbao compares a stored hongbao's type against
	 * GENERAL_HONGBAO.
	 */
	public static final int GENERAL_HONGBAO = 1;
	public static final int ITEM_MONEY_HONGBAO = 2;

	public int hongbaolevel;
	public int randomnum;
	public String msg;
	public int channel;

	@Override
	protected void process() {
		// A result of zero or below means no online role is bound to this connection, so the
		// request is dropped without any reply.
		final long roleId = Onlines.getInstance().findRoleid(this);
		if(roleId <= 0) {
			return ;
		}
		
		// The checks and the send run inside one submitted Procedure; returning false stops it
		// before HongbaoRole is reached.
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// faction channel
				if(channel == 4) {
					// A faction key of -1 means the role has no faction; the sender gets notice
					// 161402.
					long factionKey = Properties.selectFactionkey(roleId);
					if(factionKey == -1) {
						Message.psendMsgNotify(roleId, 161402, null);
						return false;
					}
					Map<Long, FactionMemberInfo> members = Factions.selectMembers(factionKey);
					// Counts the faction members who are online now, e.g. a limit of 5 with 3
					// members online fails and sends notice 161417 with the configured limit as
					// its parameter.
					int onlineNum = 0;
					for(long memberRoleId : members.keySet()) {
						if(StateCommon.isOnline(memberRoleId)) {
							onlineNum ++;
						}
					}
					if(onlineNum < EnumerManager.getIntegerValue("HONGBAO_FACTION_LIMIT")) {
						List<String> param = new ArrayList<String>();
						param.add(EnumerManager.getStringValue("HONGBAO_FACTION_LIMIT"));
						Message.psendMsgNotify(roleId, 161417, param);
						return false;
					}
				}
				// Loaded writable (readOnly false) because sending changes the sender's hongbao
				// data; the send's boolean becomes the Procedure's result.
				HongbaoRole hongbaoRole = HongbaoRole.getHongbaoRole(roleId, false);
				return hongbaoRole.sendHongbaoByChat(hongbaolevel, randomnum, msg, channel);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * msg starts as an empty string so equals, hashCode and toString, which dereference it, do not
	 * meet null.
	 */
	public CSendHongbao(){
		this.msg = "";
	}
	public CSendHongbao(int _hongbaolevel_,int _randomnum_,String _msg_,int _channel_){
		this.hongbaolevel=_hongbaolevel_;
		this.randomnum=_randomnum_;
		this.msg=_msg_;
		this.channel=_channel_;
	}
	/**
	 * Returns true in every case, so the VerifyError checks in marshal and unmarshal never fire.
	 */
	public final boolean _validator_() {
		return true;
	}
	/**
	 * Wire order is hongbaolevel, randomnum, msg as UTF-16LE, channel; unmarshal reads the same
	 * order.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.hongbaolevel);
		_os_.marshal(this.randomnum);
		_os_.marshal(this.msg,"UTF-16LE");
		_os_.marshal(this.channel);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.hongbaolevel=_os_.unmarshal_int();
		this.randomnum=_os_.unmarshal_int();
		this.msg=_os_.unmarshal_String("UTF-16LE");
		this.channel=_os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSendHongbao) {
			CSendHongbao _o_ = (CSendHongbao)_o1_;
			if (hongbaolevel != _o_.hongbaolevel) return false;
			if (randomnum != _o_.randomnum) return false;
			if (!msg.equals(_o_.msg)) return false;
			if (channel != _o_.channel) return false;
			return true;
		}
		return false;
	}
	/**
	 * Plain sum of the fields, e.g. level 1, randomnum 5, channel 4 adds 10 to the msg hash.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.hongbaolevel;
		_h_ += this.randomnum;
		_h_ += this.msg.hashCode();
		_h_ += this.channel;
		return _h_;
	}
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(hongbaolevel).append(",");
		_sb_.append(randomnum).append(",");
		// The message text is shown only as "T" plus its length, e.g. "hi" prints as T2.
		_sb_.append("T").append(msg.length()).append(",");
		_sb_.append(channel).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
