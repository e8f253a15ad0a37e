/*
 * Holds the codes for MsgHyperlink.octettype, each naming the class whose marshalled bytes fill
 * datas. The class itself has no fields, so its Marshal methods read and write nothing.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

// 公告超链接类型: the octettype of a MsgHyperlink, telling what its datas hold
public class MsgHyperLinkType implements Marshal, Comparable<MsgHyperLinkType> {
	// 无链接
	public final static int NONE = 0;
	// 神兵, GodEquipOctets
	public final static int GOD_EQUIP = 2;
	// 观战, HyperLinkWatchBattleOctets
	public final static int WATCH_BATTLE = 3;
	// 公告, NoticeOctets
	public final static int NOTICE = 5;
	// 灵翼, GodWingOctets
	public final static int GOD_WING = 6;

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		return _os_;
	}

	/**
	 * Every instance equals every other, which matches the constant hashCode of 0.
	 */
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof MsgHyperLinkType) {
			return true;
		} else {
			return false;
		}
	}

	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Always 0, since there is no field to order by.
	 */
	public int compareTo(MsgHyperLinkType _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}
}
