/*
 * Holds one chat message with the sender's role id, server name, name, school and level. The seven
 * fields are serialized to an OctetsStream in declaration order, with strings as UTF-16LE. equals
 * compares every field, hashCode sums them, and toString prints the numbers but only the lengths
 * of the strings.
 */
package ares;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ChatMsgBean implements Marshal {
    public byte msgtype;  //聊天消息类型
    public long roleid;  // 聊天用户roleid
    public String servername; // 聊天用户服务器名字
    public String name; // 聊天用户名字
    public String school; // 聊天用户门派
    public int level; //聊天用户等级
    public String msg; // 聊天内容

    public ChatMsgBean() {
        // Each string starts empty because equals, hashCode and toString call methods on them; the
        // field constructor stores whatever it is given.
        servername = "";
        name = "";
        school = "";
        msg = "";
    }

    public ChatMsgBean(byte _msgtype_, long _roleid_, String _servername_, String _name_, String _school_, int _level_, String _msg_) {
        msgtype = _msgtype_;
        roleid = _roleid_;
        servername = _servername_;
        name = _name_;
        school = _school_;
        level = _level_;
        msg = _msg_;
    }

    public final boolean _validator_() {
        return true;
    }

    /**
     * This order is the wire format: msgtype, roleid, three strings, level, msg. unmarshal reads
     * the same sequence, so adding or moving a field means changing both methods.
     */
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(msgtype);
        _os_.marshal(roleid);
        _os_.marshal(servername, "UTF-16LE");
        _os_.marshal(name, "UTF-16LE");
        _os_.marshal(school, "UTF-16LE");
        _os_.marshal(level);
        _os_.marshal(msg, "UTF-16LE");
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        msgtype = _os_.unmarshal_byte();
        roleid = _os_.unmarshal_long();
        servername = _os_.unmarshal_String("UTF-16LE");
        name = _os_.unmarshal_String("UTF-16LE");
        school = _os_.unmarshal_String("UTF-16LE");
        level = _os_.unmarshal_int();
        msg = _os_.unmarshal_String("UTF-16LE");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof ChatMsgBean) {
            ChatMsgBean _o_ = (ChatMsgBean) _o1_;
            if (msgtype != _o_.msgtype) return false;
            if (roleid != _o_.roleid) return false;
            if (!servername.equals(_o_.servername)) return false;
            if (!name.equals(_o_.name)) return false;
            if (!school.equals(_o_.school)) return false;
            if (level != _o_.level) return false;
            if (!msg.equals(_o_.msg)) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += msgtype;
        // The cast keeps only the low 32 bits of roleid: roleid 4294967301 (2^32 + 5) adds 5, the
        // same as roleid 5. Int sums that overflow wrap around.
        _h_ += (int) roleid;
        _h_ += servername.hashCode();
        _h_ += name.hashCode();
        _h_ += school.hashCode();
        _h_ += level;
        _h_ += msg.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(msgtype).append(",");
        _sb_.append(roleid).append(",");
        // Strings appear as T and their length, so name "Tom" prints as T3 and the text itself
        // never appears.
        _sb_.append("T").append(servername.length()).append(",");
        _sb_.append("T").append(name.length()).append(",");
        _sb_.append("T").append(school.length()).append(",");
        _sb_.append(level).append(",");
        _sb_.append("T").append(msg.length()).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
