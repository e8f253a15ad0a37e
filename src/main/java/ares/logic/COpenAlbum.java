/*
 * Handles a request from an online role to view another role's album. Inside an xdb Procedure it
 * checks that the target roleid is positive and has a stored level. It then loads that role's
 * personal space and sends the album photos back to the requester. The requester comes from the
 * connection and the target from the roleid field, while iscross travels on the wire alongside
 * roleid.
 */
package ares.logic;

import ares.log.Module;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

import xtable.Properties;

// 打开相册
public class COpenAlbum extends __COpenAlbum__ {
    public static final int PROTOCOL_TYPE = 4391069;

    public static final int LOCAL = 0;	//	在本服进行逻辑交互
    public static final int CROSS = 1;	//	通过跨服进行逻辑交互

    public int iscross;
    public long roleid;

    protected void process() {
        //	获取协议的发起者
        final long clickRoleId = Onlines.getInstance().findRoleid(this);
        if (clickRoleId <= 0) {
            return;
        }

        new Procedure() {

            @Override
            protected boolean process() throws Exception {

                if (roleid <= 0) {
                    Module.logger.error("打开相册玩家的ID有误" + roleid);
                    return false;
                }

                // A null level means no Properties record exists for roleid, so the role is
                // treated as unknown and the Procedure returns false.
                Integer level = Properties.selectLevel(roleid);
                if (null == level) {
                    Module.logger.error("COpenAlbum roleid is error! roleid:" + roleid);
                    return false;
                }

                PersonalSpaceRole personalSpaceRole = PersonalSpaceRole.getPersonalSpaceRole(roleid, true);

                //	直接发相册中已有的照片
                CommonUtil.sendProtocol(clickRoleId, personalSpaceRole.getAlbumPhoto(clickRoleId));
                return true;
            }
        }.submit();
    }

    @Override
    public int getType() {
        return 4391069;
    }

    public COpenAlbum() {
    }

    public COpenAlbum(int _iscross_, long _roleid_) {
        iscross = _iscross_;
        roleid = _roleid_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        // Wire order is iscross then roleid; unmarshal reads them in that same order.
        _os_.marshal(iscross);
        _os_.marshal(roleid);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        iscross = _os_.unmarshal_int();
        roleid = _os_.unmarshal_long();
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
        if (_o1_ instanceof COpenAlbum) {
            COpenAlbum _o_ = (COpenAlbum) _o1_;
            if (iscross != _o_.iscross) {
                return false;
            }
            if (roleid != _o_.roleid) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += iscross;
        // Only the low 32 bits of roleid go into the hash, which still keeps equal objects hashing
        // equally.
        _h_ += (int) roleid;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(iscross).append(",");
        _sb_.append(roleid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(COpenAlbum _o_) {
        if (_o_ == this) {
            return 0;
        }
        int _c_ = 0;
        // Orders first by iscross, then by the sign of the roleid difference.
        _c_ = iscross - _o_.iscross;
        if (0 != _c_) {
            return _c_;
        }
        _c_ = Long.signum(roleid - _o_.roleid);
        if (0 != _c_) {
            return _c_;
        }
        return _c_;
    }
}
