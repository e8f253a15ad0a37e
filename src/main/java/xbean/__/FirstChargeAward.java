/*
 * Holds a charge time and a map from integer keys to boolean flags as a transactional xdb bean,
 * with three other forms: a read-only Const view of the same instance, a detached Data copy and a
 * pooled PoolData copy. Reads on the managed bean call _xdb_verify_unsafe_ first; setChargetime
 * logs the old value so it can be rolled back, and getRewards hands out a logged map wrapper.
 * Conversions between the forms copy the rewards entries into a new or cleared map, except
 * toBeanIf and Data.toDataIf, which return the object itself. marshal and unmarshal share one
 * tagged format: a field count, then for each field a short tag and its value, with the rewards
 * map nested in its own octets block and unknown tags skipped.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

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

public final class FirstChargeAward extends XBean implements xbean.FirstChargeAward {
    /**
     * Changed only through setChargetime, assign or unmarshal; setChargetime records the previous
     * value for rollback.
     */
    protected long chargetime;
    /**
     * Replaced by assign and by unmarshal when a map of 12 or more entries is read; otherwise the
     * same map object is kept and edited in place.
     */
    protected HashMap<Integer, Boolean> rewards;

    /**
     * Does nothing on the managed bean; PoolData overrides it to hand the instance back to its
     * pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Only the map is cleared; chargetime keeps its current value.
     */
    public void _reset_unsafe_() {
        this.rewards.clear();
    }

    /**
     * The leading int argument is ignored; it makes this overload distinct from the copying
     * constructor that takes (xbean.FirstChargeAward, XBean, String). The bean starts with
     * chargetime 0 and an empty map.
     */
    FirstChargeAward(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        this.rewards = new HashMap<Integer, Boolean>();
    }

    /**
     * Creates a root bean with no parent and no variable name.
     */
    public FirstChargeAward() {
        this(0, null, null);
    }

    public FirstChargeAward(FirstChargeAward _o1_) {
        this(_o1_, null, null);
    }

    /**
     * Picks the assign overload by runtime type; a Const is unwrapped to the bean it views so its
     * fields can be read directly. A null argument matches no instanceof test and so also ends in
     * UnsupportedOperationException.
     */
    FirstChargeAward(xbean.FirstChargeAward _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof FirstChargeAward) assign((FirstChargeAward)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * The source is verified before its fields are read, and a new map is built so later edits to
     * either bean do not reach the other.
     */
    private void assign(FirstChargeAward _o_) {
        _o_._xdb_verify_unsafe_();
        this.chargetime = _o_.chargetime;
        this.rewards = new HashMap<Integer, Boolean>();
        for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.rewards.entrySet())
            this.rewards.put(_e_.getKey(), _e_.getValue());
    }

    /**
     * A Data source belongs to no transaction, so nothing is verified before copying.
     */
    private void assign(Data _o_) {
        this.chargetime = _o_.chargetime;
        this.rewards = new HashMap<Integer, Boolean>();
        for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.rewards.entrySet())
            this.rewards.put(_e_.getKey(), _e_.getValue());
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)2);
        _os_.marshal((short)10241);_os_.marshal(this.chargetime);
        _os_.marshal((short)22530);
        {
        // The map is written into a fresh stream and then appended to the outer stream as one
        // octets value, which lets unmarshal wrap just that block.
        OctetsStream _os_a_ = _os_;
        _os_ = new OctetsStream();
        // Entry count as a compact unsigned int, then each key as an int followed by its boolean,
        // in the map's iteration order.
        _os_.compact_uint32(this.rewards.size());
        for (java.util.Map.Entry<Integer, Boolean> _e_ : this.rewards.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue().booleanValue());
        }
        _os_a_.marshal(_os_);
        // Switching back means the caller gets its own stream returned, now holding the nested map
        // block.
        _os_ = _os_a_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _n_ = _os_.unmarshal_short(); _n_ > 0; _n_--) {
            short _t_ = _os_.unmarshal_short();
            switch (_t_) {
            case 10241: this.chargetime = _os_.unmarshal_long(); break;
            case 22530: {
                OctetsStream _os_a_ = _os_;
                // Reads the map from its own octets block; _os_ is pointed back at the outer
                // stream once the entries are read.
                _os_ = OctetsStream.wrap(_os_a_.unmarshal_Octets());
                int _i_ = _os_.uncompact_uint32();
                // larger maps get a fresh, presized map
                if (_i_ >= 12) {
                    this.rewards = new HashMap<Integer, Boolean>(_i_ * 2);
                }
                // When the count is under 12, entries are put into the map the bean already holds,
                // so existing keys stay and matching keys are overwritten; reading 3 entries into
                // a bean that holds key 7 keeps key 7. At 12 or more the old contents are dropped,
                // and 12 entries get a map of initial capacity 24.
                for (; _i_ > 0; _i_--) {
                    int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    boolean _v_ = false;
                    _v_ = _os_.unmarshal_boolean();
                    this.rewards.put(_k_, _v_);
                }
                _os_ = _os_a_;
                break;
            }
            default: XBean.skipUnknownField(_t_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.FirstChargeAward copy() {
        _xdb_verify_unsafe_();
        return new FirstChargeAward(this);
    }

    /**
     * No verify call here; PoolData.newData verifies a managed source inside its assign.
     */
    @Override
    public xbean.FirstChargeAward toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.FirstChargeAward toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FirstChargeAward toBean() {
        _xdb_verify_unsafe_();
        return new FirstChargeAward(this); // same as copy
    }

    @Override
    public xbean.FirstChargeAward toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FirstChargeAward toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new Const over this same bean, so later changes to the bean show through
     * it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Read-only view: getters verify the enclosing bean and read its fields, getRewards wraps the
     * live map with Consts.constMap, and every mutating method throws
     * UnsupportedOperationException.
     */
    private class Const implements xbean.FirstChargeAward {
        FirstChargeAward nThis() {
            return FirstChargeAward.this;
        }

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        @Override
        public xbean.FirstChargeAward copy() {
            return FirstChargeAward.this.copy();
        }

        @Override
        public xbean.FirstChargeAward toPoolData() {
            return FirstChargeAward.this.toPoolData();
        }

        @Override
        public xbean.FirstChargeAward toData() {
            return FirstChargeAward.this.toData();
        }

        @Override
        public xbean.FirstChargeAward toBean() {
            return FirstChargeAward.this.toBean();
        }

        @Override
        public xbean.FirstChargeAward toDataIf() {
            return FirstChargeAward.this.toDataIf();
        }

        @Override
        public xbean.FirstChargeAward toBeanIf() {
            return FirstChargeAward.this.toBeanIf();
        }

        @Override
        public long getChargetime() {
            FirstChargeAward.this._xdb_verify_unsafe_();
            return FirstChargeAward.this.chargetime;
        }

        @Override
        public Map<Integer, Boolean> getRewards() {
            FirstChargeAward.this._xdb_verify_unsafe_();
            return Consts.constMap(FirstChargeAward.this.rewards);
        }

        @Override
        public Map<Integer, Boolean> getRewardsAsData() {
            FirstChargeAward.this._xdb_verify_unsafe_();
            FirstChargeAward __o__ = FirstChargeAward.this;
            Map<Integer, Boolean> rewards = new HashMap<Integer, Boolean>();
            for (java.util.Map.Entry<Integer, Boolean> _e_ : __o__.rewards.entrySet())
                rewards.put(_e_.getKey(), _e_.getValue());
            return rewards;
        }

        @Override
        public void setChargetime(long _v_) { FirstChargeAward.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public Bean toConst() {
            FirstChargeAward.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            FirstChargeAward.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return FirstChargeAward.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return FirstChargeAward.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            FirstChargeAward.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return FirstChargeAward.this.xdbParent();
        }

        public boolean xdbManaged() {
            return FirstChargeAward.this.xdbManaged();
        }

        public String xdbVarname() {
            return FirstChargeAward.this.xdbVarname();
        }

        public Long xdbObjId() {
            return FirstChargeAward.this.xdbObjId();
        }

        @Override
        public boolean equals(Object _o1_) {
            return FirstChargeAward.this.equals(_o1_);
        }

        @Override
        public int hashCode() {
            return FirstChargeAward.this.hashCode();
        }

        @Override
        public String toString() {
            return FirstChargeAward.this.toString();
        }

    }

    /**
     * Detached value holder: no verification or logging, and getRewards returns the live map, so
     * edits through it change this Data directly.
     */
    public static class Data implements xbean.FirstChargeAward {
        protected long chargetime;
        protected HashMap<Integer, Boolean> rewards;

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        public Data() {
            this.rewards = new HashMap<Integer, Boolean>();
        }

        /**
         * Same type dispatch as the managed constructor; a null argument throws
         * UnsupportedOperationException.
         */
        Data(xbean.FirstChargeAward _o1_) {
            if (_o1_ instanceof FirstChargeAward) assign((FirstChargeAward)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(FirstChargeAward _o_) {
            this.chargetime = _o_.chargetime;
            this.rewards = new HashMap<Integer, Boolean>();
            for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.rewards.entrySet())
                this.rewards.put(_e_.getKey(), _e_.getValue());
        }

        private void assign(Data _o_) {
            this.chargetime = _o_.chargetime;
            this.rewards = new HashMap<Integer, Boolean>();
            for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.rewards.entrySet())
                this.rewards.put(_e_.getKey(), _e_.getValue());
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)2);
            _os_.marshal((short)10241);_os_.marshal(this.chargetime);
            _os_.marshal((short)22530);
            {
            OctetsStream _os_a_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(this.rewards.size());
            for (java.util.Map.Entry<Integer, Boolean> _e_ : this.rewards.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _os_.marshal(_e_.getValue().booleanValue());
            }
            _os_a_.marshal(_os_);
            _os_ = _os_a_;
            }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _n_ = _os_.unmarshal_short(); _n_ > 0; _n_--) {
                short _t_ = _os_.unmarshal_short();
                switch (_t_) {
                case 10241: this.chargetime = _os_.unmarshal_long(); break;
                case 22530: {
                    OctetsStream _os_a_ = _os_;
                    _os_ = OctetsStream.wrap(_os_a_.unmarshal_Octets());
                    int _i_ = _os_.uncompact_uint32();
                    // larger maps get a fresh, presized map
                    if (_i_ >= 12) {
                        this.rewards = new HashMap<Integer, Boolean>(_i_ * 2);
                    }
                    for (; _i_ > 0; _i_--) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        boolean _v_ = false;
                        _v_ = _os_.unmarshal_boolean();
                        this.rewards.put(_k_, _v_);
                    }
                    _os_ = _os_a_;
                    break;
                }
                default: XBean.skipUnknownField(_t_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.FirstChargeAward copy() {
            return new Data(this);
        }

        @Override
        public xbean.FirstChargeAward toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.FirstChargeAward toData() {
            return new Data(this);
        }

        @Override
        public xbean.FirstChargeAward toBean() {
            return new FirstChargeAward(this, null, null);
        }

        @Override
        public xbean.FirstChargeAward toDataIf() {
            return this;
        }

        @Override
        public xbean.FirstChargeAward toBeanIf() {
            return new FirstChargeAward(this, null, null);
        }

        /**
         * A Data has no place in a managed tree, so these queries and toConst throw.
         */
        public boolean xdbManaged() { throw new UnsupportedOperationException(); }
        public Bean xdbParent() { throw new UnsupportedOperationException(); }
        public String xdbVarname() { throw new UnsupportedOperationException(); }
        public Long xdbObjId() { throw new UnsupportedOperationException(); }

        public Bean toConst() { throw new UnsupportedOperationException(); }

        public boolean isConst() { return false; }

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public long getChargetime() {
            return this.chargetime;
        }

        @Override
        public Map<Integer, Boolean> getRewards() {
            return this.rewards;
        }

        @Override
        public Map<Integer, Boolean> getRewardsAsData() {
            Data __o__ = this;
            Map<Integer, Boolean> rewards = new HashMap<Integer, Boolean>();
            for (java.util.Map.Entry<Integer, Boolean> _e_ : __o__.rewards.entrySet())
                rewards.put(_e_.getKey(), _e_.getValue());
            return rewards;
        }

        @Override
        public void setChargetime(long _v_) { this.chargetime = _v_; }

        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (this.chargetime != _o_.chargetime) return false;
                if (!this.rewards.equals(_o_.rewards)) return false;
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += (int)this.chargetime;
            _h_ += this.rewards.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.chargetime).append(",");
            _sb_.append(this.rewards);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Reused Data instances taken from dataPool; its assign methods clear and refill the existing
     * map instead of making a new one.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.FirstChargeAward> dataPool =
            new BeanPool<xbean.FirstChargeAward>() {
                @Override
                protected xbean.FirstChargeAward newBean() {
                    return new PoolData();
                }
            };

        /**
         * Takes an instance from the pool, fills it from the source with a Const unwrapped first,
         * and passes it to Procedure.paddData when a transaction is current. A null source throws
         * NullPointerException.
         */
        public static PoolData newData(xbean.FirstChargeAward _o1_) {
            PoolData _d_ = (PoolData)dataPool.get();
            if (_o1_ == null) throw new NullPointerException();
            if (_o1_ instanceof FirstChargeAward) _d_.assign((FirstChargeAward)_o1_);
            else if (_o1_ instanceof Data) _d_.assign((Data)_o1_);
            else if (_o1_ instanceof Const) _d_.assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null)
                Procedure.paddData(_d_);
            return _d_;
        }

        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            this.rewards.clear();
        }

        /**
         * These private methods are separate from Data's private assign methods; calls on a
         * PoolData reference such as _d_ in newData resolve here and keep the pooled map object.
         */
        private void assign(FirstChargeAward _o_) {
            this.chargetime = _o_.chargetime;
            this.rewards.clear();
            for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.rewards.entrySet())
                this.rewards.put(_e_.getKey(), _e_.getValue());
        }

        private void assign(Data _o_) {
            this.chargetime = _o_.chargetime;
            this.rewards.clear();
            for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.rewards.entrySet())
                this.rewards.put(_e_.getKey(), _e_.getValue());
        }

        @Override
        public xbean.FirstChargeAward copy() {
            return FirstChargeAward.PoolData.newData(this);
        }

    }

    @Override
    public long getChargetime() {
        _xdb_verify_unsafe_();
        return chargetime;
    }

    @Override
    public Map<Integer, Boolean> getRewards() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "rewards"), rewards);
    }

    @Override
    public Map<Integer, Boolean> getRewardsAsData() {
        _xdb_verify_unsafe_();
        FirstChargeAward __o__ = this;
        Map<Integer, Boolean> rewards = new HashMap<Integer, Boolean>();
        for (java.util.Map.Entry<Integer, Boolean> _e_ : __o__.rewards.entrySet())
            rewards.put(_e_.getKey(), _e_.getValue());
        return rewards;
    }

    @Override
    public void setChargetime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "chargetime") {
            @Override
            protected Log create() {
                return new LogLong(this, FirstChargeAward.this.chargetime) {
                    @Override
                    public void rollback() { FirstChargeAward.this.chargetime = _xdb_saved; }
                };
            }});
        chargetime = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FirstChargeAward _o_ = null;
        if (_o1_ instanceof FirstChargeAward) _o_ = (FirstChargeAward)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (this.chargetime != _o_.chargetime) return false;
        if (!this.rewards.equals(_o_.rewards)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += (int)this.chargetime;
        _h_ += this.rewards.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.chargetime).append(",");
        _sb_.append(this.rewards);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Describes the two fields for change listeners: chargetime as a single changed value and
     * rewards as a map.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("chargetime"));
        lb.add(new ListenableMap().setVarName("rewards"));
        return lb;
    }

}
