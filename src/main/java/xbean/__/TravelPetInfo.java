/*
 * Holds one record of nine fields in three forms that share one interface and one binary layout: a
 * managed bean that records each change so it can be rolled back, a read-only Const view of that
 * bean, and a detached Data copy, with a pooled PoolData subtype. Each form can be turned into the
 * others through the to* methods, and every conversion deep-copies the nested PairPetInfo and the
 * three lists. Encoding writes a field count followed by tag and value pairs. Decoding reads the
 * pairs in any order and skips tags it does not know. Setters on the managed bean log the old
 * value before assigning it, and list getters hand out logged wrappers.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;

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

@SuppressWarnings("all")
public final class TravelPetInfo extends XBean implements xbean.TravelPetInfo {
  /**
   * The scalar fields and the three lists are read directly by Data.assign and PoolData.assign.
   * Renaming or retyping one means changing those copy paths, both codecs, equals, hashCode,
   * toString and newListenable together.
   */
  protected int travelstatus;
  protected long readytime;
  protected int teamstatus;
  /**
   * Never null after construction; the constructors and both assign overloads always install a
   * child whose parent is this bean and whose name is pairpetinfo. Only _reset_unsafe_ sets it to
   * null.
   */
  protected xbean.PairPetInfo pairpetinfo;
  protected LinkedList<xbean.TravelChestInfo> chestinfo;
  protected LinkedList<xbean.ReadyState> readystate;
  protected LinkedList<xbean.TravelState> travelstate;
  protected long statusfuture;
  protected long endfuture;

  @Override
  public void _reset_unsafe_add_() {
  }

  /**
   * Drops the nested bean and empties the three lists but leaves the six scalar fields with their
   * current values.
   */
  @Override
  public void _reset_unsafe_() {
    pairpetinfo = null;
    chestinfo.clear();
    readystate.clear();
    travelstate.clear();
  }

  /**
   * The leading int is ignored. It only keeps this overload apart from the copy constructor that
   * takes a bean, a parent and a name. Each child and list starts empty, with this bean as the
   * parent of pairpetinfo.
   */
  TravelPetInfo(int __, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    pairpetinfo = new PairPetInfo(0, this, "pairpetinfo");
    chestinfo = new LinkedList<xbean.TravelChestInfo>();
    readystate = new LinkedList<xbean.ReadyState>();
    travelstate = new LinkedList<xbean.TravelState>();
  }

  public TravelPetInfo() {
    this(0, null, null);
  }

  /**
   * Public copy constructor. It goes through the three-argument form with no parent and no name,
   * so the copy starts out detached.
   */
  public TravelPetInfo(TravelPetInfo _o_) {
    this(_o_, null, null);
  }

  TravelPetInfo(xbean.TravelPetInfo _o1_, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    // Chooses the copy source by runtime type. PoolData extends Data and so takes the Data branch.
    // A Const is unwrapped to the bean it views, and any other implementation throws
    // UnsupportedOperationException.
    if (_o1_ instanceof TravelPetInfo) assign((TravelPetInfo)_o1_);
    else if (_o1_ instanceof Data) assign((Data)_o1_);
    else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
    else throw new UnsupportedOperationException();
  }

  /**
   * Deep copy: each nested element is rebuilt with this bean as its parent and its field name, so
   * the copy never shares child objects with the source. Without the rebuild, a child would keep
   * pointing at the old parent.
   */
  private void assign(TravelPetInfo _o_) {
    _o_._xdb_verify_unsafe_();
    travelstatus = _o_.travelstatus;
    readytime = _o_.readytime;
    teamstatus = _o_.teamstatus;
    pairpetinfo = new PairPetInfo(_o_.pairpetinfo, this, "pairpetinfo");
    chestinfo = new LinkedList<xbean.TravelChestInfo>();
    for (xbean.TravelChestInfo _v_ : _o_.chestinfo)
      chestinfo.add(new TravelChestInfo(_v_, this, "chestinfo"));
    readystate = new LinkedList<xbean.ReadyState>();
    for (xbean.ReadyState _v_ : _o_.readystate)
      readystate.add(new ReadyState(_v_, this, "readystate"));
    travelstate = new LinkedList<xbean.TravelState>();
    for (xbean.TravelState _v_ : _o_.travelstate)
      travelstate.add(new TravelState(_v_, this, "travelstate"));
    statusfuture = _o_.statusfuture;
    endfuture = _o_.endfuture;
  }

  /**
   * Same deep copy as the bean overload, reading a Data's fields. The Data side makes no verify
   * call.
   */
  private void assign(Data _o_) {
    travelstatus = _o_.travelstatus;
    readytime = _o_.readytime;
    teamstatus = _o_.teamstatus;
    pairpetinfo = new PairPetInfo(_o_.pairpetinfo, this, "pairpetinfo");
    chestinfo = new LinkedList<xbean.TravelChestInfo>();
    for (xbean.TravelChestInfo _v_ : _o_.chestinfo)
      chestinfo.add(new TravelChestInfo(_v_, this, "chestinfo"));
    readystate = new LinkedList<xbean.ReadyState>();
    for (xbean.ReadyState _v_ : _o_.readystate)
      readystate.add(new ReadyState(_v_, this, "readystate"));
    travelstate = new LinkedList<xbean.TravelState>();
    for (xbean.TravelState _v_ : _o_.travelstate)
      travelstate.add(new TravelState(_v_, this, "travelstate"));
    statusfuture = _o_.statusfuture;
    endfuture = _o_.endfuture;
  }

  /**
   * Writes 9, the number of tagged fields, and then each tag followed by its value. The order here
   * does not matter to unmarshal, but each tag must match the case that reads it. Adding a field
   * means raising the count and adding a case in both codecs.
   */
  @Override
  public final OctetsStream marshal(OctetsStream _os_) {
    _xdb_verify_unsafe_();
    _os_.marshal((short)9);
    _os_.marshal((short)8193);
    _os_.marshal(travelstatus);
    _os_.marshal((short)10242);
    _os_.marshal(readytime);
    _os_.marshal((short)8195);
    _os_.marshal(teamstatus);
    // The nested bean is encoded into its own stream, and that stream is then written into the
    // outer one as a single octets value. The decoder reads it back in one step with
    // unmarshal_Octets.
    _os_.marshal((short)24580);
    {
      // The local variable is swapped so the nested marshal writes into the temporary stream. It
      // is then restored so later tags go to the caller's stream.
      OctetsStream _temp_xbean_ = _os_;
      _os_ = new OctetsStream();
      pairpetinfo.marshal(_os_);
      _temp_xbean_.marshal(_os_);
      _os_ = _temp_xbean_;
    }
    _os_.marshal((short)20485);
    {
      OctetsStream _temp_col_ = _os_;
      _os_ = new OctetsStream();
      // Each list block starts with its element count, followed by the elements. For a chest list
      // of two entries, the block holds the count 2 and then the two encoded entries, and the
      // whole block is written as one octets value.
      _os_.compact_uint32(chestinfo.size());
      for (xbean.TravelChestInfo _v_ : chestinfo) {
        _v_.marshal(_os_);
      }
      _temp_col_.marshal(_os_);
      _os_ = _temp_col_;
    }
    _os_.marshal((short)20486);
    {
      OctetsStream _temp_col_ = _os_;
      _os_ = new OctetsStream();
      _os_.compact_uint32(readystate.size());
      for (xbean.ReadyState _v_ : readystate) {
        _v_.marshal(_os_);
      }
      _temp_col_.marshal(_os_);
      _os_ = _temp_col_;
    }
    _os_.marshal((short)20487);
    {
      OctetsStream _temp_col_ = _os_;
      _os_ = new OctetsStream();
      _os_.compact_uint32(travelstate.size());
      for (xbean.TravelState _v_ : travelstate) {
        _v_.marshal(_os_);
      }
      _temp_col_.marshal(_os_);
      _os_ = _temp_col_;
    }
    // The two long fields come last. Their values must be written with the long overload so they
    // match unmarshal_long on the other side.
    _os_.marshal((short)10248);
    _os_.marshal(statusfuture);
    _os_.marshal((short)10249);
    _os_.marshal(endfuture);
    return _os_;
  }

  /**
   * Reads the field count, then that many tag and value pairs. Fields absent from the stream keep
   * their current values.
   */
  @Override
  public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    _xdb_verify_unsafe_();
    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
      short _tid_ = _os_.unmarshal_short();
      // The cases are grouped by value type. Any tag without a case goes to
      // XBean.skipUnknownField, so extra fields in the data do not stop decoding.
      switch (_tid_) {
      case 8193: {
        travelstatus = _os_.unmarshal_int();
        break;
      }
      case 8195: {
        teamstatus = _os_.unmarshal_int();
        break;
      }
      case 10242: {
        readytime = _os_.unmarshal_long();
        break;
      }
      case 10248: {
        statusfuture = _os_.unmarshal_long();
        break;
      }
      case 10249: {
        endfuture = _os_.unmarshal_long();
        break;
      }
      case 20485: {
        OctetsStream _temp_col_ = _os_;
        // The list block is taken out whole and decoded from its own wrapped stream. The outer
        // stream is already past the block, whatever the elements consume.
        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
        {
          // Decoded elements are appended to what the list already holds, so decoding into a bean
          // that has items adds to them. Each new element is created with this bean as its parent.
          for (int size = _os_.uncompact_uint32(); size > 0; --size) {
            xbean.TravelChestInfo _v_ = new TravelChestInfo(0, this, "chestinfo");
            _v_.unmarshal(_os_);
            chestinfo.add(_v_);
          }
        }
        _os_ = _temp_col_;
        break;
      }
      case 20486: {
        OctetsStream _temp_col_ = _os_;
        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
        {
          for (int size = _os_.uncompact_uint32(); size > 0; --size) {
            xbean.ReadyState _v_ = new ReadyState(0, this, "readystate");
            _v_.unmarshal(_os_);
            readystate.add(_v_);
          }
        }
        _os_ = _temp_col_;
        break;
      }
      case 20487: {
        OctetsStream _temp_col_ = _os_;
        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
        {
          for (int size = _os_.uncompact_uint32(); size > 0; --size) {
            xbean.TravelState _v_ = new TravelState(0, this, "travelstate");
            _v_.unmarshal(_os_);
            travelstate.add(_v_);
          }
        }
        _os_ = _temp_col_;
        break;
      }
      // The nested bean is decoded in place into the existing pairpetinfo child, from its own
      // octets block.
      case 24580: {
        OctetsStream _temp_xbean_ = _os_;
        _os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
        pairpetinfo.unmarshal(_os_);
        _os_ = _temp_xbean_;
        break;
      }
      default:
        XBean.skipUnknownField(_tid_, _os_);
      }
    }
    return _os_;
  }

  /**
   * Both copy and toBean return a new detached bean built by the deep-copying constructor.
   */
  @Override
  public xbean.TravelPetInfo copy() {
    _xdb_verify_unsafe_();
    return new TravelPetInfo(this);
  }

  @Override
  public xbean.TravelPetInfo toPoolData() {
    return PoolData.newData(this);
  }

  @Override
  public xbean.TravelPetInfo toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.TravelPetInfo toBean() {
    _xdb_verify_unsafe_();
    return new TravelPetInfo(this);
  }

  @Override
  public xbean.TravelPetInfo toDataIf() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  /**
   * A managed bean is already a bean, so it returns itself rather than a copy. toDataIf, by
   * contrast, always builds a new Data.
   */
  @Override
  public xbean.TravelPetInfo toBeanIf() {
    _xdb_verify_unsafe_();
    return this;
  }

  /**
   * Each call wraps this bean in a fresh Const view. The view holds no fields of its own and reads
   * this bean's fields live.
   */
  @Override
  public Bean toConst() {
    _xdb_verify_unsafe_();
    return new Const();
  }

  @Override
  public int getTravelstatus() {
    _xdb_verify_unsafe_();
    return travelstatus;
  }

  @Override
  public long getReadytime() {
    _xdb_verify_unsafe_();
    return readytime;
  }

  @Override
  public int getTeamstatus() {
    _xdb_verify_unsafe_();
    return teamstatus;
  }

  @Override
  public xbean.PairPetInfo getPairpetinfo() {
    _xdb_verify_unsafe_();
    return pairpetinfo;
  }

  /**
   * Returns a detached Data copy of the nested bean, so changes to the result do not reach this
   * bean.
   */
  @Override
  public xbean.PairPetInfo getPairpetinfoAsData() {
    return pairpetinfo.toData();
  }

  /**
   * Returns the live list wrapped by Logs.logList under a key of this bean and the field name, not
   * the raw list itself.
   */
  @Override
  public List<xbean.TravelChestInfo> getChestinfo() {
    _xdb_verify_unsafe_();
    return Logs.logList(new LogKey(this, "chestinfo"), chestinfo);
  }

  /**
   * Builds a new LinkedList of Data copies of each element. The result is detached from the bean
   * and is not wrapped for logging.
   */
  @Override
  public List<xbean.TravelChestInfo> getChestinfoAsData() {
    _xdb_verify_unsafe_();
    TravelPetInfo _o_ = this;
    List<xbean.TravelChestInfo> chestinfo = new LinkedList<xbean.TravelChestInfo>();
    for (xbean.TravelChestInfo _v_ : _o_.chestinfo)
      chestinfo.add(new TravelChestInfo.Data(_v_));
    return chestinfo;
  }

  @Override
  public List<xbean.ReadyState> getReadystate() {
    _xdb_verify_unsafe_();
    return Logs.logList(new LogKey(this, "readystate"), readystate);
  }

  @Override
  public List<xbean.ReadyState> getReadystateAsData() {
    _xdb_verify_unsafe_();
    TravelPetInfo _o_ = this;
    List<xbean.ReadyState> readystate = new LinkedList<xbean.ReadyState>();
    for (xbean.ReadyState _v_ : _o_.readystate)
      readystate.add(new ReadyState.Data(_v_));
    return readystate;
  }

  @Override
  public List<xbean.TravelState> getTravelstate() {
    _xdb_verify_unsafe_();
    return Logs.logList(new LogKey(this, "travelstate"), travelstate);
  }

  @Override
  public List<xbean.TravelState> getTravelstateAsData() {
    _xdb_verify_unsafe_();
    TravelPetInfo _o_ = this;
    List<xbean.TravelState> travelstate = new LinkedList<xbean.TravelState>();
    for (xbean.TravelState _v_ : _o_.travelstate)
      travelstate.add(new TravelState.Data(_v_));
    return travelstate;
  }

  @Override
  public long getStatusfuture() {
    _xdb_verify_unsafe_();
    return statusfuture;
  }

  @Override
  public long getEndfuture() {
    _xdb_verify_unsafe_();
    return endfuture;
  }

  /**
   * All five setters follow one pattern: record a log entry keyed by this bean and the field name,
   * then assign the new value.
   */
  @Override
  public void setTravelstatus(int _v_) {
    _xdb_verify_unsafe_();
    // The LogInt is built from the current value before the assignment below, so rollback writes
    // that old value back through _xdb_saved. If the assignment came first, the saved value would
    // be the new one.
    Logs.logIf(new LogKey(this, "travelstatus") {
      @Override protected Log create() {
        return new LogInt(this, travelstatus) {
          @Override public void rollback() { travelstatus = _xdb_saved; }
        };
      }
    });
    // Assigned only after the log entry exists, so a rollback can restore the earlier value.
    travelstatus = _v_;
  }

  @Override
  public void setReadytime(long _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "readytime") {
      @Override protected Log create() {
        return new LogLong(this, readytime) {
          @Override public void rollback() { readytime = _xdb_saved; }
        };
      }
    });
    readytime = _v_;
  }

  @Override
  public void setTeamstatus(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "teamstatus") {
      @Override protected Log create() {
        return new LogInt(this, teamstatus) {
          @Override public void rollback() { teamstatus = _xdb_saved; }
        };
      }
    });
    teamstatus = _v_;
  }

  @Override
  public void setStatusfuture(long _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "statusfuture") {
      @Override protected Log create() {
        return new LogLong(this, statusfuture) {
          @Override public void rollback() { statusfuture = _xdb_saved; }
        };
      }
    });
    statusfuture = _v_;
  }

  @Override
  public void setEndfuture(long _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "endfuture") {
      @Override protected Log create() {
        return new LogLong(this, endfuture) {
          @Override public void rollback() { endfuture = _xdb_saved; }
        };
      }
    });
    endfuture = _v_;
  }

  /**
   * Equal only to another managed bean or to a Const, which is unwrapped to its bean. A Data with
   * the same values is not equal.
   */
  @Override
  public final boolean equals(Object _o1_) {
    _xdb_verify_unsafe_();
    TravelPetInfo _o_ = null;
    if (_o1_ instanceof TravelPetInfo) _o_ = (TravelPetInfo)_o1_;
    else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
    else return false;
    if (travelstatus != _o_.travelstatus) return false;
    if (readytime != _o_.readytime) return false;
    if (teamstatus != _o_.teamstatus) return false;
    // Nested beans and lists are compared with their own equals. For LinkedList that means same
    // size and pairwise equal elements in the same order.
    if (!pairpetinfo.equals(_o_.pairpetinfo)) return false;
    if (!chestinfo.equals(_o_.chestinfo)) return false;
    if (!readystate.equals(_o_.readystate)) return false;
    if (!travelstate.equals(_o_.travelstate)) return false;
    if (statusfuture != _o_.statusfuture) return false;
    if (endfuture != _o_.endfuture) return false;
    return true;
  }

  /**
   * Sums the field hashes. Each long is narrowed to int by the compound assignment, so only its
   * low 32 bits count. For example, readytime = 4294967297 adds 1.
   */
  @Override
  public final int hashCode() {
    _xdb_verify_unsafe_();
    int _h_ = 0;
    _h_ += travelstatus;
    _h_ += readytime;
    _h_ += teamstatus;
    _h_ += pairpetinfo.hashCode();
    _h_ += chestinfo.hashCode();
    _h_ += readystate.hashCode();
    _h_ += travelstate.hashCode();
    _h_ += statusfuture;
    _h_ += endfuture;
    return _h_;
  }

  /**
   * Produces the nine fields in declaration order, comma-separated in parentheses, such as
   * (1,0,2,...). Nested values use their own toString.
   */
  @Override
  public String toString() {
    _xdb_verify_unsafe_();
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(travelstatus).append(",");
    _sb_.append(readytime).append(",");
    _sb_.append(teamstatus).append(",");
    _sb_.append(pairpetinfo).append(",");
    _sb_.append(chestinfo).append(",");
    _sb_.append(readystate).append(",");
    _sb_.append(travelstate).append(",");
    _sb_.append(statusfuture).append(",");
    _sb_.append(endfuture);
    _sb_.append(")");
    return _sb_.toString();
  }

  /**
   * A read-only view of the enclosing bean. Reads go straight to the bean's fields, and every
   * mutator, reset and unmarshal throws UnsupportedOperationException.
   */
  private class Const implements xbean.TravelPetInfo {
    /**
     * Used by the copy constructors, equals and PoolData.newData to reach the bean behind a view.
     */
    TravelPetInfo nThis() {
      return TravelPetInfo.this;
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
    public xbean.TravelPetInfo copy() {
      // Copies and conversions are delegated to the bean, so they return writable or detached
      // objects, not further views.
      return (xbean.TravelPetInfo)TravelPetInfo.this.copy();
    }

    @Override
    public xbean.TravelPetInfo toPoolData() {
      return TravelPetInfo.this.toPoolData();
    }

    @Override
    public xbean.TravelPetInfo toData() {
      return TravelPetInfo.this.toData();
    }

    @Override
    public xbean.TravelPetInfo toBean() {
      return (xbean.TravelPetInfo)TravelPetInfo.this.toBean();
    }

    @Override
    public xbean.TravelPetInfo toDataIf() {
      return TravelPetInfo.this.toDataIf();
    }

    @Override
    public xbean.TravelPetInfo toBeanIf() {
      return (xbean.TravelPetInfo)TravelPetInfo.this.toBeanIf();
    }

    @Override
    public int getTravelstatus() {
      _xdb_verify_unsafe_();
      return travelstatus;
    }

    @Override
    public long getReadytime() {
      _xdb_verify_unsafe_();
      return readytime;
    }

    @Override
    public int getTeamstatus() {
      _xdb_verify_unsafe_();
      return teamstatus;
    }

    @Override
    public xbean.PairPetInfo getPairpetinfo() {
      _xdb_verify_unsafe_();
      // The nested bean is returned through Consts.toConst rather than as is, so a caller holding
      // the view does not get the writable child.
      return (xbean.PairPetInfo)Consts.toConst(pairpetinfo);
    }

    @Override
    public xbean.PairPetInfo getPairpetinfoAsData() {
      return pairpetinfo.toData();
    }

    @Override
    public List<xbean.TravelChestInfo> getChestinfo() {
      _xdb_verify_unsafe_();
      // Returns Consts.constList around the bean's own list instead of the logged wrapper the
      // bean's getter returns.
      return Consts.constList(chestinfo);
    }

    @Override
    public List<xbean.TravelChestInfo> getChestinfoAsData() {
      _xdb_verify_unsafe_();
      TravelPetInfo _o_ = TravelPetInfo.this;
      List<xbean.TravelChestInfo> chestinfo = new LinkedList<xbean.TravelChestInfo>();
      for (xbean.TravelChestInfo _v_ : _o_.chestinfo)
        chestinfo.add(new TravelChestInfo.Data(_v_));
      return chestinfo;
    }

    @Override
    public List<xbean.ReadyState> getReadystate() {
      _xdb_verify_unsafe_();
      return Consts.constList(readystate);
    }

    @Override
    public List<xbean.ReadyState> getReadystateAsData() {
      _xdb_verify_unsafe_();
      TravelPetInfo _o_ = TravelPetInfo.this;
      List<xbean.ReadyState> readystate = new LinkedList<xbean.ReadyState>();
      for (xbean.ReadyState _v_ : _o_.readystate)
        readystate.add(new ReadyState.Data(_v_));
      return readystate;
    }

    @Override
    public List<xbean.TravelState> getTravelstate() {
      _xdb_verify_unsafe_();
      return Consts.constList(travelstate);
    }

    @Override
    public List<xbean.TravelState> getTravelstateAsData() {
      _xdb_verify_unsafe_();
      TravelPetInfo _o_ = TravelPetInfo.this;
      List<xbean.TravelState> travelstate = new LinkedList<xbean.TravelState>();
      for (xbean.TravelState _v_ : _o_.travelstate)
        travelstate.add(new TravelState.Data(_v_));
      return travelstate;
    }

    @Override
    public long getStatusfuture() {
      _xdb_verify_unsafe_();
      return statusfuture;
    }

    @Override
    public long getEndfuture() {
      _xdb_verify_unsafe_();
      return endfuture;
    }

    /**
     * The verify call runs before the throw, so the setter fails even when verification succeeds.
     */
    @Override
    public void setTravelstatus(int _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setReadytime(long _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setTeamstatus(int _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setStatusfuture(long _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setEndfuture(long _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    /**
     * A view is already const and returns itself.
     */
    @Override
    public Bean toConst() {
      _xdb_verify_unsafe_();
      return this;
    }

    @Override
    public boolean isConst() {
      _xdb_verify_unsafe_();
      return true;
    }

    @Override
    public boolean isData() {
      return TravelPetInfo.this.isData();
    }

    /**
     * Encoding only reads state, so it is allowed and produces exactly the bytes the bean would.
     */
    @Override
    public OctetsStream marshal(OctetsStream _os_) {
      return TravelPetInfo.this.marshal(_os_);
    }

    /**
     * Decoding would change the bean's fields, so the view refuses it.
     */
    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public Bean xdbParent() {
      return TravelPetInfo.this.xdbParent();
    }

    @Override
    public boolean xdbManaged() {
      return TravelPetInfo.this.xdbManaged();
    }

    @Override
    public String xdbVarname() {
      return TravelPetInfo.this.xdbVarname();
    }

    @Override
    public Long xdbObjId() {
      return TravelPetInfo.this.xdbObjId();
    }

    /**
     * Delegates to the bean's equals, so a view equals its bean and anything the bean equals. Its
     * hashCode is the bean's, which keeps the two consistent.
     */
    @Override
    public boolean equals(Object obj) {
      return TravelPetInfo.this.equals(obj);
    }

    @Override
    public int hashCode() {
      return TravelPetInfo.this.hashCode();
    }

    @Override
    public String toString() {
      return TravelPetInfo.this.toString();
    }
  }

  /**
   * A plain value holder with the same fields and wire format as the bean. It has no parent, no
   * change logging and no verify calls, and its getters return the raw lists.
   */
  public static class Data implements xbean.TravelPetInfo {
    protected int travelstatus;
    protected long readytime;
    protected int teamstatus;
    protected xbean.PairPetInfo pairpetinfo;
    protected LinkedList<xbean.TravelChestInfo> chestinfo;
    protected LinkedList<xbean.ReadyState> readystate;
    protected LinkedList<xbean.TravelState> travelstate;
    protected long statusfuture;
    protected long endfuture;

    /**
     * Resetting is refused here. PoolData overrides both reset methods.
     */
    @Override
    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    @Override
    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    /**
     * Nested parts start as empty Data and empty lists. PoolData relies on this constructor for
     * the lists that its assign later clears and refills.
     */
    public Data() {
      pairpetinfo = new PairPetInfo.Data();
      chestinfo = new LinkedList<xbean.TravelChestInfo>();
      readystate = new LinkedList<xbean.ReadyState>();
      travelstate = new LinkedList<xbean.TravelState>();
    }

    /**
     * Dispatch matches the bean's copy constructor. Each field, including pairpetinfo and the
     * lists, is set by the chosen assign.
     */
    Data(xbean.TravelPetInfo _o1_) {
      if (_o1_ instanceof TravelPetInfo) assign((TravelPetInfo)_o1_);
      else if (_o1_ instanceof Data) assign((Data)_o1_);
      else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
    }

    /**
     * Makes a detached deep copy. Nested values become Data objects, so later changes to the
     * source bean do not show through.
     */
    private void assign(TravelPetInfo _o_) {
      travelstatus = _o_.travelstatus;
      readytime = _o_.readytime;
      teamstatus = _o_.teamstatus;
      pairpetinfo = new PairPetInfo.Data(_o_.pairpetinfo);
      chestinfo = new LinkedList<xbean.TravelChestInfo>();
      for (xbean.TravelChestInfo _v_ : _o_.chestinfo)
        chestinfo.add(new TravelChestInfo.Data(_v_));
      readystate = new LinkedList<xbean.ReadyState>();
      for (xbean.ReadyState _v_ : _o_.readystate)
        readystate.add(new ReadyState.Data(_v_));
      travelstate = new LinkedList<xbean.TravelState>();
      for (xbean.TravelState _v_ : _o_.travelstate)
        travelstate.add(new TravelState.Data(_v_));
      statusfuture = _o_.statusfuture;
      endfuture = _o_.endfuture;
    }

    private void assign(Data _o_) {
      travelstatus = _o_.travelstatus;
      readytime = _o_.readytime;
      teamstatus = _o_.teamstatus;
      pairpetinfo = new PairPetInfo.Data(_o_.pairpetinfo);
      chestinfo = new LinkedList<xbean.TravelChestInfo>();
      for (xbean.TravelChestInfo _v_ : _o_.chestinfo)
        chestinfo.add(new TravelChestInfo.Data(_v_));
      readystate = new LinkedList<xbean.ReadyState>();
      for (xbean.ReadyState _v_ : _o_.readystate)
        readystate.add(new ReadyState.Data(_v_));
      travelstate = new LinkedList<xbean.TravelState>();
      for (xbean.TravelState _v_ : _o_.travelstate)
        travelstate.add(new TravelState.Data(_v_));
      statusfuture = _o_.statusfuture;
      endfuture = _o_.endfuture;
    }

    /**
     * Writes the same count, tags and block layout as the bean's marshal, so bytes from either
     * form decode into the other.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
      _os_.marshal((short)9);
      _os_.marshal((short)8193);
      _os_.marshal(travelstatus);
      _os_.marshal((short)10242);
      _os_.marshal(readytime);
      _os_.marshal((short)8195);
      _os_.marshal(teamstatus);
      _os_.marshal((short)24580);
      {
        OctetsStream _temp_xbean_ = _os_;
        _os_ = new OctetsStream();
        pairpetinfo.marshal(_os_);
        _temp_xbean_.marshal(_os_);
        _os_ = _temp_xbean_;
      }
      _os_.marshal((short)20485);
      {
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(chestinfo.size());
        for (xbean.TravelChestInfo _v_ : chestinfo) {
          _v_.marshal(_os_);
        }
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
      }
      _os_.marshal((short)20486);
      {
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(readystate.size());
        for (xbean.ReadyState _v_ : readystate) {
          _v_.marshal(_os_);
        }
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
      }
      _os_.marshal((short)20487);
      {
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(travelstate.size());
        for (xbean.TravelState _v_ : travelstate) {
          _v_.marshal(_os_);
        }
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
      }
      _os_.marshal((short)10248);
      _os_.marshal(statusfuture);
      _os_.marshal((short)10249);
      _os_.marshal(endfuture);
      return _os_;
    }

    /**
     * Same tag handling as the bean's unmarshal, except that list elements come from the Pod
     * factories as detached data, not as children parented to a bean.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
        short _tid_ = _os_.unmarshal_short();
        switch (_tid_) {
        case 8193: {
          travelstatus = _os_.unmarshal_int();
          break;
        }
        case 8195: {
          teamstatus = _os_.unmarshal_int();
          break;
        }
        case 10242: {
          readytime = _os_.unmarshal_long();
          break;
        }
        case 10248: {
          statusfuture = _os_.unmarshal_long();
          break;
        }
        case 10249: {
          endfuture = _os_.unmarshal_long();
          break;
        }
        case 20485: {
          OctetsStream _temp_col_ = _os_;
          _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
          {
            for (int size = _os_.uncompact_uint32(); size > 0; --size) {
              // Elements are appended, so decoding twice into the same Data doubles the list
              // contents.
              xbean.TravelChestInfo _v_ = Pod.newTravelChestInfoData();
              _v_.unmarshal(_os_);
              chestinfo.add(_v_);
            }
          }
          _os_ = _temp_col_;
          break;
        }
        case 20486: {
          OctetsStream _temp_col_ = _os_;
          _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
          {
            for (int size = _os_.uncompact_uint32(); size > 0; --size) {
              xbean.ReadyState _v_ = Pod.newReadyStateData();
              _v_.unmarshal(_os_);
              readystate.add(_v_);
            }
          }
          _os_ = _temp_col_;
          break;
        }
        case 20487: {
          OctetsStream _temp_col_ = _os_;
          _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
          {
            for (int size = _os_.uncompact_uint32(); size > 0; --size) {
              xbean.TravelState _v_ = Pod.newTravelStateData();
              _v_.unmarshal(_os_);
              travelstate.add(_v_);
            }
          }
          _os_ = _temp_col_;
          break;
        }
        case 24580: {
          OctetsStream _temp_xbean_ = _os_;
          _os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
          pairpetinfo.unmarshal(_os_);
          _os_ = _temp_xbean_;
          break;
        }
        default:
          XBean.skipUnknownField(_tid_, _os_);
        }
      }
      return _os_;
    }

    /**
     * A Data copy is another Data. For a PoolData receiver, the PoolData override returns a pooled
     * copy.
     */
    @Override
    public xbean.TravelPetInfo copy() {
      return new Data(this);
    }

    @Override
    public xbean.TravelPetInfo toPoolData() {
      return PoolData.newData(this);
    }

    @Override
    public xbean.TravelPetInfo toData() {
      return new Data(this);
    }

    /**
     * Both toBean and toBeanIf build a new, unparented bean from this data.
     */
    @Override
    public xbean.TravelPetInfo toBean() {
      return new TravelPetInfo(this, null, null);
    }

    /**
     * Returns this instance itself, not a copy, so changes to the result change this Data.
     */
    @Override
    public xbean.TravelPetInfo toDataIf() {
      return this;
    }

    @Override
    public xbean.TravelPetInfo toBeanIf() {
      return new TravelPetInfo(this, null, null);
    }

    /**
     * Data is never attached to a parent, so the four xdb identity queries throw rather than
     * return a value.
     */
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
    public int getTravelstatus() {
      return travelstatus;
    }

    @Override
    public long getReadytime() {
      return readytime;
    }

    @Override
    public int getTeamstatus() {
      return teamstatus;
    }

    @Override
    public xbean.PairPetInfo getPairpetinfo() {
      return pairpetinfo;
    }

    @Override
    public xbean.PairPetInfo getPairpetinfoAsData() {
      return pairpetinfo.toData();
    }

    /**
     * The raw list is returned, so callers can add or remove elements directly and no change is
     * logged.
     */
    @Override
    public List<xbean.TravelChestInfo> getChestinfo() {
      return chestinfo;
    }

    @Override
    public List<xbean.TravelChestInfo> getChestinfoAsData() {
      Data _o_ = this;
      List<xbean.TravelChestInfo> chestinfo = new LinkedList<xbean.TravelChestInfo>();
      for (xbean.TravelChestInfo _v_ : _o_.chestinfo)
        chestinfo.add(new TravelChestInfo.Data(_v_));
      return chestinfo;
    }

    @Override
    public List<xbean.ReadyState> getReadystate() {
      return readystate;
    }

    @Override
    public List<xbean.ReadyState> getReadystateAsData() {
      Data _o_ = this;
      List<xbean.ReadyState> readystate = new LinkedList<xbean.ReadyState>();
      for (xbean.ReadyState _v_ : _o_.readystate)
        readystate.add(new ReadyState.Data(_v_));
      return readystate;
    }

    @Override
    public List<xbean.TravelState> getTravelstate() {
      return travelstate;
    }

    @Override
    public List<xbean.TravelState> getTravelstateAsData() {
      Data _o_ = this;
      List<xbean.TravelState> travelstate = new LinkedList<xbean.TravelState>();
      for (xbean.TravelState _v_ : _o_.travelstate)
        travelstate.add(new TravelState.Data(_v_));
      return travelstate;
    }

    @Override
    public long getStatusfuture() {
      return statusfuture;
    }

    @Override
    public long getEndfuture() {
      return endfuture;
    }

    /**
     * Plain assignments. Nothing is logged and nothing can be rolled back.
     */
    @Override
    public void setTravelstatus(int _v_) {
      travelstatus = _v_;
    }

    @Override
    public void setReadytime(long _v_) {
      readytime = _v_;
    }

    @Override
    public void setTeamstatus(int _v_) {
      teamstatus = _v_;
    }

    @Override
    public void setStatusfuture(long _v_) {
      statusfuture = _v_;
    }

    @Override
    public void setEndfuture(long _v_) {
      endfuture = _v_;
    }

    /**
     * Only another Data, including PoolData, can be equal. A bean with the same values is not,
     * which keeps this equals and the bean's equals consistent.
     */
    @Override
    public final boolean equals(Object _o1_) {
      if (_o1_ instanceof Data) {
        Data _o_ = (Data)_o1_;
        if (travelstatus != _o_.travelstatus) return false;
        if (readytime != _o_.readytime) return false;
        if (teamstatus != _o_.teamstatus) return false;
        if (!pairpetinfo.equals(_o_.pairpetinfo)) return false;
        if (!chestinfo.equals(_o_.chestinfo)) return false;
        if (!readystate.equals(_o_.readystate)) return false;
        if (!travelstate.equals(_o_.travelstate)) return false;
        if (statusfuture != _o_.statusfuture) return false;
        if (endfuture != _o_.endfuture) return false;
        return true;
      } else {
        return false;
      }
    }

    /**
     * Same sum as the bean's hashCode, so a Data and a bean with equal values hash alike even
     * though they are not equal.
     */
    @Override
    public final int hashCode() {
      int _h_ = 0;
      _h_ += travelstatus;
      _h_ += readytime;
      _h_ += teamstatus;
      _h_ += pairpetinfo.hashCode();
      _h_ += chestinfo.hashCode();
      _h_ += readystate.hashCode();
      _h_ += travelstate.hashCode();
      _h_ += statusfuture;
      _h_ += endfuture;
      return _h_;
    }

    @Override
    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(travelstatus).append(",");
      _sb_.append(readytime).append(",");
      _sb_.append(teamstatus).append(",");
      _sb_.append(pairpetinfo).append(",");
      _sb_.append(chestinfo).append(",");
      _sb_.append(readystate).append(",");
      _sb_.append(travelstate).append(",");
      _sb_.append(statusfuture).append(",");
      _sb_.append(endfuture);
      _sb_.append(")");
      return _sb_.toString();
    }
  }

  /**
   * Pooled Data. Instances come from dataPool through newData, reuse their lists, and fill nested
   * values with pooled copies.
   */
  public static final class PoolData extends Data {

    /**
     * Shared across all callers. When the pool needs a new instance it creates an empty PoolData.
     */
    public static BeanPool<xbean.TravelPetInfo> dataPool = new BeanPool<xbean.TravelPetInfo>() {
      @Override protected xbean.TravelPetInfo newBean() { return new PoolData(); }
    };

    /**
     * Takes an instance from the pool, fills it from the source by runtime type, and registers it
     * with Procedure.paddData when a transaction is current. A null source throws
     * NullPointerException.
     */
    public static PoolData newData(xbean.TravelPetInfo bean) {
      // The call to data.assign resolves to PoolData's own private assign, not Data's. That
      // version clears and reuses the pooled lists and uses pooled nested copies.
      PoolData data = (PoolData)dataPool.get();
      if (bean == null)
        throw new NullPointerException();
      else if (bean instanceof TravelPetInfo) data.assign((TravelPetInfo)bean);
      else if (bean instanceof Data) data.assign((Data)bean);
      else if (bean instanceof Const) data.assign(((Const)bean).nThis());
      else throw new UnsupportedOperationException();
      // Outside a transaction, the instance is only returned and is not registered.
      if (Transaction.current() != null)
        Procedure.paddData(data);
      return data;
    }

    /**
     * Passes this instance to the pool's _reset_unsafe_add_.
     */
    @Override
    public void _reset_unsafe_add_() {
      dataPool._reset_unsafe_add_(this);
    }

    /**
     * Drops the nested value and empties the lists. The next assign installs a new pooled
     * pairpetinfo, so the null does not survive reuse through newData.
     */
    @Override
    public void _reset_unsafe_() {
      pairpetinfo = null;
      chestinfo.clear();
      readystate.clear();
      travelstate.clear();
    }

    /**
     * Clears the lists before refilling them, because a pooled instance may still hold elements
     * from its previous use. Without the clear, old entries would stay ahead of the new ones.
     */
    private void assign(TravelPetInfo _o_) {
      travelstatus = _o_.travelstatus;
      readytime = _o_.readytime;
      teamstatus = _o_.teamstatus;
      // The nested value is also taken from its pool, so one newData call can draw several pooled
      // objects: one for the nested bean and one per list element.
      pairpetinfo = PairPetInfo.PoolData.newData(_o_.pairpetinfo);
      chestinfo.clear();
      for (xbean.TravelChestInfo _v_ : _o_.chestinfo)
        chestinfo.add(TravelChestInfo.PoolData.newData(_v_));
      readystate.clear();
      for (xbean.ReadyState _v_ : _o_.readystate)
        readystate.add(ReadyState.PoolData.newData(_v_));
      travelstate.clear();
      for (xbean.TravelState _v_ : _o_.travelstate)
        travelstate.add(TravelState.PoolData.newData(_v_));
      statusfuture = _o_.statusfuture;
      endfuture = _o_.endfuture;
    }

    /**
     * Same refill as the bean overload, reading from a Data or another PoolData.
     */
    private void assign(Data _o_) {
      travelstatus = _o_.travelstatus;
      readytime = _o_.readytime;
      teamstatus = _o_.teamstatus;
      pairpetinfo = PairPetInfo.PoolData.newData(_o_.pairpetinfo);
      chestinfo.clear();
      for (xbean.TravelChestInfo _v_ : _o_.chestinfo)
        chestinfo.add(TravelChestInfo.PoolData.newData(_v_));
      readystate.clear();
      for (xbean.ReadyState _v_ : _o_.readystate)
        readystate.add(ReadyState.PoolData.newData(_v_));
      travelstate.clear();
      for (xbean.TravelState _v_ : _o_.travelstate)
        travelstate.add(TravelState.PoolData.newData(_v_));
      statusfuture = _o_.statusfuture;
      endfuture = _o_.endfuture;
    }

    /**
     * Copies into another pooled instance rather than a plain Data.
     */
    @Override
    public xbean.TravelPetInfo copy() {
      return newData(this);
    }

  }

  /**
   * Builds a listener set with one change entry per field. The names match the field names used in
   * the setters' LogKeys and the list getters' LogKeys.
   */
  public Listenable newListenable() {
    ListenableBean lb = new ListenableBean();
    lb.add(new ListenableChanged().setVarName("travelstatus"));
    lb.add(new ListenableChanged().setVarName("readytime"));
    lb.add(new ListenableChanged().setVarName("teamstatus"));
    lb.add(new ListenableChanged().setVarName("pairpetinfo"));
    lb.add(new ListenableChanged().setVarName("chestinfo"));
    lb.add(new ListenableChanged().setVarName("readystate"));
    lb.add(new ListenableChanged().setVarName("travelstate"));
    lb.add(new ListenableChanged().setVarName("statusfuture"));
    lb.add(new ListenableChanged().setVarName("endfuture"));
    return lb;
  }

}
