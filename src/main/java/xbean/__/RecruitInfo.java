/*
 * Stores a map from long keys to DetailedInfo values as an xdb bean, in several forms. RecruitInfo
 * is the live bean, tied to a parent bean and a variable name. Data is a detached copy, PoolData
 * is a Data recycled through a BeanPool, and Const is a read-only view that forwards most calls to
 * its live bean. Converting between forms deep-copies each value into the matching DetailedInfo
 * form. Bean and Data write the same layout: a field count of 1, the tag 22529, then the map as
 * one nested octets block holding a compact size followed by key/value pairs.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

public final class RecruitInfo extends XBean implements xbean.RecruitInfo {
    /**
     * assign and large unmarshals replace this map object, so a reference to it can go stale;
     * getRecruitinfo hands out a wrapper from Logs.logMap instead of the raw map.
     */
    protected HashMap<Long, xbean.DetailedInfo> recruitinfo;

    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the map in place; the map object itself is kept.
     */
    public void _reset_unsafe_() {
        recruitinfo.clear();
    }

    /**
     * The int argument only selects this overload; unmarshal uses it to create child DetailedInfo
     * beans whose parent is this bean.
     */
    RecruitInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        recruitinfo = new HashMap<Long, xbean.DetailedInfo>();
    }

    public RecruitInfo() {
        this(0, null, null);
    }

    public RecruitInfo(RecruitInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * A Const is unwrapped to the live bean it views; any other xbean.RecruitInfo implementation
     * throws UnsupportedOperationException.
     */
    RecruitInfo(xbean.RecruitInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof RecruitInfo) assign((RecruitInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * The source bean is checked with _xdb_verify_unsafe_ before its map is read. Each value
     * becomes a new DetailedInfo child of this bean under "recruitinfo", so edits to the copy
     * never reach the source.
     */
    private void assign(RecruitInfo _o_) {
        _o_._xdb_verify_unsafe_();
        recruitinfo = new HashMap<Long, xbean.DetailedInfo>();
        for (Map.Entry<Long, xbean.DetailedInfo> _e_ : _o_.recruitinfo.entrySet())
            recruitinfo.put(_e_.getKey(), new DetailedInfo(_e_.getValue(), this, "recruitinfo"));
    }

    /**
     * A Data source is detached, so it is read without the verify step.
     */
    private void assign(Data _o_) {
        recruitinfo = new HashMap<Long, xbean.DetailedInfo>();
        for (Map.Entry<Long, xbean.DetailedInfo> _e_ : _o_.recruitinfo.entrySet())
            recruitinfo.put(_e_.getKey(), new DetailedInfo(_e_.getValue(), this, "recruitinfo"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Field count: the reader loops this many times over tagged fields.
        _os_.marshal((short)1);
        // Tag of the map field; unmarshal's switch matches on this value.
        _os_.marshal((short)22529);
        // The map is written into a scratch stream first, so it can be appended as one
        // length-prefixed octets block that a reader can skip whole.
        OctetsStream _temp_map_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(recruitinfo.size());
        for (Map.Entry<Long, xbean.DetailedInfo> _e_ : recruitinfo.entrySet()) {
            _os_.marshal(_e_.getKey().longValue());
            _e_.getValue().marshal(_os_);
        }
        // Appends the buffered block to the outer stream, which becomes the return value again on
        // the next line.
        _temp_map_.marshal(_os_);
        _os_ = _temp_map_;
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count, then one tag per field; unknown tags are passed to
        // skipUnknownField, so a stream with extra fields still loads.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 22529: {
                OctetsStream _temp_map_ = _os_;
                // Reads the nested block and parses it through its own stream; the outer stream is
                // restored after the loop.
                _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                // With 12 or more entries a fresh map of capacity size*2 replaces the field, e.g.
                // 20 entries gives capacity 40; below 12 the existing map is kept and entries are
                // added to whatever it already holds.
                if (size >= 12)
                    recruitinfo = new HashMap<Long, xbean.DetailedInfo>(size * 2);
                for (; size > 0; --size) {
                    long _k_ = 0;
                    _k_ = _os_.unmarshal_long();
                    // Each value is created as a child bean of this bean before it is filled from
                    // the stream.
                    xbean.DetailedInfo _v_ = new DetailedInfo(0, this, "recruitinfo");
                    _v_.unmarshal(_os_);
                    // A repeated key in the stream overwrites the earlier entry.
                    recruitinfo.put(_k_, _v_);
                }
                _os_ = _temp_map_;
                break;
            }
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.RecruitInfo copy() {
        _xdb_verify_unsafe_();
        // Deep copy through the copy constructor; the result has no parent or variable name.
        return new RecruitInfo(this);
    }

    @Override
    public xbean.RecruitInfo toPoolData() {
        // Takes a recycled instance from PoolData's pool and fills it from this bean.
        return PoolData.newData(this);
    }

    @Override
    public xbean.RecruitInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.RecruitInfo toBean() {
        _xdb_verify_unsafe_();
        return new RecruitInfo(this); // same as copy
    }

    @Override
    public xbean.RecruitInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.RecruitInfo toBeanIf() {
        _xdb_verify_unsafe_();
        // Already a bean, so this returns itself rather than a copy.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call creates a new read-only view bound to this bean.
        return new Const();
    }

    @Override
    public Map<Long, xbean.DetailedInfo> getRecruitinfo() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "recruitinfo"), recruitinfo);
    }

    @Override
    public Map<Long, xbean.DetailedInfo> getRecruitinfoAsData() {
        _xdb_verify_unsafe_();
        RecruitInfo _o_ = this;
        Map<Long, xbean.DetailedInfo> recruitinfo = new HashMap<Long, xbean.DetailedInfo>();
        for (Map.Entry<Long, xbean.DetailedInfo> _e_ : _o_.recruitinfo.entrySet())
            recruitinfo.put(_e_.getKey(), new DetailedInfo.Data(_e_.getValue()));
        return recruitinfo;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        RecruitInfo _o_ = null;
        // Accepts a bean or a Const view of one; a Data with the same entries compares unequal.
        if (_o1_ instanceof RecruitInfo) _o_ = (RecruitInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!recruitinfo.equals(_o_.recruitinfo)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The hash comes only from the map, matching what equals compares.
        _h_ += recruitinfo.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(recruitinfo);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        // Registers one map listener under "recruitinfo", the same name used in the LogKey of
        // getRecruitinfo.
        lb.add(new ListenableMap().setVarName("recruitinfo"));
        return lb;
    }

    /**
     * Read-only view of the enclosing bean: the reset methods and unmarshal throw, getRecruitinfo
     * returns a constMap wrapper, and conversions forward to the bean so they return mutable
     * copies.
     */
    private class Const implements xbean.RecruitInfo {
        RecruitInfo nThis() {
            return RecruitInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.RecruitInfo copy() {
            return RecruitInfo.this.copy();
        }

        @Override
        public xbean.RecruitInfo toPoolData() {
            return RecruitInfo.this.toPoolData();
        }

        @Override
        public xbean.RecruitInfo toData() {
            return RecruitInfo.this.toData();
        }

        @Override
        public xbean.RecruitInfo toBean() {
            return RecruitInfo.this.toBean();
        }

        @Override
        public xbean.RecruitInfo toDataIf() {
            return RecruitInfo.this.toDataIf();
        }

        @Override
        public xbean.RecruitInfo toBeanIf() {
            return RecruitInfo.this.toBeanIf();
        }

        @Override
        public Map<Long, xbean.DetailedInfo> getRecruitinfo() {
            RecruitInfo.this._xdb_verify_unsafe_();
            // Wraps the raw map in Consts.constMap, so reads go to the live map.
            return Consts.constMap(recruitinfo);
        }

        @Override
        public Map<Long, xbean.DetailedInfo> getRecruitinfoAsData() {
            RecruitInfo.this._xdb_verify_unsafe_();
            RecruitInfo _o_ = RecruitInfo.this;
            Map<Long, xbean.DetailedInfo> recruitinfo = new HashMap<Long, xbean.DetailedInfo>();
            for (Map.Entry<Long, xbean.DetailedInfo> _e_ : _o_.recruitinfo.entrySet())
                recruitinfo.put(_e_.getKey(), new DetailedInfo.Data(_e_.getValue()));
            return recruitinfo;
        }

        @Override
        public Bean toConst() {
            RecruitInfo.this._xdb_verify_unsafe_();
            // Already a view, so it returns itself.
            return this;
        }

        @Override
        public boolean isConst() {
            RecruitInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return RecruitInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return RecruitInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) {
            RecruitInfo.this._xdb_verify_unsafe_();
            // Verifies access first, then always throws: a view cannot be loaded from a stream.
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            return RecruitInfo.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return RecruitInfo.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return RecruitInfo.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return RecruitInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return RecruitInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return RecruitInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return RecruitInfo.this.toString();
        }
    }

    /**
     * Detached form with no parent: the xdb* accessors and toConst throw, and getRecruitinfo
     * returns the raw map, so edits apply to this object directly.
     */
    public static class Data implements xbean.RecruitInfo {
        protected HashMap<Long, xbean.DetailedInfo> recruitinfo;

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            recruitinfo = new HashMap<Long, xbean.DetailedInfo>();
        }

        /**
         * Same dispatch as the bean's copy constructor, but values are copied as DetailedInfo.Data
         * rather than as child beans.
         */
        Data(xbean.RecruitInfo _o1_) {
            if (_o1_ instanceof RecruitInfo) assign((RecruitInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(RecruitInfo _o_) {
            recruitinfo = new HashMap<Long, xbean.DetailedInfo>();
            for (Map.Entry<Long, xbean.DetailedInfo> _e_ : _o_.recruitinfo.entrySet())
                recruitinfo.put(_e_.getKey(), new DetailedInfo.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            recruitinfo = new HashMap<Long, xbean.DetailedInfo>();
            for (Map.Entry<Long, xbean.DetailedInfo> _e_ : _o_.recruitinfo.entrySet())
                recruitinfo.put(_e_.getKey(), new DetailedInfo.Data(_e_.getValue()));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            _os_.marshal((short)22529);
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(recruitinfo.size());
            for (Map.Entry<Long, xbean.DetailedInfo> _e_ : recruitinfo.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 22529: {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // Same threshold as the bean: below 12 entries the existing map keeps any
                    // entries it already has.
                    if (size >= 12)
                        recruitinfo = new HashMap<Long, xbean.DetailedInfo>(size * 2);
                    for (; size > 0; --size) {
                        long _k_ = 0;
                        _k_ = _os_.unmarshal_long();
                        // Values come from Pod.newDetailedInfoData, so they have no parent bean.
                        xbean.DetailedInfo _v_ = Pod.newDetailedInfoData();
                        _v_.unmarshal(_os_);
                        recruitinfo.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.RecruitInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.RecruitInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.RecruitInfo toData() {
            return new Data(this); // same as copy
        }

        @Override
        public xbean.RecruitInfo toBean() {
            // The new bean has no parent or variable name.
            return new RecruitInfo(this, null, null);
        }

        @Override
        public xbean.RecruitInfo toDataIf() {
            // Already data, so this returns itself.
            return this;
        }

        @Override
        public xbean.RecruitInfo toBeanIf() {
            return new RecruitInfo(this, null, null);
        }

        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        public Long xdbObjId() {
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public Map<Long, xbean.DetailedInfo> getRecruitinfo() {
            return recruitinfo;
        }

        @Override
        public Map<Long, xbean.DetailedInfo> getRecruitinfoAsData() {
            Data _o_ = this;
            Map<Long, xbean.DetailedInfo> recruitinfo = new HashMap<Long, xbean.DetailedInfo>();
            for (Map.Entry<Long, xbean.DetailedInfo> _e_ : _o_.recruitinfo.entrySet())
                recruitinfo.put(_e_.getKey(), new DetailedInfo.Data(_e_.getValue()));
            return recruitinfo;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // True only for another Data, which includes PoolData, with an equal map; a bean with
            // the same entries compares unequal.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!recruitinfo.equals(_o_.recruitinfo)) return false;
            } else {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            // Depends only on the map, so a Data and a PoolData with equal maps also hash equally.
            _h_ += recruitinfo.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(recruitinfo);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data instances recycled through dataPool; newData takes an instance from the pool and
     * refills it from any form of RecruitInfo.
     */
    public final static class PoolData extends Data {
        public static BeanPool<xbean.RecruitInfo> dataPool = new BeanPool<xbean.RecruitInfo>() {
            @Override
            protected xbean.RecruitInfo newBean() {
                return new PoolData();
            }
        };
        public static PoolData newData(xbean.RecruitInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            // A null source throws NullPointerException.
            if (bean == null) throw new NullPointerException();
            // These resolve to PoolData's own assign methods, which clear the reused map and fill
            // it with pooled DetailedInfo copies.
            if (bean instanceof RecruitInfo) data.assign((RecruitInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a transaction the instance is passed to Procedure.paddData; outside one, the
            // caller holds it.
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Clears the map in place; the values removed are not passed back to any pool here.
            recruitinfo.clear();
        }

        private void assign(RecruitInfo _o_) {
            // Cleared rather than replaced, because a reused instance may still hold entries from
            // its last use.
            recruitinfo.clear();
            for (Map.Entry<Long, xbean.DetailedInfo> _e_ : _o_.recruitinfo.entrySet())
                recruitinfo.put(_e_.getKey(), DetailedInfo.PoolData.newData(_e_.getValue()));
        }

        private void assign(Data _o_) {
            recruitinfo.clear();
            for (Map.Entry<Long, xbean.DetailedInfo> _e_ : _o_.recruitinfo.entrySet())
                recruitinfo.put(_e_.getKey(), DetailedInfo.PoolData.newData(_e_.getValue()));
        }

        @Override
        public xbean.RecruitInfo copy() {
            // A copy is another pooled instance, obtained through newData.
            return newData(this);
        }
    }

}
