/*
 * Holds a map from an integer PvP type to its SPvPFightReports, in the three forms the xdb
 * framework works with: the managed bean itself, a read-only Const view that delegates to it, and
 * detached Data and PoolData copies. Objects change form through the assign overloads. Each
 * overload fills the map again and converts every value into the matching form of
 * SPvPFightReports: a child bean, a Data value or a pooled Data value. Every form serializes the
 * same way: a field count of 1, the tag 22529, then the map as one nested block of size, key and
 * value entries, so bytes written by one form can be read by another.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;

import xbean.Pod;

import xdb.Bean;
import xdb.LogKey;
import xdb.Logs;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

public final class SPvPReportTypes extends XBean implements xbean.SPvPReportTypes {
    /**
     * Each value is owned by this bean: it is built with this bean as parent and the var name
     * "pvptype2reports", the same name the log key and the listener below use.
     */
    protected HashMap<Integer, xbean.SPvPFightReports> pvptype2reports; //  通过不同的类型分开存储

    public void _reset_unsafe_add_() {
    }

    /**
     * Clears the map in place and keeps the same map instance.
     */
    public void _reset_unsafe_() {
        pvptype2reports.clear();
    }

    /**
     * The int argument is unused; it only gives this constructor a signature distinct from the
     * converting constructor that takes a bean, a parent and a var name.
     */
    SPvPReportTypes(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        pvptype2reports = new HashMap<Integer, xbean.SPvPFightReports>();
    }

    public SPvPReportTypes() {
        this(0, null, null);
    }

    /**
     * Deep copy with no parent: it delegates to the converting constructor, which builds every
     * value again as a new child.
     */
    public SPvPReportTypes(SPvPReportTypes _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the source's concrete form: the Data branch also matches PoolData, a Const is
     * unwrapped to the bean it views, and any other implementation of the interface throws.
     */
    SPvPReportTypes(xbean.SPvPReportTypes _o_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o_ instanceof SPvPReportTypes) assign((SPvPReportTypes) _o_);
        else if (_o_ instanceof Data) assign((Data) _o_);
        else if (_o_ instanceof Const) assign(((Const) _o_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Replaces the map rather than clearing it, and wraps each value in a new SPvPFightReports
     * with this bean as parent, so the copy shares no value objects with the source.
     */
    private void assign(SPvPReportTypes _o_) {
        _o_._xdb_verify_unsafe_();
        pvptype2reports = new HashMap<Integer, xbean.SPvPFightReports>();
        for (java.util.Map.Entry<Integer, xbean.SPvPFightReports> _e_ : _o_.pvptype2reports.entrySet())
            pvptype2reports.put(_e_.getKey(), new SPvPFightReports(_e_.getValue(), this, "pvptype2reports"));
    }

    /**
     * Same conversion for a detached source; no verify call is made on it because Data does not
     * extend XBean.
     */
    private void assign(Data _o_) {
        pvptype2reports = new HashMap<Integer, xbean.SPvPFightReports>();
        for (java.util.Map.Entry<Integer, xbean.SPvPFightReports> _e_ : _o_.pvptype2reports.entrySet())
            pvptype2reports.put(_e_.getKey(), new SPvPFightReports(_e_.getValue(), this, "pvptype2reports"));
    }

    /**
     * Writes the field count 1 and the tag 22529, then serializes the map into a fresh stream and
     * marshals that stream into the outer one as a single block. For example, the map {3: r} puts
     * compact size 1, int 3 and r's own encoding inside the block.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short) 1);
        _os_.marshal((short) 22529);
        {
            // _temp_ keeps the outer stream while _os_ points at the inner one for the entries;
            // restoring it makes the method return the caller's stream.
            OctetsStream _temp_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(pvptype2reports.size());
            for (java.util.Map.Entry<Integer, xbean.SPvPFightReports> _e_ : pvptype2reports.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_.marshal(_os_);
            _os_ = _temp_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _c_ = _os_.unmarshal_short(); _c_ > 0; _c_--) {
            short _t_ = _os_.unmarshal_short();
            switch (_t_) {
                case 22529: {
                    OctetsStream _temp_ = _os_;
                    // Limits reading to the nested block taken with unmarshal_Octets, so decoding
                    // the map stops at its end; _temp_ is restored afterwards so reading continues
                    // on the outer stream.
                    _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
                    {
                        int size = _os_.uncompact_uint32();
                        // With 12 or more entries, a fresh map with capacity of twice the count
                        // replaces the current one (20 entries give capacity 40); with fewer, the
                        // entries are put into the existing map without clearing it.
                        if (size >= 12) pvptype2reports = new HashMap<Integer, xbean.SPvPFightReports>(size * 2);
                        for (; size > 0; --size) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            // Each value is created as a child of this bean before it is filled
                            // from the stream; a repeated key overwrites the earlier value.
                            xbean.SPvPFightReports _v_ = new SPvPFightReports(0, this, "pvptype2reports");
                            _v_.unmarshal(_os_);
                            pvptype2reports.put(_k_, _v_);
                        }
                    }
                    _os_ = _temp_;
                }
                break;
                default:
                    XBean.skipUnknownField(_t_, _os_);
                    break;
            }
        }
        return _os_;
    }

    @Override
    public xbean.SPvPReportTypes copy() {
        _xdb_verify_unsafe_();
        return new SPvPReportTypes(this);
    }

    /**
     * Takes a pooled Data object and fills it from this bean; see PoolData.newData.
     */
    @Override
    public xbean.SPvPReportTypes toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.SPvPReportTypes toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.SPvPReportTypes toBean() {
        _xdb_verify_unsafe_();
        return new SPvPReportTypes(this); // same as copy
    }

    /**
     * Builds a new Data on every call, because a bean is never already in Data form.
     */
    @Override
    public xbean.SPvPReportTypes toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Returns this bean itself, not a copy, so changes made through the result reach this bean.
     */
    @Override
    public xbean.SPvPReportTypes toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Builds a new Const view over this bean on every call; the view holds no state of its own.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Returns the map passed through Logs.logMap with a LogKey that names this bean and
     * "pvptype2reports", the same name that newListenable registers.
     */
    @Override
    public java.util.Map<Integer, xbean.SPvPFightReports> getPvptype2reports() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "pvptype2reports"), pvptype2reports);
    }

    /**
     * Builds a detached snapshot: a new map whose values are SPvPFightReports.Data copies, so
     * edits to it do not reach this bean.
     */
    @Override
    public java.util.Map<Integer, xbean.SPvPFightReports> getPvptype2reportsAsData() {
        _xdb_verify_unsafe_();
        SPvPReportTypes _o_ = this;
        java.util.Map<Integer, xbean.SPvPFightReports> pvptype2reports = new HashMap<Integer, xbean.SPvPFightReports>();
        for (java.util.Map.Entry<Integer, xbean.SPvPFightReports> _e_ : _o_.pvptype2reports.entrySet())
            pvptype2reports.put(_e_.getKey(), new SPvPFightReports.Data(_e_.getValue()));
        return pvptype2reports;
    }

    /**
     * Accepts another bean, or a Const view compared through the bean behind it; a Data object
     * with the same entries is not equal.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        SPvPReportTypes _o_ = null;
        if (_o1_ instanceof SPvPReportTypes) _o_ = (SPvPReportTypes) _o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
        else return false;
        if (!pvptype2reports.equals(_o_.pvptype2reports)) return false;
        return true;
    }

    /**
     * Only the map contributes, matching equals.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += pvptype2reports.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(pvptype2reports);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one ListenableMap under "pvptype2reports", matching the LogKey name used by
     * getPvptype2reports.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("pvptype2reports")); // 通过不同的类型分开存储
        return lb;
    }

    /**
     * Read-only view bound to the enclosing bean: reads and conversions delegate to that bean,
     * while the reset methods and unmarshal throw UnsupportedOperationException.
     */
    private class Const implements xbean.SPvPReportTypes {
        SPvPReportTypes nThis() {
            return SPvPReportTypes.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.SPvPReportTypes copy() {
            return SPvPReportTypes.this.copy();
        }

        @Override
        public xbean.SPvPReportTypes toPoolData() {
            return SPvPReportTypes.this.toPoolData();
        }

        @Override
        public xbean.SPvPReportTypes toData() {
            return SPvPReportTypes.this.toData();
        }

        @Override
        public xbean.SPvPReportTypes toBean() {
            return SPvPReportTypes.this.toBean();
        }

        @Override
        public xbean.SPvPReportTypes toDataIf() {
            return SPvPReportTypes.this.toDataIf();
        }

        /**
         * Delegates to the outer bean, so the result is the writable bean itself, not this view.
         */
        @Override
        public xbean.SPvPReportTypes toBeanIf() {
            return SPvPReportTypes.this.toBeanIf();
        }

        /**
         * Wraps the live map with xdb.Consts.constMap rather than with the logging wrapper the
         * bean's getter uses.
         */
        @Override
        public java.util.Map<Integer, xbean.SPvPFightReports> getPvptype2reports() {
            SPvPReportTypes.this._xdb_verify_unsafe_();
            return xdb.Consts.constMap(pvptype2reports);
        }

        @Override
        public java.util.Map<Integer, xbean.SPvPFightReports> getPvptype2reportsAsData() {
            SPvPReportTypes.this._xdb_verify_unsafe_();
            SPvPReportTypes _o_ = SPvPReportTypes.this;
            java.util.Map<Integer, xbean.SPvPFightReports> pvptype2reports = new HashMap<Integer, xbean.SPvPFightReports>();
            for (java.util.Map.Entry<Integer, xbean.SPvPFightReports> _e_ : _o_.pvptype2reports.entrySet())
                pvptype2reports.put(_e_.getKey(), new SPvPFightReports.Data(_e_.getValue()));
            return pvptype2reports;
        }

        /**
         * The view is already a Const, so it returns itself.
         */
        public Bean toConst() {
            SPvPReportTypes.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            SPvPReportTypes.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return SPvPReportTypes.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return SPvPReportTypes.this.marshal(_os_);
        }

        /**
         * Checks the outer bean first, then always throws; a Const view never decodes data into
         * its bean.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            SPvPReportTypes.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return SPvPReportTypes.this.xdbParent();
        }

        public boolean xdbManaged() {
            return SPvPReportTypes.this.xdbManaged();
        }

        public String xdbVarname() {
            return SPvPReportTypes.this.xdbVarname();
        }

        public Long xdbObjId() {
            return SPvPReportTypes.this.xdbObjId();
        }

        /**
         * Equality and hash follow the outer bean, so a view and its bean compare equal in both
         * directions.
         */
        @Override
        public boolean equals(Object _o1_) {
            return SPvPReportTypes.this.equals(_o1_);
        }

        @Override
        public int hashCode() {
            return SPvPReportTypes.this.hashCode();
        }

        @Override
        public String toString() {
            return SPvPReportTypes.this.toString();
        }
    } // class Const

    /**
     * Detached, unmanaged form: it has no parent or var name, so the xdb parent, name and id
     * methods throw, and its values are SPvPFightReports.Data rather than child beans.
     */
    public static class Data implements xbean.SPvPReportTypes {
        protected HashMap<Integer, xbean.SPvPFightReports> pvptype2reports; //  通过不同的类型分开存储

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            pvptype2reports = new HashMap<Integer, xbean.SPvPFightReports>();
        }

        /**
         * Same dispatch as the bean's converting constructor; a PoolData source goes through the
         * Data branch.
         */
        Data(xbean.SPvPReportTypes _o_) {
            if (_o_ instanceof SPvPReportTypes) assign((SPvPReportTypes) _o_);
            else if (_o_ instanceof Data) assign((Data) _o_);
            else if (_o_ instanceof Const) assign(((Const) _o_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads the bean's field directly, without the verify call that the bean's own methods
         * make, and copies each value into a new SPvPFightReports.Data.
         */
        private void assign(SPvPReportTypes _o_) {
            pvptype2reports = new HashMap<Integer, xbean.SPvPFightReports>();
            for (java.util.Map.Entry<Integer, xbean.SPvPFightReports> _e_ : _o_.pvptype2reports.entrySet())
                pvptype2reports.put(_e_.getKey(), new SPvPFightReports.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            pvptype2reports = new HashMap<Integer, xbean.SPvPFightReports>();
            for (java.util.Map.Entry<Integer, xbean.SPvPFightReports> _e_ : _o_.pvptype2reports.entrySet())
                pvptype2reports.put(_e_.getKey(), new SPvPFightReports.Data(_e_.getValue()));
        }

        /**
         * Produces the same bytes as the bean's marshal, so Data and the bean can each read the
         * other's output.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short) 1);
            _os_.marshal((short) 22529);
            {
                OctetsStream _temp_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(pvptype2reports.size());
                for (java.util.Map.Entry<Integer, xbean.SPvPFightReports> _e_ : pvptype2reports.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _e_.getValue().marshal(_os_);
                }
                _temp_.marshal(_os_);
                _os_ = _temp_;
            }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _c_ = _os_.unmarshal_short(); _c_ > 0; _c_--) {
                short _t_ = _os_.unmarshal_short();
                switch (_t_) {
                    case 22529: {
                        OctetsStream _temp_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
                        {
                            int size = _os_.uncompact_uint32();
                            // Same capacity rule as the bean: 12 or more entries replace the map,
                            // and fewer entries are added to the existing one.
                            if (size >= 12) pvptype2reports = new HashMap<Integer, xbean.SPvPFightReports>(size * 2);
                            for (; size > 0; --size) {
                                int _k_ = 0;
                                _k_ = _os_.unmarshal_int();
                                // Values come from Pod.newSPvPFightReportsData(), so decoded
                                // entries are Data values rather than child beans.
                                xbean.SPvPFightReports _v_ = Pod.newSPvPFightReportsData();
                                _v_.unmarshal(_os_);
                                pvptype2reports.put(_k_, _v_);
                            }
                        }
                        _os_ = _temp_;
                    }
                    break;
                    default:
                        XBean.skipUnknownField(_t_, _os_);
                        break;
                }
            }
            return _os_;
        }

        @Override
        public xbean.SPvPReportTypes copy() {
            return new Data(this);
        }

        @Override
        public xbean.SPvPReportTypes toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.SPvPReportTypes toData() {
            return new Data(this);
        }

        /**
         * Turns this detached copy into a new bean with no parent, whose values are child beans.
         */
        @Override
        public xbean.SPvPReportTypes toBean() {
            return new SPvPReportTypes(this, null, null);
        }

        /**
         * Already in Data form, so it returns itself without copying.
         */
        @Override
        public xbean.SPvPReportTypes toDataIf() {
            return this;
        }

        @Override
        public xbean.SPvPReportTypes toBeanIf() {
            return new SPvPReportTypes(this, null, null);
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

        /**
         * Returns the field itself with no wrapper, so changes to the result change this Data.
         */
        @Override
        public java.util.Map<Integer, xbean.SPvPFightReports> getPvptype2reports() {
            return pvptype2reports;
        }

        @Override
        public java.util.Map<Integer, xbean.SPvPFightReports> getPvptype2reportsAsData() {
            Data _o_ = this;
            java.util.Map<Integer, xbean.SPvPFightReports> pvptype2reports = new HashMap<Integer, xbean.SPvPFightReports>();
            for (java.util.Map.Entry<Integer, xbean.SPvPFightReports> _e_ : _o_.pvptype2reports.entrySet())
                pvptype2reports.put(_e_.getKey(), new SPvPFightReports.Data(_e_.getValue()));
            return pvptype2reports;
        }

        /**
         * Only Data objects, including PoolData, can be equal here; a bean or a Const with the
         * same entries is not.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data) _o1_;
            if (!pvptype2reports.equals(_o_.pvptype2reports)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += pvptype2reports.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(pvptype2reports);
            _sb_.append(")");
            return _sb_.toString();
        }
    } // class Data

    /**
     * Data reused through a static BeanPool: newData takes an instance and fills it,
     * _reset_unsafe_add_ hands the instance back to the pool, and _reset_unsafe_ empties its map.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.SPvPReportTypes> dataPool = new BeanPool<xbean.SPvPReportTypes>() {
            @Override
            protected xbean.SPvPReportTypes newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from dataPool, fills it from the source, and passes it to
         * xdb.Procedure.paddData when a transaction is current. Because data is typed PoolData,
         * the assign calls resolve to PoolData's own private overloads, so the map is cleared and
         * filled again rather than replaced.
         */
        public static PoolData newData(xbean.SPvPReportTypes bean) {
            PoolData data = (PoolData) dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof SPvPReportTypes) data.assign((SPvPReportTypes) bean);
            else if (bean instanceof Data) data.assign((Data) bean);
            else if (bean instanceof Const) data.assign(((Const) bean).nThis());
            else throw new UnsupportedOperationException();
            if (xdb.Transaction.current() != null)
                xdb.Procedure.paddData(data);
            return data;
        }

        /**
         * Returns this object to dataPool through the pool's _reset_unsafe_add_.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            pvptype2reports.clear();
        }

        /**
         * Clears the map instead of allocating a new one, so a reused instance keeps its map
         * object; each value also becomes pooled SPvPFightReports data.
         */
        private void assign(SPvPReportTypes _o_) {
            pvptype2reports.clear();
            for (java.util.Map.Entry<Integer, xbean.SPvPFightReports> _e_ : _o_.pvptype2reports.entrySet())
                pvptype2reports.put(_e_.getKey(), SPvPFightReports.PoolData.newData(_e_.getValue()));
        }

        private void assign(Data _o_) {
            pvptype2reports.clear();
            for (java.util.Map.Entry<Integer, xbean.SPvPFightReports> _e_ : _o_.pvptype2reports.entrySet())
                pvptype2reports.put(_e_.getKey(), SPvPFightReports.PoolData.newData(_e_.getValue()));
        }

        /**
         * Copies into another pooled instance rather than into a plain Data.
         */
        @Override
        public xbean.SPvPReportTypes copy() {
            return newData(this);
        }
    } // class PoolData
}
