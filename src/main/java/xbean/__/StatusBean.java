/*
 * Holds a single int status in four forms. StatusBean is the transaction-managed form: its setter
 * records an undo log entry before writing. Const is a read-only view that forwards reads to its
 * owning bean and throws on writes. Data and its pooled subclass PoolData are detached copies with
 * no transaction link. Conversions copy the one field through overloaded assign methods chosen by
 * instanceof. Every form marshals the same layout (field count, tag 8193, int), and unmarshal
 * skips unknown tags so streams with extra fields still load.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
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

public final class StatusBean extends XBean implements xbean.StatusBean {
  /**
   * The only state. Data, PoolData, Const and equals read it directly, without going through
   * getStatus.
   */
  protected int status;

  @Override
  public void _reset_unsafe_add_() {
  }

  @Override
  public void _reset_unsafe_() {
    // do nothing
  }

  /**
   * The unused int parameter keeps this constructor apart from the copy constructor with the same
   * trailing arguments; status starts at 0.
   */
  StatusBean(int __, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
  }

  public StatusBean() {
    this(0, null, null);
  }

  public StatusBean(StatusBean _o_) {
    this(_o_, null, null);
  }

  /**
   * Const sources are unwrapped to their owning bean before copying. A null or foreign
   * implementation fails every instanceof test and throws UnsupportedOperationException.
   */
  StatusBean(xbean.StatusBean _o1_, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    if (_o1_ instanceof StatusBean)
      assign((StatusBean)_o1_);
    else if (_o1_ instanceof Data)
      assign((Data)_o1_);
    else if (_o1_ instanceof Const)
      assign(((Const)_o1_).nThis());
    else
      throw new UnsupportedOperationException();
  }

  private void assign(StatusBean _o_) {
    // Runs the check on the source bean, because its field is read directly.
    _o_._xdb_verify_unsafe_();
    status = _o_.status;
  }

  private void assign(Data _o_) {
    status = _o_.status;
  }

  @Override
  public final OctetsStream marshal(OctetsStream _os_) {
    _xdb_verify_unsafe_();
    // The leading short is the field count. For status 5 the stream receives short 1, short 8193,
    // int 5.
    _os_.marshal((short)1);
    _os_.marshal((short)8193);
    _os_.marshal(status);
    return _os_;
  }

  @Override
  public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    _xdb_verify_unsafe_();
    // A count of zero or less leaves status unchanged. If tag 8193 appears twice, the last value
    // wins.
    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
      short _tid_ = _os_.unmarshal_short();
      switch(_tid_) {
        case 8193:
          status = _os_.unmarshal_int();
          break;
        default:
          // Moves the stream past a field this type does not know, so that later fields still line
          // up.
          XBean.skipUnknownField(_tid_, _os_);
          break;
      }
    }
    return _os_;
  }

  @Override
  public xbean.StatusBean copy() {
    _xdb_verify_unsafe_();
    return new StatusBean(this);
  }

  @Override
  public xbean.StatusBean toPoolData() {
    // Unlike the other converters, this one calls no check before copying.
    return PoolData.newData(this);
  }

  @Override
  public xbean.StatusBean toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.StatusBean toBean() {
    _xdb_verify_unsafe_();
    return new StatusBean(this);
  }

  @Override
  public xbean.StatusBean toDataIf() {
    // The source is always a bean here, so this always allocates a new Data.
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.StatusBean toBeanIf() {
    _xdb_verify_unsafe_();
    // Already a bean, so this returns this object without copying.
    return this;
  }

  @Override
  public Bean toConst() {
    _xdb_verify_unsafe_();
    // Each call builds a fresh view, and every view reads this bean's live field.
    return new Const();
  }

  /**
   * Later setStatus calls on the owner show through getStatus. setStatus and unmarshal run the
   * owner's check and then throw.
   */
  private class Const implements xbean.StatusBean {
    StatusBean nThis() {
      return StatusBean.this;
    }

    @Override
    public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

    @Override
    public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

    @Override
    public xbean.StatusBean copy() {
      return StatusBean.this.copy();
    }

    @Override
    public xbean.StatusBean toPoolData() {
      return StatusBean.this.toPoolData();
    }

    @Override
    public xbean.StatusBean toData() {
      return StatusBean.this.toData();
    }

    @Override
    public xbean.StatusBean toBean() {
      return StatusBean.this.toBean();
    }

    @Override
    public xbean.StatusBean toDataIf() {
      return StatusBean.this.toDataIf();
    }

    @Override
    public xbean.StatusBean toBeanIf() {
      return StatusBean.this.toBeanIf();
    }

    @Override
    public int getStatus() {
      StatusBean.this._xdb_verify_unsafe_();
      return StatusBean.this.status;
    }

    @Override
    public void setStatus(int _v_) {
      StatusBean.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public Bean toConst() {
      StatusBean.this._xdb_verify_unsafe_();
      return this;
    }

    @Override
    public boolean isConst() {
      StatusBean.this._xdb_verify_unsafe_();
      return true;
    }

    @Override
    public boolean isData() {
      // Delegates to the owner, so a view of a managed bean reports false.
      return StatusBean.this.isData();
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
      return StatusBean.this.marshal(_os_);
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      StatusBean.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public Bean xdbParent() {
      return StatusBean.this.xdbParent();
    }

    @Override
    public boolean xdbManaged() {
      return StatusBean.this.xdbManaged();
    }

    @Override
    public String xdbVarname() {
      return StatusBean.this.xdbVarname();
    }

    @Override
    public Long xdbObjId() {
      return StatusBean.this.xdbObjId();
    }

    @Override
    public boolean equals(Object obj) {
      // Compares the owning bean with obj, so a view equals another bean or view with the same
      // status.
      return StatusBean.this.equals(obj);
    }

    @Override
    public int hashCode() {
      return StatusBean.this.hashCode();
    }

    @Override
    public String toString() {
      return StatusBean.this.toString();
    }
  }

  /**
   * Methods tied to the xdb object tree throw here, and setStatus writes without any undo log.
   */
  public static class Data implements xbean.StatusBean {
    protected int status;

    @Override
    public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

    @Override
    public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

    @Override
    public boolean xdbManaged() { throw new UnsupportedOperationException(); }

    @Override
    public Bean xdbParent() { throw new UnsupportedOperationException(); }

    @Override
    public String xdbVarname() { throw new UnsupportedOperationException(); }

    @Override
    public Long xdbObjId() { throw new UnsupportedOperationException(); }

    @Override
    public Bean toConst() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isConst() { return false; }

    public Data() {
    }

    Data(xbean.StatusBean _o1_) {
      if (_o1_ instanceof StatusBean)
        assign((StatusBean)_o1_);
      else if (_o1_ instanceof Data)
        assign((Data)_o1_);
      else if (_o1_ instanceof Const)
        assign(((Const)_o1_).nThis());
      else
        throw new UnsupportedOperationException();
    }

    /**
     * Reads the bean's field without the check that the bean's own assign performs.
     */
    private void assign(StatusBean _o_) {
      status = _o_.status;
    }

    private void assign(Data _o_) {
      status = _o_.status;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
      _os_.marshal((short)1);
      _os_.marshal((short)8193);
      _os_.marshal(status);
      return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
        short _tid_ = _os_.unmarshal_short();
        switch(_tid_) {
          case 8193:
            status = _os_.unmarshal_int();
            break;
          default:
            XBean.skipUnknownField(_tid_, _os_);
            break;
        }
      }
      return _os_;
    }

    @Override
    public xbean.StatusBean copy() {
      return new Data(this);
    }

    @Override
    public xbean.StatusBean toPoolData() {
      return PoolData.newData(this);
    }

    @Override
    public xbean.StatusBean toData() {
      return new Data(this);
    }

    @Override
    public xbean.StatusBean toBean() {
      // Builds a bean with null parent and name, not attached to any tree.
      return new StatusBean(this, null, null);
    }

    @Override
    public xbean.StatusBean toDataIf() {
      // Already a Data, so this returns this object itself.
      return this;
    }

    @Override
    public xbean.StatusBean toBeanIf() {
      return new StatusBean(this, null, null);
    }

    @Override
    public boolean isData() {
      return true;
    }

    @Override
    public int getStatus() {
      return status;
    }

    @Override
    public void setStatus(int _v_) {
      status = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
      // PoolData passes this test as a subclass, but a StatusBean with the same status does not.
      if (_o1_ instanceof Data) {
        Data _o_ = (Data)_o1_;
        if (status != _o_.status) return false;
        return true;
      } else {
        return false;
      }
    }

    @Override
    public final int hashCode() {
      // The hash is the status itself: status 7 hashes to 7, the same as the managed form.
      int _h_ = 0;
      _h_ += status;
      return _h_;
    }

    @Override
    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(status);
      _sb_.append(")");
      return _sb_.toString();
    }
  }

  @Override
  public int getStatus() {
    _xdb_verify_unsafe_();
    return status;
  }

  @Override
  public void setStatus(final int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "status") {
      protected Log create() {
        return new LogInt(this, StatusBean.this.status) {
          public void rollback() { StatusBean.this.status = _xdb_saved; }
        };
      }
    });
    status = _v_;
  }

  @Override
  public final boolean equals(Object _o1_) {
    _xdb_verify_unsafe_();
    StatusBean _o_ = null;
    // Accepts a bean or a Const view; a Data with the same status returns false.
    if (_o1_ instanceof StatusBean) {
      _o_ = (StatusBean)_o1_;
    } else if (_o1_ instanceof Const) {
      _o_ = ((Const)_o1_).nThis();
    } else {
      return false;
    }
    if (status != _o_.status) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    _xdb_verify_unsafe_();
    int _h_ = 0;
    _h_ += status;
    return _h_;
  }

  @Override
  public String toString() {
    _xdb_verify_unsafe_();
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(status);
    _sb_.append(")");
    return _sb_.toString();
  }

  @Override
  public Listenable newListenable() {
    ListenableBean lb = new ListenableBean();
    // Uses the same "status" name as the LogKey in setStatus.
    lb.add(new ListenableChanged().setVarName("status"));
    return lb;
  }

  /**
   * A Data whose instances are drawn from and returned to a shared static pool.
   */
  public static final class PoolData extends Data {
    public static BeanPool<xbean.StatusBean> dataPool = new BeanPool<xbean.StatusBean>() {
      protected xbean.StatusBean newBean() {
        return new PoolData();
      }
    };

    public static PoolData newData(xbean.StatusBean bean) {
      // Takes an instance from the pool first; a null bean then throws NullPointerException.
      PoolData data = (PoolData)dataPool.get();
      if (bean == null)
        throw new NullPointerException();
      if (bean instanceof StatusBean)
        data.assign((StatusBean)bean);
      else if (bean instanceof Data)
        data.assign((Data)bean);
      else if (bean instanceof Const)
        data.assign(((Const)bean).nThis());
      else
        throw new UnsupportedOperationException();
      // Inside a transaction the copy is handed to Procedure.paddData; outside one, the caller
      // alone holds it.
      if (Transaction.current() != null)
        Procedure.paddData(data);
      return data;
    }
  
    @Override
    public void _reset_unsafe_add_() {
      // Returns this instance to dataPool for reuse.
      dataPool._reset_unsafe_add_(this);
    }
  
    @Override
    public void _reset_unsafe_() {
      // do nothing
    }
  
    private void assign(StatusBean _o_) {
      status = _o_.status;
    }

    private void assign(Data _o_) {
      status = _o_.status;
    }

    @Override
    public xbean.StatusBean copy() {
      // Draws the copy from the pool, where Data.copy allocates a new object.
      return newData(this);
    }
  }

}
