/*
 * Stores a transactional record that holds a map from int keys to PetElement values and an ordered
 * list of int ids, in four forms that share one interface. The managed bean checks access on each
 * call and hands out logged views of its collections, so changes made inside a transaction are
 * recorded. Const is a read-only view over that same bean. Data is a detached plain copy, and
 * PoolData is a Data reused from a shared pool and registered with the current procedure. Every
 * form reads and writes the same tagged format: a field count, then per field a short tag and a
 * length-prefixed block; unknown tags are skipped on read.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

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
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

public final class PetSoulInfo extends XBean implements xbean.PetSoulInfo {
  /**
   * Each value is a PetElement whose parent is this bean, under the variable name "petelements";
   * the copy and unmarshal paths all build values that way.
   */
  protected HashMap<Integer, xbean.PetElement> petelements;


  /**
   * Insertion order is kept and duplicates are allowed; marshal writes the ids in this order.
   */
  protected LinkedList<Integer> elementid;


  /**
   * Does nothing for the managed bean, whereas in PoolData the same hook hands the instance back
   * to the pool.
   */
  public void _reset_unsafe_add_() {
        
  }

  /**
   * Clears both collections in place, so the same collection objects are kept.
   */
  public void _reset_unsafe_() {
    petelements.clear();
    elementid.clear();
  }

  /**
   * Both collections start empty under the given parent and variable name; the public no-arg
   * constructor passes a null parent and name.
   */
  PetSoulInfo(int _xdb_raw_, XBean _o1_, String _v_) {
    super(_o1_,_v_);
    petelements = new HashMap<Integer, xbean.PetElement>();
    elementid = new LinkedList<Integer>();
    
  }

  public PetSoulInfo() {
    this(0, null, null);
  }

  public PetSoulInfo(PetSoulInfo _o_) {
    this(_o_, null, null);
  }

  /**
   * Chooses the copy source by its runtime form and unwraps a Const to its enclosing bean; any
   * other implementation, including null, throws UnsupportedOperationException.
   */
  PetSoulInfo(xbean.PetSoulInfo _o_, XBean _o1_, String _v_) {
    super(_o1_,_v_);
    if (_o_ instanceof PetSoulInfo) assign((PetSoulInfo)_o_);
    else if (_o_ instanceof Data) assign((Data)_o_);
    else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
    else throw new UnsupportedOperationException();
  }

  /**
   * Deep copy: each PetElement is rebuilt with this bean as its parent. The ids are immutable
   * Integer boxes, so adding the same references is enough.
   */
  private void assign(PetSoulInfo _o_) {
    _o_._xdb_verify_unsafe_();
    petelements = new HashMap<Integer, xbean.PetElement>();
    for (java.util.Map.Entry<Integer, xbean.PetElement> _e_ : _o_.petelements.entrySet())
      petelements.put(_e_.getKey(), new PetElement(_e_.getValue(), this, "petelements"));
    elementid = new LinkedList<Integer>();
    elementid.addAll(_o_.elementid);
    
  }

  /**
   * Same deep copy as for a bean, without the access check.
   */
  private void assign(Data _o_) {
    petelements = new HashMap<Integer, xbean.PetElement>();
    for (java.util.Map.Entry<Integer, xbean.PetElement> _e_ : _o_.petelements.entrySet())
      petelements.put(_e_.getKey(), new PetElement(_e_.getValue(), this, "petelements"));
    elementid = new LinkedList<Integer>();
    elementid.addAll(_o_.elementid);
    
  }

  @Override
  public final OctetsStream marshal(OctetsStream _os_) {
    _xdb_verify_unsafe_();
    // This field count must equal the number of tagged blocks written below, because unmarshal
    // loops exactly that many times.
    _os_.marshal((short)2);
    // Tag for the map block; unmarshal's switch must use the same constant.
    _os_.marshal((short)22529);
    {
    // Entries go into a scratch stream that is then appended as one length-prefixed block, which
    // lets a reader skip the whole field by its length.
    OctetsStream _tmp_os = _os_;
    _os_ = new OctetsStream();
    // Writes the entry count, then a key and a value per entry, in HashMap iteration order, which
    // is not sorted.
    _os_.compact_uint32(petelements.size());
    for (java.util.Map.Entry<Integer, xbean.PetElement> _e_ : petelements.entrySet()) {
      _os_.marshal(_e_.getKey().intValue());
      _e_.getValue().marshal(_os_);
    }
    _tmp_os.marshal(_os_); _os_ = _tmp_os;
    }
    // Tag for the id list block.
    _os_.marshal((short)20482);
    {
    OctetsStream _tmp_os = _os_;
    _os_ = new OctetsStream();
    // Writes the count, then each id in list order; an empty list writes just a zero count.
    _os_.compact_uint32(elementid.size());
    for (Integer _v_ : elementid)
      _os_.marshal(_v_.intValue());
    _tmp_os.marshal(_os_); _os_ = _tmp_os;
    }
    return _os_;
  }

  @Override
  public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    _xdb_verify_unsafe_();
    // Reads the field count, then one tag per field. Tags this class does not know go to
    // skipUnknownField, so a stream carrying extra fields still loads.
    for (int _j_ = _os_.unmarshal_short(); _j_ > 0; --_j_) {
      short _disp_ = _os_.unmarshal_short();
      switch (_disp_) {
        case 22529: {
          OctetsStream _tmp_os = _os_;
          // Wrapping the block in its own stream keeps entry reads inside the block's bounds.
          _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
          int _k_ = _os_.uncompact_uint32();
          // presize the map for larger payloads, never beyond what the payload can hold
          if (_k_ >= 12) petelements = new HashMap<Integer, xbean.PetElement>(Math.min(_k_, _os_.size()) * 2);
          // Keys and values are read in pairs, and a repeated key overwrites the earlier value.
          // With fewer than 12 entries the existing map is kept, so its current entries merge with
          // those read; with 12 or more the map was just replaced, so earlier entries are dropped.
          for (; _k_ > 0; --_k_) {
            int _k_key_ = 0;
            _k_key_ = _os_.unmarshal_int();
            // Each value is created with this bean as parent under "petelements" before it reads
            // its own bytes.
            xbean.PetElement _v_ = new PetElement(0, this, "petelements");
            _v_.unmarshal(_os_);
            petelements.put(_k_key_, _v_);
          }
          // Restores the outer stream, which already stands past the whole block because
          // unmarshal_Octets consumed it.
          _os_ = _tmp_os;
          break;
        }
        case 20482: {
          OctetsStream _tmp_os = _os_;
          _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
          // Ids are appended to the existing list rather than replacing it: a list holding [1]
          // that reads [2,3] ends as [1,2,3].
          for (int _k_ = _os_.uncompact_uint32(); _k_ > 0; --_k_) {
            int _v_ = 0;
            _v_ = _os_.unmarshal_int();
            elementid.add(_v_);
          }
          _os_ = _tmp_os;
          break;
        }
        default:
          XBean.skipUnknownField(_disp_, _os_);
      }
    }
    return _os_;
  }

  @Override
  public xbean.PetSoulInfo copy() {
    _xdb_verify_unsafe_();
    return new PetSoulInfo(this);
  }

  @Override
  public xbean.PetSoulInfo toPoolData() {
    return PoolData.newData(this);
  }

  @Override
  public xbean.PetSoulInfo toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.PetSoulInfo toBean() {
    _xdb_verify_unsafe_();
    return new PetSoulInfo(this); // same as copy
  }

  @Override
  public xbean.PetSoulInfo toDataIf() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.PetSoulInfo toBeanIf() {
    _xdb_verify_unsafe_();
    return this;
  }

  /**
   * Each call wraps this bean in a new read-only view that shares its state.
   */
  public Bean toConst() {
    _xdb_verify_unsafe_();
    return new Const();
  }

  /**
   * Read-only view whose reads and conversions go to the enclosing bean; reset and unmarshal throw
   * UnsupportedOperationException.
   */
  private class Const implements xbean.PetSoulInfo {
    PetSoulInfo nThis() {
      return PetSoulInfo.this;
    }

    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    @Override
    public xbean.PetSoulInfo copy() {
      return PetSoulInfo.this.copy();
    }

    @Override
    public xbean.PetSoulInfo toPoolData() {
      return PetSoulInfo.this.toPoolData();
    }

    @Override
    public xbean.PetSoulInfo toData() {
      return PetSoulInfo.this.toData();
    }

    @Override
    public xbean.PetSoulInfo toBean() {
      return PetSoulInfo.this.toBean();
    }

    @Override
    public xbean.PetSoulInfo toDataIf() {
      return PetSoulInfo.this.toDataIf();
    }

    @Override
    public xbean.PetSoulInfo toBeanIf() {
      return PetSoulInfo.this.toBeanIf();
    }

    public Bean toConst() {
      PetSoulInfo.this._xdb_verify_unsafe_();
      return this;
    }

    public boolean isConst() {
      PetSoulInfo.this._xdb_verify_unsafe_();
      return true;
    }

    @Override
    public boolean isData() {
      return PetSoulInfo.this.isData();
    }

    @Override
    public Map<Integer, xbean.PetElement> getPetelements() {
      PetSoulInfo.this._xdb_verify_unsafe_();
      return Consts.constMap(petelements);
    }

    @Override
    public Map<Integer, xbean.PetElement> getPetelementsAsData() {
      PetSoulInfo.this._xdb_verify_unsafe_();
      PetSoulInfo _this_ = PetSoulInfo.this;
      java.util.Map<Integer, xbean.PetElement> petelements = new HashMap<Integer, xbean.PetElement>();
      for (java.util.Map.Entry<Integer, xbean.PetElement> _e_ : _this_.petelements.entrySet())
      petelements.put(_e_.getKey(), new PetElement.Data(_e_.getValue()));
      return petelements;
    }

    @Override
    public List<Integer> getElementid() {
      PetSoulInfo.this._xdb_verify_unsafe_();
      return Consts.constList(elementid);
    }

    @Override
    public List<Integer> getElementidAsData() {
      PetSoulInfo.this._xdb_verify_unsafe_();
      PetSoulInfo _this_ = PetSoulInfo.this;
      java.util.List<Integer> elementid = new LinkedList<Integer>();
      elementid.addAll(_this_.elementid);
      return elementid;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
      return PetSoulInfo.this.marshal(_os_);
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      PetSoulInfo.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public Bean xdbParent() {
      return PetSoulInfo.this.xdbParent();
    }

    public boolean xdbManaged() {
      return PetSoulInfo.this.xdbManaged();
    }

    public String xdbVarname() {
      return PetSoulInfo.this.xdbVarname();
    }

    public Long xdbObjId() {
      return PetSoulInfo.this.xdbObjId();
    }

    @Override
    public boolean equals(Object _o1_) {
      return PetSoulInfo.this.equals(_o1_);
    }

    @Override
    public int hashCode() {
      return PetSoulInfo.this.hashCode();
    }

    @Override
    public String toString() {
      return PetSoulInfo.this.toString();
    }

  }

  /**
   * Detached form with no access checks, no logging and no parent; the getters return the live
   * collections.
   */
  public static class Data implements xbean.PetSoulInfo {
    protected HashMap<Integer, xbean.PetElement> petelements;

    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    protected LinkedList<Integer> elementid;

    public Data() {
      petelements = new HashMap<Integer, xbean.PetElement>();
      elementid = new LinkedList<Integer>();
    }

    /**
     * Same dispatch on the source form as the bean's copy constructor; values become
     * PetElement.Data copies.
     */
    Data(xbean.PetSoulInfo _o_) {
      if (_o_ instanceof PetSoulInfo) assign((PetSoulInfo)_o_);
      else if (_o_ instanceof Data) assign((Data)_o_);
      else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
      else throw new UnsupportedOperationException();
    }

    private void assign(PetSoulInfo _o_) {
      petelements = new HashMap<Integer, xbean.PetElement>();
      for (java.util.Map.Entry<Integer, xbean.PetElement> _e_ : _o_.petelements.entrySet())
        petelements.put(_e_.getKey(), new PetElement.Data(_e_.getValue()));
      elementid = new LinkedList<Integer>();
      elementid.addAll(_o_.elementid);
    }

    private void assign(Data _o_) {
      petelements = new HashMap<Integer, xbean.PetElement>();
      for (java.util.Map.Entry<Integer, xbean.PetElement> _e_ : _o_.petelements.entrySet())
        petelements.put(_e_.getKey(), new PetElement.Data(_e_.getValue()));
      elementid = new LinkedList<Integer>();
      elementid.addAll(_o_.elementid);
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
      _os_.marshal((short)2);
      _os_.marshal((short)22529);
      {
      OctetsStream _tmp_os = _os_;
      _os_ = new OctetsStream();
      _os_.compact_uint32(petelements.size());
      for (java.util.Map.Entry<Integer, xbean.PetElement> _e_ : petelements.entrySet()) {
        _os_.marshal(_e_.getKey().intValue());
        _e_.getValue().marshal(_os_);
      }
      _tmp_os.marshal(_os_); _os_ = _tmp_os;
      }
      _os_.marshal((short)20482);
      {
      OctetsStream _tmp_os = _os_;
      _os_ = new OctetsStream();
      _os_.compact_uint32(elementid.size());
      for (Integer _v_ : elementid)
        _os_.marshal(_v_.intValue());
      _tmp_os.marshal(_os_); _os_ = _tmp_os;
      }
      return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      for (int _j_ = _os_.unmarshal_short(); _j_ > 0; --_j_) {
        short _disp_ = _os_.unmarshal_short();
        switch (_disp_) {
          case 22529: {
            OctetsStream _tmp_os = _os_;
            _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
            int _k_ = _os_.uncompact_uint32();
            // presize the map for larger payloads, never beyond what the payload can hold
            if (_k_ >= 12) petelements = new HashMap<Integer, xbean.PetElement>(Math.min(_k_, _os_.size()) * 2);
            for (; _k_ > 0; --_k_) {
              int _k_key_ = 0;
              _k_key_ = _os_.unmarshal_int();
              xbean.PetElement _v_ = Pod.newPetElementData();
              _v_.unmarshal(_os_);
              petelements.put(_k_key_, _v_);
            }
            _os_ = _tmp_os;
            break;
          }
          case 20482: {
            OctetsStream _tmp_os = _os_;
            _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
            for (int _k_ = _os_.uncompact_uint32(); _k_ > 0; --_k_) {
              int _v_ = 0;
              _v_ = _os_.unmarshal_int();
              elementid.add(_v_);
            }
            _os_ = _tmp_os;
            break;
          }
          default:
            XBean.skipUnknownField(_disp_, _os_);
        }
      }
      return _os_;
    }

    @Override
    public xbean.PetSoulInfo copy() {
      return new Data(this);
    }

    @Override
    public xbean.PetSoulInfo toData() {
      return new Data(this);
    }

    @Override
    public xbean.PetSoulInfo toBean() {
      return new PetSoulInfo(this, null, null);
    }

    @Override
    public xbean.PetSoulInfo toPoolData() {
      return PoolData.newData(this);
    }

    @Override
    public xbean.PetSoulInfo toDataIf() {
      return this;
    }

    @Override
    public xbean.PetSoulInfo toBeanIf() {
      return new PetSoulInfo(this, null, null);
    }

    /**
     * The metadata methods belong to managed beans only, so a detached Data throws on each.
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
    public Map<Integer, xbean.PetElement> getPetelements() {
      return petelements;
    }

    @Override
    public Map<Integer, xbean.PetElement> getPetelementsAsData() {
      Data _o_ = this;
      java.util.Map<Integer, xbean.PetElement> petelements = new HashMap<Integer, xbean.PetElement>();
      for (java.util.Map.Entry<Integer, xbean.PetElement> _e_ : _o_.petelements.entrySet())
      petelements.put(_e_.getKey(), new PetElement.Data(_e_.getValue()));
      return petelements;
    }

    @Override
    public List<Integer> getElementid() {
      return elementid;
    }

    @Override
    public List<Integer> getElementidAsData() {
      Data _o_ = this;
      java.util.List<Integer> elementid = new LinkedList<Integer>();
      elementid.addAll(_o_.elementid);
      return elementid;
    }

    @Override
    public final boolean equals(Object _o1_) {
      if (_o1_ instanceof Data) {
        Data _o_ = (Data)_o1_;
        if (!petelements.equals(_o_.petelements)) return false;
        if (!elementid.equals(_o_.elementid)) return false;
        return true;
      } else {
        return false;
      }
    }

    @Override
    public final int hashCode() {
      int _h_ = 0;
      _h_ += petelements.hashCode();
      _h_ += elementid.hashCode();
      return _h_;
    }

    @Override
    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(petelements);
      _sb_.append(",");
      _sb_.append(elementid);
      _sb_.append(")");
      return _sb_.toString();
    }

  }

  /**
   * Data taken from dataPool and filled in place rather than newly allocated.
   */
  public static final class PoolData extends Data {
    /**
     * Shared pool of instances; newBean says how BeanPool builds a fresh PoolData.
     */
    public static BeanPool<xbean.PetSoulInfo> dataPool = new BeanPool<xbean.PetSoulInfo>() {
      @Override
      protected xbean.PetSoulInfo newBean() {
        return new PoolData();
      }
    };

    /**
     * Takes an instance from the pool and fills it from the source; null throws
     * NullPointerException. When a transaction is current, the instance is passed to
     * Procedure.paddData.
     */
    public static PoolData newData(xbean.PetSoulInfo _o_) {
      PoolData data = (PoolData)dataPool.get();
      if (_o_ == null)
        throw new NullPointerException();
      else if (_o_ instanceof PetSoulInfo) data.assign((PetSoulInfo)_o_);
      else if (_o_ instanceof Data) data.assign((Data)_o_);
      else if (_o_ instanceof Const) data.assign(((Const)_o_).nThis());
      else throw new UnsupportedOperationException();
      
      if (Transaction.current() != null) {
        Procedure.paddData(data);
      }
      return data;
    }

    @Override
    public void _reset_unsafe_add_() {
      dataPool._reset_unsafe_add_(this);
    }

    @Override
    public void _reset_unsafe_() {
      petelements.clear();
      elementid.clear();
    }

    /**
     * Clears before filling, so no content from earlier pooled use survives; values are pooled
     * PetElement data.
     */
    private void assign(PetSoulInfo _o_) {
      petelements.clear();
      for (java.util.Map.Entry<Integer, xbean.PetElement> _e_ : _o_.petelements.entrySet())
        petelements.put(_e_.getKey(), PetElement.PoolData.newData(_e_.getValue()));
      elementid.clear();
      elementid.addAll(_o_.elementid);
    }

    private void assign(Data _o_) {
      petelements.clear();
      for (java.util.Map.Entry<Integer, xbean.PetElement> _e_ : _o_.petelements.entrySet())
        petelements.put(_e_.getKey(), PetElement.PoolData.newData(_e_.getValue()));
      elementid.clear();
      elementid.addAll(_o_.elementid);
    }

    @Override
    public xbean.PetSoulInfo copy() {
      return newData(this);
    }

  }

  /**
   * Returns a logged view keyed by this bean and "petelements", so changes made through it are
   * recorded in the transaction log.
   */
  public Map<Integer, xbean.PetElement> getPetelements() {
    _xdb_verify_unsafe_();
    return Logs.logMap(new LogKey(this, "petelements"), petelements);
  }

  /**
   * New map of PetElement.Data copies, detached from logging.
   */
  public Map<Integer, xbean.PetElement> getPetelementsAsData() {
    _xdb_verify_unsafe_();
    PetSoulInfo _this_ = this;
    java.util.Map<Integer, xbean.PetElement> petelements = new HashMap<Integer, xbean.PetElement>();
    for (java.util.Map.Entry<Integer, xbean.PetElement> _e_ : _this_.petelements.entrySet())
    petelements.put(_e_.getKey(), new PetElement.Data(_e_.getValue()));
    return petelements;
  }

  /**
   * Logged view of the list under the key "elementid".
   */
  public List<Integer> getElementid() {
    _xdb_verify_unsafe_();
    return Logs.logList(new LogKey(this, "elementid"), elementid);
  }

  /**
   * New LinkedList holding the current ids, with no logging.
   */
  public List<Integer> getElementidAsData() {
    _xdb_verify_unsafe_();
    PetSoulInfo _this_ = this;
    java.util.List<Integer> elementid = new LinkedList<Integer>();
    elementid.addAll(_this_.elementid);
    return elementid;
  }

  @Override
  public final boolean equals(Object _o1_) {
    _xdb_verify_unsafe_();
    PetSoulInfo _o_ = null;
    if (_o1_ instanceof PetSoulInfo) _o_ = (PetSoulInfo)_o1_;
    else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
    else return false;
    if (!petelements.equals(_o_.petelements)) return false;
    if (!elementid.equals(_o_.elementid)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    _xdb_verify_unsafe_();
    int _h_ = 0;
    _h_ += petelements.hashCode();
    _h_ += elementid.hashCode();
    return _h_;
  }

  @Override
  public String toString() {
    _xdb_verify_unsafe_();
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(petelements);
    _sb_.append(",");
    _sb_.append(elementid);
    _sb_.append(")");
    return _sb_.toString();
  }

  /**
   * Watches the map per entry and the list as one changed unit; the variable names match the
   * LogKey names used by the getters.
   */
  public Listenable newListenable() {
    ListenableBean lb = new ListenableBean();
    lb.add(new ListenableMap().setVarName("petelements"));
    lb.add(new ListenableChanged().setVarName("elementid"));
    return lb;
  }

}
