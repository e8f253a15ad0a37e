/*
 * Client request for territory battle rankings. process finds the sender's role and picks a
 * faction key or the role id according to ranktype. It then looks up the territory the role
 * belongs to and sends back the SRankInfo built for that territory. The wire form holds a single
 * int.
 */
package ares.logic.activity.faction.territorybattle;

import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xtable.Properties;
import xtable.Territorybattlerole;

public class CGetRankInfo extends __CGetRankInfo__ {
    public static final int PROTOCOL_TYPE = 4402493;
    /**
     * These are the only values process accepts in ranktype; any other value makes it return
     * without replying.
     */
    public static final int RANK_FACTION = 1;
    public static final int RANK_ROLE = 2;
    public int ranktype;

    @Override
    protected void process() {
        // A non-positive id means the connection has no role, so the request is dropped.
        long roleid = Onlines.getInstance().findRoleid(this);
        if (roleid <= 0) {
            return;
        }
        long id = 0;
        switch (ranktype) {
            case RANK_FACTION ->
                    id = Properties.selectFactionkey(roleid);
            case RANK_ROLE ->
                    id = roleid;
            default -> {
                return;
            }
        }
        // A null territory means the role has no territory battle record, and no reply is sent.
        Integer territory = Territorybattlerole.selectTerritory(roleid);
        if (territory == null) {
            return;
        }
        // buildRankInfo gets both the rank type and the id chosen above, for example type 2 with
        // the caller's own role id.
        SRankInfo send = TerritoryBattle.getTerritoryBattle(territory, true).buildRankInfo(ranktype, id);
        CommonUtil.sendProtocol(roleid, send);
    }

    @Override
    public int getType() {
        return 4402493;
    }

    public CGetRankInfo() {}

    public CGetRankInfo(int _ranktype_) {
        ranktype = _ranktype_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        // The wire form is ranktype as one int, which unmarshal reads back in the same order.
        _os_.marshal(ranktype);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        ranktype = _os_.unmarshal_int();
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
        if (_o1_ instanceof CGetRankInfo) {
            CGetRankInfo _o_ = (CGetRankInfo) _o1_;
            if (ranktype != _o_.ranktype) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += ranktype;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(ranktype).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CGetRankInfo _o_) {
        if (_o_ == this) {
            return 0;
        }
        int _c_ = 0;
        // Plain subtraction of the two types, so the ordering follows ranktype.
        _c_ = ranktype - _o_.ranktype;
        if (0 != _c_) {
            return _c_;
        }
        return _c_;
    }
}
