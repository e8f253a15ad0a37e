/*
 * Reply message describing one hongbao and its receivers, filled by Hongbao.getHongbaoDetails.
 * marshal writes every field in declaration order, with strings as UTF-16LE and usedhongbaos as a
 * compact count followed by each ReceivedHongbaoDetail; unmarshal reads back in exactly that
 * order, so adding or moving a field means changing both methods and the peer's decoder together.
 */
package ares.logic.msg.hongbao;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class HongbaoDetailsInfo implements Marshal {
	public long hongbaokey; // 红包ID
	public long sender; // 发送者
	public String sendername; // 发送者名字
	public int shapeid; // 发送者头像
	public String avatarurl; // 头像url
	public String msg; // 会话内容
	public int sentmoney; // 发送红包的总银票数量
	public int totalnum; // 发送红包的总个数
	public int channel; // 发送频道
	public int robednum; // 发送红包的被抢个数
	public int robedtotalmoney; // 发送红包的被抢金额
	public int sendrolelevel; // 发送红包人的等级
	/**
	 * Filled from Hongbao.getRobedMoney, so -1 means expired with nothing taken by the viewer and
	 * 0 means still open with nothing taken.
	 */
	public int robedmoney; // 已抢红包的金额
	public LinkedList<ReceivedHongbaoDetail> usedhongbaos = new LinkedList<ReceivedHongbaoDetail> (); // 被抢红包数组
	public int hongbaolevel; // 红包等级
	/**
	 * Strings start empty because equals, hashCode and toString dereference them without null
	 * checks.
	 */
	public HongbaoDetailsInfo(){
		this.sendername = "";
		this.avatarurl = "";
		this.msg = "";
	}
	/**
	 * The given list reference itself is stored, so later changes to that list show up in this
	 * object.
	 */
	public HongbaoDetailsInfo(long _hongbaokey_,long _sender_,String _sendername_,int _shapeid_,String _avatarurl_,String _msg_,int _sentmoney_,int _totalnum_,int _channel_,int _robednum_,int _robedtotalmoney_,int _sendrolelevel_,int _robedmoney_,LinkedList<ReceivedHongbaoDetail> _usedhongbaos_,int _hongbaolevel_){
		this.hongbaokey=_hongbaokey_;
		this.sender=_sender_;
		this.sendername=_sendername_;
		this.shapeid=_shapeid_;
		this.avatarurl=_avatarurl_;
		this.msg=_msg_;
		this.sentmoney=_sentmoney_;
		this.totalnum=_totalnum_;
		this.channel=_channel_;
		this.robednum=_robednum_;
		this.robedtotalmoney=_robedtotalmoney_;
		this.sendrolelevel=_sendrolelevel_;
		this.robedmoney=_robedmoney_;
		this.usedhongbaos=_usedhongbaos_;
		this.hongbaolevel=_hongbaolevel_;
	}
	/**
	 * Valid only when every receiver row validates; an empty list passes. marshal here does not
	 * call it.
	 */
	public final boolean _validator_() {
		for (ReceivedHongbaoDetail _v_ : usedhongbaos) {
			if (!_v_._validator_()) {
				return false;
			}
		}
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(this.hongbaokey);
		_os_.marshal(this.sender);
		_os_.marshal(this.sendername,"UTF-16LE");
		_os_.marshal(this.shapeid);
		_os_.marshal(this.avatarurl,"UTF-16LE");
		_os_.marshal(this.msg,"UTF-16LE");
		_os_.marshal(this.sentmoney);
		_os_.marshal(this.totalnum);
		_os_.marshal(this.channel);
		_os_.marshal(this.robednum);
		_os_.marshal(this.robedtotalmoney);
		_os_.marshal(this.sendrolelevel);
		_os_.marshal(this.robedmoney);
		// The row count precedes the rows, and hongbaolevel comes after them, so a reader must
		// consume the whole list before reading the level.
		_os_.compact_uint32(this.usedhongbaos.size());
		for (ReceivedHongbaoDetail _v_ : usedhongbaos) {
			_os_.marshal(_v_);
		}
		_os_.marshal(this.hongbaolevel);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.hongbaokey=_os_.unmarshal_long();
		this.sender=_os_.unmarshal_long();
		this.sendername=_os_.unmarshal_String("UTF-16LE");
		this.shapeid=_os_.unmarshal_int();
		this.avatarurl=_os_.unmarshal_String("UTF-16LE");
		this.msg=_os_.unmarshal_String("UTF-16LE");
		this.sentmoney=_os_.unmarshal_int();
		this.totalnum=_os_.unmarshal_int();
		this.channel=_os_.unmarshal_int();
		this.robednum=_os_.unmarshal_int();
		this.robedtotalmoney=_os_.unmarshal_int();
		this.sendrolelevel=_os_.unmarshal_int();
		this.robedmoney=_os_.unmarshal_int();
		// Decoded rows are appended to the current usedhongbaos list, so a freshly built instance
		// ends up holding exactly the decoded rows.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			ReceivedHongbaoDetail _v_ = new ReceivedHongbaoDetail();
			_v_.unmarshal(_os_);
			this.usedhongbaos.add(_v_);
		}
		this.hongbaolevel=_os_.unmarshal_int();
		return _os_;
	}
	/**
	 * Compares field by field; usedhongbaos uses LinkedList.equals, so the order of receivers
	 * matters.
	 */
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof HongbaoDetailsInfo) {
			HongbaoDetailsInfo _o_ = (HongbaoDetailsInfo)_o1_;
			if (hongbaokey != _o_.hongbaokey) return false;
			if (sender != _o_.sender) return false;
			if (!sendername.equals(_o_.sendername)) return false;
			if (shapeid != _o_.shapeid) return false;
			if (!avatarurl.equals(_o_.avatarurl)) return false;
			if (!msg.equals(_o_.msg)) return false;
			if (sentmoney != _o_.sentmoney) return false;
			if (totalnum != _o_.totalnum) return false;
			if (channel != _o_.channel) return false;
			if (robednum != _o_.robednum) return false;
			if (robedtotalmoney != _o_.robedtotalmoney) return false;
			if (sendrolelevel != _o_.sendrolelevel) return false;
			if (robedmoney != _o_.robedmoney) return false;
			if (!usedhongbaos.equals(_o_.usedhongbaos)) return false;
			if (hongbaolevel != _o_.hongbaolevel) return false;
			return true;
		}
		return false;
	}
	/**
	 * The long keys are cast to int, keeping only their low 32 bits, and everything is summed.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int)this.hongbaokey;
		_h_ += (int)this.sender;
		_h_ += this.sendername.hashCode();
		_h_ += this.shapeid;
		_h_ += this.avatarurl.hashCode();
		_h_ += this.msg.hashCode();
		_h_ += this.sentmoney;
		_h_ += this.totalnum;
		_h_ += this.channel;
		_h_ += this.robednum;
		_h_ += this.robedtotalmoney;
		_h_ += this.sendrolelevel;
		_h_ += this.robedmoney;
		_h_ += this.usedhongbaos.hashCode();
		_h_ += this.hongbaolevel;
		return _h_;
	}
	/**
	 * Strings appear only as "T" plus their length, e.g. a five-character name prints as T5, while
	 * the receiver list uses its own toString.
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(hongbaokey).append(",");
		_sb_.append(sender).append(",");
		_sb_.append("T").append(sendername.length()).append(",");
		_sb_.append(shapeid).append(",");
		_sb_.append("T").append(avatarurl.length()).append(",");
		_sb_.append("T").append(msg.length()).append(",");
		_sb_.append(sentmoney).append(",");
		_sb_.append(totalnum).append(",");
		_sb_.append(channel).append(",");
		_sb_.append(robednum).append(",");
		_sb_.append(robedtotalmoney).append(",");
		_sb_.append(sendrolelevel).append(",");
		_sb_.append(robedmoney).append(",");
		_sb_.append(usedhongbaos).append(",");
		_sb_.append(hongbaolevel).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
