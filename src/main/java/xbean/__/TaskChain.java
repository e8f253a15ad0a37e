/*
 * Holds one record of twelve fields (ten scalars and two int-keyed maps of TaskChainEvent) in
 * several forms behind the xbean.TaskChain interface. These are the XBean itself, whose setters
 * record rollback logs; a read-only Const view over a bean; a detached Data holder; and a pooled
 * PoolData variant of it. The assign methods convert between forms, deep-copying each event into
 * the target form. Every form writes the same tagged binary layout in marshal, and unmarshal
 * matches fields by tag, so bytes written by one form can be read by another. The field names
 * reappear as strings in LogKey, child-event constructors and newListenable, and must stay
 * identical in all of them.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.util.BeanPool;

/**
 * The managed bean form: scalar setters log the old value before writing, and the maps are handed
 * out through xdb.Logs.logMap.
 */
public final class TaskChain extends XBean implements xbean.TaskChain { 
protected int acceptnum; 
protected long lastaccepttime; 
protected int donenum; 
protected int openboxnum; 
protected int totalawardexp; 
/**
 * Values are TaskChainEvent beans created with this bean as parent and "eventinfos" as var name,
 * both in assign and in unmarshal.
 */
protected HashMap<Integer, xbean.TaskChainEvent> eventinfos; 
/**
 * Same layout as eventinfos, with "finishevents" as the var name given to each child event.
 */
protected HashMap<Integer, xbean.TaskChainEvent> finishevents; 
protected int finishtaskchaincount; 
protected int nextid; 
protected boolean isabandon; 
protected int patroluniqueid; 
protected int tasklibid; 
public void _reset_unsafe_add_(){ 
}
/**
 * Empties both maps only; the ten scalar fields keep whatever values they had.
 */
public void _reset_unsafe_(){ 
eventinfos.clear(); 
finishevents.clear(); 
}
/**
 * The int argument only selects this overload over the xbean.TaskChain one; the bean starts with
 * zero scalars and two empty maps.
 */
TaskChain(int __, XBean _xp_, String _vn_) { 
super(_xp_,_vn_); 
eventinfos = new HashMap<Integer, xbean.TaskChainEvent>();
finishevents = new HashMap<Integer, xbean.TaskChainEvent>();
} 
/**
 * Passing 0 routes to the int overload, so the result has no parent and no var name.
 */
public TaskChain() { 
this(0,null,null); 
} 
/**
 * Goes through the xbean.TaskChain overload with null parent and name, so the copy is a
 * free-standing bean with deep-copied events.
 */
public TaskChain(TaskChain _o_) { 
this(_o_,null,null); 
} 
/**
 * A Const is unwrapped with nThis, so copying a read-only view copies the bean behind it; any
 * other implementation of the interface throws UnsupportedOperationException.
 */
TaskChain(xbean.TaskChain _o1_, XBean _xp_, String _vn_) { 
super(_xp_,_vn_); 
if (_o1_ instanceof TaskChain) assign((TaskChain)_o1_); 
else if (_o1_ instanceof Data) assign((Data)_o1_); 
else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis()); 
else throw new UnsupportedOperationException();
} 
/**
 * Builds new maps rather than sharing the source's, and rebuilds each event as a TaskChainEvent
 * owned by this bean, so later edits to either side never reach the other.
 */
private void assign(TaskChain _o_) { 
_o_._xdb_verify_unsafe_(); 
acceptnum = _o_.acceptnum; 
lastaccepttime = _o_.lastaccepttime; 
donenum = _o_.donenum; 
openboxnum = _o_.openboxnum; 
totalawardexp = _o_.totalawardexp; 
eventinfos = new HashMap<Integer, xbean.TaskChainEvent>(); 
for (Map.Entry<Integer, xbean.TaskChainEvent> _e_ : _o_.eventinfos.entrySet()) 
eventinfos.put(_e_.getKey(), new TaskChainEvent(_e_.getValue(), this, "eventinfos")); 
finishevents = new HashMap<Integer, xbean.TaskChainEvent>(); 
for (Map.Entry<Integer, xbean.TaskChainEvent> _e_ : _o_.finishevents.entrySet()) 
finishevents.put(_e_.getKey(), new TaskChainEvent(_e_.getValue(), this, "finishevents")); 
finishtaskchaincount = _o_.finishtaskchaincount; 
nextid = _o_.nextid; 
isabandon = _o_.isabandon; 
patroluniqueid = _o_.patroluniqueid; 
tasklibid = _o_.tasklibid; 
} 
/**
 * Same field-by-field copy from a detached Data; events become beans parented to this one under
 * the matching var name.
 */
private void assign(Data _o_) { 
acceptnum = _o_.acceptnum; 
lastaccepttime = _o_.lastaccepttime; 
donenum = _o_.donenum; 
openboxnum = _o_.openboxnum; 
totalawardexp = _o_.totalawardexp; 
eventinfos = new HashMap<Integer, xbean.TaskChainEvent>(); 
for (Map.Entry<Integer, xbean.TaskChainEvent> _e_ : _o_.eventinfos.entrySet()) 
eventinfos.put(_e_.getKey(), new TaskChainEvent(_e_.getValue(), this, "eventinfos")); 
finishevents = new HashMap<Integer, xbean.TaskChainEvent>(); 
for (Map.Entry<Integer, xbean.TaskChainEvent> _e_ : _o_.finishevents.entrySet()) 
finishevents.put(_e_.getKey(), new TaskChainEvent(_e_.getValue(), this, "finishevents")); 
finishtaskchaincount = _o_.finishtaskchaincount; 
nextid = _o_.nextid; 
isabandon = _o_.isabandon; 
patroluniqueid = _o_.patroluniqueid; 
tasklibid = _o_.tasklibid; 
} 
/**
 * Layout is a short count, which unmarshal uses as its loop bound (here 12, one per field),
 * followed by a short tag and the value for each field in a fixed order.
 */
public final OctetsStream marshal(OctetsStream _os_) { 
_xdb_verify_unsafe_(); 
_os_.marshal((short)12);
_os_.marshal((short)8193);
_os_.marshal(acceptnum);
_os_.marshal((short)10242);
_os_.marshal(lastaccepttime);
_os_.marshal((short)8195);
_os_.marshal(donenum);
_os_.marshal((short)8196);
_os_.marshal(openboxnum);
_os_.marshal((short)8197);
_os_.marshal(totalawardexp);
// The map is encoded into a fresh OctetsStream as a compact count, then for each entry an int key
// and the event's own marshal output; that buffer is written into the outer stream as one value
// and _os_ is pointed back at the outer stream before the next tag. Entry order follows HashMap
// iteration.
_os_.marshal((short)22534);OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(eventinfos.size()); for (Map.Entry<Integer, xbean.TaskChainEvent> _e_ : eventinfos.entrySet()) { _os_.marshal(_e_.getKey().intValue());_e_.getValue().marshal(_os_); } _temp_map_.marshal(_os_); _os_=_temp_map_;
// A second temporary name is used because _temp_map_ is already declared in this method scope; the
// encoding is the same as for eventinfos.
_os_.marshal((short)22535);OctetsStream _temp_map_1 = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(finishevents.size()); for (Map.Entry<Integer, xbean.TaskChainEvent> _e_ : finishevents.entrySet()) { _os_.marshal(_e_.getKey().intValue());_e_.getValue().marshal(_os_); } _temp_map_1.marshal(_os_); _os_=_temp_map_1;
_os_.marshal((short)8200);
_os_.marshal(finishtaskchaincount);
_os_.marshal((short)8201);
_os_.marshal(nextid);
_os_.marshal((short)2058);
_os_.marshal(isabandon);
_os_.marshal((short)8203);
_os_.marshal(patroluniqueid);
_os_.marshal((short)8204);
_os_.marshal(tasklibid);
return _os_; 
} 
/**
 * Runs the loop as many times as the leading count says, reading one tag per pass; fields whose
 * tags do not appear keep their current values, and tag order in the stream does not matter.
 */
public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
_xdb_verify_unsafe_(); 
for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) { 
short _tid_ = _os_.unmarshal_short(); 
switch (_tid_) { 
case 8193 : { 
acceptnum = _os_.unmarshal_int(); 
break; 
} 
case 10242 : { 
lastaccepttime = _os_.unmarshal_long(); 
break; 
} 
case 8195 : { 
donenum = _os_.unmarshal_int(); 
break; 
} 
case 8196 : { 
openboxnum = _os_.unmarshal_int(); 
break; 
} 
case 8197 : { 
totalawardexp = _os_.unmarshal_int(); 
break; 
} 
case 22534 : { 
// Reads the nested value back with unmarshal_Octets and decodes from a wrapped copy, so the outer
// stream advances past the whole map at once. With 12 or more entries the map is replaced by a
// HashMap sized size*2 (20 entries give capacity 40); with fewer, the decoded pairs are put into
// the map already held. The outer stream is restored before the break.
OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets()); int size = _os_.uncompact_uint32(); if (size >= 12) { eventinfos = new HashMap<Integer, xbean.TaskChainEvent>(size*2); } for (; size > 0; --size) { int _k_ = 0;
// Each value is created as a child bean of this one and fills itself from the nested stream before
// it is stored under its key.
_k_=_os_.unmarshal_int(); xbean.TaskChainEvent _v_ = new TaskChainEvent(0, this, "eventinfos"); _v_.unmarshal(_os_); eventinfos.put(_k_, _v_); } _os_ = _temp_map_;
break; 
} 
case 22535 : { 
// Same nested decoding and size rule as eventinfos, with children named "finishevents".
OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets()); int size = _os_.uncompact_uint32(); if (size >= 12) { finishevents = new HashMap<Integer, xbean.TaskChainEvent>(size*2); } for (; size > 0; --size) { int _k_ = 0;
_k_=_os_.unmarshal_int(); xbean.TaskChainEvent _v_ = new TaskChainEvent(0, this, "finishevents"); _v_.unmarshal(_os_); finishevents.put(_k_, _v_); } _os_ = _temp_map_;
break; 
} 
case 8200 : { 
finishtaskchaincount = _os_.unmarshal_int(); 
break; 
} 
case 8201 : { 
nextid = _os_.unmarshal_int(); 
break; 
} 
case 2058 : { 
isabandon = _os_.unmarshal_boolean(); 
break; 
} 
case 8203 : { 
patroluniqueid = _os_.unmarshal_int(); 
break; 
} 
case 8204 : { 
tasklibid = _os_.unmarshal_int(); 
break; 
} 
// Tags not listed above are passed with the stream to XBean.skipUnknownField instead of failing
// the read.
default: { 
XBean.skipUnknownField(_tid_, _os_); 
} 
} 
} 
return _os_; 
} 
/**
 * Returns a deep copy with no parent; toBean below builds the same thing.
 */
public xbean.TaskChain copy() { 
_xdb_verify_unsafe_(); 
return new TaskChain(this); 
} 
/**
 * Draws a PoolData from the shared pool and fills it from this bean through PoolData.newData.
 */
public xbean.TaskChain toPoolData() { 
return PoolData.newData(this); 
} 
public xbean.TaskChain toData() { 
_xdb_verify_unsafe_(); 
return new Data(this); 
} 
public xbean.TaskChain toBean() { 
_xdb_verify_unsafe_(); 
return new TaskChain(this); // same as copy() 
} 
/**
 * On the bean form toDataIf always makes a new Data, while toBeanIf returns this same object
 * without copying.
 */
public xbean.TaskChain toDataIf() { 
_xdb_verify_unsafe_(); 
return new Data(this); 
} 
public xbean.TaskChain toBeanIf() { 
_xdb_verify_unsafe_(); 
return this; 
} 
/**
 * Each call returns a new Const view; it reads this bean's live fields rather than a snapshot.
 */
public Bean toConst() { 
_xdb_verify_unsafe_(); 
return new Const(); 
} 
public int getAcceptnum(){ 
_xdb_verify_unsafe_(); 
return acceptnum;
} 
public long getLastaccepttime(){ 
_xdb_verify_unsafe_(); 
return lastaccepttime;
} 
public int getDonenum(){ 
_xdb_verify_unsafe_(); 
return donenum;
} 
public int getOpenboxnum(){ 
_xdb_verify_unsafe_(); 
return openboxnum;
} 
public int getTotalawardexp(){ 
_xdb_verify_unsafe_(); 
return totalawardexp;
} 
/**
 * The map comes back through xdb.Logs.logMap under the key "eventinfos", the same name
 * newListenable registers for the map.
 */
public Map<Integer, xbean.TaskChainEvent> getEventinfos(){ 
_xdb_verify_unsafe_(); 
return xdb.Logs.logMap(new xdb.LogKey(this, "eventinfos"), eventinfos); 
} 
/**
 * Builds a new HashMap of TaskChainEvent.Data copies, so changes to the returned map or its events
 * do not reach this bean.
 */
public Map<Integer, xbean.TaskChainEvent> getEventinfosAsData(){ 
_xdb_verify_unsafe_(); 
TaskChain _o_ = this;
Map<Integer, xbean.TaskChainEvent> eventinfos = new HashMap<Integer, xbean.TaskChainEvent>();
for (Map.Entry<Integer, xbean.TaskChainEvent> _e_ : _o_.eventinfos.entrySet()) 
eventinfos.put(_e_.getKey(), new TaskChainEvent.Data(_e_.getValue()));
return eventinfos;
} 
/**
 * Same as getEventinfos, keyed by "finishevents".
 */
public Map<Integer, xbean.TaskChainEvent> getFinishevents(){ 
_xdb_verify_unsafe_(); 
return xdb.Logs.logMap(new xdb.LogKey(this, "finishevents"), finishevents); 
} 
/**
 * Detached copy of finishevents as TaskChainEvent.Data values, built the same way as
 * getEventinfosAsData.
 */
public Map<Integer, xbean.TaskChainEvent> getFinisheventsAsData(){ 
_xdb_verify_unsafe_(); 
TaskChain _o_ = this;
Map<Integer, xbean.TaskChainEvent> finishevents = new HashMap<Integer, xbean.TaskChainEvent>();
for (Map.Entry<Integer, xbean.TaskChainEvent> _e_ : _o_.finishevents.entrySet()) 
finishevents.put(_e_.getKey(), new TaskChainEvent.Data(_e_.getValue()));
return finishevents;
} 
public int getFinishtaskchaincount(){ 
_xdb_verify_unsafe_(); 
return finishtaskchaincount;
} 
public int getNextid(){ 
_xdb_verify_unsafe_(); 
return nextid;
} 
public boolean getIsabandon(){ 
_xdb_verify_unsafe_(); 
return isabandon;
} 
public int getPatroluniqueid(){ 
_xdb_verify_unsafe_(); 
return patroluniqueid;
} 
public int getTasklibid(){ 
_xdb_verify_unsafe_(); 
return tasklibid;
} 
/**
 * Every scalar setter follows this pattern: logIf runs before the assignment, and the LogInt made
 * in create() takes the field's value when it is built, so rollback writes back the value that
 * create() saw. The LogKey string must match the field name used in newListenable.
 */
public void setAcceptnum(int _v_){ 
_xdb_verify_unsafe_(); 
xdb.Logs.logIf(new xdb.LogKey(this, "acceptnum") { 
protected xdb.Log create() { 
return new xdb.logs.LogInt(this, acceptnum) { 
public void rollback() { acceptnum = _xdb_saved; } }; } }); 
acceptnum = _v_;
} 
public void setLastaccepttime(long _v_){ 
_xdb_verify_unsafe_(); 
xdb.Logs.logIf(new xdb.LogKey(this, "lastaccepttime") { 
protected xdb.Log create() { 
return new xdb.logs.LogLong(this, lastaccepttime) { 
public void rollback() { lastaccepttime = _xdb_saved; } }; } }); 
lastaccepttime = _v_;
} 
public void setDonenum(int _v_){ 
_xdb_verify_unsafe_(); 
xdb.Logs.logIf(new xdb.LogKey(this, "donenum") { 
protected xdb.Log create() { 
return new xdb.logs.LogInt(this, donenum) { 
public void rollback() { donenum = _xdb_saved; } }; } }); 
donenum = _v_;
} 
public void setOpenboxnum(int _v_){ 
_xdb_verify_unsafe_(); 
xdb.Logs.logIf(new xdb.LogKey(this, "openboxnum") { 
protected xdb.Log create() { 
return new xdb.logs.LogInt(this, openboxnum) { 
public void rollback() { openboxnum = _xdb_saved; } }; } }); 
openboxnum = _v_;
} 
public void setTotalawardexp(int _v_){ 
_xdb_verify_unsafe_(); 
xdb.Logs.logIf(new xdb.LogKey(this, "totalawardexp") { 
protected xdb.Log create() { 
return new xdb.logs.LogInt(this, totalawardexp) { 
public void rollback() { totalawardexp = _xdb_saved; } }; } }); 
totalawardexp = _v_;
} 
public void setFinishtaskchaincount(int _v_){ 
_xdb_verify_unsafe_(); 
xdb.Logs.logIf(new xdb.LogKey(this, "finishtaskchaincount") { 
protected xdb.Log create() { 
return new xdb.logs.LogInt(this, finishtaskchaincount) { 
public void rollback() { finishtaskchaincount = _xdb_saved; } }; } }); 
finishtaskchaincount = _v_;
} 
public void setNextid(int _v_){ 
_xdb_verify_unsafe_(); 
xdb.Logs.logIf(new xdb.LogKey(this, "nextid") { 
protected xdb.Log create() { 
return new xdb.logs.LogInt(this, nextid) { 
public void rollback() { nextid = _xdb_saved; } }; } }); 
nextid = _v_;
} 
/**
 * A boolean has no dedicated log type here, so the old value is boxed into LogObject<Boolean> and
 * cast back in rollback.
 */
public void setIsabandon(boolean _v_){ 
_xdb_verify_unsafe_(); 
xdb.Logs.logIf(new xdb.LogKey(this, "isabandon") { 
protected xdb.Log create() { 
return new xdb.logs.LogObject<Boolean>(this, isabandon) { 
public void rollback() { isabandon = (Boolean)_xdb_saved; } }; } }); 
isabandon = _v_;
} 
public void setPatroluniqueid(int _v_){ 
_xdb_verify_unsafe_(); 
xdb.Logs.logIf(new xdb.LogKey(this, "patroluniqueid") { 
protected xdb.Log create() { 
return new xdb.logs.LogInt(this, patroluniqueid) { 
public void rollback() { patroluniqueid = _xdb_saved; } }; } }); 
patroluniqueid = _v_;
} 
public void setTasklibid(int _v_){ 
_xdb_verify_unsafe_(); 
xdb.Logs.logIf(new xdb.LogKey(this, "tasklibid") { 
protected xdb.Log create() { 
return new xdb.logs.LogInt(this, tasklibid) { 
public void rollback() { tasklibid = _xdb_saved; } }; } }); 
tasklibid = _v_;
} 
/**
 * A Const argument is compared through the bean it wraps, while a Data with identical values
 * returns false. The maps are compared with HashMap.equals, which relies on TaskChainEvent.equals
 * for the values.
 */
public final boolean equals(Object _o1_) { 
_xdb_verify_unsafe_(); 
TaskChain _o_ = null; 
if (_o1_ instanceof TaskChain) _o_ = (TaskChain)_o1_; 
else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis(); 
else return false; 
if (acceptnum != _o_.acceptnum) return false; 
if (lastaccepttime != _o_.lastaccepttime) return false; 
if (donenum != _o_.donenum) return false; 
if (openboxnum != _o_.openboxnum) return false; 
if (totalawardexp != _o_.totalawardexp) return false; 
if (!eventinfos.equals(_o_.eventinfos)) return false; 
if (!finishevents.equals(_o_.finishevents)) return false; 
if (finishtaskchaincount != _o_.finishtaskchaincount) return false; 
if (nextid != _o_.nextid) return false; 
if (isabandon != _o_.isabandon) return false; 
if (patroluniqueid != _o_.patroluniqueid) return false; 
if (tasklibid != _o_.tasklibid) return false; 
return true; 
} 
/**
 * Plain sum of per-field hashes that wraps silently on overflow. The long is cast to int, keeping
 * its low 32 bits (4294967301, which is 2^32+5, adds 5). The boolean adds 1231 or 1237, the same
 * values as Boolean.hashCode. Equal beans under equals give equal sums.
 */
public final int hashCode() { 
_xdb_verify_unsafe_(); 
int _h_ = 0; 
_h_ += acceptnum; 
_h_ += (int)lastaccepttime; 
_h_ += donenum; 
_h_ += openboxnum; 
_h_ += totalawardexp; 
_h_ += eventinfos.hashCode(); 
_h_ += finishevents.hashCode(); 
_h_ += finishtaskchaincount; 
_h_ += nextid; 
_h_ += isabandon ? 1231 : 1237; 
_h_ += patroluniqueid; 
_h_ += tasklibid; 
return _h_; 
} 
/**
 * Prints the twelve fields in declaration order as "(a,b,...)", with the maps in HashMap.toString
 * form.
 */
public String toString() { 
_xdb_verify_unsafe_(); 
StringBuilder _sb_ = new StringBuilder(); 
_sb_.append("("); 
_sb_.append(acceptnum).append(",");
_sb_.append(lastaccepttime).append(",");
_sb_.append(donenum).append(",");
_sb_.append(openboxnum).append(",");
_sb_.append(totalawardexp).append(",");
_sb_.append(eventinfos).append(",");
_sb_.append(finishevents).append(",");
_sb_.append(finishtaskchaincount).append(",");
_sb_.append(nextid).append(",");
_sb_.append(isabandon).append(",");
_sb_.append(patroluniqueid).append(",");
_sb_.append(tasklibid);
_sb_.append(")");
return _sb_.toString(); 
} 
/**
 * Registers one listenable per field: ListenableChanged for scalars and ListenableMap for the two
 * maps. Each var name has to equal the LogKey name used by the matching setter or getter.
 */
public xdb.logs.Listenable newListenable() { 
xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean(); 
lb.add(new xdb.logs.ListenableChanged().setVarName("acceptnum")); 
lb.add(new xdb.logs.ListenableChanged().setVarName("lastaccepttime")); 
lb.add(new xdb.logs.ListenableChanged().setVarName("donenum")); 
lb.add(new xdb.logs.ListenableChanged().setVarName("openboxnum")); 
lb.add(new xdb.logs.ListenableChanged().setVarName("totalawardexp")); 
lb.add(new xdb.logs.ListenableMap().setVarName("eventinfos")); 
lb.add(new xdb.logs.ListenableMap().setVarName("finishevents")); 
lb.add(new xdb.logs.ListenableChanged().setVarName("finishtaskchaincount")); 
lb.add(new xdb.logs.ListenableChanged().setVarName("nextid")); 
lb.add(new xdb.logs.ListenableChanged().setVarName("isabandon")); 
lb.add(new xdb.logs.ListenableChanged().setVarName("patroluniqueid")); 
lb.add(new xdb.logs.ListenableChanged().setVarName("tasklibid")); 
return lb; 
} 
/**
 * Read-only view over the enclosing bean: getters read its live fields, every mutator throws
 * UnsupportedOperationException, and conversions and metadata calls are forwarded to the bean.
 */
private class Const implements xbean.TaskChain { 
/**
 * Used by assign, equals and PoolData.newData to reach the bean behind a view, since its fields
 * are only reachable through the outer instance.
 */
TaskChain nThis() {  
return TaskChain.this; 
} 
/**
 * Both reset methods throw, so a view cannot clear the bean it wraps.
 */
public void _reset_unsafe_add_(){ 
throw new UnsupportedOperationException(); 
}

public void _reset_unsafe_(){ 
throw new UnsupportedOperationException(); 
}
public xbean.TaskChain copy() {  
return TaskChain.this.copy(); 
} 
public xbean.TaskChain toData() {  
return TaskChain.this.toData(); 
} 
public xbean.TaskChain toPoolData() {  
return TaskChain.this.toPoolData(); 
} 
public xbean.TaskChain toBean() { 
return TaskChain.this.toBean(); 
} 
public xbean.TaskChain toDataIf() { 
return TaskChain.this.toDataIf(); 
} 
public xbean.TaskChain toBeanIf() { 
return TaskChain.this.toBeanIf(); 
} 
/**
 * Reads the enclosing bean's field directly, so the value reflects any later setter calls on that
 * bean.
 */
public int getAcceptnum(){ 
_xdb_verify_unsafe_(); 
return acceptnum;
} 
public long getLastaccepttime(){ 
_xdb_verify_unsafe_(); 
return lastaccepttime;
} 
public int getDonenum(){ 
_xdb_verify_unsafe_(); 
return donenum;
} 
public int getOpenboxnum(){ 
_xdb_verify_unsafe_(); 
return openboxnum;
} 
public int getTotalawardexp(){ 
_xdb_verify_unsafe_(); 
return totalawardexp;
} 
/**
 * The map is returned wrapped by xdb.Consts.constMap instead of the logged wrapper the bean form
 * uses.
 */
public Map<Integer, xbean.TaskChainEvent> getEventinfos(){ 
_xdb_verify_unsafe_(); 
return xdb.Consts.constMap(eventinfos); 
} 
/**
 * Same detached copy as the bean's getEventinfosAsData, read from the enclosing bean's map.
 */
public Map<Integer, xbean.TaskChainEvent> getEventinfosAsData(){ 
_xdb_verify_unsafe_(); 
TaskChain _o_ = TaskChain.this;
Map<Integer, xbean.TaskChainEvent> eventinfos = new HashMap<Integer, xbean.TaskChainEvent>();
for (Map.Entry<Integer, xbean.TaskChainEvent> _e_ : _o_.eventinfos.entrySet()) 
eventinfos.put(_e_.getKey(), new TaskChainEvent.Data(_e_.getValue()));
return eventinfos;
} 
public Map<Integer, xbean.TaskChainEvent> getFinishevents(){ 
_xdb_verify_unsafe_(); 
return xdb.Consts.constMap(finishevents); 
} 
public Map<Integer, xbean.TaskChainEvent> getFinisheventsAsData(){ 
_xdb_verify_unsafe_(); 
TaskChain _o_ = TaskChain.this;
Map<Integer, xbean.TaskChainEvent> finishevents = new HashMap<Integer, xbean.TaskChainEvent>();
for (Map.Entry<Integer, xbean.TaskChainEvent> _e_ : _o_.finishevents.entrySet()) 
finishevents.put(_e_.getKey(), new TaskChainEvent.Data(_e_.getValue()));
return finishevents;
} 
public int getFinishtaskchaincount(){ 
_xdb_verify_unsafe_(); 
return finishtaskchaincount;
} 
public int getNextid(){ 
_xdb_verify_unsafe_(); 
return nextid;
} 
public boolean getIsabandon(){ 
_xdb_verify_unsafe_(); 
return isabandon;
} 
public int getPatroluniqueid(){ 
_xdb_verify_unsafe_(); 
return patroluniqueid;
} 
public int getTasklibid(){ 
_xdb_verify_unsafe_(); 
return tasklibid;
} 
/**
 * Every setter in the view throws after the verify call, whatever value is passed.
 */
public void setAcceptnum(int _v_){ 
_xdb_verify_unsafe_(); 
throw new UnsupportedOperationException();
} 
public void setLastaccepttime(long _v_){ 
_xdb_verify_unsafe_(); 
throw new UnsupportedOperationException();
} 
public void setDonenum(int _v_){ 
_xdb_verify_unsafe_(); 
throw new UnsupportedOperationException();
} 
public void setOpenboxnum(int _v_){ 
_xdb_verify_unsafe_(); 
throw new UnsupportedOperationException();
} 
public void setTotalawardexp(int _v_){ 
_xdb_verify_unsafe_(); 
throw new UnsupportedOperationException();
} 
public void setFinishtaskchaincount(int _v_){ 
_xdb_verify_unsafe_(); 
throw new UnsupportedOperationException();
} 
public void setNextid(int _v_){ 
_xdb_verify_unsafe_(); 
throw new UnsupportedOperationException();
} 
public void setIsabandon(boolean _v_){ 
_xdb_verify_unsafe_(); 
throw new UnsupportedOperationException();
} 
public void setPatroluniqueid(int _v_){ 
_xdb_verify_unsafe_(); 
throw new UnsupportedOperationException();
} 
public void setTasklibid(int _v_){ 
_xdb_verify_unsafe_(); 
throw new UnsupportedOperationException();
} 
/**
 * The four xdb metadata calls report the enclosing bean's parent, var name, managed state and
 * object id.
 */
public Bean xdbParent(){ 
return TaskChain.this.xdbParent(); 
} 
public String xdbVarname(){ 
return TaskChain.this.xdbVarname(); 
} 
public boolean xdbManaged(){ 
return TaskChain.this.xdbManaged(); 
} 
public Long xdbObjId(){ 
return TaskChain.this.xdbObjId(); 
} 
/**
 * Already a view, so toConst returns this object itself, and isConst below always reports true.
 */
public Bean toConst(){ 
TaskChain.this._xdb_verify_unsafe_(); 
return this; 
} 
public boolean isConst(){ 
TaskChain.this._xdb_verify_unsafe_(); 
return true; 
} 
public boolean isData(){ 
return TaskChain.this.isData(); 
} 
/**
 * Marshal writes the wrapped bean's bytes, while unmarshal throws, so a view can be serialised but
 * never filled.
 */
public final OctetsStream marshal(OctetsStream os){ 
return TaskChain.this.marshal(os); 
} 
public final OctetsStream unmarshal(OctetsStream os) throws MarshalException{ 
TaskChain.this._xdb_verify_unsafe_(); 
throw new java.lang.UnsupportedOperationException(); 
} 
/**
 * equals, hashCode and toString all forward to the bean, so a view equals any bean with the same
 * contents as its own.
 */
public final boolean equals(Object obj){ 
return TaskChain.this.equals(obj); 
} 
public final int hashCode(){ 
return TaskChain.this.hashCode(); 
} 
public final String toString(){ 
return TaskChain.this.toString(); 
} 
} 
/**
 * Detached holder with the same fields: no parent, no logging, and getters return the raw maps. It
 * converts back to a bean with toBean or toBeanIf.
 */
public static class Data implements xbean.TaskChain { 
protected int acceptnum; 
protected long lastaccepttime; 
protected int donenum; 
protected int openboxnum; 
protected int totalawardexp; 
protected HashMap<Integer, xbean.TaskChainEvent> eventinfos; 
protected HashMap<Integer, xbean.TaskChainEvent> finishevents; 
protected int finishtaskchaincount; 
protected int nextid; 
protected boolean isabandon; 
protected int patroluniqueid; 
protected int tasklibid; 
/**
 * The plain Data form cannot be reset; only PoolData overrides these methods.
 */
public void _reset_unsafe_add_(){ 
throw new UnsupportedOperationException(); 
}

public void _reset_unsafe_(){ 
throw new UnsupportedOperationException(); 
}
public Data() { 
eventinfos = new HashMap<Integer, xbean.TaskChainEvent>();
finishevents = new HashMap<Integer, xbean.TaskChainEvent>();
} 
/**
 * Copies any of the three forms, unwrapping Const through nThis; other implementations throw
 * UnsupportedOperationException.
 */
Data(xbean.TaskChain _o1_) { 
if (_o1_ instanceof TaskChain) assign((TaskChain)_o1_); 
else if (_o1_ instanceof Data) assign((Data)_o1_); 
else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis()); 
else throw new UnsupportedOperationException();
} 
/**
 * Events are copied as TaskChainEvent.Data with no parent, and the source bean's fields are read
 * directly without the verify call the bean's own assign makes.
 */
private void assign(TaskChain _o_) { 
acceptnum = _o_.acceptnum; 
lastaccepttime = _o_.lastaccepttime; 
donenum = _o_.donenum; 
openboxnum = _o_.openboxnum; 
totalawardexp = _o_.totalawardexp; 
eventinfos = new HashMap<Integer, xbean.TaskChainEvent>(); 
for (Map.Entry<Integer, xbean.TaskChainEvent> _e_ : _o_.eventinfos.entrySet()) 
eventinfos.put(_e_.getKey(), new TaskChainEvent.Data(_e_.getValue())); 
finishevents = new HashMap<Integer, xbean.TaskChainEvent>(); 
for (Map.Entry<Integer, xbean.TaskChainEvent> _e_ : _o_.finishevents.entrySet()) 
finishevents.put(_e_.getKey(), new TaskChainEvent.Data(_e_.getValue())); 
finishtaskchaincount = _o_.finishtaskchaincount; 
nextid = _o_.nextid; 
isabandon = _o_.isabandon; 
patroluniqueid = _o_.patroluniqueid; 
tasklibid = _o_.tasklibid; 
} 
private void assign(Data _o_) { 
acceptnum = _o_.acceptnum; 
lastaccepttime = _o_.lastaccepttime; 
donenum = _o_.donenum; 
openboxnum = _o_.openboxnum; 
totalawardexp = _o_.totalawardexp; 
eventinfos = new HashMap<Integer, xbean.TaskChainEvent>(); 
for (Map.Entry<Integer, xbean.TaskChainEvent> _e_ : _o_.eventinfos.entrySet()) 
eventinfos.put(_e_.getKey(), new TaskChainEvent.Data(_e_.getValue())); 
finishevents = new HashMap<Integer, xbean.TaskChainEvent>(); 
for (Map.Entry<Integer, xbean.TaskChainEvent> _e_ : _o_.finishevents.entrySet()) 
finishevents.put(_e_.getKey(), new TaskChainEvent.Data(_e_.getValue())); 
finishtaskchaincount = _o_.finishtaskchaincount; 
nextid = _o_.nextid; 
isabandon = _o_.isabandon; 
patroluniqueid = _o_.patroluniqueid; 
tasklibid = _o_.tasklibid; 
} 
/**
 * Byte-for-byte the same layout as the bean's marshal, so a Data and a bean with equal fields
 * write the same output apart from HashMap iteration order.
 */
public final OctetsStream marshal(OctetsStream _os_) { 
_os_.marshal((short)12);
_os_.marshal((short)8193);
_os_.marshal(acceptnum);
_os_.marshal((short)10242);
_os_.marshal(lastaccepttime);
_os_.marshal((short)8195);
_os_.marshal(donenum);
_os_.marshal((short)8196);
_os_.marshal(openboxnum);
_os_.marshal((short)8197);
_os_.marshal(totalawardexp);
_os_.marshal((short)22534);OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(eventinfos.size()); for (Map.Entry<Integer, xbean.TaskChainEvent> _e_ : eventinfos.entrySet()) { _os_.marshal(_e_.getKey().intValue());_e_.getValue().marshal(_os_); } _temp_map_.marshal(_os_); _os_=_temp_map_;
_os_.marshal((short)22535);OctetsStream _temp_map_1 = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(finishevents.size()); for (Map.Entry<Integer, xbean.TaskChainEvent> _e_ : finishevents.entrySet()) { _os_.marshal(_e_.getKey().intValue());_e_.getValue().marshal(_os_); } _temp_map_1.marshal(_os_); _os_=_temp_map_1;
_os_.marshal((short)8200);
_os_.marshal(finishtaskchaincount);
_os_.marshal((short)8201);
_os_.marshal(nextid);
_os_.marshal((short)2058);
_os_.marshal(isabandon);
_os_.marshal((short)8203);
_os_.marshal(patroluniqueid);
_os_.marshal((short)8204);
_os_.marshal(tasklibid);
return _os_; 
} 
/**
 * Same tag loop as the bean's unmarshal: missing tags leave fields unchanged and unknown tags go
 * to XBean.skipUnknownField.
 */
public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) { 
short _tid_ = _os_.unmarshal_short(); 
switch (_tid_) { 
case 8193 : { 
acceptnum = _os_.unmarshal_int(); 
break; 
} 
case 10242 : { 
lastaccepttime = _os_.unmarshal_long(); 
break; 
} 
case 8195 : { 
donenum = _os_.unmarshal_int(); 
break; 
} 
case 8196 : { 
openboxnum = _os_.unmarshal_int(); 
break; 
} 
case 8197 : { 
totalawardexp = _os_.unmarshal_int(); 
break; 
} 
case 22534 : { 
// Applies the same 12-entry replacement rule; values come from Pod.newTaskChainEventData instead
// of child beans, so the decoded events have no parent.
OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets()); int size = _os_.uncompact_uint32(); if (size >= 12) { eventinfos = new HashMap<Integer, xbean.TaskChainEvent>(size*2); } for (; size > 0; --size) { int _k_ = 0;
_k_=_os_.unmarshal_int(); xbean.TaskChainEvent _v_ = Pod.newTaskChainEventData(); _v_.unmarshal(_os_); eventinfos.put(_k_, _v_); } _os_ = _temp_map_;
break; 
} 
case 22535 : { 
OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets()); int size = _os_.uncompact_uint32(); if (size >= 12) { finishevents = new HashMap<Integer, xbean.TaskChainEvent>(size*2); } for (; size > 0; --size) { int _k_ = 0;
_k_=_os_.unmarshal_int(); xbean.TaskChainEvent _v_ = Pod.newTaskChainEventData(); _v_.unmarshal(_os_); finishevents.put(_k_, _v_); } _os_ = _temp_map_;
break; 
} 
case 8200 : { 
finishtaskchaincount = _os_.unmarshal_int(); 
break; 
} 
case 8201 : { 
nextid = _os_.unmarshal_int(); 
break; 
} 
case 2058 : { 
isabandon = _os_.unmarshal_boolean(); 
break; 
} 
case 8203 : { 
patroluniqueid = _os_.unmarshal_int(); 
break; 
} 
case 8204 : { 
tasklibid = _os_.unmarshal_int(); 
break; 
} 
default: { 
XBean.skipUnknownField(_tid_, _os_); 
} 
} 
} 
return _os_; 
} 
/**
 * copy and toData both return a new Data, while toBean and toBeanIf build a free-standing
 * TaskChain bean.
 */
public xbean.TaskChain copy() { 
return new Data(this); 
} 
public xbean.TaskChain toData() { 
return new Data(this); 
} 
public xbean.TaskChain toPoolData() { 
return PoolData.newData(this); 
} 
public xbean.TaskChain toBean() { 
return new TaskChain(this, null, null); 
} 
/**
 * Already detached, so toDataIf returns this object without copying.
 */
public xbean.TaskChain toDataIf() { 
return this; 
} 
public xbean.TaskChain toBeanIf() { 
return new TaskChain(this, null, null); 
} 
public boolean isData(){ 
return true; 
} 
/**
 * A Data has no owner, so toConst and the four xdb metadata methods all throw
 * UnsupportedOperationException.
 */
public Bean toConst(){ 
throw new java.lang.UnsupportedOperationException(); 
} 
public boolean isConst(){ 
return false; 
} 
public boolean xdbManaged(){ 
throw new java.lang.UnsupportedOperationException(); 
} 
public Long xdbObjId(){ 
throw new java.lang.UnsupportedOperationException(); 
} 
public String xdbVarname(){ 
throw new java.lang.UnsupportedOperationException(); 
} 
public Bean xdbParent(){ 
throw new java.lang.UnsupportedOperationException(); 
} 
public int getAcceptnum(){ 
return acceptnum;
} 
public long getLastaccepttime(){ 
return lastaccepttime;
} 
public int getDonenum(){ 
return donenum;
} 
public int getOpenboxnum(){ 
return openboxnum;
} 
public int getTotalawardexp(){ 
return totalawardexp;
} 
/**
 * Returns the field itself, so edits through the result change this Data directly with nothing
 * logged.
 */
public Map<Integer, xbean.TaskChainEvent> getEventinfos(){ 
return eventinfos; 
} 
public Map<Integer, xbean.TaskChainEvent> getEventinfosAsData(){ 
Data _o_ = this;
Map<Integer, xbean.TaskChainEvent> eventinfos = new HashMap<Integer, xbean.TaskChainEvent>();
for (Map.Entry<Integer, xbean.TaskChainEvent> _e_ : _o_.eventinfos.entrySet()) 
eventinfos.put(_e_.getKey(), new TaskChainEvent.Data(_e_.getValue()));
return eventinfos;
} 
public Map<Integer, xbean.TaskChainEvent> getFinishevents(){ 
return finishevents; 
} 
public Map<Integer, xbean.TaskChainEvent> getFinisheventsAsData(){ 
Data _o_ = this;
Map<Integer, xbean.TaskChainEvent> finishevents = new HashMap<Integer, xbean.TaskChainEvent>();
for (Map.Entry<Integer, xbean.TaskChainEvent> _e_ : _o_.finishevents.entrySet()) 
finishevents.put(_e_.getKey(), new TaskChainEvent.Data(_e_.getValue()));
return finishevents;
} 
public int getFinishtaskchaincount(){ 
return finishtaskchaincount;
} 
public int getNextid(){ 
return nextid;
} 
public boolean getIsabandon(){ 
return isabandon;
} 
public int getPatroluniqueid(){ 
return patroluniqueid;
} 
public int getTasklibid(){ 
return tasklibid;
} 
/**
 * Setters assign straight to the field; unlike the bean form there is nothing to roll back.
 */
public void setAcceptnum(int _v_){ 
acceptnum = _v_;
} 
public void setLastaccepttime(long _v_){ 
lastaccepttime = _v_;
} 
public void setDonenum(int _v_){ 
donenum = _v_;
} 
public void setOpenboxnum(int _v_){ 
openboxnum = _v_;
} 
public void setTotalawardexp(int _v_){ 
totalawardexp = _v_;
} 
public void setFinishtaskchaincount(int _v_){ 
finishtaskchaincount = _v_;
} 
public void setNextid(int _v_){ 
nextid = _v_;
} 
public void setIsabandon(boolean _v_){ 
isabandon = _v_;
} 
public void setPatroluniqueid(int _v_){ 
patroluniqueid = _v_;
} 
public void setTasklibid(int _v_){ 
tasklibid = _v_;
} 
/**
 * Only another Data, including a PoolData since it extends Data, can compare equal; a bean or
 * Const with identical values gives false.
 */
public final boolean equals(Object _o1_) { 
if (_o1_ instanceof Data) { Data _o_ = (Data)_o1_; 
if (acceptnum != _o_.acceptnum) return false; 
if (lastaccepttime != _o_.lastaccepttime) return false; 
if (donenum != _o_.donenum) return false; 
if (openboxnum != _o_.openboxnum) return false; 
if (totalawardexp != _o_.totalawardexp) return false; 
if (!eventinfos.equals(_o_.eventinfos)) return false; 
if (!finishevents.equals(_o_.finishevents)) return false; 
if (finishtaskchaincount != _o_.finishtaskchaincount) return false; 
if (nextid != _o_.nextid) return false; 
if (isabandon != _o_.isabandon) return false; 
if (patroluniqueid != _o_.patroluniqueid) return false; 
if (tasklibid != _o_.tasklibid) return false; 
return true; 
} else { 
return false; 
} 
} 
/**
 * Uses the same summing formula as the bean, so a Data and a bean with equal contents hash alike
 * even though equals keeps them apart.
 */
public final int hashCode() { 
int _h_ = 0; 
_h_ += acceptnum; 
_h_ += (int)lastaccepttime; 
_h_ += donenum; 
_h_ += openboxnum; 
_h_ += totalawardexp; 
_h_ += eventinfos.hashCode(); 
_h_ += finishevents.hashCode(); 
_h_ += finishtaskchaincount; 
_h_ += nextid; 
_h_ += isabandon ? 1231 : 1237; 
_h_ += patroluniqueid; 
_h_ += tasklibid; 
return _h_; 
} 
/**
 * Same "(a,b,...)" layout as the bean's toString.
 */
public String toString() { 
StringBuilder _sb_ = new StringBuilder(); 
_sb_.append("("); 
_sb_.append(acceptnum).append(",");
_sb_.append(lastaccepttime).append(",");
_sb_.append(donenum).append(",");
_sb_.append(openboxnum).append(",");
_sb_.append(totalawardexp).append(",");
_sb_.append(eventinfos).append(",");
_sb_.append(finishevents).append(",");
_sb_.append(finishtaskchaincount).append(",");
_sb_.append(nextid).append(",");
_sb_.append(isabandon).append(",");
_sb_.append(patroluniqueid).append(",");
_sb_.append(tasklibid);
_sb_.append(")");
return _sb_.toString(); 
} 
}
/**
 * Data instances recycled through dataPool. The maps are reused and cleared on each refill, and
 * events are drawn from TaskChainEvent.PoolData.
 */
public static final class PoolData extends Data {
/**
 * BeanPool subclass whose newBean builds a fresh PoolData for the pool to hand out.
 */
public static BeanPool<xbean.TaskChain> dataPool = new BeanPool<xbean.TaskChain>() {
@Override 
protected xbean.TaskChain newBean(){ 
return new PoolData(); 
}};

/**
 * Takes an instance from the pool and fills it from any of the three forms. A null argument throws
 * NullPointerException, and an unknown implementation throws UnsupportedOperationException.
 */
public static PoolData newData(xbean.TaskChain bean ) {
// The cast holds for objects the pool builds through newBean, which returns PoolData.
PoolData data = (PoolData)dataPool.get(); 
if (bean != null) {
if (bean instanceof TaskChain) data.assign((TaskChain)bean); 
else if (bean instanceof Data) data.assign((Data)bean); 
else if (bean instanceof Const) data.assign(((Const)bean).nThis()); 
else throw new UnsupportedOperationException(); 
} else {
throw new NullPointerException(); 
} 
// When a transaction is current, the filled object is handed to Procedure.paddData before it is
// returned.
if (Transaction.current() != null) Procedure.paddData(data); 
return data; 
} 

/**
 * Gives this instance back to dataPool through the pool's own _reset_unsafe_add_.
 */
public void _reset_unsafe_add_() {
dataPool._reset_unsafe_add_(this); 
}

/**
 * Clears only the two maps; the scalars stay as they are until the next assign overwrites all of
 * them.
 */
public void _reset_unsafe_(){ 
eventinfos.clear(); 
finishevents.clear(); 
}
/**
 * Reuses the existing maps by clearing and refilling them, with each event taken from
 * TaskChainEvent.PoolData. All twelve fields are written, so a recycled instance keeps nothing
 * from its previous use.
 */
private void assign(TaskChain _o_) { 
acceptnum = _o_.acceptnum; 
lastaccepttime = _o_.lastaccepttime; 
donenum = _o_.donenum; 
openboxnum = _o_.openboxnum; 
totalawardexp = _o_.totalawardexp; 
eventinfos.clear(); 
for (Map.Entry<Integer, xbean.TaskChainEvent> _e_ : _o_.eventinfos.entrySet()) 
eventinfos.put(_e_.getKey(), TaskChainEvent.PoolData.newData(_e_.getValue())); 
finishevents.clear(); 
for (Map.Entry<Integer, xbean.TaskChainEvent> _e_ : _o_.finishevents.entrySet()) 
finishevents.put(_e_.getKey(), TaskChainEvent.PoolData.newData(_e_.getValue())); 
finishtaskchaincount = _o_.finishtaskchaincount; 
nextid = _o_.nextid; 
isabandon = _o_.isabandon; 
patroluniqueid = _o_.patroluniqueid; 
tasklibid = _o_.tasklibid; 
} 
/**
 * Same refill as the bean overload, reading from a Data or PoolData source.
 */
private void assign(Data _o_) { 
acceptnum = _o_.acceptnum; 
lastaccepttime = _o_.lastaccepttime; 
donenum = _o_.donenum; 
openboxnum = _o_.openboxnum; 
totalawardexp = _o_.totalawardexp; 
eventinfos.clear(); 
for (Map.Entry<Integer, xbean.TaskChainEvent> _e_ : _o_.eventinfos.entrySet()) 
eventinfos.put(_e_.getKey(), TaskChainEvent.PoolData.newData(_e_.getValue())); 
finishevents.clear(); 
for (Map.Entry<Integer, xbean.TaskChainEvent> _e_ : _o_.finishevents.entrySet()) 
finishevents.put(_e_.getKey(), TaskChainEvent.PoolData.newData(_e_.getValue())); 
finishtaskchaincount = _o_.finishtaskchaincount; 
nextid = _o_.nextid; 
isabandon = _o_.isabandon; 
patroluniqueid = _o_.patroluniqueid; 
tasklibid = _o_.tasklibid; 
} 
/**
 * Copying a pooled object yields another pooled object through newData rather than a plain Data.
 */
public xbean.TaskChain copy() { 
return newData(this); 
} 
}
}
