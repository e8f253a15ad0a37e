/*
 * Holds a list of SPvPFightReport entries plus a long createtime in four forms that share the
 * xbean.SPvPFightReports interface. The top-level bean is managed: each read first calls
 * _xdb_verify_unsafe_, and writes are recorded through Logs so a transaction can roll them back.
 * Const is a read-only view over that same bean, and Data is a detached copy with no checks or
 * logging. PoolData is a Data drawn from a shared BeanPool and refilled on each use. Both marshal
 * methods write the same tagged layout, and both unmarshal methods skip tags they do not know.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * Managed form: its fields are reached through the getters, which verify access and log changes,
 * or through Const, which delegates back to this same instance.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SPvPFightReports extends XBean implements xbean.SPvPFightReports {
    // Each element is a SPvPFightReport bean whose parent is this bean and whose variable name is
    // "spvpfightreports", so changes inside an element are reported under this field.
    protected LinkedList<xbean.SPvPFightReport> spvpfightreports;
    protected  long createtime;

    public void _reset_unsafe_add_() {
    }

    // Empties the list and leaves createtime unchanged.
    public void _reset_unsafe_() {
        spvpfightreports.clear();
    }

    // Base constructor: it sets parent and variable name and starts with an empty list and
    // createtime 0. The int parameter is unused.
    SPvPFightReports(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        spvpfightreports = new LinkedList<xbean.SPvPFightReport>();
    }

    public SPvPFightReports() {
        this(0, null, null);
    }

    public SPvPFightReports(SPvPFightReports _o_) {
        this(_o_, null, null);
    }

    // Copies from any of the three forms. Const is unwrapped to its enclosing bean, and any other
    // implementation is rejected.
    SPvPFightReports(xbean.SPvPFightReports _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof SPvPFightReports) assign((SPvPFightReports)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    // Each element is copied into a new SPvPFightReport bean parented to this one, so the copy
    // shares no element objects with the source.
    private void assign(SPvPFightReports _o_) {
        _o_._xdb_verify_unsafe_();
        spvpfightreports = new LinkedList<xbean.SPvPFightReport>();
        for (xbean.SPvPFightReport _v_ : _o_.spvpfightreports) {
            spvpfightreports.add(new SPvPFightReport(_v_, this, "spvpfightreports"));
        }
        createtime = _o_.createtime;
    }

    private void assign(Data _o_) {
        spvpfightreports = new LinkedList<xbean.SPvPFightReport>();
        for (xbean.SPvPFightReport _v_ : _o_.spvpfightreports) {
            spvpfightreports.add(new SPvPFightReport(_v_, this, "spvpfightreports"));
        }
        createtime = _o_.createtime;
    }

    // Layout: the field count 2, then tag 20481 followed by the list, then tag 10242 followed by
    // createtime as a long.
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)2);
        _os_.marshal((short)20481);
        { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
        // The list goes into a fresh stream: a compact count, then each element, so its whole body
        // can be nested as one octets block.
        _os_.compact_uint32(spvpfightreports.size());
        for (xbean.SPvPFightReport _v_ : spvpfightreports) {
            _v_.marshal(_os_);
        }
        // Appends the nested stream to the outer stream as a single block and restores the outer
        // stream as the target of the later writes.
        _temp_col_.marshal(_os_); _os_ = _temp_col_; }
        _os_.marshal((short)10242);
        _os_.marshal(createtime);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // The leading short says how many tagged fields follow. Zero or a negative value reads
        // nothing and leaves the fields as they are.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            // The list body is read from a wrapped copy of its octets block. Elements are appended
            // after any entries the list already holds.
            case 20481: {
                { OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                for (; size > 0; --size) {
                    // Elements are read into new beans parented to this one, as the copy
                    // constructor does.
                    xbean.SPvPFightReport _v_ = new SPvPFightReport(0, this, "spvpfightreports");
                    _v_.unmarshal(_os_);
                    spvpfightreports.add(_v_);
                }
                _os_ = _temp_col_; }
                break;
            }
            case 10242: {
                createtime = _os_.unmarshal_long();
                break;
            }
            default: {
                // An unrecognised tag is passed to skipUnknownField with the stream, and the loop
                // moves on to the next tag.
                skipUnknownField(_tid_, _os_);
            }}
        }
        return _os_;
    }

    // The copy is a new unmanaged bean built with a null parent and a null variable name.
    @Override
    public xbean.SPvPFightReports copy() {
        _xdb_verify_unsafe_();
        return new SPvPFightReports(this);
    }

    // Takes a pooled Data from PoolData, which may hand back an object used before, refilled from
    // this bean.
    @Override
    public xbean.SPvPFightReports toPoolData() {
return PoolData.newData(this);    }

    @Override
    public xbean.SPvPFightReports toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.SPvPFightReports toBean() {
        _xdb_verify_unsafe_();
        return new SPvPFightReports(this);
    }

    // The managed form always converts here, while Data.toDataIf returns itself.
    @Override
    public xbean.SPvPFightReports toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    // The object is already a bean, so it returns itself and makes no copy.
    @Override
    public xbean.SPvPFightReports toBeanIf() {
        _xdb_verify_unsafe_();
        return (xbean.SPvPFightReports)this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    // Returns the live list wrapped by Logs.logList under the key for this field, so edits made
    // through the result are logged.
    @Override
    public List<xbean.SPvPFightReport> getSpvpfightreports() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "spvpfightreports"), spvpfightreports);
    }

    // Builds a new LinkedList of SPvPFightReport.Data copies. Changing the result does not touch
    // this bean.
    @Override
    public List<xbean.SPvPFightReport> getSpvpfightreportsAsData() {
        _xdb_verify_unsafe_();
        SPvPFightReports _o_ = this;
        List<xbean.SPvPFightReport> spvpfightreports = new LinkedList<xbean.SPvPFightReport>();
        for (xbean.SPvPFightReport _v_ : _o_.spvpfightreports) {
            spvpfightreports.add(new SPvPFightReport.Data(_v_));
        }
        return spvpfightreports;
    }

    @Override
    public long getCreatetime() {
        _xdb_verify_unsafe_();
        return createtime;
    }

    // Logs.logIf gets a LogKey whose create() builds a LogLong holding the current createtime. Its
    // rollback writes that saved value back into the field.
    @Override
    public void setCreatetime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "createtime") {
            @Override
            protected Log create() {
                return new LogLong(this, createtime) {
                    @Override
                    public void rollback() {
                        createtime = _xdb_saved;
                    }
                };
            }
        });
        // The assignment comes after the log call, so the log saves the old value and not the new
        // one.
        createtime = _v_;
    }

    // The argument may be the bean or its Const view. A Data argument returns false even when its
    // contents match.
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        SPvPFightReports _o_ = null;
        if ( _o1_ instanceof SPvPFightReports ) _o_ = (SPvPFightReports)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        // List equality compares the elements in order, using each element's equals.
        if (!spvpfightreports.equals(_o_.spvpfightreports)) return false;
        if (createtime != _o_.createtime) return false;
        return true;
    }

    // Sum of the list hash and createtime cut to its low 32 bits. For example, createtime
    // 0x100000005 gives (int) 5, so it adds the same as createtime 5.
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += spvpfightreports.hashCode();
        _h_ += (int)createtime;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(spvpfightreports);
        _sb_.append(",");
        _sb_.append(createtime);
        _sb_.append(")");
        return _sb_.toString();
    }

    // The variable names match the LogKey names used above, so listeners fire when the list or
    // createtime changes.
    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("spvpfightreports"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("createtime"));
        return lb;
    }

	// Read-only view of the enclosing bean. Reads and conversions delegate to that bean, and every
	// mutator throws UnsupportedOperationException.
	private class Const implements xbean.SPvPFightReports {
        SPvPFightReports nThis() {
            return SPvPFightReports.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.SPvPFightReports copy() {
            return SPvPFightReports.this.copy();
        }

        @Override
        public xbean.SPvPFightReports toPoolData() {
            return SPvPFightReports.this.toPoolData();
        }

        @Override
        public xbean.SPvPFightReports toData() {
            return SPvPFightReports.this.toData();
        }

        public xbean.SPvPFightReports toBean() {
            return SPvPFightReports.this.toBean();
        }

        @Override
        public xbean.SPvPFightReports toDataIf() {
            return SPvPFightReports.this.toDataIf();
        }

        public xbean.SPvPFightReports toBeanIf() {
            return SPvPFightReports.this.toBeanIf();
        }

        /**
         * Consts.constList wraps the same backing list as a read-only view, so the caller sees the
         * bean's current elements.
         */
        @Override
        public List<xbean.SPvPFightReport> getSpvpfightreports() {
            _xdb_verify_unsafe_();
            return Consts.constList(spvpfightreports);
        }

        /**
         * This builds detached Data copies just like the bean's version, after verifying through
         * the enclosing bean.
         */
        @Override
        public List<xbean.SPvPFightReport> getSpvpfightreportsAsData() {
            SPvPFightReports.this._xdb_verify_unsafe_();
            SPvPFightReports _o_ = SPvPFightReports.this;
            List<xbean.SPvPFightReport> spvpfightreports = new LinkedList<xbean.SPvPFightReport>();
            for (xbean.SPvPFightReport _v_ : _o_.spvpfightreports) {
                spvpfightreports.add(new SPvPFightReport.Data(_v_));
            }
            return spvpfightreports;
        }

        @Override
        public long getCreatetime() {
            _xdb_verify_unsafe_();
            return createtime;
        }

        /**
         * Access is verified before the exception is thrown, so a failed verification is reported
         * before the mutation is refused.
         */
        @Override
        public void setCreatetime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }


        /**
         * Already the read-only view, so it returns itself and makes no new wrapper.
         */
        public Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }

		public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return SPvPFightReports.this.isData();
        }

        /**
         * Writing is allowed on the view. Reading into it throws in unmarshal just below.
         */
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return SPvPFightReports.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return SPvPFightReports.this.xdbParent();
        }

        public boolean xdbManaged() {
            return SPvPFightReports.this.xdbManaged();
        }

        public String xdbVarname() {
            return SPvPFightReports.this.xdbVarname();
        }

        public Long xdbObjId() {
            return SPvPFightReports.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return SPvPFightReports.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return SPvPFightReports.this.hashCode();
        }

        @Override
        public String toString() {
            return SPvPFightReports.this.toString();
        }
    }

    // Detached form: plain fields, no access checks and no change logs. The xdb bookkeeping
    // methods and toConst all throw here.
    public static class Data implements xbean.SPvPFightReports {
        protected LinkedList<xbean.SPvPFightReport> spvpfightreports;
        protected  long createtime;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            spvpfightreports = new LinkedList<xbean.SPvPFightReport>();
        }

        /**
         * The same three-way dispatch as the bean's copy constructor. Elements always become
         * SPvPFightReport.Data.
         */
        Data(xbean.SPvPFightReports _o1_) {
            if (_o1_ instanceof SPvPFightReports) assign((SPvPFightReports)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(SPvPFightReports _o_) {
            spvpfightreports = new LinkedList<xbean.SPvPFightReport>();
            for (xbean.SPvPFightReport _v_ : _o_.spvpfightreports) {
                spvpfightreports.add(new SPvPFightReport.Data(_v_));
            }
            createtime = _o_.createtime;
        }

        private void assign(Data _o_) {
            spvpfightreports = new LinkedList<xbean.SPvPFightReport>();
            for (xbean.SPvPFightReport _v_ : _o_.spvpfightreports) {
                spvpfightreports.add(new SPvPFightReport.Data(_v_));
            }
            createtime = _o_.createtime;
        }

        /**
         * Writes the same bytes as the bean's marshal, so either form can read what the other
         * wrote.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)2);
            _os_.marshal((short)20481);
            { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(spvpfightreports.size());
            for (xbean.SPvPFightReport _v_ : spvpfightreports) {
                _v_.marshal(_os_);
            }
            _temp_col_.marshal(_os_); _os_ = _temp_col_; }
            _os_.marshal((short)10242);
            _os_.marshal(createtime);
            return _os_;
        }

        /**
         * Like the bean's unmarshal, this appends to the current list without clearing it first.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 20481: {
                    { OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    for (; size > 0; --size) {
                        // Elements come from Pod.newSPvPFightReportData, not from a bean
                        // constructor, so they carry no parent.
                        xbean.SPvPFightReport _v_ = Pod.newSPvPFightReportData();
                        _v_.unmarshal(_os_);
                        spvpfightreports.add(_v_);
                    }
                    _os_ = _temp_col_; }
                    break;
                }
                case 10242: {
                    createtime = _os_.unmarshal_long();
                    break;
                }
                default: {
                    skipUnknownField(_tid_, _os_);
                }}
            }
            return _os_;
        }

        /**
         * A copy of a Data, and also of a PoolData, is a plain new Data and is not drawn from the
         * pool.
         */
        @Override
        public xbean.SPvPFightReports copy() {
            return new Data(this);
        }

        @Override
        public xbean.SPvPFightReports toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.SPvPFightReports toData() {
            return new Data(this);
        }

        /**
         * Gives a new unmanaged bean with no parent. toBeanIf below does the same, since a Data is
         * never a bean itself.
         */
        public xbean.SPvPFightReports toBean() {
            return new SPvPFightReports(this, null, null);
        }

        @Override
        public xbean.SPvPFightReports toDataIf() {
            return this;
        }

        public xbean.SPvPFightReports toBeanIf() {
            return new SPvPFightReports(this, null, null);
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
         * Returns the backing list itself, so edits made through it change this Data directly and
         * are not logged.
         */
        @Override
        public List<xbean.SPvPFightReport> getSpvpfightreports() {
            return spvpfightreports;
        }

        @Override
        public List<xbean.SPvPFightReport> getSpvpfightreportsAsData() {
            Data _o_ = this;
            List<xbean.SPvPFightReport> spvpfightreports = new LinkedList<xbean.SPvPFightReport>();
            for (xbean.SPvPFightReport _v_ : _o_.spvpfightreports) {
                spvpfightreports.add(new SPvPFightReport.Data(_v_));
            }
            return spvpfightreports;
        }

        @Override
        public long getCreatetime() {
            return createtime;
        }

        @Override
        public void setCreatetime(long _v_) {
            createtime = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only Data instances, PoolData included, can compare equal. A bean or Const argument
            // returns false.
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (!spvpfightreports.equals(_o_.spvpfightreports)) return false;
            if (createtime != _o_.createtime) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += spvpfightreports.hashCode();
            // The same low-32-bit cut as the bean's hashCode, so a Data and a bean with equal
            // contents hash alike.
            _h_ += (int)createtime;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(spvpfightreports);
            _sb_.append(",");
            _sb_.append(createtime);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    // Reusable Data: instances are taken from dataPool, filled by newData, and handed back through
    // _reset_unsafe_add_.
    public static final class PoolData extends Data {
        /**
         * A single static pool shared by all callers. When it has nothing to hand out, newBean
         * makes a new empty PoolData.
         */
        public static BeanPool<xbean.SPvPFightReports> dataPool = new BeanPool<xbean.SPvPFightReports>(){
            protected xbean.SPvPFightReports newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool and fills it from the given form. A Const is unwrapped
         * to its bean first.
         */
        public static PoolData newData(xbean.SPvPFightReports bean) {
            PoolData data = (PoolData)dataPool.get();
            // The null check comes after the pool get, so a null argument throws after an instance
            // has already been taken from the pool.
            if (bean == null) throw new NullPointerException();
            if (bean instanceof SPvPFightReports) data.assign((SPvPFightReports)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a transaction, the filled instance is registered with Procedure.paddData.
            // Outside one, the caller just receives it.
            if ( Transaction.current() != null )
                Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance back to dataPool so a later newData can reuse it.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears only the list. createtime keeps its old value until assign overwrites it.
         */
        public void _reset_unsafe_() {
            spvpfightreports.clear();
        }

        /**
         * A reused instance may still hold elements from its last use, so the list is cleared
         * before refilling.
         */
        private void assign(SPvPFightReports _o_) {
            _reset_unsafe_();
            for (xbean.SPvPFightReport _v_ : _o_.spvpfightreports) {
                // Each element is itself a pooled SPvPFightReport.PoolData, so an element copy
                // also draws from its own pool.
                spvpfightreports.add(SPvPFightReport.PoolData.newData(_v_));
            }
            createtime = _o_.createtime;
        }

        private void assign(Data _o_) {
            _reset_unsafe_();
            for (xbean.SPvPFightReport _v_ : _o_.spvpfightreports) {
                spvpfightreports.add(SPvPFightReport.PoolData.newData(_v_));
            }
            createtime = _o_.createtime;
        }

        /**
         * Unlike Data.copy, the result is another pooled instance drawn through newData.
         */
        @Override
        public xbean.SPvPFightReports copy() {
            return newData(this);
        }

    }

}
