/*
 * Holds two long and two int values in three forms of the xbean.VipDetail interface. VipDetail is
 * a managed bean whose setters register undo logs. Const is a read-only view over one bean. Data
 * is a detached copy, and PoolData is a Data taken from a shared pool. Conversions run through
 * copy, toData, toBean, toConst and constructors that accept any of the three forms, copying the
 * four fields by value. All forms marshal to one layout: a short entry count, then short-tagged
 * values, read back by a loop that skips tags it does not know.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogInt;
import xdb.logs.LogLong;

/**
 * Managed form. Getters, setters, conversions, marshal, unmarshal, equals, hashCode and toString
 * all call _xdb_verify_unsafe_ before touching fields; toPoolData, newListenable and the reset
 * hooks do not.
 */
public final class VipDetail extends XBean implements xbean.VipDetail {
  protected long vipendtime;
  protected long vipdayawardtime;
  protected int alertmailrecord;
  protected int freenum;

  @Override
  public void _reset_unsafe_add_() {
  }

  @Override
  public void _reset_unsafe_() {
  }

  VipDetail(int __, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
  }

  public VipDetail() {
    this(0, null, null);
  }

  public VipDetail(VipDetail _o_) {
    this(_o_, null, null);
  }

  /**
   * Accepts any of the three implementations. A Const is unwrapped to its outer bean; any other
   * implementation throws UnsupportedOperationException.
   */
  VipDetail(xbean.VipDetail _o1_, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    if (_o1_ instanceof VipDetail) assign((VipDetail)_o1_);
    else if (_o1_ instanceof Data) assign((Data)_o1_);
    else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
    else throw new UnsupportedOperationException();
  }

  /**
   * Runs the source bean's own _xdb_verify_unsafe_ before reading its fields; the Data overload
   * below reads its source without any check.
   */
  private void assign(VipDetail _o_) {
    _o_._xdb_verify_unsafe_();
    vipendtime = _o_.vipendtime;
    vipdayawardtime = _o_.vipdayawardtime;
    alertmailrecord = _o_.alertmailrecord;
    freenum = _o_.freenum;
  }

  private void assign(Data _o_) {
    vipendtime = _o_.vipendtime;
    vipdayawardtime = _o_.vipdayawardtime;
    alertmailrecord = _o_.alertmailrecord;
    freenum = _o_.freenum;
  }

  @Override
  public final OctetsStream marshal(final OctetsStream _os_) {
    _xdb_verify_unsafe_();
    // The leading short is the number of tag/value entries that follow, and unmarshal uses it as
    // its loop count. Each entry is a short tag and then the value, so these tags must stay
    // identical to the case labels in both unmarshal methods.
    _os_.marshal((short)4);
    {
      _os_.marshal((short)10241);
      _os_.marshal(this.vipendtime);
    }
    {
      _os_.marshal((short)10242);
      _os_.marshal(this.vipdayawardtime);
    }
    {
      _os_.marshal((short)8195);
      _os_.marshal(this.alertmailrecord);
    }
    {
      _os_.marshal((short)8196);
      _os_.marshal(this.freenum);
    }
    return _os_;
  }

  @Override
  public final OctetsStream unmarshal(final OctetsStream _os_) throws MarshalException {
    _xdb_verify_unsafe_();
    // Reads entries until the stored count is used up. A field whose tag never appears keeps its
    // current value rather than being reset, and a repeated tag leaves the last value read. For
    // example, a count of 2 holding the freenum tag and one unknown tag updates only freenum.
    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
      short _tid_ = _os_.unmarshal_short();
      switch(_tid_) {
      case 10241: {
        this.vipendtime = _os_.unmarshal_long();
        break;
      }
      case 10242: {
        this.vipdayawardtime = _os_.unmarshal_long();
        break;
      }
      case 8195: {
        this.alertmailrecord = _os_.unmarshal_int();
        break;
      }
      case 8196: {
        this.freenum = _os_.unmarshal_int();
        break;
      }
      default:
        // An unrecognised tag is handed to XBean.skipUnknownField together with the stream instead
        // of failing here.
        XBean.skipUnknownField(_tid_, _os_);
      }
    }
    return _os_;
  }

  @Override
  public xbean.VipDetail copy() {
    _xdb_verify_unsafe_();
    return new VipDetail(this);
  }

  @Override
  public xbean.VipDetail toPoolData() {
    // Borrows a PoolData from the shared pool rather than allocating, and skips the verify check
    // that the neighbouring conversions make.
    return PoolData.newData(this);
  }

  @Override
  public xbean.VipDetail toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.VipDetail toBean() {
    _xdb_verify_unsafe_();
    return new VipDetail(this);
  }

  /**
   * Always allocates a new Data; only toBeanIf hands back this object itself.
   */
  @Override
  public xbean.VipDetail toDataIf() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  /**
   * Returns this bean, not a copy, so writes through the result still go through the logged
   * setters.
   */
  @Override
  public xbean.VipDetail toBeanIf() {
    _xdb_verify_unsafe_();
    return this;
  }

  /**
   * Builds a fresh Const view on each call. The view reads this bean's live fields, so later
   * setter calls show through it.
   */
  @Override
  public Bean toConst() {
    _xdb_verify_unsafe_();
    return new Const();
  }

  @Override
  public long getVipendtime() {
    _xdb_verify_unsafe_();
    return vipendtime;
  }

  @Override
  public long getVipdayawardtime() {
    _xdb_verify_unsafe_();
    return vipdayawardtime;
  }

  @Override
  public int getAlertmailrecord() {
    _xdb_verify_unsafe_();
    return alertmailrecord;
  }

  @Override
  public int getFreenum() {
    _xdb_verify_unsafe_();
    return freenum;
  }

  @Override
  public void setVipendtime(long _v_) {
    _xdb_verify_unsafe_();
    // Registers an undo entry keyed by this bean and the field name before the assignment below.
    // Its create() builds a LogLong from the field as it reads at that moment, and rollback writes
    // _xdb_saved back into the field. The other three setters follow the same pattern, using
    // LogInt for the int fields, and all use the same name strings as newListenable.
    Logs.logIf(new LogKey(this, "vipendtime") {
      @Override protected Log create() { return new LogLong(this, vipendtime) { @Override public void rollback() { vipendtime = _xdb_saved; }};}});
    vipendtime = _v_;
  }

  @Override
  public void setVipdayawardtime(long _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "vipdayawardtime") {
      @Override protected Log create() { return new LogLong(this, vipdayawardtime) { @Override public void rollback() { vipdayawardtime = _xdb_saved; }};}});
    vipdayawardtime = _v_;
  }

  @Override
  public void setAlertmailrecord(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "alertmailrecord") {
      @Override protected Log create() { return new LogInt(this, alertmailrecord) { @Override public void rollback() { alertmailrecord = _xdb_saved; }};}});
    alertmailrecord = _v_;
  }

  @Override
  public void setFreenum(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "freenum") {
      @Override protected Log create() { return new LogInt(this, freenum) { @Override public void rollback() { freenum = _xdb_saved; }};}});
    freenum = _v_;
  }

  @Override
  public final boolean equals(Object _o1_) {
    _xdb_verify_unsafe_();
    VipDetail _o_ = null;
    // Only a VipDetail, or a Const unwrapped to its bean, can compare equal. A Data holding the
    // same four values returns false, as does null.
    if (_o1_ instanceof VipDetail) _o_ = (VipDetail)_o1_;
    else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
    else return false;
    if (this.vipendtime != _o_.vipendtime) return false;
    if (this.vipdayawardtime != _o_.vipdayawardtime) return false;
    if (this.alertmailrecord != _o_.alertmailrecord) return false;
    if (this.freenum != _o_.freenum) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    _xdb_verify_unsafe_();
    int _h_ = 0;
    // The compound += narrows each running sum back to int, so a long contributes only through the
    // low 32 bits. For example, vipendtime 4294967301 with the other fields zero gives 5. Equal
    // beans sum equal values, which keeps hashCode consistent with equals.
    _h_ += this.vipendtime;
    _h_ += this.vipdayawardtime;
    _h_ += this.alertmailrecord;
    _h_ += this.freenum;
    return _h_;
  }

  @Override
  public String toString() {
    _xdb_verify_unsafe_();
    // Prints the four values in declaration order; for example, 100, 200, 1 and 2 become
    // "(100,200,1,2)".
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(vipendtime);
    _sb_.append(",");
    _sb_.append(vipdayawardtime);
    _sb_.append(",");
    _sb_.append(alertmailrecord);
    _sb_.append(",");
    _sb_.append(freenum);
    _sb_.append(")");
    return _sb_.toString();
  }

  @Override
  public Listenable newListenable() {
    // Adds one change listener per field, named with the same strings the setters pass to LogKey.
    ListenableBean lb = new ListenableBean();
    lb.add(new ListenableChanged().setVarName("vipendtime"));
    lb.add(new ListenableChanged().setVarName("vipdayawardtime"));
    lb.add(new ListenableChanged().setVarName("alertmailrecord"));
    lb.add(new ListenableChanged().setVarName("freenum"));
    return lb;
  }
  /**
   * Read-only view bound to one outer bean. Getters read the outer bean's live fields, while
   * setters, unmarshal and both reset hooks throw UnsupportedOperationException. Conversions,
   * marshal, equals, hashCode and the xdb accessors delegate to the outer bean.
   */
  private class Const implements xbean.VipDetail {
    VipDetail nThis() {
      return VipDetail.this;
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
    public xbean.VipDetail copy() {
      return VipDetail.this.copy();
    }

    @Override
    public xbean.VipDetail toPoolData() {
      return VipDetail.this.toPoolData();
    }

    @Override
    public xbean.VipDetail toData() {
      return VipDetail.this.toData();
    }

    @Override
    public xbean.VipDetail toBean() {
      return VipDetail.this.toBean();
    }

    @Override
    public xbean.VipDetail toDataIf() {
      return VipDetail.this.toDataIf();
    }

    @Override
    public xbean.VipDetail toBeanIf() {
      return VipDetail.this.toBeanIf();
    }

    @Override
    public long getVipendtime() {
      // Verifies the outer bean, then reads its field directly, so the view never holds a copy of
      // its own.
      VipDetail.this._xdb_verify_unsafe_();
      return vipendtime;
    }

    @Override
    public long getVipdayawardtime() {
      VipDetail.this._xdb_verify_unsafe_();
      return vipdayawardtime;
    }

    @Override
    public int getAlertmailrecord() {
      VipDetail.this._xdb_verify_unsafe_();
      return alertmailrecord;
    }

    @Override
    public int getFreenum() {
      VipDetail.this._xdb_verify_unsafe_();
      return freenum;
    }

    @Override
    public void setVipendtime(long _v_) {
      VipDetail.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setVipdayawardtime(long _v_) {
      VipDetail.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setAlertmailrecord(int _v_) {
      VipDetail.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setFreenum(int _v_) {
      VipDetail.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public Bean toConst() {
      VipDetail.this._xdb_verify_unsafe_();
      // Already a Const, so it returns itself instead of building another view.
      return this;
    }

    @Override
    public boolean isConst() {
      VipDetail.this._xdb_verify_unsafe_();
      return true;
    }

    @Override
    public boolean isData() {
      return VipDetail.this.isData();
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
      return VipDetail.this.marshal(_os_);
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      VipDetail.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public Bean xdbParent() {
      return VipDetail.this.xdbParent();
    }

    @Override
    public boolean xdbManaged() {
      return VipDetail.this.xdbManaged();
    }

    @Override
    public String xdbVarname() {
      return VipDetail.this.xdbVarname();
    }

    @Override
    public Long xdbObjId() {
      return VipDetail.this.xdbObjId();
    }

    @Override
    public boolean equals(Object obj) {
      return VipDetail.this.equals(obj);
    }

    @Override
    public int hashCode() {
      return VipDetail.this.hashCode();
    }

    @Override
    public String toString() {
      return VipDetail.this.toString();
    }
  }

  /**
   * Detached copy with plain fields: it makes no verify calls and no undo logs, and its xdb
   * accessors and toConst throw. It marshals in the same tagged layout as the bean, and both
   * unmarshal loops accept the same tags, so either form can read bytes the other wrote.
   */
  public static class Data implements xbean.VipDetail {
    protected long vipendtime;
    protected long vipdayawardtime;
    protected int alertmailrecord;
    protected int freenum;

    @Override
    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    @Override
    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    public Data() {
    }

    Data(xbean.VipDetail _o1_) {
      // Same three-way dispatch as the bean constructor. Copying from a bean reads its fields
      // directly, without that bean's verify call.
      if (_o1_ instanceof VipDetail) assign((VipDetail)_o1_);
      else if (_o1_ instanceof Data) assign((Data)_o1_);
      else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
    }

    private void assign(VipDetail _o_) {
      this.vipendtime = _o_.vipendtime;
      this.vipdayawardtime = _o_.vipdayawardtime;
      this.alertmailrecord = _o_.alertmailrecord;
      this.freenum = _o_.freenum;
    }

    private void assign(Data _o_) {
      this.vipendtime = _o_.vipendtime;
      this.vipdayawardtime = _o_.vipdayawardtime;
      this.alertmailrecord = _o_.alertmailrecord;
      this.freenum = _o_.freenum;
    }

    @Override
    public final OctetsStream marshal(final OctetsStream _os_) {
      _os_.marshal((short)4);
      {
        _os_.marshal((short)10241);
        _os_.marshal(this.vipendtime);
      }
      {
        _os_.marshal((short)10242);
        _os_.marshal(this.vipdayawardtime);
      }
      {
        _os_.marshal((short)8195);
        _os_.marshal(this.alertmailrecord);
      }
      {
        _os_.marshal((short)8196);
        _os_.marshal(this.freenum);
      }
      return _os_;
    }

    @Override
    public final OctetsStream unmarshal(final OctetsStream _os_) throws MarshalException {
      // Same tolerant loop as the bean's: missing tags keep their existing values and unknown tags
      // go to skipUnknownField.
      for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
        short _tid_ = _os_.unmarshal_short();
        switch(_tid_) {
        case 10241: {
          this.vipendtime = _os_.unmarshal_long();
          break;
        }
        case 10242: {
          this.vipdayawardtime = _os_.unmarshal_long();
          break;
        }
        case 8195: {
          this.alertmailrecord = _os_.unmarshal_int();
          break;
        }
        case 8196: {
          this.freenum = _os_.unmarshal_int();
          break;
        }
        default:
          XBean.skipUnknownField(_tid_, _os_);
        }
      }
      return _os_;
    }

    @Override
    public xbean.VipDetail copy() {
      return new Data(this);
    }

    @Override
    public xbean.VipDetail toPoolData() {
      return PoolData.newData(this);
    }

    @Override
    public xbean.VipDetail toData() {
      return new Data(this);
    }

    @Override
    public xbean.VipDetail toBean() {
      // Passes null for both the parent and the variable name of the new bean.
      return new VipDetail(this, null, null);
    }

    @Override
    public xbean.VipDetail toDataIf() {
      // Already detached, so it returns itself; toData and copy above still allocate a new Data.
      return this;
    }

    @Override
    public xbean.VipDetail toBeanIf() {
      return new VipDetail(this, null, null);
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
    public long getVipendtime() {
      return vipendtime;
    }

    @Override
    public long getVipdayawardtime() {
      return vipdayawardtime;
    }

    @Override
    public int getAlertmailrecord() {
      return alertmailrecord;
    }

    @Override
    public int getFreenum() {
      return freenum;
    }

    @Override
    public void setVipendtime(long _v_) {
      vipendtime = _v_;
    }

    @Override
    public void setVipdayawardtime(long _v_) {
      vipdayawardtime = _v_;
    }

    @Override
    public void setAlertmailrecord(int _v_) {
      alertmailrecord = _v_;
    }

    @Override
    public void setFreenum(int _v_) {
      freenum = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
      // Only another Data, including a PoolData, can match. A bean or Const holding the same
      // values does not.
      if (_o1_ instanceof Data) {
        Data _o_ = (Data)_o1_;
        if (this.vipendtime != _o_.vipendtime) return false;
        if (this.vipdayawardtime != _o_.vipdayawardtime) return false;
        if (this.alertmailrecord != _o_.alertmailrecord) return false;
        if (this.freenum != _o_.freenum) return false;
        return true;
      } else {
        return false;
      }
    }

    @Override
    public final int hashCode() {
      int _h_ = 0;
      // Uses the same narrowing sum as the bean's hashCode, so a Data and a bean with equal values
      // hash alike even though they never compare equal.
      _h_ += this.vipendtime;
      _h_ += this.vipdayawardtime;
      _h_ += this.alertmailrecord;
      _h_ += this.freenum;
      return _h_;
    }

    @Override
    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(vipendtime);
      _sb_.append(",");
      _sb_.append(vipdayawardtime);
      _sb_.append(",");
      _sb_.append(alertmailrecord);
      _sb_.append(",");
      _sb_.append(freenum);
      _sb_.append(")");
      return _sb_.toString();
    }

  }

  /**
   * Pooled variant of Data. Instances come from dataPool, and _reset_unsafe_add_ passes the
   * instance to dataPool._reset_unsafe_add_.
   */
  public final static class PoolData extends Data {
    /**
     * Shared static pool. newBean supplies a PoolData whenever the pool needs a new one, which is
     * what allows newData to cast the result of get() to PoolData.
     */
    public static xdb.util.BeanPool<xbean.VipDetail> dataPool = new xdb.util.BeanPool<xbean.VipDetail>() {
      @Override protected xbean.VipDetail newBean() {
        return new PoolData();
      }
    };

    public static PoolData newData(xbean.VipDetail bean) {
      PoolData data = (PoolData)dataPool.get();
      // A null source throws NullPointerException. A Const is unwrapped to its bean, and any other
      // implementation throws UnsupportedOperationException.
      if (bean == null) throw new NullPointerException();
      if (bean instanceof VipDetail) data.assign((VipDetail)bean);
      else if (bean instanceof Data) data.assign((Data)bean);
      else if (bean instanceof Const) data.assign(((Const)bean).nThis());
      else throw new UnsupportedOperationException();
      // Inside a current transaction the instance is registered through xdb.Procedure.paddData;
      // outside one it is returned without registration.
      if (xdb.Transaction.current() != null) {
        xdb.Procedure.paddData(data);
      }
      return data;
    }

    @Override
    public void _reset_unsafe_add_() {
      dataPool._reset_unsafe_add_(this);
    }

    @Override
    public void _reset_unsafe_() {
    }

    private void assign(VipDetail _o_) {
      this.vipendtime = _o_.vipendtime;
      this.vipdayawardtime = _o_.vipdayawardtime;
      this.alertmailrecord = _o_.alertmailrecord;
      this.freenum = _o_.freenum;
    }

    private void assign(Data _o_) {
      this.vipendtime = _o_.vipendtime;
      this.vipdayawardtime = _o_.vipdayawardtime;
      this.alertmailrecord = _o_.alertmailrecord;
      this.freenum = _o_.freenum;
    }

    @Override
    public xbean.VipDetail copy() {
      // Copies come from the pool through newData, so they are registered with a current
      // transaction in the same way as toPoolData results.
      return newData(this);
    }
  }

}
