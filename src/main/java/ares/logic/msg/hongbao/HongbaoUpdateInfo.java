/*
 * A wire record for one red packet as a player sees it: its key, sender, send time and message,
 * whether all shares are claimed, whether this player has claimed one, the channel and the level.
 * marshal writes the fields in a fixed order with both strings as UTF-16LE, and unmarshal reads
 * them back in that same order, so the two must always change together. equals, hashCode and
 * toString cover every field. LastHongbaos fills one instance per packet when it builds its panel.
 */
package ares.logic.msg.hongbao;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class HongbaoUpdateInfo implements Marshal {
	public long hongbaokey	 // 红包key
;
	public long sender	 // 发送者key
;
	public String sendername	 // 发送者名称
;
	public long sendtime	 // 发送时间
;
	public String msg	 // 留言
;
	public int isover	 // 1--领完 0--没领完
;
	public int isreceived	 // 1--已领取 0--未领取
;
	public int channel	 // 1--世界 2--阵营
;
	public int hongbaolevel	 // 0--普通 1--"幸运" 2--"非凡"
;

	/**
	 * Both strings start non-null because equals, hashCode and toString call methods on them
	 * without a null check.
	 */
	public HongbaoUpdateInfo() {
		sendername = "";
		msg = "";
	}

	public HongbaoUpdateInfo(long _hongbaokey_, long _sender_, String _sendername_, long _sendtime_, String _msg_, int _isover_, int _isreceived_, int _channel_, int _hongbaolevel_) {
		hongbaokey = _hongbaokey_;
		sender = _sender_;
		sendername = _sendername_;
		sendtime = _sendtime_;
		msg = _msg_;
		isover = _isover_;
		isreceived = _isreceived_;
		channel = _channel_;
		hongbaolevel = _hongbaolevel_;
	}

	/**
	 * No field is checked here, so every value passes.
	 */
	final public boolean _validator_() {
		boolean _ret_ = true;
		return _ret_;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(hongbaokey);
		_os_.marshal(sender);
		// The charset must match the one unmarshal reads with, or names come back garbled.
		_os_.marshal(sendername, "UTF-16LE");
		_os_.marshal(sendtime);
		_os_.marshal(msg, "UTF-16LE");
		_os_.marshal(isover);
		_os_.marshal(isreceived);
		_os_.marshal(channel);
		_os_.marshal(hongbaolevel);
		return _os_;
	}

	/**
	 * Reads in exactly the marshal order; a field read out of place shifts every later field.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		hongbaokey = _os_.unmarshal_long();
		sender = _os_.unmarshal_long();
		sendername = _os_.unmarshal_String("UTF-16LE");
		sendtime = _os_.unmarshal_long();
		msg = _os_.unmarshal_String("UTF-16LE");
		isover = _os_.unmarshal_int();
		isreceived = _os_.unmarshal_int();
		channel = _os_.unmarshal_int();
		hongbaolevel = _os_.unmarshal_int();
		return _os_;
	}

 	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof HongbaoUpdateInfo) {
			HongbaoUpdateInfo _o_ = (HongbaoUpdateInfo)_o1_;
			if (hongbaokey != _o_.hongbaokey) return false;
			if (sender != _o_.sender) return false;
			if (!sendername.equals(_o_.sendername)) return false;
			if (sendtime != _o_.sendtime) return false;
			if (!msg.equals(_o_.msg)) return false;
			if (isover != _o_.isover) return false;
			if (isreceived != _o_.isreceived) return false;
			if (channel != _o_.channel) return false;
			if (hongbaolevel != _o_.hongbaolevel) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Each long is cast to its low 32 bits before summing, and overflow wraps; for example a
		// key of 4294967301 (2^32 + 5) adds only 5.
		_h_ += (int)hongbaokey;
		_h_ += (int)sender;
		_h_ += sendername.hashCode();
		_h_ += (int)sendtime;
		_h_ += msg.hashCode();
		_h_ += isover;
		_h_ += isreceived;
		_h_ += channel;
		_h_ += hongbaolevel;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(hongbaokey).append(",");
		_sb_.append(sender).append(",");
		// Strings are printed only as "T" plus their length, so a four-character name shows as T4
		// and its text stays out of logs.
		_sb_.append("T").append(sendername.length()).append(",");
		_sb_.append(sendtime).append(",");
		_sb_.append("T").append(msg.length()).append(",");
		_sb_.append(isover).append(",");
		_sb_.append(isreceived).append(",");
		_sb_.append(channel).append(",");
		_sb_.append(hongbaolevel).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
