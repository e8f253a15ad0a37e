/*
 * Answers a client's request for the danmu of one segment of one animation. process resolves the
 * sending role, then submits a Procedure that checks the SAnimation config for cgid, reads that
 * animation's records through a read-only DanmuInfos, and replies with an SResponseCGDanmus
 * holding a random pick for segmentid. marshal and unmarshal fix the wire layout as two ints, cgid
 * then segmentid, and must keep that order to match the peer.
 */
package ares.logic.msg.cgdanmu;

import ares.logic.main.ConfigManager;
import ares.logic.task.SAnimation;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.List;

import xdb.Procedure;

public class CRequestCGDanmus extends __CRequestCGDanmus__ {
    public static final int PROTOCOL_TYPE = 4393186;
    public int cgid;
    public int segmentid;

    /**
     * 请求指定动画指定小段的弹幕
     */
    @Override
    protected void process() {
        final long roleId = Onlines.getInstance().findRoleid(this);
        //如果找不到，直接返回，什么也不要做
        if (roleId <= 0) {
            return;
        }

        // The lookup runs in a submitted Procedure, so process returns before the reply is sent;
        // roleId is final so the anonymous class can use it.
        new Procedure() {
            @Override
            protected boolean process() {
                //先判断动画是否需要展示弹幕
                SAnimation cfg = ConfigManager.getInstance().getConf(SAnimation.class).get(cgid);
                if (null != cfg && cfg.getDanmu() == 1) {
                    // Read-only mode uses select and never inserts a record, so asking about an
                    // animation with no danmu yet yields an empty list instead of creating a row.
                    List<String> danmus = DanmuInfos.getDanmuInfos(cgid, true).getDanmus(segmentid);
                    SResponseCGDanmus snd = new SResponseCGDanmus();
                    snd.danmus.addAll(danmus);
                    // Only the segment id is echoed back; the reply carries no cgid.
                    snd.segmentid = segmentid;
                    CommonUtil.sendProtocol(roleId, snd);
                    return true;
                } else {
                    // Animations with danmu disabled, or with no config entry, get no reply at
                    // all.
                    return false;
                }
            }
        }.submit();

    }

    @Override
    public int getType() {
        // Must stay equal to PROTOCOL_TYPE.
        return 4393186;
    }

    public CRequestCGDanmus() {
    }

    public CRequestCGDanmus(int _cgid_, int _segmentid_) {
        cgid = _cgid_;
        segmentid = _segmentid_;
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
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        cgid = _os_.unmarshal_int();
        segmentid = _os_.unmarshal_int();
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
        if (_o1_ instanceof CRequestCGDanmus) {
            CRequestCGDanmus _o_ = (CRequestCGDanmus) _o1_;
            if (cgid != _o_.cgid) {
                return false;
            }
            if (segmentid != _o_.segmentid) {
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
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(cgid).append(",");
        _sb_.append(segmentid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Orders by cgid first, then by segmentid; for example (3,5) sorts before (4,1) because 3 - 4
     * is negative.
     */
    public int compareTo(CRequestCGDanmus _o_) {
        if (_o_ == this) {
            return 0;
        }
        int _c_ = 0;
        _c_ = cgid - _o_.cgid;
        if (0 != _c_) {
            return _c_;
        }
        _c_ = segmentid - _o_.segmentid;
        if (0 != _c_) {
            return _c_;
        }
        return _c_;
    }
}
