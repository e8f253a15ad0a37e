/*
 * A transactional record of two values, an int num and a long starttime, kept in three forms. The
 * managed bean's setters log the old value so that a rollback can restore it. Const is a read-only
 * view that forwards reads to the bean and throws on writes. Data is a plain copy with no logging,
 * and PoolData is a pooled Data. Every conversion copies both fields through private assign
 * overloads. Bean and Data share one wire layout: a field count, then a short tag before each
 * value.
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

@SuppressWarnings({"incomplete-switch", "rawtypes", "unchecked"})
public final class WishingWellInfo extends XBean implements xbean.WishingWellInfo {
  // Data, Const and PoolData read these fields directly through the outer instance in their assign
  // methods and getters, bypassing the getters here.
  protected int num;
  protected long starttime;

  // Both reset hooks do nothing on the managed bean; only PoolData gives _reset_unsafe_add_ a
  // body.
  public void _reset_unsafe_add_() {
  }

  public void _reset_unsafe_() {
  }

  // The int parameter only selects this constructor, so both fields start at the Java defaults 0
  // and 0L.
  WishingWellInfo(int __, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
  }

  public WishingWellInfo() {
    this(0, null, null);
  }

  public WishingWellInfo(final WishingWellInfo _o_) {
    this(_o_, null, null);
  }

  // Copies from any of the three forms, and a Const is unwrapped to the bean it views. Any other
  // implementation, and also null (since instanceof fails), reaches the else branch and throws
  // UnsupportedOperationException.
  WishingWellInfo(xbean.WishingWellInfo _o1_, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);

    if (_o1_ instanceof WishingWellInfo)
      assign((WishingWellInfo)_o1_);
  else if (_o1_ instanceof Data)
      assign((Data)_o1_);
  else if (_o1_ instanceof Const)
      assign(((Const)_o1_).nThis());
  else 
    throw new UnsupportedOperationException();

  }

  private void assign(WishingWellInfo _o_) {
    // Verification runs on the source bean, because that is the object being read.
    _o_._xdb_verify_unsafe_();

    this.num = _o_.num;
    this.starttime = _o_.starttime;
  }

  private void assign(Data _o_) {

    this.num = _o_.num;
    this.starttime = _o_.starttime;
  }

  @Override
  public final OctetsStream marshal(OctetsStream _os_) {
    _xdb_verify_unsafe_();

    // The count 2 must equal the number of tagged fields written below, because unmarshal uses it
    // as its loop count. For example, num=5 and starttime=100 produce the sequence short 2, short
    // 8193, int 5, short 10242, long 100.
    _os_.marshal((short)2);
    _os_.marshal((short)8193);
      _os_.marshal(num);
    _os_.marshal((short)10242);
      _os_.marshal(starttime);
    return _os_;
  }

  @Override
  public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    _xdb_verify_unsafe_();

    // Tags may come in any order. A field absent from the stream keeps its current value, and a
    // count of zero or less reads nothing.
    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
      short _tid_ = _os_.unmarshal_short();
      switch (_tid_) {
        case 8193: this.num = _os_.unmarshal_int(); break;
        case 10242: this.starttime = _os_.unmarshal_long(); break;
        default:
          // An unrecognised tag is handed to XBean.skipUnknownField before the next tag is read.
          XBean.skipUnknownField(_tid_, _os_);
      }
    }
    return _os_;
  }

  @Override
  public xbean.WishingWellInfo copy() {
    _xdb_verify_unsafe_();
    return new WishingWellInfo(this);
  }

  @Override
  public xbean.WishingWellInfo toPoolData() {
    // The result comes from the shared PoolData pool; see newData for how the fields are copied.
    return PoolData.newData(this);
  }

  @Override
  public xbean.WishingWellInfo toData() {
    _xdb_verify_unsafe_();
    // Returns a detached Data holding the current values, so later setter calls on this bean do
    // not affect it.
    return new Data(this);
  }

  @Override
  public xbean.WishingWellInfo toBean() {
    _xdb_verify_unsafe_();
    return new WishingWellInfo(this); // same as copy
  }

  @Override
  public xbean.WishingWellInfo toDataIf() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.WishingWellInfo toBeanIf() {
    _xdb_verify_unsafe_();
    // Unlike toBean, this returns the same instance rather than a copy.
    return this;
  }

  public Bean toConst() {
    _xdb_verify_unsafe_();
    // Each call creates a new Const. It views this live bean, so later setter changes show through
    // it.
    return new Const();
  }

  @Override
  public int getNum() {
    _xdb_verify_unsafe_();
    return num;
  }

  @Override
  public long getStarttime() {
    _xdb_verify_unsafe_();
    return starttime;
  }

  @Override
  public void setNum(final int _v_) {
    _xdb_verify_unsafe_();

    // The log object is created before the assignment below, so LogInt captures the previous num
    // as _xdb_saved; rollback writes that saved value back.
    Logs.logIf(new LogKey(this, "num") {
        protected Log create() {
            return new LogInt(this, WishingWellInfo.this.num) {
                public void rollback() {
                  WishingWellInfo.this.num = _xdb_saved;
                }
            };
        }
    });

    this.num = _v_;
  }

  @Override
  public void setStarttime(final long _v_) {
    _xdb_verify_unsafe_();

    // Follows the same pattern as setNum, with LogLong saving the previous starttime before the
    // write.
    Logs.logIf(new LogKey(this, "starttime") {
        protected Log create() {
            return new LogLong(this, WishingWellInfo.this.starttime) {
                public void rollback() {
                  WishingWellInfo.this.starttime = _xdb_saved;
                }
            };
        }
    });

    this.starttime = _v_;
  }

  public final boolean equals(Object _o1_) {
    _xdb_verify_unsafe_();
    WishingWellInfo _o_ = null;
    // Only a bean or a Const compares equal here. A Data holding the same values returns false.
    if (_o1_ instanceof WishingWellInfo) _o_ = (WishingWellInfo)_o1_;
    else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
    else return false;
    if (this.num != _o_.num) return false;
    if (this.starttime != _o_.starttime) return false;
    return true;
  }

  public final int hashCode() {
    _xdb_verify_unsafe_();
    int _h_ = 0;
    _h_ += this.num;
    // The compound assignment narrows the long sum to int, keeping its low 32 bits. For example,
    // num=1 and starttime=4294967297 give 4294967298, which hashes to 2.
    _h_ += this.starttime;
    return _h_;
  }

  public String toString() {
    _xdb_verify_unsafe_();
    StringBuilder _sb_ = new StringBuilder();
    // Produces the form "(num,starttime)", for example "(5,100)".
    _sb_.append("(");
    _sb_.append(this.num).append(",");
    _sb_.append(this.starttime);
    _sb_.append(")");
    return _sb_.toString();
  }

  // Read-only view of the enclosing bean: getters and conversions forward to it, while setters,
  // unmarshal and both reset hooks throw UnsupportedOperationException.
  private class Const implements xbean.WishingWellInfo {
    WishingWellInfo nThis() {
      return WishingWellInfo.this;
    }

    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    @Override
    public xbean.WishingWellInfo copy() {return WishingWellInfo.this.copy();}

    @Override
    public xbean.WishingWellInfo toPoolData() {return WishingWellInfo.this.toPoolData();}

    @Override
    public xbean.WishingWellInfo toData() {return WishingWellInfo.this.toData();}

    @Override
    public xbean.WishingWellInfo toBean() {return WishingWellInfo.this.toBean();}

    @Override
    public xbean.WishingWellInfo toDataIf() {return WishingWellInfo.this.toDataIf();}

    @Override
    public xbean.WishingWellInfo toBeanIf() {return WishingWellInfo.this.toBeanIf();}

    @Override
    public int getNum() {
      WishingWellInfo.this._xdb_verify_unsafe_();
      // Reads the enclosing bean's field directly, so the value always matches the bean's current
      // state.
      return num;
    }

    @Override
    public long getStarttime() {
      WishingWellInfo.this._xdb_verify_unsafe_();
      return starttime;
    }

    @Override
    public void setNum(int _v_) {
      WishingWellInfo.this._xdb_verify_unsafe_();
      // The verification still runs before the throw, so a verification failure is reported ahead
      // of the unsupported write.
      throw new UnsupportedOperationException();
    }

    @Override
    public void setStarttime(long _v_) {
      WishingWellInfo.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public Bean toConst() {
      WishingWellInfo.this._xdb_verify_unsafe_();
      return this;
    }

    public boolean isConst() {
      WishingWellInfo.this._xdb_verify_unsafe_();
      return true;
    }

    @Override
    public boolean isData() {return WishingWellInfo.this.isData();}

    @Override
    public OctetsStream marshal(OctetsStream _os_) {return WishingWellInfo.this.marshal(_os_);}

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      WishingWellInfo.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public Bean xdbParent() {return WishingWellInfo.this.xdbParent();}

    public boolean xdbManaged() {return WishingWellInfo.this.xdbManaged();}

    public String xdbVarname() {return WishingWellInfo.this.xdbVarname();}

    public Long xdbObjId() {return WishingWellInfo.this.xdbObjId();}

    @Override
    public boolean equals(Object obj) {
      return WishingWellInfo.this.equals(obj);
    }

    @Override
    public int hashCode() {
      return WishingWellInfo.this.hashCode();
    }

    @Override
    public String toString() {
      return WishingWellInfo.this.toString();
    }
  }

  // Detached value holder with no parent, verification or logging; its setters write the fields
  // directly and cannot be rolled back.
  public static class Data implements xbean.WishingWellInfo {
    protected int num;
    protected long starttime;

    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    public Data() {
    }

    /**
     * Uses the same dispatch as the bean's copy constructor, so null or an unknown implementation
     * throws UnsupportedOperationException.
     */
    Data(xbean.WishingWellInfo _o1_) {
      if (_o1_ instanceof WishingWellInfo)
        assign((WishingWellInfo)_o1_);
    else if (_o1_ instanceof Data)
        assign((Data)_o1_);
    else if (_o1_ instanceof Const)
        assign(((Const)_o1_).nThis());
    else 
      throw new UnsupportedOperationException();

    }

    private void assign(WishingWellInfo _o_) {

      this.num = _o_.num;
      this.starttime = _o_.starttime;
    }

    private void assign(Data _o_) {

      this.num = _o_.num;
      this.starttime = _o_.starttime;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {

      // Writes exactly the bytes the bean's marshal writes, so either form can read what the other
      // wrote.
      _os_.marshal((short)2);
      _os_.marshal((short)8193);
        _os_.marshal(num);
      _os_.marshal((short)10242);
        _os_.marshal(starttime);
      return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {

      for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
        short _tid_ = _os_.unmarshal_short();
        switch (_tid_) {
          case 8193: this.num = _os_.unmarshal_int(); break;
          case 10242: this.starttime = _os_.unmarshal_long(); break;
          default:
            XBean.skipUnknownField(_tid_, _os_);
        }
      }
      return _os_;
    }

    @Override
    public xbean.WishingWellInfo copy() {
      return new Data(this);
    }

    @Override
    public xbean.WishingWellInfo toPoolData() {
      return PoolData.newData(this);
    }

    @Override
    public xbean.WishingWellInfo toData() {
      return new Data(this);
    }

    @Override
    public xbean.WishingWellInfo toBean() {
      // Builds a new bean with no parent and no variable name.
      return new WishingWellInfo(this, null, null);
    }

    @Override
    public xbean.WishingWellInfo toDataIf() {
      // Returns this instance itself, since it is already a Data.
      return this;
    }

    @Override
    public xbean.WishingWellInfo toBeanIf() {
       return new WishingWellInfo(this, null, null);
    }

    /**
     * A Data has no owner, so each of these ownership queries throws.
     */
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
    public int getNum() {
      return num;
    }

    @Override
    public long getStarttime() {
      return starttime;
    }

    @Override
    public void setNum(int _v_) {
      num = _v_;
    }

    @Override
    public void setStarttime(long _v_) {
      starttime = _v_;
    }

    public final boolean equals(Object _o1_) {
      Data _o_;
      // PoolData passes this test as a subclass of Data, but a bean or a Const never does.
      if (_o1_ instanceof Data) _o_= (Data)_o1_;
      else return false;
      if (this.num != _o_.num) return false;
      if (this.starttime != _o_.starttime) return false;
      return true;
    }

    public final int hashCode() {
      int _h_ = 0;
      _h_ += this.num;
      _h_ += this.starttime;
      return _h_;
    }

    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.num).append(",");
      _sb_.append(this.starttime);
      _sb_.append(")");
      return _sb_.toString();
    }
  }

  public static final class PoolData extends Data {
    /**
     * Static pool shared by every caller; newBean is the method through which the pool creates its
     * PoolData instances.
     */
    public static BeanPool<xbean.WishingWellInfo> dataPool = new BeanPool<xbean.WishingWellInfo>() {

      protected xbean.WishingWellInfo newBean() {
        return new PoolData();
      }
    };

    public static PoolData newData(xbean.WishingWellInfo bean) {
      // The instance is taken from the pool before the null check, so a null bean throws only
      // after one has been drawn.
      PoolData data = (PoolData)dataPool.get();
      if (bean == null)
        throw new NullPointerException();

      if (bean instanceof WishingWellInfo) {
        data.assign((WishingWellInfo)bean);
      } else if (bean instanceof Data) {
        data.assign((Data)bean);
      } else if (bean instanceof Const) {
        data.assign(((Const)bean).nThis());
      } else {
        throw new UnsupportedOperationException();
      }

      // Inside a transaction, the instance is registered through Procedure.paddData. Outside one,
      // nothing registers it, and the caller keeps it.
      if (Transaction.current() != null)
        Procedure.paddData(data);
      return data;
    }

    public void _reset_unsafe_add_() {
      // Hands this instance back to dataPool.
      dataPool._reset_unsafe_add_(this);
    }

    public void _reset_unsafe_() {
    }

    /**
     * These overloads mirror Data's assign methods, and they are the ones newData calls on the
     * pooled instance.
     */
    private void assign(WishingWellInfo _o_) {
      this.num = _o_.num;
      this.starttime = _o_.starttime;
    }

    private void assign(Data _o_) {
      this.num = _o_.num;
      this.starttime = _o_.starttime;
    }

    @Override
    public xbean.WishingWellInfo copy() {
      // Copying a pooled instance yields another pooled instance, not a plain Data.
      return newData(this);
    }
  }

  // Registers one change listener per field, using the same names as the LogKey in each setter.
  public Listenable newListenable() {
    ListenableBean lb = new ListenableBean();
    lb.add(new ListenableChanged().setVarName("num"));
    lb.add(new ListenableChanged().setVarName("starttime"));
    return lb;
  }
}
