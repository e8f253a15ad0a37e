/*
 * Holds one map from int keys to int values in forms that all implement xbean.GoalState: the
 * GoalState bean, a Const view bound to it, the detached Data holder, and the pooled PoolData
 * subtype of Data. Conversions such as copy, toData, toBean and toPoolData move the map between
 * forms by copying entries, while Const forwards most calls to its enclosing bean. Every form
 * writes the same wire layout: a field count of 1, a short field tag, then a nested octets block
 * holding the entry count and key/value int pairs. unmarshal reads that layout back tag by tag and
 * skips tags it does not know.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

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

public final class GoalState extends XBean implements xbean.GoalState {
    /**
     * Live entry storage; assign and unmarshal may replace this map instance, not just change its
     * contents.
     */
    protected HashMap<Integer, Integer> state;

    /**
     * Empty for the bean; PoolData overrides the same hook to hand itself back to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the map in place rather than allocating a new one.
     */
    public void _reset_unsafe_() {
        state.clear();
    }

    /**
     * The int is ignored; it only separates this empty-map constructor from the copying one that
     * takes the same parent and name parameters.
     */
    GoalState(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        this.state = new HashMap<>();
    }

    /**
     * Creates a bean with no parent and no variable name.
     */
    public GoalState() {
        super(null, null);
        this.state = new HashMap<>();
    }

    public GoalState(GoalState _o_) {
        this(_o_, null, null);
    }

    /**
     * A Const is unwrapped to its enclosing bean before copying; any other implementation of
     * xbean.GoalState is rejected with UnsupportedOperationException instead of being read through
     * the interface.
     */
    GoalState(xbean.GoalState _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof GoalState) {
            this.assign((GoalState)_o1_);
        } else if (_o1_ instanceof Data) {
            this.assign((Data)_o1_);
        } else if (_o1_ instanceof Const) {
            this.assign(((Const)_o1_).nThis());
        } else {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Allocates a fresh map and copies each entry, so the two beans never share storage; sharing
     * the Integer objects is harmless because Integer is immutable.
     */
    private void assign(GoalState _o_) {
        _o_._xdb_verify_unsafe_();
        this.state = new HashMap<>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.state.entrySet()) {
            this.state.put(_e_.getKey(), _e_.getValue());
        }
    }

    /**
     * Same entry copy as above, without the verify call, since Data is not an XBean.
     */
    private void assign(Data _o_) {
        this.state = new HashMap<>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.state.entrySet()) {
            this.state.put(_e_.getKey(), _e_.getValue());
        }
    }

    @Override
    public final OctetsStream marshal(OctetsStream os) {
        {
            _xdb_verify_unsafe_();
            // Writes a field count of 1 and the state tag, then builds the map in a scratch stream
            // and appends it as one length-prefixed octets block so a reader can skip it whole.
            // For the map {3=7} the scratch stream holds compact size 1, int 3, int 7.
            os.marshal((short)1);
            os.marshal((short)22529/* state */);
            // Keeps the caller's stream so it can be restored and returned once the nested block
            // is appended.
            OctetsStream _temp_map_ = os;
            os = new OctetsStream();
            os.compact_uint32(this.state.size());
            for (java.util.Map.Entry<Integer, Integer> _e_ : this.state.entrySet()) {
                os.marshal(_e_.getKey().intValue());
                os.marshal(_e_.getValue().intValue());
            }
            _temp_map_.marshal(os);
            // Restores the outer stream so the caller gets back its own stream, not the scratch
            // one.
            os = _temp_map_;
        }
        return os;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream os) throws MarshalException {
        {
            _xdb_verify_unsafe_();
            // Reads the field count, then one tag per field; a stream written by marshal has a
            // count of 1 followed by the state tag.
            for (int _var_num_ = os.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = os.unmarshal_short();
                switch (_tid_) {
                case 22529/* state */: {
                    OctetsStream _temp_map_ = os;
                    // Reads the whole nested block from the outer stream and parses entries from a
                    // wrapper over it, so the outer position is already past the block.
                    os = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int _size_ = os.uncompact_uint32();
                    // presize the map for larger entry counts
                    if (_size_ >= 12) {
                        // For a size of 12 the new map is created with room for 24; counts below
                        // 12 are put into the map already held.
                        state = new HashMap<>(_size_ * 2);
                    }
                    for (; _size_ > 0; --_size_) {
                        int _k_ = 0;
                        _k_ = os.unmarshal_int();
                        int _v_ = 0;
                        _v_ = os.unmarshal_int();
                        // A key repeated in the stream keeps its later value, because put
                        // overwrites.
                        state.put(_k_, _v_);
                    }
                    // Switches back to the outer stream so the next tag is read after the block.
                    os = _temp_map_;
                }
                break;
                default:
                    // Tags other than state go to skipUnknownField, so a stream carrying extra
                    // fields still loads.
                    XBean.skipUnknownField(_tid_, os);
                    break;
                }
            }
        }
        return os;
    }

    /**
     * Returns a new bean with no parent or name, built through the copying constructor.
     */
    @Override
    public xbean.GoalState copy() {
        {
            _xdb_verify_unsafe_();
            return new GoalState(this);
        }
    }

    @Override
    public xbean.GoalState toPoolData() {
        // Takes a PoolData from the shared pool and fills it from this bean.
        return PoolData.newData(this);
    }

    @Override
    public xbean.GoalState toData() {
        {
            _xdb_verify_unsafe_();
            return new Data(this);
        }
    }

    /**
     * Always returns a new copy, unlike toBeanIf below.
     */
    @Override
    public xbean.GoalState toBean() {
        _xdb_verify_unsafe_();
        return new GoalState(this);
    }

    /**
     * A bean is never a Data, so this always copies into a new Data.
     */
    @Override
    public xbean.GoalState toDataIf() {
        {
            _xdb_verify_unsafe_();
            return new Data(this);
        }
    }

    /**
     * Already a bean, so returns itself without copying.
     */
    @Override
    public xbean.GoalState toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call creates a new Const view over this bean; views read this bean's map rather than a
     * copy.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Returns the live map passed through Logs.logMap with a LogKey naming this bean and the state
     * field, not a copy.
     */
    @Override
    public Map<Integer, Integer> getState() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "state"), this.state);
    }

    /**
     * Returns a detached HashMap copy; changes to it do not reach the bean.
     */
    @Override
    public Map<Integer, Integer> getStateAsData() {
        _xdb_verify_unsafe_();
        GoalState _o_ = this;
        Map<Integer, Integer> state = new HashMap<>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.state.entrySet()) {
            state.put(_e_.getKey(), _e_.getValue());
        }
        return state;
    }

    /**
     * Accepts another bean or a Const view, which is unwrapped to its bean, and compares maps
     * entry by entry; a Data with the same entries compares unequal.
     */
    @Override
    public final boolean equals(Object _o1_) {
        {
            _xdb_verify_unsafe_();
            GoalState _o_ = null;
            if (_o1_ instanceof GoalState) {
                _o_ = (GoalState)_o1_;
            } else if (_o1_ instanceof Const) {
                _o_ = ((Const)_o1_).nThis();
            } else {
                return false;
            }
            if (!this.state.equals(_o_.state))
                return false;
            return true;
        }
    }

    /**
     * Equals the map's hashCode, which keeps it consistent with equals for beans and their Const
     * views.
     */
    @Override
    public final int hashCode() {
        {
            _xdb_verify_unsafe_();
            int _h_ = 0;
            _h_ += this.state.hashCode();
            return _h_;
        }
    }

    /**
     * Wraps the map's own rendering in parentheses, for example ({3=7}).
     */
    @Override
    public String toString() {
        {
            _xdb_verify_unsafe_();
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.state);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Describes the bean's single listenable field: a map registered under the name state.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("state"));
        return lb;
    }

    /**
     * Reads, conversions, marshal and identity calls delegate to the enclosing bean, while both
     * reset hooks and unmarshal throw UnsupportedOperationException.
     */
    private class Const implements xbean.GoalState {
        GoalState nThis() {
            return GoalState.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.GoalState copy() {
            return GoalState.this.copy();
        }

        @Override
        public xbean.GoalState toPoolData() {
            return GoalState.this.toPoolData();
        }

        @Override
        public xbean.GoalState toData() {
            return GoalState.this.toData();
        }

        @Override
        public xbean.GoalState toBean() {
            return GoalState.this.toBean();
        }

        @Override
        public xbean.GoalState toDataIf() {
            return GoalState.this.toDataIf();
        }

        @Override
        public xbean.GoalState toBeanIf() {
            return GoalState.this.toBeanIf();
        }

        /**
         * Passes the bean's live map through Consts.constMap instead of the Logs.logMap wrapper
         * that the bean's getState uses.
         */
        @Override
        public Map<Integer, Integer> getState() {
            GoalState.this._xdb_verify_unsafe_();
            return Consts.constMap(GoalState.this.state);
        }

        @Override
        public Map<Integer, Integer> getStateAsData() {
            GoalState.this._xdb_verify_unsafe_();
            GoalState _o_ = GoalState.this;
            Map<Integer, Integer> state = new HashMap<>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.state.entrySet()) {
                state.put(_e_.getKey(), _e_.getValue());
            }
            return state;
        }

        /**
         * Already a view, so returns itself.
         */
        public Bean toConst() {
            GoalState.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            GoalState.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return GoalState.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream os) {
            return GoalState.this.marshal(os);
        }

        /**
         * Runs the bean's verify check, then always refuses, because loading through a view is not
         * supported.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
            GoalState.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return GoalState.this.xdbParent();
        }

        public boolean xdbManaged() {
            return GoalState.this.xdbManaged();
        }

        public String xdbVarname() {
            return GoalState.this.xdbVarname();
        }

        public Long xdbObjId() {
            return GoalState.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            // Because equals delegates, a view is equal to its bean and to other views of the same
            // bean.
            return GoalState.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return GoalState.this.hashCode();
        }

        @Override
        public String toString() {
            return GoalState.this.toString();
        }
    }

    /**
     * Detached holder of the same map with no parent or name; its xdb identity methods and toConst
     * throw UnsupportedOperationException.
     */
    public static class Data implements xbean.GoalState {
        /**
         * Plain map that getState returns directly, so callers change this holder's entries in
         * place.
         */
        protected HashMap<Integer, Integer> state;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            this.state = new HashMap<>();
        }

        /**
         * Accepts the same three forms as the bean constructor, but does not call the verify hook
         * on a bean source.
         */
        Data(xbean.GoalState _o1_) {
            if (_o1_ instanceof GoalState) {
                this.assign((GoalState)_o1_);
            } else if (_o1_ instanceof Data) {
                this.assign((Data)_o1_);
            } else if (_o1_ instanceof Const) {
                this.assign(((Const)_o1_).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
        }

        private void assign(GoalState _o_) {
            this.state = new HashMap<>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.state.entrySet()) {
                this.state.put(_e_.getKey(), _e_.getValue());
            }
        }

        private void assign(Data _o_) {
            this.state = new HashMap<>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.state.entrySet()) {
                this.state.put(_e_.getKey(), _e_.getValue());
            }
        }

        /**
         * Same wire layout as GoalState.marshal, so data written by either form can be read by the
         * other.
         */
        @Override
        public final OctetsStream marshal(OctetsStream os) {
            {
                os.marshal((short)1);
                os.marshal((short)22529/* state */);
                OctetsStream _temp_map_ = os;
                os = new OctetsStream();
                os.compact_uint32(this.state.size());
                for (java.util.Map.Entry<Integer, Integer> _e_ : this.state.entrySet()) {
                    os.marshal(_e_.getKey().intValue());
                    os.marshal(_e_.getValue().intValue());
                }
                _temp_map_.marshal(os);
                os = _temp_map_;
            }
            return os;
        }

        /**
         * Mirrors GoalState.unmarshal, putting entries into this holder's map, including the
         * presizing at 12 or more entries.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream os) throws MarshalException {
            {
                for (int _var_num_ = os.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                    short _tid_ = os.unmarshal_short();
                    switch (_tid_) {
                    case 22529/* state */: {
                        OctetsStream _temp_map_ = os;
                        os = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int _size_ = os.uncompact_uint32();
                        // presize the map for larger entry counts
                        if (_size_ >= 12) {
                            this.state = new HashMap<>(_size_ * 2);
                        }
                        for (; _size_ > 0; --_size_) {
                            int _k_ = 0;
                            _k_ = os.unmarshal_int();
                            int _v_ = 0;
                            _v_ = os.unmarshal_int();
                            this.state.put(_k_, _v_);
                        }
                        os = _temp_map_;
                    }
                    break;
                    default:
                        XBean.skipUnknownField(_tid_, os);
                        break;
                    }
                }
            }
            return os;
        }

        @Override
        public xbean.GoalState copy() {
            // Returns a plain Data copy; PoolData overrides this to draw from the pool instead.
            return new Data(this);
        }

        @Override
        public xbean.GoalState toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.GoalState toData() {
            return new Data(this);
        }

        @Override
        public xbean.GoalState toBean() {
            // Builds a fresh bean with no parent or name from this holder's entries.
            return new GoalState(this, null, null);
        }

        @Override
        public xbean.GoalState toDataIf() {
            // Already a Data, so returns itself without copying.
            return this;
        }

        @Override
        public xbean.GoalState toBeanIf() {
            return new GoalState(this, null, null);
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
        public Map<Integer, Integer> getState() {
            return this.state;
        }

        @Override
        public Map<Integer, Integer> getStateAsData() {
            Data _o_ = this;
            Map<Integer, Integer> state = new HashMap<>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.state.entrySet()) {
                state.put(_e_.getKey(), _e_.getValue());
            }
            return state;
        }

        /**
         * Only another Data, including a PoolData, can be equal; a bean or Const with the same
         * entries compares unequal.
         */
        @Override
        public final boolean equals(Object _o1_) {
            {
                Data _o_ = null;
                if (_o1_ instanceof Data) {
                    _o_ = (Data)_o1_;
                } else {
                    return false;
                }
                if (!this.state.equals(_o_.state))
                    return false;
                return true;
            }
        }

        @Override
        public final int hashCode() {
            {
                int _h_ = 0;
                _h_ += this.state.hashCode();
                return _h_;
            }
        }

        @Override
        public String toString() {
            {
                StringBuilder _sb_ = new StringBuilder();
                _sb_.append("(");
                _sb_.append(this.state);
                _sb_.append(")");
                return _sb_.toString();
            }
        }

    }

    /**
     * Data subtype reused through dataPool; its assign methods clear and refill the existing map
     * instead of allocating a new one.
     */
    public static final class PoolData extends GoalState.Data {
        /**
         * Shared pool for all pooled holders; newBean is how it creates a fresh empty PoolData.
         */
        public static BeanPool<xbean.GoalState> dataPool = new BeanPool<xbean.GoalState>() {
            @Override
            protected xbean.GoalState newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool and refills it from the given form, unwrapping a Const
         * to its bean. When a transaction is current it also registers the instance through
         * Procedure.paddData. A null source throws NullPointerException, and an unknown
         * implementation throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.GoalState bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof GoalState) {
                data.assign((GoalState)bean);
            } else if (bean instanceof Data) {
                data.assign((Data)bean);
            } else if (bean instanceof Const) {
                data.assign(((Const)bean).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool through the pool's reset hook.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Empties the map so a reused instance starts with no entries.
            this.state.clear();
        }

        private void assign(GoalState _o_) {
            // Clears first so entries left over from an earlier use do not survive the copy; the
            // map instance itself is kept.
            this.state.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.state.entrySet()) {
                this.state.put(_e_.getKey(), _e_.getValue());
            }
        }

        private void assign(Data _o_) {
            // Same clear-then-copy as above, with another Data as the source.
            this.state.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.state.entrySet()) {
                this.state.put(_e_.getKey(), _e_.getValue());
            }
        }

        @Override
        public xbean.GoalState copy() {
            // Copying a pooled holder yields another pooled holder, not a plain Data.
            return newData(this);
        }

    }
}
