/*
 * A persistent bean that holds one ordered list of faction power rank records, in three forms that
 * copy into one another: the managed bean, a read-only Const view over the bean's own list, and a
 * detached Data copy, plus a pooled PoolData subclass. Every form writes the same tagged binary
 * layout, so any of them can read bytes written by another. Copying is deep: each record is
 * rebuilt as a child bean or as a record Data, so no form shares record objects with its source.
 * The Const view reads the live bean, and all its mutating calls throw.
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

public final class FactionPowerRankList extends XBean implements xbean.FactionPowerRankList {
  /**
   * Each element is a record bean whose parent is this list, with var name "records".
   */
  protected LinkedList<xbean.FactionPowerRankRecord> records;  // 战力排行

  @Override
  public void _reset_unsafe_add_() {
  }

  @Override
  public void _reset_unsafe_() {
    records.clear();
  }

  /**
   * The unused int only sets this signature apart from the copy constructor; it starts with an
   * empty list under the given parent and var name.
   */
  FactionPowerRankList(int __, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    records = new LinkedList<>();
  }

  public FactionPowerRankList() {
    this(0, null, null);
  }

  public FactionPowerRankList(FactionPowerRankList _o_) {
    this(_o_, null, null);
  }

  /**
   * Accepts any of the three forms and deep-copies its records; a Const is unwrapped to the bean
   * it views, and any other implementation throws UnsupportedOperationException.
   */
  FactionPowerRankList(xbean.FactionPowerRankList _o1_, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    if (_o1_ instanceof FactionPowerRankList) assign((FactionPowerRankList)_o1_);
    else if (_o1_ instanceof Data) assign((Data)_o1_);
    else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
    else throw new UnsupportedOperationException();
  }

  /**
   * Builds a fresh list instead of clearing the old one, and rebuilds each record as a child of
   * this bean, so the source's record beans are never shared.
   */
  private void assign(FactionPowerRankList _o_) {
    _o_._xdb_verify_unsafe_();
    records = new LinkedList<>();
    for (xbean.FactionPowerRankRecord _v_ : _o_.records)
      records.add(new FactionPowerRankRecord(_v_, this, "records"));
  }

  private void assign(Data _o_) {
    records = new LinkedList<>();
    for (xbean.FactionPowerRankRecord _v_ : _o_.records)
      records.add(new FactionPowerRankRecord(_v_, this, "records"));
  }

  @Override
  public final OctetsStream marshal(OctetsStream _os_) {
    _xdb_verify_unsafe_();
    _os_.marshal((short)1);
    _os_.marshal((short)20481);
    // marshal compactlen
    if (true) {
      // Writing to a scratch stream first lets the whole list go out as one length-prefixed value,
      // which unmarshal reads with unmarshal_Octets.
      OctetsStream _temp_col_ = _os_;
      _os_ = new OctetsStream();
      _os_.compact_uint32(records.size());
      for (xbean.FactionPowerRankRecord _v_ : records)
        _v_.marshal(_os_);
      _temp_col_.marshal(_os_);
      _os_ = _temp_col_;
    }
    return _os_;
  }

  @Override
  public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    _xdb_verify_unsafe_();
    // Loops over as many tagged fields as the stream declares; a tag other than 20481 is skipped
    // by skipUnknownField, so bytes carrying extra fields still load.
    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
      short _tid_ = _os_.unmarshal_short();switch (_tid_) {
        case 20481: {
          // unmarshal compactlen
          if (true) {
            OctetsStream _temp_col_ = _os_;
            // Reading the list from its own wrapped octets keeps a short or corrupt list from
            // consuming bytes of the next field.
            _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
            for (int size = _os_.uncompact_uint32(); size > 0; --size) {
              xbean.FactionPowerRankRecord _v_ = new FactionPowerRankRecord(0, this, "records");
              _v_.unmarshal(_os_);
              // Records are appended, not swapped in, so the result matches the stream only when
              // the list starts empty.
              records.add(_v_);
            }
            _os_ = _temp_col_;
          }
          break;
        }
        default:
          XBean.skipUnknownField(_tid_, _os_);
      }
    }
    return _os_;
  }

  @Override
  public xbean.FactionPowerRankList copy() {
    _xdb_verify_unsafe_();
    return new FactionPowerRankList(this);
  }

  @Override
  public xbean.FactionPowerRankList toPoolData() {
    // Takes an instance from the shared pool and fills it with copies of the records.
    return PoolData.newData(this);
  }

  @Override
  public xbean.FactionPowerRankList toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  public xbean.FactionPowerRankList toBean() {
    _xdb_verify_unsafe_();
    return new FactionPowerRankList(this);
  }

  @Override
  public xbean.FactionPowerRankList toDataIf() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  /**
   * Already a bean, so the same instance comes back with no copy, unlike toDataIf.
   */
  @Override
  public xbean.FactionPowerRankList toBeanIf() {
    _xdb_verify_unsafe_();
    return this;
  }

  public Bean toConst() {
    _xdb_verify_unsafe_();
    return new Const();
  }

  public List<xbean.FactionPowerRankRecord> getRecords() {
    _xdb_verify_unsafe_();
    // Returns the live list wrapped with a LogKey for this bean and the "records" field, so
    // changes made through it go through Logs instead of straight to the field.
    return Logs.logList(new LogKey(this, "records"), records);
  }

  /**
   * Each record is copied into a FactionPowerRankRecord.Data in a new list, so editing the result
   * does not touch the bean.
   */
  public List<xbean.FactionPowerRankRecord> getRecordsAsData() {
    _xdb_verify_unsafe_();
    FactionPowerRankList _o_ = this;
    List<xbean.FactionPowerRankRecord> records = new LinkedList<>();
    for (xbean.FactionPowerRankRecord _v_ : _o_.records)
      records.add(new FactionPowerRankRecord.Data(_v_));
    return records;
  }

  @Override
  public final boolean equals(Object _o1_) {
    _xdb_verify_unsafe_();
    FactionPowerRankList _o_ = null;
    if (_o1_ instanceof FactionPowerRankList) _o_ = (FactionPowerRankList)_o1_;
    else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
    else return false;
    if (!records.equals(_o_.records)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    _xdb_verify_unsafe_();
    int _h_ = 0;
    // The hash depends only on the record list, the one field equals compares.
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

  /**
   * Registers a single change listener under the var name "records", the same name used for the
   * LogKey and for the child records.
   */
  public Listenable newListenable() {
    ListenableBean lb = new ListenableBean();
    lb.add(new ListenableChanged().setVarName("records"));
    return lb;
  }

  /**
   * A read-only view over the outer bean: reads and marshal go through to the live state, while
   * reset and unmarshal throw.
   */
  private class Const implements xbean.FactionPowerRankList {
    FactionPowerRankList nThis() {
      return FactionPowerRankList.this;
    }

    @Override
    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    @Override
    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    @Override
    public xbean.FactionPowerRankList copy() {
      return FactionPowerRankList.this.copy();
    }

    @Override
    public xbean.FactionPowerRankList toPoolData() {
      return FactionPowerRankList.this.toPoolData();
    }

    @Override
    public xbean.FactionPowerRankList toData() {
      return FactionPowerRankList.this.toData();
    }

    @Override
    public xbean.FactionPowerRankList toBean() {
      return FactionPowerRankList.this.toBean();
    }

    @Override
    public xbean.FactionPowerRankList toDataIf() {
      return FactionPowerRankList.this.toDataIf();
    }

    @Override
    public xbean.FactionPowerRankList toBeanIf() {
      return FactionPowerRankList.this.toBeanIf();
    }

    @Override
    public List<xbean.FactionPowerRankRecord> getRecords() {
      FactionPowerRankList.this._xdb_verify_unsafe_();
      // Goes through Consts.constList rather than the logging wrapper that the bean's own getter
      // uses.
      return Consts.constList(records);
    }

    @Override
    public List<xbean.FactionPowerRankRecord> getRecordsAsData() {
      FactionPowerRankList.this._xdb_verify_unsafe_();
      FactionPowerRankList _o_ = FactionPowerRankList.this;
      List<xbean.FactionPowerRankRecord> records = new LinkedList<>();
      for (xbean.FactionPowerRankRecord _v_ : _o_.records)
        records.add(new FactionPowerRankRecord.Data(_v_));
      return records;
    }

    public Bean toConst() {
      FactionPowerRankList.this._xdb_verify_unsafe_();
      // Already a Const, so the view returns itself.
      return this;
    }

    @Override
    public boolean isConst() {
      FactionPowerRankList.this._xdb_verify_unsafe_();
      return true;
    }

    @Override
    public boolean isData() {
      return FactionPowerRankList.this.isData();
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
      return FactionPowerRankList.this.marshal(_os_);
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      FactionPowerRankList.this._xdb_verify_unsafe_();
      // Runs the outer verify call first, then throws, so a Const can never be filled from a
      // stream.
      throw new UnsupportedOperationException();
    }

    @Override
    public Bean xdbParent() {
      return FactionPowerRankList.this.xdbParent();
    }

    @Override
    public boolean xdbManaged() {
      return FactionPowerRankList.this.xdbManaged();
    }

    @Override
    public String xdbVarname() {
      return FactionPowerRankList.this.xdbVarname();
    }

    @Override
    public Long xdbObjId() {
      return FactionPowerRankList.this.xdbObjId();
    }

    @Override
    public boolean equals(Object obj) {
      // Uses the outer bean's equals, so a view matches its own bean and other views of equal
      // beans.
      return FactionPowerRankList.this.equals(obj);
    }

    @Override
    public int hashCode() {
      return FactionPowerRankList.this.hashCode();
    }

    @Override
    public String toString() {
      return FactionPowerRankList.this.toString();
    }
  }

  /**
   * A detached copy with no parent or var name; the xdb link methods throw, and getRecords hands
   * out the plain list with no logging.
   */
  public static class Data implements xbean.FactionPowerRankList {
    protected LinkedList<xbean.FactionPowerRankRecord> records;  // 战力排行

    @Override
    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    @Override
    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    public Data() {
      records = new LinkedList<>();
    }

    /**
     * Like the bean copy constructor, but each record becomes a FactionPowerRankRecord.Data, so
     * nested records are detached too.
     */
    Data(xbean.FactionPowerRankList _o1_) {
      if (_o1_ instanceof FactionPowerRankList) assign((FactionPowerRankList)_o1_);
      else if (_o1_ instanceof Data) assign((Data)_o1_);
      else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
    }

    private void assign(FactionPowerRankList _o_) {
      records = new LinkedList<>();
      for (xbean.FactionPowerRankRecord _v_ : _o_.records)
        records.add(new FactionPowerRankRecord.Data(_v_));
    }

    private void assign(Data _o_) {
      records = new LinkedList<>();
      for (xbean.FactionPowerRankRecord _v_ : _o_.records)
        records.add(new FactionPowerRankRecord.Data(_v_));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
      // Writes the same layout as the bean's marshal, so bytes from either form load into the
      // other.
      _os_.marshal((short)1);
      _os_.marshal((short)20481);
      // marshal compactlen
      if (true) {
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(records.size());
        for (xbean.FactionPowerRankRecord _v_ : records)
          _v_.marshal(_os_);
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
      }
      return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
        short _tid_ = _os_.unmarshal_short();switch (_tid_) {
          case 20481: {
            // unmarshal compactlen
            if (true) {
              OctetsStream _temp_col_ = _os_;
              _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
              for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                // Records decoded into a Data are made by Pod as Data records, not as child beans.
                xbean.FactionPowerRankRecord _v_ = Pod.newFactionPowerRankRecordData();
                _v_.unmarshal(_os_);
                records.add(_v_);
              }
              _os_ = _temp_col_;
            }
            break;
          }
          default:
            XBean.skipUnknownField(_tid_, _os_);
        }
      }
      return _os_;
    }

    @Override
    public xbean.FactionPowerRankList copy() {
      return new Data(this);
    }

    @Override
    public xbean.FactionPowerRankList toPoolData() {
      return PoolData.newData(this);
    }

    @Override
    public xbean.FactionPowerRankList toData() {
      return new Data(this);
    }

    public xbean.FactionPowerRankList toBean() {
      // Passing null parent and var name gives a new bean that is not attached to any owner.
      return new FactionPowerRankList(this, null, null);
    }

    @Override
    public xbean.FactionPowerRankList toDataIf() {
      // Already a Data, so this returns itself; toData still makes a fresh copy.
      return this;
    }

    @Override
    public xbean.FactionPowerRankList toBeanIf() {
      return new FactionPowerRankList(this, null, null);
    }

    @Override
    public boolean xdbManaged() {
      throw new UnsupportedOperationException();
    }

    @Override
    public Bean xdbParent() {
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
    public List<xbean.FactionPowerRankRecord> getRecords() {
      // Gives out the internal list itself, so changes made through it change this Data.
      return records;
    }

    @Override
    public List<xbean.FactionPowerRankRecord> getRecordsAsData() {
      Data _o_ = this;
      List<xbean.FactionPowerRankRecord> records = new LinkedList<>();
      for (xbean.FactionPowerRankRecord _v_ : _o_.records)
        records.add(new FactionPowerRankRecord.Data(_v_));
      return records;
    }

    @Override
    public final boolean equals(Object _o1_) {
      // Only another Data can match; a bean holding the same records does not.
      if (!(_o1_ instanceof Data)) return false;
      Data _o_ = (Data)_o1_;
      if (!records.equals(_o_.records)) return false;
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
   * A Data that is reused through dataPool; its list and records are taken from pools and handed
   * back when it is reset.
   */
  public static final class PoolData extends Data {
    /**
     * The pool makes an empty PoolData when it has none to hand out.
     */
    public static BeanPool<xbean.FactionPowerRankList> dataPool = new BeanPool<xbean.FactionPowerRankList>() {
      @Override
      protected xbean.FactionPowerRankList newBean() {
        return new PoolData();
      }
    };

    /**
     * The pooled instance is fetched before the null check, so a null argument throws after a get
     * from the pool.
     */
    public static PoolData newData(xbean.FactionPowerRankList bean) {
      PoolData data = (PoolData) dataPool.get();
      if (bean == null) throw new NullPointerException();
      // The private assign methods resolve on the PoolData type here, so the pooled list is
      // cleared and refilled rather than replaced, and each record comes from the record PoolData
      // pool.
      if (bean instanceof FactionPowerRankList) data.assign((FactionPowerRankList)bean);
      else if (bean instanceof Data) data.assign((Data)bean);
      else if (bean instanceof Const) data.assign(((Const)bean).nThis());
      else throw new UnsupportedOperationException();
      // Outside a transaction the data is not passed to Procedure.paddData, and the caller owns
      // it.
      if (Transaction.current() != null)
        Procedure.paddData(data);
      return data;
    }

    @Override
    public void _reset_unsafe_add_() {
      // Returns this instance to dataPool through the pool's own reset-and-add call.
      dataPool._reset_unsafe_add_(this);
    }

    @Override
    public void _reset_unsafe_() {
      // Empties the list so a reused instance starts with no records.
      records.clear();
    }

    private void assign(FactionPowerRankList _o_) {
      records.clear();
      for (xbean.FactionPowerRankRecord _v_ : _o_.records)
        records.add(FactionPowerRankRecord.PoolData.newData(_v_));
    }

    private void assign(Data _o_) {
      records.clear();
      for (xbean.FactionPowerRankRecord _v_ : _o_.records)
        records.add(FactionPowerRankRecord.PoolData.newData(_v_));
    }

    @Override
    public xbean.FactionPowerRankList copy() {
      // Copying takes another pooled instance instead of a plain Data, so the copy is pooled as
      // well.
      return newData(this);
    }
  }

}
