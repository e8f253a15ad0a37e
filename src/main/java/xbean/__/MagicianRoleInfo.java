/*
 * Holds one role's record of eight values: six numbers, a list of long keys and one more long. The
 * record comes in three forms that share one interface. The transactional bean has setters that
 * log the old value with a rollback that restores it, Data is a detached copy with plain setters,
 * and Const is a read-only view bound to one bean. Values move between forms through assign
 * overloads that dispatch on the source's concrete type and copy every scalar plus the list
 * contents. marshal and unmarshal in the bean and in Data use the same tagged layout, so bytes
 * written by one form load into the other. PoolData reuses Data objects from a shared pool and,
 * while a transaction is current, registers each object it hands out with the procedure.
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

public final class MagicianRoleInfo extends XBean implements xbean.MagicianRoleInfo {
  protected int magicianexp;
  protected long cdtime;
  protected long roomid;
  protected int buffid;
  protected int flag;
  protected int beginstatus;
  /**
   * Kept in insertion order. Outside callers reach the live list only through getNpckeys, which
   * wraps it for logging, while getNpckeysAsData hands out a copy.
   */
  protected java.util.LinkedList<Long> npckeys;
  protected long loadfuturekey;

  public void _reset_unsafe_add_() {
  }

  /**
   * Empties only the key list; the scalar fields keep their current values.
   */
  public void _reset_unsafe_() {
    npckeys.clear();
  }

  /**
   * Starts with every number at zero and an empty list; the public no-argument constructor comes
   * through here.
   */
  MagicianRoleInfo(int __, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    npckeys = new LinkedList<Long>();
  }

  public MagicianRoleInfo() {
    this(0, null, null);
  }

  /**
   * Copy constructor used by copy and toBean; the result has no parent or variable name.
   */
  public MagicianRoleInfo(MagicianRoleInfo _o_) {
    this(_o_, null, null);
  }

  /**
   * Accepts any of the three forms, and a Const is unwrapped to its bean first; any other
   * implementation of the interface is rejected with UnsupportedOperationException.
   */
  MagicianRoleInfo(xbean.MagicianRoleInfo _o1_, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    if (_o1_ instanceof MagicianRoleInfo) assign((MagicianRoleInfo)_o1_);
    else if (_o1_ instanceof Data) assign((Data)_o1_);
    else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
    else throw new UnsupportedOperationException();
  }

  /**
   * Copies the scalars and builds a new list, so later edits to either list never reach the other;
   * the Long elements are shared, which cannot matter because Long is immutable.
   */
  private void assign(MagicianRoleInfo _o_) {
    _o_._xdb_verify_unsafe_();
    magicianexp = _o_.magicianexp;
    cdtime = _o_.cdtime;
    roomid = _o_.roomid;
    buffid = _o_.buffid;
    flag = _o_.flag;
    beginstatus = _o_.beginstatus;
    npckeys = new LinkedList<Long>();
    npckeys.addAll(_o_.npckeys);
    loadfuturekey = _o_.loadfuturekey;
  }

  /**
   * Same copy as the bean overload but from a Data source; unlike that overload it makes no
   * verification call on the source.
   */
  private void assign(Data _o_) {
    magicianexp = _o_.magicianexp;
    cdtime = _o_.cdtime;
    roomid = _o_.roomid;
    buffid = _o_.buffid;
    flag = _o_.flag;
    beginstatus = _o_.beginstatus;
    npckeys = new LinkedList<Long>();
    npckeys.addAll(_o_.npckeys);
    loadfuturekey = _o_.loadfuturekey;
  }

  @Override
  public final OctetsStream marshal(OctetsStream _os_) {
    _xdb_verify_unsafe_();
    // Writes the field count first; unmarshal reads it back as the number of tag-value pairs to
    // consume, so it must stay equal to the eight blocks below.
    _os_.marshal((short)8);
    {
      // Each field is a short tag followed by its value; a tag that does not match a case label in
      // both unmarshal methods makes that field be skipped on load.
      _os_.marshal((short)8193);
      _os_.marshal(magicianexp);
    }
    {
      _os_.marshal((short)10242);
      _os_.marshal(cdtime);
    }
    {
      _os_.marshal((short)10243);
      _os_.marshal(roomid);
    }
    {
      _os_.marshal((short)8196);
      _os_.marshal(buffid);
    }
    {
      _os_.marshal((short)8197);
      _os_.marshal(flag);
    }
    {
      _os_.marshal((short)8198);
      _os_.marshal(beginstatus);
    }
    {
      // The list goes into a separate stream, a compact count followed by each long, and that
      // stream is then written into the outer one as a single octets block, which is the shape
      // unmarshal reads back with unmarshal_Octets and wrap. For keys [7, 8] the inner stream
      // holds count 2 followed by the two longs.
      _os_.marshal((short)20487);
      OctetsStream _temp_col_ = _os_;
      _os_ = new OctetsStream();
      _os_.compact_uint32(npckeys.size()); 
      for (Long _v_ : npckeys) {
        _os_.marshal(_v_);
      }
      _temp_col_.marshal(_os_);
      // Switches back to the outer stream so the last field and the return value use it, not the
      // list buffer.
      _os_ = _temp_col_;
    }
    {
      _os_.marshal((short)10248);
      _os_.marshal(loadfuturekey);
    }
    return _os_;
  }

  @Override
  public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    _xdb_verify_unsafe_();
    // Reads the count written by marshal and consumes that many tag-value pairs. Tags may come in
    // any order, fields whose tag is absent keep their current values, and a zero or negative
    // count reads nothing.
    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
      short _tid_ = _os_.unmarshal_short();
      switch (_tid_) {
      case 8193: {
        magicianexp = _os_.unmarshal_int();
        break;
      }
            case 10242: {
        cdtime = _os_.unmarshal_long();
        break;
      }
            case 10243: {
        roomid = _os_.unmarshal_long();
        break;
      }
            case 8196: {
        buffid = _os_.unmarshal_int();
        break;
      }
            case 8197: {
        flag = _os_.unmarshal_int();
        break;
      }
            case 8198: {
        beginstatus = _os_.unmarshal_int();
        break;
      }
            // Decoded keys are appended to whatever the list already holds, so loading into a bean
            // that has keys, or meeting this tag twice, adds to the list instead of replacing it.
            case 20487: {
        OctetsStream _temp_col_ = _os_;
        // The block is read from the outer stream in one piece, which moves the outer position
        // past all of the list bytes before the count is decoded here.
        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
          long _v_ = 0;
          _v_ = _os_.unmarshal_long();
          npckeys.add(_v_);
        }
        // Returns to the outer stream, whose position is already past the whole list block.
        _os_ = _temp_col_;
        break;
      }
            case 10248: {
        loadfuturekey = _os_.unmarshal_long();
        break;
      }
            // Tags this class does not know are handed to skipUnknownField so the loop can go on
            // to the next pair.
            default:
        skipUnknownField(_tid_, _os_);
      }
    }
    return _os_;
  }

  @Override
  public xbean.MagicianRoleInfo copy() {
    _xdb_verify_unsafe_();
    return new MagicianRoleInfo(this);
  }

  @Override
  public xbean.MagicianRoleInfo toPoolData() {
    // Takes a pooled object and fills it from this bean; see PoolData.newData.
    return PoolData.newData(this);
  }

  @Override
  public xbean.MagicianRoleInfo toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.MagicianRoleInfo toBean() {
    _xdb_verify_unsafe_();
    return new MagicianRoleInfo(this); // same as copy
  }

  @Override
  public xbean.MagicianRoleInfo toDataIf() {
    // Always returns a new detached Data, while toBeanIf returns this bean itself. Data mirrors
    // this by returning itself from toDataIf and a new bean from toBeanIf.
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.MagicianRoleInfo toBeanIf() {
    _xdb_verify_unsafe_();
    return this;
  }

  /**
   * Each call makes a new Const view over this same bean, so reads through it see later changes to
   * the bean.
   */
  public Bean toConst() {
    _xdb_verify_unsafe_();
    return new Const();
  }

  @Override
  public int getMagicianexp() {
    _xdb_verify_unsafe_();
    return magicianexp;
  }

  @Override
  public long getCdtime() {
    _xdb_verify_unsafe_();
    return cdtime;
  }

  @Override
  public long getRoomid() {
    _xdb_verify_unsafe_();
    return roomid;
  }

  @Override
  public int getBuffid() {
    _xdb_verify_unsafe_();
    return buffid;
  }

  @Override
  public int getFlag() {
    _xdb_verify_unsafe_();
    return flag;
  }

  @Override
  public int getBeginstatus() {
    _xdb_verify_unsafe_();
    return beginstatus;
  }

  @Override
  public java.util.List<Long> getNpckeys() {
    _xdb_verify_unsafe_();
    // Returns the live list wrapped by Logs.logList under the key npckeys, the same name that
    // newListenable registers, so changes made through it pass through that wrapper rather than
    // straight to the field.
    return Logs.logList(new LogKey(this, "npckeys"), npckeys);
  }

  @Override
  public java.util.List<Long> getNpckeysAsData() {
    _xdb_verify_unsafe_();

    MagicianRoleInfo _o_ = this;
    java.util.List<Long> npckeys = new LinkedList<Long>();
    npckeys.addAll(_o_.npckeys);
    return npckeys;
  }

  @Override
  public long getLoadfuturekey() {
    _xdb_verify_unsafe_();
    return loadfuturekey;
  }

  @Override
  public void setMagicianexp(int _v_) {
    _xdb_verify_unsafe_();
    // logIf is called while the field still holds the old value, so a LogInt created here captures
    // that value; its rollback writes the saved value back into the field.
    Logs.logIf(new LogKey(this, "magicianexp") {
      @Override
        protected Log create() {
          return new LogInt(this, magicianexp) {
            @Override public void rollback() { magicianexp = _xdb_saved; }
          };
        }
      });
    magicianexp = _v_;
  }

  @Override
  public void setCdtime(long _v_) {
    _xdb_verify_unsafe_();
    // Same pattern as setMagicianexp, with a LogLong because the field is a long; each of the
    // remaining setters follows it under its own field name.
    Logs.logIf(new LogKey(this, "cdtime") {
      @Override
        protected Log create() {
          return new LogLong(this, cdtime) {
            @Override public void rollback() { cdtime = _xdb_saved; }
          };
        }
      });
    cdtime = _v_;
  }

  @Override
  public void setRoomid(long _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "roomid") {
      @Override
        protected Log create() {
          return new LogLong(this, roomid) {
            @Override public void rollback() { roomid = _xdb_saved; }
          };
        }
      });
    roomid = _v_;
  }

  @Override
  public void setBuffid(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "buffid") {
      @Override
        protected Log create() {
          return new LogInt(this, buffid) {
            @Override public void rollback() { buffid = _xdb_saved; }
          };
        }
      });
    buffid = _v_;
  }

  @Override
  public void setFlag(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "flag") {
      @Override
        protected Log create() {
          return new LogInt(this, flag) {
            @Override public void rollback() { flag = _xdb_saved; }
          };
        }
      });
    flag = _v_;
  }

  @Override
  public void setBeginstatus(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "beginstatus") {
      @Override
        protected Log create() {
          return new LogInt(this, beginstatus) {
            @Override public void rollback() { beginstatus = _xdb_saved; }
          };
        }
      });
    beginstatus = _v_;
  }

  @Override
  public void setLoadfuturekey(long _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "loadfuturekey") {
      @Override
        protected Log create() {
          return new LogLong(this, loadfuturekey) {
            @Override public void rollback() { loadfuturekey = _xdb_saved; }
          };
        }
      });
    loadfuturekey = _v_;
  }

  @Override
  public final boolean equals(Object _o1_) {
    _xdb_verify_unsafe_();
    MagicianRoleInfo _o_ = null;
    if (_o1_ instanceof MagicianRoleInfo) _o_ = (MagicianRoleInfo)_o1_;
    else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
    else return false;
    if (magicianexp != _o_.magicianexp) return false;
    if (cdtime != _o_.cdtime) return false;
    if (roomid != _o_.roomid) return false;
    if (buffid != _o_.buffid) return false;
    if (flag != _o_.flag) return false;
    if (beginstatus != _o_.beginstatus) return false;
    if (!npckeys.equals(_o_.npckeys)) return false;
    if (loadfuturekey != _o_.loadfuturekey) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    _xdb_verify_unsafe_();
    // Sums all fields into an int. Because += with a long operand narrows the result to int, the
    // high bits of the long fields drop out: starting from zero, a cdtime of 4294967297 adds only
    // 1. Equal objects still give equal sums, which is all hashCode requires.
    int _h_ = 0;
    _h_ += magicianexp;
    _h_ += cdtime;
    _h_ += roomid;
    _h_ += buffid;
    _h_ += flag;
    _h_ += beginstatus;
    _h_ += npckeys.hashCode();
    _h_ += loadfuturekey;
    return _h_;
  }

  @Override
  public String toString() {
    _xdb_verify_unsafe_();
    // Lists the values in field order inside parentheses, for example (1,2,3,4,5,6,[7, 8],9) when
    // the keys are 7 and 8.
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(magicianexp).append(",");
    _sb_.append(cdtime).append(",");
    _sb_.append(roomid).append(",");
    _sb_.append(buffid).append(",");
    _sb_.append(flag).append(",");
    _sb_.append(beginstatus).append(",");
    _sb_.append(npckeys).append(",");
    _sb_.append(loadfuturekey).append(")");
    return _sb_.toString();
  }

  /**
   * Registers one change entry per field, named exactly as the LogKey names used by the setters
   * and getNpckeys, so the names here and there must be kept in step.
   */
  public Listenable newListenable() {
    ListenableBean lb = new ListenableBean();
    lb.add(new xdb.logs.ListenableChanged().setVarName("magicianexp"));
    lb.add(new xdb.logs.ListenableChanged().setVarName("cdtime"));
    lb.add(new xdb.logs.ListenableChanged().setVarName("roomid"));
    lb.add(new xdb.logs.ListenableChanged().setVarName("buffid"));
    lb.add(new xdb.logs.ListenableChanged().setVarName("flag"));
    lb.add(new xdb.logs.ListenableChanged().setVarName("beginstatus"));
    lb.add(new xdb.logs.ListenableChanged().setVarName("npckeys"));
    lb.add(new xdb.logs.ListenableChanged().setVarName("loadfuturekey"));
    return lb;
  }

  /**
   * Read-only view bound to its enclosing bean. Reads go straight to the bean's fields, and
   * conversions, marshal, equality and hashing delegate to the bean, while every setter, unmarshal
   * and both resets throw UnsupportedOperationException.
   */
  private class Const implements xbean.MagicianRoleInfo {
    /**
     * Lets the assign dispatchers and equals reach the bean behind a view.
     */
    MagicianRoleInfo nThis() {
      return MagicianRoleInfo.this;
    }

    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    @Override
    public xbean.MagicianRoleInfo copy() {
      return MagicianRoleInfo.this.copy();
    }

    @Override
    public xbean.MagicianRoleInfo toPoolData() {
      return MagicianRoleInfo.this.toPoolData();
    }

    @Override
    public xbean.MagicianRoleInfo toData() {
      return MagicianRoleInfo.this.toData();
    }

    @Override
    public xbean.MagicianRoleInfo toBean() {
      return MagicianRoleInfo.this.toBean();
    }

    @Override
    public xbean.MagicianRoleInfo toDataIf() {
      return MagicianRoleInfo.this.toDataIf();
    }

    @Override
    public xbean.MagicianRoleInfo toBeanIf() {
      return MagicianRoleInfo.this.toBeanIf();
    }

    @Override
    public int getMagicianexp() {
      _xdb_verify_unsafe_();
      return magicianexp;
    }

    @Override
    public long getCdtime() {
      _xdb_verify_unsafe_();
      return cdtime;
    }

    @Override
    public long getRoomid() {
      _xdb_verify_unsafe_();
      return roomid;
    }

    @Override
    public int getBuffid() {
      _xdb_verify_unsafe_();
      return buffid;
    }

    @Override
    public int getFlag() {
      _xdb_verify_unsafe_();
      return flag;
    }

    @Override
    public int getBeginstatus() {
      _xdb_verify_unsafe_();
      return beginstatus;
    }

    @Override
    public java.util.List<Long> getNpckeys() {
      _xdb_verify_unsafe_();
      // Wraps the live list with Consts.constList instead of the logging wrapper that the bean's
      // getNpckeys uses.
      return Consts.constList(npckeys);
    }

    @Override
    public java.util.List<Long> getNpckeysAsData() {
      _xdb_verify_unsafe_();
      MagicianRoleInfo _o_ = MagicianRoleInfo.this;
      java.util.List<Long> npckeys = new LinkedList<Long>();
      npckeys.addAll(_o_.npckeys);
      return npckeys;
    }

    @Override
    public long getLoadfuturekey() {
      _xdb_verify_unsafe_();
      return loadfuturekey;
    }

    @Override
    public void setMagicianexp(int _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setCdtime(long _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setRoomid(long _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setBuffid(int _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setFlag(int _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setBeginstatus(int _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setLoadfuturekey(long _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    /**
     * Already a view, so it returns itself instead of making another.
     */
    public Bean toConst() {
      _xdb_verify_unsafe_();
      return this;
    }

    public boolean isConst() {
      _xdb_verify_unsafe_();
      return true;
    }

    @Override
    public boolean isData() {
      return MagicianRoleInfo.this.isData();
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
      // Writes the bean's current values; unmarshal below throws instead, which keeps the view
      // read-only.
      return MagicianRoleInfo.this.marshal(_os_);
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public xdb.Bean xdbParent() {
      return MagicianRoleInfo.this.xdbParent();
    }

    public boolean xdbManaged() {
      return MagicianRoleInfo.this.xdbManaged();
    }

    public String xdbVarname() {
      return MagicianRoleInfo.this.xdbVarname();
    }

    public Long xdbObjId() {
      return MagicianRoleInfo.this.xdbObjId();
    }

    @Override
    public boolean equals(Object obj) {
      return MagicianRoleInfo.this.equals(obj);
    }

    @Override
    public int hashCode() {
      return MagicianRoleInfo.this.hashCode();
    }

    @Override
    public String toString() {
      return MagicianRoleInfo.this.toString();
    }
  }

  /**
   * Detached copy whose setters change fields directly, with no logging. The xdb linkage methods,
   * toConst and both resets throw UnsupportedOperationException, though PoolData overrides the
   * resets.
   */
  public static class Data implements xbean.MagicianRoleInfo {
    protected int magicianexp;
    protected long cdtime;
    protected long roomid;
    protected int buffid;
    protected int flag;
    protected int beginstatus;
    protected java.util.LinkedList<Long> npckeys;
    protected long loadfuturekey;

    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    public Data() {
      npckeys = new LinkedList<Long>();
    }

    /**
     * Dispatches on the source type like the bean constructor does; an unknown implementation is
     * rejected.
     */
    Data(xbean.MagicianRoleInfo _o1_) {
      if (_o1_ instanceof MagicianRoleInfo) assign((MagicianRoleInfo)_o1_);
      else if (_o1_ instanceof Data) assign((Data)_o1_);
      else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
    }

    private void assign(MagicianRoleInfo _o_) {
      magicianexp = _o_.magicianexp;
      cdtime = _o_.cdtime;
      roomid = _o_.roomid;
      buffid = _o_.buffid;
      flag = _o_.flag;
      beginstatus = _o_.beginstatus;
      npckeys = new LinkedList<Long>();
      npckeys.addAll(_o_.npckeys);
      loadfuturekey = _o_.loadfuturekey;
    }

    private void assign(Data _o_) {
      magicianexp = _o_.magicianexp;
      cdtime = _o_.cdtime;
      roomid = _o_.roomid;
      buffid = _o_.buffid;
      flag = _o_.flag;
      beginstatus = _o_.beginstatus;
      npckeys = new LinkedList<Long>();
      npckeys.addAll(_o_.npckeys);
      loadfuturekey = _o_.loadfuturekey;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
      // Same count, tags and list block as the bean's marshal, so either form can read bytes the
      // other wrote.
      _os_.marshal((short)8);
      {
        _os_.marshal((short)8193);
        _os_.marshal(magicianexp);
      }
      {
        _os_.marshal((short)10242);
        _os_.marshal(cdtime);
      }
      {
        _os_.marshal((short)10243);
        _os_.marshal(roomid);
      }
      {
        _os_.marshal((short)8196);
        _os_.marshal(buffid);
      }
      {
        _os_.marshal((short)8197);
        _os_.marshal(flag);
      }
      {
        _os_.marshal((short)8198);
        _os_.marshal(beginstatus);
      }
      {
        _os_.marshal((short)20487);
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(npckeys.size()); 
        for (Long _v_ : npckeys) {
          _os_.marshal(_v_);
        }
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
      }
      {
        _os_.marshal((short)10248);
        _os_.marshal(loadfuturekey);
      }
      return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
        short _tid_ = _os_.unmarshal_short();
        switch (_tid_) {
        case 8193: {
          magicianexp = _os_.unmarshal_int();
          break;
        }
              case 10242: {
          cdtime = _os_.unmarshal_long();
          break;
        }
              case 10243: {
          roomid = _os_.unmarshal_long();
          break;
        }
              case 8196: {
          buffid = _os_.unmarshal_int();
          break;
        }
              case 8197: {
          flag = _os_.unmarshal_int();
          break;
        }
              case 8198: {
          beginstatus = _os_.unmarshal_int();
          break;
        }
              case 20487: {
          OctetsStream _temp_col_ = _os_;
          _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
          // As in the bean, keys are appended to the existing list rather than replacing it.
          for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            long _v_ = 0;
            _v_ = _os_.unmarshal_long();
            npckeys.add(_v_);
          }
          _os_ = _temp_col_;
          break;
        }
              case 10248: {
          loadfuturekey = _os_.unmarshal_long();
          break;
        }
              default:
          XBean.skipUnknownField(_tid_, _os_);
        }
      }
      return _os_;
    }

    @Override
    public xbean.MagicianRoleInfo copy() {
      return new Data(this);
    }

    @Override
    public xbean.MagicianRoleInfo toPoolData() {
      return PoolData.newData(this);
    }

    @Override
    public xbean.MagicianRoleInfo toData() {
      return new Data(this); // same as copy
    }

    @Override
    public xbean.MagicianRoleInfo toBean() {
      // Builds a new bean with no parent or variable name from this copy.
      return new MagicianRoleInfo(this, null, null);
    }

    @Override
    public xbean.MagicianRoleInfo toDataIf() {
      return this;
    }

    @Override
    public xbean.MagicianRoleInfo toBeanIf() {
      return new MagicianRoleInfo(this, null, null);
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
    public int getMagicianexp() {
      return magicianexp;
    }

    @Override
    public long getCdtime() {
      return cdtime;
    }

    @Override
    public long getRoomid() {
      return roomid;
    }

    @Override
    public int getBuffid() {
      return buffid;
    }

    @Override
    public int getFlag() {
      return flag;
    }

    @Override
    public int getBeginstatus() {
      return beginstatus;
    }

    @Override
    public java.util.List<Long> getNpckeys() {
      // Returns the field itself, so changes made through it alter this Data directly, unlike the
      // bean's logged wrapper.
      return npckeys;
    }

    @Override
    public java.util.List<Long> getNpckeysAsData() {

      MagicianRoleInfo.Data _o_ = this;
      java.util.List<Long> npckeys = new LinkedList<Long>();
      npckeys.addAll(_o_.npckeys);
      return npckeys;
    }

    @Override
    public long getLoadfuturekey() {
      return loadfuturekey;
    }

    @Override
    public void setMagicianexp(int _v_) {
      magicianexp = _v_;
    }

    @Override
    public void setCdtime(long _v_) {
      cdtime = _v_;
    }

    @Override
    public void setRoomid(long _v_) {
      roomid = _v_;
    }

    @Override
    public void setBuffid(int _v_) {
      buffid = _v_;
    }

    @Override
    public void setFlag(int _v_) {
      flag = _v_;
    }

    @Override
    public void setBeginstatus(int _v_) {
      beginstatus = _v_;
    }

    @Override
    public void setLoadfuturekey(long _v_) {
      loadfuturekey = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
      // Only another Data, including a PoolData, can be equal; a bean or Const with the same
      // values compares false.
      if (!(_o1_ instanceof Data)) return false;
      Data _o_ = (Data)_o1_;
      if (magicianexp != _o_.magicianexp) return false;
      if (cdtime != _o_.cdtime) return false;
      if (roomid != _o_.roomid) return false;
      if (buffid != _o_.buffid) return false;
      if (flag != _o_.flag) return false;
      if (beginstatus != _o_.beginstatus) return false;
      if (!npckeys.equals(_o_.npckeys)) return false;
      if (loadfuturekey != _o_.loadfuturekey) return false;
      return true;
    }

    @Override
    public final int hashCode() {
      int _h_ = 0;
      _h_ += magicianexp;
      _h_ += cdtime;
      _h_ += roomid;
      _h_ += buffid;
      _h_ += flag;
      _h_ += beginstatus;
      _h_ += npckeys.hashCode();
      _h_ += loadfuturekey;
      return _h_;
    }

    @Override
    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(magicianexp).append(",");
      _sb_.append(cdtime).append(",");
      _sb_.append(roomid).append(",");
      _sb_.append(buffid).append(",");
      _sb_.append(flag).append(",");
      _sb_.append(beginstatus).append(",");
      _sb_.append(npckeys).append(",");
      _sb_.append(loadfuturekey).append(")");
      return _sb_.toString();
    }
  }

  public static final class PoolData extends Data {
    /**
     * The pool creates new instances through newBean as PoolData, which the cast in newData relies
     * on.
     */
    static public BeanPool<xbean.MagicianRoleInfo> dataPool = new BeanPool<xbean.MagicianRoleInfo>() {
      @Override
      protected xbean.MagicianRoleInfo newBean() {
        return new PoolData();
      }
    };
    /**
     * Gets an object from the pool, fills it by the same type dispatch as the constructors and, if
     * a transaction is current, passes it to Procedure.paddData. A null source throws
     * NullPointerException, and an unknown implementation throws UnsupportedOperationException.
     */
    static public PoolData newData(xbean.MagicianRoleInfo bean) {
      PoolData data = (PoolData)dataPool.get();
      if (null == bean)
        throw new NullPointerException();
      if (bean instanceof MagicianRoleInfo) data.assign((MagicianRoleInfo)bean);
      else if (bean instanceof Data) data.assign((Data)bean);
      else if (bean instanceof Const) data.assign(((Const)bean).nThis());
      else throw new UnsupportedOperationException();
      if (Transaction.current() != null)
        Procedure.paddData(data);
      return data;
    }
    @Override
    public void _reset_unsafe_add_() {
      // Hands this object to the pool through the pool's own _reset_unsafe_add_.
      dataPool._reset_unsafe_add_(this);
    }
    @Override
    public void _reset_unsafe_() {

      // Empties only the key list; the scalars are overwritten by the next assign.
      npckeys.clear();
    }
    /**
     * Clears and refills the existing list instead of allocating a new one, so a recycled object
     * keeps its list instance. newData calls these private overloads, not Data's.
     */
    private void assign(MagicianRoleInfo _o_) {
      magicianexp = _o_.magicianexp;
      cdtime = _o_.cdtime;
      roomid = _o_.roomid;
      buffid = _o_.buffid;
      flag = _o_.flag;
      beginstatus = _o_.beginstatus;
      npckeys.clear();
      npckeys.addAll(_o_.npckeys);
      loadfuturekey = _o_.loadfuturekey;
    }
    private void assign(Data _o_) {
      magicianexp = _o_.magicianexp;
      cdtime = _o_.cdtime;
      roomid = _o_.roomid;
      buffid = _o_.buffid;
      flag = _o_.flag;
      beginstatus = _o_.beginstatus;
      npckeys.clear();
      npckeys.addAll(_o_.npckeys);
      loadfuturekey = _o_.loadfuturekey;
    }
    @Override
    public xbean.MagicianRoleInfo copy() {
      // Copies also come from the pool, so they get the same transaction registration as newData.
      return newData(this);
    }
  }

}
