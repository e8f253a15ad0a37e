/*
 * Holds an int exp and an ordered list of Integer expbox in three forms: the SoulWheel bean, which
 * has a parent and variable name; a read-only Const view over a bean; and a detached Data copy,
 * with a pooled PoolData subclass. Constructors, assign and the to* methods convert between forms
 * by copying both fields into a fresh or cleared list. marshal writes a field count of 2 and then
 * two tagged fields, and unmarshal reads that layout back in any field order. The bean routes
 * setExp and getExpbox through the xdb Logs calls, while Const makes every mutator throw.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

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
import xdb.logs.LogInt;
import xdb.util.BeanPool;

@SuppressWarnings("all")
public final class SoulWheel extends XBean implements xbean.SoulWheel {

    public void _reset_unsafe_add_() {
    }

    /**
     * Only the list is emptied here; exp keeps whatever value it had.
     */
    public void _reset_unsafe_() {
        expbox.clear();
    }

    /**
     * The int argument is never read; the constructor passes parent and name to XBean and starts
     * with exp at 0 and an empty list.
     */
    SoulWheel(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        expbox = new LinkedList<Integer>();
    }

    /**
     * Builds a root bean with no parent and no variable name.
     */
    public SoulWheel() {
        this(0, null, null);
    }

    public SoulWheel(SoulWheel _o_) {
        this(_o_, null, null);
    }

    /**
     * Any of the three forms is accepted; a Const is unwrapped to the bean it views so its fields
     * can be read directly, and any other implementation throws.
     */
    SoulWheel(xbean.SoulWheel _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof SoulWheel) assign((SoulWheel)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * The list is copied into a new LinkedList so later edits to either bean's list do not reach
     * the other; sharing the elements is enough because Integer is immutable.
     */
    private void assign(SoulWheel _o_) {
        _o_._xdb_verify_unsafe_();
        exp = _o_.exp;
        expbox = new LinkedList<Integer>();
        expbox.addAll(_o_.expbox);
    }

    /**
     * Same copy taken from a detached Data, which has no verify call to make on its source.
     */
    private void assign(Data _o_) {
        exp = _o_.exp;
        expbox = new LinkedList<Integer>();
        expbox.addAll(_o_.expbox);
    }

    /**
     * Trace for exp 3 and expbox [5, 7]: short 2, short 0x2001, int 3, short 0x5002, then one
     * octets value holding the compact count 2 followed by ints 5 and 7. unmarshal reads that last
     * part back with unmarshal_Octets.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)2);
        _os_.marshal((short)0x2001);
        _os_.marshal(exp);
        _os_.marshal((short)0x5002);
        {
            // The list is encoded into a scratch stream so it can be written as one block; _os_
            // must be swapped back before returning, or the caller would get the scratch stream.
            OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(expbox.size());
            for (Integer _v_ : expbox) {
                _os_.marshal(_v_);
            }
            _temp_col_.marshal(_os_); _os_ = _temp_col_;
        }
        return _os_;
    }

    /**
     * Reads the field count, then that many tag-plus-value pairs. Unknown tags go to
     * skipUnknownField, so input carrying extra fields still loads. expbox is appended to and
     * never cleared, so elements already present remain ahead of the decoded ones.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 0x2001: {
                exp = _os_.unmarshal_int();
                break;
            }
            case 0x5002: {
                OctetsStream _temp_col_ = _os_;
                // The count and ints are read from a stream wrapping only this field's octets
                // block, not from the outer stream.
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                    int _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    expbox.add(_v_);
                }
                // Restores the outer stream so the next tag is read after the whole list block.
                _os_ = _temp_col_;
                break;
            }
            default: XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.SoulWheel copy() {
        _xdb_verify_unsafe_();
        // Produces an independent root bean; the copy has no parent.
        return new SoulWheel(this);
    }

    @Override
    public xbean.SoulWheel toPoolData() {
        // Takes an instance from the shared pool instead of allocating a new Data.
        return PoolData.newData(this);
    }

    @Override
    public xbean.SoulWheel toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.SoulWheel toBean() {
        _xdb_verify_unsafe_();
        return new SoulWheel(this);
    }

    @Override
    public xbean.SoulWheel toDataIf() {
        _xdb_verify_unsafe_();
        // A bean is never a Data, so this always copies; Data.toDataIf returns itself instead.
        return new Data(this);
    }

    @Override
    public xbean.SoulWheel toBeanIf() {
        _xdb_verify_unsafe_();
        // Already a bean, so the same object is returned without a copy.
        return this;
    }

    @SuppressWarnings("deprecation")
	public Bean toConst() {
        _xdb_verify_unsafe_();
        // The returned view reads this bean's fields live on every call rather than taking a
        // snapshot.
        return new Const();
    }

    /**
     * Getters read the enclosing bean's current fields, mutators and unmarshal throw, and
     * conversions, xdb tree queries, equals, hashCode and toString forward to the enclosing bean.
     */
    private class Const implements xbean.SoulWheel {

        SoulWheel nThis() {
            return SoulWheel.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.SoulWheel copy() {
            return SoulWheel.this.copy();
        }

        @Override
        public xbean.SoulWheel toPoolData() {
            return SoulWheel.this.toPoolData();
        }

        @Override
        public xbean.SoulWheel toData() {
            return SoulWheel.this.toData();
        }

        @Override
        public xbean.SoulWheel toBean() {
            return SoulWheel.this.toBean();
        }

        @Override
        public xbean.SoulWheel toDataIf() {
            return SoulWheel.this.toDataIf();
        }

        @Override
        public xbean.SoulWheel toBeanIf() {
            return SoulWheel.this.toBeanIf();
        }

        @Override
        public int getExp() {
            SoulWheel.this._xdb_verify_unsafe_();
            return exp;
        }

        @Override
        public List<Integer> getExpbox() {
            SoulWheel.this._xdb_verify_unsafe_();
            // Hands out the raw field wrapped by Consts.constList rather than the list the bean's
            // own getExpbox returns.
            return Consts.constList(expbox);
        }

        @Override
        public List<Integer> getExpboxAsData() {
            // Returns a separate LinkedList, so the caller may change it without touching the
            // bean.
            SoulWheel.this._xdb_verify_unsafe_();
            SoulWheel _o_ = SoulWheel.this;
            List<Integer> expbox = new LinkedList<Integer>();
            expbox.addAll(_o_.expbox);
            return expbox;
        }

        @Override
        public void setExp(int _v_) {
            // The verify call runs before the throw, so it still applies to a rejected write.
            SoulWheel.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            SoulWheel.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            SoulWheel.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return SoulWheel.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return SoulWheel.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            SoulWheel.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
            return SoulWheel.this.xdbParent();
        }

        public boolean xdbManaged() {
            return SoulWheel.this.xdbManaged();
        }

        public String xdbVarname() {
            return SoulWheel.this.xdbVarname();
        }

        public Long xdbObjId() {
            return SoulWheel.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            // Forwarding lets a Const compare equal to the bean it views, since the bean's equals
            // also unwraps Const.
            return SoulWheel.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return SoulWheel.this.hashCode();
        }

        @Override
        public String toString() {
            return SoulWheel.this.toString();
        }

    }

    /**
     * A plain value copy with no parent: the xdb tree queries and toConst throw, isData is true,
     * and getters and setters act on the fields directly.
     */
    public static class Data implements xbean.SoulWheel {
        protected int exp; // 魂力值

        protected LinkedList<Integer> expbox; // 魂力盒子

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            expbox = new LinkedList<Integer>();
        }

        /**
         * Same dispatch as the bean's converting constructor; a Const is read through its backing
         * bean.
         */
        Data(xbean.SoulWheel _o1_) {
            if (_o1_ instanceof SoulWheel) assign((SoulWheel)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(SoulWheel _o_) {
            exp = _o_.exp;
            expbox = new LinkedList<Integer>();
            expbox.addAll(_o_.expbox);
        }

        private void assign(Data _o_) {
            exp = _o_.exp;
            expbox = new LinkedList<Integer>();
            expbox.addAll(_o_.expbox);
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)2);
            _os_.marshal((short)0x2001);
            _os_.marshal(exp);
            _os_.marshal((short)0x5002);
            {
                OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(expbox.size());
                for (Integer _v_ : expbox) {
                    _os_.marshal(_v_);
                }
                _temp_col_.marshal(_os_); _os_ = _temp_col_;
            }
            return _os_;
        }

        /**
         * Decodes the same layout as the bean version; a Data holding elements keeps them, because
         * the list is only appended to.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 0x2001: {
                    exp = _os_.unmarshal_int();
                    break;
                }
                case 0x5002: {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        expbox.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                }
                default: XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.SoulWheel copy() {
            return new Data(this);
        }

        @Override
        public xbean.SoulWheel toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.SoulWheel toData() {
            return new Data(this);
        }

        @Override
        public xbean.SoulWheel toBean() {
            return new SoulWheel(this, null, null);
        }

        @Override
        public xbean.SoulWheel toDataIf() {
            // Already detached, so this returns the same object with no copy.
            return this;
        }

        @Override
        public xbean.SoulWheel toBeanIf() {
            return new SoulWheel(this, null, null);
        }

        /**
         * A Data has no place in a bean tree, so this query and those below it throw.
         */
        @SuppressWarnings("deprecation")
		public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        @SuppressWarnings("deprecation")
		public xdb.Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        @SuppressWarnings("deprecation")
		public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        @SuppressWarnings("deprecation")
		public Long xdbObjId() {
            throw new UnsupportedOperationException();
        }

        @SuppressWarnings("deprecation")
		public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        @SuppressWarnings("deprecation")
		public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public int getExp() {
            return exp;
        }

        @Override
        public List<Integer> getExpbox() {
            // The field itself is returned; edits by the caller change this Data directly.
            return expbox;
        }

        @Override
        public List<Integer> getExpboxAsData() {
            Data _o_ = this;
            List<Integer> expbox = new LinkedList<Integer>();
            expbox.addAll(_o_.expbox);
            return expbox;
        }

        @Override
        public void setExp(int _v_) {
            exp = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data, PoolData included, can match; a bean or Const on either side
            // compares unequal.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (exp != _o_.exp) return false;
                if (!expbox.equals(_o_.expbox)) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            // Sum of exp and the list hash: exp 3 with an empty list (hash 1) gives 4. Overflow
            // wraps silently.
            int _h_ = 0;
            _h_ += exp;
            _h_ += expbox.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            // The trailing comma becomes the closing bracket: exp 3 and [5, 7] print as (3,[5,
            // 7]).
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(exp).append(",");
            _sb_.append(expbox).append(",");
            _sb_.setCharAt(_sb_.length() - 1, ')');
            return _sb_.toString();
        }

    }

    /**
     * Instances come from dataPool, and its assign methods clear and refill the existing list
     * instead of allocating a new one.
     */
    public static final class PoolData extends Data {

        public static BeanPool<xbean.SoulWheel> dataPool = new BeanPool<xbean.SoulWheel>() {
                @Override
                protected xbean.SoulWheel newBean() {
                    return new PoolData();
                }
            };

        public static PoolData newData(xbean.SoulWheel bean) {
            // The instance is taken from the pool before the null check runs.
            PoolData data = (PoolData) dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof SoulWheel) data.assign((SoulWheel)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a current transaction the new data is passed to Procedure.paddData; outside
            // one it is just returned.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Passes this instance to dataPool's _reset_unsafe_add_.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Only expbox is cleared; exp stays until the next assign overwrites it.
            expbox.clear();
        }

        private void assign(SoulWheel _o_) {
            exp = _o_.exp;
            expbox.clear();
            expbox.addAll(_o_.expbox);
        }

        private void assign(Data _o_) {
            exp = _o_.exp;
            expbox.clear();
            expbox.addAll(_o_.expbox);
        }

        @Override
        public xbean.SoulWheel copy() {
            // A copy of pooled data is itself pooled data, not a plain Data.
            return newData(this);
        }

    }

    protected int exp; // 魂力值

    protected LinkedList<Integer> expbox; // 魂力盒子

    @Override
    public int getExp() {
        _xdb_verify_unsafe_();
        return exp;
    }

    @Override
    public List<Integer> getExpbox() {
        _xdb_verify_unsafe_();
        // Returns the list produced by Logs.logList under the key this bean plus expbox, not the
        // raw field; newListenable registers the same name.
        return Logs.logList(new LogKey(this, "expbox"), expbox);
    }

    @Override
    public List<Integer> getExpboxAsData() {
        _xdb_verify_unsafe_();
        // Same independent copy as the Const version, after the bean's own verify call.
        SoulWheel _o_ = this;
        List<Integer> expbox = new LinkedList<Integer>();
        expbox.addAll(_o_.expbox);
        return expbox;
    }

    @Override
    public void setExp(int _v_) {
        _xdb_verify_unsafe_();
        // The log entry is created while exp still holds the old value, so LogInt saves it and
        // rollback writes it back; the log must be registered before the assignment below.
        Logs.logIf(new LogKey(this, "exp") {
            @Override
            protected Log create() {
                return new LogInt(this, SoulWheel.this.exp) {
                    @Override
                    public void rollback() {
                        SoulWheel.this.exp = _xdb_saved;
                    }
                };
            }
        });
        exp = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        SoulWheel _o_ = null;
        // A bean or Const argument is unwrapped to a bean; a Data argument returns false even when
        // both fields match.
        if (_o1_ instanceof SoulWheel) _o_ = (SoulWheel)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (this.exp != _o_.exp) return false;
        if (!this.expbox.equals(_o_.expbox)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // Uses the same sum as Data, so a bean and a Data with equal fields hash alike though
        // equals rejects them.
        int _h_ = 0;
        _h_ += this.exp;
        _h_ += this.expbox.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        // Same format as Data.toString, after the verify call.
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(exp).append(",");
        _sb_.append(expbox).append(",");
        _sb_.setCharAt(_sb_.length() - 1, ')');
        return _sb_.toString();
    }

    public Listenable newListenable() {
        // Registers change entries under exp and expbox, the same names the LogKey objects in
        // setExp and getExpbox use.
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("exp"));
        lb.add(new ListenableChanged().setVarName("expbox"));
        return lb;
    }

}
