/*
 * Describes one chest between two roles as a wire struct: an inviting and an invited role id, a
 * chest id and status, a nested InforInfo, and a pet key and pet id. marshal and unmarshal handle
 * the fields in declaration order and hand the nested InforInfo to its own methods. equals,
 * hashCode and compareTo walk the same fields in the same order.
 */
package ares.logic.activity.pettravel;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ChestInfo implements Marshal, Comparable<ChestInfo> {
    public long invitroleid;
    public long invitedroleid;
    public int chestid;
    public int cheststatus;
    public InforInfo inforid;
    public int petkey;
    public int petid;

    public ChestInfo() {
        // The InforInfo is created here because unmarshal, equals, hashCode and compareTo call
        // methods on inforid directly. The seven-argument constructor stores whatever it is given,
        // so it needs a non-null InforInfo.
        inforid = new InforInfo();
    }

    public ChestInfo(long _invitroleid_, long _invitedroleid_, int _chestid_, int _cheststatus_, InforInfo _inforid_, int _petkey_, int _petid_) {
        this.invitroleid = _invitroleid_;
        this.invitedroleid = _invitedroleid_;
        this.chestid = _chestid_;
        this.cheststatus = _cheststatus_;
        this.inforid = _inforid_;
        this.petkey = _petkey_;
        this.petid = _petid_;
    }

    public final boolean _validator_() {
        // Valid exactly when the nested InforInfo is valid; the other fields carry no checks.
        if (!inforid._validator_()) return false;
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(invitroleid);
        _os_.marshal(invitedroleid);
        _os_.marshal(chestid);
        _os_.marshal(cheststatus);
        _os_.marshal(inforid);
        _os_.marshal(petkey);
        _os_.marshal(petid);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        invitroleid = _os_.unmarshal_long();
        invitedroleid = _os_.unmarshal_long();
        chestid = _os_.unmarshal_int();
        cheststatus = _os_.unmarshal_int();
        // Fills the existing InforInfo in place rather than creating one, so inforid must already
        // be set when this runs.
        inforid.unmarshal(_os_);
        petkey = _os_.unmarshal_int();
        petid = _os_.unmarshal_int();
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof ChestInfo) {
            ChestInfo _o_ = (ChestInfo)_o1_;
            if (invitroleid != _o_.invitroleid) return false;
            if (invitedroleid != _o_.invitedroleid) return false;
            if (chestid != _o_.chestid) return false;
            if (cheststatus != _o_.cheststatus) return false;
            if (!inforid.equals(_o_.inforid)) return false;
            if (petkey != _o_.petkey) return false;
            if (petid != _o_.petid) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // The cast keeps only the low 32 bits of each role id: 4294967301, which is 2^32 + 5, adds
        // 5.
        _h_ += (int)invitroleid;
        _h_ += (int)invitedroleid;
        _h_ += chestid;
        _h_ += cheststatus;
        _h_ += inforid.hashCode();
        _h_ += petkey;
        _h_ += petid;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(invitroleid).append(",");
        _sb_.append(invitedroleid).append(",");
        _sb_.append(chestid).append(",");
        _sb_.append(cheststatus).append(",");
        _sb_.append(inforid).append(",");
        _sb_.append(petkey).append(",");
        _sb_.append(petid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    @Override
    public int compareTo(ChestInfo _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Long.signum turns the long difference into -1, 0 or 1 so it fits the int result; role id
        // 10 against 7 gives 1.
        _c_ = Long.signum(invitroleid - _o_.invitroleid);
        if (0 != _c_) return _c_;
        _c_ = Long.signum(invitedroleid - _o_.invitedroleid);
        if (0 != _c_) return _c_;
        _c_ = chestid - _o_.chestid;
        if (0 != _c_) return _c_;
        _c_ = cheststatus - _o_.cheststatus;
        if (0 != _c_) return _c_;
        // The nested ordering uses InforInfo.compareTo and sits between the status and petkey
        // steps.
        _c_ = inforid.compareTo(_o_.inforid);
        if (0 != _c_) return _c_;
        _c_ = petkey - _o_.petkey;
        if (0 != _c_) return _c_;
        _c_ = petid - _o_.petid;
        if (0 != _c_) return _c_;
        return _c_;
    }

}
