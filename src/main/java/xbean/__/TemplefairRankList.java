/*
 * Holds a ranking list of TemplefairRankRecord entries in four forms. The transactional bean
 * checks its state with _xdb_verify_unsafe_ and hands out a logged view of its list. Const is a
 * read-only view over the bean, Data is a detached snapshot, and PoolData is a Data reused through
 * a BeanPool. Each conversion runs through an assign overload that copies every record into the
 * target's record form. Bean and Data share one wire format: a field count of 1, tag 20481, then
 * one octets block holding a compact record count and each record; unmarshal skips tags it does
 * not know.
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

/*
排行榜相关数据
*/

public final class TemplefairRankList extends XBean
    implements xbean.TemplefairRankList
{
    /**
     * Empty for the bean itself; only PoolData hands its instance back to a pool here.
     */
    public void _reset_unsafe_add_(){
    }

    /**
     * Clears the raw list directly, not through the logged view that getRecords returns.
     */
    public void _reset_unsafe_(){
        records.clear();
    }

    
    
    /*
    排行榜列表 
    */
    protected LinkedList<xbean.TemplefairRankRecord> records;
    

    /**
     * The int argument is never read; it only gives this constructor a signature distinct from the
     * copying one.
     */
    TemplefairRankList(int __, XBean _xp_, String _vn_)
    {
        super(_xp_, _vn_);
        
        records = new LinkedList<xbean.TemplefairRankRecord>();
    }

    /**
     * Builds a top-level bean with no parent bean and no variable name.
     */
    public TemplefairRankList()
    {
        this(0, null, null);
    }

    public TemplefairRankList(TemplefairRankList _o_)
    {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the source's concrete type; PoolData takes the Data branch because it extends
     * Data, a Const is unwrapped to its enclosing bean, and any other implementation throws
     * UnsupportedOperationException.
     */
    TemplefairRankList(xbean.TemplefairRankList _o1_, XBean _xp_, String _vn_)
    {
        super(_xp_, _vn_);
        
        if (_o1_ instanceof TemplefairRankList) assign((TemplefairRankList)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    

    private void assign(TemplefairRankList _o_)
    {
        // The source is verified before its list is read; this is the one assign overload that
        // does so, since Data sources carry no verify method.
        _o_._xdb_verify_unsafe_();
        
        // Each copied record is re-parented to this bean under the name "records", so the copy
        // shares no record objects with the source.
        records = new LinkedList<xbean.TemplefairRankRecord>();
        for (xbean.TemplefairRankRecord _v_ : _o_.records)
            records.add(new TemplefairRankRecord(_v_, this, "records"));
    }

    private void assign(Data _o_)
    {
        
        // Data records are rebuilt as bean records owned by this bean, the same as the bean-source
        // overload.
        records = new LinkedList<xbean.TemplefairRankRecord>();
        for (xbean.TemplefairRankRecord _v_ : _o_.records)
            records.add(new TemplefairRankRecord(_v_, this, "records"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_)
    {
        _xdb_verify_unsafe_();
        
        // Writes one field, so the count is 1; a reader seeing a larger count would pass extra
        // tags to skipUnknownField.
        _os_.marshal((short)1);
        _os_.marshal((short)20481);OctetsStream _temp_col_ = _os_;
        // Records go into a scratch stream first so they can be appended as one octets block; for
        // two records the output is short 1, short 20481, then a block holding compact 2, record
        // one, record two.
        _os_ = new OctetsStream();
        _os_.compact_uint32(records.size());
        for (xbean.TemplefairRankRecord _v_ : records)
            _v_.marshal(_os_);
        // Restores the caller's stream so the returned stream is the outer one, not the scratch
        // buffer.
        _temp_col_.marshal(_os_);_os_ = _temp_col_;
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        _xdb_verify_unsafe_();
        
        // Reads the field count, then one tag per field; a count of zero or less leaves the list
        // unchanged.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
        {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_)
            {
            // Wraps just the nested block, so record parsing cannot read past it and the outer
            // stream resumes right after the block.
            case 20481: { OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; size--)
                {
                    // Each decoded record is created as a bean child of this list under the name
                    // "records".
                    xbean.TemplefairRankRecord _v_ = new TemplefairRankRecord(0, this, "records");
                    _v_.unmarshal(_os_);
                    // Appends without clearing first, so unmarshalling into a non-empty list keeps
                    // the entries already there.
                    records.add(_v_);
                }
             _os_ = _temp_col_; } break;
            default: 
                // Unknown tags are skipped, not rejected, so streams carrying extra fields still
                // load.
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.TemplefairRankList copy()
    {
        _xdb_verify_unsafe_();
        return new TemplefairRankList(this);
    }

    @Override
    public xbean.TemplefairRankList toPoolData()
    {
        // Draws a reused instance from PoolData's pool and fills it with pooled record copies.
        return PoolData.newData(this);
    }
        
    @Override
    public xbean.TemplefairRankList toData()
    {
        _xdb_verify_unsafe_();
        // toData and toDataIf both return a fresh Data deep copy built from this bean.
        return new Data(this);
    }

    @Override
    public xbean.TemplefairRankList toBean()
    {
        _xdb_verify_unsafe_();
        // Builds a parentless bean copy, the same as copy().
        return new TemplefairRankList(this); // same as copy
    }

    @Override
    public xbean.TemplefairRankList toDataIf()
    {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.TemplefairRankList toBeanIf()
    {
        _xdb_verify_unsafe_();
        // Already a bean, so no copy is made.
        return this;
    }

    public Bean toConst()
    {
        _xdb_verify_unsafe_();
        // Each call returns a new Const that shares this bean's state, so later changes to the
        // bean show through it.
        return new Const();
    }

    @Override
    public List<xbean.TemplefairRankRecord> getRecords()
    {
        _xdb_verify_unsafe_();
        // The list is wrapped by Logs.logList under a key of this bean and "records", so edits
        // made through it go through that wrapper rather than straight to the raw list.
        return Logs.logList(new LogKey(this, "records"), records);
    }

    @Override
    public List<xbean.TemplefairRankRecord> getRecordsAsData()
    {
        _xdb_verify_unsafe_();
        TemplefairRankList _o_ = this;
        // The local list shadows the field; it holds Data copies, so editing it never touches this
        // bean.
        List<xbean.TemplefairRankRecord> records = new LinkedList<xbean.TemplefairRankRecord>();
        for (xbean.TemplefairRankRecord _v_ : _o_.records)
            records.add(new TemplefairRankRecord.Data(_v_));
        return records;
    }

    @Override
    public final boolean equals(Object _o1_)
    {
        _xdb_verify_unsafe_();
        TemplefairRankList _o_ = null;
        // Accepts a bean or a Const over one; any other type, Data included, is unequal even when
        // its records match.
        if (_o1_ instanceof TemplefairRankList) _o_ = (TemplefairRankList)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        // LinkedList equality is order-sensitive and compares records pairwise with their own
        // equals.
        if (!records.equals(_o_.records)) return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // Hashes only the record list, matching what equals compares.
        _h_ += records.hashCode();
        return _h_;
    }

    @Override
    public String toString()
    {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(records);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        // Registers one change listener, for the "records" variable.
        lb.add(new ListenableChanged().setVarName("records"));
        return lb;
    }

    /**
     * Read-only view of the enclosing bean; the reset methods and unmarshal throw, and the other
     * calls delegate or return guarded views.
     */
    private class Const implements xbean.TemplefairRankList
    {
        TemplefairRankList nThis()
        {
            return TemplefairRankList.this;
        }

        public void _reset_unsafe_add_(){
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_(){
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.TemplefairRankList copy()
        {
            return TemplefairRankList.this.copy();
        }

        @Override
        public xbean.TemplefairRankList toPoolData()
        {
            return TemplefairRankList.this.toPoolData();
        }

        @Override
        public xbean.TemplefairRankList toData()
        {
            return TemplefairRankList.this.toData();
        }

        @Override
        public xbean.TemplefairRankList toBean()
        {
            return TemplefairRankList.this.toBean();
        }

        @Override
        public xbean.TemplefairRankList toDataIf()
        {
            return TemplefairRankList.this.toDataIf();
        }

        @Override
        public xbean.TemplefairRankList toBeanIf()
        {
            return TemplefairRankList.this.toBeanIf();
        }

        @Override
        public List<xbean.TemplefairRankRecord> getRecords()
        {
            TemplefairRankList.this._xdb_verify_unsafe_();
            // Returns the bean's list wrapped by Consts.constList, not the logged view the bean's
            // own getRecords gives.
            return Consts.constList(TemplefairRankList.this.records);
        }

        @Override
        public List<xbean.TemplefairRankRecord> getRecordsAsData()
        {
            TemplefairRankList.this._xdb_verify_unsafe_();
            TemplefairRankList _o_ = TemplefairRankList.this;
            List<xbean.TemplefairRankRecord> records = new LinkedList<xbean.TemplefairRankRecord>();
            for (xbean.TemplefairRankRecord _v_ : _o_.records)
                records.add(new TemplefairRankRecord.Data(_v_));
            return records;
        }

        public Bean toConst()
        {
            TemplefairRankList.this._xdb_verify_unsafe_();
            // Already a Const, so it returns itself rather than a new wrapper.
            return this;
        }

        public boolean isConst()
        {
            TemplefairRankList.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData()
        {
            return TemplefairRankList.this.isData();
        }

        public OctetsStream marshal(OctetsStream _os_)
        {
            return TemplefairRankList.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
        {
            TemplefairRankList.this._xdb_verify_unsafe_();
            // Verifies first, then throws, since a read-only view cannot be filled from a stream.
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent()
        {
            return TemplefairRankList.this.xdbParent();
        }

        public boolean xdbManaged()
        {
            return TemplefairRankList.this.xdbManaged();
        }

        public String xdbVarname()
        {
            return TemplefairRankList.this.xdbVarname();
        }

        public Long xdbObjId()
        {
            return TemplefairRankList.this.xdbObjId();
        }

        public boolean equals(Object obj)
        {
            return TemplefairRankList.this.equals(obj);
        }

        public int hashCode()
        {
            return TemplefairRankList.this.hashCode();
        }

        public String toString()
        {
            return TemplefairRankList.this.toString();
        }
    }

    /**
     * Detached form: its methods run no verify calls, it has no parent, and its xdb accessors and
     * toConst throw UnsupportedOperationException.
     */
    public static class Data
        implements xbean.TemplefairRankList
    {
        
        
        /*
        排行榜列表 
        */
        protected LinkedList<xbean.TemplefairRankRecord> records;
        

        public void _reset_unsafe_add_(){
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_(){
            throw new UnsupportedOperationException();
        }

        

        public Data()
        {
            records = new LinkedList<xbean.TemplefairRankRecord>();
        }

        

        /**
         * Package-private; uses the same type dispatch as the bean's copying constructor.
         */
        Data(xbean.TemplefairRankList _o1_)
        {
            if (_o1_ instanceof TemplefairRankList) assign((TemplefairRankList)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(TemplefairRankList _o_)
        {
            
            // Records become TemplefairRankRecord.Data copies, not re-parented beans, so the
            // snapshot is fully detached.
            records = new LinkedList<xbean.TemplefairRankRecord>();
            for (xbean.TemplefairRankRecord _v_ : _o_.records)
                records.add(new TemplefairRankRecord.Data(_v_));
        }

        private void assign(Data _o_)
        {
            
            records = new LinkedList<xbean.TemplefairRankRecord>();
            for (xbean.TemplefairRankRecord _v_ : _o_.records)
                records.add(new TemplefairRankRecord.Data(_v_));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_)
        {
            
            _os_.marshal((short)1);
            _os_.marshal((short)20481);OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(records.size());
            for (xbean.TemplefairRankRecord _v_ : records)
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_);_os_ = _temp_col_;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
        {
            
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
            {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_)
                {
                case 20481: { OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--)
                    {
                        // Each record is created through Pod.newTemplefairRankRecordData, so
                        // records decoded here are not children of any bean.
                        xbean.TemplefairRankRecord _v_ = Pod.newTemplefairRankRecordData();
                        _v_.unmarshal(_os_);
                        records.add(_v_);
                    }
                 _os_ = _temp_col_; } break;
                default: 
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.TemplefairRankList copy()
        {
            return new Data(this);
        }

        @Override
        public xbean.TemplefairRankList toPoolData()
        {
            return PoolData.newData(this);
        }
        
        @Override
        public xbean.TemplefairRankList toData()
        {
            return new Data(this);
        }

        @Override
        public xbean.TemplefairRankList toBean()
        {
            // toBean and toBeanIf both build a new parentless bean from this snapshot.
            return new TemplefairRankList(this, null, null);
        }

        @Override
        public xbean.TemplefairRankList toDataIf()
        {
            // Already Data, so this is returned as is.
            return this;
        }

        @Override
        public xbean.TemplefairRankList toBeanIf()
        {
            return new TemplefairRankList(this, null, null);
        }

        public boolean xdbManaged()
        {
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent()
        {
            throw new UnsupportedOperationException();
        }

        public String xdbVarname()
        {
            throw new UnsupportedOperationException();
        }

        public Long xdbObjId()
        {
            throw new UnsupportedOperationException();
        }

        public Bean toConst()
        {
            throw new UnsupportedOperationException();
        }

        public boolean isConst()
        {
            return false;
        }

        public boolean isData()
        {
            return true;
        }

        @Override
        public List<xbean.TemplefairRankRecord> getRecords()
        {
            // Returns the live list; unlike the bean form, edits here are neither logged nor
            // guarded.
            return records;
        }

        @Override
        public List<xbean.TemplefairRankRecord> getRecordsAsData()
        {
            Data _o_ = this;
            List<xbean.TemplefairRankRecord> records = new LinkedList<xbean.TemplefairRankRecord>();
            for (xbean.TemplefairRankRecord _v_ : _o_.records)
                records.add(new TemplefairRankRecord.Data(_v_));
            return records;
        }

        @Override
        public final boolean equals(Object _o1_)
        {
            // Matches only Data, PoolData included, so a Data compared with a bean holding the
            // same records is unequal.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!records.equals(_o_.records)) return false;
                return true;
            }
            else return false;
        }

        @Override
        public final int hashCode()
        {
            int _h_ = 0;
            _h_ += records.hashCode();
            return _h_;
        }

        @Override
        public String toString()
        {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(records);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data instances reused through dataPool; newData fills one, and _reset_unsafe_add_ hands it
     * back.
     */
    public static final class PoolData extends Data
    {
        public static BeanPool<xbean.TemplefairRankList> dataPool = new BeanPool<xbean.TemplefairRankList>()
        {
            protected xbean.TemplefairRankList newBean()
            {
                // Supplies each instance the pool creates, always a PoolData, which newData's cast
                // relies on.
                return new PoolData();
            }
        };
        
        public static PoolData newData(xbean.TemplefairRankList bean)
        {
            // The instance is taken from the pool before the null check, and a null bean then
            // throws NullPointerException.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            // Because data is typed as PoolData, these calls resolve to PoolData's own private
            // assign overloads, not Data's, so records become pooled copies.
            if (bean instanceof TemplefairRankList) data.assign((TemplefairRankList)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a running transaction the filled instance is registered with
            // Procedure.paddData; outside one it is only returned.
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }
        
        @Override
        public void _reset_unsafe_add_(){
            // Hands this instance back to dataPool instead of doing nothing as the bean does.
            dataPool._reset_unsafe_add_(this);
        }
        
        @Override
        public void _reset_unsafe_(){
            // Empties the list so a reused instance starts with no records.
            records.clear();
        }

        private void assign(TemplefairRankList _o_)
        {
            // Clears before filling because a pooled instance may still hold records from its last
            // use.
            records.clear();
            for (xbean.TemplefairRankRecord _v_ : _o_.records)
                records.add(TemplefairRankRecord.PoolData.newData(_v_));
        }

        private void assign(Data _o_)
        {
            records.clear();
            for (xbean.TemplefairRankRecord _v_ : _o_.records)
                records.add(TemplefairRankRecord.PoolData.newData(_v_));
        }

        @Override
        public xbean.TemplefairRankList copy()
        {
            // Copies go through newData, so they also come from the pool and are registered with
            // any active transaction.
            return newData(this);
        }
    }
}
