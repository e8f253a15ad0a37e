/*
 * Stores a request time, an integer state and a success time as one record that can be logged,
 * copied and serialized. ChangeCampInfo is the logged form: each setter records the old value
 * first, so rolling back restores it. Const is a read-only view over one such bean; it reads the
 * bean's fields and rejects writes. Data is a detached copy with plain fields, and PoolData is a
 * Data taken from a shared BeanPool. The bean and Data write the same tagged layout, so output
 * from either marshal can be read by either unmarshal.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * Logged form of the record; Const views and Data or PoolData copies are built from it, and the
 * nested classes read its protected fields directly rather than through the getters.
 */
public final class ChangeCampInfo extends XBean implements xbean.ChangeCampInfo {
  protected long reqchangecamptime;
  protected int changecampstate;
  protected long changecampsuccesstime;

  /**
   * Both reset hooks do nothing here, whereas Const and Data throw from them and PoolData hands
   * itself back to its pool.
   */
  public void _reset_unsafe_add_()
  {
  }
  public void _reset_unsafe_()
  {
  }

  /**
   * The int argument is ignored; the three fields keep Java's default of 0 and only the parent and
   * variable name reach XBean.
   */
  ChangeCampInfo(int __, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
  }

  public ChangeCampInfo() {
    this(0, null, null);
  }

  /**
   * Copies the three values into a new bean with no parent or variable name.
   */
  public ChangeCampInfo(ChangeCampInfo _o_) {
    this(_o_, null, null);
  }

  /**
   * Chooses a copy path by runtime type; a PoolData passes the Data test, a Const is unwrapped to
   * the bean it views, and any other implementation throws UnsupportedOperationException.
   */
  ChangeCampInfo(xbean.ChangeCampInfo _o1_, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    if (_o1_ instanceof ChangeCampInfo) assign((ChangeCampInfo)_o1_);
    else if (_o1_ instanceof Data) assign((Data)_o1_);
    else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
    else throw new UnsupportedOperationException();
  }

  private void assign(ChangeCampInfo _o_) {
    // The source bean is checked as well as this one, because its fields are read directly below.
    _o_._xdb_verify_unsafe_();
    reqchangecamptime = _o_.reqchangecamptime;
    changecampstate = _o_.changecampstate;
    changecampsuccesstime = _o_.changecampsuccesstime;
  }

  private void assign(Data _o_) {
    reqchangecamptime = _o_.reqchangecamptime;
    changecampstate = _o_.changecampstate;
    changecampsuccesstime = _o_.changecampsuccesstime;
  }

  /**
   * Writes a field count of 3, then each value preceded by its own short tag; unmarshal matches on
   * the same tags, so a tag changed here must also change in both unmarshal methods.
   */
  public final OctetsStream marshal(OctetsStream _os_) {
    _xdb_verify_unsafe_();
    _os_.marshal((short)3);
    _os_.marshal((short)10241);
    _os_.marshal(reqchangecamptime);
    _os_.marshal((short)8194);
    _os_.marshal(changecampstate);
    _os_.marshal((short)10243);
    _os_.marshal(changecampsuccesstime);
    return _os_;
  }

  public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    _xdb_verify_unsafe_();
    // Reads as many tagged values as the leading count says; a tag it does not know is passed to
    // XBean.skipUnknownField, and a field absent from the stream keeps its current value.
    for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
      short _tid_ = _os_.unmarshal_short();
      switch (_tid_) {
        case 10241:
          reqchangecamptime = _os_.unmarshal_long();
          break;
        case 8194:
          changecampstate = _os_.unmarshal_int();
          break;
        case 10243:
          changecampsuccesstime = _os_.unmarshal_long();
          break;
        default:
          XBean.skipUnknownField(_tid_, _os_);
      }
    }
    return _os_;
  }

  public xbean.ChangeCampInfo copy() {
    _xdb_verify_unsafe_();
    // Makes a detached bean with no parent; Const.copy and toBean also end up here.
    return new ChangeCampInfo(this);
  }

  public xbean.ChangeCampInfo toPoolData() {
    // Unlike toData, this takes a recycled object from PoolData's pool instead of allocating a new
    // Data.
    return PoolData.newData(this);
  }

  public xbean.ChangeCampInfo toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  public xbean.ChangeCampInfo toBean() {
    _xdb_verify_unsafe_();
    return new ChangeCampInfo(this); // same as copy
  }

  public xbean.ChangeCampInfo toDataIf() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  /**
   * Returns this bean itself, not a copy, so changes through the result go through the logged
   * setters of this object.
   */
  public xbean.ChangeCampInfo toBeanIf() {
    _xdb_verify_unsafe_();
    return this;
  }

  public Bean toConst() {
    _xdb_verify_unsafe_();
    // A new Const view is made on every call; it shares this bean's fields instead of copying
    // them.
    return new Const();
  }

  public long getReqchangecamptime() {
    _xdb_verify_unsafe_();
    return reqchangecamptime;
  }

  public int getChangecampstate() {
    _xdb_verify_unsafe_();
    return changecampstate;
  }

  public long getChangecampsuccesstime() {
    _xdb_verify_unsafe_();
    return changecampsuccesstime;
  }

  public void setReqchangecamptime(long _v_) {
    _xdb_verify_unsafe_();
    // The log entry is built from the current value before the assignment on the next line, so its
    // rollback writes back the value from before this call; swapping the two lines would make
    // rollback restore the new value.
    Logs.logIf(new LogKey(this, "reqchangecamptime") {
        protected Log create() { return new LogLong(this, reqchangecamptime) { public void rollback() { reqchangecamptime = _xdb_saved; }}; }});
    reqchangecamptime = _v_;
  }

  public void setChangecampstate(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "changecampstate") {
        protected Log create() { return new LogInt(this, changecampstate) { public void rollback() { changecampstate = _xdb_saved; }}; }});
    changecampstate = _v_;
  }

  public void setChangecampsuccesstime(long _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "changecampsuccesstime") {
        protected Log create() { return new LogLong(this, changecampsuccesstime) { public void rollback() { changecampsuccesstime = _xdb_saved; }}; }});
    changecampsuccesstime = _v_;
  }

  public final boolean equals(Object _o1_) {
    _xdb_verify_unsafe_();
    ChangeCampInfo _o_ = null;
    // Accepts another bean or a Const view of one, but never a Data, so a bean and a Data holding
    // the same three values compare unequal.
    if (_o1_ instanceof ChangeCampInfo) _o_ = (ChangeCampInfo)_o1_;
    else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
    else return false;
    if (reqchangecamptime != _o_.reqchangecamptime) return false;
    if (changecampstate != _o_.changecampstate) return false;
    if (changecampsuccesstime != _o_.changecampsuccesstime) return false;
    return true;
  }

  public final int hashCode() {
    _xdb_verify_unsafe_();
    int _h_ = 0;
    // Adds the low 32 bits of each value and lets the int sum wrap; for example, a time of
    // 4294967301 truncates to 5, and with state 2 and success time 0 the hash is 7.
    _h_ += (int)reqchangecamptime;
    _h_ += changecampstate;
    _h_ += (int)changecampsuccesstime;
    return _h_;
  }

  public String toString() {
    _xdb_verify_unsafe_();
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(reqchangecamptime).append(",");
    _sb_.append(changecampstate).append(",");
    _sb_.append(changecampsuccesstime);
    _sb_.append(")");
    return _sb_.toString();
  }

  public Listenable newListenable() {
    // Gives each of the three fields its own change entry, keyed by the same names the setters log
    // under.
    ListenableBean lb = new ListenableBean();
    lb.add(new ListenableChanged().setVarName("reqchangecamptime"));
    lb.add(new ListenableChanged().setVarName("changecampstate"));
    lb.add(new ListenableChanged().setVarName("changecampsuccesstime"));
    return lb;
  }

  /**
   * Read-only view bound to its enclosing bean; reads and conversions reach that bean, and the
   * setters, the reset hooks and unmarshal throw UnsupportedOperationException.
   */
  private class Const implements xbean.ChangeCampInfo {
    ChangeCampInfo nThis() {
      return ChangeCampInfo.this;
    }

    public void _reset_unsafe_add_()
    {
      throw new UnsupportedOperationException();
    }
    public void _reset_unsafe_()
    {
      throw new UnsupportedOperationException();
    }

    public xbean.ChangeCampInfo copy() {
      return ChangeCampInfo.this.copy();
    }

    public xbean.ChangeCampInfo toPoolData() {
      return ChangeCampInfo.this.toPoolData();
    }

    public xbean.ChangeCampInfo toData() {
      return ChangeCampInfo.this.toData();
    }

    public xbean.ChangeCampInfo toBean() {
      return ChangeCampInfo.this.toBean();
    }

    public xbean.ChangeCampInfo toDataIf() {
      return ChangeCampInfo.this.toDataIf();
    }

    public xbean.ChangeCampInfo toBeanIf() {
      return ChangeCampInfo.this.toBeanIf();
    }

    /**
     * These getters read the enclosing bean's fields, so they always show its current values.
     */
    public long getReqchangecamptime() {
      _xdb_verify_unsafe_();
      return reqchangecamptime;
    }

    public int getChangecampstate() {
      _xdb_verify_unsafe_();
      return changecampstate;
    }

    public long getChangecampsuccesstime() {
      _xdb_verify_unsafe_();
      return changecampsuccesstime;
    }

    /**
     * The check runs before the throw, so a failing check would be reported ahead of the
     * unsupported write.
     */
    public void setReqchangecamptime(long _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setChangecampstate(int _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setChangecampsuccesstime(long _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public Bean toConst() {
      _xdb_verify_unsafe_();
      // Already a view, so no new Const is made.
      return this;
    }

    public boolean isConst() {
      _xdb_verify_unsafe_();
      return true;
    }

    public boolean isData() {
      return ChangeCampInfo.this.isData();
    }

    public OctetsStream marshal(OctetsStream _os_) {
      return ChangeCampInfo.this.marshal(_os_);
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public Bean xdbParent() {
      return ChangeCampInfo.this.xdbParent();
    }

    public boolean xdbManaged() {
      return ChangeCampInfo.this.xdbManaged();
    }

    public String xdbVarname() {
      return ChangeCampInfo.this.xdbVarname();
    }

    public Long xdbObjId() {
      return ChangeCampInfo.this.xdbObjId();
    }

    /**
     * Equality and hash follow the enclosing bean, so a Const equals the bean it views and the
     * bean equals the Const.
     */
    public boolean equals(Object obj) {
      return ChangeCampInfo.this.equals(obj);
    }

    public int hashCode() {
      return ChangeCampInfo.this.hashCode();
    }

    public String toString() {
      return ChangeCampInfo.this.toString();
    }
  }

  /**
   * Detached copy with unlogged setters and no parent; the xdb ownership methods and toConst throw
   * UnsupportedOperationException.
   */
  public static class Data implements xbean.ChangeCampInfo {
    protected long reqchangecamptime;
    protected int changecampstate;
    protected long changecampsuccesstime;

    public void _reset_unsafe_add_()
    {
      throw new UnsupportedOperationException();
    }
    public void _reset_unsafe_()
    {
      throw new UnsupportedOperationException();
    }

    public Data() {
    }

    /**
     * Same type dispatch as the bean's copy constructor, but with no check on the source bean
     * before its fields are read.
     */
    Data(xbean.ChangeCampInfo _o1_) {
      if (_o1_ instanceof ChangeCampInfo) assign((ChangeCampInfo)_o1_);
      else if (_o1_ instanceof Data) assign((Data)_o1_);
      else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
    }

    private void assign(ChangeCampInfo _o_) {
      reqchangecamptime = _o_.reqchangecamptime;
      changecampstate = _o_.changecampstate;
      changecampsuccesstime = _o_.changecampsuccesstime;
    }

    private void assign(Data _o_) {
      reqchangecamptime = _o_.reqchangecamptime;
      changecampstate = _o_.changecampstate;
      changecampsuccesstime = _o_.changecampsuccesstime;
    }

    /**
     * Same layout and tags as the bean's marshal, which lets a Data and a bean read each other's
     * output.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
      _os_.marshal((short)3);
      _os_.marshal((short)10241);
      _os_.marshal(reqchangecamptime);
      _os_.marshal((short)8194);
      _os_.marshal(changecampstate);
      _os_.marshal((short)10243);
      _os_.marshal(changecampsuccesstime);
      return _os_;
    }

    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
        short _tid_ = _os_.unmarshal_short();
        switch (_tid_) {
          case 10241:
            reqchangecamptime = _os_.unmarshal_long();
            break;
          case 8194:
            changecampstate = _os_.unmarshal_int();
            break;
          case 10243:
            changecampsuccesstime = _os_.unmarshal_long();
            break;
          default:
            XBean.skipUnknownField(_tid_, _os_);
        }
      }
      return _os_;
    }

    public xbean.ChangeCampInfo copy() {
      return new Data(this);
    }

    public xbean.ChangeCampInfo toPoolData() {
      return PoolData.newData(this);
    }

    /**
     * Always a fresh Data, even when this is already one; toDataIf returns this instead.
     */
    public xbean.ChangeCampInfo toData() {
      return new Data(this);
    }

    public xbean.ChangeCampInfo toBean() {
      // Wraps the values in a new bean with no parent, so later writes to the bean are logged but
      // do not change this Data.
      return new ChangeCampInfo(this, null, null);
    }

    public xbean.ChangeCampInfo toDataIf() {
      return this;
    }

    public xbean.ChangeCampInfo toBeanIf() {
      return new ChangeCampInfo(this, null, null);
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

    public boolean isData() {
      return true;
    }

    public long getReqchangecamptime() {
      return reqchangecamptime;
    }

    public int getChangecampstate() {
      return changecampstate;
    }

    public long getChangecampsuccesstime() {
      return changecampsuccesstime;
    }

    public void setReqchangecamptime(long _v_) {
      reqchangecamptime = _v_;
    }

    public void setChangecampstate(int _v_) {
      changecampstate = _v_;
    }

    public void setChangecampsuccesstime(long _v_) {
      changecampsuccesstime = _v_;
    }

    public final boolean equals(Object _o1_) {
      // A PoolData counts as a Data here, so pooled and plain copies with equal values are equal,
      // whereas a bean never is.
      if (!(_o1_ instanceof Data)) return false;
      Data _o_ = (Data)_o1_;
      if (reqchangecamptime != _o_.reqchangecamptime) return false;
      if (changecampstate != _o_.changecampstate) return false;
      if (changecampsuccesstime != _o_.changecampsuccesstime) return false;
      return true;
    }

    public final int hashCode() {
      int _h_ = 0;
      // Same wrapping sum as the bean's hash, so a Data and a bean with equal values hash alike
      // even though equals tells them apart.
      _h_ += (int)reqchangecamptime;
      _h_ += changecampstate;
      _h_ += (int)changecampsuccesstime;
      return _h_;
    }

    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(reqchangecamptime).append(",");
      _sb_.append(changecampstate).append(",");
      _sb_.append(changecampsuccesstime);
      _sb_.append(")");
      return _sb_.toString();
    }
  }

  public static final class PoolData extends Data {
    /**
     * Shared pool of recycled PoolData objects; newBean runs when the pool has none to give.
     */
    public static BeanPool<xbean.ChangeCampInfo> dataPool = new BeanPool<xbean.ChangeCampInfo>() {
      protected xbean.ChangeCampInfo newBean() { return new PoolData(); }
    };

    /**
     * Fills a pooled object from a bean, a Const view or any Data; null throws
     * NullPointerException and other implementations throw UnsupportedOperationException.
     */
    public static PoolData newData(xbean.ChangeCampInfo bean) {
      PoolData data = (PoolData)dataPool.get();
      if (bean == null)
        throw new NullPointerException();
      else  if (bean instanceof ChangeCampInfo) data.assign((ChangeCampInfo)bean);
      else  if (bean instanceof Data) data.assign((Data)bean);
      else  if (bean instanceof Const) data.assign(((Const)bean).nThis());
      else throw new UnsupportedOperationException();
      // Only while a transaction is current is the new copy handed to Procedure.paddData; outside
      // one the caller alone holds it.
      if (Transaction.current() != null)
          Procedure.paddData(data);
      return data;
    }

    public void _reset_unsafe_add_()
    {
      // Returns this object to dataPool so a later newData can reuse it.
      dataPool._reset_unsafe_add_(this);
    }
    public void _reset_unsafe_()
    {
    }

    /**
     * Separate from Data's private assign methods, which this subclass cannot call.
     */
    private void assign(ChangeCampInfo _o_) {
      reqchangecamptime = _o_.reqchangecamptime;
      changecampstate = _o_.changecampstate;
      changecampsuccesstime = _o_.changecampsuccesstime;
    }

    private void assign(Data _o_) {
      reqchangecamptime = _o_.reqchangecamptime;
      changecampstate = _o_.changecampstate;
      changecampsuccesstime = _o_.changecampsuccesstime;
    }

    public xbean.ChangeCampInfo copy() {
      // A copy of a PoolData also comes from the pool and follows the same transaction rule as
      // newData.
      return newData(this);
    }
  }
}
