/*
 * Stores an ordered linked list of rank records in three forms. PopularRankList is the managed
 * bean; Const is a read-only view that hands work to its outer bean; Data and the pooled PoolData
 * are detached copies. Every copy is deep: each record is rebuilt either as a managed
 * PopularRankRecord parented to the new bean under "records" or as a record Data copy. The wire
 * form is a field count of 1, then tag 20481, then the list packed as one nested octets block
 * holding a compact count and the records. Edits made through getRecords are logged under the key
 * "records", the same variable name that newListenable watches.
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

 /**
  * _reset_unsafe_ empties the existing list in place, while _reset_unsafe_add_ does nothing for
  * the managed bean.
  */
 public final class PopularRankList extends XBean implements xbean.PopularRankList  { public void _reset_unsafe_add_(){} public void _reset_unsafe_(){ records.clear();  } protected    LinkedList<xbean.PopularRankRecord> records;

    /**
     * The int argument is ignored. Parent and variable name go to XBean, and the bean starts with
     * an empty list.
     */
    PopularRankList(int __, XBean _xp_, String _vn_) { super(_xp_, _vn_); records=new LinkedList<xbean.PopularRankRecord>();  }

    /**
     * Builds a top-level bean with no parent and no variable name.
     */
    public PopularRankList() { this(0, null, null); }

    public PopularRankList(PopularRankList _o_) { this(_o_, null, null); }

    /**
     * Accepts a bean, a Data (PoolData included, as it extends Data) or a Const, which is first
     * unwrapped to its outer bean. Any other implementation throws UnsupportedOperationException.
     */
    PopularRankList(xbean.PopularRankList _o1_, XBean _xp_, String _vn_) { super(_xp_, _vn_); if (_o1_ instanceof PopularRankList) assign((PopularRankList)_o1_); else if (_o1_ instanceof Data) assign((Data)_o1_); else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis()); else throw new UnsupportedOperationException(); }

    /**
     * Each source record is rebuilt as a new managed record parented to this bean, so the copy
     * shares no record objects with the source.
     */
    private void assign(PopularRankList _o_) { _o_._xdb_verify_unsafe_(); records=new LinkedList<xbean.PopularRankRecord>(); for (xbean.PopularRankRecord _v_ : _o_.records) records.add(new PopularRankRecord(_v_, this, "records")); }

    /**
     * A Data source is not verified, because Data has no _xdb_verify_unsafe_ check.
     */
    private void assign(Data _o_) { records=new LinkedList<xbean.PopularRankRecord>(); for (xbean.PopularRankRecord _v_ : _o_.records) records.add(new PopularRankRecord(_v_, this, "records")); }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) { _xdb_verify_unsafe_();
        // The count of tagged fields comes first, and unmarshal loops exactly that many times.
        _os_.marshal((short)1);
        {
            _os_.marshal((short)20481);
            {
            // The records are written into a scratch stream and then appended to the outer stream
            // as one block, so a reader can wrap only that block. With two records, the block
            // holds a compact count of 2 followed by both records.
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(records.size());
            for (xbean.PopularRankRecord _v_ : records) {
                _v_.marshal(_os_);
            }
            _temp_col_.marshal(_os_);
            // The caller's stream is restored so that the returned stream is the one passed in.
            _os_ = _temp_col_;
            }
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {  _xdb_verify_unsafe_();
        // Records read here are appended to the current list without clearing it first, so
        // unmarshalling into a non-empty bean keeps its old entries.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0 ; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 20481: {
                {
                    OctetsStream _temp_col_ = _os_;
                    // Wrapping the nested block keeps record parsing inside its bounds. The outer
                    // stream is restored once the block is read.
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0 ; --size) { xbean.PopularRankRecord _v_ = new PopularRankRecord(0, this, "records"); _v_.unmarshal(_os_); records.add(_v_); }
                    _os_ = _temp_col_;
                }
                break; }
                // Unrecognised tags are skipped, so a stream that carries extra tagged fields
                // still parses.
                default:  XBean.skipUnknownField(_tid_, _os_); break;
            }
        }
        return _os_;
    }

    @Override
	public xbean.PopularRankList copy() {  _xdb_verify_unsafe_();return new PopularRankList(this); }
    @Override
	public xbean.PopularRankList toPoolData() { return PoolData.newData(this); }

    @Override
	public xbean.PopularRankList toData() {  _xdb_verify_unsafe_();return new Data(this); }

	@Override
	public xbean.PopularRankList toBean() {  _xdb_verify_unsafe_();return new PopularRankList(this); }

	@Override
	public xbean.PopularRankList toDataIf() {  _xdb_verify_unsafe_();return new Data(this); }

	/**
	 * toBeanIf returns this bean without copying, whereas toDataIf always builds a new Data.
	 */
	@Override
	public xbean.PopularRankList toBeanIf() {  _xdb_verify_unsafe_();return this; }

	public Bean toConst() { _xdb_verify_unsafe_(); return new Const(); }

	@Override
	public List<xbean.PopularRankRecord> getRecords() { _xdb_verify_unsafe_(); return Logs.logList(new LogKey(this, "records"), records); }

	@Override
	public List<xbean.PopularRankRecord> getRecordsAsData() {  _xdb_verify_unsafe_();PopularRankList _o_ = this; List<xbean.PopularRankRecord> records = new LinkedList<xbean.PopularRankRecord>(); for (xbean.PopularRankRecord _v_ : _o_.records) records.add(new PopularRankRecord.Data(_v_)); return records; }

	@Override
	public final boolean equals(Object _o1_) {  _xdb_verify_unsafe_();PopularRankList _o_=null; if (_o1_ instanceof PopularRankList) _o_ = (PopularRankList)_o1_; else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis(); else return false;
        if (!records.equals(_o_.records)) return false;
        return true; }

    @Override
	public final int hashCode() {  _xdb_verify_unsafe_();
        // The hash is the list's hash, so beans with equal lists hash alike.
        int _h_=0;
        _h_+= records.hashCode();
        return _h_; }

    @Override
    public String toString() {  _xdb_verify_unsafe_();
		StringBuilder _sb_=new StringBuilder(); 
		_sb_.append("(");
		_sb_.append(records);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Reads are passed to the outer bean, and every mutating entry point throws
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.PopularRankList  { 
		PopularRankList nThis() { return PopularRankList.this; }
		public void _reset_unsafe_add_(){ throw new UnsupportedOperationException();}
		public void _reset_unsafe_(){ throw new UnsupportedOperationException(); }

	@Override
	public xbean.PopularRankList copy() {  return PopularRankList.this.copy(); }

	@Override
	public xbean.PopularRankList toPoolData() { return PopularRankList.this.toPoolData(); }

	@Override
	public xbean.PopularRankList toData() {  return PopularRankList.this.toData(); }

	@Override
	public xbean.PopularRankList toBean() {  return PopularRankList.this.toBean(); }

	@Override
	public xbean.PopularRankList toDataIf() {  return PopularRankList.this.toDataIf(); }

	@Override
	public xbean.PopularRankList toBeanIf() {  return PopularRankList.this.toBeanIf(); }

	@Override
	public List<xbean.PopularRankRecord> getRecords() {  PopularRankList.this._xdb_verify_unsafe_(); return Consts.constList(PopularRankList.this.records); }

	@Override
	public List<xbean.PopularRankRecord> getRecordsAsData() {  PopularRankList.this._xdb_verify_unsafe_();PopularRankList _o_ = PopularRankList.this; List<xbean.PopularRankRecord> records = new LinkedList<xbean.PopularRankRecord>(); for (xbean.PopularRankRecord _v_ : _o_.records) records.add(new PopularRankRecord.Data(_v_)); return records; }

    public Bean toConst() {  PopularRankList.this._xdb_verify_unsafe_(); return this; }

	public boolean isConst() { PopularRankList.this._xdb_verify_unsafe_(); return true; }

	@Override
	public boolean isData() { return PopularRankList.this.isData(); }

	@Override
	public    OctetsStream marshal(OctetsStream _os_) {  return PopularRankList.this.marshal(_os_); }

	@Override
	public    OctetsStream unmarshal(OctetsStream arg0) throws MarshalException { PopularRankList.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

	public Bean xdbParent() {  return PopularRankList.this.xdbParent(); }

	public boolean xdbManaged() {  return PopularRankList.this.xdbManaged(); }

	public String xdbVarname() {  return PopularRankList.this.xdbVarname(); }

	public Long xdbObjId() {  return PopularRankList.this.xdbObjId(); }

    @Override
    public boolean equals(Object obj) {  return PopularRankList.this.equals(obj); }

    @Override
    public int hashCode() {  return PopularRankList.this.hashCode(); }

    @Override
    public String toString() {  return PopularRankList.this.toString(); }
	}

	/**
	 * A detached copy with no parent. Edits are not logged, and the xdb identity methods throw.
	 */
	public static class Data  implements xbean.PopularRankList  { public void _reset_unsafe_add_(){ throw new UnsupportedOperationException();}
	public void _reset_unsafe_(){ throw new UnsupportedOperationException(); } protected LinkedList<xbean.PopularRankRecord> records;

    public Data() { records=new LinkedList<xbean.PopularRankRecord>();  }

    Data(xbean.PopularRankList _o1_) { if (_o1_ instanceof PopularRankList) assign((PopularRankList)_o1_); else if (_o1_ instanceof Data) assign((Data)_o1_); else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis()); else throw new UnsupportedOperationException(); }

    private void assign(PopularRankList _o_) { records=new LinkedList<xbean.PopularRankRecord>(); for (xbean.PopularRankRecord _v_ : _o_.records) records.add(new PopularRankRecord.Data(_v_)); }

    private void assign(Data _o_) { records=new LinkedList<xbean.PopularRankRecord>(); for (xbean.PopularRankRecord _v_ : _o_.records) records.add(new PopularRankRecord.Data(_v_)); }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal((short)1);
        {
            _os_.marshal((short)20481);
            {
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(records.size());
            for (xbean.PopularRankRecord _v_ : records) {
                _v_.marshal(_os_);
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            }
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {  for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0 ; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 20481: {
                {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0 ; --size) { xbean.PopularRankRecord _v_ = Pod.newPopularRankRecordData(); _v_.unmarshal(_os_); records.add(_v_); }
                    _os_ = _temp_col_;
                }
                break; }
                default:  XBean.skipUnknownField(_tid_, _os_); break;
            }
        }
        return _os_;
    }

    @Override
	public xbean.PopularRankList copy() { return new Data(this); }

    @Override
	public xbean.PopularRankList toPoolData() { return PoolData.newData(this); }

    @Override
	public xbean.PopularRankList toData() { return new Data(this); }

	/**
	 * Builds a new managed bean with no parent from this copy, deep-copying each record.
	 */
	@Override
	public xbean.PopularRankList toBean() {  return new PopularRankList(this, null, null); }

	@Override
	public xbean.PopularRankList toDataIf() { return this; }

	@Override
	public xbean.PopularRankList toBeanIf() { return new PopularRankList(this, null, null); }

	public boolean xdbManaged() { throw new UnsupportedOperationException(); }

	public Bean xdbParent() {  throw new UnsupportedOperationException(); }

	public String xdbVarname() { throw new UnsupportedOperationException(); }

	public Long xdbObjId() {  throw new UnsupportedOperationException(); }

	public Bean toConst() { throw new UnsupportedOperationException(); }

	public boolean isConst() { return false; }

	@Override
	public boolean isData() { return true; }

	/**
	 * Returns the internal list itself, so edits change this Data directly.
	 */
	@Override
	public List<xbean.PopularRankRecord> getRecords() { return records; }

	@Override
	public List<xbean.PopularRankRecord> getRecordsAsData() {  Data _o_ = this; List<xbean.PopularRankRecord> records = new LinkedList<xbean.PopularRankRecord>(); for (xbean.PopularRankRecord _v_ : _o_.records) records.add(new PopularRankRecord.Data(_v_)); return records; }

	@Override
	public final boolean equals(Object _o1_) {  if (!(_o1_ instanceof Data)) return false; Data _o_ = (Data)_o1_;
        if (!records.equals(_o_.records)) return false;
        return true; }

    @Override
	public final int hashCode() {
        int _h_=0;
        _h_+= records.hashCode();
        return _h_; }

    @Override
    public String toString() {
		StringBuilder _sb_=new StringBuilder(); 
		_sb_.append("(");
		_sb_.append(records);
		_sb_.append(")");
		return _sb_.toString();
	}

	}

/**
 * Reuses Data instances from the shared static dataPool instead of allocating new ones.
 */
public final static class PoolData extends Data {
	public static BeanPool<xbean.PopularRankList> dataPool = new BeanPool<xbean.PopularRankList>(){
		@Override protected xbean.PopularRankList newBean() { return new PoolData(); }
	};
	/**
	 * The pooled instance is taken before the null check. Records are refilled with pooled record
	 * copies. Inside a transaction the result is also passed to Procedure.paddData.
	 */
	public static PoolData newData(xbean.PopularRankList bean) { final PoolData data = (PoolData) dataPool.get();
		if (null==bean) throw new NullPointerException();
        if (bean instanceof PopularRankList) data.assign((PopularRankList)bean);
        else if (bean instanceof Data) data.assign((Data)bean);
        else if (bean instanceof Const) data.assign(((Const)bean).nThis());
        else throw new UnsupportedOperationException();
        if (Transaction.current() != null) {
			Procedure.paddData(data);
		}
        return data;
    }

    @Override
    public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }

    @Override
    public void _reset_unsafe_() {
        records.clear();
    }

    /**
     * The list is cleared first because a pooled instance may still hold records from an earlier
     * use.
     */
    private void assign(PopularRankList _o_) { records.clear(); for (xbean.PopularRankRecord _v_ : _o_.records) records.add(PopularRankRecord.PoolData.newData(_v_)); }

    private void assign(Data _o_) { records.clear(); for (xbean.PopularRankRecord _v_ : _o_.records) records.add(PopularRankRecord.PoolData.newData(_v_)); }

    @Override
	public xbean.PopularRankList copy() { return (xbean.PopularRankList)newData(this); }
    }

/**
 * The listener watches "records", the same name that getRecords uses for its LogKey, so changes
 * made through that view are reported.
 */
public Listenable newListenable() { ListenableBean lb = new ListenableBean();
lb.add(new ListenableChanged().setVarName("records"));
return lb; } }
