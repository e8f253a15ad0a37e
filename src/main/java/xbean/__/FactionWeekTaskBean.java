/*
 * Holds a map from int keys to week-task records plus a long refresh time, and offers three forms
 * of it. The managed bean logs changes so a transaction can roll them back. Const is a read-only
 * view over one bean, and Data/PoolData are detached copies. Conversions between the forms
 * deep-copy every map value into the matching WeekTaskBean form, so no two forms share children.
 * marshal and unmarshal use a tagged layout: a field count, then a short tag and a value for each
 * field, with the map packed into its own octets block.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * Managed form. Nearly every accessor first calls _xdb_verify_unsafe_. Child WeekTaskBeans are
 * created with this bean as parent and "weektaskinfos" as varname, so their changes are filed
 * under that field.
 */
public final class FactionWeekTaskBean extends XBean implements xbean.FactionWeekTaskBean {
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the raw map in place rather than through the logging view, and leaves refreshtime at
     * its current value.
     */
    public void _reset_unsafe_() {
        weektaskinfos.clear();
    }

    /**
     * Values held here are children parented to this bean; entries are copied when they move to
     * another bean or to Data.
     */
    protected HashMap<Integer,xbean.WeekTaskBean> weektaskinfos;
    protected long refreshtime;

    /**
     * Base constructor: an empty map and refreshtime 0, attached to the given parent and varname
     * (both null for a standalone bean).
     */
    FactionWeekTaskBean(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        weektaskinfos = new HashMap<Integer,xbean.WeekTaskBean>();
    }

    public FactionWeekTaskBean() {
        this(0, null, null);
    }

    public FactionWeekTaskBean(FactionWeekTaskBean _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three forms; a Const is unwrapped to its enclosing bean through nThis,
     * and any other implementation throws UnsupportedOperationException.
     */
    FactionWeekTaskBean(xbean.FactionWeekTaskBean _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof FactionWeekTaskBean) assign((FactionWeekTaskBean)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy: each value is rebuilt as a new WeekTaskBean parented to this bean, so later
     * changes on either side stay apart. The source is verified before its fields are read.
     */
    private void assign(FactionWeekTaskBean _o_) {
        _o_._xdb_verify_unsafe_();
        weektaskinfos = new HashMap<Integer,xbean.WeekTaskBean>();
        for (Map.Entry<Integer, xbean.WeekTaskBean> _e_ : _o_.weektaskinfos.entrySet())
            this.weektaskinfos.put(_e_.getKey(), new WeekTaskBean(_e_.getValue(), this, "weektaskinfos"));
        refreshtime = _o_.refreshtime;
    }

    /**
     * Same deep copy from a detached Data; the values become managed children of this bean.
     */
    private void assign(Data _o_) {
        weektaskinfos = new HashMap<Integer,xbean.WeekTaskBean>();
        for (Map.Entry<Integer, xbean.WeekTaskBean> _e_ : _o_.weektaskinfos.entrySet())
            this.weektaskinfos.put(_e_.getKey(), new WeekTaskBean(_e_.getValue(), this, "weektaskinfos"));
        refreshtime = _o_.refreshtime;
    }

    /**
     * Layout for an empty map and refreshtime 5: short 2 (field count), short 22529, an octets
     * block holding only compact 0, then short 10242 and long 5. The field count must match the
     * number of tagged fields written below.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)2);
        _os_.marshal((short)22529);
        // The map body is built in a fresh stream so that it can be written as one length-prefixed
        // block. _os_ is then pointed back at the caller's stream, and that stream gets the next
        // field and is returned.
        OctetsStream _temp_map_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(weektaskinfos.size());
        for (Map.Entry<Integer, xbean.WeekTaskBean> _e_ : weektaskinfos.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _e_.getValue().marshal(_os_);
        }
        _temp_map_.marshal(_os_); _os_ = _temp_map_;
        _os_.marshal((short)10242);
        _os_.marshal(refreshtime);
        return _os_;
    }

    /**
     * Reads the field count, then handles one tagged field per loop. Tags other than the two known
     * ones go to XBean.skipUnknownField, and a field missing from the input keeps its current
     * value.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 22529: {
                OctetsStream _temp_map_ = _os_;
                // Wrapping the nested block confines the map's reads to its own bytes; the outer
                // stream is restored after the loop.
                _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                // When 12 or more entries follow, the current map is replaced by a new one
                // presized to twice the count (20 entries give capacity 40), and earlier entries
                // are dropped. Below 12, entries are put into the existing map and merge with
                // whatever it already holds.
                if (size >= 12) {
                    weektaskinfos = new HashMap<Integer,xbean.WeekTaskBean>(size * 2);
                }
                for (; size > 0; --size) {
                    int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    // Each decoded value is a new managed child of this bean, filled from the
                    // stream before it is stored under its key.
                    xbean.WeekTaskBean _v_ = new WeekTaskBean(0, this, "weektaskinfos");
                    _v_.unmarshal(_os_);
                    this.weektaskinfos.put(_k_, _v_);
                }
                _os_ = _temp_map_;
                }
                break;
            case 10242:
                refreshtime = _os_.unmarshal_long();
                break;
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * Returns a new standalone managed bean holding deep copies; toBean below does the same.
     */
    @Override
    public xbean.FactionWeekTaskBean copy() {
        _xdb_verify_unsafe_();
        return new FactionWeekTaskBean(this);
    }

    /**
     * Fills a pooled detached copy instead of allocating a plain Data.
     */
    @Override
    public xbean.FactionWeekTaskBean toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.FactionWeekTaskBean toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionWeekTaskBean toBean() {
        _xdb_verify_unsafe_();
        return new FactionWeekTaskBean(this);
    }

    @Override
    public xbean.FactionWeekTaskBean toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * The bean is already managed, so it is returned itself and no copy is made.
     */
    @Override
    public xbean.FactionWeekTaskBean toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new Const wrapper that shares this bean's live fields.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Read-only view: reads go straight to the enclosing bean's fields without logging. Reset,
     * unmarshal and setRefreshtime throw UnsupportedOperationException, the last two after the
     * verify check.
     */
    private class Const implements xbean.FactionWeekTaskBean {

        FactionWeekTaskBean nThis() {
            return FactionWeekTaskBean.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }


        @Override
        public xbean.FactionWeekTaskBean copy() {
            return FactionWeekTaskBean.this.copy();
        }

        @Override
        public xbean.FactionWeekTaskBean toPoolData() {
            return FactionWeekTaskBean.this.toPoolData();
        }

        @Override
        public xbean.FactionWeekTaskBean toData() {
            return FactionWeekTaskBean.this.toData();
        }

        @Override
        public xbean.FactionWeekTaskBean toBean() {
            return FactionWeekTaskBean.this.toBean();
        }

        @Override
        public xbean.FactionWeekTaskBean toDataIf() {
            return FactionWeekTaskBean.this.toDataIf();
        }

        @Override
        public xbean.FactionWeekTaskBean toBeanIf() {
            return FactionWeekTaskBean.this.toBeanIf();
        }

        public Bean toConst() {
            FactionWeekTaskBean.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            FactionWeekTaskBean.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return FactionWeekTaskBean.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return FactionWeekTaskBean.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            FactionWeekTaskBean.this._xdb_verify_unsafe_();throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return FactionWeekTaskBean.this.xdbParent();
        }

        public boolean xdbManaged() {
            return FactionWeekTaskBean.this.xdbManaged();
        }

        public String xdbVarname() {
            return FactionWeekTaskBean.this.xdbVarname();
        }

        public Long xdbObjId() {
            return FactionWeekTaskBean.this.xdbObjId();
        }

        @Override
        public Map<Integer,xbean.WeekTaskBean> getWeektaskinfos() {
            // Wraps the live map with Consts.constMap rather than the logging view used by the
            // bean's own getter.
            FactionWeekTaskBean.this._xdb_verify_unsafe_();return Consts.constMap(weektaskinfos);
        }

        /**
         * Builds a new HashMap of WeekTaskBean.Data copies, so edits to the result never reach the
         * bean.
         */
        @Override
        public Map<Integer,xbean.WeekTaskBean> getWeektaskinfosAsData() {
            FactionWeekTaskBean.this._xdb_verify_unsafe_();FactionWeekTaskBean _o_ = FactionWeekTaskBean.this;
            Map<Integer,xbean.WeekTaskBean> weektaskinfos = new HashMap<Integer,xbean.WeekTaskBean>();
            for (Map.Entry<Integer, xbean.WeekTaskBean> _e_ : _o_.weektaskinfos.entrySet())
                weektaskinfos.put(_e_.getKey(), new WeekTaskBean.Data(_e_.getValue()));
            return weektaskinfos;
        }

        @Override
        public long getRefreshtime() {
            FactionWeekTaskBean.this._xdb_verify_unsafe_();return refreshtime;
        }

        @Override
        public void setRefreshtime(long _v_) {
            FactionWeekTaskBean.this._xdb_verify_unsafe_();throw new UnsupportedOperationException();
        }

        /**
         * Delegates to the bean, whose equals unwraps Const, so a view compares equal to its own
         * bean.
         */
        @Override
        public boolean equals(Object obj) {
            return FactionWeekTaskBean.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return FactionWeekTaskBean.this.hashCode();
        }

        @Override
        public String toString() {
            return FactionWeekTaskBean.this.toString();
        }

    }

    /**
     * Returns the map wrapped by Logs.logMap under the key (this, "weektaskinfos"), so changes
     * made through it are recorded against this field. Writes should go through this view, not
     * through the field.
     */
    @Override
    public Map<Integer,xbean.WeekTaskBean> getWeektaskinfos() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "weektaskinfos"), weektaskinfos);
    }

    @Override
    public Map<Integer,xbean.WeekTaskBean> getWeektaskinfosAsData() {
        _xdb_verify_unsafe_();
        FactionWeekTaskBean _o_ = this;
        Map<Integer,xbean.WeekTaskBean> weektaskinfos = new HashMap<Integer,xbean.WeekTaskBean>();
        for (Map.Entry<Integer, xbean.WeekTaskBean> _e_ : _o_.weektaskinfos.entrySet())
            weektaskinfos.put(_e_.getKey(), new WeekTaskBean.Data(_e_.getValue()));
        return weektaskinfos;
    }

    @Override
    public long getRefreshtime() {
        _xdb_verify_unsafe_();
        return refreshtime;
    }

    /**
     * The log entry is created before the assignment, so LogLong captures the old value. On
     * rollback that saved value is written back to refreshtime.
     */
    @Override
    public void setRefreshtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "refreshtime") {
        @Override
        protected Log create() { return new LogLong(this, refreshtime) {
            @Override
            public void rollback() { refreshtime = _xdb_saved; } }; }
        });
        refreshtime = _v_;
    }

    /**
     * Accepts a managed bean or a Const; a Data never matches. Map equality relies on the
     * WeekTaskBean values' own equals.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FactionWeekTaskBean _o_ = null;
        if (_o1_ instanceof FactionWeekTaskBean) _o_ = (FactionWeekTaskBean)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!weektaskinfos.equals(_o_.weektaskinfos)) return false;
        if (refreshtime != _o_.refreshtime) return false;
        return true;
    }

    /**
     * Adds the map's hash to the low 32 bits of refreshtime; 0x100000005 contributes 5. Data
     * computes the same sum.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += weektaskinfos.hashCode();
        _h_ += (int)refreshtime;
        return _h_;
    }

    /**
     * Produces "(map,refreshtime)", for example "({},0)" for a new bean.
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(weektaskinfos);
        _sb_.append(",");
        _sb_.append(refreshtime);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * The variable names must match the LogKey names used in getWeektaskinfos and setRefreshtime
     * for listeners to match changes to these fields.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("weektaskinfos"));
        lb.add(new ListenableChanged().setVarName("refreshtime"));
        return lb;
    }

    /**
     * Detached copy: no verify calls and no logging, and setters write fields directly. The
     * methods that ask about a bean's place in the tree, and toConst, throw
     * UnsupportedOperationException.
     */
    public static class Data implements xbean.FactionWeekTaskBean {
        protected HashMap<Integer,xbean.WeekTaskBean> weektaskinfos;
        protected long refreshtime;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            weektaskinfos = new HashMap<Integer,xbean.WeekTaskBean>();
        }

        /**
         * Builds a detached copy from any of the three forms; other implementations throw
         * UnsupportedOperationException.
         */
        Data(xbean.FactionWeekTaskBean _o1_) {
            if (_o1_ instanceof FactionWeekTaskBean) assign((FactionWeekTaskBean)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Values become WeekTaskBean.Data copies, so this copy shares nothing with the managed
         * source.
         */
        private void assign(FactionWeekTaskBean _o_) {
            weektaskinfos = new HashMap<Integer,xbean.WeekTaskBean>();
            for (Map.Entry<Integer, xbean.WeekTaskBean> _e_ : _o_.weektaskinfos.entrySet())
                this.weektaskinfos.put(_e_.getKey(), new WeekTaskBean.Data(_e_.getValue()));
            refreshtime = _o_.refreshtime;
        }

        private void assign(Data _o_) {
            weektaskinfos = new HashMap<Integer,xbean.WeekTaskBean>();
            for (Map.Entry<Integer, xbean.WeekTaskBean> _e_ : _o_.weektaskinfos.entrySet())
                this.weektaskinfos.put(_e_.getKey(), new WeekTaskBean.Data(_e_.getValue()));
            refreshtime = _o_.refreshtime;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)2);
            _os_.marshal((short)22529);
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(weektaskinfos.size());
            for (Map.Entry<Integer, xbean.WeekTaskBean> _e_ : weektaskinfos.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_); _os_ = _temp_map_;
            _os_.marshal((short)10242);
            _os_.marshal(refreshtime);
            return _os_;
        }

        /**
         * Same layout and map-size threshold as the bean's unmarshal, but values are detached
         * records from Pod.newWeekTaskBeanData.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 22529: {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) {
                        weektaskinfos = new HashMap<Integer,xbean.WeekTaskBean>(size * 2);
                    }
                    for (; size > 0; --size) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        xbean.WeekTaskBean _v_ = Pod.newWeekTaskBeanData();
                        _v_.unmarshal(_os_);
                        this.weektaskinfos.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    }
                    break;
                case 10242:
                    refreshtime = _os_.unmarshal_long();
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.FactionWeekTaskBean copy() {
            return new Data(this);
        }

        @Override
        public xbean.FactionWeekTaskBean toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.FactionWeekTaskBean toData() {
            return new Data(this);
        }

        /**
         * Creates a new standalone managed bean with deep copies of the contents.
         */
        @Override
        public xbean.FactionWeekTaskBean toBean() {
            return new FactionWeekTaskBean(this, null, null);
        }

        /**
         * Already detached, so this object itself is returned.
         */
        @Override
        public xbean.FactionWeekTaskBean toDataIf() {
            return this;
        }

        @Override
        public xbean.FactionWeekTaskBean toBeanIf() {
            return new FactionWeekTaskBean(this, null, null);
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
         * Returns the raw map itself; changes made through it modify this Data directly.
         */
        @Override
        public Map<Integer,xbean.WeekTaskBean> getWeektaskinfos() {
            return weektaskinfos;
        }

        @Override
        public Map<Integer,xbean.WeekTaskBean> getWeektaskinfosAsData() {
            Data _o_ = this;
            Map<Integer,xbean.WeekTaskBean> weektaskinfos = new HashMap<Integer,xbean.WeekTaskBean>();
            for (Map.Entry<Integer, xbean.WeekTaskBean> _e_ : _o_.weektaskinfos.entrySet())
                weektaskinfos.put(_e_.getKey(), new WeekTaskBean.Data(_e_.getValue()));
            return weektaskinfos;
        }

        @Override
        public long getRefreshtime() {
            return refreshtime;
        }

        @Override
        public void setRefreshtime(long _v_) {
            refreshtime = _v_;
        }

        /**
         * True only for another Data, PoolData included; a managed bean or Const with equal
         * contents still compares false.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!weektaskinfos.equals(_o_.weektaskinfos)) return false;
                if (refreshtime != _o_.refreshtime) return false;
            } else return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += weektaskinfos.hashCode();
            _h_ += (int)refreshtime;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(weektaskinfos);
            _sb_.append(",");
            _sb_.append(refreshtime);
            _sb_.append(")");
            return _sb_.toString();
        }

    }
    /**
     * Detached copy whose instances are recycled through dataPool; its reset clears the map, and
     * its _reset_unsafe_add_ hands the instance back to the pool.
     */
    public static final class PoolData extends Data {
        /**
         * newBean makes a fresh PoolData whenever the pool needs a new instance.
         */
        public static BeanPool<xbean.FactionWeekTaskBean> dataPool = new BeanPool<xbean.FactionWeekTaskBean>() {
            protected xbean.FactionWeekTaskBean newBean() { return new PoolData(); }
        };

        /**
         * Takes an instance from the pool and refills it from any of the three forms; a null bean
         * throws NullPointerException. Inside a transaction the result is registered through
         * Procedure.paddData.
         */
        public static PoolData newData(xbean.FactionWeekTaskBean bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof FactionWeekTaskBean) data.assign((FactionWeekTaskBean)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            weektaskinfos.clear();
        }

        /**
         * The pooled instance may still hold old entries, so the map is cleared first, then
         * refilled with pooled WeekTaskBean copies. refreshtime is always overwritten.
         */
        private void assign(FactionWeekTaskBean _o_) {
            weektaskinfos.clear();
            for (Map.Entry<Integer, xbean.WeekTaskBean> _e_ : _o_.weektaskinfos.entrySet())
                this.weektaskinfos.put(_e_.getKey(), WeekTaskBean.PoolData.newData(_e_.getValue()));
            refreshtime = _o_.refreshtime;
        }

        private void assign(Data _o_) {
            weektaskinfos.clear();
            for (Map.Entry<Integer, xbean.WeekTaskBean> _e_ : _o_.weektaskinfos.entrySet())
                this.weektaskinfos.put(_e_.getKey(), WeekTaskBean.PoolData.newData(_e_.getValue()));
            refreshtime = _o_.refreshtime;
        }

        /**
         * Returns another pooled copy, unlike Data.copy, which allocates a plain Data.
         */
        @Override
        public xbean.FactionWeekTaskBean copy() {
            return newData(this);
        }

    }
}
