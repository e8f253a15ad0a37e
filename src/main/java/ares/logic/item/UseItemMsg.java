/*
 * Marshal message type with no fields that serves as a holder for integer item-use result codes.
 * Its serialization, equality, hashing, ordering and text form carry no data.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class UseItemMsg implements Marshal, Comparable<UseItemMsg> 
{	
	public static final int UsePetSkillBookSuccess					 = 140506;	

	public static final int UseXiuWeiDanLevelError = -2;//用户等级不够
	public static final int UseXiuWeiDanOver = -3;     //修位丹达到修仙上限
	public static final int UseXiuWeiDanOverMaxTime = -4;     //今日已经达到今日上线服用的最大的次数
	
	//友好度道具相关
	public static final int FriendLevelIsTotal = -5;	//友好度已满
	public static final int TodayAddFriendLevelIsTotal = -6;	//今天可增加的友好度已满
	public static final int SexNotMatch = -7;	//性别不符
	public static final int IsnotRoleFriend = -8;	//不是自己好友
	public static final int RoleIsnotFriend = -9;	//对方不是好友
	public static final int distanceTooLong = -10;	//距离过远不能使用
	public static final int friendOffline = -11;	//好友不在线
	

    /**
     * Always valid, since there is nothing to check.
     */
    public final boolean _validator_() {
        return true;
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
        if (_o1_ == this) return true;
        if (_o1_ instanceof UseItemMsg) {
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
        // Always yields "()".
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(")");
        return _sb_.toString();
    }

    @Override
    public int compareTo(UseItemMsg _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        return _c_;
    }
}
