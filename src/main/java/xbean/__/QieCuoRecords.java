/*
 * Holds an ordered list of QieCuoRecordInfo entries in four forms. The transactional bean reads
 * and writes its list under _xdb_verify_unsafe_ checks and hands it out wrapped by Logs.logList.
 * Const is a read-only view over the enclosing bean. Data is a detached copy with no parent.
 * PoolData is a Data recycled through a BeanPool. The conversion methods deep-copy each element
 * into the target form. Bean and Data share one wire format: a field count of 1, the
 * TAG_RECORDLIST tag, then a length-prefixed block with a compact element count followed by each
 * element's encoding.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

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

public final  class QieCuoRecords extends XBean implements xbean.QieCuoRecords {
    
    /**
     * Elements held here are QieCuoRecordInfo beans created with this as parent and "recordlist"
     * as variable name, both by assign and by unmarshal; every constructor path sets the field to
     * a list, so it is not null after construction.
     */
    protected ArrayList<xbean.QieCuoRecordInfo> recordlist; 
    

    @SuppressWarnings("unused")
    public void _reset_unsafe_add_() {    
    }

    public void _reset_unsafe_() {    
        // Empties the list by calling clear on the raw field, so the change does not go through
        // the Logs.logList wrapper that getRecordlist returns.
        recordlist.clear();
    }
    

    /**
     * Starts with an empty list; _xp_ and _vn_ are passed to XBean as this bean's parent and its
     * variable name inside that parent.
     */
    QieCuoRecords(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        recordlist = new ArrayList<xbean.QieCuoRecordInfo>();
        
    }
    
    public QieCuoRecords() {
        this(0, null, null);
    }
    
    /**
     * Produces a root-level deep copy, because parent and variable name are both null.
     */
    public QieCuoRecords(QieCuoRecords _o1_) {
        this(_o1_, null, null);
    }
    
    /**
     * Chooses the copy path from the source's concrete class; a Const is unwrapped to its
     * enclosing bean first, and any other implementation of the interface throws
     * UnsupportedOperationException.
     */
    QieCuoRecords(xbean.QieCuoRecords _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof QieCuoRecords) assign((QieCuoRecords)_o1_);
        else if (_o1_ instanceof QieCuoRecords.Data) assign((QieCuoRecords.Data)_o1_);
        else if (_o1_ instanceof QieCuoRecords.Const) assign(((QieCuoRecords.Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }
    
    private void assign(QieCuoRecords _o_) {
        // Runs the source's own check before reading its list; each element is then deep-copied as
        // a child of this bean instead of being shared.
        _o_._xdb_verify_unsafe_();
        recordlist = new ArrayList<xbean.QieCuoRecordInfo>();
        for (xbean.QieCuoRecordInfo _v_ : _o_.recordlist)
            recordlist.add(new QieCuoRecordInfo(_v_, this, "recordlist"));
        
    }
    
    /**
     * A Data source has no transaction state, so no check is run before copying its elements.
     */
    private void assign(QieCuoRecords.Data _o_) {
        recordlist = new ArrayList<xbean.QieCuoRecordInfo>();
        for (xbean.QieCuoRecordInfo _v_ : _o_.recordlist)
            recordlist.add(new QieCuoRecordInfo(_v_, this, "recordlist"));
        
    }
    
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        // Output with two records: short 1, short 0x5001, then an Octets block containing a
        // compact count of 2 followed by both record encodings.
        _xdb_verify_unsafe_();
        // variables
        _os_.marshal((short)1);
        {
            // tag
            _os_.marshal((short)TAG_RECORDLIST);
            // container opener
            OctetsStream _tagos_ = _os_;
            // The elements are written to a separate stream so the outer stream can store them as
            // one length-prefixed block; a reader that does not know the tag can then skip the
            // whole field.
            _os_ = new OctetsStream();
            // container data
            _os_.compact_uint32(recordlist.size());
            for (xbean.QieCuoRecordInfo _v_ : recordlist)
                _v_.marshal(_os_);
            // container closer
            _tagos_.marshal(_os_);
            // Switches back to the outer stream so the caller receives the stream it passed in,
            // which now holds the tag and the block.
            _os_ = _tagos_;
        }
        return _os_;
    }
    
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Adds decoded elements to the existing list without clearing it first, so decoding into a
        // bean that already holds records keeps the old entries ahead of the new ones.
        _xdb_verify_unsafe_();
        // variables
        for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                // 20481 is the decimal value of TAG_RECORDLIST (0x5001).
                case 20481 :
                {
                    // container opener
                    OctetsStream _tagos_ = _os_;
                    // Reads the whole block from the outer stream, then parses the elements from a
                    // wrapper around it; the outer stream moves past the block however many
                    // elements are read.
                    _os_ = OctetsStream.wrap(_tagos_.unmarshal_Octets());
                    // container data
                    for (int _size = _os_.uncompact_uint32(); _size > 0; --_size) {
                        // Each element is created as a child of this bean under "recordlist"
                        // before its fields are read, matching the parenting that assign uses.
                        xbean.QieCuoRecordInfo _v_ = new QieCuoRecordInfo(0, this, "recordlist");
                        _v_.unmarshal(_os_);
                        recordlist.add(_v_);
                    }
                    _os_ = _tagos_;
                }
                break;
                default:
                    // Unrecognised tags are passed to XBean.skipUnknownField, so a stream with
                    // extra fields still decodes this field.
                    XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }
    
    @Override
    public xbean.QieCuoRecords copy() {
        _xdb_verify_unsafe_();
        // Returns a detached deep copy through the copy constructor; the copy has no parent.
        return new QieCuoRecords(this);
    }
    
    @Override
    public xbean.QieCuoRecords toPoolData() {
        // Fills a recycled instance from PoolData.dataPool rather than allocating a new Data.
        return QieCuoRecords.PoolData.newData(this);
    }
    
    @Override
    public xbean.QieCuoRecords toData() {
        _xdb_verify_unsafe_();
        return new QieCuoRecords.Data(this);
    }
    
    @Override
    public xbean.QieCuoRecords toBean() {
        _xdb_verify_unsafe_();
        return new QieCuoRecords(this); // same as copy
    }
    
    @Override
    public xbean.QieCuoRecords toDataIf() {
        _xdb_verify_unsafe_();
        // Always allocates a new Data, even though the receiver is a bean.
        return new QieCuoRecords.Data(this);
    }
    
    @Override
    public xbean.QieCuoRecords toBeanIf() {
        _xdb_verify_unsafe_();
        // Returns this bean itself with no copy, so the caller shares its state.
        return this;
    }
    
    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call creates a new read-only view over this same bean.
        return new Const();
    }
    
    @Override
    public java.util.List<xbean.QieCuoRecordInfo> getRecordlist() {
        _xdb_verify_unsafe_();
        // Hands out the list through Logs.logList under a LogKey for this bean and "recordlist",
        // never the raw field.
        return Logs.logList(new LogKey(this, "recordlist"), this.recordlist);
    }
    
    @Override
    public java.util.List<xbean.QieCuoRecordInfo> getRecordlistAsData() {
        // Builds a new list of Data copies of each element, so changes to the result do not reach
        // this bean.
        _xdb_verify_unsafe_();
        QieCuoRecords _o_ = this;
        java.util.List<xbean.QieCuoRecordInfo> recordlist = new ArrayList<xbean.QieCuoRecordInfo>();
        for (xbean.QieCuoRecordInfo _v_ : _o_.recordlist)
            recordlist.add(new QieCuoRecordInfo.Data(_v_));
        return recordlist;
    }
    
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        QieCuoRecords _o_ = null;
        // Only a bean or a Const view can compare equal; a Data with the same records returns
        // false here.
        if (_o1_ instanceof QieCuoRecords) _o_ = (QieCuoRecords)_o1_;
        else if (_o1_ instanceof QieCuoRecords.Const) _o_ = ((QieCuoRecords.Const)_o1_).nThis();
        else return false;
        // ArrayList.equals compares the elements pairwise in order, so the same records in a
        // different order are not equal.
        if (!recordlist.equals(_o_.recordlist)) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The hash comes only from the list, which keeps it consistent with equals.
        _h_ += recordlist.hashCode();
        return _h_;
    }
    
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        // Two records print as "([a, b])", using the list's own toString inside the parentheses.
        _sb_.append("(");
        _sb_.append(recordlist);
        _sb_.append(")");
        return _sb_.toString();
    }
    @SuppressWarnings("deprecation")
    public Listenable newListenable() {
        Listenable _v_ = new ListenableBean();
        ((ListenableBean)_v_).add(new ListenableChanged().setVarName("recordlist"));
        return _v_;
    }
    
    /**
     * Read-only view: the reset methods and unmarshal throw, getRecordlist returns a constList
     * wrapper, and the other methods delegate to the enclosing bean.
     */
    private class Const implements xbean.QieCuoRecords {
        
        QieCuoRecords nThis() {
            // Gives the enclosing bean to the assign and equals methods so that a Const can be
            // read like the bean it wraps.
            return QieCuoRecords.this;
            
        }
        
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }
        
        @Override
        public xbean.QieCuoRecords copy() {
            return QieCuoRecords.this.copy();
        }
        
        @Override
        public xbean.QieCuoRecords toPoolData() {
            return QieCuoRecords.this.toPoolData();
        }
        
        @Override
        public xbean.QieCuoRecords toData() {
            return QieCuoRecords.this.toData();
        }
        
        @Override
        public xbean.QieCuoRecords toBean() {
            return QieCuoRecords.this.toBean();
        }
        
        @Override
        public xbean.QieCuoRecords toDataIf() {
            return QieCuoRecords.this.toDataIf();
        }
        
        @Override
        public xbean.QieCuoRecords toBeanIf() {
            return QieCuoRecords.this.toBeanIf();
        }
        
        @Override
        public java.util.List<xbean.QieCuoRecordInfo> getRecordlist() {
            QieCuoRecords.this._xdb_verify_unsafe_();
            // Wraps the live list with Consts.constList instead of copying it.
            return Consts.constList(QieCuoRecords.this.recordlist);
        }
        
        @Override
        public java.util.List<xbean.QieCuoRecordInfo> getRecordlistAsData() {
            QieCuoRecords.this._xdb_verify_unsafe_();
            QieCuoRecords _o_ = QieCuoRecords.this;
            java.util.List<xbean.QieCuoRecordInfo> recordlist = new ArrayList<xbean.QieCuoRecordInfo>();
            for (xbean.QieCuoRecordInfo _v_ : _o_.recordlist)
                recordlist.add(new QieCuoRecordInfo.Data(_v_));
            return recordlist;
        }
        
        public Bean toConst() {
            QieCuoRecords.this._xdb_verify_unsafe_();
            return this;
        }
        
        public boolean isConst() {
            QieCuoRecords.this._xdb_verify_unsafe_();
            return true;
        }
        
        @Override
        public boolean isData() {
            return QieCuoRecords.this.isData();
        }
        
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return QieCuoRecords.this.marshal(_os_);
        }
        
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            QieCuoRecords.this._xdb_verify_unsafe_();
            // Runs the enclosing bean's check first, then refuses to decode into a read-only view.
            throw new UnsupportedOperationException();
        }
        
        public Bean xdbParent() {
            return QieCuoRecords.this.xdbParent();
        }
        
        public boolean xdbManaged() {
            return QieCuoRecords.this.xdbManaged();
        }
        
        public String xdbVarname() {
            return QieCuoRecords.this.xdbVarname();
        }
        
        public Long xdbObjId() {
            return QieCuoRecords.this.xdbObjId();
        }
        
        @Override
        public boolean equals(Object _o1_) {
            return QieCuoRecords.this.equals(_o1_);
        }
        
        @Override
        public int hashCode() {
            return QieCuoRecords.this.hashCode();
        }
        
        @Override
        public String toString() {
            return QieCuoRecords.this.toString();
        }
    }
    /**
     * Plain detached snapshot: it has no parent, uses no transaction checks, and every xdb
     * identity accessor, toConst and both reset methods throw UnsupportedOperationException.
     */
    public static class Data implements xbean.QieCuoRecords {
        
        protected ArrayList<xbean.QieCuoRecordInfo> recordlist; 
        

        @SuppressWarnings("unused")
        public void _reset_unsafe_add_() {    
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {    
            throw new UnsupportedOperationException();
        }
        

        public Data() {
            recordlist = new ArrayList<xbean.QieCuoRecordInfo>();
            
        }
        
        /**
         * Uses the same dispatch as the bean's copy constructor; a Const is unwrapped to its
         * enclosing bean.
         */
        Data(xbean.QieCuoRecords _o1_) {
            if (_o1_ instanceof QieCuoRecords) assign((QieCuoRecords)_o1_);
            else if (_o1_ instanceof QieCuoRecords.Data) assign((QieCuoRecords.Data)_o1_);
            else if (_o1_ instanceof QieCuoRecords.Const) assign(((QieCuoRecords.Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }
        
        private void assign(QieCuoRecords _o_) {
            // Reads the bean's list directly without calling _xdb_verify_unsafe_, and converts
            // each element to a QieCuoRecordInfo.Data.
            recordlist = new ArrayList<xbean.QieCuoRecordInfo>();
            for (xbean.QieCuoRecordInfo _v_ : _o_.recordlist)
                recordlist.add(new QieCuoRecordInfo.Data(_v_));
            
        }
        
        private void assign(QieCuoRecords.Data _o_) {
            recordlist = new ArrayList<xbean.QieCuoRecordInfo>();
            for (xbean.QieCuoRecordInfo _v_ : _o_.recordlist)
                recordlist.add(new QieCuoRecordInfo.Data(_v_));
            
        }
        
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // variables
            _os_.marshal((short)1);
            {
                // tag
                _os_.marshal((short)TAG_RECORDLIST);
                // container opener
                OctetsStream _tagos_ = _os_;
                _os_ = new OctetsStream();
                // container data
                _os_.compact_uint32(recordlist.size());
                for (xbean.QieCuoRecordInfo _v_ : recordlist)
                    _v_.marshal(_os_);
                // container closer
                _tagos_.marshal(_os_);
                _os_ = _tagos_;
            }
            return _os_;
        }
        
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // variables
            for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 20481 :
                    {
                        // container opener
                        OctetsStream _tagos_ = _os_;
                        _os_ = OctetsStream.wrap(_tagos_.unmarshal_Octets());
                        // container data
                        for (int _size = _os_.uncompact_uint32(); _size > 0; --_size) {
                            // Elements are created with Pod.newQieCuoRecordInfoData rather than as
                            // child beans, since a Data has no parent to attach them to.
                            xbean.QieCuoRecordInfo _v_ = Pod.newQieCuoRecordInfoData();
                            _v_.unmarshal(_os_);
                            recordlist.add(_v_);
                        }
                        _os_ = _tagos_;
                    }
                    break;
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }
        
        @Override
        public xbean.QieCuoRecords copy() {
            return new QieCuoRecords.Data(this);
        }
        
        @Override
        public xbean.QieCuoRecords toPoolData() {
            return QieCuoRecords.PoolData.newData(this);
        }
        
        @Override
        public xbean.QieCuoRecords toData() {
            return new QieCuoRecords.Data(this);
        }
        
        @Override
        public xbean.QieCuoRecords toBean() {
            // Builds a root bean with a null parent from a deep copy of this snapshot.
            return new QieCuoRecords(this, null, null); // same as copy
        }
        
        @Override
        public xbean.QieCuoRecords toDataIf() {
            // Already in data form, so this instance is returned without a copy.
            return this;
        }
        
        @Override
        public xbean.QieCuoRecords toBeanIf() {
            // Always builds a new root bean, unlike the bean's toBeanIf, which returns itself.
            return new QieCuoRecords(this, null, null);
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
        public java.util.List<xbean.QieCuoRecordInfo> getRecordlist() {
            // Returns the raw field, so edits to the returned list change this Data directly.
            return this.recordlist;
        }
        
        @Override
        public java.util.List<xbean.QieCuoRecordInfo> getRecordlistAsData() {
            QieCuoRecords.Data _o_ = this;
            java.util.List<xbean.QieCuoRecordInfo> recordlist = new ArrayList<xbean.QieCuoRecordInfo>();
            for (xbean.QieCuoRecordInfo _v_ : _o_.recordlist)
                recordlist.add(new QieCuoRecordInfo.Data(_v_));
            return recordlist;
        }
        
        @Override
        public final boolean equals(Object _o1_) {
            // Any Data subclass, PoolData included, can match here; a bean or a Const with the
            // same records returns false.
            if (_o1_ instanceof QieCuoRecords.Data) {
                QieCuoRecords.Data _o_ = (QieCuoRecords.Data)_o1_;
                if (!recordlist.equals(_o_.recordlist)) return false;
                return true;
            } else return false;
        }
        
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += recordlist.hashCode();
            return _h_;
        }
        
        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(recordlist);
            _sb_.append(")");
            return _sb_.toString();
        }
    }
    /**
     * Recyclable Data: instances come from dataPool, are filled by newData and are cleared by
     * _reset_unsafe_.
     */
    public final static class PoolData extends Data {
        
        public static BeanPool<xbean.QieCuoRecords>
                dataPool = new BeanPool<xbean.QieCuoRecords>() {
            @Override
            protected xbean.QieCuoRecords newBean() {
                return new PoolData();
            }
        };
        
        public static PoolData newData(xbean.QieCuoRecords _o1_) {
            // The source is checked for null only after an instance has been taken from the pool.
            PoolData _v_ = (PoolData)dataPool.get();
            if (_o1_ == null) throw new NullPointerException();
            if (_o1_ instanceof QieCuoRecords) _v_.assign((QieCuoRecords)_o1_);
            else if (_o1_ instanceof QieCuoRecords.Data) _v_.assign((QieCuoRecords.Data)_o1_);
            else if (_o1_ instanceof QieCuoRecords.Const) _v_.assign(((QieCuoRecords.Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
            // Within a running transaction the instance is registered with Procedure.paddData;
            // outside one it is just returned.
            if (Transaction.current() != null) Procedure.paddData(_v_);
            return _v_;
        }
        
        @Override
        public void _reset_unsafe_add_() {
            // Passes this instance back to dataPool through _reset_unsafe_add_ instead of throwing
            // as Data does.
            dataPool._reset_unsafe_add_(this);
        }
        
        @Override
        public void _reset_unsafe_() {
            // Empties the list so a reused instance carries nothing from its previous use.
            recordlist.clear();
        }
        
        private void assign(QieCuoRecords _o_) {
            // Clearing is needed because a pooled instance may still hold entries from its
            // previous use; elements are then refilled with pooled QieCuoRecordInfo copies.
            recordlist.clear();
            for (xbean.QieCuoRecordInfo _v_ : _o_.recordlist)
                recordlist.add(QieCuoRecordInfo.PoolData.newData(_v_));
            
        }
        
        private void assign(QieCuoRecords.Data _o_) {
            recordlist.clear();
            for (xbean.QieCuoRecordInfo _v_ : _o_.recordlist)
                recordlist.add(QieCuoRecordInfo.PoolData.newData(_v_));
            
        }
        
        @Override
        public xbean.QieCuoRecords copy() {
            // Returns another pooled instance rather than a plain Data as the superclass does.
            return newData(this);
            
        }
    }
    
    /**
     * Tag written by both marshal methods and matched as case 20481 by both unmarshal methods.
     */
    public final static int TAG_RECORDLIST = 0x5001;
}
