/*
 * Receives a danmu a player sends into a segment of an animation and passes it to the message
 * checker instead of storing it directly. The checker is given a PPreSendCGDanmu holding role,
 * cgid, segmentid and content, and validation, cooldown and recording all happen from that
 * procedure onward. The wire layout is cgid, segmentid, then content as a UTF-16LE string.
 */
package ares.logic.msg.cgdanmu;

import ares.logic.msg.checker.MsgChecker;
import ares.logic.msg.checker.MsgInfo;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CSendCGDanmu extends __CSendCGDanmu__ {
    public static final int PROTOCOL_TYPE = 4393188;
    public int cgid;
    public int segmentid;
    public String content;

    @Override
    protected void process() {
        final long roleId = Onlines.getInstance().findRoleid(this);
        //如果找不到，直接返回，什么也不要做
        if (roleId <= 0) {
            return;
        }
        //将内容交给消息检测器进行检测，检测结束后，交给PPreSendCGDanmu
        PPreSendCGDanmu p = new PPreSendCGDanmu(roleId, cgid, segmentid, content);
        // The same 19 is passed to StringValidateUtil.checkAndReplaceIllegalWord when DanmuInfos
        // later records the text.
        MsgChecker.getInstance().add(new MsgInfo(p, roleId, 0L, content, 19));


    }

    @Override
    public int getType() {
        return 4393188;
    }

    public CSendCGDanmu() {
        // Starts content as an empty string so equals, hashCode and toString can dereference it on
        // an instance built before unmarshal.
        content = "";
    }

    public CSendCGDanmu(int _cgid_, int _segmentid_, String _content_) {
        cgid = _cgid_;
        segmentid = _segmentid_;
        content = _content_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(cgid);
        _os_.marshal(segmentid);
        _os_.marshal(content, "UTF-16LE");
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        cgid = _os_.unmarshal_int();
        segmentid = _os_.unmarshal_int();
        content = _os_.unmarshal_String("UTF-16LE");
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) {
            return true;
        }
        if (_o1_ instanceof CSendCGDanmu) {
            CSendCGDanmu _o_ = (CSendCGDanmu) _o1_;
            if (cgid != _o_.cgid) {
                return false;
            }
            if (segmentid != _o_.segmentid) {
                return false;
            }
            if (!content.equals(_o_.content)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += cgid;
        _h_ += segmentid;
        _h_ += content.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(cgid).append(",");
        _sb_.append(segmentid).append(",");
        // Logs only the text length, e.g. cgid 1, segment 2, content "hi" prints (1,2,T2,).
        _sb_.append("T").append(content.length()).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
