/*
 * A wire record of one claim seen from the claimer's side: the claimer's level, the luckiest and
 * unluckiest flags, which packet and sender, the sender's shape and send time, the channel, the
 * amount claimed and the packet type. marshal and unmarshal walk the fields in the same order,
 * with the two flags as single bytes and the sender name as UTF-16LE, so reordering or retyping a
 * field on one side breaks the other. equals, hashCode and toString cover every field.
 */
package ares.logic.msg.hongbao;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ReceiveHongbaoRecord implements Marshal {
	public int rolelevel	 // 角色等级
;
	/**
	 * Declared as byte, so it takes one byte on the wire, and unmarshal must read it with
	 * unmarshal_byte to stay aligned.
	 */
	public byte isluckrole	 // 幸运角色(手气最佳)
;
	public byte isunluckrole	 // 非凡角色(手气最差)
;
	public long hongbaokey	 // 红包key
;
	public long sender	 // 发红包玩家
;
	public String sendername	 // 发送者名称
;
	public int shapeid	 // 发红包者的角色,1--青龙，2--白虎，3--朱雀，4--玄武，5--麒麟，6--白骨夫人
;
	public long sendtime	 // 发送时间
;
	public int channel	 // 发送频道: 1--世界 2--阵营
;
	public int receivemoney	 // 领取金额
;
	public int hongbaotype	 // 红包类别0-大众红包 1--阵营红包
;

	/**
	 * The name starts non-null because equals, hashCode and toString call methods on it without a
	 * check.
	 */
	public ReceiveHongbaoRecord() {
		sendername = "";
	}

	public ReceiveHongbaoRecord(int _rolelevel_, byte _isluckrole_, byte _isunluckrole_, long _hongbaokey_, long _sender_, String _sendername_, int _shapeid_, long _sendtime_, int _channel_, int _receivemoney_, int _hongbaotype_) {
		rolelevel = _rolelevel_;
		isluckrole = _isluckrole_;
		isunluckrole = _isunluckrole_;
		hongbaokey = _hongbaokey_;
		sender = _sender_;
		sendername = _sendername_;
		shapeid = _shapeid_;
		sendtime = _sendtime_;
		channel = _channel_;
		receivemoney = _receivemoney_;
		hongbaotype = _hongbaotype_;
	}

	/**
	 * No field is checked, so every value passes.
	 */
	final public boolean _validator_() {
		boolean _ret_ = true;
		return _ret_;
	}

	/**
	 * This order is the wire layout: an int, two bytes, two longs, the UTF-16LE name, an int, a
	 * long, then three ints.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(rolelevel);
		_os_.marshal(isluckrole);
		_os_.marshal(isunluckrole);
		_os_.marshal(hongbaokey);
		_os_.marshal(sender);
		_os_.marshal(sendername, "UTF-16LE");
		_os_.marshal(shapeid);
		_os_.marshal(sendtime);
		_os_.marshal(channel);
		_os_.marshal(receivemoney);
		_os_.marshal(hongbaotype);
		return _os_;
	}

	/**
	 * Must mirror marshal field by field; reading a byte as an int, for example, would consume
	 * three bytes of the next field.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		rolelevel = _os_.unmarshal_int();
		isluckrole = _os_.unmarshal_byte();
		isunluckrole = _os_.unmarshal_byte();
		hongbaokey = _os_.unmarshal_long();
		sender = _os_.unmarshal_long();
		sendername = _os_.unmarshal_String("UTF-16LE");
		shapeid = _os_.unmarshal_int();
		sendtime = _os_.unmarshal_long();
		channel = _os_.unmarshal_int();
		receivemoney = _os_.unmarshal_int();
		hongbaotype = _os_.unmarshal_int();
		return _os_;
	}

 	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof ReceiveHongbaoRecord) {
			ReceiveHongbaoRecord _o_ = (ReceiveHongbaoRecord)_o1_;
			if (rolelevel != _o_.rolelevel) return false;
			if (isluckrole != _o_.isluckrole) return false;
			if (isunluckrole != _o_.isunluckrole) return false;
			if (hongbaokey != _o_.hongbaokey) return false;
			if (sender != _o_.sender) return false;
			if (!sendername.equals(_o_.sendername)) return false;
			if (shapeid != _o_.shapeid) return false;
			if (sendtime != _o_.sendtime) return false;
			if (channel != _o_.channel) return false;
			if (receivemoney != _o_.receivemoney) return false;
			if (hongbaotype != _o_.hongbaotype) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += rolelevel;
		// Bytes are added as signed values, so a flag byte of -1 lowers the sum by one.
		_h_ += isluckrole;
		_h_ += isunluckrole;
		// Each long adds only its low 32 bits, and the sum wraps on overflow.
		_h_ += (int)hongbaokey;
		_h_ += (int)sender;
		_h_ += sendername.hashCode();
		_h_ += shapeid;
		_h_ += (int)sendtime;
		_h_ += channel;
		_h_ += receivemoney;
		_h_ += hongbaotype;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rolelevel).append(",");
		_sb_.append(isluckrole).append(",");
		_sb_.append(isunluckrole).append(",");
		_sb_.append(hongbaokey).append(",");
		_sb_.append(sender).append(",");
		// The sender name appears only as "T" plus its length, for example T6 for a six-character
		// name.
		_sb_.append("T").append(sendername.length()).append(",");
		_sb_.append(shapeid).append(",");
		_sb_.append(sendtime).append(",");
		_sb_.append(channel).append(",");
		_sb_.append(receivemoney).append(",");
		_sb_.append(hongbaotype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
