/*
 * Holds one chat-group message together with the sender's profile, voice clip, avatar and display
 * flags, and moves it through an OctetsStream. marshal writes the 23 fields in a fixed order and
 * unmarshal reads them back in that same order. Both call _validator_, which rejects a negative
 * groupid or any ShowInfo that fails its own check. equals and hashCode cover every field, while
 * toString prints strings only as their lengths. process only looks up the sender's role id
 * through Onlines and returns when it is not positive.
 */
package ares.logic.friends.chatgroup;

import ares.logic.msg.ShowInfo;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.LinkedList;

public class SSendChatGroupMsg extends __SSendChatGroupMsg__
{
    /**
     * Returned by getType; the sibling SShieldChatGroup uses 4399845.
     */
    public static final int PROTOCOL_TYPE = 4399840;

    public long roleid;           //角色ID
    public long groupid;          //群id
    public String rolename;       //角色名称
    public int school;            //角色职业id
    public int titleid;           //称号id
    public int camp;              //阵营id
    public int msgtype;           //消息类型
    public String content;        //聊天内容
    public LinkedList<ShowInfo> showinfos;         //需要显示的角色信息，背包，角色，宠物，装备，地图
    public int shape;             //角色模型id
    public String checkshiedmsg;  //检测屏蔽后消息
    public String url;            //语音文件地址
    public byte voicetime;        //语音播放时长
    public int urltype;           //文件类型
    public long factionkey;       //帮派key
    public int factionposition;   //帮派职位
    public byte iscustomavatar;   //是否使用自定义头像， 1是
    public String customavatarurl;//自定义头像url
    public byte isanony;          //是否匿名
    public byte isbarrage;        //是否为弹幕
    public byte isreturn;         //是否是回历史
    public int rolelevel;         //角色等级
    public long time;             //服务器时间

    protected void process() {
        // The local roleid shadows the field, so the lookup result is never stored and the field
        // keeps the value read from the stream; a result of 0 or less ends processing.
        long roleid = Onlines.getInstance().findRoleid(this);
        if (roleid <= 0) {
            return;
        }
    }

    public int getType() {
        return PROTOCOL_TYPE;
    }

    /**
     * Starts every string as empty and the list as an empty LinkedList so _validator_, equals,
     * hashCode and toString can dereference them; numeric fields keep Java's zero defaults.
     */
    public SSendChatGroupMsg() {
        rolename = "";
        content = "";
        showinfos = new LinkedList<ShowInfo>();
        checkshiedmsg = "";
        url = "";
        customavatarurl = "";
    }

    /**
     * Stores each argument as given, keeping the caller's list object itself; null strings or a
     * null list will make equals, hashCode, toString or _validator_ throw NullPointerException.
     */
    public SSendChatGroupMsg(long _roleid_, long _groupid_, String _rolename_, int _school_, int _titleid_, int _camp_, int _msgtype_, String _content_, LinkedList<ShowInfo> _showinfos_, int _shape_, String _checkshiedmsg_, String _url_, byte _voicetime_, int _urltype_, long _factionkey_, int _factionposition_, byte _iscustomavatar_, String _customavatarurl_, byte _isanony_, byte _isbarrage_, byte _isreturn_, int _rolelevel_, long _time_) {
        this.roleid = _roleid_;
        this.groupid = _groupid_;
        this.rolename = _rolename_;
        this.school = _school_;
        this.titleid = _titleid_;
        this.camp = _camp_;
        this.msgtype = _msgtype_;
        this.content = _content_;
        this.showinfos = _showinfos_;
        this.shape = _shape_;
        this.checkshiedmsg = _checkshiedmsg_;
        this.url = _url_;
        this.voicetime = _voicetime_;
        this.urltype = _urltype_;
        this.factionkey = _factionkey_;
        this.factionposition = _factionposition_;
        this.iscustomavatar = _iscustomavatar_;
        this.customavatarurl = _customavatarurl_;
        this.isanony = _isanony_;
        this.isbarrage = _isbarrage_;
        this.isreturn = _isreturn_;
        this.rolelevel = _rolelevel_;
        this.time = _time_;
    }

    /**
     * Accepts only a groupid of 0 and above, so -1 fails, and then requires every ShowInfo to pass
     * its own _validator_; an empty list passes.
     */
    public final boolean _validator_() {
        if (groupid < 0) return false;
        for (ShowInfo _v_ : showinfos)
            if (!_v_._validator_()) return false;
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        // Checks before writing, so a failing message throws VerifyError and leaves the stream
        // untouched.
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.marshal(roleid);
        _os_.marshal(groupid);
        // Strings go out as UTF-16LE; unmarshal must read them with the same charset or the text
        // comes back wrong.
        _os_.marshal(rolename, "UTF-16LE");
        _os_.marshal(school);
        _os_.marshal(titleid);
        _os_.marshal(camp);
        _os_.marshal(msgtype);
        _os_.marshal(content, "UTF-16LE");
        // The element count precedes the elements so the reader knows how many ShowInfo entries to
        // decode.
        _os_.compact_uint32(showinfos.size());
        for (ShowInfo _v_ : showinfos)
            _os_.marshal(_v_);
        _os_.marshal(shape);
        _os_.marshal(checkshiedmsg, "UTF-16LE");
        _os_.marshal(url, "UTF-16LE");
        // voicetime is one byte, so it holds only -128 to 127.
        _os_.marshal(voicetime);
        _os_.marshal(urltype);
        _os_.marshal(factionkey);
        _os_.marshal(factionposition);
        _os_.marshal(iscustomavatar);
        _os_.marshal(customavatarurl, "UTF-16LE");
        _os_.marshal(isanony);
        _os_.marshal(isbarrage);
        _os_.marshal(isreturn);
        _os_.marshal(rolelevel);
        _os_.marshal(time);
        return _os_;
    }

    /**
     * Reads the fields in exactly the order marshal writes them; moving or adding a field on one
     * side alone misaligns every later field.
     */
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        roleid = _os_.unmarshal_long();
        groupid = _os_.unmarshal_long();
        rolename = _os_.unmarshal_String("UTF-16LE");
        school = _os_.unmarshal_int();
        titleid = _os_.unmarshal_int();
        camp = _os_.unmarshal_int();
        msgtype = _os_.unmarshal_int();
        content = _os_.unmarshal_String("UTF-16LE");
        // Appends to the existing list without clearing it, so unmarshalling twice into one
        // instance keeps the earlier entries; a count of 0 leaves the list as it was.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            ShowInfo _v_ = new ShowInfo();
            _v_.unmarshal(_os_);
            showinfos.add(_v_);
        }
        shape = _os_.unmarshal_int();
        checkshiedmsg = _os_.unmarshal_String("UTF-16LE");
        url = _os_.unmarshal_String("UTF-16LE");
        voicetime = _os_.unmarshal_byte();
        urltype = _os_.unmarshal_int();
        factionkey = _os_.unmarshal_long();
        factionposition = _os_.unmarshal_int();
        iscustomavatar = _os_.unmarshal_byte();
        customavatarurl = _os_.unmarshal_String("UTF-16LE");
        isanony = _os_.unmarshal_byte();
        isbarrage = _os_.unmarshal_byte();
        isreturn = _os_.unmarshal_byte();
        rolelevel = _os_.unmarshal_int();
        time = _os_.unmarshal_long();
        // Validation runs only after every field has been read from the stream, so a negative
        // groupid is reported after the whole record has been decoded.
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    /**
     * Compares all 23 fields; showinfos uses LinkedList.equals, so order matters and each ShowInfo
     * is matched through its own equals.
     */
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SSendChatGroupMsg) {
            SSendChatGroupMsg _o_ = (SSendChatGroupMsg)_o1_;
            if (roleid != _o_.roleid) return false;
            if (groupid != _o_.groupid) return false;
            if (!rolename.equals(_o_.rolename)) return false;
            if (school != _o_.school) return false;
            if (titleid != _o_.titleid) return false;
            if (camp != _o_.camp) return false;
            if (msgtype != _o_.msgtype) return false;
            if (!content.equals(_o_.content)) return false;
            if (!showinfos.equals(_o_.showinfos)) return false;
            if (shape != _o_.shape) return false;
            if (!checkshiedmsg.equals(_o_.checkshiedmsg)) return false;
            if (!url.equals(_o_.url)) return false;
            if (voicetime != _o_.voicetime) return false;
            if (urltype != _o_.urltype) return false;
            if (factionkey != _o_.factionkey) return false;
            if (factionposition != _o_.factionposition) return false;
            if (iscustomavatar != _o_.iscustomavatar) return false;
            if (!customavatarurl.equals(_o_.customavatarurl)) return false;
            if (isanony != _o_.isanony) return false;
            if (isbarrage != _o_.isbarrage) return false;
            if (isreturn != _o_.isreturn) return false;
            if (rolelevel != _o_.rolelevel) return false;
            if (time != _o_.time) return false;
            return true;
        }
        else return false;
    }

    /**
     * Adds the fields up as ints, letting overflow wrap; longs keep only their low 32 bits, so a
     * roleid of 4294967297 contributes 1, and equal messages always give equal sums.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += (int)roleid;
        _h_ += (int)groupid;
        _h_ += rolename.hashCode();
        _h_ += school;
        _h_ += titleid;
        _h_ += camp;
        _h_ += msgtype;
        _h_ += content.hashCode();
        _h_ += showinfos.hashCode();
        _h_ += shape;
        _h_ += checkshiedmsg.hashCode();
        _h_ += url.hashCode();
        _h_ += voicetime;
        _h_ += urltype;
        _h_ += (int)factionkey;
        _h_ += factionposition;
        _h_ += iscustomavatar;
        _h_ += customavatarurl.hashCode();
        _h_ += isanony;
        _h_ += isbarrage;
        _h_ += isreturn;
        _h_ += rolelevel;
        _h_ += (int)time;
        return _h_;
    }

    /**
     * Prints strings as T plus their length, so a rolename of "abc" shows as T3; showinfos prints
     * through the list's toString, and a comma follows the last field too.
     */
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(roleid).append(",");
        _sb_.append(groupid).append(",");
        _sb_.append("T").append(rolename.length()).append(",");
        _sb_.append(school).append(",");
        _sb_.append(titleid).append(",");
        _sb_.append(camp).append(",");
        _sb_.append(msgtype).append(",");
        _sb_.append("T").append(content.length()).append(",");
        _sb_.append(showinfos).append(",");
        _sb_.append(shape).append(",");
        _sb_.append("T").append(checkshiedmsg.length()).append(",");
        _sb_.append("T").append(url.length()).append(",");
        _sb_.append(voicetime).append(",");
        _sb_.append(urltype).append(",");
        _sb_.append(factionkey).append(",");
        _sb_.append(factionposition).append(",");
        _sb_.append(iscustomavatar).append(",");
        _sb_.append("T").append(customavatarurl.length()).append(",");
        _sb_.append(isanony).append(",");
        _sb_.append(isbarrage).append(",");
        _sb_.append(isreturn).append(",");
        _sb_.append(rolelevel).append(",");
        _sb_.append(time).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
