/*
 * Handles a client request to hand one festival item to another role. It finds the sender from the
 * connection and checks that the receiver exists. It then runs a Procedure that locks both roles,
 * adds the item to the receiver's bag, deducts it from the sender through
 * FestivalActivityRole.giveFestivalItem and mails the receiver. The two fields travel as an int
 * followed by a long, and marshal and unmarshal must keep that order.
 */
package ares.logic.activity.festivalactivity;

import ares.logic.item.Bag;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.LockUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import xdb.Procedure;

import xtable.Properties;

public class CGiveItemToOther extends __CGiveItemToOther__ {

    /**
     * Wire type id; getType returns the same literal, so both must change together.
     */
    public static final int PROTOCOL_TYPE = 4401433;

    public int itemid;
    /**
     * Role id of the receiver, checked only for existence before the procedure runs.
     */
    public long otherid;

    public CGiveItemToOther()
    {
        super();
    }

    public CGiveItemToOther(int _itemid_, long _otherid_)
    {
        itemid = _itemid_;
        otherid = _otherid_;
    }

    @Override
    protected void process()
    {
        
        // A non-positive id means the connection has no online role, and the request is dropped
        // without a reply.
        final long roleid = Onlines.getInstance().findRoleid(this);
        if (roleid <= 0) {
            return;
        }

        // the receiving role must exist
        if (null == Properties.selectLevel(otherid)) {
            return;
        }

        new Procedure() {
            @SuppressWarnings("unchecked")
			@Override
            protected boolean process() throws Exception {
                // Both roles are locked before either record is touched, since the procedure
                // writes the receiver's bag and the sender's gift counters.
                LockUtil.getInstance().coupleRolesLock(roleid, otherid);

                Bag otherbag = new Bag(otherid, false);
                // The receiver is credited first; anything but exactly one added item ends the
                // procedure as failed before the sender is charged.
                if (otherbag.addItem(itemid, 1, ItemFromEnum.FestivalItem_Get) != 1) {
                    FestivalActivityManager.logger.info("CGiveItemToOther.添加道具到背包失败 otherid: " + otherid + "itemid: " + itemid);
                    return false;
                }

                FestivalActivityRole farole = FestivalActivityRole.getFestivalActivityRole(roleid, false);
                // Deducts one item from the sender and counts the gift against the per-receiver
                // limit; false ends the procedure before any mail is sent.
                boolean result = farole.giveFestivalItem(itemid, otherid);
                if (false == result) {
                    return false;
                }

                {
                    @SuppressWarnings("rawtypes")
					TreeMap<Integer, List<String>> params = new TreeMap<Integer, List<String>>();
                    ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemid);
                    // Key 3 maps to the sender's name and the item name, which fill mail template
                    // GIVE_FESTIVALITEM.
                    params.put(3,  Arrays.asList(new String[]{Properties.selectRolename(roleid), attr.name}));
                    MailManager.getInstance().send(otherid, FestivalActivityManager.GIVE_FESTIVALITEM, params);

                }

                return true;
            }
        }.submit();

        
    }

    @Override
    public int getType()
    {
        return 4401433;
    }

    public final boolean _validator_()
    {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(itemid);
        _os_.marshal(otherid);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        itemid = _os_.unmarshal_int();
        otherid = _os_.unmarshal_long();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) {
            return true;
        }
        if (_o1_ instanceof CGiveItemToOther) {
            CGiveItemToOther _o_ = (CGiveItemToOther) _o1_;
            if (itemid != _o_.itemid) {
                return false;
            }
            if (otherid != _o_.otherid) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += itemid;
        // Only the low 32 bits of the receiver id enter the sum.
        _h_ += (int) otherid;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(itemid).append(",");
        _sb_.append(otherid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CGiveItemToOther _o_)
    {
        if (_o_ == this) {
            return 0;
        }
        int _c_ = 0;
        _c_ = itemid - _o_.itemid;
        if (0 != _c_) {
            return _c_;
        }
        // Long.signum reduces the long difference to -1, 0 or 1 so that it fits the int result.
        _c_ = Long.signum(otherid - _o_.otherid);
        if (0 != _c_) {
            return _c_;
        }
        return _c_;
    }

}
