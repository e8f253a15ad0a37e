/*
 * Holds a list of ZuoqiRankRecord entries in three forms that share one interface: the
 * transactional bean itself, a read-only Const view over it, and a detached Data copy with a
 * pooled PoolData subclass. Conversions that build a new form create a new record object for each
 * element, in the target form. All forms write the same layout: a field count of one, a tag, then
 * a length-prefixed block holding the record count and each record in order. unmarshal reads that
 * layout back and skips other tags. Bean methods call _xdb_verify_unsafe_ before reading, and
 * getRecords hands out the list through Logs.logList.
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

public final class ZuoqiRankList extends XBean implements xbean.ZuoqiRankList {
  /**
   * Each element is created with this bean as parent and records as its variable name, whether it
   * was copied in by assign or decoded by unmarshal.
   */
  protected LinkedList<xbean.ZuoqiRankRecord> records; // 坐骑排行榜列表

  /**
   * Does nothing for the bean, unlike PoolData, which returns itself to dataPool here.
   */
  public void _reset_unsafe_add_() {
  }

  public void _reset_unsafe_() {
    // Clears the field directly rather than the wrapped list that getRecords returns.
    records.clear();
  }

  /**
   * Starts with an empty list under the given parent and variable name; the int argument is not
   * read by this body.
   */
  ZuoqiRankList(int __, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    records = new LinkedList<xbean.ZuoqiRankRecord>();
  }

  public ZuoqiRankList() {
    this(0, null, null);
  }

  public ZuoqiRankList(ZuoqiRankList _o_) {
    this(_o_, null, null);
  }

  /**
   * Accepts any of the three forms, unwrapping a Const to its outer bean; any other implementation
   * of the interface throws UnsupportedOperationException.
   */
  ZuoqiRankList(xbean.ZuoqiRankList _o1_, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    if (_o1_ instanceof ZuoqiRankList) assign((ZuoqiRankList)_o1_);
    else if (_o1_ instanceof Data) assign((Data)_o1_);
    else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
    else throw new UnsupportedOperationException();
  }

  private void assign(ZuoqiRankList _o_) {
    // Verifies the source before reading it, then rebuilds every record as a new bean child of
    // this one, so the two lists share no element objects.
    _o_._xdb_verify_unsafe_();
    records = new LinkedList<xbean.ZuoqiRankRecord>();
    for (xbean.ZuoqiRankRecord _v_ : _o_.records)
      records.add(new ZuoqiRankRecord(_v_, this, "records"));
  }

  private void assign(Data _o_) {
    // Data needs no verify step; each record is copied into a new bean child the same way.
    records = new LinkedList<xbean.ZuoqiRankRecord>();
    for (xbean.ZuoqiRankRecord _v_ : _o_.records)
      records.add(new ZuoqiRankRecord(_v_, this, "records"));
  }

  @Override
  public final OctetsStream marshal(OctetsStream _os_) {
    _xdb_verify_unsafe_();
    // The short 1 is the field count that the loop in unmarshal reads back.
    _os_.marshal((short)1);
    { // container
      _os_.marshal((short)0x5001);
      { // struct bean
        // Records go into a separate stream first, so the outer stream receives them as one octet
        // block that unmarshal later reads with unmarshal_Octets. Example: two records give a
        // compact count of 2, then both records, and that whole buffer is written into the outer
        // stream.
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(records.size());
        for (xbean.ZuoqiRankRecord _v_ : records) {
          _v_.marshal(_os_);
        }
        _temp_col_.marshal(_os_);
        // Restores the outer stream so the method returns the caller's stream, not the temporary
        // buffer.
        _os_ = _temp_col_;
      }
    }
    return _os_;
  }

  @Override
  public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    _xdb_verify_unsafe_();
    // Reads the field count, then one tag per field. Decoded records are appended to whatever the
    // list already holds; nothing is cleared first.
    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
      short _tid_ = _os_.unmarshal_short();
      switch(_tid_) {
      case 0x5001: {
        { // struct bean
          OctetsStream _temp_col_ = _os_;
          // The count and the records are read from the unwrapped block alone, and the outer
          // stream is restored after the loop.
          _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
          for (int size = _os_.uncompact_uint32(); size > 0; --size) {
            // Each record is made a bean child of this list before its fields are read.
            xbean.ZuoqiRankRecord _v_ = new ZuoqiRankRecord(0, this, "records");
            _v_.unmarshal(_os_);
            records.add(_v_);
          }
          _os_ = _temp_col_;
        }
      } break;
      // Any tag other than the records tag goes to skipUnknownField instead of failing the decode.
      default: XBean.skipUnknownField(_tid_, _os_);
      }
    }
    return _os_;
  }

  @Override
  public xbean.ZuoqiRankList copy() {
    _xdb_verify_unsafe_();
    // Goes through the public copy constructor, so the result has a null parent and variable name.
    return new ZuoqiRankList(this);
  }

  @Override
  public xbean.ZuoqiRankList toPoolData() {
    // Takes a pooled instance and fills it from this bean; see PoolData.newData.
    return PoolData.newData(this);
  }

  @Override
  public xbean.ZuoqiRankList toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.ZuoqiRankList toBean() {
    _xdb_verify_unsafe_();
    // Same as copy: a new detached bean with its own record objects.
    return new ZuoqiRankList(this);
  }

  @Override
  public xbean.ZuoqiRankList toDataIf() {
    _xdb_verify_unsafe_();
    // Builds a new Data here, while Data.toDataIf returns itself.
    return new Data(this);
  }

  @Override
  public xbean.ZuoqiRankList toBeanIf() {
    _xdb_verify_unsafe_();
    // Already a bean, so no copy is made and changes to the result change this list.
    return this;
  }

  public Bean toConst() {
    _xdb_verify_unsafe_();
    // Builds a new read-only view on each call; its reads go through this bean.
    return new Const();
  }

  @Override
  public List<xbean.ZuoqiRankRecord> getRecords() {
    _xdb_verify_unsafe_();
    // Returns the live list as wrapped by Logs.logList under a LogKey naming this bean and
    // records, rather than the field itself.
    return Logs.logList(new LogKey(this, "records"), records);
  }

  @Override
  public List<xbean.ZuoqiRankRecord> getRecordsAsData() {
    _xdb_verify_unsafe_();
    ZuoqiRankList _o_ = this;
    // Builds a new list of record Data objects, so adding or removing entries in it leaves the
    // bean untouched.
    List<xbean.ZuoqiRankRecord> records = new LinkedList<xbean.ZuoqiRankRecord>();
    for (xbean.ZuoqiRankRecord _v_ : _o_.records)
      records.add(new ZuoqiRankRecord.Data(_v_));
    return records;
  }

  @Override
  public final boolean equals(Object _o1_) {
    _xdb_verify_unsafe_();
    ZuoqiRankList _o_ = null;
    // A Const compares through its outer bean; a Data is not a ZuoqiRankList, so it returns false
    // here.
    if (_o1_ instanceof ZuoqiRankList) _o_ = (ZuoqiRankList)_o1_;
    else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
    else return false;
    if (!records.equals(_o_.records)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    _xdb_verify_unsafe_();
    int _h_ = 0;
    // Uses only the list, matching what equals compares.
    _h_ += records.hashCode();
    return _h_;
  }

  @Override
  public String toString() {
    _xdb_verify_unsafe_();
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(records);
    _sb_.append(")");
    return _sb_.toString();
  }

  public Listenable newListenable() {
    ListenableBean lb = new ListenableBean();
    // Registers one entry for the variable records, so the list is watched as a single variable.
    lb.add(new ListenableChanged().setVarName("records"));
    return lb;
  }

  /**
   * Read-only view over the outer bean's state; reset and unmarshal throw, and the other methods
   * forward to the outer bean or read its list.
   */
  private class Const implements xbean.ZuoqiRankList {
    ZuoqiRankList nThis() {
      return ZuoqiRankList.this;
    }

    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    @Override
    public xbean.ZuoqiRankList copy() {
      return ZuoqiRankList.this.copy();
    }

    @Override
    public xbean.ZuoqiRankList toPoolData() {
      return ZuoqiRankList.this.toPoolData();
    }

    @Override
    public xbean.ZuoqiRankList toData() {
      return ZuoqiRankList.this.toData();
    }

    @Override
    public xbean.ZuoqiRankList toBean() {
      return ZuoqiRankList.this.toBean();
    }

    @Override
    public xbean.ZuoqiRankList toDataIf() {
      return ZuoqiRankList.this.toDataIf();
    }

    @Override
    public xbean.ZuoqiRankList toBeanIf() {
      return ZuoqiRankList.this.toBeanIf();
    }

    @Override
    public List<xbean.ZuoqiRankRecord> getRecords() {
      ZuoqiRankList.this._xdb_verify_unsafe_();
      // Consts.constList wraps the outer bean's records field rather than a copy.
      return Consts.constList(ZuoqiRankList.this.records);
    }

    @Override
    public List<xbean.ZuoqiRankRecord> getRecordsAsData() {
      ZuoqiRankList.this._xdb_verify_unsafe_();
      ZuoqiRankList _o_ = ZuoqiRankList.this;
      List<xbean.ZuoqiRankRecord> records = new LinkedList<xbean.ZuoqiRankRecord>();
      for (xbean.ZuoqiRankRecord _v_ : _o_.records)
        records.add(new ZuoqiRankRecord.Data(_v_));
      return records;
    }

    public Bean toConst() {
      ZuoqiRankList.this._xdb_verify_unsafe_();
      // Already a view, so it returns itself instead of a new Const.
      return this;
    }

    public boolean isConst() {
      ZuoqiRankList.this._xdb_verify_unsafe_();
      return true;
    }

    @Override
    public boolean isData() {
      return ZuoqiRankList.this.isData();
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
      // Writing only reads the bean, so it is forwarded; reading into the view is refused below.
      return ZuoqiRankList.this.marshal(_os_);
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      ZuoqiRankList.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public xdb.Bean xdbParent() {
      return ZuoqiRankList.this.xdbParent();
    }

    public boolean xdbManaged() {
      return ZuoqiRankList.this.xdbManaged();
    }

    public String xdbVarname() {
      return ZuoqiRankList.this.xdbVarname();
    }

    public Long xdbObjId() {
      return ZuoqiRankList.this.xdbObjId();
    }

    @Override
    public boolean equals(Object _o1_) {
      return ZuoqiRankList.this.equals(_o1_);
    }

    @Override
    public int hashCode() {
      return ZuoqiRankList.this.hashCode();
    }

    @Override
    public String toString() {
      return ZuoqiRankList.this.toString();
    }

  }

  /**
   * Plain copy with no parent and no verify calls; the xdb identity methods and toConst throw.
   */
  public static class Data implements xbean.ZuoqiRankList {
    protected LinkedList<xbean.ZuoqiRankRecord> records; // 坐骑排行榜列表

    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    public Data() {
      records = new LinkedList<xbean.ZuoqiRankRecord>();
    }

    Data(xbean.ZuoqiRankList _o1_) {
      // Accepts all three forms, unwrapping a Const; every element becomes a new record Data.
      if (_o1_ instanceof ZuoqiRankList) assign((ZuoqiRankList)_o1_);
      else if (_o1_ instanceof Data) assign((Data)_o1_);
      else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
    }

    private void assign(ZuoqiRankList _o_) {
      records = new LinkedList<xbean.ZuoqiRankRecord>();
      for (xbean.ZuoqiRankRecord _v_ : _o_.records)
        records.add(new ZuoqiRankRecord.Data(_v_));
    }

    private void assign(Data _o_) {
      records = new LinkedList<xbean.ZuoqiRankRecord>();
      for (xbean.ZuoqiRankRecord _v_ : _o_.records)
        records.add(new ZuoqiRankRecord.Data(_v_));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
      _os_.marshal((short)1);
      { // container
        _os_.marshal((short)0x5001);
        { // struct bean
          OctetsStream _temp_col_ = _os_;
          _os_ = new OctetsStream();
          _os_.compact_uint32(records.size());
          for (xbean.ZuoqiRankRecord _v_ : records) {
            _v_.marshal(_os_);
          }
          _temp_col_.marshal(_os_);
          _os_ = _temp_col_;
        }
      }
      return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      // Same layout as the bean's unmarshal, and it likewise appends without clearing; records are
      // created by Pod.newZuoqiRankRecordData instead of as bean children.
      for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
        short _tid_ = _os_.unmarshal_short();
        switch(_tid_) {
        case 0x5001: {
          { // struct bean
            OctetsStream _temp_col_ = _os_;
            _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
            for (int size = _os_.uncompact_uint32(); size > 0; --size) {
              xbean.ZuoqiRankRecord _v_ = Pod.newZuoqiRankRecordData();
              _v_.unmarshal(_os_);
              records.add(_v_);
            }
            _os_ = _temp_col_;
          }
        } break;
        default: XBean.skipUnknownField(_tid_, _os_);
        }
      }
      return _os_;
    }

    @Override
    public xbean.ZuoqiRankList copy() {
      return new Data(this);
    }

    @Override
    public xbean.ZuoqiRankList toPoolData() {
      return PoolData.newData(this);
    }

    @Override
    public xbean.ZuoqiRankList toData() {
      return new Data(this);
    }

    @Override
    public xbean.ZuoqiRankList toBean() {
      // Builds a detached bean with a copy of every record.
      return new ZuoqiRankList(this, null, null);
    }

    @Override
    public xbean.ZuoqiRankList toDataIf() {
      // Returns itself, so the caller shares this instance.
      return this;
    }

    @Override
    public xbean.ZuoqiRankList toBeanIf() {
      return new ZuoqiRankList(this, null, null);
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
    public List<xbean.ZuoqiRankRecord> getRecords() {
      // Hands out the raw list, so edits change this Data directly.
      return records;
    }

    @Override
    public List<xbean.ZuoqiRankRecord> getRecordsAsData() {
      Data _o_ = this;
      List<xbean.ZuoqiRankRecord> records = new LinkedList<xbean.ZuoqiRankRecord>();
      for (xbean.ZuoqiRankRecord _v_ : _o_.records)
        records.add(new ZuoqiRankRecord.Data(_v_));
      return records;
    }

    @Override
    public final boolean equals(Object _o1_) {
      // Equal only to another Data with an equal list; a bean or Const holding the same records
      // compares unequal.
      if (_o1_ instanceof Data) {
        Data _o_ = (Data)_o1_;
        if (!records.equals(_o_.records)) return false;
      } else return false;
      return true;
    }

    @Override
    public final int hashCode() {
      int _h_ = 0;
      _h_ += records.hashCode();
      return _h_;
    }

    @Override
    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(records);
      _sb_.append(")");
      return _sb_.toString();
    }

  }

  /**
   * A Data reused through dataPool; newData refills a pooled instance, and copies of its records
   * come from the record pool.
   */
  public static final class PoolData extends Data {
    public static BeanPool<xbean.ZuoqiRankList> dataPool = new BeanPool<xbean.ZuoqiRankList>() {
      @Override
      protected xbean.ZuoqiRankList newBean() {
        return new PoolData();
      }
    };

    /**
     * Takes an instance from dataPool, then copies each record from whichever form it is given; a
     * null bean throws NullPointerException.
     */
    static public PoolData newData(xbean.ZuoqiRankList bean) {
      PoolData data = (PoolData)dataPool.get();
      if (null == bean) throw new NullPointerException();
      if (bean instanceof ZuoqiRankList) data.assign((ZuoqiRankList)bean);
      else if (bean instanceof Data) data.assign((Data)bean);
      else if (bean instanceof Const) data.assign(((Const)bean).nThis());
      else throw new UnsupportedOperationException();
      // Procedure.paddData is called only when a transaction is current.
      if (Transaction.current() != null)
        Procedure.paddData(data);
      return data;
    }

    @Override
    public void _reset_unsafe_add_() {
      // Hands this instance back to dataPool through the pool's own method.
      dataPool._reset_unsafe_add_(this);
    }

    @Override
    public void _reset_unsafe_() {
      // Clears in place, so the pooled instance keeps its list object when it is reused.
      records.clear();
    }

    private void assign(ZuoqiRankList _o_) {
      // Clears before filling, because an instance from the pool may still hold records from an
      // earlier use.
      records.clear();
      for (xbean.ZuoqiRankRecord _v_ : _o_.records)
        records.add(ZuoqiRankRecord.PoolData.newData(_v_));
    }

    private void assign(Data _o_) {
      records.clear();
      for (xbean.ZuoqiRankRecord _v_ : _o_.records)
        records.add(ZuoqiRankRecord.PoolData.newData(_v_));
    }

    @Override
    public xbean.ZuoqiRankList copy() {
      // Copies come from the pool too, whereas Data.copy builds a plain Data.
      return newData(this);
    }

  }

}
