/*
 * Holds one reward-order record in four fields (a count, a map from int keys to RewardTaskInfo
 * entries, a run flag and a reset time) in three forms that share the xbean.RewardOrder interface.
 * The outer class is the managed bean: every getter and setter first calls _xdb_verify_unsafe_,
 * setters register a rollback log through Logs.logIf before assigning, and the map is handed out
 * through Logs.logMap. Const is a read-only view over one bean, Data is a detached copy with plain
 * fields, and PoolData is a Data drawn from and returned to a static BeanPool. Each form writes
 * the same tagged layout, so bytes written by one can be read by another.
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
import xdb.logs.LogLong;
import xdb.logs.LogObject;
import xdb.util.BeanPool;

public final class RewardOrder extends XBean implements xbean.RewardOrder {

    /**
     * Field values of the managed bean; Data repeats the same four fields so the assign methods
     * can copy field by field.
     */
    protected int count;
    /**
     * Never null: each constructor and assign path sets it, and unmarshal only ever replaces it
     * with another HashMap.
     */
    protected HashMap<Integer, xbean.RewardTaskInfo> taskinfos;
    protected boolean isrun;
    protected long resettime;

    public void _reset_unsafe_add_() { }

    /**
     * Empties only the map; count, isrun and resettime keep their values.
     */
    public void _reset_unsafe_() {
        taskinfos.clear();
    }

    /**
     * Base constructor: the map starts empty and the scalar fields take Java defaults (0, false,
     * 0L).
     */
    RewardOrder(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        taskinfos = new HashMap<Integer, xbean.RewardTaskInfo>();
    }

    public RewardOrder() {
        this(0, null, null);
    }

    public RewardOrder(RewardOrder _o_) {
        this(_o_, null, null);
    }

    /**
     * Copy constructor for any form of the interface; a Const is unwrapped to its bean first, and
     * any other implementation is rejected with UnsupportedOperationException.
     */
    RewardOrder(xbean.RewardOrder _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof RewardOrder) assign((RewardOrder)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy from another bean after verifying it: each map value is rebuilt as a new
     * RewardTaskInfo bean whose parent is this bean under the name taskinfos, so the copy shares
     * no child objects with the source.
     */
    private void assign(RewardOrder _o_) {
        _o_._xdb_verify_unsafe_();
        count = _o_.count;
        taskinfos = new HashMap<Integer, xbean.RewardTaskInfo>();
        for (java.util.Map.Entry<Integer, xbean.RewardTaskInfo> _e_ : _o_.taskinfos.entrySet())
            taskinfos.put(_e_.getKey(), new RewardTaskInfo(_e_.getValue(), this, "taskinfos"));
        isrun = _o_.isrun;
        resettime = _o_.resettime;
    }

    /**
     * Same deep copy from a Data; there is no verify call because Data has none.
     */
    private void assign(Data _o_) {
        count = _o_.count;
        taskinfos = new HashMap<Integer, xbean.RewardTaskInfo>();
        for (java.util.Map.Entry<Integer, xbean.RewardTaskInfo> _e_ : _o_.taskinfos.entrySet())
            taskinfos.put(_e_.getKey(), new RewardTaskInfo(_e_.getValue(), this, "taskinfos"));
        isrun = _o_.isrun;
        resettime = _o_.resettime;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Field-count header: the reader loops this many times, reading one tag and one value per
        // pass, so it must equal the number of tagged fields written below.
        _os_.marshal((short)4);
        // Each value is preceded by a short tag; both unmarshal methods switch on these same tags,
        // so changing one here needs the same change there and in Data.marshal.
        _os_.marshal((short)8193);
        _os_.marshal(count);
        _os_.marshal((short)22530);
        // The map is written into a separate OctetsStream and then appended as one length-prefixed
        // block, which lets the reader wrap just that block; for two entries the inner stream
        // holds the compact size 2 followed by key, value, key, value.
        OctetsStream _temp_map_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(taskinfos.size());
        for (java.util.Map.Entry<Integer, xbean.RewardTaskInfo> _e_ : taskinfos.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _e_.getValue().marshal(_os_);
        }
        _temp_map_.marshal(_os_);
        _os_ = _temp_map_;
        _os_.marshal((short)2051);
        _os_.marshal(isrun);
        _os_.marshal((short)10244);
        _os_.marshal(resettime);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Fields are read by tag rather than by position, so their order in the stream does not
        // matter, and tags not listed here are passed to XBean.skipUnknownField.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193:
                { count = _os_.unmarshal_int(); }
                break;
            case 22530:
                { 
                OctetsStream _temp_map_ = _os_;
                // Reads the nested block written by marshal and parses it in its own stream; the
                // outer stream is put back after the loop.
                _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int k = _os_.uncompact_uint32();
                // With 12 or more entries a fresh map of capacity k*2 replaces the current one (k
                // = 20 gives capacity 40); with fewer, entries are put into the existing map.
                if (k >= 12) taskinfos = new HashMap<Integer, xbean.RewardTaskInfo>(k*2);
                for (; k > 0; --k) {
                    int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    // Each value becomes a child bean of this one, named taskinfos, before its own
                    // fields are read.
                    xbean.RewardTaskInfo _v_ = new RewardTaskInfo(0, this, "taskinfos");
                    _v_.unmarshal(_os_);
                    taskinfos.put(_k_, _v_);
                }
                _os_ = _temp_map_; }
                break;
            case 2051:
                { isrun = _os_.unmarshal_boolean(); }
                break;
            case 10244:
                { resettime = _os_.unmarshal_long(); }
                break;
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.RewardOrder copy() {
        _xdb_verify_unsafe_();
        // Returns a new managed bean with deep-copied children, not a Data.
        return new RewardOrder(this);
    }

    @Override
    public xbean.RewardOrder toPoolData() {
        // Takes a PoolData from the shared pool and fills it from this bean.
        return PoolData.newData(this);
    }

    @Override
    public xbean.RewardOrder toData() {
        _xdb_verify_unsafe_();
        // Detached copy whose map values become RewardTaskInfo.Data objects.
        return new Data(this);
    }
    @Override
    public xbean.RewardOrder toBean() {
        _xdb_verify_unsafe_();
        return new RewardOrder(this); // same as copy()
    }

    @Override
    public xbean.RewardOrder toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.RewardOrder toBeanIf() {
        _xdb_verify_unsafe_();
        // Already a bean, so no copy is made.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call builds a new read-only view over this same bean; nothing is copied.
        return new Const();
    }

    @Override
    public int getCount() {
        _xdb_verify_unsafe_();
        return count;
    }

    @Override
    public Map<Integer, xbean.RewardTaskInfo> getTaskinfos() {
        _xdb_verify_unsafe_();
        // Hands out the map wrapped by Logs.logMap under the key (this, taskinfos) rather than the
        // field itself.
        return Logs.logMap(new LogKey(this, "taskinfos"), taskinfos);
    }

    @Override
    public Map<Integer, xbean.RewardTaskInfo> getTaskinfosAsData() {
        _xdb_verify_unsafe_();
        RewardOrder _o_ = this;
        // Builds a new HashMap whose values are RewardTaskInfo.Data copies; keys are the same
        // Integer objects, and edits to the result do not reach this bean.
        Map<Integer, xbean.RewardTaskInfo> taskinfos = new HashMap<Integer, xbean.RewardTaskInfo>();
        for (java.util.Map.Entry<Integer, xbean.RewardTaskInfo> _e_ : _o_.taskinfos.entrySet())
            taskinfos.put(_e_.getKey(), new RewardTaskInfo.Data(_e_.getValue()));
        return taskinfos;
    }

    @Override
    public boolean getIsrun() {
        _xdb_verify_unsafe_();
        return isrun;
    }

    @Override
    public long getResettime() {
        _xdb_verify_unsafe_();
        return resettime;
    }

    @Override
    public void setCount(int _v_) {
        _xdb_verify_unsafe_();
        // Logs.logIf gets a key naming this bean and field; create builds a LogInt from the
        // current count and its rollback writes that saved value back, so the old value has to be
        // captured before the assignment below.
        Logs.logIf(new LogKey(this, "count") {
            protected Log create() {
                return new LogInt(this, count) {
                public void rollback() { count= _xdb_saved; }};
            }});
        count = _v_;
    }

    @Override
    public void setIsrun(boolean _v_) {
        _xdb_verify_unsafe_();
        // Same pattern as setCount, with the boolean held in a LogObject<Boolean>.
        Logs.logIf(new LogKey(this, "isrun") {
            protected Log create() {
                return new LogObject<Boolean>(this, isrun) {
                public void rollback() { isrun= _xdb_saved; }};
            }});
        isrun = _v_;
    }

    @Override
    public void setResettime(long _v_) {
        _xdb_verify_unsafe_();
        // Same pattern with a LogLong for the long field.
        Logs.logIf(new LogKey(this, "resettime") {
            protected Log create() {
                return new LogLong(this, resettime) {
                public void rollback() { resettime= _xdb_saved; }};
            }});
        resettime = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        // Accepts another bean or a Const, which is compared through its bean; a Data with equal
        // values is not equal, and neither is any other type. Map values are compared with their
        // own equals.
        RewardOrder _o_ = null;
        if (_o1_ instanceof RewardOrder) _o_ = (RewardOrder)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (count != _o_.count) return false;
        if (!taskinfos.equals(_o_.taskinfos)) return false;
        if (isrun != _o_.isrun) return false;
        if (resettime != _o_.resettime) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // Sum of per-field hashes: 1231 and 1237 are Boolean.hashCode for true and false, and the
        // cast keeps only the low 32 bits of resettime. For count 3, an empty map (hash 0), isrun
        // true and resettime 10 the result is 3 + 0 + 1231 + 10 = 1244; Data computes the same
        // sum.
        int _h_ = 0;
        _h_ += count;
        _h_ += taskinfos.hashCode();
        _h_ += isrun ? 1231 : 1237;
        _h_ += (int)resettime;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        // Prints the fields in declaration order inside parentheses, for example (3,{},true,10).
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(count).append(",");
        _sb_.append(taskinfos).append(",");
        _sb_.append(isrun).append(",");
        _sb_.append(resettime);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        // One listener description per field, named as in the LogKeys above; the map gets a
        // ListenableMap and each scalar a ListenableChanged.
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("count"));
        lb.add(new ListenableMap().setVarName("taskinfos"));
        lb.add(new ListenableChanged().setVarName("isrun"));
        lb.add(new ListenableChanged().setVarName("resettime"));
        return lb;
    }

    /**
     * Read-only view of the enclosing bean: getters read its fields directly after the verify
     * call; setters, unmarshal and both reset methods throw UnsupportedOperationException;
     * conversions, marshal, equals, hashCode and the xdb accessors delegate to the bean.
     */
    private class Const implements xbean.RewardOrder {

        /**
         * Used by the copy constructors, equals and PoolData.newData to reach the wrapped bean.
         */
        RewardOrder nThis() {
            return RewardOrder.this;
        }

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        @Override
        public xbean.RewardOrder copy() {
            return RewardOrder.this.copy();
        }

        @Override
        public xbean.RewardOrder toPoolData() {
            return RewardOrder.this.toPoolData();
        }

        @Override
        public xbean.RewardOrder toData() {
            return RewardOrder.this.toData();
        }

        @Override
        public xbean.RewardOrder toBean() {
            return RewardOrder.this.toBean();
        }

        @Override
        public xbean.RewardOrder toDataIf() {
            return RewardOrder.this.toDataIf();
        }

        @Override
        public xbean.RewardOrder toBeanIf() {
            return RewardOrder.this.toBeanIf();
        }

        @Override
        public int getCount() {
            _xdb_verify_unsafe_();
            return RewardOrder.this.count;
        }

        @Override
        public Map<Integer, xbean.RewardTaskInfo> getTaskinfos() {
            _xdb_verify_unsafe_();
            // Wraps the live map with Consts.constMap instead of the logging view the bean
            // returns.
            return Consts.constMap(RewardOrder.this.taskinfos);
        }

        @Override
        public Map<Integer, xbean.RewardTaskInfo> getTaskinfosAsData() {
            _xdb_verify_unsafe_();
            RewardOrder _o_ = RewardOrder.this;
            Map<Integer, xbean.RewardTaskInfo> taskinfos = new HashMap<Integer, xbean.RewardTaskInfo>();
            for (java.util.Map.Entry<Integer, xbean.RewardTaskInfo> _e_ : _o_.taskinfos.entrySet())
                taskinfos.put(_e_.getKey(), new RewardTaskInfo.Data(_e_.getValue()));
            return taskinfos;
        }

        @Override
        public boolean getIsrun() {
            _xdb_verify_unsafe_();
            return RewardOrder.this.isrun;
        }

        @Override
        public long getResettime() {
            _xdb_verify_unsafe_();
            return RewardOrder.this.resettime;
        }

        @Override
        public void setCount(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setIsrun(boolean _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setResettime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            _xdb_verify_unsafe_();
            // Already a view, so it returns itself.
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            // Delegates, so it reports whatever the bean reports.
            return RewardOrder.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream os) {
            return RewardOrder.this.marshal(os);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return RewardOrder.this.xdbParent();
        }

        public boolean xdbManaged() {
            return RewardOrder.this.xdbManaged();
        }

        public String xdbVarname() {
            return RewardOrder.this.xdbVarname();
        }

        public Long xdbObjId() {
            return RewardOrder.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            // Delegates to the bean's equals, which unwraps a Const, so a Const and its own bean
            // compare equal in either direction.
            return RewardOrder.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return RewardOrder.this.hashCode();
        }

        @Override
        public String toString() {
            return RewardOrder.this.toString();
        }
    }

    /**
     * Detached copy with plain fields: no verify calls and no logging, setters assign directly and
     * getTaskinfos returns the field itself. Methods tied to a managed bean (parent, var name,
     * object id, toConst) throw UnsupportedOperationException.
     */
    public static class Data implements xbean.RewardOrder {

        protected int count;
        protected HashMap<Integer, xbean.RewardTaskInfo> taskinfos;
        protected boolean isrun;
        protected long resettime;

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        /**
         * Starts with an empty map; PoolData depends on this because its assign clears the map
         * rather than creating one.
         */
        public Data() {
            taskinfos = new HashMap<Integer, xbean.RewardTaskInfo>();
        }

        /**
         * Same dispatch as the bean's copy constructor, but values are copied as
         * RewardTaskInfo.Data rather than as beans.
         */
        Data(xbean.RewardOrder _o1_) {
            if (_o1_ instanceof RewardOrder) assign((RewardOrder)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(RewardOrder _o_) {
            count = _o_.count;
            taskinfos = new HashMap<Integer, xbean.RewardTaskInfo>();
            for (java.util.Map.Entry<Integer, xbean.RewardTaskInfo> _e_ : _o_.taskinfos.entrySet())
                taskinfos.put(_e_.getKey(), new RewardTaskInfo.Data(_e_.getValue()));
            isrun = _o_.isrun;
            resettime = _o_.resettime;
        }

        private void assign(Data _o_) {
            count = _o_.count;
            taskinfos = new HashMap<Integer, xbean.RewardTaskInfo>();
            for (java.util.Map.Entry<Integer, xbean.RewardTaskInfo> _e_ : _o_.taskinfos.entrySet())
                taskinfos.put(_e_.getKey(), new RewardTaskInfo.Data(_e_.getValue()));
            isrun = _o_.isrun;
            resettime = _o_.resettime;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Same tagged layout as the bean's marshal, so the bytes are interchangeable.
            _os_.marshal((short)4);
            _os_.marshal((short)8193);
            _os_.marshal(count);
            _os_.marshal((short)22530);
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(taskinfos.size());
            for (java.util.Map.Entry<Integer, xbean.RewardTaskInfo> _e_ : taskinfos.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
            _os_.marshal((short)2051);
            _os_.marshal(isrun);
            _os_.marshal((short)10244);
            _os_.marshal(resettime);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193:
                    { count = _os_.unmarshal_int(); }
                    break;
                case 22530:
                    { 
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int k = _os_.uncompact_uint32();
                    if (k >= 12) taskinfos = new HashMap<Integer, xbean.RewardTaskInfo>(k*2);
                    for (; k > 0; --k) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        // Values come from Pod.newRewardTaskInfoData rather than being built as
                        // child beans.
                        xbean.RewardTaskInfo _v_ = Pod.newRewardTaskInfoData();
                        _v_.unmarshal(_os_);
                        taskinfos.put(_k_, _v_);
                    }
                    _os_ = _temp_map_; }
                    break;
                case 2051:
                    { isrun = _os_.unmarshal_boolean(); }
                    break;
                case 10244:
                    { resettime = _os_.unmarshal_long(); }
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.RewardOrder copy() {
            return new Data(this);
        }

        @Override
        public xbean.RewardOrder toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.RewardOrder toData() {
            return new Data(this);
        }
        @Override
        public xbean.RewardOrder toBean() {
            // Builds a managed bean with no parent or var name; its children become beans again.
            return new RewardOrder(this, null, null);
        }

        @Override
        public xbean.RewardOrder toDataIf() {
            // Already a Data, so no copy is made.
            return this;
        }

        @Override
        public xbean.RewardOrder toBeanIf() {
            return new RewardOrder(this, null, null);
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
        public int getCount() {
            return count;
        }

        @Override
        public Map<Integer, xbean.RewardTaskInfo> getTaskinfos() {
            // Returns the live field; changes to it change this Data.
            return taskinfos;
        }

        @Override
        public Map<Integer, xbean.RewardTaskInfo> getTaskinfosAsData() {
            Data _o_ = this;
            Map<Integer, xbean.RewardTaskInfo> taskinfos = new HashMap<Integer, xbean.RewardTaskInfo>();
            for (java.util.Map.Entry<Integer, xbean.RewardTaskInfo> _e_ : _o_.taskinfos.entrySet())
                taskinfos.put(_e_.getKey(), new RewardTaskInfo.Data(_e_.getValue()));
            return taskinfos;
        }

        @Override
        public boolean getIsrun() {
            return isrun;
        }

        @Override
        public long getResettime() {
            return resettime;
        }

        @Override
        public void setCount(int _v_) {
            count = _v_;
        }

        @Override
        public void setIsrun(boolean _v_) {
            isrun = _v_;
        }

        @Override
        public void setResettime(long _v_) {
            resettime = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data, including a PoolData, can be equal; a bean or Const holding the
            // same values is not.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (count != _o_.count) return false;
                if (!taskinfos.equals(_o_.taskinfos)) return false;
                if (isrun != _o_.isrun) return false;
                if (resettime != _o_.resettime) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += count;
            _h_ += taskinfos.hashCode();
            _h_ += isrun ? 1231 : 1237;
            _h_ += (int)resettime;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(count).append(",");
            _sb_.append(taskinfos).append(",");
            _sb_.append(isrun).append(",");
            _sb_.append(resettime);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data whose instances are recycled through dataPool: newData fills one from any form,
     * _reset_unsafe_add_ hands it back to the pool, and _reset_unsafe_ clears its map.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.RewardOrder> dataPool = new BeanPool<xbean.RewardOrder>() {
            @Override
            protected xbean.RewardOrder newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.RewardOrder bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            // These calls resolve to PoolData's private assign methods, which reuse the pooled
            // map.
            if (bean instanceof RewardOrder) data.assign((RewardOrder)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Only inside a running transaction is the new data passed to Procedure.paddData.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Returns this instance to dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            taskinfos.clear();
        }

        private void assign(RewardOrder _o_) {
            count = _o_.count;
            // Clears instead of allocating, so the map of the pooled instance is reused; each
            // value is itself taken from RewardTaskInfo's pool.
            taskinfos.clear();
            for (java.util.Map.Entry<Integer, xbean.RewardTaskInfo> _e_ : _o_.taskinfos.entrySet())
                taskinfos.put(_e_.getKey(), RewardTaskInfo.PoolData.newData(_e_.getValue()));
            isrun = _o_.isrun;
            resettime = _o_.resettime;
        }

        private void assign(Data _o_) {
            count = _o_.count;
            taskinfos.clear();
            for (java.util.Map.Entry<Integer, xbean.RewardTaskInfo> _e_ : _o_.taskinfos.entrySet())
                taskinfos.put(_e_.getKey(), RewardTaskInfo.PoolData.newData(_e_.getValue()));
            isrun = _o_.isrun;
            resettime = _o_.resettime;
        }

        @Override
        public xbean.RewardOrder copy() {
            // Copies into another pooled instance, not a plain Data.
            return newData(this);
        }
    }
}
