/*
 * Server notice giving the client the current wishing-well counter, the prompt message id to show
 * and the activity end time. WishingWell.notifyWishingwellStatus fills and sends it when the
 * activity is opened, and again at login while the activity is still open. process is empty
 * because the server only sends this message and never handles it. The fields go on the wire as
 * byte openindex, int msgid and long endtime, and unmarshal reads them back in that same order.
 */
package ares.logic.minigame.wishingwell;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * <br/>功       能： 通知客户端招财猫活动状态
 */
public class SNotifyWishingwellStatus extends __SNotifyWishingwellStatus__ {

	public static final int PROTOCOL_TYPE = 4392720;

	public byte openindex; //招财猫当前操作次数
	public int msgid; //显示给玩家的提示消息id
	/**
	 * Epoch milliseconds, computed as the start time plus the configured hours times 3,600,000 in
	 * WishingWell.getEndTime.
	 */
	public long endtime; //招财猫活动结束时间

	@Override
	protected void process() {
	}

	@Override
	public int getType() {
		return 4392720;
	}

	public SNotifyWishingwellStatus() {
	}

	public SNotifyWishingwellStatus(byte _openindex_, int _msgid_, long _endtime_) {
		this.openindex = _openindex_;
		this.msgid = _msgid_;
		this.endtime = _endtime_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(openindex);
		_os_.marshal(msgid);
		_os_.marshal(endtime);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		openindex = _os_.unmarshal_byte();
		msgid = _os_.unmarshal_int();
		endtime = _os_.unmarshal_long();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SNotifyWishingwellStatus) {
			SNotifyWishingwellStatus _o_ = (SNotifyWishingwellStatus)_o1_;
			if (openindex != _o_.openindex) return false;
			if (msgid != _o_.msgid) return false;
			if (endtime != _o_.endtime) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += openindex;
		_h_ += msgid;
		// Only the low 32 bits of the end time take part in the hash.
		_h_ += (int)endtime;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(openindex).append(",");
		_sb_.append(msgid).append(",");
		_sb_.append(endtime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SNotifyWishingwellStatus _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = openindex - _o_.openindex;
		if (0 != _c_) return _c_;
		_c_ = msgid - _o_.msgid;
		if (0 != _c_) return _c_;
		// Long.signum reduces the long difference to -1, 0 or 1 instead of truncating it to int.
		_c_ = Long.signum(endtime - _o_.endtime);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
