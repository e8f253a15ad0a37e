/*
 * Holds a list of BattleReportInfo entries and a creation time in three forms that convert into
 * one another: the transactional bean itself, a read-only Const view over it, and a detached Data
 * copy with its pooled subclass PoolData. Bean reads and writes call _xdb_verify_unsafe_ first,
 * and bean writes are recorded through Logs, while Data and PoolData keep plain fields with no
 * such checks. Every form writes the same layout: a field count, then each field as a tag and a
 * value, with the list packed into its own octets block. Unmarshal reads that layout back by tag.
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
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * The managed form. Each list element is built as a BattleReportInfo with this object as parent
 * and battlereports as the variable name.
 */
public final class BattleReport extends XBean implements xbean.BattleReport {
    protected LinkedList<xbean.BattleReportInfo> battlereports;
    protected long createtime;

    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the list but leaves createtime as it was.
     */
    public void _reset_unsafe_() {
        this.battlereports.clear();
    }

    /**
     * The int argument is not read. The list starts empty and createtime starts at 0.
     */
    BattleReport(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        this.battlereports = new LinkedList<>();
    }

    /**
     * A root bean, with no parent and no variable name.
     */
    public BattleReport() {
        this(0, null, null);
    }

    public BattleReport(BattleReport _o_) {
        this(_o_, null, null);
    }

    /**
     * Picks the copy routine by runtime type. A Const is unwrapped to the bean it views, and any
     * other implementation of the interface throws UnsupportedOperationException.
     */
    BattleReport(xbean.BattleReport _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof BattleReport) assign((BattleReport) _o1_);
        else if (_o1_ instanceof Data) assign((Data) _o1_);
        else if (_o1_ instanceof Const) assign(((Const) _o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy: every element is rebuilt as a new BattleReportInfo parented to this object, so
     * source and copy share no elements. The source is checked with _xdb_verify_unsafe_ before its
     * fields are read.
     */
    private void assign(BattleReport _o_) {
        _o_._xdb_verify_unsafe_();
        this.battlereports = new LinkedList<>();
        for (xbean.BattleReportInfo _v_ : _o_.battlereports)
            this.battlereports.add(new BattleReportInfo(_v_, this, "battlereports"));
        this.createtime = _o_.createtime;
    }

    /**
     * Same deep copy from a detached Data. No check is made on the source here.
     */
    private void assign(Data _o_) {
        this.battlereports = new LinkedList<>();
        for (xbean.BattleReportInfo _v_ : _o_.battlereports)
            this.battlereports.add(new BattleReportInfo(_v_, this, "battlereports"));
        this.createtime = _o_.createtime;
    }

    /**
     * Writes the field count 2, then tag 20481 with the list, then tag 10242 with createtime as a
     * long. An empty list is still written, as a block that holds only the size 0.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        this._xdb_verify_unsafe_();
        _os_.marshal((short) 2);
        _os_.marshal((short) 20481);
        {
            // The size and elements go into a scratch stream, which is then written into the outer
            // stream as one octets value, matching unmarshal_Octets on the reading side. The outer
            // stream is restored before the next tag.
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(this.battlereports.size());
            for (xbean.BattleReportInfo _v_ : this.battlereports) _v_.marshal(_os_);
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
        }
        _os_.marshal((short) 10242);
        _os_.marshal(this.createtime);
        return _os_;
    }

    /**
     * Reads the field count, then each field's tag, so fields may arrive in any order. A tag not
     * listed here is passed to XBean.skipUnknownField, and a field whose tag never appears keeps
     * its current value.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this._xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 20481: {
                    OctetsStream _temp_col_ = _os_;
                    // The list block is unwrapped into its own stream and read from there. The
                    // outer stream is put back afterwards, so the next tag is read after the whole
                    // block.
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    // Elements are appended, so entries already in the list stay in front of those
                    // read here. Each element gets this bean as parent before it is filled.
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        xbean.BattleReportInfo _v_ = new BattleReportInfo(0, this, "battlereports");
                        _v_.unmarshal(_os_);
                        this.battlereports.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
                case 10242:
                    this.createtime = _os_.unmarshal_long();
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * Returns a new unparented bean with a deep copy of the list.
     */
    @Override
    public xbean.BattleReport copy() {
        this._xdb_verify_unsafe_();
        return new BattleReport(this);
    }

    /**
     * Fills an instance taken from the shared pool; see PoolData.newData.
     */
    @Override
    public xbean.BattleReport toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.BattleReport toData() {
        this._xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.BattleReport toBean() {
        this._xdb_verify_unsafe_();
        return new BattleReport(this);
    }

    /**
     * On the bean, toDataIf always builds a fresh Data, while toBeanIf returns this.
     */
    @Override
    public xbean.BattleReport toDataIf() {
        this._xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.BattleReport toBeanIf() {
        this._xdb_verify_unsafe_();
        return this;
    }

    /**
     * Returns a new read-only view over this same bean. The view reads the bean's fields, so it
     * sees later changes to them.
     */
    public Bean toConst() {
        this._xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * The list is handed out only through Logs.logList with a LogKey for battlereports, never as
     * the raw field.
     */
    @Override
    public List<xbean.BattleReportInfo> getBattlereports() {
        this._xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "battlereports"), this.battlereports);
    }

    /**
     * Builds a separate list holding a BattleReportInfo.Data made from each element. Adding to or
     * removing from it leaves this bean's list unchanged.
     */
    @Override
    public List<xbean.BattleReportInfo> getBattlereportsAsData() {
        this._xdb_verify_unsafe_();
        BattleReport _o_ = this;
        List<xbean.BattleReportInfo> battlereports = new LinkedList<>();
        for (xbean.BattleReportInfo _v_ : _o_.battlereports)
            battlereports.add(new BattleReportInfo.Data(_v_));
        return battlereports;
    }

    @Override
    public long getCreatetime() {
        this._xdb_verify_unsafe_();
        return this.createtime;
    }

    @Override
    public void setCreatetime(long _v_) {
        this._xdb_verify_unsafe_();
        // The log is created while createtime still holds the old value, and its rollback copies
        // _xdb_saved back into the field. This is why the log step must come before the write
        // below.
        Logs.logIf(new LogKey(this, "createtime") {
            protected Log create() {
                return new LogLong(this, BattleReport.this.createtime) {
                    public void rollback() {
                        BattleReport.this.createtime = _xdb_saved;
                    }
                };
            }
        }
        );
        this.createtime = _v_;
    }

    /**
     * Accepts another bean or a Const view, which is unwrapped to its bean. A Data or PoolData
     * holding the same values compares unequal. Lists compare element by element in order.
     */
    @Override
    public final boolean equals(Object _o1_) {
        this._xdb_verify_unsafe_();
        BattleReport _o_ = null;
        if (_o1_ instanceof BattleReport) _o_ = (BattleReport) _o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
        else return false;
        if (!this.battlereports.equals(_o_.battlereports)) return false;
        if (this.createtime != _o_.createtime) return false;
        return true;
    }

    /**
     * The compound += narrows the long sum to int, so only the low 32 bits count. For example,
     * createtime 4294967301 (2^32 + 5) with a list hash of 10 gives 15.
     */
    @Override
    public final int hashCode() {
        this._xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += this.battlereports.hashCode();
        _h_ += this.createtime;
        return _h_;
    }

    /**
     * Prints as (list,createtime), for example ([],0) for a new bean.
     */
    @Override
    public String toString() {
        this._xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.battlereports);
        _sb_.append(",");
        _sb_.append(this.createtime);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * One change entry per field. The names match the strings used in the LogKeys above.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("battlereports"));
        lb.add(new ListenableChanged().setVarName("createtime"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean. Reads and conversions go to that bean, while
     * setCreatetime, unmarshal and both reset methods throw UnsupportedOperationException.
     */
    private class Const implements xbean.BattleReport {
        BattleReport nThis() {
            return BattleReport.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.BattleReport copy() {
            return BattleReport.this.copy();
        }

        @Override
        public xbean.BattleReport toPoolData() {
            return BattleReport.this.toPoolData();
        }

        @Override
        public xbean.BattleReport toData() {
            return BattleReport.this.toData();
        }

        @Override
        public xbean.BattleReport toBean() {
            return BattleReport.this.toBean();
        }

        @Override
        public xbean.BattleReport toDataIf() {
            return BattleReport.this.toDataIf();
        }

        @Override
        public xbean.BattleReport toBeanIf() {
            return BattleReport.this.toBeanIf();
        }

        @Override
        public List<xbean.BattleReportInfo> getBattlereports() {
            // The list is wrapped by Consts.constList rather than Logs.logList, because this view
            // offers no write path.
            BattleReport.this._xdb_verify_unsafe_();
            return Consts.constList(BattleReport.this.battlereports);
        }

        @Override
        public List<xbean.BattleReportInfo> getBattlereportsAsData() {
            BattleReport.this._xdb_verify_unsafe_();
            BattleReport _o_ = BattleReport.this;
            List<xbean.BattleReportInfo> battlereports = new LinkedList<>();
            for (xbean.BattleReportInfo _v_ : _o_.battlereports)
                battlereports.add(new BattleReportInfo.Data(_v_));
            return battlereports;
        }

        @Override
        public long getCreatetime() {
            BattleReport.this._xdb_verify_unsafe_();
            return BattleReport.this.createtime;
        }

        @Override
        public void setCreatetime(long _v_) {
            BattleReport.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Already a view, so it returns itself instead of a new Const.
         */
        public Bean toConst() {
            BattleReport.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            BattleReport.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return BattleReport.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return BattleReport.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            BattleReport.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return BattleReport.this.xdbParent();
        }

        public boolean xdbManaged() {
            return BattleReport.this.xdbManaged();
        }

        public String xdbVarname() {
            return BattleReport.this.xdbVarname();
        }

        public Long xdbObjId() {
            return BattleReport.this.xdbObjId();
        }

        /**
         * Delegates to the bean, so a view equals its bean and any other view of that bean.
         */
        @Override
        public boolean equals(Object obj) {
            return BattleReport.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return BattleReport.this.hashCode();
        }

        @Override
        public String toString() {
            return BattleReport.this.toString();
        }
    }

    /**
     * Detached plain copy. Fields are read and written directly, with no _xdb_verify_unsafe_ calls
     * and no logging. The methods that ask for the parent, variable name, managed state, object id
     * or a const view throw UnsupportedOperationException.
     */
    public static class Data implements xbean.BattleReport {
        protected LinkedList<xbean.BattleReportInfo> battlereports;
        protected long createtime;

        /**
         * Both resets throw here. PoolData overrides them to support reuse.
         */
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            this.battlereports = new LinkedList<>();
        }

        /**
         * Same type dispatch as the bean constructor, but elements become BattleReportInfo.Data
         * copies.
         */
        Data(xbean.BattleReport _o1_) {
            if (_o1_ instanceof BattleReport) assign((BattleReport) _o1_);
            else if (_o1_ instanceof Data) assign((Data) _o1_);
            else if (_o1_ instanceof Const) assign(((Const) _o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(BattleReport _o_) {
            this.battlereports = new LinkedList<>();
            for (xbean.BattleReportInfo _v_ : _o_.battlereports)
                this.battlereports.add(new BattleReportInfo.Data(_v_));
            this.createtime = _o_.createtime;
        }

        private void assign(Data _o_) {
            this.battlereports = new LinkedList<>();
            for (xbean.BattleReportInfo _v_ : _o_.battlereports)
                this.battlereports.add(new BattleReportInfo.Data(_v_));
            this.createtime = _o_.createtime;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short) 2);
            _os_.marshal((short) 20481);
            {
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(this.battlereports.size());
                for (xbean.BattleReportInfo _v_ : this.battlereports) _v_.marshal(_os_);
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            _os_.marshal((short) 10242);
            _os_.marshal(this.createtime);
            return _os_;
        }

        /**
         * Same layout and tag handling as the bean's unmarshal. New elements come from
         * Pod.newBattleReportInfoData instead of being parented beans.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 20481: {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                            xbean.BattleReportInfo _v_ = Pod.newBattleReportInfoData();
                            _v_.unmarshal(_os_);
                            this.battlereports.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                    case 10242:
                        this.createtime = _os_.unmarshal_long();
                        break;
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.BattleReport copy() {
            return new Data(this);
        }

        @Override
        public xbean.BattleReport toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.BattleReport toData() {
            return new Data(this);
        }

        /**
         * Both bean conversions build a new unparented BattleReport, while toDataIf returns this.
         */
        @Override
        public xbean.BattleReport toBean() {
            return new BattleReport(this, null, null);
        }

        @Override
        public xbean.BattleReport toDataIf() {
            return this;
        }

        @Override
        public xbean.BattleReport toBeanIf() {
            return new BattleReport(this, null, null);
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
         * Returns the field itself, so callers change this Data's list directly.
         */
        @Override
        public List<xbean.BattleReportInfo> getBattlereports() {
            return this.battlereports;
        }

        @Override
        public List<xbean.BattleReportInfo> getBattlereportsAsData() {
            Data _o_ = this;
            List<xbean.BattleReportInfo> battlereports = new LinkedList<>();
            for (xbean.BattleReportInfo _v_ : _o_.battlereports)
                battlereports.add(new BattleReportInfo.Data(_v_));
            return battlereports;
        }

        @Override
        public long getCreatetime() {
            return this.createtime;
        }

        @Override
        public void setCreatetime(long _v_) {
            this.createtime = _v_;
        }

        /**
         * Only another Data, PoolData included, can be equal. A bean or Const holding the same
         * values is not.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data) _o1_;
                if (!this.battlereports.equals(_o_.battlereports)) return false;
                if (this.createtime != _o_.createtime) return false;
                return true;
            } else return false;
        }

        /**
         * Same sum as the bean's hashCode, so equal values hash alike across both forms.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += this.battlereports.hashCode();
            _h_ += this.createtime;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.battlereports);
            _sb_.append(",");
            _sb_.append(this.createtime);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * A Data that is reused through a shared BeanPool. newData fills a pooled instance, and
     * _reset_unsafe_add_ hands it back to the pool.
     */
    public final static class PoolData extends Data {
        /**
         * Creates a new PoolData whenever the pool has none to give.
         */
        public static BeanPool<xbean.BattleReport> dataPool = new BeanPool<xbean.BattleReport>() {
            protected xbean.BattleReport newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool and fills it by the runtime type of bean; a null bean
         * throws NullPointerException. When a transaction is running, the instance is also
         * registered with Procedure.paddData.
         */
        public static PoolData newData(xbean.BattleReport bean) {
            PoolData data = (PoolData) dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof BattleReport) data.assign((BattleReport) bean);
            else if (bean instanceof Data) data.assign((Data) bean);
            else if (bean instanceof Const) data.assign(((Const) bean).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        /**
         * Gives this instance back to dataPool.
         */
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears the list only. createtime is overwritten by the next assign.
         */
        public void _reset_unsafe_() {
            this.battlereports.clear();
        }

        /**
         * A reused instance may still hold old entries, so the list is cleared before it is
         * refilled. Each element becomes its own pooled copy from
         * BattleReportInfo.PoolData.newData.
         */
        private void assign(BattleReport _o_) {
            this.battlereports.clear();
            for (xbean.BattleReportInfo _v_ : _o_.battlereports)
                this.battlereports.add(BattleReportInfo.PoolData.newData(_v_));
            this.createtime = _o_.createtime;
        }

        private void assign(Data _o_) {
            this.battlereports.clear();
            for (xbean.BattleReportInfo _v_ : _o_.battlereports)
                this.battlereports.add(BattleReportInfo.PoolData.newData(_v_));
            this.createtime = _o_.createtime;
        }

        /**
         * Copies into another pooled instance rather than a plain Data.
         */
        @Override
        public xbean.BattleReport copy() {
            return newData(this);
        }
    }

}
