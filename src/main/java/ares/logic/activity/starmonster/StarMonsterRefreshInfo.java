/*
 * Holds monster refresh state as a wire value: a map from int key to group info, a map from int to
 * int, a time, a time type and a remaining count. marshal writes the first map as a compact size
 * followed by key/value pairs, the second map the same way, then time, timetype and leftnum.
 * unmarshal reads them in that order. Validation checks only the group values, since the other
 * fields carry no constraints.
 */
package ares.logic.activity.starmonster;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class StarMonsterRefreshInfo implements Marshal {
    // 当前刷怪信息
    public HashMap<Integer, StarMonsterGroupInfo> groups;
    // 现在刷怪下次刷怪
    public HashMap<Integer, Integer> nextgroups;
    // 下次重新刷怪时间
    public long time;
    // 下次刷怪时间类型
    public int timetype;
    // 剩余可刷怪次数
    public int leftnum;


    public StarMonsterRefreshInfo() {
        this.groups = new HashMap<Integer, StarMonsterGroupInfo>();
        this.nextgroups = new HashMap<Integer, Integer>();
    }

    /**
     * Keeps the passed map references themselves, not copies.
     */
    public StarMonsterRefreshInfo(HashMap<Integer, StarMonsterGroupInfo> _groups_, HashMap<Integer, Integer> _nextgroups_, long _time_, int _timetype_, int _leftnum_) {
        this.groups = _groups_;
        this.nextgroups = _nextgroups_;
        this.time = _time_;
        this.timetype = _timetype_;
        this.leftnum = _leftnum_;
    }

    public final boolean _validator_() {
        for (Map.Entry<Integer, StarMonsterGroupInfo> _e_ : this.groups.entrySet()) {
            if (!_e_.getValue()._validator_()) return false;
        }
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        _os_.compact_uint32(this.groups.size());
        // HashMap iteration order is unspecified, so entries go out in no fixed order; a reader
        // must rebuild them by key, not by position.
        for (Map.Entry<Integer, StarMonsterGroupInfo> _e_ : this.groups.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue());
        }
        _os_.compact_uint32(this.nextgroups.size());
        for (Map.Entry<Integer, Integer> _e_ : this.nextgroups.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue().intValue());
        }
        _os_.marshal(this.time);
        _os_.marshal(this.timetype);
        _os_.marshal(this.leftnum);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Each entry is an int key followed by a group info decoded in place. A repeated key
        // overwrites the earlier value through put, so the map can end with fewer entries than the
        // count read.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            int _k_ = 0;
            _k_ = _os_.unmarshal_int();
            StarMonsterGroupInfo _v_ = new StarMonsterGroupInfo();
            _v_.unmarshal(_os_);
            this.groups.put(_k_, _v_);
        }
        // The second map follows the same layout, with a plain int value.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            int _k_ = 0;
            _k_ = _os_.unmarshal_int();
            int _v_ = 0;
            _v_ = _os_.unmarshal_int();
            this.nextgroups.put(_k_, _v_);
        }
        this.time = _os_.unmarshal_long();
        this.timetype = _os_.unmarshal_int();
        this.leftnum = _os_.unmarshal_int();
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof StarMonsterRefreshInfo) {
            StarMonsterRefreshInfo _o_ = (StarMonsterRefreshInfo)_o1_;
            // Map equality ignores entry order, so values decoded from differently ordered streams
            // still compare equal.
            if (!this.groups.equals(_o_.groups)) return false;
            if (!this.nextgroups.equals(_o_.nextgroups)) return false;
            if (this.time != _o_.time) return false;
            if (this.timetype != _o_.timetype) return false;
            if (this.leftnum != _o_.leftnum) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += this.groups.hashCode();
        _h_ += this.nextgroups.hashCode();
        // Only the low 32 bits of time are summed into the hash.
        _h_ += (int)this.time;
        _h_ += this.timetype;
        _h_ += this.leftnum;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.groups).append(",");
        _sb_.append(this.nextgroups).append(",");
        _sb_.append(this.time).append(",");
        _sb_.append(this.timetype).append(",");
        _sb_.append(this.leftnum).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
