/*
 * Server reply to a spend request, holding a success flag, the counter the client must send next,
 * the next prompt message id and the list of awards credited. WishingWell.randomReturnMoney
 * creates it, and dealReturn fills issucc, nextmsgid and one award. nextindex is set after the
 * counter advances, and the reply is sent only once both the deduction and the credit have
 * succeeded. On the wire the three scalars come first, followed by a compact count and then each
 * award.
 */
package ares.logic.minigame.wishingwell;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * <br/>功       能： 向招财猫献金钱的结果
 * <br/>备       注：根据issucc来判断是否成功
 */
public class SSendMoney2Wishingwell extends __SSendMoney2Wishingwell__ {

	public static final int PROTOCOL_TYPE = 4392722;

	public static final int FAILED = 0 ;
	public static final int SUCC = 1;
	/**
	 * Sent as nextindex once the counter has passed the maximum index, telling the client that no
	 * turns remain.
	 */
	public static final int ALL_DONE_FLAG = 99;

	public byte issucc; //返还是否成功
	public byte nextindex; //下一次使用的招财猫次数(指示再次点击的时候，读取哪一行配置)
	public int nextmsgid; //下一次显示给玩家的提示消息id
	/**
	 * The no-arg constructor starts this list empty. unmarshal appends to it without clearing, so
	 * decoding into a reused instance adds to the old entries.
	 */
	public LinkedList<WellAwardInfo> awards; //本次返还的类型与数值

	@Override
	protected void process() {
	}

	@Override
	public int getType() {
		return 4392722;
	}

	public SSendMoney2Wishingwell() {
		awards = new LinkedList<>();
	}

	public SSendMoney2Wishingwell(byte _issucc_, byte _nextindex_, int _nextmsgid_, LinkedList<WellAwardInfo> _awards_) {
		this.issucc = _issucc_;
		this.nextindex = _nextindex_;
		this.nextmsgid = _nextmsgid_;
		this.awards = _awards_;
	}

	/**
	 * An empty list passes; otherwise every entry's validator must pass.
	 */
	public final boolean _validator_() {
		for (WellAwardInfo _v_ : awards)
			if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(issucc);
		_os_.marshal(nextindex);
		_os_.marshal(nextmsgid);
		// The count precedes the entries so that unmarshal knows how many WellAwardInfo objects to
		// decode.
		_os_.compact_uint32(awards.size());
		for (WellAwardInfo _v_ : awards) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		issucc = _os_.unmarshal_byte();
		nextindex = _os_.unmarshal_byte();
		nextmsgid = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			WellAwardInfo _v_ = new WellAwardInfo();
			_v_.unmarshal(_os_);
			awards.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSendMoney2Wishingwell) {
			SSendMoney2Wishingwell _o_ = (SSendMoney2Wishingwell)_o1_;
			if (issucc != _o_.issucc) return false;
			if (nextindex != _o_.nextindex) return false;
			if (nextmsgid != _o_.nextmsgid) return false;
			if (!awards.equals(_o_.awards)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += issucc;
		_h_ += nextindex;
		_h_ += nextmsgid;
		_h_ += awards.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(issucc).append(",");
		_sb_.append(nextindex).append(",");
		_sb_.append(nextmsgid).append(",");
		_sb_.append(awards).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
