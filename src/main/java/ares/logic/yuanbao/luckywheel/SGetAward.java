/*
 * Defines a server-to-client message carrying four ints: an item id, an item count, a wheel
 * position and the player's yuanbao. marshal writes the fields in declaration order and unmarshal
 * reads them back in that same order, so both sides must keep one layout. process is empty, so
 * receiving this message runs no logic here.
 */
package ares.logic.yuanbao.luckywheel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SGetAward extends __SGetAward__ {
	protected void process() {
	}

	/**
	 * This constant repeats the literal that getType returns, so changing one means changing the
	 * other.
	 */
	public static final int PROTOCOL_TYPE = 4400640;

	@Override
	public int getType() {
		return 4400640;
	}

	public int itemid; // 道具ID
	public int itemnum; // 道具数量
	public int itemposition; // 抽奖位置
	public int yuanbao; // 玩家的元宝

	public SGetAward() {
	}

	public SGetAward(int _itemid_, int _itemnum_, int _itemposition_, int _yuanbao_) {
		this.itemid = _itemid_;
		this.itemnum = _itemnum_;
		this.itemposition = _itemposition_;
		this.yuanbao = _yuanbao_;
	}

	/**
	 * Always returns true because there are no nested entries to check, so the VerifyError
	 * branches in marshal and unmarshal never fire for this type.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// This order is the wire layout: unmarshal reads four ints in the same order, and
		// reordering only one side shifts every later field.
		_os_.marshal(this.itemid);
		_os_.marshal(this.itemnum);
		_os_.marshal(this.itemposition);
		_os_.marshal(this.yuanbao);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.itemid = _os_.unmarshal_int();
		this.itemnum = _os_.unmarshal_int();
		this.itemposition = _os_.unmarshal_int();
		this.yuanbao = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		} else if (_o1_ instanceof SGetAward) {
			SGetAward _o_ = (SGetAward)_o1_;
			if (this.itemid != _o_.itemid) return false;
			if (this.itemnum != _o_.itemnum) return false;
			if (this.itemposition != _o_.itemposition) return false;
			if (this.yuanbao != _o_.yuanbao) return false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the plain int sum with wraparound, so (1,2,3,4) and (4,3,2,1) both hash to
		// 10; equal objects still get equal hashes.
		_h_ += this.itemid;
		_h_ += this.itemnum;
		_h_ += this.itemposition;
		_h_ += this.yuanbao;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.itemid).append(",");
		_sb_.append(this.itemnum).append(",");
		_sb_.append(this.itemposition).append(",");
		_sb_.append(this.yuanbao).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares by itemid, then itemnum, then itemposition, then yuanbao, returning the first
	 * non-zero int difference; itemid 5 against 3 returns 2.
	 */
	public int compareTo(SGetAward _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.itemid - _o_.itemid;
		if (0 != _c_) return _c_;
		_c_ = this.itemnum - _o_.itemnum;
		if (0 != _c_) return _c_;
		_c_ = this.itemposition - _o_.itemposition;
		if (0 != _c_) return _c_;
		_c_ = this.yuanbao - _o_.yuanbao;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
