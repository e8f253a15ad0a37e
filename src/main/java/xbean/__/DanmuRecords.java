/*
 * Holds a list of DanmuInfo entries in four forms: a bean with a parent and var name; a read-only
 * Const view over that bean; a detached Data value; and a PoolData value taken from a reusable
 * pool. Copy and conversion methods move the list between these forms by copying every element
 * into the matching element form, so no two forms share element objects. marshal writes one tagged
 * field that holds the whole list as a nested block. unmarshal reads tagged fields back, fills the
 * list for the known tag and skips any other tag. Reads and writes on the bean first call
 * _xdb_verify_unsafe_, while Data and PoolData skip that check.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.util.BeanPool;

public final class DanmuRecords extends XBean implements xbean.DanmuRecords {
    protected LinkedList<xbean.DanmuInfo> danmuinfos; // 弹幕信息列表

    /**
     * Does nothing for the bean; PoolData overrides it to hand itself back to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the existing list object in place instead of replacing it.
     */
    public void _reset_unsafe_() {
        danmuinfos.clear();
    }


    /**
     * Base constructor: passes the parent and var name to XBean and starts with an empty list; the
     * public no-arg constructor ends up here with no parent.
     */
    DanmuRecords(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        danmuinfos = new LinkedList<xbean.DanmuInfo>();
    }

    public DanmuRecords() {
        this(0, null, null);
    }

    public DanmuRecords(DanmuRecords _o_) {
        this(_o_, null, null);
    }

    /**
     * Copy constructor: a bean source and a Data source (PoolData included) are copied directly,
     * and a Const is unwrapped to its outer bean first; any other implementation throws
     * UnsupportedOperationException.
     */
    DanmuRecords(xbean.DanmuRecords _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof DanmuRecords) assign((DanmuRecords)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(DanmuRecords _o_) {
        // Verifies the source bean before its list is read.
        _o_._xdb_verify_unsafe_();
        danmuinfos = new LinkedList<xbean.DanmuInfo>();
        // Each element becomes a new DanmuInfo bean whose parent is this object, so the copy and
        // the source share no element.
        for (xbean.DanmuInfo _v_ : _o_.danmuinfos)
            danmuinfos.add(new DanmuInfo(_v_, this, "danmuinfos"));
    }

    /**
     * A Data source has no parent, so it is copied without a verify step.
     */
    private void assign(Data _o_) {
        danmuinfos = new LinkedList<xbean.DanmuInfo>();
        for (xbean.DanmuInfo _v_ : _o_.danmuinfos)
            danmuinfos.add(new DanmuInfo(_v_, this, "danmuinfos"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Field count; unmarshal reads exactly this many tagged fields.
        _os_.marshal((short)1);
        {
            // Field tag: 80 shifted left 8 bits is 20480, OR 1 gives 20481, the same value
            // unmarshal matches.
            _os_.marshal((short)(80<<8|1));
            OctetsStream _temp_col_ = _os_;
            // The list is written into a fresh stream, so the outer stream gets it as one
            // delimited block that a reader can skip whole.
            _os_= new OctetsStream();
            // Element count comes first; with two entries the block holds 2, then both entries'
            // bytes.
            _os_.compact_uint32(danmuinfos.size());
            for (xbean.DanmuInfo _v_ : danmuinfos)
                _v_.marshal(_os_);
            // Appends the finished block to the outer stream; the next line restores the outer
            // stream as the one returned.
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count, then reads one tag and its value per field; a count of 0 reads
        // nothing.
        for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 80<<8|1: {
                OctetsStream _temp_col_= _os_;
                // Reads the block and wraps it as its own stream, so element reads stay inside it
                // while the outer stream has already moved past it.
                _os_= OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                // Elements are appended to whatever the list already holds; nothing clears it
                // first.
                for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                    // Each decoded element is created as a bean parented to this object before its
                    // fields are read.
                    xbean.DanmuInfo _v_ = new DanmuInfo(0, this, "danmuinfos");
                    _v_.unmarshal(_os_);
                    danmuinfos.add(_v_);
                }
                _os_ = _temp_col_;
                break;
            }
            default:
                // Any other tag is skipped, so a stream that carries extra fields still decodes.
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.DanmuRecords copy() {
        _xdb_verify_unsafe_();
        // Deep copy through the copy constructor; the result has no parent.
        return new DanmuRecords(this);
    }

    @Override
    public xbean.DanmuRecords toPoolData() {
        // Returns a pooled value with pooled element copies instead of a fresh Data.
        return PoolData.newData(this);
    }

    @Override
    public xbean.DanmuRecords toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.DanmuRecords toBean() {
        _xdb_verify_unsafe_();
        return new DanmuRecords(this); // same as copy()
    }

    @Override
    public xbean.DanmuRecords toDataIf() {
        _xdb_verify_unsafe_();
        // Always builds a new Data here, while Data.toDataIf returns itself.
        return new Data(this);
    }

    @Override
    public xbean.DanmuRecords toBeanIf() {
        _xdb_verify_unsafe_();
        // Already a bean, so it returns itself with no copy.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // The Const reads this bean's live state, so later changes to the bean show through it.
        return new Const();
    }

    @Override
    public List<xbean.DanmuInfo> getDanmuinfos() {
        _xdb_verify_unsafe_();
        // Returns the live list wrapped by Logs.logList under the key of this bean and
        // "danmuinfos", rather than the raw field.
        return Logs.logList(new LogKey(this, "danmuinfos"), danmuinfos);
    }

    @Override
    public List<xbean.DanmuInfo> getDanmuinfosAsData() {
        _xdb_verify_unsafe_();
        DanmuRecords _o_ = this;
        // Builds a separate snapshot of DanmuInfo.Data copies; editing it never touches this bean.
        List<xbean.DanmuInfo> danmuinfos = new LinkedList<xbean.DanmuInfo>();
        for (xbean.DanmuInfo _v_ : _o_.danmuinfos)
            danmuinfos.add(new DanmuInfo.Data(_v_));
        return danmuinfos;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        DanmuRecords _o_ = null;
        // A Const counts as its outer bean; a Data with the same entries is not equal, because
        // Data is neither type checked here.
        if (_o1_ instanceof DanmuRecords) _o_ = (DanmuRecords)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!danmuinfos.equals(_o_.danmuinfos)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // Hash comes from the list alone, matching what equals compares.
        _h_ += danmuinfos.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // Uses the list's own toString, so two entries print as "([a, b])".
        _sb_.append(danmuinfos);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        // Declares one change point named "danmuinfos", the same name used for the log key and for
        // element var names.
        lb.add(new ListenableChanged().setVarName("danmuinfos"));
        return lb;
    }


    /**
     * Read-only view of the outer bean: reads, conversions, equals and hashCode delegate to it,
     * while reset and unmarshal throw.
     */
    private class Const implements xbean.DanmuRecords {
        DanmuRecords nThis() {
            return DanmuRecords.this;
        }

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }


        @Override
        public xbean.DanmuRecords copy() {
            return DanmuRecords.this.copy();
        }

        @Override
        public xbean.DanmuRecords toPoolData() {
            return DanmuRecords.this.toPoolData();
        }

        @Override
        public xbean.DanmuRecords toData() {
            return DanmuRecords.this.toData();
        }

        @Override
        public xbean.DanmuRecords toBean() {
            return DanmuRecords.this.toBean();
        }

        @Override
        public xbean.DanmuRecords toDataIf() {
            return DanmuRecords.this.toDataIf();
        }

        @Override
        public xbean.DanmuRecords toBeanIf() {
            return DanmuRecords.this.toBeanIf();
        }

        @Override
        public List<xbean.DanmuInfo> getDanmuinfos() {
            _xdb_verify_unsafe_();
            // Wraps the outer bean's live list with Consts.constList instead of copying it.
            return Consts.constList(DanmuRecords.this.danmuinfos);
        }

        @Override
        public List<xbean.DanmuInfo> getDanmuinfosAsData() {
            _xdb_verify_unsafe_();
            DanmuRecords _o_ = DanmuRecords.this;
            List<xbean.DanmuInfo> danmuinfos = new LinkedList<xbean.DanmuInfo>();
            for (xbean.DanmuInfo _v_ : _o_.danmuinfos)
                danmuinfos.add(new DanmuInfo.Data(_v_));
            return danmuinfos;
        }

        public Bean toConst() {
            _xdb_verify_unsafe_();
            // Already a Const, so it returns itself.
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return DanmuRecords.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return DanmuRecords.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return DanmuRecords.this.xdbParent();
        }

        public boolean xdbManaged() {
            return DanmuRecords.this.xdbManaged();
        }

        public String xdbVarname() {
            return DanmuRecords.this.xdbVarname();
        }

        public Long xdbObjId() {
            return DanmuRecords.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return DanmuRecords.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return DanmuRecords.this.hashCode();
        }

        @Override
        public String toString() {
            return DanmuRecords.this.toString();
        }
    }

    /**
     * Detached value with no parent: the xdb accessors and toConst throw, and the getter hands out
     * the raw list.
     */
    public static class Data implements xbean.DanmuRecords {
        protected LinkedList<xbean.DanmuInfo> danmuinfos; // 弹幕信息列表

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }


        public Data() {
            danmuinfos = new LinkedList<xbean.DanmuInfo>();
        }

        Data(xbean.DanmuRecords _o1_) {
            // Same source dispatch as the bean's copy constructor, but every element is copied as
            // DanmuInfo.Data.
            if (_o1_ instanceof DanmuRecords) assign((DanmuRecords)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(DanmuRecords _o_) {
            danmuinfos = new LinkedList<xbean.DanmuInfo>();
            for (xbean.DanmuInfo _v_ : _o_.danmuinfos)
                danmuinfos.add(new DanmuInfo.Data(_v_));
        }

        private void assign(Data _o_) {
            danmuinfos = new LinkedList<xbean.DanmuInfo>();
            for (xbean.DanmuInfo _v_ : _o_.danmuinfos)
                danmuinfos.add(new DanmuInfo.Data(_v_));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Same layout as the bean's marshal, so bytes from either form decode into the other.
            _os_.marshal((short)1);
            {
                _os_.marshal((short)(80<<8|1));
                OctetsStream _temp_col_ = _os_;
                _os_= new OctetsStream();
                _os_.compact_uint32(danmuinfos.size());
                for (xbean.DanmuInfo _v_ : danmuinfos)
                    _v_.marshal(_os_);
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 80<<8|1: {
                    OctetsStream _temp_col_= _os_;
                    _os_= OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        // Decoded elements are Data objects from Pod.newDanmuInfoData, not beans
                        // with a parent.
                        xbean.DanmuInfo _v_ = Pod.newDanmuInfoData();
                        _v_.unmarshal(_os_);
                        danmuinfos.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.DanmuRecords copy() {
            return new Data(this);
        }

        @Override
        public xbean.DanmuRecords toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.DanmuRecords toData() {
            return new Data(this);
        }

        @Override
        public xbean.DanmuRecords toBean() {
            // Builds a new bean with no parent and copies each element as a DanmuInfo bean.
            return new DanmuRecords(this, null, null);
        }

        @Override
        public xbean.DanmuRecords toDataIf() {
            // Returns itself, unlike toData, which always copies.
            return this;
        }

        @Override
        public xbean.DanmuRecords toBeanIf() {
            return new DanmuRecords(this, null, null);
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
        public List<xbean.DanmuInfo> getDanmuinfos() {
            // Returns the field itself; changes through it change this Data directly.
            return danmuinfos;
        }

        @Override
        public List<xbean.DanmuInfo> getDanmuinfosAsData() {
            Data _o_ = this;
            List<xbean.DanmuInfo> danmuinfos = new LinkedList<xbean.DanmuInfo>();
            for (xbean.DanmuInfo _v_ : _o_.danmuinfos)
                danmuinfos.add(new DanmuInfo.Data(_v_));
            return danmuinfos;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data, PoolData included, can be equal; a bean with the same entries
            // compares false.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!danmuinfos.equals(_o_.danmuinfos)) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += danmuinfos.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(danmuinfos);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data instances taken from dataPool and refilled on each use; elements come from DanmuInfo's
     * pool as well.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.DanmuRecords> dataPool = new BeanPool<xbean.DanmuRecords>() {
            @Override
            protected xbean.DanmuRecords newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.DanmuRecords bean) {
            // Takes an instance from the pool; assign clears it before refilling, so entries from
            // an earlier use do not remain.
            PoolData data = (PoolData)PoolData.dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof DanmuRecords) data.assign((DanmuRecords)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Registered with Procedure.paddData only while Transaction.current() is non-null.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Returns this object to dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            danmuinfos.clear();
        }

        private void assign(DanmuRecords _o_) {
            // Clears and reuses the pooled list object instead of allocating a new one.
            danmuinfos.clear();
            for (xbean.DanmuInfo _v_ : _o_.danmuinfos)
                danmuinfos.add(DanmuInfo.PoolData.newData(_v_));
        }

        private void assign(Data _o_) {
            danmuinfos.clear();
            for (xbean.DanmuInfo _v_ : _o_.danmuinfos)
                danmuinfos.add(DanmuInfo.PoolData.newData(_v_));
        }

        @Override
        public xbean.DanmuRecords copy() {
            // Copies come from the pool too, rather than from a new Data.
            return PoolData.newData(this);
        }
    }
}
