/*
 * Describes one watchable fight: two member sides, a battle id and a current spectator count. It
 * implements Marshal but is not a protocol message, and neither marshal nor unmarshal calls
 * _validator_, so the containing message does the validating.
 */
package ares.logic.battle.spvp;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

// 赛季战斗双方的记录信息
public class WatchBattleFight implements Marshal {
								       		// 双方角色base信息
	public MemberInfo left;
	public MemberInfo right;

	public long battleid; 							// 战斗id
	public int totalwatchcount; 					// 当前观战人数

    /**
     * Creates both sides so that unmarshal can fill them in place.
     */
    public WatchBattleFight () {
        left = new MemberInfo();
        right = new MemberInfo();
    }

    public WatchBattleFight(MemberInfo _left_, MemberInfo _right_, long _battleid_, int _totalwatchcount_) {
        this.left = _left_;
        this.right = _right_;
        this.battleid = _battleid_;
        this.totalwatchcount = _totalwatchcount_;
    }

    /**
     * Checks only the two member sides. battleid and totalwatchcount accept any value.
     */
    public final boolean _validator_() {
        if (!left._validator_()) return false;
        if (!right._validator_()) return false;
        return true;
    }

    /**
     * The order is fixed as left, right, a long battle id and then an int count, and unmarshal
     * must follow it exactly.
     */
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(left);
        _os_.marshal(right);
        _os_.marshal(battleid);
        _os_.marshal(totalwatchcount);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        left.unmarshal(_os_);
        right.unmarshal(_os_);
        battleid = _os_.unmarshal_long();
        totalwatchcount = _os_.unmarshal_int();
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof WatchBattleFight) {
            WatchBattleFight _o_ = (WatchBattleFight)_o1_;
            if (!left.equals(_o_.left)) return false;
            if (!right.equals(_o_.right)) return false;
            if (battleid != _o_.battleid) return false;
            if (totalwatchcount != _o_.totalwatchcount) return false;
            return true;
        } else {
            return false;
        }
    }

    /**
     * The compound assignment narrows the long battleid to int before adding it.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += left.hashCode();
        _h_ += right.hashCode();
        _h_ += battleid;
        _h_ += totalwatchcount;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(left).append(",");
        _sb_.append(right).append(",");
        _sb_.append(battleid).append(",");
        _sb_.append(totalwatchcount).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
