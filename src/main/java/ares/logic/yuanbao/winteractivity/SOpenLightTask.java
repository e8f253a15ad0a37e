/*
 * Server-to-client message describing the light task state: a list of LightInfo stages, an end
 * time, a light count, a list of int task values and an activity id; process does nothing on
 * receipt. marshal validates each LightInfo, which in turn validates its WinterItem list. It then
 * writes each of the two lists as a compact count followed by its elements, with endtime and
 * lightnum between the lists and actid at the end. unmarshal mirrors that order.
 */
package ares.logic.yuanbao.winteractivity;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SOpenLightTask extends __SOpenLightTask__ {
    public final static int PROTOCOL_TYPE = 4400620;

    /**
     * Each entry holds one stage's target, state and rewards as a LightInfo.
     */
    public LinkedList<LightInfo> awardlist;
    public long endtime;
    public int lightnum;
    public LinkedList<Integer> tasklist;
    public int actid;

    @Override
    protected void process() {

    }

    @Override
    public int getType() {
        return 4400620;
    }

    public SOpenLightTask() {
        // Both lists start empty so that unmarshal can append to them; the five-argument
        // constructor stores the lists it is given.
        awardlist = new LinkedList<LightInfo>();
        tasklist = new LinkedList<Integer>();
    }

    public SOpenLightTask(LinkedList<LightInfo> _awardlist_, long _endtime_, int _lightnum_, LinkedList<Integer> _tasklist_, int _actid_) {
        this.awardlist = _awardlist_;
        this.endtime = _endtime_;
        this.lightnum = _lightnum_;
        this.tasklist = _tasklist_;
        this.actid = _actid_;
    }

    public final boolean _validator_() {
        for (LightInfo _v_ : awardlist)
            if (!_v_._validator_())
                return false;
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {

        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.compact_uint32(awardlist.size());
        for (LightInfo _v_ : awardlist) {
            _os_.marshal(_v_);
        }
        _os_.marshal(this.endtime);
        _os_.marshal(this.lightnum);
        _os_.compact_uint32(tasklist.size());
        for (Integer _v_ : tasklist) {
            // Each Integer is unboxed to int here, so a null element throws NullPointerException.
            _os_.marshal((int) _v_);
        }
        _os_.marshal(this.actid);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {

        // Each element gets a fresh LightInfo, whose own list starts empty before its unmarshal
        // appends to it.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            LightInfo _v_ = new LightInfo();
            _v_.unmarshal(_os_);
            this.awardlist.add(_v_);
        }
        this.endtime = _os_.unmarshal_long();
        this.lightnum = _os_.unmarshal_int();
        // The second counted list is read after endtime and lightnum, exactly as marshal wrote it.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            int _v_ = _os_.unmarshal_int();
            this.tasklist.add(_v_);
        }
        this.actid = _os_.unmarshal_int();
        // This check runs after reading, so a failing reward item surfaces as VerifyError only
        // once the whole message has been consumed.
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this)
            return true;
        if (_o1_ instanceof SOpenLightTask) {
            SOpenLightTask _o_ = (SOpenLightTask) _o1_;
            if (!this.awardlist.equals(_o_.awardlist))
                return false;
            if (this.endtime != _o_.endtime)
                return false;
            if (this.lightnum != _o_.lightnum)
                return false;
            if (!this.tasklist.equals(_o_.tasklist))
                return false;
            if (this.actid != _o_.actid)
                return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += this.awardlist.hashCode();
        // The long endtime is narrowed to int by the compound addition, which keeps the low 32
        // bits of the sum.
        _h_ += this.endtime;
        _h_ += this.lightnum;
        _h_ += this.tasklist.hashCode();
        _h_ += this.actid;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.awardlist).append(",");
        _sb_.append(this.endtime).append(",");
        _sb_.append(this.lightnum).append(",");
        _sb_.append(this.tasklist).append(",");
        _sb_.append(this.actid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
