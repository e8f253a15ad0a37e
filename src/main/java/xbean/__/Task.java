/*
 * Holds one task record of seventeen fields as an xdb bean, offered in several shapes that convert
 * into each other. Task is the managed shape: every getter first calls _xdb_verify_unsafe_, and
 * every setter registers a rollback log before it writes. Const is a read-only view over one Task,
 * Data is a detached holder with plain accessors, and PoolData is a Data that is recycled through
 * a BeanPool. Conversions that fill another object copy path's elements instead of sharing the
 * list. Task and Data marshal to the same layout: a field count, then tagged values that unmarshal
 * accepts in any order.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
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

/**
 * The managed shape. Its path is reached only through the wrapper from getPath or the copy from
 * getPathAsData, and each setter logs the old value so that a rollback can restore it.
 */
public final class Task extends XBean implements xbean.Task {
  protected int id;
  protected int tasktype;
  protected int status;
  /**
   * The only reference-typed field. Every constructor and assign below gives each bean its own
   * list, so an edit to one bean's path never shows up in another bean.
   */
  protected ArrayList<Integer> path;
  protected int taskvalue;
  protected long deadline;
  protected int difficulty;
  protected int targetid;
  protected int targetcount;
  protected int dstnpcid;
  protected long dstnpckey;
  protected int dstmapid;
  protected int dstx;
  protected int dsty;
  protected int dstz;
  protected long timerfuture;
  protected int questionid;

  /**
   * Does nothing for a managed Task. PoolData overrides this to hand itself back to its pool.
   */
  public void _reset_unsafe_add_() {
  }

  /**
   * Only path is emptied. The scalar fields keep whatever values they held.
   */
  public void _reset_unsafe_() {
    path.clear();
  }

  /**
   * Hands _xp_ and _vn_ to XBean's constructor and starts with an empty path. Fields that are not
   * set here keep Java's default of zero, so a new Task reads as all zeros with [] as its path.
   */
  Task(int __, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    this.status = 0;
    this.path = new ArrayList<Integer>();
    this.taskvalue = 0;
    this.deadline = 0L;
    this.difficulty = 0;
  }

  /**
   * A standalone bean with a null parent and a null variable name.
   */
  public Task() {
    this(0,null,null);
  }

  /**
   * Passes the source with null parent and name to the dispatching constructor below, which copies
   * every field.
   */
  public Task(Task _o_) {
    this(_o_,null,null);
  }

  /**
   * Picks the copy routine by runtime type. A Task is copied directly, and a Data or PoolData goes
   * through assign(Data). A Const is unwrapped with nThis to the Task it views. Any other
   * implementation of xbean.Task throws UnsupportedOperationException.
   */
  Task(xbean.Task _o1_, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    if (_o1_ instanceof Task) assign((Task)_o1_);
    else if (_o1_ instanceof Data) assign((Data)_o1_);
    else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
    else throw new UnsupportedOperationException();
  }

  /**
   * Runs the source's _xdb_verify_unsafe_ before reading its fields. path is rebuilt as a new
   * ArrayList holding the same Integer elements. Integers are immutable, so this element copy
   * fully separates the two beans.
   */
  private void assign(Task _o_) {
    _o_._xdb_verify_unsafe_();
    this.id = _o_.id;
    this.tasktype = _o_.tasktype;
    this.status = _o_.status;
    this.path = new ArrayList<Integer>();
    this.path.addAll(_o_.path);
    this.taskvalue = _o_.taskvalue;
    this.deadline = _o_.deadline;
    this.difficulty = _o_.difficulty;
    this.targetid = _o_.targetid;
    this.targetcount = _o_.targetcount;
    this.dstnpcid = _o_.dstnpcid;
    this.dstnpckey = _o_.dstnpckey;
    this.dstmapid = _o_.dstmapid;
    this.dstx = _o_.dstx;
    this.dsty = _o_.dsty;
    this.dstz = _o_.dstz;
    this.timerfuture = _o_.timerfuture;
    this.questionid = _o_.questionid;
  }

  /**
   * The same field-for-field copy, read from a detached Data. The path elements are again copied
   * into a fresh list.
   */
  private void assign(Data _o_) {
    this.id = _o_.id;
    this.tasktype = _o_.tasktype;
    this.status = _o_.status;
    this.path = new ArrayList<Integer>();
    this.path.addAll(_o_.path);
    this.taskvalue = _o_.taskvalue;
    this.deadline = _o_.deadline;
    this.difficulty = _o_.difficulty;
    this.targetid = _o_.targetid;
    this.targetcount = _o_.targetcount;
    this.dstnpcid = _o_.dstnpcid;
    this.dstnpckey = _o_.dstnpckey;
    this.dstmapid = _o_.dstmapid;
    this.dstx = _o_.dstx;
    this.dsty = _o_.dsty;
    this.dstz = _o_.dstz;
    this.timerfuture = _o_.timerfuture;
    this.questionid = _o_.questionid;
  }

  /**
   * Writes a count, then one short tag before each value. The tag set must match the cases in both
   * unmarshal methods. The three long fields are written with marshal(long) under their own tags.
   * A new field needs the count raised here and in Data.marshal, plus a matching case in both
   * unmarshal methods.
   */
  public final OctetsStream marshal(OctetsStream _os_) {
    _xdb_verify_unsafe_();
    // The count equals the number of tag/value pairs written below: id through questionid gives
    // 17. unmarshal loops exactly this many times, so a wrong count would misread the stream.
    _os_.marshal((short)17);
    _os_.marshal((short)8193);
    _os_.marshal(id);
    _os_.marshal((short)8194);
    _os_.marshal(tasktype);
    _os_.marshal((short)8195);
    _os_.marshal(status);
    _os_.marshal((short)20484);
    {
      // path is built in a separate stream: a compact_uint32 element count, then each element as
      // an int. For example, [5, 7] becomes the count 2 followed by the ints 5 and 7. That whole
      // stream is then marshalled into the outer one as a single value, which unmarshal reads back
      // with unmarshal_Octets.
      OctetsStream _temp_col_ = _os_;
      _os_ = new OctetsStream();
      _os_.compact_uint32(path.size());
      for (Integer _v_ : path) {
        _os_.marshal(_v_.intValue());
      }
      _temp_col_.marshal(_os_);
      // Switches back to the caller's stream, so the remaining tags are written there and the
      // caller's stream is the one returned.
      _os_ = _temp_col_;
    }
    _os_.marshal((short)8197);
    _os_.marshal(taskvalue);
    _os_.marshal((short)10246);
    _os_.marshal(deadline);
    _os_.marshal((short)8199);
    _os_.marshal(difficulty);
    _os_.marshal((short)8200);
    _os_.marshal(targetid);
    _os_.marshal((short)8201);
    _os_.marshal(targetcount);
    _os_.marshal((short)8202);
    _os_.marshal(dstnpcid);
    _os_.marshal((short)10251);
    _os_.marshal(dstnpckey);
    _os_.marshal((short)8204);
    _os_.marshal(dstmapid);
    _os_.marshal((short)8205);
    _os_.marshal(dstx);
    _os_.marshal((short)8206);
    _os_.marshal(dsty);
    _os_.marshal((short)8207);
    _os_.marshal(dstz);
    _os_.marshal((short)10256);
    _os_.marshal(timerfuture);
    _os_.marshal((short)8209);
    _os_.marshal(questionid);
    return _os_;
  }

  /**
   * Reads the count and then that many tag/value pairs, choosing the field by tag. Order does not
   * matter. A field whose tag is absent keeps its current value, so decoding into a fresh bean
   * leaves that field at zero. The long fields use unmarshal_long, and the rest use unmarshal_int.
   */
  public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    _xdb_verify_unsafe_();
    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
      short _tid_ = _os_.unmarshal_short();
      switch (_tid_) {
        case 8193: {
          this.id = _os_.unmarshal_int();
          break;
        }
        case 8194: {
          this.tasktype = _os_.unmarshal_int();
          break;
        }
        case 8195: {
          this.status = _os_.unmarshal_int();
          break;
        }
        case 20484: {
          {
            OctetsStream _temp_col_ = _os_;
            // Unwraps the nested octets, reads the element count, and reads that many ints.
            // Entries are appended to whatever path already holds. A bean whose path is [1] that
            // reads [5, 7] ends up with [1, 5, 7].
            _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
            for (int size = _os_.uncompact_uint32(); size > 0; --size) {
              int _v_ = (int)0;
              _v_ = _os_.unmarshal_int();
              this.path.add(_v_);
            }
            // Goes back to the outer stream, so the next tag is read after the whole nested value.
            _os_ = _temp_col_;
          }
          break;
        }
        case 8197: {
          this.taskvalue = _os_.unmarshal_int();
          break;
        }
        case 8199: {
          this.difficulty = _os_.unmarshal_int();
          break;
        }
        case 8200: {
          this.targetid = _os_.unmarshal_int();
          break;
        }
        case 8201: {
          this.targetcount = _os_.unmarshal_int();
          break;
        }
        case 8202: {
          this.dstnpcid = _os_.unmarshal_int();
          break;
        }
        case 8204: {
          this.dstmapid = _os_.unmarshal_int();
          break;
        }
        case 8205: {
          this.dstx = _os_.unmarshal_int();
          break;
        }
        case 8206: {
          this.dsty = _os_.unmarshal_int();
          break;
        }
        case 8207: {
          this.dstz = _os_.unmarshal_int();
          break;
        }
        case 8209: {
          this.questionid = _os_.unmarshal_int();
          break;
        }
        case 10246: {
          this.deadline = _os_.unmarshal_long();
          break;
        }
        case 10251: {
          this.dstnpckey = _os_.unmarshal_long();
          break;
        }
        case 10256: {
          this.timerfuture = _os_.unmarshal_long();
          break;
        }
        default: {
          // Any tag not matched above is passed, together with the stream, to
          // XBean.skipUnknownField, and the loop moves on to the next pair.
          XBean.skipUnknownField(_tid_, _os_);
          break;
        }
      }
    }
    return _os_;
  }

  /**
   * Returns a new managed Task with a null parent and name, built by the copy constructor. toBean
   * gives the same result.
   */
  public xbean.Task copy() {
    _xdb_verify_unsafe_();
    return new Task(this);
  }

  /**
   * Fills a pooled Data from this bean through PoolData.newData. When a transaction is current,
   * that data is also passed to Procedure.paddData.
   */
  public xbean.Task toPoolData() {
    return PoolData.newData(this);
  }

  public xbean.Task toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  public xbean.Task toBean() {
    _xdb_verify_unsafe_();
    return new Task(this); // same as copy
  }

  public xbean.Task toDataIf() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  /**
   * Returns this bean itself. toDataIf, by contrast, always allocates a new Data, because a
   * managed Task is never already a Data.
   */
  public xbean.Task toBeanIf() {
    _xdb_verify_unsafe_();
    return this;
  }

  /**
   * Each call creates a new Const over this bean. Const delegates equals and hashCode to this
   * Task, so two such views compare equal to each other and to the bean.
   */
  public Bean toConst() {
    _xdb_verify_unsafe_();
    return new Const();
  }

  public int getId() {
    _xdb_verify_unsafe_();
    return id;
  }

  public int getTasktype() {
    _xdb_verify_unsafe_();
    return tasktype;
  }

  public int getStatus() {
    _xdb_verify_unsafe_();
    return status;
  }

  /**
   * Returns the list produced by Logs.logList for this bean's "path" key, not the raw field. Use
   * getPathAsData for a detached copy.
   */
  public List<Integer> getPath() {
    _xdb_verify_unsafe_();
    return Logs.logList(new LogKey(this, "path"), this.path);
  }

  /**
   * A new ArrayList with the current elements. Changing it leaves the bean untouched.
   */
  public List<Integer> getPathAsData() {
    _xdb_verify_unsafe_();
    Task _o_ = this;
    List<Integer> path = new ArrayList<Integer>();
    path.addAll(_o_.path);
    return path;
  }

  public int getTaskvalue() {
    _xdb_verify_unsafe_();
    return taskvalue;
  }

  public long getDeadline() {
    _xdb_verify_unsafe_();
    return deadline;
  }

  public int getDifficulty() {
    _xdb_verify_unsafe_();
    return difficulty;
  }

  public int getTargetid() {
    _xdb_verify_unsafe_();
    return targetid;
  }

  public int getTargetcount() {
    _xdb_verify_unsafe_();
    return targetcount;
  }

  public int getDstnpcid() {
    _xdb_verify_unsafe_();
    return dstnpcid;
  }

  public long getDstnpckey() {
    _xdb_verify_unsafe_();
    return dstnpckey;
  }

  public int getDstmapid() {
    _xdb_verify_unsafe_();
    return dstmapid;
  }

  public int getDstx() {
    _xdb_verify_unsafe_();
    return dstx;
  }

  public int getDsty() {
    _xdb_verify_unsafe_();
    return dsty;
  }

  public int getDstz() {
    _xdb_verify_unsafe_();
    return dstz;
  }

  public long getTimerfuture() {
    _xdb_verify_unsafe_();
    return timerfuture;
  }

  public int getQuestionid() {
    _xdb_verify_unsafe_();
    return questionid;
  }

  /**
   * Every setter below follows the same pattern. It verifies, registers a log under a LogKey named
   * after the field, then assigns. The log's rollback writes the saved value back into the field.
   */
  public void setId(final int _v_) {
    _xdb_verify_unsafe_();
    // The LogInt captures id when create() runs, so this registration must come before the
    // assignment below. Swapping the two would save the new value, and a rollback would then
    // restore nothing.
    Logs.logIf(new LogKey(this, "id") {
      protected Log create() {
        return new LogInt(this, id) {
          public void rollback() { id = _xdb_saved; }
        };
      }
    });
    this.id = _v_;
  }

  public void setTasktype(final int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "tasktype") {
      protected Log create() {
        return new LogInt(this, tasktype) {
          public void rollback() { tasktype = _xdb_saved; }
        };
      }
    });
    this.tasktype = _v_;
  }

  public void setStatus(final int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "status") {
      protected Log create() {
        return new LogInt(this, status) {
          public void rollback() { status = _xdb_saved; }
        };
      }
    });
    this.status = _v_;
  }

  public void setTaskvalue(final int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "taskvalue") {
      protected Log create() {
        return new LogInt(this, taskvalue) {
          public void rollback() { taskvalue = _xdb_saved; }
        };
      }
    });
    this.taskvalue = _v_;
  }

  public void setDeadline(final long _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "deadline") {
      protected Log create() {
        return new LogLong(this, deadline) {
          public void rollback() { deadline = _xdb_saved; }
        };
      }
    });
    this.deadline = _v_;
  }

  public void setDifficulty(final int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "difficulty") {
      protected Log create() {
        return new LogInt(this, difficulty) {
          public void rollback() { difficulty = _xdb_saved; }
        };
      }
    });
    this.difficulty = _v_;
  }

  public void setTargetid(final int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "targetid") {
      protected Log create() {
        return new LogInt(this, targetid) {
          public void rollback() { targetid = _xdb_saved; }
        };
      }
    });
    this.targetid = _v_;
  }

  public void setTargetcount(final int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "targetcount") {
      protected Log create() {
        return new LogInt(this, targetcount) {
          public void rollback() { targetcount = _xdb_saved; }
        };
      }
    });
    this.targetcount = _v_;
  }

  public void setDstnpcid(final int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "dstnpcid") {
      protected Log create() {
        return new LogInt(this, dstnpcid) {
          public void rollback() { dstnpcid = _xdb_saved; }
        };
      }
    });
    this.dstnpcid = _v_;
  }

  public void setDstnpckey(final long _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "dstnpckey") {
      protected Log create() {
        return new LogLong(this, dstnpckey) {
          public void rollback() { dstnpckey = _xdb_saved; }
        };
      }
    });
    this.dstnpckey = _v_;
  }

  public void setDstmapid(final int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "dstmapid") {
      protected Log create() {
        return new LogInt(this, dstmapid) {
          public void rollback() { dstmapid = _xdb_saved; }
        };
      }
    });
    this.dstmapid = _v_;
  }

  public void setDstx(final int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "dstx") {
      protected Log create() {
        return new LogInt(this, dstx) {
          public void rollback() { dstx = _xdb_saved; }
        };
      }
    });
    this.dstx = _v_;
  }

  public void setDsty(final int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "dsty") {
      protected Log create() {
        return new LogInt(this, dsty) {
          public void rollback() { dsty = _xdb_saved; }
        };
      }
    });
    this.dsty = _v_;
  }

  public void setDstz(final int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "dstz") {
      protected Log create() {
        return new LogInt(this, dstz) {
          public void rollback() { dstz = _xdb_saved; }
        };
      }
    });
    this.dstz = _v_;
  }

  public void setTimerfuture(final long _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "timerfuture") {
      protected Log create() {
        return new LogLong(this, timerfuture) {
          public void rollback() { timerfuture = _xdb_saved; }
        };
      }
    });
    this.timerfuture = _v_;
  }

  public void setQuestionid(final int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "questionid") {
      protected Log create() {
        return new LogInt(this, questionid) {
          public void rollback() { questionid = _xdb_saved; }
        };
      }
    });
    this.questionid = _v_;
  }

  /**
   * Accepts a Task or a Const (compared through the Task it views) and returns false for anything
   * else. A Data never equals a Task, even with the same values. path is compared with
   * List.equals, so element order matters.
   */
  public final boolean equals(Object _o1_) {
    _xdb_verify_unsafe_();
    Task _o_ = null;
    if (_o1_ instanceof Task) _o_ = (Task)_o1_;
    else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
    else return false;
    if (this.id != _o_.id) return false;
    if (this.tasktype != _o_.tasktype) return false;
    if (this.status != _o_.status) return false;
    if (!this.path.equals(_o_.path)) return false;
    if (this.taskvalue != _o_.taskvalue) return false;
    if (this.deadline != _o_.deadline) return false;
    if (this.difficulty != _o_.difficulty) return false;
    if (this.targetid != _o_.targetid) return false;
    if (this.targetcount != _o_.targetcount) return false;
    if (this.dstnpcid != _o_.dstnpcid) return false;
    if (this.dstnpckey != _o_.dstnpckey) return false;
    if (this.dstmapid != _o_.dstmapid) return false;
    if (this.dstx != _o_.dstx) return false;
    if (this.dsty != _o_.dsty) return false;
    if (this.dstz != _o_.dstz) return false;
    if (this.timerfuture != _o_.timerfuture) return false;
    if (this.questionid != _o_.questionid) return false;
    return true;
  }

  /**
   * Sums the fields. int overflow wraps. For the long fields, += narrows the result to int, so a
   * deadline of 4294967299 adds 3. Example: id 1, tasktype 2, an empty path (ArrayList hash 1) and
   * every other field zero give 4.
   */
  public final int hashCode() {
    _xdb_verify_unsafe_();
    int _h_ = 0;
    _h_ += this.id;
    _h_ += this.tasktype;
    _h_ += this.status;
    _h_ += this.path.hashCode();
    _h_ += this.taskvalue;
    _h_ += this.deadline;
    _h_ += this.difficulty;
    _h_ += this.targetid;
    _h_ += this.targetcount;
    _h_ += this.dstnpcid;
    _h_ += this.dstnpckey;
    _h_ += this.dstmapid;
    _h_ += this.dstx;
    _h_ += this.dsty;
    _h_ += this.dstz;
    _h_ += this.timerfuture;
    _h_ += this.questionid;
    return _h_;
  }

  /**
   * Lists the fields in declaration order between parentheses, separated by commas. A new Task
   * with id 1 and path [5, 7] prints (1,0,0,[5, 7],0,0,0,0,0,0,0,0,0,0,0,0,0).
   */
  public String toString() {
    _xdb_verify_unsafe_();
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.id).append(",");
    _sb_.append(this.tasktype).append(",");
    _sb_.append(this.status).append(",");
    _sb_.append(this.path).append(",");
    _sb_.append(this.taskvalue).append(",");
    _sb_.append(this.deadline).append(",");
    _sb_.append(this.difficulty).append(",");
    _sb_.append(this.targetid).append(",");
    _sb_.append(this.targetcount).append(",");
    _sb_.append(this.dstnpcid).append(",");
    _sb_.append(this.dstnpckey).append(",");
    _sb_.append(this.dstmapid).append(",");
    _sb_.append(this.dstx).append(",");
    _sb_.append(this.dsty).append(",");
    _sb_.append(this.dstz).append(",");
    _sb_.append(this.timerfuture).append(",");
    _sb_.append(this.questionid);
    _sb_.append(")");
    return _sb_.toString();
  }

  /**
   * Adds one ListenableChanged per field. The names are the same strings used as LogKey names by
   * the setters and by getPath.
   */
  public Listenable newListenable() {
    ListenableBean lb = new ListenableBean();
    lb.add(new ListenableChanged().setVarName("id"));
    lb.add(new ListenableChanged().setVarName("tasktype"));
    lb.add(new ListenableChanged().setVarName("status"));
    lb.add(new ListenableChanged().setVarName("path"));
    lb.add(new ListenableChanged().setVarName("taskvalue"));
    lb.add(new ListenableChanged().setVarName("deadline"));
    lb.add(new ListenableChanged().setVarName("difficulty"));
    lb.add(new ListenableChanged().setVarName("targetid"));
    lb.add(new ListenableChanged().setVarName("targetcount"));
    lb.add(new ListenableChanged().setVarName("dstnpcid"));
    lb.add(new ListenableChanged().setVarName("dstnpckey"));
    lb.add(new ListenableChanged().setVarName("dstmapid"));
    lb.add(new ListenableChanged().setVarName("dstx"));
    lb.add(new ListenableChanged().setVarName("dsty"));
    lb.add(new ListenableChanged().setVarName("dstz"));
    lb.add(new ListenableChanged().setVarName("timerfuture"));
    lb.add(new ListenableChanged().setVarName("questionid"));
    return lb;
  }

  /**
   * A read-only view over the enclosing Task. Reads go straight to that bean's current fields, so
   * later changes to the bean show through the view. Every mutator throws
   * UnsupportedOperationException.
   */
  private class Const implements xbean.Task {
    /**
     * Lets the constructors, equals and PoolData.newData reach the Task behind this view.
     */
    Task nThis() {
      return Task.this;
    }

    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    /**
     * Copies from a view through the owning Task, so the results are writable beans, not views.
     */
    public xbean.Task copy() {
      return Task.this.copy();
    }

    public xbean.Task toPoolData() {
      return Task.this.toPoolData();
    }

    public xbean.Task toData() {
      return Task.this.toData();
    }

    public xbean.Task toBean() {
      return Task.this.toBean();
    }

    public xbean.Task toDataIf() {
      return Task.this.toDataIf();
    }

    public xbean.Task toBeanIf() {
      return Task.this.toBeanIf();
    }

    public int getId() {
      Task.this._xdb_verify_unsafe_();
      return id;
    }

    public int getTasktype() {
      Task.this._xdb_verify_unsafe_();
      return tasktype;
    }

    public int getStatus() {
      Task.this._xdb_verify_unsafe_();
      return status;
    }

    /**
     * Wraps the live path with Consts.constList instead of returning the raw ArrayList.
     */
    public List<Integer> getPath() {
      Task.this._xdb_verify_unsafe_();
      return Consts.constList(Task.this.path);
    }

    /**
     * Returns a detached, writable copy of the viewed bean's path elements.
     */
    public List<Integer> getPathAsData() {
      Task.this._xdb_verify_unsafe_();
      Task _o_ = Task.this;
      List<Integer> path = new ArrayList<Integer>();
      path.addAll(_o_.path);
      return path;
    }

    public int getTaskvalue() {
      Task.this._xdb_verify_unsafe_();
      return taskvalue;
    }

    public long getDeadline() {
      Task.this._xdb_verify_unsafe_();
      return deadline;
    }

    public int getDifficulty() {
      Task.this._xdb_verify_unsafe_();
      return difficulty;
    }

    public int getTargetid() {
      Task.this._xdb_verify_unsafe_();
      return targetid;
    }

    public int getTargetcount() {
      Task.this._xdb_verify_unsafe_();
      return targetcount;
    }

    public int getDstnpcid() {
      Task.this._xdb_verify_unsafe_();
      return dstnpcid;
    }

    public long getDstnpckey() {
      Task.this._xdb_verify_unsafe_();
      return dstnpckey;
    }

    public int getDstmapid() {
      Task.this._xdb_verify_unsafe_();
      return dstmapid;
    }

    public int getDstx() {
      Task.this._xdb_verify_unsafe_();
      return dstx;
    }

    public int getDsty() {
      Task.this._xdb_verify_unsafe_();
      return dsty;
    }

    public int getDstz() {
      Task.this._xdb_verify_unsafe_();
      return dstz;
    }

    public long getTimerfuture() {
      Task.this._xdb_verify_unsafe_();
      return timerfuture;
    }

    public int getQuestionid() {
      Task.this._xdb_verify_unsafe_();
      return questionid;
    }

    /**
     * Like every setter on the view, this runs the owner's verification before throwing, so that
     * check still applies to calls that go on to fail.
     */
    public void setId(int _v_) {
      Task.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setTasktype(int _v_) {
      Task.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setStatus(int _v_) {
      Task.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setTaskvalue(int _v_) {
      Task.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setDeadline(long _v_) {
      Task.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setDifficulty(int _v_) {
      Task.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setTargetid(int _v_) {
      Task.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setTargetcount(int _v_) {
      Task.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setDstnpcid(int _v_) {
      Task.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setDstnpckey(long _v_) {
      Task.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setDstmapid(int _v_) {
      Task.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setDstx(int _v_) {
      Task.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setDsty(int _v_) {
      Task.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setDstz(int _v_) {
      Task.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setTimerfuture(long _v_) {
      Task.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setQuestionid(int _v_) {
      Task.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    /**
     * A view is already a Const, so it returns itself instead of creating another one.
     */
    public Bean toConst() {
      Task.this._xdb_verify_unsafe_();
      return this;
    }

    /**
     * Always true. Data and PoolData return false, and isData is delegated to the owning Task.
     */
    public boolean isConst() {
      Task.this._xdb_verify_unsafe_();
      return true;
    }

    public boolean isData() {
      return Task.this.isData();
    }

    /**
     * Writes the owning Task's bytes. unmarshal below refuses, because a view cannot be written.
     */
    public OctetsStream marshal(OctetsStream _os_) {
      return Task.this.marshal(_os_);
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      Task.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public Bean xdbParent() {
      return Task.this.xdbParent();
    }

    public boolean xdbManaged() {
      return Task.this.xdbManaged();
    }

    public String xdbVarname() {
      return Task.this.xdbVarname();
    }

    public Long xdbObjId() {
      return Task.this.xdbObjId();
    }

    /**
     * Delegates to the owner, so a view equals its Task and any Task with the same values, and
     * shares their hash code.
     */
    @Override
    public boolean equals(Object obj) {
      return Task.this.equals(obj);
    }

    @Override
    public int hashCode() {
      return Task.this.hashCode();
    }

    @Override
    public String toString() {
      return Task.this.toString();
    }
  }

  /**
   * A detached holder with the same fields as Task. It performs no verification and no logging,
   * and it has no parent, variable name or object id.
   */
  public static class Data implements xbean.Task {
    protected int id;
    protected int tasktype;
    protected int status;
    protected ArrayList<Integer> path;
    protected int taskvalue;
    protected long deadline;
    protected int difficulty;
    protected int targetid;
    protected int targetcount;
    protected int dstnpcid;
    protected long dstnpckey;
    protected int dstmapid;
    protected int dstx;
    protected int dsty;
    protected int dstz;
    protected long timerfuture;
    protected int questionid;

    /**
     * Resetting is not supported here. PoolData overrides both reset methods.
     */
    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    /**
     * Not supported here. PoolData overrides this with a version that empties path.
     */
    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    /**
     * Starts with an empty path and every other field at zero.
     */
    public Data() {
      this.status = 0;
      this.path = new ArrayList<Integer>();
      this.taskvalue = 0;
      this.deadline = 0L;
      this.difficulty = 0;
    }

    /**
     * Uses the same dispatch as Task's copying constructor. A PoolData argument takes the Data
     * branch, and a Const is unwrapped to its Task. Any other implementation throws.
     */
    Data(xbean.Task _o1_) {
      if (_o1_ instanceof Task) assign((Task)_o1_);
      else if (_o1_ instanceof Data) assign((Data)_o1_);
      else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
    }

    /**
     * Reads the Task's fields directly, without calling its verification, and copies path into a
     * new list.
     */
    private void assign(Task _o_) {
      this.id = _o_.id;
      this.tasktype = _o_.tasktype;
      this.status = _o_.status;
      this.path = new ArrayList<Integer>();
      this.path.addAll(_o_.path);
      this.taskvalue = _o_.taskvalue;
      this.deadline = _o_.deadline;
      this.difficulty = _o_.difficulty;
      this.targetid = _o_.targetid;
      this.targetcount = _o_.targetcount;
      this.dstnpcid = _o_.dstnpcid;
      this.dstnpckey = _o_.dstnpckey;
      this.dstmapid = _o_.dstmapid;
      this.dstx = _o_.dstx;
      this.dsty = _o_.dsty;
      this.dstz = _o_.dstz;
      this.timerfuture = _o_.timerfuture;
      this.questionid = _o_.questionid;
    }

    /**
     * Builds a new list for path, so this copy and its source never share it.
     */
    private void assign(Data _o_) {
      this.id = _o_.id;
      this.tasktype = _o_.tasktype;
      this.status = _o_.status;
      this.path = new ArrayList<Integer>();
      this.path.addAll(_o_.path);
      this.taskvalue = _o_.taskvalue;
      this.deadline = _o_.deadline;
      this.difficulty = _o_.difficulty;
      this.targetid = _o_.targetid;
      this.targetcount = _o_.targetcount;
      this.dstnpcid = _o_.dstnpcid;
      this.dstnpckey = _o_.dstnpckey;
      this.dstmapid = _o_.dstmapid;
      this.dstx = _o_.dstx;
      this.dsty = _o_.dsty;
      this.dstz = _o_.dstz;
      this.timerfuture = _o_.timerfuture;
      this.questionid = _o_.questionid;
    }

    /**
     * Produces the same layout and tags as Task.marshal, without verification. Bytes from either
     * shape can therefore be read by either unmarshal.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
      _os_.marshal((short)17);
      _os_.marshal((short)8193);
      _os_.marshal(id);
      _os_.marshal((short)8194);
      _os_.marshal(tasktype);
      _os_.marshal((short)8195);
      _os_.marshal(status);
      _os_.marshal((short)20484);
      {
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(path.size());
        for (Integer _v_ : path) {
          _os_.marshal(_v_.intValue());
        }
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
      }
      _os_.marshal((short)8197);
      _os_.marshal(taskvalue);
      _os_.marshal((short)10246);
      _os_.marshal(deadline);
      _os_.marshal((short)8199);
      _os_.marshal(difficulty);
      _os_.marshal((short)8200);
      _os_.marshal(targetid);
      _os_.marshal((short)8201);
      _os_.marshal(targetcount);
      _os_.marshal((short)8202);
      _os_.marshal(dstnpcid);
      _os_.marshal((short)10251);
      _os_.marshal(dstnpckey);
      _os_.marshal((short)8204);
      _os_.marshal(dstmapid);
      _os_.marshal((short)8205);
      _os_.marshal(dstx);
      _os_.marshal((short)8206);
      _os_.marshal(dsty);
      _os_.marshal((short)8207);
      _os_.marshal(dstz);
      _os_.marshal((short)10256);
      _os_.marshal(timerfuture);
      _os_.marshal((short)8209);
      _os_.marshal(questionid);
      return _os_;
    }

    /**
     * Decodes the same way as Task.unmarshal. Absent tags leave fields unchanged, path entries are
     * appended to the existing list, and unknown tags go to XBean.skipUnknownField.
     */
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
        short _tid_ = _os_.unmarshal_short();
        switch (_tid_) {
          case 8193: {
            this.id = _os_.unmarshal_int();
            break;
          }
          case 8194: {
            this.tasktype = _os_.unmarshal_int();
            break;
          }
          case 8195: {
            this.status = _os_.unmarshal_int();
            break;
          }
          case 20484: {
            {
              OctetsStream _temp_col_ = _os_;
              // Reads the nested path octets into their own stream. The outer stream is put back
              // once the elements have been appended.
              _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
              for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                int _v_ = (int)0;
                _v_ = _os_.unmarshal_int();
                this.path.add(_v_);
              }
              _os_ = _temp_col_;
            }
            break;
          }
          case 8197: {
            this.taskvalue = _os_.unmarshal_int();
            break;
          }
          case 8199: {
            this.difficulty = _os_.unmarshal_int();
            break;
          }
          case 8200: {
            this.targetid = _os_.unmarshal_int();
            break;
          }
          case 8201: {
            this.targetcount = _os_.unmarshal_int();
            break;
          }
          case 8202: {
            this.dstnpcid = _os_.unmarshal_int();
            break;
          }
          case 8204: {
            this.dstmapid = _os_.unmarshal_int();
            break;
          }
          case 8205: {
            this.dstx = _os_.unmarshal_int();
            break;
          }
          case 8206: {
            this.dsty = _os_.unmarshal_int();
            break;
          }
          case 8207: {
            this.dstz = _os_.unmarshal_int();
            break;
          }
          case 8209: {
            this.questionid = _os_.unmarshal_int();
            break;
          }
          case 10246: {
            this.deadline = _os_.unmarshal_long();
            break;
          }
          case 10251: {
            this.dstnpckey = _os_.unmarshal_long();
            break;
          }
          case 10256: {
            this.timerfuture = _os_.unmarshal_long();
            break;
          }
          default: {
            XBean.skipUnknownField(_tid_, _os_);
            break;
          }
        }
      }
      return _os_;
    }

    /**
     * Returns a new plain Data, even when this object is a PoolData.
     */
    public xbean.Task copy() {
      return new Data(this);
    }

    /**
     * Fills a pooled Data through PoolData.newData, which also registers it with
     * Procedure.paddData when a transaction is current.
     */
    public xbean.Task toPoolData() {
      return PoolData.newData(this);
    }

    public xbean.Task toData() {
      return new Data(this);
    }

    /**
     * Builds a new managed Task with a null parent and name from this Data's values.
     */
    public xbean.Task toBean() {
      return new Task(this,null,null);
    }

    /**
     * Already a Data, so this object is returned uncopied. Changes made through the result change
     * this object.
     */
    public xbean.Task toDataIf() {
      return this;
    }

    public xbean.Task toBeanIf() {
      return new Task(this,null,null);
    }

    /**
     * These four methods throw UnsupportedOperationException, because a Data has no parent,
     * variable name or object id to report.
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

    /**
     * A Data has no Const view. Only a managed Task creates one.
     */
    public Bean toConst() {
      throw new UnsupportedOperationException();
    }

    public boolean isConst() {
      return false;
    }

    public boolean isData() {
      return true;
    }

    public int getId() {
      return id;
    }

    public int getTasktype() {
      return tasktype;
    }

    public int getStatus() {
      return status;
    }

    /**
     * Returns the raw list. Edits change this Data at once and are not logged.
     */
    public List<Integer> getPath() {
      return (List<Integer>)path;
    }

    /**
     * Returns a new ArrayList holding this Data's path elements.
     */
    public List<Integer> getPathAsData() {
      Data _o_ = this;
      List<Integer> path = new ArrayList<Integer>();
      path.addAll(_o_.path);
      return path;
    }

    public int getTaskvalue() {
      return taskvalue;
    }

    public long getDeadline() {
      return deadline;
    }

    public int getDifficulty() {
      return difficulty;
    }

    public int getTargetid() {
      return targetid;
    }

    public int getTargetcount() {
      return targetcount;
    }

    public int getDstnpcid() {
      return dstnpcid;
    }

    public long getDstnpckey() {
      return dstnpckey;
    }

    public int getDstmapid() {
      return dstmapid;
    }

    public int getDstx() {
      return dstx;
    }

    public int getDsty() {
      return dsty;
    }

    public int getDstz() {
      return dstz;
    }

    public long getTimerfuture() {
      return timerfuture;
    }

    public int getQuestionid() {
      return questionid;
    }

    /**
     * Every Data setter is a plain assignment, with no verification or rollback log.
     */
    public void setId(int _v_) {
      this.id = _v_;
    }

    public void setTasktype(int _v_) {
      this.tasktype = _v_;
    }

    public void setStatus(int _v_) {
      this.status = _v_;
    }

    public void setTaskvalue(int _v_) {
      this.taskvalue = _v_;
    }

    public void setDeadline(long _v_) {
      this.deadline = _v_;
    }

    public void setDifficulty(int _v_) {
      this.difficulty = _v_;
    }

    public void setTargetid(int _v_) {
      this.targetid = _v_;
    }

    public void setTargetcount(int _v_) {
      this.targetcount = _v_;
    }

    public void setDstnpcid(int _v_) {
      this.dstnpcid = _v_;
    }

    public void setDstnpckey(long _v_) {
      this.dstnpckey = _v_;
    }

    public void setDstmapid(int _v_) {
      this.dstmapid = _v_;
    }

    public void setDstx(int _v_) {
      this.dstx = _v_;
    }

    public void setDsty(int _v_) {
      this.dsty = _v_;
    }

    public void setDstz(int _v_) {
      this.dstz = _v_;
    }

    public void setTimerfuture(long _v_) {
      this.timerfuture = _v_;
    }

    public void setQuestionid(int _v_) {
      this.questionid = _v_;
    }

    /**
     * Matches only a Data, and PoolData counts as one. A Data and a Task with the same values are
     * not equal.
     */
    public final boolean equals(Object _o1_) {
      if (_o1_ instanceof Data) {
        Data _o_ = (Data)_o1_;
        if (this.id != _o_.id) return false;
        if (this.tasktype != _o_.tasktype) return false;
        if (this.status != _o_.status) return false;
        if (!this.path.equals(_o_.path)) return false;
        if (this.taskvalue != _o_.taskvalue) return false;
        if (this.deadline != _o_.deadline) return false;
        if (this.difficulty != _o_.difficulty) return false;
        if (this.targetid != _o_.targetid) return false;
        if (this.targetcount != _o_.targetcount) return false;
        if (this.dstnpcid != _o_.dstnpcid) return false;
        if (this.dstnpckey != _o_.dstnpckey) return false;
        if (this.dstmapid != _o_.dstmapid) return false;
        if (this.dstx != _o_.dstx) return false;
        if (this.dsty != _o_.dsty) return false;
        if (this.dstz != _o_.dstz) return false;
        if (this.timerfuture != _o_.timerfuture) return false;
        if (this.questionid != _o_.questionid) return false;
        return true;
      } else {
        return false;
      }
    }

    /**
     * Uses the same sum as Task.hashCode, with the same int narrowing of the long fields. A Data
     * and a Task holding equal values therefore hash alike, even though equals returns false
     * between them.
     */
    public final int hashCode() {
      int _h_ = 0;
      _h_ += this.id;
      _h_ += this.tasktype;
      _h_ += this.status;
      _h_ += this.path.hashCode();
      _h_ += this.taskvalue;
      _h_ += this.deadline;
      _h_ += this.difficulty;
      _h_ += this.targetid;
      _h_ += this.targetcount;
      _h_ += this.dstnpcid;
      _h_ += this.dstnpckey;
      _h_ += this.dstmapid;
      _h_ += this.dstx;
      _h_ += this.dsty;
      _h_ += this.dstz;
      _h_ += this.timerfuture;
      _h_ += this.questionid;
      return _h_;
    }

    /**
     * Uses the same parenthesised, comma-separated format as Task.toString.
     */
    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.id).append(",");
      _sb_.append(this.tasktype).append(",");
      _sb_.append(this.status).append(",");
      _sb_.append(this.path).append(",");
      _sb_.append(this.taskvalue).append(",");
      _sb_.append(this.deadline).append(",");
      _sb_.append(this.difficulty).append(",");
      _sb_.append(this.targetid).append(",");
      _sb_.append(this.targetcount).append(",");
      _sb_.append(this.dstnpcid).append(",");
      _sb_.append(this.dstnpckey).append(",");
      _sb_.append(this.dstmapid).append(",");
      _sb_.append(this.dstx).append(",");
      _sb_.append(this.dsty).append(",");
      _sb_.append(this.dstz).append(",");
      _sb_.append(this.timerfuture).append(",");
      _sb_.append(this.questionid);
      _sb_.append(")");
      return _sb_.toString();
    }
  }

  /**
   * A Data that is reused. It is taken from dataPool, filled by its own assign methods, and
   * returned to the pool through _reset_unsafe_add_.
   */
  public static final class PoolData extends Data {
    /**
     * newBean is the factory this pool uses, so every object it creates is a PoolData. The cast in
     * newData depends on that.
     */
    public static BeanPool<xbean.Task> dataPool = new BeanPool<xbean.Task>() {
      protected xbean.Task newBean() { return new PoolData(); }
    };

    /**
     * Takes an instance from the pool, then fills it from a Task, Data or the Task behind a Const.
     * Any other type throws UnsupportedOperationException, and a null bean throws
     * NullPointerException.
     */
    public static PoolData newData(xbean.Task bean) {
      PoolData data = (PoolData)dataPool.get();
      if (bean == null) throw new NullPointerException();
      if (bean instanceof Task) data.assign((Task)bean);
      else if (bean instanceof Data) data.assign((Data)bean);
      else if (bean instanceof Const) data.assign(((Const)bean).nThis());
      else throw new UnsupportedOperationException();
      // When a transaction is current, the filled data is passed to Procedure.paddData. Outside a
      // transaction it is only returned.
      if (Transaction.current() != null)
        Procedure.paddData(data);
      return data;
    }

    /**
     * Gives this instance back to dataPool through the pool's own _reset_unsafe_add_.
     */
    public void _reset_unsafe_add_() {
      dataPool._reset_unsafe_add_(this);
    }

    /**
     * Empties path but leaves the scalars. Every assign below overwrites all scalar fields before
     * the instance is used again.
     */
    public void _reset_unsafe_() {
      path.clear();
    }

    /**
     * A reused instance may still hold entries from its last use. So the existing list is cleared
     * and refilled, not replaced, which keeps the same list object across uses.
     */
    private void assign(Task _o_) {
      this.id = _o_.id;
      this.tasktype = _o_.tasktype;
      this.status = _o_.status;
      this.path.clear();
      this.path.addAll(_o_.path);
      this.taskvalue = _o_.taskvalue;
      this.deadline = _o_.deadline;
      this.difficulty = _o_.difficulty;
      this.targetid = _o_.targetid;
      this.targetcount = _o_.targetcount;
      this.dstnpcid = _o_.dstnpcid;
      this.dstnpckey = _o_.dstnpckey;
      this.dstmapid = _o_.dstmapid;
      this.dstx = _o_.dstx;
      this.dsty = _o_.dsty;
      this.dstz = _o_.dstz;
      this.timerfuture = _o_.timerfuture;
      this.questionid = _o_.questionid;
    }

    /**
     * Takes the same clear-and-refill approach when the source is a Data or another PoolData, such
     * as one passed in by copy.
     */
    private void assign(Data _o_) {
      this.id = _o_.id;
      this.tasktype = _o_.tasktype;
      this.status = _o_.status;
      this.path.clear();
      this.path.addAll(_o_.path);
      this.taskvalue = _o_.taskvalue;
      this.deadline = _o_.deadline;
      this.difficulty = _o_.difficulty;
      this.targetid = _o_.targetid;
      this.targetcount = _o_.targetcount;
      this.dstnpcid = _o_.dstnpcid;
      this.dstnpckey = _o_.dstnpckey;
      this.dstmapid = _o_.dstmapid;
      this.dstx = _o_.dstx;
      this.dsty = _o_.dsty;
      this.dstz = _o_.dstz;
      this.timerfuture = _o_.timerfuture;
      this.questionid = _o_.questionid;
    }

    /**
     * Makes another pooled instance through newData, filled by the Data branch because a PoolData
     * is a Data.
     */
    public xbean.Task copy() {
      return newData(this);
    }
  }
}
