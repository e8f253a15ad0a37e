/*
 * Holds one record of a long time, an int state, a list of long role ids, an int item id and an
 * int num, in several forms. The SingleCompensation bean runs inside xdb transactions: each setter
 * registers a rollback log before writing, and the Const class is a read-only view over that bean.
 * Data is a detached plain holder with no logging, and PoolData is a Data that a BeanPool reuses.
 * All forms share one wire format: a field count, then a short tag and a value for each field,
 * with the role id list nested as its own length-prefixed octets block. The constructors, assign
 * methods and to... methods copy values between forms, and every assign copies the list, so a copy
 * never shares its list with its source.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xdb.Bean;
import xdb.Consts;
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

public final class SingleCompensation extends XBean implements xbean.SingleCompensation {
  /**
   * Empty on the bean form, while PoolData overrides it to hand the object back to its pool.
   */
  public void _reset_unsafe_add_() {
  }

  /**
   * Only the role id list is cleared; time, state, item id and num keep their current values.
   */
  public void _reset_unsafe_() {
    roleids.clear();
  }

  /**
   * The unused int parameter only gives this constructor a signature distinct from the copying
   * one. Time, item id and num start at Java's default of zero.
   */
  SingleCompensation(int __, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    state = 0;
    roleids = new LinkedList<Long>();
  }

  public SingleCompensation() {
    this(0, null, null);
  }

  public SingleCompensation(SingleCompensation _o_) {
    this(_o_, null, null);
  }

  /**
   * Dispatches on the runtime form of the source, and a Const view is unwrapped to the bean behind
   * it. A null source matches no instanceof test and so throws UnsupportedOperationException, as
   * does any other implementation.
   */
  SingleCompensation(xbean.SingleCompensation _o1_, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    if (_o1_ instanceof SingleCompensation) assign((SingleCompensation)_o1_);
    else if (_o1_ instanceof Data) assign((Data)_o1_);
    else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
    else throw new UnsupportedOperationException();
  }

  /**
   * The source bean is verified before its fields are read, and its list is copied into a new
   * LinkedList so later edits on either side stay separate.
   */
  private void assign(SingleCompensation _o_) {
    _o_._xdb_verify_unsafe_();
    time = _o_.time;
    state = _o_.state;
    roleids = new LinkedList<Long>();
    roleids.addAll(_o_.roleids);
    itemid = _o_.itemid;
    num = _o_.num;
  }

  private void assign(Data _o_) {
    time = _o_.time;
    state = _o_.state;
    roleids = new LinkedList<Long>();
    roleids.addAll(_o_.roleids);
    itemid = _o_.itemid;
    num = _o_.num;
  }

  /**
   * Writes the field count 5 first, then for each field its tag followed by its value, in the
   * order time, state, roleids, itemid, num. The count must match the number of tagged blocks, and
   * each tag must match its case in unmarshal.
   */
  public final OctetsStream marshal(OctetsStream _os_) {
    _xdb_verify_unsafe_();
    _os_.marshal((short)5);
    {
    _os_.marshal((short)10241);
    _os_.marshal(time);
    }
    {
    _os_.marshal((short)8194);
    _os_.marshal(state);
    }
    {
    _os_.marshal((short)20483);
    // The list is written into a separate stream: a compact element count, then each id as a long.
    // With ids [7, 8] that stream holds the count 2 and two longs. The whole stream is then
    // written into the outer stream as one value, which unmarshal reads back with
    // unmarshal_Octets.
    OctetsStream _temp_col_ = _os_;
    _os_ = new OctetsStream();
    _os_.compact_uint32(roleids.size());
    for (Long _v_ : roleids) {
      _os_.marshal(_v_.longValue());
    }
    _temp_col_.marshal(_os_);
    // Restores the caller's stream so that the later fields and the return value use the outer
    // stream.
    _os_ = _temp_col_;
    }
    {
    _os_.marshal((short)8196);
    _os_.marshal(itemid);
    }
    {
    _os_.marshal((short)8197);
    _os_.marshal(num);
    }
    return _os_;
  }

  /**
   * Reads the field count, then one tag per pass. Unknown tags go to skipUnknownField, and fields
   * that are absent from the input keep their current values. Role ids are appended to the
   * existing list, which is not cleared first.
   */
  public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    _xdb_verify_unsafe_();
    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
      short _tid_ = _os_.unmarshal_short();
      switch (_tid_) {
      case 10241:
        {
        time = _os_.unmarshal_long();
        }
        break;
      case 8194:
        {
        state = _os_.unmarshal_int();
        }
        break;
      case 20483:
        {
        OctetsStream _temp_col_ = _os_;
        // Wraps the nested block in its own stream and reads the compact count, then that many
        // longs. The outer stream is restored afterward so that parsing resumes after the block.
        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
          long _v_;
          {
          _v_ = 0;
          _v_ = _os_.unmarshal_long();
          }
          roleids.add(_v_);
        }
        _os_ = _temp_col_;
        }
        break;
      case 8196:
        {
        itemid = _os_.unmarshal_int();
        }
        break;
      case 8197:
        {
        num = _os_.unmarshal_int();
        }
        break;
      default:
        skipUnknownField(_tid_, _os_);
        break;
      }
    }
    return _os_;
  }

  /**
   * Builds a new bean with no parent and no variable name through the copying constructor.
   */
  public xbean.SingleCompensation copy() {
    _xdb_verify_unsafe_();
    return new SingleCompensation(this);
  }

  /**
   * Takes a reused object from PoolData's pool rather than allocating a new Data.
   */
  public xbean.SingleCompensation toPoolData() {
    return PoolData.newData(this);
  }

  public xbean.SingleCompensation toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  public xbean.SingleCompensation toBean() {
    _xdb_verify_unsafe_();
    return new SingleCompensation(this); // same as copy
  }

  public xbean.SingleCompensation toDataIf() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  /**
   * Returns this bean itself, while toDataIf always builds a new detached Data.
   */
  public xbean.SingleCompensation toBeanIf() {
    _xdb_verify_unsafe_();
    return this;
  }

  /**
   * Each call creates a new view. Reads through the view see this bean's current values.
   */
  public Bean toConst() {
    _xdb_verify_unsafe_();
    return new Const();
  }

  /**
   * Read-only facade: the getters and the conversions delegate to the outer bean, and the setters,
   * unmarshal and both reset methods throw UnsupportedOperationException.
   */
  private class Const implements xbean.SingleCompensation {
    SingleCompensation nThis() {
      return SingleCompensation.this;
    }

    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    public xbean.SingleCompensation copy() {
      return SingleCompensation.this.copy();
    }

    public xbean.SingleCompensation toPoolData() {
      return SingleCompensation.this.toPoolData();
    }

    public xbean.SingleCompensation toData() {
      return SingleCompensation.this.toData();
    }

    public xbean.SingleCompensation toBean() {
      return SingleCompensation.this.toBean();
    }

    public xbean.SingleCompensation toDataIf() {
      return SingleCompensation.this.toDataIf();
    }

    public xbean.SingleCompensation toBeanIf() {
      return SingleCompensation.this.toBeanIf();
    }

    public long getTime() {
      _xdb_verify_unsafe_();
      return time;
    }

    public int getState() {
      _xdb_verify_unsafe_();
      return state;
    }

    public List<Long> getRoleids() {
      _xdb_verify_unsafe_();
      return Consts.constList(roleids);
    }

    /**
     * Returns a new LinkedList copy, so changes made by the caller never reach the bean's list.
     */
    public List<Long> getRoleidsAsData() {
      _xdb_verify_unsafe_();
      SingleCompensation _o_ = SingleCompensation.this;
      List<Long> roleids = new LinkedList<Long>();
      roleids.addAll(_o_.roleids);
      return roleids;
    }

    public int getItemid() {
      _xdb_verify_unsafe_();
      return itemid;
    }

    public int getNum() {
      _xdb_verify_unsafe_();
      return num;
    }

    public void setTime(long _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setState(int _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setItemid(int _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setNum(int _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public Bean toConst() {
      _xdb_verify_unsafe_();
      return this;
    }

    public boolean isConst() {
      _xdb_verify_unsafe_();
      return true;
    }

    public boolean isData() {
      return SingleCompensation.this.isData();
    }

    public OctetsStream marshal(OctetsStream _os_) {
      return SingleCompensation.this.marshal(_os_);
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public Bean xdbParent() {
      return SingleCompensation.this.xdbParent();
    }

    public boolean xdbManaged() {
      return SingleCompensation.this.xdbManaged();
    }

    public String xdbVarname() {
      return SingleCompensation.this.xdbVarname();
    }

    public Long xdbObjId() {
      return SingleCompensation.this.xdbObjId();
    }

    /**
     * Delegates to the bean, so a view compares equal to any bean holding the same values.
     */
    public boolean equals(Object obj) {
      return SingleCompensation.this.equals(obj);
    }

    public int hashCode() {
      return SingleCompensation.this.hashCode();
    }

    public String toString() {
      return SingleCompensation.this.toString();
    }
  }

  public long getTime() {
    _xdb_verify_unsafe_();
    return time;
  }

  public int getState() {
    _xdb_verify_unsafe_();
    return state;
  }

  /**
   * Wraps the live list through Logs.logList with a key made of this bean and the field name, the
   * same kind of key the setters use for their logs.
   */
  public List<Long> getRoleids() {
    _xdb_verify_unsafe_();
    return Logs.logList(new LogKey(this, "roleids"), roleids);
  }

  /**
   * A detached copy of the list, unlike getRoleids, which exposes the live list.
   */
  public List<Long> getRoleidsAsData() {
    _xdb_verify_unsafe_();
    SingleCompensation _o_ = this;
    List<Long> roleids = new LinkedList<Long>();
    roleids.addAll(_o_.roleids);
    return roleids;
  }

  public int getItemid() {
    _xdb_verify_unsafe_();
    return itemid;
  }

  public int getNum() {
    _xdb_verify_unsafe_();
    return num;
  }

  /**
   * logIf runs before the assignment, so the LogLong it creates captures the old time. Its
   * rollback writes that saved value back into the field.
   */
  public void setTime(long _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "time") {
        protected Log create() {
          return new LogLong(this, SingleCompensation.this.time) {
            public void rollback() { SingleCompensation.this.time = _xdb_saved; }
          };
        }
      });
    time = _v_;
  }

  /**
   * Same pattern as setTime, using LogInt to save the previous state for rollback.
   */
  public void setState(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "state") {
        protected Log create() {
          return new LogInt(this, SingleCompensation.this.state) {
            public void rollback() { SingleCompensation.this.state = _xdb_saved; }
          };
        }
      });
    state = _v_;
  }

  /**
   * Same pattern as setTime, using LogInt to save the previous item id for rollback.
   */
  public void setItemid(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "itemid") {
        protected Log create() {
          return new LogInt(this, SingleCompensation.this.itemid) {
            public void rollback() { SingleCompensation.this.itemid = _xdb_saved; }
          };
        }
      });
    itemid = _v_;
  }

  /**
   * Same pattern as setTime, using LogInt to save the previous num for rollback.
   */
  public void setNum(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "num") {
        protected Log create() {
          return new LogInt(this, SingleCompensation.this.num) {
            public void rollback() { SingleCompensation.this.num = _xdb_saved; }
          };
        }
      });
    num = _v_;
  }

  /**
   * Accepts only a bean or a Const view, so a Data holding identical values is not equal to the
   * bean. The lists are compared element by element with List.equals.
   */
  public final boolean equals(Object _o1_) {
    _xdb_verify_unsafe_();
    SingleCompensation _o_ = null;
    if (_o1_ instanceof SingleCompensation) _o_ = (SingleCompensation)_o1_;
    else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
    else return false;
    if (time != _o_.time) return false;
    if (state != _o_.state) return false;
    if (!roleids.equals(_o_.roleids)) return false;
    if (itemid != _o_.itemid) return false;
    if (num != _o_.num) return false;
    return true;
  }

  /**
   * Sums the fields, with int arithmetic wrapping on overflow. The cast keeps only the low 32 bits
   * of time, so a time of 4294967297 contributes 1.
   */
  public final int hashCode() {
    _xdb_verify_unsafe_();
    int _h_ = 0;
    _h_ += (int)time;
    _h_ += state;
    _h_ += roleids.hashCode();
    _h_ += itemid;
    _h_ += num;
    return _h_;
  }

  /**
   * Produces, for example, "(5,1,[7, 8],3,2)" for time 5, state 1, ids 7 and 8, item id 3 and num
   * 2.
   */
  public String toString() {
    _xdb_verify_unsafe_();
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(time).append(",");
    _sb_.append(state).append(",");
    _sb_.append(roleids).append(",");
    _sb_.append(itemid).append(",");
    _sb_.append(num);
    _sb_.append(")");
    return _sb_.toString();
  }

  /**
   * Registers one change entry per field, using the same names as the setters' log keys.
   */
  public Listenable newListenable() {
    ListenableBean lb = new ListenableBean();
    lb.add(new ListenableChanged().setVarName("time"));
    lb.add(new ListenableChanged().setVarName("state"));
    lb.add(new ListenableChanged().setVarName("roleids"));
    lb.add(new ListenableChanged().setVarName("itemid"));
    lb.add(new ListenableChanged().setVarName("num"));
    return lb;
  }

  protected long time;
  protected int state;
  /**
   * Always a LinkedList, because the assign methods and the constructors create one and the
   * unmarshal methods append to it.
   */
  protected LinkedList<Long> roleids;
  protected int itemid;
  protected int num;

  /**
   * Plain value holder outside any transaction. Its setters write directly with no log, and
   * getRoleids returns the live list. The methods that belong to the xdb object tree throw
   * UnsupportedOperationException.
   */
  public static class Data implements xbean.SingleCompensation {
    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    public Data() {
      state = 0;
      roleids = new LinkedList<Long>();
    }

    /**
     * As in the bean constructor, a Const source is unwrapped, and a null or unknown source throws
     * UnsupportedOperationException.
     */
    Data(xbean.SingleCompensation _o1_) {
      if (_o1_ instanceof SingleCompensation) assign((SingleCompensation)_o1_);
      else if (_o1_ instanceof Data) assign((Data)_o1_);
      else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
    }

    private void assign(SingleCompensation _o_) {
      time = _o_.time;
      state = _o_.state;
      roleids = new LinkedList<Long>();
      roleids.addAll(_o_.roleids);
      itemid = _o_.itemid;
      num = _o_.num;
    }

    private void assign(Data _o_) {
      time = _o_.time;
      state = _o_.state;
      roleids = new LinkedList<Long>();
      roleids.addAll(_o_.roleids);
      itemid = _o_.itemid;
      num = _o_.num;
    }

    /**
     * Produces exactly the same bytes as the bean's marshal, only without the verify call, so
     * either form can read what the other writes.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
      _os_.marshal((short)5);
      {
      _os_.marshal((short)10241);
      _os_.marshal(time);
      }
      {
      _os_.marshal((short)8194);
      _os_.marshal(state);
      }
      {
      _os_.marshal((short)20483);
      OctetsStream _temp_col_ = _os_;
      _os_ = new OctetsStream();
      _os_.compact_uint32(roleids.size());
      for (Long _v_ : roleids) {
        _os_.marshal(_v_.longValue());
      }
      _temp_col_.marshal(_os_);
      _os_ = _temp_col_;
      }
      {
      _os_.marshal((short)8196);
      _os_.marshal(itemid);
      }
      {
      _os_.marshal((short)8197);
      _os_.marshal(num);
      }
      return _os_;
    }

    /**
     * Calls the static XBean.skipUnknownField, since Data does not extend XBean.
     */
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
        short _tid_ = _os_.unmarshal_short();
        switch (_tid_) {
        case 10241:
          {
          time = _os_.unmarshal_long();
          }
          break;
        case 8194:
          {
          state = _os_.unmarshal_int();
          }
          break;
        case 20483:
          {
          OctetsStream _temp_col_ = _os_;
          _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
          for (int size = _os_.uncompact_uint32(); size > 0; --size) {
            long _v_;
            {
            _v_ = 0;
            _v_ = _os_.unmarshal_long();
            }
            roleids.add(_v_);
          }
          _os_ = _temp_col_;
          }
          break;
        case 8196:
          {
          itemid = _os_.unmarshal_int();
          }
          break;
        case 8197:
          {
          num = _os_.unmarshal_int();
          }
          break;
        default:
          XBean.skipUnknownField(_tid_, _os_);
          break;
        }
      }
      return _os_;
    }

    public xbean.SingleCompensation copy() {
      return new Data(this);
    }

    public xbean.SingleCompensation toPoolData() {
      return PoolData.newData(this);
    }

    public xbean.SingleCompensation toData() {
      return new Data(this);
    }

    /**
     * Both toBean and toBeanIf return a new unparented bean, while toDataIf returns this same
     * object.
     */
    public xbean.SingleCompensation toBean() {
      return new SingleCompensation(this, null, null);
    }

    public xbean.SingleCompensation toDataIf() {
      return this;
    }

    public xbean.SingleCompensation toBeanIf() {
      return new SingleCompensation(this, null, null);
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

    public long getTime() {
      return time;
    }

    public int getState() {
      return state;
    }

    public List<Long> getRoleids() {
      return roleids;
    }

    public List<Long> getRoleidsAsData() {
      Data _o_ = this;
      List<Long> roleids = new LinkedList<Long>();
      roleids.addAll(_o_.roleids);
      return roleids;
    }

    public int getItemid() {
      return itemid;
    }

    public int getNum() {
      return num;
    }

    public void setTime(long _v_) {
      time = _v_;
    }

    public void setState(int _v_) {
      state = _v_;
    }

    public void setItemid(int _v_) {
      itemid = _v_;
    }

    public void setNum(int _v_) {
      num = _v_;
    }

    /**
     * Only Data instances, including PoolData, can compare equal, so a bean with the same values
     * returns false.
     */
    public final boolean equals(Object _o1_) {
      if (!(_o1_ instanceof Data)) return false;
      Data _o_ = (Data)_o1_;
      if (time != _o_.time) return false;
      if (state != _o_.state) return false;
      if (!roleids.equals(_o_.roleids)) return false;
      if (itemid != _o_.itemid) return false;
      if (num != _o_.num) return false;
      return true;
    }

    public final int hashCode() {
      int _h_ = 0;
      _h_ += (int)time;
      _h_ += state;
      _h_ += roleids.hashCode();
      _h_ += itemid;
      _h_ += num;
      return _h_;
    }

    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(time).append(",");
      _sb_.append(state).append(",");
      _sb_.append(roleids).append(",");
      _sb_.append(itemid).append(",");
      _sb_.append(num);
      _sb_.append(")");
      return _sb_.toString();
    }

    protected long time;
    protected int state;
    protected LinkedList<Long> roleids;
    protected int itemid;
    protected int num;
  }

  /**
   * A Data whose objects a BeanPool reuses. Its assign methods clear and refill the list they
   * already have instead of allocating a new one.
   */
  public static final class PoolData extends Data {
    /**
     * Takes a pooled object, then fills it from the given form, unwrapping a Const view. A null
     * source throws NullPointerException. When a transaction is current, the object is passed to
     * Procedure.paddData before it is returned.
     */
    public static xbean.__.SingleCompensation.PoolData newData(xbean.SingleCompensation _o1_) {
      PoolData data = (PoolData)dataPool.get();
      if (_o1_ == null)
        throw new NullPointerException();
      else if (_o1_ instanceof SingleCompensation) data.assign((SingleCompensation)_o1_);
      else if (_o1_ instanceof Data) data.assign((Data)_o1_);
      else if (_o1_ instanceof Const) data.assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
      if (Transaction.current() != null)
        Procedure.paddData(data);
      return data;
    }

    /**
     * Hands this object back to dataPool.
     */
    public void _reset_unsafe_add_() {
      dataPool._reset_unsafe_add_(this);
    }

    /**
     * Clears only the list, so scalar fields keep their last values until the next assign.
     */
    public void _reset_unsafe_() {
      roleids.clear();
    }

    private void assign(SingleCompensation _o_) {
      time = _o_.time;
      state = _o_.state;
      roleids.clear();
      roleids.addAll(_o_.roleids);
      itemid = _o_.itemid;
      num = _o_.num;
    }

    private void assign(Data _o_) {
      time = _o_.time;
      state = _o_.state;
      roleids.clear();
      roleids.addAll(_o_.roleids);
      itemid = _o_.itemid;
      num = _o_.num;
    }

    /**
     * The pool builds PoolData instances when it needs new ones, and the cast in newData relies on
     * this.
     */
    public static BeanPool<xbean.SingleCompensation> dataPool = new BeanPool<xbean.SingleCompensation>() {
        protected xbean.SingleCompensation newBean() { return new PoolData(); }
      };
    /**
     * Returns another pooled object rather than a new Data, unlike Data.copy.
     */
    public xbean.SingleCompensation copy() { return newData(this); }
  }
}
