/*
 * Holds one record of per-stage goal states, keyed by an int id, plus an int lastconfigid, in
 * several forms over the same two fields. The outer class is the managed bean: it runs
 * _xdb_verify_unsafe_ on access, hands out stagegoal through Logs.logMap, and logs setLastconfigid
 * with a rollback. Const is a read-only view over a live bean, and Data is a detached plain copy.
 * PoolData is a Data that is taken from a shared BeanPool and handed back to it. All forms write
 * and read the same tagged binary layout, and the copy and conversion methods move values between
 * forms by rebuilding each GoalState.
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

public final class ContestRole extends XBean implements xbean.ContestRole {
    protected HashMap<Integer, xbean.GoalState> stagegoal; // 关卡id，目标达成状态
    /**
     * Written under its own tag, and changes made through setLastconfigid are logged with a
     * rollback.
     */
    protected int lastconfigid;

    @Override
    public void _reset_unsafe_add_() {
    }

    @Override
    public void _reset_unsafe_() {
        // Empties the map directly, with no logging, and leaves lastconfigid as it is.
        this.stagegoal.clear();
    }

    /**
     * The int argument is not read. The object starts with an empty map and lastconfigid 0, and
     * super records the parent and variable name.
     */
    ContestRole(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        this.stagegoal = new HashMap<Integer, xbean.GoalState>();
    }

    public ContestRole() {
        this(0, (XBean) null, (String) null);
    }

    public ContestRole(ContestRole _o_) {
        this(_o_, (XBean) null, (String) null);
    }

    /**
     * Dispatches on the runtime form of the source. A Const is unwrapped to the bean it views, and
     * any other implementation of xbean.ContestRole is rejected with
     * UnsupportedOperationException.
     */
    ContestRole(xbean.ContestRole _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof ContestRole) assign((ContestRole) _o1_);
        else if (_o1_ instanceof ContestRole.Data) assign((ContestRole.Data) _o1_);
        else if (_o1_ instanceof ContestRole.Const) assign(((ContestRole.Const) _o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy. Each GoalState is rebuilt as a new bean whose parent is this object under the
     * name stagegoal, so the source's value objects are not put in this map. The source is
     * verified first because its fields are read directly.
     */
    private void assign(ContestRole _o_) {
        _o_._xdb_verify_unsafe_();
        this.stagegoal = new HashMap<Integer, xbean.GoalState>();
        for (Map.Entry<Integer, xbean.GoalState> _e_ : _o_.stagegoal.entrySet()) {
            xbean.GoalState _v_ = new GoalState(_e_.getValue(), this, "stagegoal");
            this.stagegoal.put(_e_.getKey(), _v_);
        }
        this.lastconfigid = _o_.lastconfigid;
    }

    /**
     * Same deep copy from a detached Data. It makes no verify call because Data has none.
     */
    private void assign(ContestRole.Data _o_) {
        this.stagegoal = new HashMap<Integer, xbean.GoalState>();
        for (Map.Entry<Integer, xbean.GoalState> _e_ : _o_.stagegoal.entrySet()) {
            xbean.GoalState _v_ = new GoalState(_e_.getValue(), this, "stagegoal");
            this.stagegoal.put(_e_.getKey(), _v_);
        }
        this.lastconfigid = _o_.lastconfigid;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        this._xdb_verify_unsafe_();
        {
            // The leading count tells unmarshal how many tag/value pairs follow. It must change
            // together with the number of fields written below.
            _os_.marshal((short) 2);// variables count
            // variable stagegoal
            // tag
            _os_.marshal((short) 22530);
            {
                // The map is serialized into a fresh stream and then written into the outer stream
                // as one octets block. unmarshal reads that block with unmarshal_Octets and parses
                // it from a separate wrapped stream.
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                // Layout inside the block is a compact entry count, then for each entry an int key
                // followed by that GoalState's own marshalled form.
                _os_.compact_uint32((((stagegoal.size()))));
                for (Map.Entry<Integer, xbean.GoalState> _e_ : stagegoal.entrySet()) {
                    _os_.marshal((int) _e_.getKey());
                    _e_.getValue().marshal(_os_);
                }
                _temp_map_.marshal(_os_);
                // Switching back to the outer stream puts the lastconfigid tag after the map block
                // and makes the method return the caller's stream.
                _os_ = _temp_map_;
            }
            // variable lastconfigid
            // tag
            _os_.marshal((short) 8195);
            _os_.marshal(lastconfigid);
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this._xdb_verify_unsafe_();
        // Reads as many tag/value pairs as the leading short says, in whatever order they come.
        // For example, a count of 2 with tags 8195 then 22530 fills both fields, while a count of
        // 1 leaves the other field unchanged.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 22530: {
                    OctetsStream _temp_map_ = _os_;
                    // The map is parsed from its own octets block, so the outer stream moves past
                    // the whole block in one read.
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // Only a count of 12 or more replaces the map with one presized to twice the
                    // count; for example, 20 entries give an initial capacity of 40. Smaller
                    // counts put entries into the map already held.
                    if (size >= 12) stagegoal = new HashMap<Integer, xbean.GoalState>(size * 2);
                    for (; size > 0; --size) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        // Each value becomes a GoalState bean parented to this object before its
                        // own unmarshal fills it.
                        xbean.GoalState _v_ = new GoalState(0, this, "stagegoal");
                        _v_.unmarshal(_os_);
                        // If a key repeats, HashMap.put keeps the last value read.
                        stagegoal.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                }
                break;
                case 8195: {
                    lastconfigid = _os_.unmarshal_int();
                }
                break;
                default:
                    // Tags not handled here go to skipUnknownField, so reading continues past
                    // fields this class does not know.
                    XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.ContestRole copy() {
        this._xdb_verify_unsafe_();
        return new ContestRole(this);
    }

    @Override
    public xbean.ContestRole toPoolData() {
        // Returns a pooled detached copy; see PoolData.newData for how the pool and the current
        // transaction are handled.
        return PoolData.newData(this);
    }

    @Override
    public xbean.ContestRole toData() {
        this._xdb_verify_unsafe_();
        return new ContestRole.Data(this);
    }

    @Override
    public xbean.ContestRole toBean() {
        this._xdb_verify_unsafe_();
        return new ContestRole(this); // same as copy()
    }

    @Override
    public xbean.ContestRole toDataIf() {
        this._xdb_verify_unsafe_();
        // Builds a new Data on each call, whereas toBeanIf returns this bean itself.
        return new ContestRole.Data(this);
    }

    @Override
    public xbean.ContestRole toBeanIf() {
        this._xdb_verify_unsafe_();
        return this;
    }

    @Override
    public Bean toConst() {
        this._xdb_verify_unsafe_();
        // Const is an inner class, so the view reads this bean's fields live rather than a
        // snapshot taken here.
        return new Const();
    }

    @Override
    public Map<Integer, xbean.GoalState> getStagegoal() {
        this._xdb_verify_unsafe_();
        // The raw field is not handed out. Callers get the map that Logs.logMap builds around it
        // under the key (this, "stagegoal").
        return Logs.logMap(new LogKey(this, "stagegoal"), this.stagegoal);
    }

    @Override
    public Map<Integer, xbean.GoalState> getStagegoalAsData() {
        this._xdb_verify_unsafe_();
        ContestRole _o_ = this;
        // Builds a new HashMap holding new GoalState.Data objects made from each value, so adding
        // or removing keys in it does not touch this bean.
        Map<Integer, xbean.GoalState> stagegoal = new HashMap<Integer, xbean.GoalState>();
        for (Map.Entry<Integer, xbean.GoalState> _e_ : _o_.stagegoal.entrySet()) {
            stagegoal.put(_e_.getKey(), new GoalState.Data(_e_.getValue()));
        }
        return stagegoal;
    }

    @Override
    public int getLastconfigid() {
        this._xdb_verify_unsafe_();
        return lastconfigid;
    }

    @Override
    public void setLastconfigid(final int _v_) {
        this._xdb_verify_unsafe_();
        // The log is registered before the field is overwritten, so a LogInt created at that point
        // saves the old value. Its rollback writes that saved value back into the field.
        Logs.logIf(new LogKey(this, "lastconfigid") {
            @Override
            protected Log create() {
                return new LogInt(this, ContestRole.this.lastconfigid) {
                    @Override
                    public void rollback() {
                        ContestRole.this.lastconfigid = _xdb_saved;
                    }
                };
            }
        });
        this.lastconfigid = _v_;
    }


    @Override
    public final boolean equals(Object _o1_) {
        this._xdb_verify_unsafe_();
        ContestRole _o_ = null;
        // Accepts a bean, or a Const view compared through the bean it wraps. A Data with the same
        // content returns false.
        if (_o1_ instanceof ContestRole) _o_ = (ContestRole) _o1_;
        else if (_o1_ instanceof ContestRole.Const) _o_ = ((ContestRole.Const) _o1_).nThis();
        else return false;
        // Map equality calls each GoalState's equals for matching keys.
        if (!stagegoal.equals(_o_.stagegoal)) return false;
        if (lastconfigid != _o_.lastconfigid) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        this._xdb_verify_unsafe_();
        // Sum of the map hash and lastconfigid, with int overflow wrapping. For example, an empty
        // map (hash 0) with lastconfigid 7 gives 7.
        int _h_ = 0;
        _h_ += stagegoal.hashCode();
        _h_ += lastconfigid;
        return _h_;
    }

    @Override
    public String toString() {
        this._xdb_verify_unsafe_();
        // Renders as (map,lastconfigid); for example, an empty map with lastconfigid 7 gives
        // ({},7).
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(stagegoal);
        _sb_.append(",");
        _sb_.append(lastconfigid);
        _sb_.append(")");
        return _sb_.toString();
    }

    @Override
    public Listenable newListenable() {
        // Registers change tracking per field: stagegoal through ListenableMap and lastconfigid
        // through ListenableChanged. It uses the same names as the LogKeys above.
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("stagegoal"));
        lb.add(new ListenableChanged().setVarName("lastconfigid"));
        return lb;
    }

    /**
     * Read-only view of the enclosing bean. Reads, conversions and marshal forward to it, while
     * the reset methods, setLastconfigid and unmarshal throw UnsupportedOperationException.
     */
    private class Const implements xbean.ContestRole {
        ContestRole nThis() {
            return ContestRole.this;
        }

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.ContestRole copy() {
            return ContestRole.this.copy();
        }

        @Override
        public xbean.ContestRole toPoolData() {
            return ContestRole.this.toPoolData();
        }

        @Override
        public xbean.ContestRole toData() {
            return ContestRole.this.toData();
        }

        @Override
        public xbean.ContestRole toBean() {
            return ContestRole.this.toBean();
        }

        @Override
        public xbean.ContestRole toDataIf() {
            return ContestRole.this.toDataIf();
        }

        @Override
        public xbean.ContestRole toBeanIf() {
            return ContestRole.this.toBeanIf();
        }

        @Override
        public Map<Integer, xbean.GoalState> getStagegoal() {
            ContestRole.this._xdb_verify_unsafe_();
            // Returns the map wrapped by Consts.constMap instead of the logged wrapper used by the
            // bean's getter.
            return Consts.constMap(ContestRole.this.stagegoal);
        }

        @Override
        public Map<Integer, xbean.GoalState> getStagegoalAsData() {
            ContestRole.this._xdb_verify_unsafe_();
            ContestRole _o_ = ContestRole.this;
            Map<Integer, xbean.GoalState> stagegoal = new HashMap<Integer, xbean.GoalState>();
            for (Map.Entry<Integer, xbean.GoalState> _e_ : _o_.stagegoal.entrySet()) {
                stagegoal.put(_e_.getKey(), new GoalState.Data(_e_.getValue()));
            }
            return stagegoal;
        }

        @Override
        public int getLastconfigid() {
            ContestRole.this._xdb_verify_unsafe_();
            return lastconfigid;
        }

        @Override
        public void setLastconfigid(int _v_) {
            ContestRole.this._xdb_verify_unsafe_();
            // The verify call runs before the throw, so a rejected write is still checked first.
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean toConst() {
            ContestRole.this._xdb_verify_unsafe_();
            // Already a const view, so it returns itself rather than building another.
            return this;
        }

        @Override
        public boolean isConst() {
            ContestRole.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return ContestRole.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Writing out is allowed because it only reads the bean, while unmarshal below is
            // refused.
            return ContestRole.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            ContestRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            return ContestRole.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return ContestRole.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return ContestRole.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return ContestRole.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return ContestRole.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return ContestRole.this.hashCode();
        }

        @Override
        public String toString() {
            return ContestRole.this.toString();
        }
    }

    /**
     * Detached copy with the same two fields and the same wire layout. It has no parent and does
     * no verify or logging, and its xdb* methods and toConst throw.
     */
    public static class Data implements xbean.ContestRole {
        protected HashMap<Integer, xbean.GoalState> stagegoal; // 关卡id，目标达成状态
        protected int lastconfigid;

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            this.stagegoal = new HashMap<Integer, xbean.GoalState>();
        }

        /**
         * Same dispatch as the bean constructor. A Const is copied through the bean it wraps.
         */
        Data(xbean.ContestRole _o1_) {
            if (_o1_ instanceof ContestRole) assign((ContestRole) _o1_);
            else if (_o1_ instanceof ContestRole.Data) assign((ContestRole.Data) _o1_);
            else if (_o1_ instanceof ContestRole.Const) assign(((ContestRole.Const) _o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Copies each value as GoalState.Data, so nothing in the result is a bean tied to the
         * source.
         */
        private void assign(ContestRole _o_) {
            this.stagegoal = new HashMap<Integer, xbean.GoalState>();
            for (Map.Entry<Integer, xbean.GoalState> _e_ : _o_.stagegoal.entrySet()) {
                xbean.GoalState _v_ = new GoalState.Data(_e_.getValue());
                this.stagegoal.put(_e_.getKey(), _v_);
            }
            this.lastconfigid = _o_.lastconfigid;
        }

        private void assign(ContestRole.Data _o_) {
            this.stagegoal = new HashMap<Integer, xbean.GoalState>();
            for (Map.Entry<Integer, xbean.GoalState> _e_ : _o_.stagegoal.entrySet()) {
                xbean.GoalState _v_ = new GoalState.Data(_e_.getValue());
                this.stagegoal.put(_e_.getKey(), _v_);
            }
            this.lastconfigid = _o_.lastconfigid;
        }

        /**
         * Same layout as the bean's marshal. The two must stay identical so that either form can
         * read what the other writes.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            {
                _os_.marshal((short) 2);// variables count
                // variable stagegoal
                // tag
                _os_.marshal((short) 22530);
                {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = new OctetsStream();
                    _os_.compact_uint32((((stagegoal.size()))));
                    for (Map.Entry<Integer, xbean.GoalState> _e_ : stagegoal.entrySet()) {
                        _os_.marshal((int) _e_.getKey());
                        _e_.getValue().marshal(_os_);
                    }
                    _temp_map_.marshal(_os_);
                    _os_ = _temp_map_;
                }
                // variable lastconfigid
                // tag
                _os_.marshal((short) 8195);
                _os_.marshal(lastconfigid);
            }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 22530: {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        if (size >= 12) stagegoal = new HashMap<Integer, xbean.GoalState>(size * 2);
                        for (; size > 0; --size) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            // Values are created by Pod.newGoalStateData instead of as parented
                            // GoalState beans.
                            xbean.GoalState _v_ = Pod.newGoalStateData();
                            _v_.unmarshal(_os_);
                            stagegoal.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                    case 8195: {
                        lastconfigid = _os_.unmarshal_int();
                    }
                    break;
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.ContestRole copy() {
            return new ContestRole.Data(this);
        }

        @Override
        public xbean.ContestRole toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.ContestRole toData() {
            return new ContestRole.Data(this);
        }

        @Override
        public xbean.ContestRole toBean() {
            // Builds an unparented bean that is deep-copied from this data.
            return new ContestRole(this, (XBean) null, (String) null);
        }

        @Override
        public xbean.ContestRole toDataIf() {
            // Already data, so no copy is made and the caller shares this object.
            return this;
        }

        @Override
        public xbean.ContestRole toBeanIf() {
            return new ContestRole(this, (XBean) null, (String) null);
        }

        @Override
        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Long xdbObjId() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public Map<Integer, xbean.GoalState> getStagegoal() {
            // Returns the field itself, so changes made through it alter this Data directly, with
            // no logging.
            return stagegoal;
        }

        @Override
        public Map<Integer, xbean.GoalState> getStagegoalAsData() {
            Data _o_ = this;
            Map<Integer, xbean.GoalState> stagegoal = new HashMap<Integer, xbean.GoalState>();
            for (Map.Entry<Integer, xbean.GoalState> _e_ : _o_.stagegoal.entrySet()) {
                stagegoal.put(_e_.getKey(), new GoalState.Data(_e_.getValue()));
            }
            return stagegoal;
        }

        @Override
        public int getLastconfigid() {
            return lastconfigid;
        }

        @Override
        public void setLastconfigid(int _v_) {
            // Plain assignment; unlike the bean's setter, nothing is logged or can be rolled back.
            lastconfigid = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data, including the PoolData subclass, can be equal. A bean with the
            // same content returns false.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data) _o1_;
                if (!stagegoal.equals(_o_.stagegoal)) return false;
                if (lastconfigid != _o_.lastconfigid) return false;
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Same formula as the bean's hashCode, so a bean and a Data with equal content give
            // the same hash.
            int _h_ = 0;
            _h_ += stagegoal.hashCode();
            _h_ += lastconfigid;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(stagegoal);
            _sb_.append(",");
            _sb_.append(lastconfigid);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data whose instances are reused through dataPool. assign overwrites their fields on each
     * newData call.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.ContestRole> dataPool = new BeanPool<xbean.ContestRole>() {
            @Override
            protected xbean.ContestRole newBean() {
                // The pool makes only PoolData objects, which the cast in newData relies on.
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.ContestRole bean) {
            PoolData data = (PoolData) dataPool.get();
            if (bean == null) throw new NullPointerException();
            // Same dispatch as the Data constructor, but it fills the pooled object through
            // PoolData's own assign methods.
            if (bean instanceof ContestRole) data.assign((ContestRole) bean);
            else if (bean instanceof ContestRole.Data) data.assign((ContestRole.Data) bean);
            else if (bean instanceof ContestRole.Const) data.assign(((ContestRole.Const) bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a running transaction the new data is passed to Procedure.paddData. Outside
            // one it is only returned.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this object back to dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Clears only the map; lastconfigid stays until the next assign overwrites it.
            this.stagegoal.clear();
        }

        private void assign(ContestRole _o_) {
            // Clears first because a pooled object can still hold entries from earlier use. Each
            // value is itself drawn from GoalState.PoolData.
            this.stagegoal.clear();
            for (Map.Entry<Integer, xbean.GoalState> _e_ : _o_.stagegoal.entrySet()) {
                xbean.GoalState _v_ = GoalState.PoolData.newData(_e_.getValue());
                this.stagegoal.put(_e_.getKey(), _v_);
            }
            this.lastconfigid = _o_.lastconfigid;
        }

        private void assign(Data _o_) {
            this.stagegoal.clear();
            for (Map.Entry<Integer, xbean.GoalState> _e_ : _o_.stagegoal.entrySet()) {
                xbean.GoalState _v_ = GoalState.PoolData.newData(_e_.getValue());
                this.stagegoal.put(_e_.getKey(), _v_);
            }
            this.lastconfigid = _o_.lastconfigid;
        }

        @Override
        public xbean.ContestRole copy() {
            // Stays within the pool, returning another PoolData rather than a plain Data.
            return newData(this);
        }

    }

}
