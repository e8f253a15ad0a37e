/*
 * Holds an integer controltype (default 1) and a list of integer allkeys as an xdb bean, in three
 * shapes. The managed bean records its changes through Logs, so a transaction can undo them. Const
 * is a read-only view that reads through to the enclosing bean and throws on writes, and Data is a
 * detached copy with no logging. PoolData is a Data reused through a BeanPool. The shapes convert
 * into one another through copy, toData, toBean and their If variants, and all marshal both fields
 * in one tagged layout, so bytes written by one shape can be unmarshalled by another.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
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

public final class ControlInfo extends XBean implements xbean.ControlInfo {
    protected int controltype;
    /**
     * Replaced rather than shared whenever state is copied in from another instance, while
     * getAllkeys hands out this same list wrapped for logging.
     */
    protected ArrayList<Integer> allkeys;

    public void _reset_unsafe_add_() {
    }

    /**
     * Empties only allkeys, and controltype keeps whatever value it had.
     */
    public void _reset_unsafe_() {
        allkeys.clear();
    }

    /**
     * Starts with controltype 1 and an empty list, and passes the parent and variable name on to
     * XBean.
     */
    ControlInfo(int _xdb_tmp_arg, XBean _xp, String _vn) {
        super(_xp, _vn);
        controltype = 1;
        allkeys = new ArrayList<Integer>();
    }

    /**
     * Builds a detached bean with default values, no parent and no variable name.
     */
    public ControlInfo() {
        this(0, null, null);
    }

    public ControlInfo(ControlInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Copies from any of the three shapes. A Const is unwrapped to its bean with nThis, and any
     * other implementation of the interface throws UnsupportedOperationException.
     */
    ControlInfo(xbean.ControlInfo _o_, XBean _xp, String _vn) {
        super(_xp, _vn);
        if (_o_ instanceof ControlInfo) assign((ControlInfo)_o_);
        else if (_o_ instanceof Data) assign((Data)_o_);
        else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(ControlInfo _o_) {
        _o_._xdb_verify_unsafe_();
        controltype = _o_.controltype;
        // A fresh list keeps the two beans from sharing allkeys, so later edits to one never reach
        // the other.
        allkeys = new ArrayList<Integer>();
        allkeys.addAll(_o_.allkeys);
    }

    private void assign(Data _o_) {
        controltype = _o_.controltype;
        allkeys = new ArrayList<Integer>();
        allkeys.addAll(_o_.allkeys);
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Field count, which unmarshal uses as its loop counter. Each field then follows as a
        // short tag and its value.
        _os_.marshal((short)2);
        _os_.marshal((short)8193);
        _os_.marshal(controltype);
        // allkeys is built in its own OctetsStream as a compact count followed by each int, and
        // that whole block is then written into the outer stream. For allkeys [5, 7] the block
        // holds count 2, then 5, then 7.
        _os_.marshal((short)20482);
        OctetsStream _ps_ = _os_;
        {
            _os_ = new OctetsStream();
            _os_.compact_uint32(allkeys.size());
            for (Integer _v_ : allkeys)
                _os_.marshal(_v_);
            _ps_.marshal(_os_);
        }
        // Restores the caller's stream so the returned object is the one passed in, not the nested
        // block.
        _os_ = _ps_;
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads as many tagged fields as the leading count says. A tag that matches neither case
        // goes to XBean.skipUnknownField instead of falling out of the switch.
        for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
            short _t_ = _os_.unmarshal_short();
            switch (_t_) {
            case 8193: {
                controltype = _os_.unmarshal_int();
                break;
            }
            case 20482: {
                OctetsStream _ps_ = _os_;
                {
                    // The list arrives as one octets block, wrapped in its own stream so the count
                    // and ints are read from it alone. Values are appended to whatever allkeys
                    // already holds.
                    _os_ = OctetsStream.wrap(_ps_.unmarshal_Octets());
                    for (int _i_ = _os_.uncompact_uint32(); _i_ > 0; --_i_) {
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        allkeys.add(_v_);
                    }
                }
                // Puts the outer stream back so the next tag is read after the block.
                _os_ = _ps_;
                break;
            }
            default:
                XBean.skipUnknownField(_t_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.ControlInfo copy() {
        _xdb_verify_unsafe_();
        return new ControlInfo(this);
    }

    @Override
    public xbean.ControlInfo toPoolData() {
        // Takes an instance from the shared pool rather than allocating one; PoolData.newData
        // fills it.
        return PoolData.newData(this);
    }

    @Override
    public xbean.ControlInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ControlInfo toBean() {
        _xdb_verify_unsafe_();
        return new ControlInfo(this);
    }

    @Override
    public xbean.ControlInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ControlInfo toBeanIf() {
        _xdb_verify_unsafe_();
        // Already a bean, so no copy is made, whereas toBean always builds a new bean.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call makes a new read-only view over this same bean, so later changes to the bean
        // show through it.
        return new Const();
    }

    @Override
    public int getControltype() {
        _xdb_verify_unsafe_();
        return controltype;
    }

    @Override
    public List<Integer> getAllkeys() {
        _xdb_verify_unsafe_();
        // Returns the live list wrapped by Logs.logList under a LogKey named allkeys, the same
        // name newListenable registers.
        return Logs.logList(new LogKey(this, "allkeys"), allkeys);
    }

    @Override
    public List<Integer> getAllkeysAsData() {
        _xdb_verify_unsafe_();
        // Builds a plain ArrayList copy, so changing the returned list leaves the bean untouched.
        ControlInfo _o_ = this;
        List<Integer> allkeys = new ArrayList<Integer>();
        allkeys.addAll(_o_.allkeys);
        return allkeys;
    }

    @Override
    public void setControltype(int _v_) {
        _xdb_verify_unsafe_();
        // The LogKey's create builds a LogInt from controltype, and that LogInt's rollback writes
        // its saved value back into the field. logIf is called before the assignment below, so
        // controltype still holds the old value at that point.
        Logs.logIf(new LogKey(this, "controltype") {
                @Override
                protected Log create() {
                    return new LogInt(this, controltype) {
                        @Override
                        public void rollback() {
                            controltype = _xdb_saved;
                        }
                    };
                }
            });
        controltype = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        ControlInfo _o_ = null;
        // A bean equals another bean, or a Const view, whose controltype matches and whose allkeys
        // list is equal. A Data instance never matches here.
        if (_o1_ instanceof ControlInfo) _o_ = (ControlInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (controltype != _o_.controltype) return false;
        if (!allkeys.equals(_o_.allkeys)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // Adds controltype to the list's hash. For example, controltype 1 with an empty list gives
        // 1 + 1 = 2.
        int _h_ = 0;
        _h_ += controltype;
        _h_ += allkeys.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        // For example, controltype 1 with allkeys [3, 4] prints (1,[3, 4]).
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(controltype);
        _sb_.append(",");
        _sb_.append(allkeys);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        // Registers one change listener per field, named with the same strings the accessors use
        // as LogKey names.
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("controltype"));
        lb.add(new ListenableChanged().setVarName("allkeys"));
        return lb;
    }

    // Read-only view over the enclosing bean.
    private class Const implements xbean.ControlInfo {
        /**
         * Returns the enclosing bean, which constructors, assign and equals use to unwrap a Const.
         */
        ControlInfo nThis() {
            return ControlInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.ControlInfo copy() {
            return ControlInfo.this.copy();
        }

        @Override
        public xbean.ControlInfo toPoolData() {
            return ControlInfo.this.toPoolData();
        }

        @Override
        public xbean.ControlInfo toData() {
            return ControlInfo.this.toData();
        }

        @Override
        public xbean.ControlInfo toBean() {
            return ControlInfo.this.toBean();
        }

        @Override
        public xbean.ControlInfo toDataIf() {
            return ControlInfo.this.toDataIf();
        }

        @Override
        public xbean.ControlInfo toBeanIf() {
            return ControlInfo.this.toBeanIf();
        }

        @Override
        public int getControltype() {
            ControlInfo.this._xdb_verify_unsafe_();
            return controltype;
        }

        @Override
        public List<Integer> getAllkeys() {
            ControlInfo.this._xdb_verify_unsafe_();
            // Reads go through Consts.constList rather than the logged wrapper that the bean's
            // getAllkeys returns.
            return Consts.constList(allkeys);
        }

        @Override
        public List<Integer> getAllkeysAsData() {
            ControlInfo.this._xdb_verify_unsafe_();
            ControlInfo _o_ = ControlInfo.this;
            List<Integer> allkeys = new ArrayList<Integer>();
            allkeys.addAll(_o_.allkeys);
            return allkeys;
        }

        @Override
        public void setControltype(int _v_) {
            ControlInfo.this._xdb_verify_unsafe_();
            // Writes through the view throw UnsupportedOperationException after the check, and so
            // do unmarshal and both reset methods.
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            ControlInfo.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            ControlInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return ControlInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Marshalling only reads the bean, so the view delegates it, while unmarshal would
            // write and throws instead.
            return ControlInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            ControlInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return ControlInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return ControlInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return ControlInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return ControlInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object _o1_) {
            // Delegates to the bean, so a view equals its own bean and anything that bean equals.
            return ControlInfo.this.equals(_o1_);
        }

        @Override
        public int hashCode() {
            return ControlInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return ControlInfo.this.toString();
        }
    }

    /**
     * Detached value holder whose fields are set directly with no logging. The xdb parent,
     * variable-name, object-id and toConst methods throw UnsupportedOperationException.
     */
    public static class Data implements xbean.ControlInfo {
        protected int controltype;
        protected ArrayList<Integer> allkeys;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Uses the same defaults as the bean: controltype 1 and an empty list.
         */
        public Data() {
            controltype = 1;
            allkeys = new ArrayList<Integer>();
        }

        /**
         * Accepts the same three shapes as the bean's copy constructor and throws on anything
         * else.
         */
        Data(xbean.ControlInfo _o_) {
            if (_o_ instanceof ControlInfo) assign((ControlInfo)_o_);
            else if (_o_ instanceof Data) assign((Data)_o_);
            else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(ControlInfo _o_) {
            controltype = _o_.controltype;
            allkeys = new ArrayList<Integer>();
            allkeys.addAll(_o_.allkeys);
        }

        private void assign(Data _o_) {
            controltype = _o_.controltype;
            allkeys = new ArrayList<Integer>();
            allkeys.addAll(_o_.allkeys);
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Uses the same layout as the bean's marshal, so either class can unmarshal what the
            // other writes.
            _os_.marshal((short)2);
            _os_.marshal((short)8193);
            _os_.marshal(controltype);
            _os_.marshal((short)20482);
            OctetsStream _ps_ = _os_;
            {
                _os_ = new OctetsStream();
                _os_.compact_uint32(allkeys.size());
                for (Integer _v_ : allkeys)
                    _os_.marshal(_v_);
                _ps_.marshal(_os_);
            }
            _os_ = _ps_;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
                short _t_ = _os_.unmarshal_short();
                switch (_t_) {
                case 8193: {
                    controltype = _os_.unmarshal_int();
                    break;
                }
                case 20482: {
                    OctetsStream _ps_ = _os_;
                    {
                        _os_ = OctetsStream.wrap(_ps_.unmarshal_Octets());
                        for (int _i_ = _os_.uncompact_uint32(); _i_ > 0; --_i_) {
                            int _v_ = 0;
                            _v_ = _os_.unmarshal_int();
                            allkeys.add(_v_);
                        }
                    }
                    _os_ = _ps_;
                    break;
                }
                default:
                    XBean.skipUnknownField(_t_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.ControlInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.ControlInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.ControlInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.ControlInfo toBean() {
            // Builds a new detached bean, with no parent or variable name, from this data.
            return new ControlInfo(this, null, null);
        }

        @Override
        public xbean.ControlInfo toDataIf() {
            // Already data, so this returns itself without copying.
            return this;
        }

        @Override
        public xbean.ControlInfo toBeanIf() {
            return new ControlInfo(this, null, null);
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
        public int getControltype() {
            return controltype;
        }

        @Override
        public List<Integer> getAllkeys() {
            // Returns the field itself, so edits to the list change this Data directly.
            return allkeys;
        }

        @Override
        public List<Integer> getAllkeysAsData() {
            Data _o_ = this;
            List<Integer> allkeys = new ArrayList<Integer>();
            allkeys.addAll(_o_.allkeys);
            return allkeys;
        }

        @Override
        public void setControltype(int _v_) {
            controltype = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data, including a PoolData, can be equal. A bean or Const holding the
            // same values is not.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (controltype != _o_.controltype) return false;
                if (!allkeys.equals(_o_.allkeys)) return false;
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += controltype;
            _h_ += allkeys.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(controltype);
            _sb_.append(",");
            _sb_.append(allkeys);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    public final static class PoolData extends Data {
        /**
         * newBean supplies a fresh PoolData whenever the pool needs to create one.
         */
        public static BeanPool<xbean.ControlInfo> dataPool = new BeanPool<xbean.ControlInfo>() {
                @Override
                protected xbean.ControlInfo newBean() {
                    return new PoolData();
                }
            };

        /**
         * The instance comes from dataPool and may be reused, so the matching private assign
         * overwrites both fields. A Const is unwrapped through nThis first, and null throws
         * NullPointerException.
         */
        public static PoolData newData(xbean.ControlInfo _o_) {
            PoolData data = (PoolData)dataPool.get();
            if (_o_ == null) throw new NullPointerException();
            else if (_o_ instanceof ControlInfo) data.assign((ControlInfo)_o_);
            else if (_o_ instanceof Data) data.assign((Data)_o_);
            else if (_o_ instanceof Const) data.assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
            // Inside a transaction the data is registered with Procedure.paddData; outside one it
            // is returned without that registration.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Clears the list and leaves controltype for the next assign to overwrite.
            allkeys.clear();
        }

        private void assign(ControlInfo _o_) {
            controltype = _o_.controltype;
            // Clears and refills the existing list instead of allocating a new one. These private
            // assigns, not Data's, are the ones newData calls on a PoolData.
            allkeys.clear();
            allkeys.addAll(_o_.allkeys);
        }

        private void assign(Data _o_) {
            controltype = _o_.controltype;
            allkeys.clear();
            allkeys.addAll(_o_.allkeys);
        }

        @Override
        public xbean.ControlInfo copy() {
            // The copy is another pooled instance, filled from this one through newData.
            return newData(this);
        }
    }
}
