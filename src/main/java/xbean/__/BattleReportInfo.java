/*
 * Holds a record of an int id and a list of strings in several interchangeable forms. The outer
 * class is the transactional bean: setId logs the old value for rollback, and getParams hands back
 * a list view that logs changes. Const is a read-only view over one bean, Data is a detached plain
 * copy, and PoolData is a Data drawn from and returned to a shared pool. Every form writes and
 * reads the same wire layout: a field count, then tagged fields, with the string list nested as
 * its own length-prefixed block. Converting between forms copies the list contents into a list
 * owned by the target, so copies do not share lists.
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

/**
 * Managed bean form. Accessors call _xdb_verify_unsafe_ before touching fields, and mutations go
 * through xdb logs so a transaction can undo them.
 */
public final class BattleReportInfo extends XBean implements xbean.BattleReportInfo {
    protected int id;
    /**
     * Always non-null once constructed. Each instance owns its list and fills it by copying, never
     * by sharing another instance's list.
     */
    protected LinkedList<String> params;

    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the list but leaves id unchanged.
     */
    public void _reset_unsafe_() {
        params.clear();
    }

    /**
     * Starts with id 0 and an empty list, attached to the given parent bean under the given
     * variable name.
     */
    BattleReportInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        params = new LinkedList<>();
    }

    /**
     * Yields an unattached bean with id 0 and an empty list.
     */
    public BattleReportInfo() {
        this(0, null, null);
    }

    public BattleReportInfo(BattleReportInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the runtime type of the source. A Const is unwrapped to the bean it views, and
     * any other implementation of the interface throws UnsupportedOperationException.
     */
    BattleReportInfo(xbean.BattleReportInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof BattleReportInfo) assign((BattleReportInfo) _o1_);
        else if (_o1_ instanceof Data) assign((Data) _o1_);
        else if (_o1_ instanceof Const) assign(((Const) _o1_).nThis());
        else {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * The source is verified first because it is a managed bean. The new LinkedList keeps a later
     * change to either bean from showing in the other.
     */
    private void assign(BattleReportInfo _o_) {
        _o_._xdb_verify_unsafe_();
        id = _o_.id;
        params = new LinkedList<String>();
        params.addAll(_o_.params);
    }

    /**
     * Unlike the bean overload, this does not verify, since a Data is not managed.
     */
    private void assign(Data _o_) {
        id = _o_.id;
        params = new LinkedList<String>();
        params.addAll(_o_.params);
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        // Layout is: short 2 as the field count; tag 8193 then the int id; tag 20482 then one
        // octets block that holds a compact size followed by each string in UTF-16LE.
        _xdb_verify_unsafe_();
        _os_.marshal((short) 2);
        _os_.marshal((short) 8193);
        _os_.marshal(this.id);
        _os_.marshal((short) 20482);
        // The list is built in a fresh stream and then written to the outer one as a single block.
        // A reader that does not know the tag can then skip it as a whole.
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(params.size());
        for (String _v_ : params) {
            _os_.marshal(_v_, "UTF-16LE");
        }
        _temp_col_.marshal(_os_);
        // Restores the caller's stream so the returned stream is the one that received the data.
        _os_ = _temp_col_;
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads as many tagged fields as the leading count says, so the fields may come in any
        // order. For example, a count of 2 reads the id and the list, while a count of 0 reads
        // nothing and leaves the fields as they were.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 8193: {
                    this.id = _os_.unmarshal_int();

                    break;
                }
                case 20482: {
                    OctetsStream _temp_col_ = _os_;
                    // Reads the whole list block, then parses it from a wrapped copy. The outer
                    // stream is already positioned after the block.
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    // Appends to whatever params already holds. Unmarshalling into a bean that is
                    // not empty therefore adds elements instead of replacing them.
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        String _v_;
                        _v_ = "";
                        _v_ = _os_.unmarshal_String("UTF-16LE");
                        params.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                }
                default: {
                    // Unrecognised tags are skipped through XBean.skipUnknownField, so a stream
                    // carrying extra fields still decodes.
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
        }
        return _os_;
    }

    @Override
    public xbean.BattleReportInfo copy() {
        _xdb_verify_unsafe_();
        return new BattleReportInfo(this);
    }

    @Override
    public xbean.BattleReportInfo toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.BattleReportInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.BattleReportInfo toBean() {
        _xdb_verify_unsafe_();
        return new BattleReportInfo(this);
    }

    @Override
    public xbean.BattleReportInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.BattleReportInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    @Override
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getId() {
        _xdb_verify_unsafe_();
        return this.id;
    }

    @Override
    public List<String> getParams() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "params"), this.params);
    }

    @Override
    public List<String> getParamsAsData() {
        _xdb_verify_unsafe_();
        BattleReportInfo _o_ = this;
        List<String> params = new LinkedList<String>();
        params.addAll(_o_.params);
        return params;
    }

    @Override
    public void setId(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "id") {
            protected Log create() {
                return new LogInt(this, BattleReportInfo.this.id) {
                    public void rollback() {
                        BattleReportInfo.this.id = _xdb_saved;
                    }
                };
            }
        });
        id = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        BattleReportInfo _o_ = null;
        if (_o1_ instanceof BattleReportInfo) _o_ = (BattleReportInfo) _o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
        else return false;
        if (this.id != _o_.id) return false;
        if (!this.params.equals(_o_.params)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += this.id;
        _h_ += this.params.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.id).append(",");
        _sb_.append(this.params);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one change listener per field name, "id" and "params".
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("id"));
        lb.add(new ListenableChanged().setVarName("params"));
        return lb;
    }

    /**
     * Read-only view of the enclosing bean. Reads go straight to the bean's fields, conversions
     * delegate to the bean, and every mutator throws UnsupportedOperationException.
     */
    private class Const implements xbean.BattleReportInfo {
        BattleReportInfo nThis() {
            return BattleReportInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.BattleReportInfo copy() {
            return BattleReportInfo.this.copy();
        }

        @Override
        public xbean.BattleReportInfo toPoolData() {
            return BattleReportInfo.this.toPoolData();
        }

        @Override
        public xbean.BattleReportInfo toData() {
            return BattleReportInfo.this.toData();
        }

        @Override
        public xbean.BattleReportInfo toBean() {
            return BattleReportInfo.this.toBean();
        }

        @Override
        public xbean.BattleReportInfo toDataIf() {
            return BattleReportInfo.this.toDataIf();
        }

        @Override
        public xbean.BattleReportInfo toBeanIf() {
            return BattleReportInfo.this.toBeanIf();
        }

        @Override
        public int getId() {
            BattleReportInfo.this._xdb_verify_unsafe_();
            return BattleReportInfo.this.id;
        }

        @Override
        public List<String> getParams() {
            BattleReportInfo.this._xdb_verify_unsafe_();
            // Wraps the bean's list with Consts.constList, so it can be read through this view but
            // not changed.
            return Consts.constList(BattleReportInfo.this.params);
        }

        @Override
        public List<String> getParamsAsData() {
            BattleReportInfo.this._xdb_verify_unsafe_();
            BattleReportInfo _o_ = BattleReportInfo.this;
            List<String> params = new LinkedList<String>();
            params.addAll(_o_.params);
            return params;
        }

        @Override
        public void setId(int _v_) {
            // Verification runs before the throw, so a call made outside a valid context fails on
            // the verify check first.
            BattleReportInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean toConst() {
            BattleReportInfo.this._xdb_verify_unsafe_();
            return this;
        }

        @Override
        public boolean isConst() {
            BattleReportInfo.this._xdb_verify_unsafe_();
            return true;
        }

        /**
         * Reports whatever the enclosing bean reports, unlike isConst, which is always true here.
         */
        @Override
        public boolean isData() {
            return BattleReportInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return BattleReportInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // A read-only view cannot be filled from a stream.
            BattleReportInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            return BattleReportInfo.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return BattleReportInfo.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return BattleReportInfo.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return BattleReportInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return BattleReportInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return BattleReportInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return BattleReportInfo.this.toString();
        }
    }

    /**
     * Plain value holder with no transaction logging and no verify calls. Queries that apply only
     * to managed beans, such as parent, variable name and object id, throw
     * UnsupportedOperationException.
     */
    public static class Data implements xbean.BattleReportInfo {
        protected int id;
        protected LinkedList<String> params;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            params = new LinkedList<>();
        }

        /**
         * Leaves params unset if the source type is unsupported, because the exception is thrown
         * before any assignment.
         */
        Data(xbean.BattleReportInfo _o1_) {
            if (_o1_ instanceof BattleReportInfo) assign((BattleReportInfo) _o1_);
            else if (_o1_ instanceof Data) assign((Data) _o1_);
            else if (_o1_ instanceof Const) assign(((Const) _o1_).nThis());
            else {
                throw new UnsupportedOperationException();
            }
        }

        /**
         * Reads the bean's fields directly, without verifying the bean.
         */
        private void assign(BattleReportInfo _o_) {
            id = _o_.id;
            params = new LinkedList<String>();
            params.addAll(_o_.params);
        }

        private void assign(Data _o_) {
            id = _o_.id;
            params = new LinkedList<String>();
            params.addAll(_o_.params);
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Writes the same layout as the bean's marshal, so a stream produced by either form
            // can be read by the other.
            _os_.marshal((short) 2);
            _os_.marshal((short) 8193);
            _os_.marshal(this.id);
            _os_.marshal((short) 20482);
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(params.size());
            for (String _v_ : params) {
                _os_.marshal(_v_, "UTF-16LE");
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 8193: {
                        this.id = _os_.unmarshal_int();

                        break;
                    }
                    case 20482: {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        // As in the bean form, parsed strings are appended to the existing list.
                        for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                            String _v_;
                            _v_ = "";
                            _v_ = _os_.unmarshal_String("UTF-16LE");
                            params.add(_v_);
                        }
                        _os_ = _temp_col_;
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
        public xbean.BattleReportInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.BattleReportInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.BattleReportInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.BattleReportInfo toBean() {
            return new BattleReportInfo(this, null, null);
        }

        @Override
        public xbean.BattleReportInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.BattleReportInfo toBeanIf() {
            return new BattleReportInfo(this, null, null);
        }

        @Override
        public Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean xdbManaged() {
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
        public int getId() {
            return this.id;
        }

        @Override
        public List<String> getParams() {
            return this.params;
        }

        @Override
        public List<String> getParamsAsData() {
            BattleReportInfo.Data _o_ = this;
            List<String> params = new LinkedList<String>();
            params.addAll(_o_.params);
            return params;
        }

        @Override
        public void setId(int _v_) {
            this.id = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data) _o1_;
                if (this.id != _o_.id) return false;
                if (!this.params.equals(_o_.params)) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += this.id;
            _h_ += this.params.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.id).append(",");
            _sb_.append(this.params);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data whose instances are reused. newData fills one from the pool, and _reset_unsafe_add_
     * hands it back.
     */
    public static final class PoolData extends Data {
        /**
         * Shared across all callers. When no pooled instance is available, newBean supplies a new
         * PoolData.
         */
        public static BeanPool<xbean.BattleReportInfo> dataPool = new BeanPool<xbean.BattleReportInfo>() {
            @Override
            protected xbean.BattleReportInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool and overwrites its fields from the source, which may be
         * a bean, a Data or a Const.
         */
        static public PoolData newData(xbean.BattleReportInfo bean) {
            PoolData data = (PoolData) dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof BattleReportInfo) data.assign((BattleReportInfo) bean);
            else if (bean instanceof Data) data.assign((Data) bean);
            else if (bean instanceof Const) data.assign(((Const) bean).nThis());
            else {
                throw new UnsupportedOperationException();
            }
            // Outside a transaction the instance is only returned; inside one, it is also passed
            // to Procedure.paddData.
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        public void _reset_unsafe_add_() {
            // Returns this instance to dataPool. The caller should stop using it afterwards,
            // because newData may hand it out again.
            dataPool._reset_unsafe_add_(this);
        }

        public void _reset_unsafe_() {
            // Clears the list so a reused instance does not carry strings over.
            params.clear();
        }

        /**
         * Clears and refills the existing list instead of allocating a new one, so a pooled
         * instance keeps the same list object across reuses.
         */
        private void assign(BattleReportInfo _o_) {
            this.id = _o_.id;
            params.clear();
            params.addAll(_o_.params);
        }

        private void assign(Data _o_) {
            this.id = _o_.id;
            params.clear();
            params.addAll(_o_.params);
        }

        @Override
        public xbean.BattleReportInfo copy() {
            return newData(this);
        }
    }
}
