/*
 * Combines a ChatMsgBean and a FlowerBean into one message and serializes them back to back, chat
 * part first. ApnsToServer decodes its payload into this type.
 */
package ares;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class LiveChatMsgBean implements Marshal {
    public static final int TEXT = 1; // 文字
    public static final int YUYIN = 2; // 语音
    public static final int GIVEGOOD = 3; // 礼物
    public static final int BARRAGE = 4; // 弹幕

    public ChatMsgBean chatmsg; // 消息
    public FlowerBean flower; // 鲜花

    public LiveChatMsgBean() {
        // Both parts are created here because unmarshal fills the existing objects in place rather
        // than making new ones.
        chatmsg = new ChatMsgBean();
        flower = new FlowerBean();
    }

    public LiveChatMsgBean(ChatMsgBean _chatmsg_, FlowerBean _flower_) {
        chatmsg = _chatmsg_;
        flower = _flower_;
    }

    public final boolean _validator_() {
        // The bean is valid only when both parts are valid; each part's validator returns true, so
        // this one does as well.
        if (!chatmsg._validator_()) return false;
        if (!flower._validator_()) return false;
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(chatmsg);
        _os_.marshal(flower);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        chatmsg.unmarshal(_os_);
        flower.unmarshal(_os_);
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof LiveChatMsgBean) {
            LiveChatMsgBean _o_ = (LiveChatMsgBean) _o1_;
            if (!chatmsg.equals(_o_.chatmsg)) return false;
            if (!flower.equals(_o_.flower)) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += chatmsg.hashCode();
        _h_ += flower.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // Each part is printed with its own toString, so the result nests brackets, as in
        // ((...),(...),).
        _sb_.append(chatmsg).append(",");
        _sb_.append(flower).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
