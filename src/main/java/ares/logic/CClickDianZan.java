/*
 * Handles a client request to like another role's space, outfit scheme or pet, as chosen by
 * zantype. process drops requests with no logged-in sender or a non-positive target before
 * anything is queued. The submitted Procedure checks the sender's level and the type range, then
 * locks both roles. It records the like on the sender's daily list, applies it to the target's
 * role card, tells the target who liked them and dispatches a DianZanEvent. Instances go on the
 * wire as a long followed by an int.
 */
package ares.logic;

import ares.log.Module;
import ares.logic.event.DianZanEvent;
import ares.logic.event.Poster;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.ArrayList;
import java.util.List;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;

/**
 * 点赞空间（C2S）
 */
public class CClickDianZan extends __CClickDianZan__ {

    /**
     * Protocol id. getType returns the same literal.
     */
    public static final int PROTOCOL_TYPE = 4391065;

    /** 点赞个人空间类型 */
    public static final int ZAN_SPACE = 1;
    /** 点赞时装方案类型 */
    public static final int ZAN_COLOR = 2;
    /** 点赞宠物类型 */
    public static final int ZAN_PET = 3;

    /**
     * Role receiving the like.
     */
    public long dianzanroleid;
    /**
     * Expected to be one of ZAN_SPACE, ZAN_COLOR or ZAN_PET. Other values fail inside the
     * procedure.
     */
    public int zantype;

    @Override
    protected void process() {
        final long roleId = Onlines.getInstance().findRoleid(this);
        if (roleId <= 0) {
            return;
        }

        // Checked before submitting, so a bad target id is logged and never reaches the procedure.
        if (dianzanroleid <= 0) {
            Module.logger.error("被点赞人的ID有误" + dianzanroleid);
            return;
        }

        new Procedure() {

            @Override
            protected boolean process() throws Exception {
                // Held as an Integer so a missing level for the sender shows up as null. It is
                // unboxed only after that check.
                Integer clickRoleLevel = Properties.selectLevel(roleId);
                if (null == clickRoleLevel) {
                    Module.logger.error("CClickDianZan dianzanroleid is error! dianzanroleid:" + dianzanroleid);
                    return false;
                }

                // Only 1 to 3 pass. For example, 0 or 4 ends the procedure with no notice to the
                // client.
                if (zantype > ZAN_PET || zantype < ZAN_SPACE) {
                    return false;
                }

                int limitLevel = EnumerManager.getIntegerValue("DIANZAN_LEVEL");
                if (clickRoleLevel < limitLevel) {
                    Message.psendMsgNotify(roleId, 162052, Message.getStringList(limitLevel));
                    return false;
                }
                // Both role ids are locked together under ROLELOCK before either role's personal
                // space is read or changed. The sender's daily record and the target's like count
                // are therefore updated under the same locks.
                List<Long> lockRoleIds = new ArrayList<Long>();
                lockRoleIds.add(roleId);
                lockRoleIds.add(dianzanroleid);
                Lockeys.lock(Lockeys.get(Locks.ROLELOCK, lockRoleIds));

                // 判断是否有点赞资格
                PersonalSpaceRole roleBean = PersonalSpaceRole.getPersonalSpaceRole(roleId, false);
                // Eligibility is decided per target and per type by the sender's
                // PersonalSpaceRole. A refusal ends the procedure silently.
                if (!roleBean.canDianZan(dianzanroleid, zantype)) {
                    return false;
                }

                // The sender's daily record is written before the target is updated. If
                // roleCardDianZan then returns false, the procedure returns false.
                roleBean.addTodayDianZanRole(dianzanroleid, zantype);
                // 点赞
                PersonalSpaceRole beDianZanRoleBean = PersonalSpaceRole.getPersonalSpaceRole(dianzanroleid, false);
                if (!beDianZanRoleBean.roleCardDianZan(roleId)) {
                    return false;
                }

                // The sender's name comes from AnonyRole, so the notification carries whatever
                // name getRoleName gives for message 170357.
                AnonyRole proRole = AnonyRole.getAnonyRole(roleId, true);
                List<String> msg = new ArrayList<String>();
                msg.add(proRole.getRoleName(170357));
                // Notification 170357 goes to the liked role, with the sender's name as its only
                // argument.
                Message.psendMsgNotify(dianzanroleid, 170357, msg);
                // 发送点赞事件 任务用
                Poster.getPoster().dispatchEvent(new DianZanEvent(roleId));
                return true;
            }

        }.submit();
    }

    @Override
    public int getType() {
        return 4391065;
    }

    public CClickDianZan() {
    }

    public CClickDianZan(long _dianzanroleid_, int _zantype_) {
        this.dianzanroleid = _dianzanroleid_;
        this.zantype = _zantype_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(dianzanroleid);
        _os_.marshal(zantype);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        dianzanroleid = _os_.unmarshal_long();
        zantype = _os_.unmarshal_int();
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
        if (_o1_ instanceof CClickDianZan) {
            CClickDianZan _o_ = (CClickDianZan) _o1_;
            if (dianzanroleid != _o_.dianzanroleid) {
                return false;
            }
            if (zantype != _o_.zantype) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // Adds the low 32 bits of the target id to the type. For example, id 100 with type 2 gives
        // 102.
        _h_ += (int) dianzanroleid;
        _h_ += zantype;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(dianzanroleid).append(",");
        _sb_.append(zantype).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Orders by the sign of the id difference, then by the type difference. For example, equal ids
     * with types 3 and 1 give 2.
     */
    public int compareTo(CClickDianZan _o_) {
        if (_o_ == this) {
            return 0;
        }
        int _c_ = 0;
        _c_ = Long.signum(dianzanroleid - _o_.dianzanroleid);
        if (0 != _c_) {
            return _c_;
        }
        _c_ = zantype - _o_.zantype;
        if (0 != _c_) {
            return _c_;
        }
        return _c_;
    }

}
