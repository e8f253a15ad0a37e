/*
 * Holds one int counter and two keyed maps, one with long keys and DivorceInfo values and one with
 * int keys and MarryOrderInfo values, in three forms that convert into each other. The managed
 * bean checks each access with _xdb_verify_unsafe_, records counter changes so they can be rolled
 * back, and hands out its maps through Logs.logMap. Const is a read-only view over one bean, Data
 * is a detached copy with no checks or logging, and PoolData is a Data reused through a BeanPool.
 * The bean and Data write the same tagged binary layout, so either can read what the other wrote.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.logs.LogInt;
import xdb.util.BeanPool;

public final class SysMarry extends XBean implements xbean.SysMarry {
    /**
     * Empty for the managed bean; PoolData overrides it to hand the instance back to its pool.
     */
    public void _reset_unsafe_add_() {}

    /**
     * Clears both maps but leaves curorder as it is.
     */
    public void _reset_unsafe_() {
        divorceinfos.clear();
        marryorderinfo.clear();
    }

    /**
     * Plain int field; setCurorder logs its old value before each change so a rollback can restore
     * it.
     */
    protected int curorder;

    /**
     * Values stored here are built with this bean as parent and "divorceinfos" as var name, both
     * by assign and by unmarshal.
     */
    protected HashMap<Long, xbean.DivorceInfo> divorceinfos;

    /**
     * Values stored here get this bean as parent and "marryorderinfo" as var name, matching the
     * LogKey used in getMarryorderinfo.
     */
    protected HashMap<Integer, xbean.MarryOrderInfo> marryorderinfo;

    /**
     * The int argument is never read; it only keeps this signature apart from the copy constructor
     * taking a bean, parent and name.
     */
    SysMarry(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        curorder = 0;
        divorceinfos = new HashMap<Long, xbean.DivorceInfo>();
        marryorderinfo = new HashMap<Integer, xbean.MarryOrderInfo>();
    }

    /**
     * Builds an empty root bean with no parent and no var name.
     */
    public SysMarry() {
        this(0, null, null);
    }

    public SysMarry(SysMarry _o_) {
        this(_o_, null, null);
    }

    /**
     * Picks the assign overload from the runtime kind of the source; a Const is unwrapped to its
     * outer bean first, and any other implementation throws UnsupportedOperationException.
     */
    SysMarry(xbean.SysMarry _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof SysMarry) assign((SysMarry)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy: each map value is rebuilt as a new child of this bean, so the copy shares no
     * value objects with the source, which is verified before its fields are read.
     */
    private void assign(SysMarry _o_) {
        _o_._xdb_verify_unsafe_();
        curorder = _o_.curorder;
        divorceinfos = new HashMap<Long, xbean.DivorceInfo>();
        for (java.util.Map.Entry<Long, xbean.DivorceInfo> _e_ : _o_.divorceinfos.entrySet())
            divorceinfos.put(_e_.getKey(), new DivorceInfo(_e_.getValue(), this, "divorceinfos"));
        marryorderinfo = new HashMap<Integer, xbean.MarryOrderInfo>();
        for (java.util.Map.Entry<Integer, xbean.MarryOrderInfo> _e_ : _o_.marryorderinfo.entrySet())
            marryorderinfo.put(_e_.getKey(), new MarryOrderInfo(_e_.getValue(), this, "marryorderinfo"));
    }

    /**
     * A Data source is not verified; each of its values is wrapped in a new managed child parented
     * to this bean.
     */
    private void assign(Data _o_) {
        curorder = _o_.curorder;
        divorceinfos = new HashMap<Long, xbean.DivorceInfo>();
        for (java.util.Map.Entry<Long, xbean.DivorceInfo> _e_ : _o_.divorceinfos.entrySet())
            divorceinfos.put(_e_.getKey(), new DivorceInfo(_e_.getValue(), this, "divorceinfos"));
        marryorderinfo = new HashMap<Integer, xbean.MarryOrderInfo>();
        for (java.util.Map.Entry<Integer, xbean.MarryOrderInfo> _e_ : _o_.marryorderinfo.entrySet())
            marryorderinfo.put(_e_.getKey(), new MarryOrderInfo(_e_.getValue(), this, "marryorderinfo"));
    }

    @SuppressWarnings("deprecation")
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        // Wire layout: a short field count, then for each field a short tag followed by its value;
        // unmarshal depends on these tags matching its case labels.
        _xdb_verify_unsafe_();
        // Field count; it must equal the number of tag blocks written below, or a reader stops
        // early or reads past the end.
        _os_.marshal((short)3);
        // variables
        _os_.marshal((short)8193);
        _os_.marshal(curorder);
        // Each map is serialized into a scratch stream and then appended to the outer stream as
        // one block, which unmarshal reads back whole with unmarshal_Octets.
        _os_.marshal((short)22530);
        {
            OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
            // Entry count first, then key and value pairs in the map's iteration order.
            _os_.compact_uint32(divorceinfos.size());
            for (java.util.Map.Entry<Long, xbean.DivorceInfo> _e_ : divorceinfos.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
        }
        // Same block form for the second map, with int keys.
        _os_.marshal((short)22531);
        {
            OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(marryorderinfo.size());
            for (java.util.Map.Entry<Integer, xbean.MarryOrderInfo> _e_ : marryorderinfo.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
        }
        return _os_;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Reads as many tagged fields as the count says, in whatever order they arrive; a field
        // missing from the stream keeps its current value.
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
                case 8193: {
                    curorder = _os_.unmarshal_int();
                    break;
                }
                case 22530: {
                    {
                        // The map's block becomes its own stream, so its entries are read only
                        // from the block's bytes and the outer stream already sits after the
                        // block.
                        OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        // larger maps get a presized table
                        if (size >= 12) {
                            divorceinfos = new HashMap<Long, xbean.DivorceInfo>(size * 2);
                        }
                        for (; size > 0; size--) {
                            long _k_ = 0;
                            _k_ = _os_.unmarshal_long();
                            // Each value is created as a child of this bean and then filled from
                            // the stream; a repeated key keeps the value read last.
                            xbean.DivorceInfo _v_ = new DivorceInfo(0, this, "divorceinfos");
                            _v_.unmarshal(_os_);
                            divorceinfos.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                }
                case 22531: {
                    {
                        OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        if (size >= 12) {
                            marryorderinfo = new HashMap<Integer, xbean.MarryOrderInfo>(size * 2);
                        }
                        for (; size > 0; size--) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            xbean.MarryOrderInfo _v_ = new MarryOrderInfo(0, this, "marryorderinfo");
                            _v_.unmarshal(_os_);
                            marryorderinfo.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                }
                default: {
                    // Unknown tags are skipped by XBean.skipUnknownField, which lets a reader
                    // handle fields it has no case for.
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
        }
        return _os_;
    }

    @Override
    public xbean.SysMarry copy() {
        _xdb_verify_unsafe_();
        return new SysMarry(this);
    }

    @Override
    public xbean.SysMarry toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.SysMarry toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Always a new root copy, whereas toBeanIf returns this same bean.
     */
    @Override
    public xbean.SysMarry toBean() {
        _xdb_verify_unsafe_();
        return new SysMarry(this);
    }

    @Override
    public xbean.SysMarry toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.SysMarry toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * The Const returned shares this bean's state rather than copying it, so later changes to the
     * bean show through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getCurorder() {
        _xdb_verify_unsafe_();
        return curorder;
    }

    @Override
    public Map<Long, xbean.DivorceInfo> getDivorceinfos() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "divorceinfos"), divorceinfos);
    }

    @Override
    public Map<Long, xbean.DivorceInfo> getDivorceinfosAsData() {
        _xdb_verify_unsafe_();
        SysMarry _o_ = this;
        Map<Long, xbean.DivorceInfo> divorceinfos = new HashMap<Long, xbean.DivorceInfo>();
        for (java.util.Map.Entry<Long, xbean.DivorceInfo> _e_ : _o_.divorceinfos.entrySet())
            divorceinfos.put(_e_.getKey(), new DivorceInfo.Data(_e_.getValue()));
        return divorceinfos;
    }

    @Override
    public Map<Integer, xbean.MarryOrderInfo> getMarryorderinfo() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "marryorderinfo"), marryorderinfo);
    }

    @Override
    public Map<Integer, xbean.MarryOrderInfo> getMarryorderinfoAsData() {
        _xdb_verify_unsafe_();
        SysMarry _o_ = this;
        Map<Integer, xbean.MarryOrderInfo> marryorderinfo = new HashMap<Integer, xbean.MarryOrderInfo>();
        for (java.util.Map.Entry<Integer, xbean.MarryOrderInfo> _e_ : _o_.marryorderinfo.entrySet())
            marryorderinfo.put(_e_.getKey(), new MarryOrderInfo.Data(_e_.getValue()));
        return marryorderinfo;
    }

    @Override
    public void setCurorder(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "curorder") {
                protected Log create() {
                    return new LogInt(this, curorder) {
                            public void rollback() { curorder = _xdb_saved; }
                        };
                }
            });
        curorder = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        SysMarry _o_ = null;
        if (_o1_ instanceof SysMarry) _o_ = (SysMarry)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (curorder != _o_.curorder) return false;
        if (!divorceinfos.equals(_o_.divorceinfos)) return false;
        if (!marryorderinfo.equals(_o_.marryorderinfo)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += curorder;
        _h_ += divorceinfos.hashCode();
        _h_ += marryorderinfo.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(curorder).append(",");
        _sb_.append(divorceinfos).append(",");
        _sb_.append(marryorderinfo);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * One listener per field, ListenableChanged for the counter and ListenableMap for each map,
     * each named with the same var name its data uses.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("curorder"));
        lb.add(new ListenableMap().setVarName("divorceinfos"));
        lb.add(new ListenableMap().setVarName("marryorderinfo"));
        return lb;
    }

    /**
     * Read-only view over the outer bean: reads go to the outer fields, every write or unmarshal
     * throws UnsupportedOperationException, and conversions delegate to the outer bean.
     */
    private class Const implements xbean.SysMarry {
        /**
         * Returns the wrapped bean; the constructors, equals and PoolData.newData use it to treat
         * a Const as its bean.
         */
        SysMarry nThis() {
            return SysMarry.this;
        }

        /**
         * Resetting through a read-only view is refused.
         */
        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }


        @Override
        public xbean.SysMarry copy() {
            return SysMarry.this.copy();
        }

        @Override
        public xbean.SysMarry toPoolData() {
            return SysMarry.this.toPoolData();
        }

        @Override
        public xbean.SysMarry toData() {
            return SysMarry.this.toData();
        }

        @Override
        public xbean.SysMarry toBean() {
            return SysMarry.this.toBean();
        }

        @Override
        public xbean.SysMarry toDataIf() {
            return SysMarry.this.toDataIf();
        }

        @Override
        public xbean.SysMarry toBeanIf() {
            return SysMarry.this.toBeanIf();
        }

        @Override
        public int getCurorder() {
            SysMarry.this._xdb_verify_unsafe_();
            return curorder;
        }

        @Override
        public Map<Long, xbean.DivorceInfo> getDivorceinfos() {
            SysMarry.this._xdb_verify_unsafe_();
            return Consts.constMap(divorceinfos);
        }

        @Override
        public Map<Long, xbean.DivorceInfo> getDivorceinfosAsData() {
            SysMarry.this._xdb_verify_unsafe_();
            SysMarry _o_ = SysMarry.this;
            Map<Long, xbean.DivorceInfo> divorceinfos = new HashMap<Long, xbean.DivorceInfo>();
            for (java.util.Map.Entry<Long, xbean.DivorceInfo> _e_ : _o_.divorceinfos.entrySet())
                divorceinfos.put(_e_.getKey(), new DivorceInfo.Data(_e_.getValue()));
            return divorceinfos;
        }

        @Override
        public Map<Integer, xbean.MarryOrderInfo> getMarryorderinfo() {
            SysMarry.this._xdb_verify_unsafe_();
            return Consts.constMap(marryorderinfo);
        }

        @Override
        public Map<Integer, xbean.MarryOrderInfo> getMarryorderinfoAsData() {
            SysMarry.this._xdb_verify_unsafe_();
            SysMarry _o_ = SysMarry.this;
            Map<Integer, xbean.MarryOrderInfo> marryorderinfo = new HashMap<Integer, xbean.MarryOrderInfo>();
            for (java.util.Map.Entry<Integer, xbean.MarryOrderInfo> _e_ : _o_.marryorderinfo.entrySet())
                marryorderinfo.put(_e_.getKey(), new MarryOrderInfo.Data(_e_.getValue()));
            return marryorderinfo;
        }

        @Override
        public void setCurorder(int _v_) {
            SysMarry.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Already a Const, so it returns itself instead of making a new one.
         */
        public Bean toConst() {
            SysMarry.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            SysMarry.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return SysMarry.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return SysMarry.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            SysMarry.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return SysMarry.this.xdbParent();
        }

        public boolean xdbManaged() {
            return SysMarry.this.xdbManaged();
        }

        public String xdbVarname() {
            return SysMarry.this.xdbVarname();
        }

        public Long xdbObjId() {
            return SysMarry.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return SysMarry.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return SysMarry.this.hashCode();
        }

        @Override
        public String toString() {
            return SysMarry.this.toString();
        }

    }

    /**
     * Detached value copy with no parent, access checks or logging; its getters return the real
     * maps, so edits through them change this Data directly.
     */
    public static class Data implements xbean.SysMarry {
        protected int curorder;

        protected HashMap<Long, xbean.DivorceInfo> divorceinfos;

        protected HashMap<Integer, xbean.MarryOrderInfo> marryorderinfo;

        /**
         * Plain Data instances cannot be reset; only PoolData overrides these two methods.
         */
        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }


        /**
         * Starts empty with curorder 0 and two empty maps.
         */
        public Data() {
            divorceinfos = new HashMap<Long, xbean.DivorceInfo>();
            marryorderinfo = new HashMap<Integer, xbean.MarryOrderInfo>();
        }

        /**
         * Same dispatch as the bean's constructor: a Const is unwrapped, and unknown
         * implementations throw.
         */
        Data(xbean.SysMarry _o1_) {
            if (_o1_ instanceof SysMarry) assign((SysMarry)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads the bean's fields directly with no access check and stores each map value as a
         * DivorceInfo.Data or MarryOrderInfo.Data copy.
         */
        private void assign(SysMarry _o_) {
            curorder = _o_.curorder;
            divorceinfos = new HashMap<Long, xbean.DivorceInfo>();
            for (java.util.Map.Entry<Long, xbean.DivorceInfo> _e_ : _o_.divorceinfos.entrySet())
                divorceinfos.put(_e_.getKey(), new DivorceInfo.Data(_e_.getValue()));
            marryorderinfo = new HashMap<Integer, xbean.MarryOrderInfo>();
            for (java.util.Map.Entry<Integer, xbean.MarryOrderInfo> _e_ : _o_.marryorderinfo.entrySet())
                marryorderinfo.put(_e_.getKey(), new MarryOrderInfo.Data(_e_.getValue()));
        }

        /**
         * Deep copy between Data instances; new maps and new value copies, so the two never share
         * entries.
         */
        private void assign(Data _o_) {
            curorder = _o_.curorder;
            divorceinfos = new HashMap<Long, xbean.DivorceInfo>();
            for (java.util.Map.Entry<Long, xbean.DivorceInfo> _e_ : _o_.divorceinfos.entrySet())
                divorceinfos.put(_e_.getKey(), new DivorceInfo.Data(_e_.getValue()));
            marryorderinfo = new HashMap<Integer, xbean.MarryOrderInfo>();
            for (java.util.Map.Entry<Integer, xbean.MarryOrderInfo> _e_ : _o_.marryorderinfo.entrySet())
                marryorderinfo.put(_e_.getKey(), new MarryOrderInfo.Data(_e_.getValue()));
        }

        @SuppressWarnings("deprecation")
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Writes the same layout and tags as the bean's marshal, so the bytes are
            // interchangeable between the two forms.
            _os_.marshal((short)3);
            // variables
            _os_.marshal((short)8193);
            _os_.marshal(curorder);
            _os_.marshal((short)22530);
            {
                OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(divorceinfos.size());
                for (java.util.Map.Entry<Long, xbean.DivorceInfo> _e_ : divorceinfos.entrySet()) {
                    _os_.marshal(_e_.getKey().longValue());
                    _e_.getValue().marshal(_os_);
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            _os_.marshal((short)22531);
            {
                OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(marryorderinfo.size());
                for (java.util.Map.Entry<Integer, xbean.MarryOrderInfo> _e_ : marryorderinfo.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _e_.getValue().marshal(_os_);
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            return _os_;
        }

        @SuppressWarnings("deprecation")
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same parsing as the bean's unmarshal, except that values come from the Pod factories
            // instead of being built as children of a parent.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch(_tid_) {
                    case 8193: {
                        curorder = _os_.unmarshal_int();
                        break;
                    }
                    case 22530: {
                        {
                            OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                            int size = _os_.uncompact_uint32();
                            if (size >= 12) {
                                divorceinfos = new HashMap<Long, xbean.DivorceInfo>(size * 2);
                            }
                            for (; size > 0; size--) {
                                long _k_ = 0;
                                _k_ = _os_.unmarshal_long();
                                // Pod.newDivorceInfoData supplies the empty value, which is then
                                // filled from the map block's stream.
                                xbean.DivorceInfo _v_ = Pod.newDivorceInfoData();
                                _v_.unmarshal(_os_);
                                divorceinfos.put(_k_, _v_);
                            }
                            _os_ = _temp_map_;
                        }
                        break;
                    }
                    case 22531: {
                        {
                            OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                            int size = _os_.uncompact_uint32();
                            if (size >= 12) {
                                marryorderinfo = new HashMap<Integer, xbean.MarryOrderInfo>(size * 2);
                            }
                            for (; size > 0; size--) {
                                int _k_ = 0;
                                _k_ = _os_.unmarshal_int();
                                xbean.MarryOrderInfo _v_ = Pod.newMarryOrderInfoData();
                                _v_.unmarshal(_os_);
                                marryorderinfo.put(_k_, _v_);
                            }
                            _os_ = _temp_map_;
                        }
                        break;
                    }
                    default: {
                        XBean.skipUnknownField(_tid_, _os_);
                    }
                }
            }
            return _os_;
        }

        @Override
        public xbean.SysMarry copy() {
            return new Data(this);
        }

        @Override
        public xbean.SysMarry toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.SysMarry toData() {
            return new Data(this);
        }

        @Override
        public xbean.SysMarry toBean() {
            return new SysMarry(this, null, null);
        }

        @Override
        public xbean.SysMarry toDataIf() {
            return this;
        }

        @Override
        public xbean.SysMarry toBeanIf() {
            return new SysMarry(this, null, null);
        }

        /**
         * Data has no owner, parent or var name, so each of these xdb queries throws.
         */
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

        /**
         * A detached Data has no read-only view and throws instead.
         */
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
        public int getCurorder() {
            return curorder;
        }

        @Override
        public Map<Long, xbean.DivorceInfo> getDivorceinfos() {
            return divorceinfos;
        }

        @Override
        public Map<Long, xbean.DivorceInfo> getDivorceinfosAsData() {
            Data _o_ = this;
            Map<Long, xbean.DivorceInfo> divorceinfos = new HashMap<Long, xbean.DivorceInfo>();
            for (java.util.Map.Entry<Long, xbean.DivorceInfo> _e_ : _o_.divorceinfos.entrySet())
                divorceinfos.put(_e_.getKey(), new DivorceInfo.Data(_e_.getValue()));
            return divorceinfos;
        }

        @Override
        public Map<Integer, xbean.MarryOrderInfo> getMarryorderinfo() {
            return marryorderinfo;
        }

        @Override
        public Map<Integer, xbean.MarryOrderInfo> getMarryorderinfoAsData() {
            Data _o_ = this;
            Map<Integer, xbean.MarryOrderInfo> marryorderinfo = new HashMap<Integer, xbean.MarryOrderInfo>();
            for (java.util.Map.Entry<Integer, xbean.MarryOrderInfo> _e_ : _o_.marryorderinfo.entrySet())
                marryorderinfo.put(_e_.getKey(), new MarryOrderInfo.Data(_e_.getValue()));
            return marryorderinfo;
        }

        @Override
        public void setCurorder(int _v_) {
            curorder = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (curorder != _o_.curorder) return false;
                if (!divorceinfos.equals(_o_.divorceinfos)) return false;
                if (!marryorderinfo.equals(_o_.marryorderinfo)) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += curorder;
            _h_ += divorceinfos.hashCode();
            _h_ += marryorderinfo.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(curorder).append(",");
            _sb_.append(divorceinfos).append(",");
            _sb_.append(marryorderinfo);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data that is taken from a shared pool and reused; assign clears and refills the existing
     * maps instead of creating new ones.
     */
    public static final class PoolData extends Data {
        /**
         * Shared by every PoolData; newBean is how the pool creates a fresh PoolData.
         */
        public static BeanPool<xbean.SysMarry> dataPool = new BeanPool<xbean.SysMarry>() {
            protected xbean.SysMarry newBean() { return new PoolData(); }
        };

        /**
         * Gets an instance from the pool, fills it from the source by its runtime kind, and, when
         * a transaction is current, passes it to Procedure.paddData; a null source throws
         * NullPointerException.
         */
        public static PoolData newData(xbean.SysMarry bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof SysMarry) data.assign((SysMarry)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {  
            divorceinfos.clear();
            marryorderinfo.clear();
        }

        /**
         * Refills the same map objects, and each value is itself taken from the DivorceInfo or
         * MarryOrderInfo pool.
         */
        private void assign(SysMarry _o_) {
            curorder = _o_.curorder;
            divorceinfos.clear();
            for (java.util.Map.Entry<Long, xbean.DivorceInfo> _e_ : _o_.divorceinfos.entrySet())
                divorceinfos.put(_e_.getKey(), DivorceInfo.PoolData.newData(_e_.getValue()));
            marryorderinfo.clear();
            for (java.util.Map.Entry<Integer, xbean.MarryOrderInfo> _e_ : _o_.marryorderinfo.entrySet())
                marryorderinfo.put(_e_.getKey(), MarryOrderInfo.PoolData.newData(_e_.getValue()));
        }

        /**
         * Same refill from a Data source, with pooled value copies.
         */
        private void assign(Data _o_) {
            curorder = _o_.curorder;
            divorceinfos.clear();
            for (java.util.Map.Entry<Long, xbean.DivorceInfo> _e_ : _o_.divorceinfos.entrySet())
                divorceinfos.put(_e_.getKey(), DivorceInfo.PoolData.newData(_e_.getValue()));
            marryorderinfo.clear();
            for (java.util.Map.Entry<Integer, xbean.MarryOrderInfo> _e_ : _o_.marryorderinfo.entrySet())
                marryorderinfo.put(_e_.getKey(), MarryOrderInfo.PoolData.newData(_e_.getValue()));
        }

        @Override
        public xbean.SysMarry copy() {
            return newData(this);
        }

    }

}
