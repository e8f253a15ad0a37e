/*
 * Client request to open one of the winter seeking wheels: unmarshal reads a single int seektype.
 * process first resolves the sender's role, and only while both the main winter activity and its
 * seeking part are open does it ask WinterActivityManager for the matching wheel and have it send
 * its open data. A request that fails any of these checks is dropped with no reply.
 */
package ares.logic.yuanbao.winteractivity;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class COpenSeeking extends __COpenSeeking__ {
    public final static int PROTOCOL_TYPE = 4400615;

    /**
     * Seektype values; BigSeekingWheelType reports 2, which matches BIG.
     */
    public final static int SMALL = 1;
    public final static int BIG = 2;

    public int seektype;

    @Override
    protected void process() {
        // findRoleid maps this protocol's connection to a role; zero or negative means no role was
        // found, so the request is ignored.
        long roleid = Onlines.getInstance().findRoleid(this);
        if (roleid <= 0) {
            return;
        }
        if (!WinterActivityManager.isOpen_main() || !WinterActivityManager.isOpen_seeking()) {
            return;
        }
        // When this returns null, nothing is sent.
        SeekingWheelType seekingWheelType = WinterActivityManager.getSeekingWheelType(roleid, seektype);
        if (null != seekingWheelType) {
            seekingWheelType.sendOpenSeeking();
        }
    }

    @Override
    public int getType() {
        return 4400615;
    }

    public COpenSeeking() {
    }

    public COpenSeeking(int _seektype_) {
        this.seektype = _seektype_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {

        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        // The wire format is one int, so unmarshal must read in the same order.
        _os_.marshal(this.seektype);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {


        this.seektype = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this)
            return true;
        if (_o1_ instanceof COpenSeeking) {
            COpenSeeking _o_ = (COpenSeeking) _o1_;
            if (this.seektype != _o_.seektype)
                return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += this.seektype;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.seektype).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(COpenSeeking _o_) {
        if (_o_ == this)
            return 0;
        int _c_ = 0;
        // Orders by seektype alone, so 1 sorts before 2.
        _c_ = this.seektype - _o_.seektype;
        if (0 != _c_)
            return _c_;
        return _c_;
    }
}
