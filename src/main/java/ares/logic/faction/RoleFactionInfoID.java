/*
 * Holds five int constants naming faction and role info kinds (level, money, contribution,
 * exchangeable contribution, member count) inside a Marshal type with no fields. Marshalling
 * writes and reads nothing. Every instance equals any other, hashes to 0 and compares as 0, so
 * instances are interchangeable as map keys or in sorted sets.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class RoleFactionInfoID implements Marshal, Comparable<RoleFactionInfoID> {
	public final static int FACTION_LEVEL = 1; // 帮会等级
	public final static int FACTION_MONEY = 2; // 帮会资金
	public final static int ROLE_CONTRI = 3; // 帮会贡献度
	public final static int ROLE_CONTRI_CAN_EXCHANGE = 4; // 可换取的帮会贡献度
	public final static int FACTION_MEMBERS_NUM = 5; // 帮会人数

	public final boolean _validator_() {
		boolean _v_ = true;
		return _v_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof RoleFactionInfoID) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(RoleFactionInfoID _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		return _c_;
	}

}
