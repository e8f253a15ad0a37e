/*
 * Holds a record made of a set of long roll ids, two long reset times and a map from int keys to
 * xbean.RollCount values, in several forms that all implement xbean.RollCounts. The RollCounts
 * bean sits under an XBean parent, checks access through _xdb_verify_unsafe_ and records changes
 * through xdb.Logs so they can be rolled back. Const is a read-only view of one bean, Data is a
 * detached copy on plain collections, and PoolData is a Data drawn from a shared pool. The bean
 * and Data write the same tagged format in marshal and read it in unmarshal. Conversions between
 * forms copy the set and rebuild each map value as the matching RollCount form.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import xbean.Pod;

import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.util.SetX;

/**
 * Managed form: most accessors call _xdb_verify_unsafe_ before touching a field, and the
 * collection getters hand out logging wrappers rather than the raw collections.
 */
public final class RollCounts extends XBean implements xbean.RollCounts {
    @SuppressWarnings("hiding")
    protected SetX<Long> rollids;
    @SuppressWarnings("hiding")
    protected long dayresettime;
    @SuppressWarnings("hiding")
    protected long weekresettime;
    @SuppressWarnings("hiding")
    protected HashMap<Integer, xbean.RollCount> count;


    /**
     * Empty for the bean; PoolData overrides it to hand the instance back to its pool.
     */
    public void _reset_unsafe_add_() {}
    /**
     * Clears both collections but leaves the two reset times as they are.
     */
    public void _reset_unsafe_() {
        rollids.clear();
        count.clear();
    }
    /**
     * Starts with empty collections and zero reset times; the int argument is not read and only
     * selects this overload.
     */
    RollCounts(int __, XBean xp, String vn) {
        super(xp, vn);
        rollids = new SetX();
        count = new HashMap<Integer, xbean.RollCount>();
    }

    public RollCounts() {
        this(0, null, null);
    }

    /**
     * The copy gets a null parent and name, so it is not attached to the source's parent.
     */
    public RollCounts(RollCounts _o1_) {
        this(_o1_, null, null);
    }

    /**
     * Dispatches on the source form, unwrapping a Const to its bean; any other implementation
     * throws UnsupportedOperationException.
     */
    RollCounts(xbean.RollCounts _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof RollCounts) assign((RollCounts)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Copies the set and the reset times, and rebuilds each map value as a new RollCount bean
     * parented to this bean, so the copy shares no map values with the source.
     */
    private void assign(RollCounts _o_) {
        // The source bean is verified before any of its fields are read.
        _o_._xdb_verify_unsafe_();
        rollids = new SetX();
        rollids.addAll(_o_.rollids);
        dayresettime = _o_.dayresettime;
        weekresettime = _o_.weekresettime;
        count = new HashMap<Integer, xbean.RollCount>();
        for (Map.Entry<Integer, xbean.RollCount> _e_ : _o_.count.entrySet())
            count.put(_e_.getKey(), new RollCount(_e_.getValue(), this, "count"));
    }

    /**
     * Same copy from a Data source, which has no access check to run.
     */
    private void assign(Data _o_) {
        rollids = new SetX();
        rollids.addAll(_o_.rollids);
        dayresettime = _o_.dayresettime;
        weekresettime = _o_.weekresettime;
        count = new HashMap<Integer, xbean.RollCount>();
        for (Map.Entry<Integer, xbean.RollCount> _e_ : _o_.count.entrySet())
            count.put(_e_.getKey(), new RollCount(_e_.getValue(), this, "count"));
    }

    /**
     * Writes a field count of 4, then for each field a short tag followed by its value; unmarshal
     * matches on these same tags, so tag and field pairs must stay in step here, in unmarshal and
     * in Data.marshal.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)4);
        _os_.marshal((short)20481);
        {
            {
                // The set is written into a fresh stream as a compact uint32 size followed by each
                // id as a long. That stream is then marshalled into the outer one as a single
                // octets value, and _os_ is pointed back at the outer stream so later fields land
                // there.
                OctetsStream _os1_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(rollids.size());
                for (Long _v_ : rollids) {
                    _os_.marshal(_v_.longValue());
                }
                _os1_.marshal(_os_);
                _os_ = _os1_;
            }
        }
        _os_.marshal((short)10242);
        _os_.marshal(dayresettime);
        _os_.marshal((short)10243);
        _os_.marshal(weekresettime);
        _os_.marshal((short)22532);
        {
            {
                // Same nesting for the map: the size, then for each entry the int key followed by
                // the value's own marshal output.
                OctetsStream _os7_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(count.size());
                for (Map.Entry<Integer, xbean.RollCount> _e_ : count.entrySet()) {
                    int _k_ = 0;
                    _k_ = _e_.getKey();
                    _os_.marshal(_k_);
                    _e_.getValue().marshal(_os_);
                }
                _os7_.marshal(_os_);
                _os_ = _os7_;
            }
        }
        return _os_;
    }

    /**
     * Reads the field count and then that many tag and value pairs in whatever order they arrive;
     * unknown tags go to XBean.skipUnknownField, and fields missing from the input keep their
     * current values.
     */
    @SuppressWarnings("hiding")
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
              case 20481: {
                    {
                        OctetsStream _os1zz_ = _os_;
                        // The id block is read as one octets value and parsed from a wrapped
                        // stream. The outer reference is restored afterwards so the next tag is
                        // read from the outer input. Ids are added to the set's current contents.
                        _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                        for (int _n_ = _os_.uncompact_uint32(); _n_ > 0; --_n_) {
                            long _v_ = 0;
                            _v_ = _os_.unmarshal_long();
                            rollids.add(_v_);
                        }
                        _os_ = _os1zz_;
                    }
                }
                break;
              case 10242: {
                    dayresettime = _os_.unmarshal_long();
                }
                break;
              case 10243: {
                    weekresettime = _os_.unmarshal_long();
                }
                break;
              case 22532: {
                    {
                        OctetsStream _os7zz_ = _os_;
                        _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                        int _n_ = _os_.uncompact_uint32();
                        // With 12 or more entries the map is replaced by one presized to twice the
                        // count, dropping any entries it held; for example, 20 entries give an
                        // initial capacity of 40. Below 12 the current map is kept and entries are
                        // put into it.
                        if (_n_ >= 12) count = new HashMap<Integer, xbean.RollCount>(_n_ * 2);
                        for (; _n_ > 0; --_n_) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            // Each value is built as a bean under this parent named "count" and
                            // then filled from the stream; a repeated key replaces the earlier
                            // value.
                            xbean.RollCount _v_ = new RollCount(0, this, "count");
                            _v_.unmarshal(_os_);
                            count.put(_k_, _v_);
                        }
                        _os_ = _os7zz_;
                    }
                }
                break;
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * Deep copy as a new bean with no parent, the same result toBean gives.
     */
    public xbean.RollCounts copy() {
        _xdb_verify_unsafe_();
        return new RollCounts(this);
    }

    /**
     * Unlike the other conversions, this one does not run the access check itself.
     */
    public xbean.RollCounts toPoolData() {
        return PoolData.newData(this);
    }

    public xbean.RollCounts toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.RollCounts toBean() {
        _xdb_verify_unsafe_();
        return new RollCounts(this);
    }

    /**
     * Always builds a new Data; Data.toDataIf instead returns itself.
     */
    public xbean.RollCounts toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * The bean already is a bean, so no copy is made.
     */
    public xbean.RollCounts toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call returns a new Const view over this same bean.
     */
    public xdb.Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Read-only view over the enclosing bean: reads go through to the bean and so see its later
     * changes, collection getters return constSet and constMap wrappers, and resets, setters and
     * unmarshal all throw. Equality, hash and text delegate to the bean.
     */
    private class Const implements xbean.RollCounts {
        RollCounts nThis() { return RollCounts.this; }
        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }
        public xbean.RollCounts copy() { return RollCounts.this.copy(); }
        public xbean.RollCounts toPoolData() { return RollCounts.this.toPoolData(); }
        public xbean.RollCounts toData() { return RollCounts.this.toData(); }
        public xbean.RollCounts toBean() { return RollCounts.this.toBean(); }
        public xbean.RollCounts toDataIf() { return RollCounts.this.toDataIf(); }
        public xbean.RollCounts toBeanIf() { return RollCounts.this.toBeanIf(); }
        public Set<Long> getRollids() { _xdb_verify_unsafe_(); return xdb.Consts.constSet(RollCounts.this.rollids); }
        /**
         * Returns an independent SetX copy, so changing it does not touch the bean.
         */
        public Set<Long> getRollidsAsData() { _xdb_verify_unsafe_(); RollCounts _o_ = RollCounts.this; Set<Long> rollids = new SetX(); rollids.addAll(_o_.rollids); return rollids;}
        public long getDayresettime() { _xdb_verify_unsafe_(); return dayresettime; }
        public long getWeekresettime() { _xdb_verify_unsafe_(); return weekresettime; }
        public Map<Integer, xbean.RollCount> getCount() { _xdb_verify_unsafe_(); return xdb.Consts.constMap(RollCounts.this.count); }
        /**
         * Builds a new map whose values are converted to RollCount.Data copies.
         */
        public Map<Integer, xbean.RollCount> getCountAsData() { _xdb_verify_unsafe_(); RollCounts _o_ = RollCounts.this; Map<Integer, xbean.RollCount> count = new HashMap<Integer, xbean.RollCount>(); for (java.util.Map.Entry<Integer, xbean.RollCount> _e_ : _o_.count.entrySet()) count.put(_e_.getKey(), new RollCount.Data(_e_.getValue())); return count;}
        public void setDayresettime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
        public void setWeekresettime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
        public xdb.Bean toConst() { _xdb_verify_unsafe_(); return this; }
        public boolean isConst() { _xdb_verify_unsafe_(); return true; }
        public boolean isData() { return RollCounts.this.isData(); }
        public OctetsStream marshal(OctetsStream _os_) { return RollCounts.this.marshal(_os_); }
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
        public xdb.Bean xdbParent() { return RollCounts.this.xdbParent(); }
        public boolean xdbManaged() { return RollCounts.this.xdbManaged(); }
        public String xdbVarname() { return RollCounts.this.xdbVarname(); }
        public Long xdbObjId() { return RollCounts.this.xdbObjId(); }
        public boolean equals(Object _o1_) { return RollCounts.this.equals(_o1_); }
        public int hashCode() { return RollCounts.this.hashCode(); }
        public String toString() { return RollCounts.this.toString(); }
    }

    /**
     * Detached form with no access checks and no logging; its getters return the live collections,
     * and the xdb parent, name, id and toConst methods throw.
     */
    public static class Data implements xbean.RollCounts {
        @SuppressWarnings("hiding")
        protected HashSet<Long> rollids;
        @SuppressWarnings("hiding")
        protected long dayresettime;
        @SuppressWarnings("hiding")
        protected long weekresettime;
        @SuppressWarnings("hiding")
        protected HashMap<Integer, xbean.RollCount> count;


        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }
        public Data() {
            rollids = new HashSet<Long>();
            count = new HashMap<Integer, xbean.RollCount>();
        }

        /**
         * Same dispatch on the source form as the bean constructor; a Const is unwrapped to its
         * bean.
         */
        Data(xbean.RollCounts _o1_) {
            if (_o1_ instanceof RollCounts) assign((RollCounts)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads the bean's fields without calling _xdb_verify_unsafe_, and turns each map value
         * into a RollCount.Data.
         */
        private void assign(RollCounts _o_) {
            rollids = new HashSet<Long>();
            rollids.addAll(_o_.rollids);
            dayresettime = _o_.dayresettime;
            weekresettime = _o_.weekresettime;
            count = new HashMap<Integer, xbean.RollCount>();
            for (Map.Entry<Integer, xbean.RollCount> _e_ : _o_.count.entrySet())
                count.put(_e_.getKey(), new RollCount.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            rollids = new HashSet<Long>();
            rollids.addAll(_o_.rollids);
            dayresettime = _o_.dayresettime;
            weekresettime = _o_.weekresettime;
            count = new HashMap<Integer, xbean.RollCount>();
            for (Map.Entry<Integer, xbean.RollCount> _e_ : _o_.count.entrySet())
                count.put(_e_.getKey(), new RollCount.Data(_e_.getValue()));
        }

        /**
         * Same tags and layout as the bean's marshal, so a Data and a bean can read each other's
         * bytes.
         */
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)4);
            _os_.marshal((short)20481);
            {
                {
                    OctetsStream _os1_ = _os_;
                    _os_ = new OctetsStream();
                    _os_.compact_uint32(rollids.size());
                    for (Long _v_ : rollids) {
                        _os_.marshal(_v_.longValue());
                    }
                    _os1_.marshal(_os_);
                    _os_ = _os1_;
                }
            }
            _os_.marshal((short)10242);
            _os_.marshal(dayresettime);
            _os_.marshal((short)10243);
            _os_.marshal(weekresettime);
            _os_.marshal((short)22532);
            {
                {
                    OctetsStream _os7_ = _os_;
                    _os_ = new OctetsStream();
                    _os_.compact_uint32(count.size());
                    for (Map.Entry<Integer, xbean.RollCount> _e_ : count.entrySet()) {
                        int _k_ = 0;
                        _k_ = _e_.getKey();
                        _os_.marshal(_k_);
                        _e_.getValue().marshal(_os_);
                    }
                    _os7_.marshal(_os_);
                    _os_ = _os7_;
                }
            }
            return _os_;
        }

        @SuppressWarnings("hiding")
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
                short _tid_ = _os_.unmarshal_short();
                switch(_tid_) {
                  case 20481: {
                        {
                            OctetsStream _os1zz_ = _os_;
                            _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                            for (int _n_ = _os_.uncompact_uint32(); _n_ > 0; --_n_) {
                                long _v_ = 0;
                                _v_ = _os_.unmarshal_long();
                                rollids.add(_v_);
                            }
                            _os_ = _os1zz_;
                        }
                    }
                    break;
                  case 10242: {
                        dayresettime = _os_.unmarshal_long();
                    }
                    break;
                  case 10243: {
                        weekresettime = _os_.unmarshal_long();
                    }
                    break;
                  case 22532: {
                        {
                            OctetsStream _os7zz_ = _os_;
                            _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                            int _n_ = _os_.uncompact_uint32();
                            if (_n_ >= 12) count = new HashMap<Integer, xbean.RollCount>(_n_ * 2);
                            for (; _n_ > 0; --_n_) {
                                int _k_ = 0;
                                _k_ = _os_.unmarshal_int();
                                // Values are obtained from Pod.newRollCountData() instead of being
                                // built as beans under a parent.
                                xbean.RollCount _v_ = Pod.newRollCountData();
                                _v_.unmarshal(_os_);
                                count.put(_k_, _v_);
                            }
                            _os_ = _os7zz_;
                        }
                    }
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        public xbean.RollCounts copy() {
            return new Data(this);
        }

        public xbean.RollCounts toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.RollCounts toData() {
            return new Data(this);
        }

        /**
         * Both bean conversions return a new unattached bean built from this Data.
         */
        public xbean.RollCounts toBean() {
            return new RollCounts(this, null, null);
        }

        /**
         * Already a Data, so no copy is made.
         */
        public xbean.RollCounts toDataIf() {
            return this;
        }

        public xbean.RollCounts toBeanIf() {
            return new RollCounts(this, null, null);
        }

        public boolean xdbManaged() { throw new UnsupportedOperationException(); }
        public xdb.Bean xdbParent() { throw new UnsupportedOperationException(); }
        public String xdbVarname() { throw new UnsupportedOperationException(); }
        public Long xdbObjId() { throw new UnsupportedOperationException(); }
        public xdb.Bean toConst() { throw new UnsupportedOperationException(); }
        public boolean isConst() { return false; }
        public boolean isData() { return true; }
        /**
         * Returns the internal set itself, so changes made by the caller alter this Data.
         */
        public Set<Long> getRollids() { return rollids; }
        public Set<Long> getRollidsAsData() { Data _o_ = this; Set<Long> rollids = new HashSet<Long>(); rollids.addAll(_o_.rollids); return rollids;}
        public long getDayresettime() { return dayresettime; }
        public long getWeekresettime() { return weekresettime; }
        public Map<Integer, xbean.RollCount> getCount() { return count; }
        public Map<Integer, xbean.RollCount> getCountAsData() { Data _o_ = this; Map<Integer, xbean.RollCount> count = new HashMap<Integer, xbean.RollCount>(); for (java.util.Map.Entry<Integer, xbean.RollCount> _e_ : _o_.count.entrySet()) count.put(_e_.getKey(), new RollCount.Data(_e_.getValue())); return count;}
        public void setDayresettime(long _v_) { dayresettime = _v_; }
        public void setWeekresettime(long _v_) { weekresettime = _v_; }
        /**
         * Equal only to another Data, including a PoolData; a bean or Const holding the same
         * values compares unequal.
         */
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!rollids.equals(_o_.rollids)) return false;
                if (dayresettime != _o_.dayresettime) return false;
                if (weekresettime != _o_.weekresettime) return false;
                if (!count.equals(_o_.count)) return false;
                return true;
            } else return false;
        }

        /**
         * Sums the parts; adding a long through += narrows the result to int, keeping the low 32
         * bits, so a dayresettime of 2^32 + 5 adds 5.
         */
        public final int hashCode() {
            int _h_ = 0;
            _h_ += rollids.hashCode();
            _h_ += dayresettime;
            _h_ += weekresettime;
            _h_ += count.hashCode();
            return _h_;
        }

        /**
         * Prints the fields in declaration order, as in "(ids,day,week,map)".
         */
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(rollids);
            _sb_.append(",");
            _sb_.append(dayresettime);
            _sb_.append(",");
            _sb_.append(weekresettime);
            _sb_.append(",");
            _sb_.append(count);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Pooled Data: its collections are kept and cleared on reuse rather than replaced.
     */
    public final static class PoolData extends Data {
        /**
         * newBean supplies PoolData instances, which newData relies on when it casts the pooled
         * object.
         */
        public static xdb.util.BeanPool<xbean.RollCounts> dataPool = new xdb.util.BeanPool<xbean.RollCounts>() {
            protected xbean.RollCounts newBean() { return new PoolData(); }
        };
        /**
         * Takes an instance from the pool, fills it from the source, and registers it with the
         * current procedure when a transaction is running.
         */
        public static PoolData newData(xbean.RollCounts _o1_) {
            PoolData _d_ = (PoolData)dataPool.get();
            if (_o1_ == null) throw new NullPointerException();
            if (_o1_ instanceof RollCounts) _d_.assign((RollCounts)_o1_);
            else if (_o1_ instanceof Data) _d_.assign((Data)_o1_);
            else if (_o1_ instanceof Const) _d_.assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
            if (xdb.Transaction.current() != null)
                xdb.Procedure.paddData(_d_);
            return _d_;
        }
        /**
         * Hands this instance back to dataPool.
         */
        public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }
        public void _reset_unsafe_() {
            rollids.clear();
            count.clear();
        }
        /**
         * Clears and refills the existing collections; map values become RollCount.PoolData copies
         * drawn from that type's own pool.
         */
        private void assign(RollCounts _o_) {
            rollids.clear();
            rollids.addAll(_o_.rollids);
            dayresettime = _o_.dayresettime;
            weekresettime = _o_.weekresettime;
            count.clear();
            for (Map.Entry<Integer, xbean.RollCount> _e_ : _o_.count.entrySet())
                count.put(_e_.getKey(), RollCount.PoolData.newData(_e_.getValue()));
        }

        private void assign(Data _o_) {
            rollids.clear();
            rollids.addAll(_o_.rollids);
            dayresettime = _o_.dayresettime;
            weekresettime = _o_.weekresettime;
            count.clear();
            for (Map.Entry<Integer, xbean.RollCount> _e_ : _o_.count.entrySet())
                count.put(_e_.getKey(), RollCount.PoolData.newData(_e_.getValue()));
        }

        /**
         * Copies are also drawn from the pool, unlike the inherited toData, which builds a plain
         * Data.
         */
        public xbean.RollCounts copy() {
            return newData(this);
        }

    }

    /**
     * Adds one listener per field in declaration order, indices 0 to 3: collection-aware listeners
     * for the set and the map, and change listeners for the two times. The order and names must
     * match the fields.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new xdb.logs.ListenableSet().setVarName("rollids")); // 0
        lb.add(new xdb.logs.ListenableChanged().setVarName("dayresettime")); // 1
        lb.add(new xdb.logs.ListenableChanged().setVarName("weekresettime")); // 2
        lb.add(new xdb.logs.ListenableMap().setVarName("count")); // 3
        return lb;
    }

    /**
     * Wraps the set in a logged view keyed by this bean and "rollids", so changes made through it
     * are recorded.
     */
    public Set<Long> getRollids() {
        _xdb_verify_unsafe_();
        return xdb.Logs.logSet(new xdb.LogKey(this, "rollids"), rollids);
    }

    /**
     * Independent copy that is not logged; changing it does not affect the bean.
     */
    public Set<Long> getRollidsAsData() {
        _xdb_verify_unsafe_();
        RollCounts _o_ = this;
        Set<Long> rollids = new SetX();
        rollids.addAll(_o_.rollids);
        return rollids;
    }

    public long getDayresettime() {
        _xdb_verify_unsafe_();
        return dayresettime;
    }

    public long getWeekresettime() {
        _xdb_verify_unsafe_();
        return weekresettime;
    }

    /**
     * Logged view of the map keyed by this bean and "count".
     */
    public Map<Integer, xbean.RollCount> getCount() {
        _xdb_verify_unsafe_();
        return xdb.Logs.logMap(new xdb.LogKey(this, "count"), count);
    }

    /**
     * Returns a fresh map with each value converted to RollCount.Data, detached from the bean.
     */
    public Map<Integer, xbean.RollCount> getCountAsData() {
        _xdb_verify_unsafe_();
        RollCounts _o_ = this;
        Map<Integer, xbean.RollCount> count = new HashMap<Integer, xbean.RollCount>();
        for (java.util.Map.Entry<Integer, xbean.RollCount> _e_ : _o_.count.entrySet())
            count.put(_e_.getKey(), new xbean.__.RollCount.Data(_e_.getValue()));
        return count;
    }

    /**
     * Registers a log entry before writing. Its create builds a LogLong that saves the field's
     * value at that moment, and rollback writes that saved value back. Logging must come before
     * the assignment so the saved value is the old one.
     */
    public void setDayresettime(long _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new xdb.LogKey(this, "dayresettime") {
            protected xdb.Log create() {
                return new xdb.logs.LogLong(this, RollCounts.this.dayresettime) {
                    public void rollback() { RollCounts.this.dayresettime = _xdb_saved; }
                };
            }
        });
        dayresettime = _v_;
    }

    /**
     * Same logged write pattern for weekresettime.
     */
    public void setWeekresettime(long _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new xdb.LogKey(this, "weekresettime") {
            protected xdb.Log create() {
                return new xdb.logs.LogLong(this, RollCounts.this.weekresettime) {
                    public void rollback() { RollCounts.this.weekresettime = _xdb_saved; }
                };
            }
        });
        weekresettime = _v_;
    }

    /**
     * Equal to a RollCounts bean or to a Const, which is compared through its bean; a Data always
     * compares unequal.
     */
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        RollCounts _o_ = null;
        if (_o1_ instanceof RollCounts) _o_ = (RollCounts)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!rollids.equals(_o_.rollids)) return false;
        if (dayresettime != _o_.dayresettime) return false;
        if (weekresettime != _o_.weekresettime) return false;
        if (!count.equals(_o_.count)) return false;
        return true;
    }

    /**
     * Same sum as Data.hashCode, with the long fields narrowed to their low 32 bits.
     */
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += rollids.hashCode();
        _h_ += dayresettime;
        _h_ += weekresettime;
        _h_ += count.hashCode();
        return _h_;
    }

    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(rollids);
        _sb_.append(",");
        _sb_.append(dayresettime);
        _sb_.append(",");
        _sb_.append(weekresettime);
        _sb_.append(",");
        _sb_.append(count);
        _sb_.append(")");
        return _sb_.toString();
    }

}
