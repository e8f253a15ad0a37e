/*
 * Handles a client request to like one photo in another role's album. process resolves the
 * sender's role from the connection and then submits a Procedure. That procedure checks the target
 * id and photo url, the sender's level against the DIANZAN_LEVEL setting, whether the target role
 * exists and whether that photo can be liked. It then records the like, and the boolean from
 * albumPhotoDianZan becomes the procedure's result. The remaining methods put the two fields on
 * the wire in a fixed order and compare instances by value.
 */
package ares.logic;

import ares.log.Module;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

import xtable.Properties;

/**
 * 相册照片点赞（c2s）
 */
public class CAlbumPhotoDianZan extends __CAlbumPhotoDianZan__ {

    /**
     * Protocol id. getType returns the same literal.
     */
    public static final int PROTOCOL_TYPE = 4391077;

    /**
     * Role whose album holds the photo. Only positive ids get past the procedure's first check.
     */
    public long bedianzanroleid;
    /**
     * Identifies which photo of the target is liked. An empty value fails the procedure before any
     * table is read.
     */
    public String dianzanphotourl;

    @Override
    protected void process() {
        // Kept in a final local so the anonymous Procedure can capture it. A non-positive result
        // is treated as no logged-in sender, and nothing is submitted.
        final long roleId = Onlines.getInstance().findRoleid(this);
        if (roleId <= 0) {
            return;
        }

        new Procedure() {

            @Override
            protected boolean process() throws Exception {
                if (bedianzanroleid <= 0) {
                    return false;
                }

                if (CommonUtil.isEmpty(dianzanphotourl)) {
                    return false;
                }

                int roleLevel = Properties.selectLevel(roleId);
                int limitLevel = EnumerManager.getIntegerValue("DIANZAN_LEVEL");
                // Example: if DIANZAN_LEVEL is 30 and the sender is level 29, notification 162052
                // is sent with the limit level as its argument and nothing is recorded.
                if (roleLevel < limitLevel) {
                    Message.psendMsgNotify(roleId, 162052, Message.getStringList(limitLevel));
                    return false;
                }

                // The loaded PropRole is used only as an existence check on the target. Unknown
                // ids are logged and fail the procedure.
                PropRole propRole = PropRole.getPropRole(bedianzanroleid, false);
                if (null == propRole) {
                    Module.logger.error("CAlbumPhotoDianZan bedianzanroleid is error! bedianzanroleid:" + bedianzanroleid);
                    return false;
                }

                PersonalSpaceRole personalSpaceRole = PersonalSpaceRole.getPersonalSpaceRole(bedianzanroleid, false);

                // 判斷是否有点赞资格
                if (!personalSpaceRole.isHaveDianZanPhoto(dianzanphotourl)) {
                    // 提示没有点赞资格
                    Message.psendMsgNotify(roleId, 162143, null);
                    return false;
                }

                // 增加点赞信息
                return personalSpaceRole.albumPhotoDianZan(roleId, dianzanphotourl);
            }

        }.submit();
    }

    @Override
    public int getType() {
        return 4391077;
    }

    /**
     * Starts the url as an empty string so equals, hashCode and toString can call methods on it
     * before unmarshal fills it.
     */
    public CAlbumPhotoDianZan() {
        dianzanphotourl = "";
    }

    public CAlbumPhotoDianZan(long _bedianzanroleid_, String _dianzanphotourl_) {
        this.bedianzanroleid = _bedianzanroleid_;
        this.dianzanphotourl = _dianzanphotourl_;
    }

    /**
     * Always returns true, so the VerifyError branches in marshal and unmarshal are never taken
     * with this body.
     */
    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        // Writes the long, then the UTF-16LE string. unmarshal reads them back in the same order
        // and encoding.
        _os_.marshal(bedianzanroleid);
        _os_.marshal(dianzanphotourl, "UTF-16LE");
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        bedianzanroleid = _os_.unmarshal_long();
        dianzanphotourl = _os_.unmarshal_String("UTF-16LE");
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
        if (_o1_ instanceof CAlbumPhotoDianZan) {
            CAlbumPhotoDianZan _o_ = (CAlbumPhotoDianZan) _o1_;
            if (bedianzanroleid != _o_.bedianzanroleid) {
                return false;
            }
            if (!dianzanphotourl.equals(_o_.dianzanphotourl)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // Adds the low 32 bits of the id to the string hash. For example, id 5 with a url whose
        // hash is 10 gives 15.
        _h_ += (int) bedianzanroleid;
        _h_ += dianzanphotourl.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(bedianzanroleid).append(",");
        // Prints "T" and the url length instead of its text. For example, id 7 with url "abc"
        // gives "(7,T3,)".
        _sb_.append("T").append(dianzanphotourl.length()).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
