/*
 * Collects integer message ids as public constants, several of whose descriptions contain {0} and
 * {1} placeholders. Instances carry no state: marshal and unmarshal read and write nothing, every
 * instance equals every other, hashCode is always 0 and compareTo always returns 0.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 给客户端发送的聊天错误
 */
public class ChatMsg2Client implements Marshal, Comparable<ChatMsg2Client> {
	/*千里传音，最多只能发两次*/
	public final static int Chat2Speed = 140497;

	/*没有组队不能开组队频道*/
	public final static int CannotUseTeamChannel = 160722;

	/*没有联盟不能开联盟频道*/
	public final static int CannotUseUnionChannel = 140499;

	/*超过{0}，所有玩家客户端全体公告{1}显示在聊天窗口上方*/
	public final static int NotifyWorldChatTime = 140500;

	/*等级不足{0}，不能使用世界频道*/
	public final static int Level2WorldChat = 140501;

	/*体力不足{0}，不能使用世界频道*/
	public final static int Phy2WorldChat = 140502;

	public final static int Energy2WorldChat = 140507;
	 
	/*铜币不足{0}，不能使用世界频道*/
	public final static int Money2WorldChat = 140503;

	/*元宝不足{0}，不能使用世界频道*/
	public final static int YuanBao2WorldChat = 140504;

	/*没有家族不能使用家族频道*/
	public final static int FamilyChatNoFamily = 141052;
	
	/*没有公会不能使用公会频道*/
	public final static int FactionChatNoFaction = 160723;
	
	public final static int ROLE_BANNED_TALK =141161;

    public final boolean _validator_()
    {
        return true;
    }

    /**
     * Nothing is written, so the encoded form is empty and decoding consumes no bytes.
     */
    public OctetsStream marshal(OctetsStream _os_)
    {
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        // With no fields to compare, any ChatMsg2Client equals any other, which matches the
        // constant hash of 0.
        if (_o1_ instanceof ChatMsg2Client)
        {
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        return _h_;
    }

    public String toString()
    {
        StringBuilder _s_ = new StringBuilder();
        _s_.append("(");
        _s_.append(")");
        return _s_.toString();
    }

    /**
     * Always 0, so sorting treats all instances as equal, in line with equals.
     */
    public int compareTo(ChatMsg2Client _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        return _c_;
    }
}
