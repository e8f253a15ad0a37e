/*
 * Stores a map from int keys to float values in four forms that convert into one another by
 * copying entries into fresh maps. The first is the managed bean, an xdb.XBean with a parent and
 * variable name. The second is Const, a read-only view that delegates to its outer bean. The third
 * is Data, a detached copy, and the fourth is PoolData, a Data reused through a BeanPool. All
 * forms marshal the same bytes: a short count of tagged variables (1), the tag 22529, then one
 * octets block holding the entry count and int/float pairs. Unmarshal reads the count, fills the
 * map for tag 22529 and hands any other tag to skipUnknownField.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;

import xdb.util.BeanPool;

public final class DefendEffect extends xdb.XBean implements xbean.DefendEffect
{
    /**
     * The bean's own map. assign and unmarshal (for 12 or more entries) replace it with a new
     * HashMap, while _reset_unsafe_ empties it in place.
     */
    protected HashMap<Integer, Float> effects;

    /**
     * Does nothing for the managed bean; only PoolData gives an instance back to its pool here.
     */
    public void _reset_unsafe_add_() {
    }
    public void _reset_unsafe_() {
        effects.clear();
    }

    /**
     * The int parameter is ignored; it only keeps this signature apart from the copying
     * constructor, which takes an xbean.DefendEffect in the same position.
     */
    DefendEffect(int __, xdb.XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        effects = new HashMap<Integer, Float>();
    }

    public DefendEffect() {
        this(0, null, null);
    }

    public DefendEffect(DefendEffect _o1_) {
        this(_o1_, null, null);
    }

    /**
     * A Const is unwrapped to its outer bean, and a PoolData matches the Data branch. Any other
     * implementation, including null (instanceof is false), ends in UnsupportedOperationException.
     */
    DefendEffect(xbean.DefendEffect _o1_, xdb.XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof DefendEffect) assign((DefendEffect)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Copies entry by entry into a new map, so the two beans never share one map object; Integer
     * and Float values are immutable, so the copies are fully separate.
     */
    private void assign(DefendEffect _o_) {
        _o_._xdb_verify_unsafe_();
        effects = new HashMap<Integer, Float>();
        for (java.util.Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
            effects.put(_e_.getKey(), _e_.getValue());
    }

    private void assign(Data _o_) {
        effects = new HashMap<Integer, Float>();
        for (java.util.Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
            effects.put(_e_.getKey(), _e_.getValue());
    }

    @Override
    public xbean.DefendEffect copy() {
        _xdb_verify_unsafe_();
        return new DefendEffect(this);
    }

    /**
     * The result comes from PoolData.newData, so it is a reused pooled instance rather than a new
     * Data.
     */
    @Override
    public xbean.DefendEffect toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.DefendEffect toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.DefendEffect toBean() {
        _xdb_verify_unsafe_();
        return new DefendEffect(this);
    }

    @Override
    public xbean.DefendEffect toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Unlike toDataIf, this returns the live bean itself, so changes made through the result reach
     * this bean.
     */
    @Override
    public xbean.DefendEffect toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    public xdb.Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call creates a new Const; it holds no state of its own, so it reflects later
        // changes to this bean.
        return new Const();
    }

    @Override
    public java.util.Map<Integer, Float> getEffects() {
        _xdb_verify_unsafe_();
        // Returns the field passed through xdb.Logs.logMap under a LogKey made of this bean and
        // the name "effects", which matches the variable name registered in newListenable.
        return xdb.Logs.logMap(new xdb.LogKey(this, "effects"), this.effects);
    }

    /**
     * A snapshot: later changes to the returned map or to the bean do not affect the other.
     */
    @Override
    public java.util.Map<Integer, Float> getEffectsAsData() {
        _xdb_verify_unsafe_();
        DefendEffect _o_ = this;
        java.util.Map<Integer, Float> effects = new HashMap<Integer, Float>();
        for (java.util.Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
            effects.put(_e_.getKey(), _e_.getValue());
        return effects;
    }

    /**
     * The first short is read back by unmarshal as the number of tagged variables that follow, so
     * it must equal the number of tags written (one).
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // write version
        _os_.marshal((short)1);
        // write bean variables
        _os_.marshal((short)22529);
        OctetsStream _ot_ = _os_;
        // The entries are written into a separate stream so they can be appended as a single
        // length-prefixed octets block. For {1=0.5, 2=1.0} the block holds compact size 2, then
        // int 1, float 0.5, int 2, float 1.0, in HashMap iteration order.
        _os_ = new OctetsStream();
        _os_.compact_uint32(effects.size());
        for (java.util.Map.Entry<Integer, Float> _e_ : effects.entrySet()) {
            _os_.marshal((int)_e_.getKey());
            _os_.marshal((float)_e_.getValue());
        }
        _ot_.marshal(_os_);
        // Restores the caller's stream, which now ends after the appended block.
        _os_ = _ot_;
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // read variable count, then each tagged variable
        for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
            short _t_ = _os_.unmarshal_short();
            switch (_t_) {
            case 22529: {
                OctetsStream _ot_ = _os_;
                // Reads the whole block out of the outer stream first, so the pair reads below
                // stay inside it while the outer stream is already positioned after it.
                _os_ = OctetsStream.wrap(_ot_.unmarshal_Octets());
                int _s_ = _os_.uncompact_uint32();
                // With 12 or more entries a new map sized to twice the count replaces the field;
                // for example, 20 entries give capacity 40. With fewer entries the pairs are put
                // into the current map, so keys already there and absent from the stream remain.
                if (_s_ >= 12)
                    effects = new HashMap<Integer, Float>(_s_ * 2);
                for (; _s_ > 0; --_s_) {
                    int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    float _v_ = 0;
                    _v_ = _os_.unmarshal_float();
                    // A key repeated in the stream keeps the value read last.
                    effects.put(_k_, _v_);
                }
                // Switches back to the outer stream so the next tag is read after this block.
                _os_ = _ot_;
                break;
            }
            default:
                // Any tag other than 22529 is passed, with the stream, to skipUnknownField.
                skipUnknownField(_t_, _os_);
                break;
            }
        }
        return _os_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        DefendEffect _o_ = null;
        // Matches only another managed bean or a Const (compared via its outer bean); a Data with
        // the same entries is not equal.
        if (_o1_ instanceof DefendEffect) _o_ = (DefendEffect)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!effects.equals(_o_.effects)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The hash is the map's hash, so beans equal under equals hash alike.
        _h_ += effects.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // Wraps HashMap's text in parentheses, for example ({1=0.5}).
        _sb_.append(effects);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one ListenableMap named "effects", the same name used for the LogKey in
     * getEffects.
     */
    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean _lb_ = new xdb.logs.ListenableBean();
        _lb_.add(new xdb.logs.ListenableMap().setVarName("effects"));
        return _lb_;
    }


    /**
     * Read-only view of the outer bean: reads and conversions delegate to it, while reset and
     * unmarshal throw UnsupportedOperationException.
     */
    private class Const implements xbean.DefendEffect {
        DefendEffect nThis() {
            return DefendEffect.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.DefendEffect copy() {
            return DefendEffect.this.copy();
        }

        @Override
        public xbean.DefendEffect toPoolData() {
            return DefendEffect.this.toPoolData();
        }

        @Override
        public xbean.DefendEffect toData() {
            return DefendEffect.this.toData();
        }

        @Override
        public xbean.DefendEffect toBean() {
            return DefendEffect.this.toBean();
        }

        @Override
        public xbean.DefendEffect toDataIf() {
            return DefendEffect.this.toDataIf();
        }

        @Override
        public xbean.DefendEffect toBeanIf() {
            return DefendEffect.this.toBeanIf();
        }

        @Override
        public java.util.Map<Integer, Float> getEffects() {
            DefendEffect.this._xdb_verify_unsafe_();
            // Hands out the outer bean's map wrapped by xdb.Consts.constMap instead of the
            // log-wrapped map returned by the bean's getEffects.
            return xdb.Consts.constMap(DefendEffect.this.effects);
        }

        @Override
        public java.util.Map<Integer, Float> getEffectsAsData() {
            DefendEffect.this._xdb_verify_unsafe_();
            DefendEffect _o_ = DefendEffect.this;
            java.util.Map<Integer, Float> effects = new HashMap<Integer, Float>();
            for (java.util.Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
                effects.put(_e_.getKey(), _e_.getValue());
            return effects;
        }

        /**
         * The view is its own const form, so no new object is made.
         */
        public xdb.Bean toConst() {
            DefendEffect.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            DefendEffect.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return DefendEffect.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return DefendEffect.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            DefendEffect.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
            return DefendEffect.this.xdbParent();
        }

        public boolean xdbManaged() {
            return DefendEffect.this.xdbManaged();
        }

        public String xdbVarname() {
            return DefendEffect.this.xdbVarname();
        }

        public Long xdbObjId() {
            return DefendEffect.this.xdbObjId();
        }

        @Override
        public boolean equals(Object _o1_) {
            return DefendEffect.this.equals(_o1_);
        }

        @Override
        public int hashCode() {
            return DefendEffect.this.hashCode();
        }

        @Override
        public String toString() {
            return DefendEffect.this.toString();
        }
    }

    /**
     * Detached value with its own map and no parent; the xdb parent, name, id and toConst methods
     * throw UnsupportedOperationException.
     */
    public static class Data implements xbean.DefendEffect {
        protected HashMap<Integer, Float> effects;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }


        public Data() {
            effects = new HashMap<Integer, Float>();
        }

        /**
         * Same dispatch as the bean's copying constructor: Const is unwrapped, and other types or
         * null throw UnsupportedOperationException.
         */
        Data(xbean.DefendEffect _o1_) {
            if (_o1_ instanceof DefendEffect) assign((DefendEffect)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(DefendEffect _o_) {
            effects = new HashMap<Integer, Float>();
            for (java.util.Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
                effects.put(_e_.getKey(), _e_.getValue());
        }

        private void assign(Data _o_) {
            effects = new HashMap<Integer, Float>();
            for (java.util.Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
                effects.put(_e_.getKey(), _e_.getValue());
        }

        @Override
        public xbean.DefendEffect copy() {
            return new Data(this);
        }

        @Override
        public xbean.DefendEffect toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.DefendEffect toData() {
            return new Data(this);
        }

        @Override
        public xbean.DefendEffect toBean() {
            // Builds a new managed bean with no parent or variable name from a copy of these
            // entries.
            return new DefendEffect(this, null, null);
        }

        @Override
        public xbean.DefendEffect toDataIf() {
            // The reverse of the bean: toDataIf returns this Data without copying, while toBeanIf
            // always builds a bean.
            return this;
        }

        @Override
        public xbean.DefendEffect toBeanIf() {
            return new DefendEffect(this, null, null);
        }

        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        public Long xdbObjId() {
            throw new UnsupportedOperationException();
        }

        public xdb.Bean toConst() {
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
        public java.util.Map<Integer, Float> getEffects() {
            // Returns the field itself, so changes made through it change this Data.
            return effects;
        }

        @Override
        public java.util.Map<Integer, Float> getEffectsAsData() {
            Data _o_ = this;
            java.util.Map<Integer, Float> effects = new HashMap<Integer, Float>();
            for (java.util.Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
                effects.put(_e_.getKey(), _e_.getValue());
            return effects;
        }

        /**
         * Writes the same layout as the bean's marshal, so bytes from either form unmarshal into
         * the other.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // write version
            _os_.marshal((short)1);
            // write bean variables
            _os_.marshal((short)22529);
            OctetsStream _ot_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(effects.size());
            for (java.util.Map.Entry<Integer, Float> _e_ : effects.entrySet()) {
                _os_.marshal((int)_e_.getKey());
                _os_.marshal((float)_e_.getValue());
            }
            _ot_.marshal(_os_);
            _os_ = _ot_;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // read variable count, then each tagged variable
            for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
                short _t_ = _os_.unmarshal_short();
                switch (_t_) {
                case 22529: {
                    OctetsStream _ot_ = _os_;
                    _os_ = OctetsStream.wrap(_ot_.unmarshal_Octets());
                    int _s_ = _os_.uncompact_uint32();
                    if (_s_ >= 12)
                        effects = new HashMap<Integer, Float>(_s_ * 2);
                    for (; _s_ > 0; --_s_) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        float _v_ = 0;
                        _v_ = _os_.unmarshal_float();
                        effects.put(_k_, _v_);
                    }
                    _os_ = _ot_;
                    break;
                }
                default:
                    xdb.XBean.skipUnknownField(_t_, _os_);
                    break;
                }
            }
            return _os_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data, including a PoolData, can compare equal; a managed bean with the
            // same entries does not.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!effects.equals(_o_.effects)) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += effects.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(effects);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Pooled Data: instances are reused, so assign and reset empty and refill the existing map
     * instead of replacing it.
     */
    public static final class PoolData extends Data {
        /**
         * newBean supplies fresh PoolData instances to this shared static pool.
         */
        public static BeanPool<xbean.DefendEffect> dataPool = new BeanPool<xbean.DefendEffect>() {
            @Override
            protected xbean.DefendEffect newBean() {
                return new PoolData();
            }
        };

        //ToDataPool
        public static PoolData newData(xbean.DefendEffect _o1_) {
            // The instance is taken from the pool before the argument is checked, and a null
            // argument throws NullPointerException.
            PoolData data = (PoolData)dataPool.get();
            if (_o1_ == null)
                throw new NullPointerException();
            if (_o1_ instanceof DefendEffect) data.assign((DefendEffect)_o1_);
            else if (_o1_ instanceof Data) data.assign((Data)_o1_);
            else if (_o1_ instanceof Const) data.assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();

            // Only inside a current transaction is the instance passed to xdb.Procedure.paddData;
            // outside one, the caller just receives it.
            if (xdb.Transaction.current()!=null)
                xdb.Procedure.paddData(data);
            return data;
        }

        //padd
        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        //reset
        @Override
        public void _reset_unsafe_() {
            // Empties the map but keeps the same map object for the next use of this instance.
            effects.clear();
        }

        private void assign(DefendEffect _o_) {
            effects.clear();
            for (java.util.Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
                effects.put(_e_.getKey(), _e_.getValue());
        }

        private void assign(Data _o_) {
            effects.clear();
            for (java.util.Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
                effects.put(_e_.getKey(), _e_.getValue());
        }

        @Override
        public xbean.DefendEffect copy() {
            // Copies into another pooled instance via newData, so the copy follows the same
            // transaction rule.
            return newData(this);
        }
    }

}
