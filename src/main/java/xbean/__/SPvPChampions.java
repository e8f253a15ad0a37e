/*
 * Holds an ordered list of champion entries in three forms: a managed bean, a read-only Const view
 * of that bean, and detached Data copies, with PoolData as a pooled Data. The managed bean parents
 * each element to itself and returns a logging view of its list, so changes made in a transaction
 * are recorded. Conversions between the forms copy the list element by element. marshal writes a
 * field count of 1, then tag 20481 and the list as one length-prefixed block. unmarshal reads
 * fields by tag and skips any tag it does not handle.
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

public final class SPvPChampions extends XBean implements xbean.SPvPChampions {
  /**
   * Elements added by assign and unmarshal are SPvPChampion beans built with this bean as parent
   * and "champions" as their variable name.
   */
  protected LinkedList<xbean.SPvPChampion> champions;

  /**
   * Empty here; PoolData overrides it to hand the instance back to its pool.
   */
  public void _reset_unsafe_add_() {
  }

  /**
   * Clears the list in place, so the field keeps the same list object.
   */
  public void _reset_unsafe_() {
    champions.clear();
  }

  /**
   * The leading int only selects this overload; the bean starts with an empty list under the given
   * parent and variable name.
   */
  SPvPChampions(int __, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    champions = new LinkedList<>();
  }

  public SPvPChampions() {
    this(0, null, null);
  }

  public SPvPChampions(SPvPChampions _o_) {
    this(_o_, null, null);
  }

  /**
   * Dispatches on the source's concrete type. PoolData takes the Data branch, and a Const is
   * unwrapped to its enclosing bean. Any other implementation throws
   * UnsupportedOperationException.
   */
  SPvPChampions(xbean.SPvPChampions _o1_, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    if (_o1_ instanceof SPvPChampions) assign((SPvPChampions)_o1_);
    else if (_o1_ instanceof Data) assign((Data)_o1_);
    else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
    else throw new UnsupportedOperationException();
  }

  /**
   * Verifies the source bean before reading it. Each element is rebuilt as a new SPvPChampion
   * parented to this bean, so the copy shares no element objects with the source.
   */
  private void assign(SPvPChampions _o_) {
    _o_._xdb_verify_unsafe_();
    champions = new LinkedList<>();
    for (xbean.SPvPChampion _v_ : _o_.champions)
      champions.add(new SPvPChampion(_v_, this, "champions"));
  }

  /**
   * A Data source is detached, so there is no verify call; its elements still become managed
   * children of this bean.
   */
  private void assign(Data _o_) {
    champions = new LinkedList<>();
    for (xbean.SPvPChampion _v_ : _o_.champions)
      champions.add(new SPvPChampion(_v_, this, "champions"));
  }

  @Override
  public final OctetsStream marshal(OctetsStream _os_) {
    _xdb_verify_unsafe_();
    _os_.marshal((short)1);
    _os_.marshal((short)20481);
    // The list is written to a fresh stream, which is then marshaled into the outer stream as one
    // octets block. For two champions the block holds compact size 2 and then each champion's own
    // bytes.
    OctetsStream _temp_col_ = _os_;
    { _os_ = new OctetsStream();
      _os_.compact_uint32(champions.size());
      for (xbean.SPvPChampion _v_ : champions) {
        _v_.marshal(_os_);
      }
    }
    _temp_col_.marshal(_os_);
    _os_ = _temp_col_;
    return _os_;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    _xdb_verify_unsafe_();
    // The leading short is the number of fields that follow. Each field starts with a short tag,
    // and skipUnknownField consumes tags other than 20481, so such a stream is still read through.
    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
      short _tid_ = _os_.unmarshal_short();
      switch (_tid_) {
      case 20481: {
        OctetsStream _temp_col_ = _os_;
        { _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
          for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            xbean.SPvPChampion _v_ = new SPvPChampion(0, this, "champions");
            _v_.unmarshal(_os_);
            champions.add(_v_);
          }
        }
        // Restores the outer stream so the field loop resumes right after the block.
        _os_ = _temp_col_;
      } break;
      default:
        XBean.skipUnknownField(_tid_, _os_);
        break;
      }
    }
    return _os_;
  }

  @Override
  public xbean.SPvPChampions copy() {
    _xdb_verify_unsafe_();
    // Returns a new unparented bean holding deep copies of every element.
    return new SPvPChampions(this);
  }

  @Override
  public xbean.SPvPChampions toPoolData() {
    return PoolData.newData(this);
  }

  @Override
  public xbean.SPvPChampions toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.SPvPChampions toBean() {
    _xdb_verify_unsafe_();
    return new SPvPChampions(this);
  }

  @Override
  public xbean.SPvPChampions toDataIf() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  /**
   * Returns this bean itself, while toDataIf always builds a new detached copy.
   */
  @Override
  public xbean.SPvPChampions toBeanIf() {
    _xdb_verify_unsafe_();
    return this;
  }

  public Bean toConst() {
    _xdb_verify_unsafe_();
    // Each call builds a new read-only wrapper over this same bean.
    return new Const();
  }

  @Override
  public List<xbean.SPvPChampion> getChampions() {
    _xdb_verify_unsafe_();
    // The returned list wraps the live list and logs changes under the key (this, "champions").
    return Logs.logList(new LogKey(this, "champions"), champions);
  }

  @Override
  public List<xbean.SPvPChampion> getChampionsAsData() {
    _xdb_verify_unsafe_();
    SPvPChampions _o_ = this;
    // Returns a fresh list of detached SPvPChampion.Data copies, so editing it leaves the bean
    // unchanged.
    List<xbean.SPvPChampion> champions = new LinkedList<>();
    for (xbean.SPvPChampion _v_ : _o_.champions)
      champions.add(new SPvPChampion.Data(_v_));
    return champions;
  }

  @Override
  public final boolean equals(Object _o1_) {
    _xdb_verify_unsafe_();
    SPvPChampions _o_ = null;
    // Accepts another bean or a Const, which is unwrapped. A Data argument returns false, and
    // lists are compared element by element.
    if (_o1_ instanceof SPvPChampions) _o_ = (SPvPChampions)_o1_;
    else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
    else return false;
    if (!champions.equals(_o_.champions)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    _xdb_verify_unsafe_();
    int _h_ = 0;
    // Derived only from the list hash, so it matches equals.
    _h_ += champions.hashCode();
    return _h_;
  }

  @Override
  public String toString() {
    _xdb_verify_unsafe_();
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(champions);
    _sb_.append(")");
    return _sb_.toString();
  }

  public Listenable newListenable() {
    ListenableBean lb = new ListenableBean();
    // Registers one change listener, on the "champions" variable.
    lb.add(new ListenableChanged().setVarName("champions"));
    return lb;
  }

  /**
   * Read methods delegate to the enclosing bean. The two reset methods and unmarshal throw, and
   * getChampions returns Consts.constList over the live list.
   */
  private class Const implements xbean.SPvPChampions {
    SPvPChampions nThis() {
      return SPvPChampions.this;
    }

    public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

    public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

    @Override
    public xbean.SPvPChampions copy() {
      return SPvPChampions.this.copy();
    }

    @Override
    public xbean.SPvPChampions toPoolData() {
      return SPvPChampions.this.toPoolData();
    }

    @Override
    public xbean.SPvPChampions toData() {
      return SPvPChampions.this.toData();
    }

    @Override
    public xbean.SPvPChampions toBean() {
      return SPvPChampions.this.toBean();
    }

    @Override
    public xbean.SPvPChampions toDataIf() {
      return SPvPChampions.this.toDataIf();
    }

    @Override
    public xbean.SPvPChampions toBeanIf() {
      return SPvPChampions.this.toBeanIf();
    }

    @Override
    public List<xbean.SPvPChampion> getChampions() {
      SPvPChampions.this._xdb_verify_unsafe_();
      // Wraps the live list rather than copying it, so the view reflects later changes to the
      // bean.
      return Consts.constList(SPvPChampions.this.champions);
    }

    @Override
    public List<xbean.SPvPChampion> getChampionsAsData() {
      SPvPChampions.this._xdb_verify_unsafe_();
      SPvPChampions _o_ = SPvPChampions.this;
      List<xbean.SPvPChampion> champions = new LinkedList<>();
      for (xbean.SPvPChampion _v_ : _o_.champions)
        champions.add(new SPvPChampion.Data(_v_));
      return champions;
    }

    public Bean toConst() {
      SPvPChampions.this._xdb_verify_unsafe_();
      return this;
    }

    public boolean isConst() {
      SPvPChampions.this._xdb_verify_unsafe_();
      return true;
    }

    @Override
    public boolean isData() {
      return SPvPChampions.this.isData();
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
      return SPvPChampions.this.marshal(_os_);
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      SPvPChampions.this._xdb_verify_unsafe_();
      // Always throws after the verify call, so a Const cannot be filled from a stream.
      throw new UnsupportedOperationException();
    }

    public Bean xdbParent() {
      return SPvPChampions.this.xdbParent();
    }

    public boolean xdbManaged() {
      return SPvPChampions.this.xdbManaged();
    }

    public String xdbVarname() {
      return SPvPChampions.this.xdbVarname();
    }

    public Long xdbObjId() {
      return SPvPChampions.this.xdbObjId();
    }

    @Override
    public boolean equals(Object _o1_) {
      return SPvPChampions.this.equals(_o1_);
    }

    @Override
    public int hashCode() {
      return SPvPChampions.this.hashCode();
    }

    @Override
    public String toString() {
      return SPvPChampions.this.toString();
    }

  }

  /**
   * Has no parent and no logging. getChampions hands out the field itself, and the xdb parent and
   * identity methods throw.
   */
  public static class Data implements xbean.SPvPChampions {
    protected LinkedList<xbean.SPvPChampion> champions;

    public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

    public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

    public Data() {
      champions = new LinkedList<>();
    }

    /**
     * Elements from any source type are copied as SPvPChampion.Data, so the copy holds no managed
     * children.
     */
    Data(xbean.SPvPChampions _o1_) {
      if (_o1_ instanceof SPvPChampions) assign((SPvPChampions)_o1_);
      else if (_o1_ instanceof Data) assign((Data)_o1_);
      else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
    }

    private void assign(SPvPChampions _o_) {
      champions = new LinkedList<>();
      for (xbean.SPvPChampion _v_ : _o_.champions)
        champions.add(new SPvPChampion.Data(_v_));
    }

    private void assign(Data _o_) {
      champions = new LinkedList<>();
      for (xbean.SPvPChampion _v_ : _o_.champions)
        champions.add(new SPvPChampion.Data(_v_));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
      _os_.marshal((short)1);
      _os_.marshal((short)20481);
      OctetsStream _temp_col_ = _os_;
      { _os_ = new OctetsStream();
        _os_.compact_uint32(champions.size());
        for (xbean.SPvPChampion _v_ : champions) {
          _v_.marshal(_os_);
        }
      }
      _temp_col_.marshal(_os_);
      _os_ = _temp_col_;
      return _os_;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
        short _tid_ = _os_.unmarshal_short();
        switch (_tid_) {
        case 20481: {
          OctetsStream _temp_col_ = _os_;
          { _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
            for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
              // Each element comes from Pod.newSPvPChampionData rather than from a parented
              // constructor.
              xbean.SPvPChampion _v_ = Pod.newSPvPChampionData();
              _v_.unmarshal(_os_);
              champions.add(_v_);
            }
          }
          _os_ = _temp_col_;
        } break;
        default:
          XBean.skipUnknownField(_tid_, _os_);
          break;
        }
      }
      return _os_;
    }

    @Override
    public xbean.SPvPChampions copy() {
      return new Data(this);
    }

    @Override
    public xbean.SPvPChampions toPoolData() {
      return PoolData.newData(this);
    }

    @Override
    public xbean.SPvPChampions toData() {
      return new Data(this);
    }

    @Override
    public xbean.SPvPChampions toBean() {
      // toBean and toBeanIf both build a new unparented managed bean from this data.
      return new SPvPChampions(this, null, null);
    }

    @Override
    public xbean.SPvPChampions toDataIf() {
      // Returns this without copying.
      return this;
    }

    @Override
    public xbean.SPvPChampions toBeanIf() {
      return new SPvPChampions(this, null, null);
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
    public List<xbean.SPvPChampion> getChampions() {
      return champions;
    }

    @Override
    public List<xbean.SPvPChampion> getChampionsAsData() {
      Data _o_ = this;
      List<xbean.SPvPChampion> champions = new LinkedList<>();
      for (xbean.SPvPChampion _v_ : _o_.champions)
        champions.add(new SPvPChampion.Data(_v_));
      return champions;
    }

    @Override
    public final boolean equals(Object _o1_) {
      // Only another Data, including PoolData, can compare equal.
      if (!(_o1_ instanceof Data)) return false;
      Data _o_ = (Data)_o1_;
      if (!champions.equals(_o_.champions)) return false;
      return true;
    }

    @Override
    public final int hashCode() {
      int _h_ = 0;
      _h_ += champions.hashCode();
      return _h_;
    }

    @Override
    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(champions);
      _sb_.append(")");
      return _sb_.toString();
    }

  }

  /**
   * A Data drawn from a shared BeanPool. newData takes an instance from the pool, refills it from
   * the source, and registers it with the current procedure when a transaction is active.
   */
  public static final class PoolData extends Data {
    public static BeanPool<xbean.SPvPChampions> dataPool = new BeanPool<xbean.SPvPChampions>() {
        @Override protected xbean.SPvPChampions newBean() { return new PoolData(); }
    };

    public static PoolData newData(xbean.SPvPChampions bean) {
      PoolData data = (PoolData)dataPool.get();
      if (null == bean) throw new NullPointerException();
      if (bean instanceof SPvPChampions) data.assign((SPvPChampions)bean);
      else if (bean instanceof Data) data.assign((Data)bean);
      else if (bean instanceof Const) data.assign(((Const)bean).nThis());
      else throw new UnsupportedOperationException();
      // Inside a transaction the instance is passed to Procedure.paddData; outside one it is
      // returned without registration.
      if (Transaction.current() != null)
        Procedure.paddData(data);
      return data;
    }

    @Override
    public void _reset_unsafe_add_() {
      // Returns this instance to dataPool.
      dataPool._reset_unsafe_add_(this);
    }

    @Override
    public void _reset_unsafe_() {
      // Clears the list in place so the instance can be reused.
      champions.clear();
    }

    private void assign(SPvPChampions _o_) {
      // Clears first because a pooled instance is refilled in place. Each element is itself taken
      // from SPvPChampion's pool.
      champions.clear();
      for (xbean.SPvPChampion _v_ : _o_.champions)
        champions.add(SPvPChampion.PoolData.newData(_v_));
    }

    private void assign(Data _o_) {
      champions.clear();
      for (xbean.SPvPChampion _v_ : _o_.champions)
        champions.add(SPvPChampion.PoolData.newData(_v_));
    }

    @Override
    public xbean.SPvPChampions copy() {
      // The copy is another pooled instance and follows the same transaction registration as
      // newData.
      return newData(this);
    }

  }

}
