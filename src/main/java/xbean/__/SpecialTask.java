/*
 * Holds one record of fifteen fields in three interchangeable forms that all implement
 * xbean.SpecialTask: a nested Task, int and long counters, and an Integer list. The forms are the
 * transactional bean, a read-only Const view of it, and the detached Data class with its pooled
 * PoolData subclass. Bean setters register a rollback log before assigning, and the list getter
 * wraps the list in a logged view, so xdb can undo changes made through them. Every form writes
 * the same tagged binary layout in marshal and reads it back tag by tag in unmarshal. Conversions
 * that build a new object re-create the list and build a new nested Task from the source's.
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
 * Managed form of the record. Most accessors call _xdb_verify_unsafe_() before touching a field,
 * and its setters log the old value so a rollback can restore it.
 */
public final class SpecialTask extends XBean implements xbean.SpecialTask {
    /**
     * Nested record, built with this bean as parent and "commoninfo" as its variable name. It
     * takes part in marshal, equals, hashCode and toString like the scalar fields.
     */
    protected xbean.Task commoninfo;
    protected int round;
    protected int sumnum;
    protected int smallaward;
    protected int bigaward;
    protected long lastgiveuptime;
    protected long taketasktime;
    protected int sametimes;
    protected int lasttaskid;
    protected long taketasksumonlinetime;
    /**
     * Raw backing list. getWaiguaround hands out a logged wrapper over it and getWaiguaroundAsData
     * a copy. Every assign method fills a fresh ArrayList, so two objects built from one another
     * never share this list.
     */
    protected ArrayList<Integer> waiguaround;
    protected int continuousdays;
    protected int lastfinishday;
    protected int continuoustimes;
    protected long firsttasktime;

    /**
     * Does nothing for the bean form; PoolData overrides it to hand an instance back to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Drops reference state: commoninfo becomes null and the list is emptied, while the scalar
     * fields keep their values. marshal, equals, hashCode and toString dereference commoninfo, so
     * it has to be set again before they are used.
     */
    public void _reset_unsafe_() {
        commoninfo = null;
        waiguaround.clear();
    }

    /**
     * The int argument is unused and only selects this overload over the copying one. The bean is
     * attached to parent _xp_ under name _vn_ and starts with a fresh nested Task, an empty list
     * and all scalars at zero.
     */
    SpecialTask(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        // The nested Task is told its parent is this bean and its name is "commoninfo", matching
        // the name used in newListenable.
        commoninfo = new Task(0, this, "commoninfo");
        waiguaround = new ArrayList<Integer>();
    }

    /**
     * Creates a root bean with no parent and no name; the literal 0 is an int, so this resolves to
     * the base constructor above.
     */
    public SpecialTask() {
        this(0, null, null);
    }

    /**
     * Goes through the xbean.SpecialTask overload with null parent and name, so the copy is a root
     * bean even if _o_ sits inside another bean.
     */
    public SpecialTask(SpecialTask _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the runtime type of the source: a bean is copied directly, a Data from its
     * fields, and a Const is unwrapped to the bean it views. Any other implementation throws
     * UnsupportedOperationException, and so does a null _o_, because instanceof is false for null.
     */
    SpecialTask(xbean.SpecialTask _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof SpecialTask) assign((SpecialTask)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(SpecialTask _o_) {
        // The source's access check runs before any of its fields are read.
        _o_._xdb_verify_unsafe_();
        // A new Task is built from the source's nested Task with this bean as parent, so the two
        // beans do not share the nested object.
        commoninfo = new Task(_o_.commoninfo, this, "commoninfo");
        round = _o_.round;
        sumnum = _o_.sumnum;
        smallaward = _o_.smallaward;
        bigaward = _o_.bigaward;
        lastgiveuptime = _o_.lastgiveuptime;
        taketasktime = _o_.taketasktime;
        sametimes = _o_.sametimes;
        lasttaskid = _o_.lasttaskid;
        taketasksumonlinetime = _o_.taketasksumonlinetime;
        waiguaround = new ArrayList<Integer>();
        // The list is re-created rather than shared; Integer elements are immutable, so adding,
        // removing or replacing elements on one bean leaves the other unchanged.
        waiguaround.addAll(_o_.waiguaround);
        continuousdays = _o_.continuousdays;
        lastfinishday = _o_.lastfinishday;
        continuoustimes = _o_.continuoustimes;
        firsttasktime = _o_.firsttasktime;
    }

    /**
     * Same field-by-field copy from a detached Data; there is no access check on the source
     * because Data has none.
     */
    private void assign(Data _o_) {
        commoninfo = new Task(_o_.commoninfo, this, "commoninfo");
        round = _o_.round;
        sumnum = _o_.sumnum;
        smallaward = _o_.smallaward;
        bigaward = _o_.bigaward;
        lastgiveuptime = _o_.lastgiveuptime;
        taketasktime = _o_.taketasktime;
        sametimes = _o_.sametimes;
        lasttaskid = _o_.lasttaskid;
        taketasksumonlinetime = _o_.taketasksumonlinetime;
        waiguaround = new ArrayList<Integer>();
        waiguaround.addAll(_o_.waiguaround);
        continuousdays = _o_.continuousdays;
        lastfinishday = _o_.lastfinishday;
        continuoustimes = _o_.continuoustimes;
        firsttasktime = _o_.firsttasktime;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        // Writes a leading entry count, then for every field a short tag and its value, in
        // declaration order. The count 15 matches the fifteen tag-value entries written below, and
        // unmarshal loops exactly that many times. Adding a field therefore means raising the
        // count, writing a new tag here and adding a matching case in unmarshal.
        _xdb_verify_unsafe_();
        _os_.marshal((short)15);
        // commoninfo
        _os_.marshal((short)24577);
        { OctetsStream _temp_xbean_ = _os_; _os_ = new OctetsStream();
        // The nested Task is marshalled into a stream of its own, which is then written into the
        // outer stream as one octets block. Because unmarshal reads that block whole with
        // unmarshal_Octets, whatever Task writes cannot shift the position of the fields after it.
        commoninfo.marshal(_os_); _temp_xbean_.marshal(_os_); _os_ = _temp_xbean_; }
        // round
        _os_.marshal((short)8194);
        _os_.marshal(round);
        // sumnum
        _os_.marshal((short)8195);
        _os_.marshal(sumnum);
        // smallaward
        _os_.marshal((short)8196);
        _os_.marshal(smallaward);
        // bigaward
        _os_.marshal((short)8197);
        _os_.marshal(bigaward);
        // lastgiveuptime
        _os_.marshal((short)10246);
        _os_.marshal(lastgiveuptime);
        // taketasktime
        _os_.marshal((short)10247);
        _os_.marshal(taketasktime);
        // sametimes
        _os_.marshal((short)8200);
        _os_.marshal(sametimes);
        // lasttaskid
        _os_.marshal((short)8201);
        _os_.marshal(lasttaskid);
        // taketasksumonlinetime
        _os_.marshal((short)10250);
        _os_.marshal(taketasksumonlinetime);
        // waiguaround
        _os_.marshal((short)20491);
        { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
        // The list is framed the same way: inside its block a compact element count comes first,
        // then each int. For example, [7, 9] is written as count 2, then 7, then 9.
        _os_.compact_uint32(waiguaround.size());
        for (Integer _v_ : waiguaround) {
            _os_.marshal(_v_.intValue());
        }
        _temp_col_.marshal(_os_); _os_ = _temp_col_; }
        // continuousdays
        _os_.marshal((short)8204);
        _os_.marshal(continuousdays);
        // lastfinishday
        _os_.marshal((short)8205);
        _os_.marshal(lastfinishday);
        // continuoustimes
        _os_.marshal((short)8206);
        _os_.marshal(continuoustimes);
        // firsttasktime
        _os_.marshal((short)10255);
        _os_.marshal(firsttasktime);
        // Both temporary swaps put the caller's stream back in _os_, so the stream returned is the
        // one passed in, ready for chained calls.
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // The leading short gives how many tagged entries follow, and each is dispatched by its
        // tag. Entries may arrive in any order, a field missing from the stream keeps its current
        // value, and a repeated scalar tag leaves the last value read. A count of zero or less
        // reads nothing past the count.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 24577: {
                // Reads the whole nested block, lets commoninfo parse it from a wrapped stream,
                // then returns to the outer stream. Any bytes commoninfo leaves unread in the
                // block are dropped with the block.
                OctetsStream _temp_xbean_ = _os_; _os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
                commoninfo.unmarshal(_os_); _os_ = _temp_xbean_; }
                break;
            case 8194: {
                round = _os_.unmarshal_int();
                }
                break;
            case 8195: {
                sumnum = _os_.unmarshal_int();
                }
                break;
            case 8196: {
                smallaward = _os_.unmarshal_int();
                }
                break;
            case 8197: {
                bigaward = _os_.unmarshal_int();
                }
                break;
            case 10246: {
                lastgiveuptime = _os_.unmarshal_long();
                }
                break;
            case 10247: {
                taketasktime = _os_.unmarshal_long();
                }
                break;
            case 8200: {
                sametimes = _os_.unmarshal_int();
                }
                break;
            case 8201: {
                lasttaskid = _os_.unmarshal_int();
                }
                break;
            case 10250: {
                taketasksumonlinetime = _os_.unmarshal_long();
                }
                break;
            case 20491: {
                OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                // The element count is read with uncompact_uint32, mirroring compact_uint32 in
                // marshal; a count of zero adds nothing.
                for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                    int _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    // Elements are appended to the current list rather than replacing it. A list
                    // holding [1] that reads a block of [2, 3] ends up as [1, 2, 3].
                    waiguaround.add(_v_);
                }
                _os_ = _temp_col_; }
                break;
            case 8204: {
                continuousdays = _os_.unmarshal_int();
                }
                break;
            case 8205: {
                lastfinishday = _os_.unmarshal_int();
                }
                break;
            case 8206: {
                continuoustimes = _os_.unmarshal_int();
                }
                break;
            case 10255: {
                firsttasktime = _os_.unmarshal_long();
                }
                break;
            default:
                // Any other tag is handed to skipUnknownField together with the stream, and the
                // loop then goes on with the next entry.
                skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.SpecialTask copy() {
        _xdb_verify_unsafe_();
        // Returns a new root bean built by the public copy constructor; toBean below does the
        // same.
        return new SpecialTask(this);
    }

    @Override
    public xbean.SpecialTask toPoolData() {
        // Fills an instance taken from PoolData's pool with this bean's values. PoolData.newData
        // also registers that instance with the current transaction when there is one.
        return PoolData.newData(this);
    }

    @Override
    public xbean.SpecialTask toData() {
        _xdb_verify_unsafe_();
        // Builds a detached Data snapshot. The list is copied and commoninfo becomes a new
        // Task.Data, so later changes to this bean do not show in the snapshot.
        return new Data(this);
    }

    @Override
    public xbean.SpecialTask toBean() {
        _xdb_verify_unsafe_();
        return new SpecialTask(this); // same as copy
    }

    @Override
    public xbean.SpecialTask toDataIf() {
        _xdb_verify_unsafe_();
        // A bean is not data, so this always builds a new Data; Data.toDataIf returns the object
        // itself instead.
        return new Data(this);
    }

    @Override
    public xbean.SpecialTask toBeanIf() {
        _xdb_verify_unsafe_();
        // Returns this object without copying, so changes made through the result act on this
        // bean.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // The Const view reads this bean's live fields, so later changes to the bean show through
        // the view.
        return new Const();
    }

    @Override
    public xbean.Task getCommoninfo() {
        _xdb_verify_unsafe_();
        // Returns the nested Task itself, not a copy, so calls on it act on this bean's data.
        return commoninfo;
    }

    @Override
    public xbean.Task getCommoninfoAsData() {
        // Returns a detached copy of the nested Task made by its toData.
        return commoninfo.toData();
    }

    @Override
    public int getRound() {
        _xdb_verify_unsafe_();
        return round;
    }

    @Override
    public int getSumnum() {
        _xdb_verify_unsafe_();
        return sumnum;
    }

    @Override
    public int getSmallaward() {
        _xdb_verify_unsafe_();
        return smallaward;
    }

    @Override
    public int getBigaward() {
        _xdb_verify_unsafe_();
        return bigaward;
    }

    @Override
    public long getLastgiveuptime() {
        _xdb_verify_unsafe_();
        return lastgiveuptime;
    }

    @Override
    public long getTaketasktime() {
        _xdb_verify_unsafe_();
        return taketasktime;
    }

    @Override
    public int getSametimes() {
        _xdb_verify_unsafe_();
        return sametimes;
    }

    @Override
    public int getLasttaskid() {
        _xdb_verify_unsafe_();
        return lasttaskid;
    }

    @Override
    public long getTaketasksumonlinetime() {
        _xdb_verify_unsafe_();
        return taketasksumonlinetime;
    }

    @Override
    public List<Integer> getWaiguaround() {
        _xdb_verify_unsafe_();
        // Wraps the raw list with Logs.logList under the key (this, "waiguaround"), so edits
        // through the returned view go through xdb logging instead of touching the field unlogged.
        return Logs.logList(new LogKey(this, "waiguaround"), waiguaround);
    }

    @Override
    public List<Integer> getWaiguaroundAsData() {
        _xdb_verify_unsafe_();
        SpecialTask _o_ = this;
        // A fresh ArrayList of the current elements; edits to it neither reach the bean nor get
        // logged.
        List<Integer> waiguaround = new ArrayList<Integer>();
        waiguaround.addAll(_o_.waiguaround);
        return waiguaround;
    }

    @Override
    public int getContinuousdays() {
        _xdb_verify_unsafe_();
        return continuousdays;
    }

    @Override
    public int getLastfinishday() {
        _xdb_verify_unsafe_();
        return lastfinishday;
    }

    @Override
    public int getContinuoustimes() {
        _xdb_verify_unsafe_();
        return continuoustimes;
    }

    @Override
    public long getFirsttasktime() {
        _xdb_verify_unsafe_();
        return firsttasktime;
    }

    @Override
    public void setRound(int _v_) {
        _xdb_verify_unsafe_();
        // Every bean setter has this shape. Logs.logIf gets a LogKey naming this bean and the
        // field, and its create() builds a LogInt or LogLong from the field's current value. The
        // rollback of that log writes the saved value back into the field.
        Logs.logIf(new LogKey(this, "round") {
            protected Log create() {
                return new LogInt(this, round) {
                    public void rollback() { round = _xdb_saved; }
                };
            }
        });
        // The assignment comes after logIf because create() reads the field when the log is built,
        // and it has to see the old value. For example, setting round from 3 to 5 saves 3, and
        // rollback restores round to 3.
        round = _v_;
    }

    @Override
    public void setSumnum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "sumnum") {
            protected Log create() {
                return new LogInt(this, sumnum) {
                    public void rollback() { sumnum = _xdb_saved; }
                };
            }
        });
        sumnum = _v_;
    }

    @Override
    public void setSmallaward(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "smallaward") {
            protected Log create() {
                return new LogInt(this, smallaward) {
                    public void rollback() { smallaward = _xdb_saved; }
                };
            }
        });
        smallaward = _v_;
    }

    @Override
    public void setBigaward(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "bigaward") {
            protected Log create() {
                return new LogInt(this, bigaward) {
                    public void rollback() { bigaward = _xdb_saved; }
                };
            }
        });
        bigaward = _v_;
    }

    @Override
    public void setLastgiveuptime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastgiveuptime") {
            protected Log create() {
                // Long fields follow the same pattern, with LogLong holding the saved 64-bit
                // value.
                return new LogLong(this, lastgiveuptime) {
                    public void rollback() { lastgiveuptime = _xdb_saved; }
                };
            }
        });
        lastgiveuptime = _v_;
    }

    @Override
    public void setTaketasktime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "taketasktime") {
            protected Log create() {
                return new LogLong(this, taketasktime) {
                    public void rollback() { taketasktime = _xdb_saved; }
                };
            }
        });
        taketasktime = _v_;
    }

    @Override
    public void setSametimes(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "sametimes") {
            protected Log create() {
                return new LogInt(this, sametimes) {
                    public void rollback() { sametimes = _xdb_saved; }
                };
            }
        });
        sametimes = _v_;
    }

    @Override
    public void setLasttaskid(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lasttaskid") {
            protected Log create() {
                return new LogInt(this, lasttaskid) {
                    public void rollback() { lasttaskid = _xdb_saved; }
                };
            }
        });
        lasttaskid = _v_;
    }

    @Override
    public void setTaketasksumonlinetime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "taketasksumonlinetime") {
            protected Log create() {
                return new LogLong(this, taketasksumonlinetime) {
                    public void rollback() { taketasksumonlinetime = _xdb_saved; }
                };
            }
        });
        taketasksumonlinetime = _v_;
    }

    @Override
    public void setContinuousdays(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "continuousdays") {
            protected Log create() {
                return new LogInt(this, continuousdays) {
                    public void rollback() { continuousdays = _xdb_saved; }
                };
            }
        });
        continuousdays = _v_;
    }

    @Override
    public void setLastfinishday(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastfinishday") {
            protected Log create() {
                return new LogInt(this, lastfinishday) {
                    public void rollback() { lastfinishday = _xdb_saved; }
                };
            }
        });
        lastfinishday = _v_;
    }

    @Override
    public void setContinuoustimes(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "continuoustimes") {
            protected Log create() {
                return new LogInt(this, continuoustimes) {
                    public void rollback() { continuoustimes = _xdb_saved; }
                };
            }
        });
        continuoustimes = _v_;
    }

    @Override
    public void setFirsttasktime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "firsttasktime") {
            protected Log create() {
                return new LogLong(this, firsttasktime) {
                    public void rollback() { firsttasktime = _xdb_saved; }
                };
            }
        });
        firsttasktime = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        // Accepts another bean or a Const, which is unwrapped to the bean it views, so a bean
        // equals its own const view. A Data with identical values, or null, returns false because
        // it is neither type. The first differing field returns false, and the list is compared
        // element by element through ArrayList.equals.
        SpecialTask _o_ = null;
        if (_o1_ instanceof SpecialTask) _o_ = (SpecialTask)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!commoninfo.equals(_o_.commoninfo)) return false;
        if (round != _o_.round) return false;
        if (sumnum != _o_.sumnum) return false;
        if (smallaward != _o_.smallaward) return false;
        if (bigaward != _o_.bigaward) return false;
        if (lastgiveuptime != _o_.lastgiveuptime) return false;
        if (taketasktime != _o_.taketasktime) return false;
        if (sametimes != _o_.sametimes) return false;
        if (lasttaskid != _o_.lasttaskid) return false;
        if (taketasksumonlinetime != _o_.taketasksumonlinetime) return false;
        if (!waiguaround.equals(_o_.waiguaround)) return false;
        if (continuousdays != _o_.continuousdays) return false;
        if (lastfinishday != _o_.lastfinishday) return false;
        if (continuoustimes != _o_.continuoustimes) return false;
        if (firsttasktime != _o_.firsttasktime) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // Adds up the scalar fields and the hash codes of the nested Task and the list, so beans
        // that are equal under equals get equal hashes.
        int _h_ = 0;
        _h_ += commoninfo.hashCode();
        _h_ += round;
        _h_ += sumnum;
        _h_ += smallaward;
        _h_ += bigaward;
        // Compound assignment casts the long sum back to int, so only the low 32 bits count. A
        // lastgiveuptime of 4294967297 adds 1, and int overflow wraps silently.
        _h_ += lastgiveuptime;
        _h_ += taketasktime;
        _h_ += sametimes;
        _h_ += lasttaskid;
        _h_ += taketasksumonlinetime;
        _h_ += waiguaround.hashCode();
        _h_ += continuousdays;
        _h_ += lastfinishday;
        _h_ += continuoustimes;
        _h_ += firsttasktime;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        // Prints all fields comma-separated inside parentheses in declaration order, the nested
        // Task through its own toString. A bean whose last five fields are an empty list and four
        // zeros ends with ",[],0,0,0,0)".
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(commoninfo);
        _sb_.append(",");
        _sb_.append(round);
        _sb_.append(",");
        _sb_.append(sumnum);
        _sb_.append(",");
        _sb_.append(smallaward);
        _sb_.append(",");
        _sb_.append(bigaward);
        _sb_.append(",");
        _sb_.append(lastgiveuptime);
        _sb_.append(",");
        _sb_.append(taketasktime);
        _sb_.append(",");
        _sb_.append(sametimes);
        _sb_.append(",");
        _sb_.append(lasttaskid);
        _sb_.append(",");
        _sb_.append(taketasksumonlinetime);
        _sb_.append(",");
        _sb_.append(waiguaround);
        _sb_.append(",");
        _sb_.append(continuousdays);
        _sb_.append(",");
        _sb_.append(lastfinishday);
        _sb_.append(",");
        _sb_.append(continuoustimes);
        _sb_.append(",");
        _sb_.append(firsttasktime);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        // Builds one ListenableChanged for each of the fifteen fields. Each is named by the field
        // name, the same string the setters and getWaiguaround use as their LogKey name.
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("commoninfo"));
        lb.add(new ListenableChanged().setVarName("round"));
        lb.add(new ListenableChanged().setVarName("sumnum"));
        lb.add(new ListenableChanged().setVarName("smallaward"));
        lb.add(new ListenableChanged().setVarName("bigaward"));
        lb.add(new ListenableChanged().setVarName("lastgiveuptime"));
        lb.add(new ListenableChanged().setVarName("taketasktime"));
        lb.add(new ListenableChanged().setVarName("sametimes"));
        lb.add(new ListenableChanged().setVarName("lasttaskid"));
        lb.add(new ListenableChanged().setVarName("taketasksumonlinetime"));
        lb.add(new ListenableChanged().setVarName("waiguaround"));
        lb.add(new ListenableChanged().setVarName("continuousdays"));
        lb.add(new ListenableChanged().setVarName("lastfinishday"));
        lb.add(new ListenableChanged().setVarName("continuoustimes"));
        lb.add(new ListenableChanged().setVarName("firsttasktime"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean. Getters read the outer bean's fields, while setters,
     * unmarshal and both reset methods throw UnsupportedOperationException. The copy, conversion,
     * tree and identity methods delegate to the outer bean.
     */
    private class Const implements xbean.SpecialTask {
        /**
         * Gives back the viewed bean. The copying constructors, PoolData.newData and the bean's
         * equals use it to treat a Const exactly like its bean.
         */
        SpecialTask nThis() {
            return SpecialTask.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.SpecialTask copy() {
            return SpecialTask.this.copy();
        }

        @Override
        public xbean.SpecialTask toPoolData() {
            return SpecialTask.this.toPoolData();
        }

        @Override
        public xbean.SpecialTask toData() {
            return SpecialTask.this.toData();
        }

        @Override
        public xbean.SpecialTask toBean() {
            return SpecialTask.this.toBean();
        }

        @Override
        public xbean.SpecialTask toDataIf() {
            return SpecialTask.this.toDataIf();
        }

        @Override
        public xbean.SpecialTask toBeanIf() {
            return SpecialTask.this.toBeanIf();
        }

        @Override
        public xbean.Task getCommoninfo() {
            _xdb_verify_unsafe_();
            // The nested Task is passed through Consts.toConst before it is returned, instead of
            // handing out the mutable object the way the bean's getter does.
            return (xbean.Task)Consts.toConst(commoninfo);
        }

        @Override
        public xbean.Task getCommoninfoAsData() {
            return commoninfo.toData();
        }

        @Override
        public int getRound() {
            _xdb_verify_unsafe_();
            return round;
        }

        @Override
        public int getSumnum() {
            _xdb_verify_unsafe_();
            return sumnum;
        }

        @Override
        public int getSmallaward() {
            _xdb_verify_unsafe_();
            return smallaward;
        }

        @Override
        public int getBigaward() {
            _xdb_verify_unsafe_();
            return bigaward;
        }

        @Override
        public long getLastgiveuptime() {
            _xdb_verify_unsafe_();
            return lastgiveuptime;
        }

        @Override
        public long getTaketasktime() {
            _xdb_verify_unsafe_();
            return taketasktime;
        }

        @Override
        public int getSametimes() {
            _xdb_verify_unsafe_();
            return sametimes;
        }

        @Override
        public int getLasttaskid() {
            _xdb_verify_unsafe_();
            return lasttaskid;
        }

        @Override
        public long getTaketasksumonlinetime() {
            _xdb_verify_unsafe_();
            return taketasksumonlinetime;
        }

        @Override
        public List<Integer> getWaiguaround() {
            _xdb_verify_unsafe_();
            // The list goes out through Consts.constList instead of the logged view that the
            // bean's getter returns.
            return Consts.constList(waiguaround);
        }

        @Override
        public List<Integer> getWaiguaroundAsData() {
            _xdb_verify_unsafe_();
            SpecialTask _o_ = SpecialTask.this;
            List<Integer> waiguaround = new ArrayList<Integer>();
            waiguaround.addAll(_o_.waiguaround);
            return waiguaround;
        }

        @Override
        public int getContinuousdays() {
            _xdb_verify_unsafe_();
            return continuousdays;
        }

        @Override
        public int getLastfinishday() {
            _xdb_verify_unsafe_();
            return lastfinishday;
        }

        @Override
        public int getContinuoustimes() {
            _xdb_verify_unsafe_();
            return continuoustimes;
        }

        @Override
        public long getFirsttasktime() {
            _xdb_verify_unsafe_();
            return firsttasktime;
        }

        @Override
        public void setRound(int _v_) {
            _xdb_verify_unsafe_();
            // Every setter of the view throws after the access check, whatever the argument.
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSumnum(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSmallaward(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setBigaward(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastgiveuptime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTaketasktime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSametimes(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLasttaskid(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTaketasksumonlinetime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setContinuousdays(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastfinishday(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setContinuoustimes(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setFirsttasktime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            _xdb_verify_unsafe_();
            // Already a view, so this returns itself rather than wrapping again.
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return SpecialTask.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Serialising produces exactly the bean's bytes; unmarshal below is refused because it
            // would write into the bean's fields.
            return SpecialTask.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return SpecialTask.this.xdbParent();
        }

        public boolean xdbManaged() {
            return SpecialTask.this.xdbManaged();
        }

        public String xdbVarname() {
            return SpecialTask.this.xdbVarname();
        }

        public Long xdbObjId() {
            return SpecialTask.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            // Delegates to the bean, whose equals unwraps a Const argument, so a view and its bean
            // compare equal in either order.
            return SpecialTask.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return SpecialTask.this.hashCode();
        }

        @Override
        public String toString() {
            return SpecialTask.this.toString();
        }
    }

    /**
     * Detached form with the same fifteen fields: no parent, no access checks, no logging. Setters
     * assign directly, and the tree queries and toConst throw UnsupportedOperationException.
     */
    public static class Data implements xbean.SpecialTask {
        protected xbean.Task commoninfo;
        protected int round;
        protected int sumnum;
        protected int smallaward;
        protected int bigaward;
        protected long lastgiveuptime;
        protected long taketasktime;
        protected int sametimes;
        protected int lasttaskid;
        protected long taketasksumonlinetime;
        protected ArrayList<Integer> waiguaround;
        protected int continuousdays;
        protected int lastfinishday;
        protected int continuoustimes;
        protected long firsttasktime;

        /**
         * Both reset hooks throw for a plain Data; PoolData overrides them for pooled use.
         */
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            // A new Data starts with an empty Task.Data and an empty list, so its getters and
            // marshal can run straight away.
            commoninfo = new Task.Data();
            waiguaround = new ArrayList<Integer>();
        }

        Data(xbean.SpecialTask _o1_) {
            // Same dispatch as the bean's copying constructor: a bean, a Data or an unwrapped
            // Const is accepted. Anything else, null included, throws
            // UnsupportedOperationException.
            if (_o1_ instanceof SpecialTask) assign((SpecialTask)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(SpecialTask _o_) {
            // commoninfo becomes a new Task.Data built from the bean's Task, and the list is
            // copied into a fresh ArrayList, so the snapshot does not follow later changes to the
            // bean.
            commoninfo = new Task.Data(_o_.commoninfo);
            round = _o_.round;
            sumnum = _o_.sumnum;
            smallaward = _o_.smallaward;
            bigaward = _o_.bigaward;
            lastgiveuptime = _o_.lastgiveuptime;
            taketasktime = _o_.taketasktime;
            sametimes = _o_.sametimes;
            lasttaskid = _o_.lasttaskid;
            taketasksumonlinetime = _o_.taketasksumonlinetime;
            waiguaround = new ArrayList<Integer>();
            waiguaround.addAll(_o_.waiguaround);
            continuousdays = _o_.continuousdays;
            lastfinishday = _o_.lastfinishday;
            continuoustimes = _o_.continuoustimes;
            firsttasktime = _o_.firsttasktime;
        }

        private void assign(Data _o_) {
            commoninfo = new Task.Data(_o_.commoninfo);
            round = _o_.round;
            sumnum = _o_.sumnum;
            smallaward = _o_.smallaward;
            bigaward = _o_.bigaward;
            lastgiveuptime = _o_.lastgiveuptime;
            taketasktime = _o_.taketasktime;
            sametimes = _o_.sametimes;
            lasttaskid = _o_.lasttaskid;
            taketasksumonlinetime = _o_.taketasksumonlinetime;
            waiguaround = new ArrayList<Integer>();
            waiguaround.addAll(_o_.waiguaround);
            continuousdays = _o_.continuousdays;
            lastfinishday = _o_.lastfinishday;
            continuoustimes = _o_.continuoustimes;
            firsttasktime = _o_.firsttasktime;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Writes the same layout, count and tags as the bean's marshal, so bytes from either
            // form can be read by either; any field change has to be made in both places.
            _os_.marshal((short)15);
            // commoninfo
            _os_.marshal((short)24577);
            { OctetsStream _temp_xbean_ = _os_; _os_ = new OctetsStream();
            commoninfo.marshal(_os_); _temp_xbean_.marshal(_os_); _os_ = _temp_xbean_; }
            // round
            _os_.marshal((short)8194);
            _os_.marshal(round);
            // sumnum
            _os_.marshal((short)8195);
            _os_.marshal(sumnum);
            // smallaward
            _os_.marshal((short)8196);
            _os_.marshal(smallaward);
            // bigaward
            _os_.marshal((short)8197);
            _os_.marshal(bigaward);
            // lastgiveuptime
            _os_.marshal((short)10246);
            _os_.marshal(lastgiveuptime);
            // taketasktime
            _os_.marshal((short)10247);
            _os_.marshal(taketasktime);
            // sametimes
            _os_.marshal((short)8200);
            _os_.marshal(sametimes);
            // lasttaskid
            _os_.marshal((short)8201);
            _os_.marshal(lasttaskid);
            // taketasksumonlinetime
            _os_.marshal((short)10250);
            _os_.marshal(taketasksumonlinetime);
            // waiguaround
            _os_.marshal((short)20491);
            { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(waiguaround.size());
            for (Integer _v_ : waiguaround) {
                _os_.marshal(_v_.intValue());
            }
            _temp_col_.marshal(_os_); _os_ = _temp_col_; }
            // continuousdays
            _os_.marshal((short)8204);
            _os_.marshal(continuousdays);
            // lastfinishday
            _os_.marshal((short)8205);
            _os_.marshal(lastfinishday);
            // continuoustimes
            _os_.marshal((short)8206);
            _os_.marshal(continuoustimes);
            // firsttasktime
            _os_.marshal((short)10255);
            _os_.marshal(firsttasktime);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same tag dispatch as the bean's unmarshal without the access check. List entries are
            // again appended after any elements already present.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 24577: {
                    OctetsStream _temp_xbean_ = _os_; _os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
                    commoninfo.unmarshal(_os_); _os_ = _temp_xbean_; }
                    break;
                case 8194: {
                    round = _os_.unmarshal_int();
                    }
                    break;
                case 8195: {
                    sumnum = _os_.unmarshal_int();
                    }
                    break;
                case 8196: {
                    smallaward = _os_.unmarshal_int();
                    }
                    break;
                case 8197: {
                    bigaward = _os_.unmarshal_int();
                    }
                    break;
                case 10246: {
                    lastgiveuptime = _os_.unmarshal_long();
                    }
                    break;
                case 10247: {
                    taketasktime = _os_.unmarshal_long();
                    }
                    break;
                case 8200: {
                    sametimes = _os_.unmarshal_int();
                    }
                    break;
                case 8201: {
                    lasttaskid = _os_.unmarshal_int();
                    }
                    break;
                case 10250: {
                    taketasksumonlinetime = _os_.unmarshal_long();
                    }
                    break;
                case 20491: {
                    OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        waiguaround.add(_v_);
                    }
                    _os_ = _temp_col_; }
                    break;
                case 8204: {
                    continuousdays = _os_.unmarshal_int();
                    }
                    break;
                case 8205: {
                    lastfinishday = _os_.unmarshal_int();
                    }
                    break;
                case 8206: {
                    continuoustimes = _os_.unmarshal_int();
                    }
                    break;
                case 10255: {
                    firsttasktime = _os_.unmarshal_long();
                    }
                    break;
                default:
                    skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.SpecialTask copy() {
            // Copies into a new, unpooled Data; PoolData overrides this to take its copy from the
            // pool instead.
            return new Data(this);
        }

        @Override
        public xbean.SpecialTask toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.SpecialTask toData() {
            // Always a new Data, unlike toDataIf, which returns this object.
            return new Data(this);
        }

        @Override
        public xbean.SpecialTask toBean() {
            // Builds a new root bean with no parent and no name through the copying constructor;
            // toBeanIf below does the same.
            return new SpecialTask(this, null, null);
        }

        @Override
        public xbean.SpecialTask toDataIf() {
            return this;
        }

        @Override
        public xbean.SpecialTask toBeanIf() {
            return new SpecialTask(this, null, null);
        }

        public boolean xdbManaged() {
            // Data keeps no parent, name or object id, so these queries throw rather than answer.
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
        public xbean.Task getCommoninfo() {
            return commoninfo;
        }

        @Override
        public xbean.Task getCommoninfoAsData() {
            return commoninfo.toData();
        }

        @Override
        public int getRound() {
            return round;
        }

        @Override
        public int getSumnum() {
            return sumnum;
        }

        @Override
        public int getSmallaward() {
            return smallaward;
        }

        @Override
        public int getBigaward() {
            return bigaward;
        }

        @Override
        public long getLastgiveuptime() {
            return lastgiveuptime;
        }

        @Override
        public long getTaketasktime() {
            return taketasktime;
        }

        @Override
        public int getSametimes() {
            return sametimes;
        }

        @Override
        public int getLasttaskid() {
            return lasttaskid;
        }

        @Override
        public long getTaketasksumonlinetime() {
            return taketasksumonlinetime;
        }

        @Override
        public List<Integer> getWaiguaround() {
            // Returns the live list with no logging; edits through it change this Data directly.
            return waiguaround;
        }

        @Override
        public List<Integer> getWaiguaroundAsData() {
            Data _o_ = this;
            // A fresh copy of the elements; edits to it leave this Data unchanged.
            List<Integer> waiguaround = new ArrayList<Integer>();
            waiguaround.addAll(_o_.waiguaround);
            return waiguaround;
        }

        @Override
        public int getContinuousdays() {
            return continuousdays;
        }

        @Override
        public int getLastfinishday() {
            return lastfinishday;
        }

        @Override
        public int getContinuoustimes() {
            return continuoustimes;
        }

        @Override
        public long getFirsttasktime() {
            return firsttasktime;
        }

        @Override
        public void setRound(int _v_) {
            round = _v_;
        }

        @Override
        public void setSumnum(int _v_) {
            sumnum = _v_;
        }

        @Override
        public void setSmallaward(int _v_) {
            smallaward = _v_;
        }

        @Override
        public void setBigaward(int _v_) {
            bigaward = _v_;
        }

        @Override
        public void setLastgiveuptime(long _v_) {
            lastgiveuptime = _v_;
        }

        @Override
        public void setTaketasktime(long _v_) {
            taketasktime = _v_;
        }

        @Override
        public void setSametimes(int _v_) {
            sametimes = _v_;
        }

        @Override
        public void setLasttaskid(int _v_) {
            lasttaskid = _v_;
        }

        @Override
        public void setTaketasksumonlinetime(long _v_) {
            taketasksumonlinetime = _v_;
        }

        @Override
        public void setContinuousdays(int _v_) {
            continuousdays = _v_;
        }

        @Override
        public void setLastfinishday(int _v_) {
            lastfinishday = _v_;
        }

        @Override
        public void setContinuoustimes(int _v_) {
            continuoustimes = _v_;
        }

        @Override
        public void setFirsttasktime(long _v_) {
            firsttasktime = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data, PoolData included, can be equal. A bean or Const holding the same
            // values returns false. Fields are otherwise compared as in the bean's equals.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!commoninfo.equals(_o_.commoninfo)) return false;
                if (round != _o_.round) return false;
                if (sumnum != _o_.sumnum) return false;
                if (smallaward != _o_.smallaward) return false;
                if (bigaward != _o_.bigaward) return false;
                if (lastgiveuptime != _o_.lastgiveuptime) return false;
                if (taketasktime != _o_.taketasktime) return false;
                if (sametimes != _o_.sametimes) return false;
                if (lasttaskid != _o_.lasttaskid) return false;
                if (taketasksumonlinetime != _o_.taketasksumonlinetime) return false;
                if (!waiguaround.equals(_o_.waiguaround)) return false;
                if (continuousdays != _o_.continuousdays) return false;
                if (lastfinishday != _o_.lastfinishday) return false;
                if (continuoustimes != _o_.continuoustimes) return false;
                if (firsttasktime != _o_.firsttasktime) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            // Same summation as the bean's hashCode, including the truncation of long fields to
            // int.
            int _h_ = 0;
            _h_ += commoninfo.hashCode();
            _h_ += round;
            _h_ += sumnum;
            _h_ += smallaward;
            _h_ += bigaward;
            _h_ += lastgiveuptime;
            _h_ += taketasktime;
            _h_ += sametimes;
            _h_ += lasttaskid;
            _h_ += taketasksumonlinetime;
            _h_ += waiguaround.hashCode();
            _h_ += continuousdays;
            _h_ += lastfinishday;
            _h_ += continuoustimes;
            _h_ += firsttasktime;
            return _h_;
        }

        @Override
        public String toString() {
            // Same "(a,b,...)" format as the bean's toString.
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(commoninfo);
            _sb_.append(",");
            _sb_.append(round);
            _sb_.append(",");
            _sb_.append(sumnum);
            _sb_.append(",");
            _sb_.append(smallaward);
            _sb_.append(",");
            _sb_.append(bigaward);
            _sb_.append(",");
            _sb_.append(lastgiveuptime);
            _sb_.append(",");
            _sb_.append(taketasktime);
            _sb_.append(",");
            _sb_.append(sametimes);
            _sb_.append(",");
            _sb_.append(lasttaskid);
            _sb_.append(",");
            _sb_.append(taketasksumonlinetime);
            _sb_.append(",");
            _sb_.append(waiguaround);
            _sb_.append(",");
            _sb_.append(continuousdays);
            _sb_.append(",");
            _sb_.append(lastfinishday);
            _sb_.append(",");
            _sb_.append(continuoustimes);
            _sb_.append(",");
            _sb_.append(firsttasktime);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data instances recycled through a shared BeanPool. newData takes an instance from the pool
     * and fills it, and _reset_unsafe_add_ hands an instance back.
     */
    public static final class PoolData extends Data {
        /**
         * newBean builds a fresh PoolData, which starts with an empty Task.Data and an empty list
         * from the inherited Data constructor.
         */
        public static BeanPool<xbean.SpecialTask> dataPool = new BeanPool<xbean.SpecialTask>() {
            @Override
            protected xbean.SpecialTask newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.SpecialTask bean) {
            // Takes an instance from the pool, then fills it from a bean, a Data or a Const's
            // bean. A null source throws NullPointerException, and any other type throws
            // UnsupportedOperationException.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            // Because data is typed PoolData, the PoolData assign overloads run here: the list is
            // refilled in place and commoninfo comes from Task's pool.
            if (bean instanceof SpecialTask) data.assign((SpecialTask)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // When a transaction is current, the filled instance is passed to Procedure.paddData;
            // outside a transaction it is returned without that step.
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Drops the references an instance holds after use. Scalars keep their old values
            // until the next assign overwrites all thirteen of them.
            commoninfo = null;
            waiguaround.clear();
        }

        /**
         * Fills from a bean. commoninfo comes from Task's pool, and the existing list is cleared
         * and refilled rather than replaced, so the pooled object's list is reused without
         * elements from an earlier fill.
         */
        private void assign(SpecialTask _o_) {
            commoninfo = Task.PoolData.newData(_o_.commoninfo);
            round = _o_.round;
            sumnum = _o_.sumnum;
            smallaward = _o_.smallaward;
            bigaward = _o_.bigaward;
            lastgiveuptime = _o_.lastgiveuptime;
            taketasktime = _o_.taketasktime;
            sametimes = _o_.sametimes;
            lasttaskid = _o_.lasttaskid;
            taketasksumonlinetime = _o_.taketasksumonlinetime;
            waiguaround.clear();
            waiguaround.addAll(_o_.waiguaround);
            continuousdays = _o_.continuousdays;
            lastfinishday = _o_.lastfinishday;
            continuoustimes = _o_.continuoustimes;
            firsttasktime = _o_.firsttasktime;
        }

        /**
         * Same fill from another Data, with the same in-place reuse of the list.
         */
        private void assign(Data _o_) {
            commoninfo = Task.PoolData.newData(_o_.commoninfo);
            round = _o_.round;
            sumnum = _o_.sumnum;
            smallaward = _o_.smallaward;
            bigaward = _o_.bigaward;
            lastgiveuptime = _o_.lastgiveuptime;
            taketasktime = _o_.taketasktime;
            sametimes = _o_.sametimes;
            lasttaskid = _o_.lasttaskid;
            taketasksumonlinetime = _o_.taketasksumonlinetime;
            waiguaround.clear();
            waiguaround.addAll(_o_.waiguaround);
            continuousdays = _o_.continuousdays;
            lastfinishday = _o_.lastfinishday;
            continuoustimes = _o_.continuoustimes;
            firsttasktime = _o_.firsttasktime;
        }

        @Override
        public xbean.SpecialTask copy() {
            // Copies by taking another pooled instance through newData, so the copy is also
            // registered with the current transaction when one exists.
            return newData(this);
        }
    }

}
