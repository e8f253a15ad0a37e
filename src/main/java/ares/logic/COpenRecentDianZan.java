/*
 * Handles a request from an online role to see the recent likes received by the role
 * dianzanroleid. It checks that the id is positive and has a stored level, then loads that role's
 * personal space and sends its recent-like list to the requester. The checks and the lookup run
 * directly in process, not inside an xdb Procedure.
 */
package ares.logic;

import ares.log.Module;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xtable.Properties;

// 打开最近点赞
public class COpenRecentDianZan extends __COpenRecentDianZan__ {
    public static final int PROTOCOL_TYPE = 4391067;

    public long dianzanroleid;

    protected void process() {
        //获取协议的发起者
        long roleId = Onlines.getInstance().findRoleid(this);
        if (roleId <= 0) {
            return;
        }

        // Non-positive ids are logged and ignored, and no reply is sent.
        if (dianzanroleid <= 0) {
            Module.logger.error("被点赞的玩家ID有误" + dianzanroleid);
            return;
        }

        // A null level means no Properties record exists, so the request is dropped with only a
        // log entry.
        Integer level = Properties.selectLevel(dianzanroleid);
        if (null == level) {
            Module.logger.error("COpenRecentDianZan dianzanroleid is error! dianzanroleid:" + dianzanroleid);
            return;
        }

        PersonalSpaceRole personalSpaceRole = PersonalSpaceRole.getPersonalSpaceRole(dianzanroleid, true);

        //	直接发最近点赞列表给客户端
        CommonUtil.sendProtocol(roleId, personalSpaceRole.getRecentDianZan());
    }

    @Override
    public int getType() {
        return 4391067;
    }

    public COpenRecentDianZan() {
    }

    public COpenRecentDianZan(long _dianzanroleid_) {
        dianzanroleid = _dianzanroleid_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        // The payload is a single long, and unmarshal reads exactly that.
        _os_.marshal(dianzanroleid);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        dianzanroleid = _os_.unmarshal_long();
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
        if (_o1_ instanceof COpenRecentDianZan) {
            COpenRecentDianZan _o_ = (COpenRecentDianZan) _o1_;
            if (dianzanroleid != _o_.dianzanroleid) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // Only the low 32 bits of the id contribute to the hash.
        _h_ += (int) dianzanroleid;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(dianzanroleid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(COpenRecentDianZan _o_) {
        if (_o_ == this) {
            return 0;
        }
        int _c_ = 0;
        // Long.signum reduces the difference to -1, 0 or 1.
        _c_ = Long.signum(dianzanroleid - _o_.dianzanroleid);
        if (0 != _c_) {
            return _c_;
        }
        return _c_;
    }
}
