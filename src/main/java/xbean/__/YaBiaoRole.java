/*
 * Holds eight integer, long and flag fields of one record and offers them in four forms that copy
 * into one another. The outer bean is the transactional form: each getter and setter first calls
 * _xdb_verify_unsafe_, and each setter registers a rollback log before it writes, so an aborted
 * transaction can restore the old values. Const is a read-only view over a live bean, Data is a
 * detached copy with no checks or logging, and PoolData is a Data whose instances come from a
 * shared pool. The bean and Data write and read the same tagged binary layout, and every form
 * computes the same hashCode for the same field values.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.LogKey;
import xdb.logs.Listenable;
import xdb.logs.ListenableChanged;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogObject;

public final class YaBiaoRole extends xdb.XBean implements xbean.YaBiaoRole {
	/**
	 * Const reads these fields straight from its outer instance, while Data and PoolData keep
	 * their own copies.
	 */
	protected int count;
	protected int hubiaocount;
	protected long resettime;
	protected int biaotype;
	protected int lostcount;
	protected boolean isrun;
	protected long bigintime;
	protected int taskid;

public void _reset_unsafe_add_() {
}

public void _reset_unsafe_() {
}

/**
 * Base constructor; the int parameter is unused and only keeps this signature apart from the
 * copying one. The public no-arg constructor passes null parent and name, giving a bean with every
 * field at zero or false.
 */
YaBiaoRole(int __, xdb.XBean _xp_, String _vn_) {
	super(_xp_, _vn_);
	isrun = false;
}

public YaBiaoRole() {
	this(0, null, null);
}

public YaBiaoRole(YaBiaoRole _o_) {
	this(_o_, null, null);
}

/**
 * Copies by runtime type, unwrapping a Const to its outer bean first. Any other implementation,
 * and null (which fails every instanceof test), raise UnsupportedOperationException.
 */
YaBiaoRole(xbean.YaBiaoRole _o1_, xdb.XBean _xp_, String _vn_) {
	super(_xp_, _vn_);
	if (_o1_ instanceof YaBiaoRole) assign((YaBiaoRole)_o1_);
	else if (_o1_ instanceof Data) assign((Data)_o1_);
	else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
	else throw new UnsupportedOperationException();
}

private void assign(YaBiaoRole _o_) {
	// The source bean is checked before its fields are read; the Data overload below has nothing
	// to check.
	_o_._xdb_verify_unsafe_();
	count = _o_.count;
	hubiaocount = _o_.hubiaocount;
	resettime = _o_.resettime;
	biaotype = _o_.biaotype;
	lostcount = _o_.lostcount;
	isrun = _o_.isrun;
	bigintime = _o_.bigintime;
	taskid = _o_.taskid;
}

private void assign(Data _o_) {
	count = _o_.count;
	hubiaocount = _o_.hubiaocount;
	resettime = _o_.resettime;
	biaotype = _o_.biaotype;
	lostcount = _o_.lostcount;
	isrun = _o_.isrun;
	bigintime = _o_.bigintime;
	taskid = _o_.taskid;
}

@Override
public final OctetsStream marshal(OctetsStream _os_) {
	_xdb_verify_unsafe_();
	_os_.marshal((short)8);
	_os_.marshal((short)(0x2000|1));
	_os_.marshal(count);
	_os_.marshal((short)(0x2000|2));
	_os_.marshal(hubiaocount);
	_os_.marshal((short)(0x2800|3));
	_os_.marshal(resettime);
	_os_.marshal((short)(0x2000|4));
	_os_.marshal(biaotype);
	_os_.marshal((short)(0x2000|5));
	_os_.marshal(lostcount);
	_os_.marshal((short)(0x0800|6));
	_os_.marshal(isrun);
	_os_.marshal((short)(0x2800|7));
	_os_.marshal(bigintime);
	_os_.marshal((short)(0x2000|8));
	_os_.marshal(taskid);
	return _os_;
}

@Override
public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
	_xdb_verify_unsafe_();
	// Reads as many tag-value pairs as the leading count gives, in any order. A field missing from
	// the stream keeps its current value, and a repeated tag leaves the last value read. Tags with
	// no case go to skipUnknownField, so a stream that carries extra fields can still be read.
	for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
		short _tid_ = _os_.unmarshal_short();
		switch (_tid_) {
		case (0x2000|1):
			{
				count = _os_.unmarshal_int();
			}
			break;
		case (0x2000|2):
			{
				hubiaocount = _os_.unmarshal_int();
			}
			break;
		case (0x2800|3):
			{
				resettime = _os_.unmarshal_long();
			}
			break;
		case (0x2000|4):
			{
				biaotype = _os_.unmarshal_int();
			}
			break;
		case (0x2000|5):
			{
				lostcount = _os_.unmarshal_int();
			}
			break;
		case (0x0800|6):
			{
				isrun = _os_.unmarshal_boolean();
			}
			break;
		case (0x2800|7):
			{
				bigintime = _os_.unmarshal_long();
			}
			break;
		case (0x2000|8):
			{
				taskid = _os_.unmarshal_int();
			}
			break;
		default:
			xdb.XBean.skipUnknownField(_tid_, _os_);
		}
	}
	return _os_;
}

@Override
public xbean.YaBiaoRole copy() {
	_xdb_verify_unsafe_();
	return new YaBiaoRole(this);
}

@Override
public xbean.YaBiaoRole toPoolData() {
	// Takes an instance through PoolData.newData instead of allocating one; inside a running
	// transaction that call also passes it to xdb.Procedure.paddData.
	return PoolData.newData(this);
}

@Override
public xbean.YaBiaoRole toData() {
	_xdb_verify_unsafe_();
	return new Data(this);
}

@Override
public xbean.YaBiaoRole toBean() {
	_xdb_verify_unsafe_();
	return new YaBiaoRole(this);
}

/**
 * Always a fresh Data copy, as in toData, because this form is never a Data.
 */
@Override
public xbean.YaBiaoRole toDataIf() {
	_xdb_verify_unsafe_();
	return new Data(this);
}

/**
 * Unlike toBean, returns this very instance, so writes through the result are logged writes to
 * this bean.
 */
@Override
public xbean.YaBiaoRole toBeanIf() {
	_xdb_verify_unsafe_();
	return this;
}

/**
 * Each call makes a new Const. It reads this bean's fields live, so it shows later changes rather
 * than a snapshot.
 */
public xdb.Bean toConst() {
	_xdb_verify_unsafe_();
	return new Const();
}

@Override
public int getCount() {
	_xdb_verify_unsafe_();
	return count;
}

@Override
public int getHubiaocount() {
	_xdb_verify_unsafe_();
	return hubiaocount;
}

@Override
public long getResettime() {
	_xdb_verify_unsafe_();
	return resettime;
}

@Override
public int getBiaotype() {
	_xdb_verify_unsafe_();
	return biaotype;
}

@Override
public int getLostcount() {
	_xdb_verify_unsafe_();
	return lostcount;
}

@Override
public boolean getIsrun() {
	_xdb_verify_unsafe_();
	return isrun;
}

@Override
public long getBigintime() {
	_xdb_verify_unsafe_();
	return bigintime;
}

@Override
public int getTaskid() {
	_xdb_verify_unsafe_();
	return taskid;
}

@Override
public void setCount(int _v_) {
	_xdb_verify_unsafe_();
	// The log entry built by create() saves the value held now, so registering must come before
	// the assignment below; otherwise a rollback would restore the new value. Rollback writes the
	// saved value straight into the field, bypassing the setter and its logging.
	xdb.Logs.logIf(new LogKey(this, "count") {
		@Override
		protected xdb.Log create() {
			return new LogInt(this, count) {
				public void rollback() {
					count = _xdb_saved;
				}
			};
		}
	});
	count = _v_;
}

@Override
public void setHubiaocount(int _v_) {
	_xdb_verify_unsafe_();
	xdb.Logs.logIf(new LogKey(this, "hubiaocount") {
		@Override
		protected xdb.Log create() {
			return new LogInt(this, hubiaocount) {
				public void rollback() {
					hubiaocount = _xdb_saved;
				}
			};
		}
	});
	hubiaocount = _v_;
}

@Override
public void setResettime(long _v_) {
	_xdb_verify_unsafe_();
	// Long fields use LogLong; the order of steps is the same as in setCount.
	xdb.Logs.logIf(new LogKey(this, "resettime") {
		@Override
		protected xdb.Log create() {
			return new LogLong(this, resettime) {
				public void rollback() {
					resettime = _xdb_saved;
				}
			};
		}
	});
	resettime = _v_;
}

@Override
public void setBiaotype(int _v_) {
	_xdb_verify_unsafe_();
	xdb.Logs.logIf(new LogKey(this, "biaotype") {
		@Override
		protected xdb.Log create() {
			return new LogInt(this, biaotype) {
				public void rollback() {
					biaotype = _xdb_saved;
				}
			};
		}
	});
	biaotype = _v_;
}

@Override
public void setLostcount(int _v_) {
	_xdb_verify_unsafe_();
	xdb.Logs.logIf(new LogKey(this, "lostcount") {
		@Override
		protected xdb.Log create() {
			return new LogInt(this, lostcount) {
				public void rollback() {
					lostcount = _xdb_saved;
				}
			};
		}
	});
	lostcount = _v_;
}

@Override
public void setIsrun(boolean _v_) {
	_xdb_verify_unsafe_();
	// The flag is boxed into a Boolean for LogObject and unboxed again by the cast in rollback.
	xdb.Logs.logIf(new LogKey(this, "isrun") {
		@Override
		protected xdb.Log create() {
			return new LogObject<Boolean>(this, isrun) {
				public void rollback() {
					isrun = (Boolean)_xdb_saved;
				}
			};
		}
	});
	isrun = _v_;
}

@Override
public void setBigintime(long _v_) {
	_xdb_verify_unsafe_();
	xdb.Logs.logIf(new LogKey(this, "bigintime") {
		@Override
		protected xdb.Log create() {
			return new LogLong(this, bigintime) {
				public void rollback() {
					bigintime = _xdb_saved;
				}
			};
		}
	});
	bigintime = _v_;
}

@Override
public void setTaskid(int _v_) {
	_xdb_verify_unsafe_();
	xdb.Logs.logIf(new LogKey(this, "taskid") {
		@Override
		protected xdb.Log create() {
			return new LogInt(this, taskid) {
				public void rollback() {
					taskid = _xdb_saved;
				}
			};
		}
	});
	taskid = _v_;
}

@Override
public final boolean equals(Object _o1_) {
	_xdb_verify_unsafe_();
	YaBiaoRole _o_ = null;
	if (_o1_ instanceof YaBiaoRole) _o_ = (YaBiaoRole)_o1_;
	else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
	else return false;
	if (count != _o_.count) return false;
	if (hubiaocount != _o_.hubiaocount) return false;
	if (resettime != _o_.resettime) return false;
	if (biaotype != _o_.biaotype) return false;
	if (lostcount != _o_.lostcount) return false;
	if (isrun != _o_.isrun) return false;
	if (bigintime != _o_.bigintime) return false;
	if (taskid != _o_.taskid) return false;
	return true;
}

@Override
public final int hashCode() {
	_xdb_verify_unsafe_();
	// A plain sum that wraps on overflow. The long fields add only their low 32 bits through the
	// int cast, and the flag adds 1231 or 1237. For example, count 2, hubiaocount 3, isrun false
	// and all else zero give 2 + 3 + 1237 = 1242. Data uses the same sum, so a bean and its Data
	// copy hash alike even though they are not equal.
	int _h_ = 0;
	_h_ += count;
	_h_ += hubiaocount;
	_h_ += (int)resettime;
	_h_ += biaotype;
	_h_ += lostcount;
	_h_ += isrun ? 1231 : 1237;
	_h_ += (int)bigintime;
	_h_ += taskid;
	return _h_;
}

@Override
public String toString() {
	_xdb_verify_unsafe_();
	// Lists the values in field-number order inside parentheses: count 1, taskid 5, isrun false
	// and the rest zero give (1,0,0,0,0,false,0,5).
	StringBuilder _sb_ = new StringBuilder();
	_sb_.append("(");
	_sb_.append(count).append(",");
	_sb_.append(hubiaocount).append(",");
	_sb_.append(resettime).append(",");
	_sb_.append(biaotype).append(",");
	_sb_.append(lostcount).append(",");
	_sb_.append(isrun).append(",");
	_sb_.append(bigintime).append(",");
	_sb_.append(taskid);
	_sb_.append(")");
	return _sb_.toString();
}

/**
 * Adds one change listener per field, named with the same strings the setters pass to LogKey.
 */
public Listenable newListenable() {
	xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
	lb.add(new ListenableChanged().setVarName("count"));
	lb.add(new ListenableChanged().setVarName("hubiaocount"));
	lb.add(new ListenableChanged().setVarName("resettime"));
	lb.add(new ListenableChanged().setVarName("biaotype"));
	lb.add(new ListenableChanged().setVarName("lostcount"));
	lb.add(new ListenableChanged().setVarName("isrun"));
	lb.add(new ListenableChanged().setVarName("bigintime"));
	lb.add(new ListenableChanged().setVarName("taskid"));
	return lb;
}

/**
 * A read-only view bound to the bean that created it. Getters read the outer fields after the
 * outer check, and setters and unmarshal throw UnsupportedOperationException after that check. The
 * other calls delegate, so toBeanIf hands back the writable outer bean itself, while copy, toData
 * and toBean give independent copies.
 */
private class Const implements xbean.YaBiaoRole {
	/**
	 * Lets the copy constructors, equals and newData unwrap a view to the bean it reads from.
	 */
	YaBiaoRole nThis() {
		return YaBiaoRole.this;
	}

	public void _reset_unsafe_add_() {
		throw new UnsupportedOperationException();
	}

	public void _reset_unsafe_() {
		throw new UnsupportedOperationException();
	}

	public final xdb.Bean xdbParent() {
		return YaBiaoRole.this.xdbParent();
	}

	public final String xdbVarname() {
		return YaBiaoRole.this.xdbVarname();
	}

	public final boolean xdbManaged() {
		return YaBiaoRole.this.xdbManaged();
	}

	public final Long xdbObjId() {
		return YaBiaoRole.this.xdbObjId();
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		return YaBiaoRole.this.marshal(_os_);
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reading into a view is refused, but only after the outer bean passes its check.
		YaBiaoRole.this._xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	@Override
	public xbean.YaBiaoRole copy() {
		return YaBiaoRole.this.copy();
	}

	@Override
	public xbean.YaBiaoRole toPoolData() {
		return YaBiaoRole.this.toPoolData();
	}

	@Override
	public xbean.YaBiaoRole toData() {
		return YaBiaoRole.this.toData();
	}

	@Override
	public xbean.YaBiaoRole toBean() {
		return YaBiaoRole.this.toBean();
	}

	@Override
	public xbean.YaBiaoRole toDataIf() {
		return YaBiaoRole.this.toDataIf();
	}

	@Override
	public xbean.YaBiaoRole toBeanIf() {
		return YaBiaoRole.this.toBeanIf();
	}

	/**
	 * Already a view, so it returns itself rather than wrapping again.
	 */
	public Bean toConst() {
		YaBiaoRole.this._xdb_verify_unsafe_();
		return this;
	}

	@Override
	public boolean isData() {
		return YaBiaoRole.this.isData();
	}

	public boolean isConst() {
		YaBiaoRole.this._xdb_verify_unsafe_();
		return true;
	}

	@Override
	public int getCount() {
		YaBiaoRole.this._xdb_verify_unsafe_();
		return count;
	}

	@Override
	public int getHubiaocount() {
		YaBiaoRole.this._xdb_verify_unsafe_();
		return hubiaocount;
	}

	@Override
	public long getResettime() {
		YaBiaoRole.this._xdb_verify_unsafe_();
		return resettime;
	}

	@Override
	public int getBiaotype() {
		YaBiaoRole.this._xdb_verify_unsafe_();
		return biaotype;
	}

	@Override
	public int getLostcount() {
		YaBiaoRole.this._xdb_verify_unsafe_();
		return lostcount;
	}

	@Override
	public boolean getIsrun() {
		YaBiaoRole.this._xdb_verify_unsafe_();
		return isrun;
	}

	@Override
	public long getBigintime() {
		YaBiaoRole.this._xdb_verify_unsafe_();
		return bigintime;
	}

	@Override
	public int getTaskid() {
		YaBiaoRole.this._xdb_verify_unsafe_();
		return taskid;
	}

	@Override
	public void setCount(int _v_) {
		YaBiaoRole.this._xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	@Override
	public void setHubiaocount(int _v_) {
		YaBiaoRole.this._xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	@Override
	public void setResettime(long _v_) {
		YaBiaoRole.this._xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	@Override
	public void setBiaotype(int _v_) {
		YaBiaoRole.this._xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	@Override
	public void setLostcount(int _v_) {
		YaBiaoRole.this._xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	@Override
	public void setIsrun(boolean _v_) {
		YaBiaoRole.this._xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	@Override
	public void setBigintime(long _v_) {
		YaBiaoRole.this._xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	@Override
	public void setTaskid(int _v_) {
		YaBiaoRole.this._xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean equals(Object obj) {
		return YaBiaoRole.this.equals(obj);
	}

	@Override
	public final int hashCode() {
		return YaBiaoRole.this.hashCode();
	}

	@Override
	public final String toString() {
		return YaBiaoRole.this.toString();
	}

}

/**
 * A detached copy with its own fields: there is no verification, no logging, and setters assign
 * directly. Calls that need a place in the storage tree (xdbParent, xdbVarname, xdbManaged,
 * xdbObjId, toConst) throw UnsupportedOperationException.
 */
public static class Data implements xbean.YaBiaoRole {
	protected int count;
	protected int hubiaocount;
	protected long resettime;
	protected int biaotype;
	protected int lostcount;
	protected boolean isrun;
	protected long bigintime;
	protected int taskid;

	public void _reset_unsafe_add_() {
		throw new UnsupportedOperationException();
	}

	public void _reset_unsafe_() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Every field starts at zero or false.
	 */
	public Data() {
		isrun = false;
	}

	/**
	 * Same dispatch as the bean's copy constructor, including the exception for null, but a source
	 * bean is read without _xdb_verify_unsafe_.
	 */
	Data(xbean.YaBiaoRole _o1_) {
		if (_o1_ instanceof YaBiaoRole) assign((YaBiaoRole)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(YaBiaoRole _o_) {
		count = _o_.count;
		hubiaocount = _o_.hubiaocount;
		resettime = _o_.resettime;
		biaotype = _o_.biaotype;
		lostcount = _o_.lostcount;
		isrun = _o_.isrun;
		bigintime = _o_.bigintime;
		taskid = _o_.taskid;
	}

	private void assign(Data _o_) {
		count = _o_.count;
		hubiaocount = _o_.hubiaocount;
		resettime = _o_.resettime;
		biaotype = _o_.biaotype;
		lostcount = _o_.lostcount;
		isrun = _o_.isrun;
		bigintime = _o_.bigintime;
		taskid = _o_.taskid;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		// Same layout as the bean's marshal, so either form can read what the other wrote.
		_os_.marshal((short)8);
		_os_.marshal((short)(0x2000|1));
		_os_.marshal(count);
		_os_.marshal((short)(0x2000|2));
		_os_.marshal(hubiaocount);
		_os_.marshal((short)(0x2800|3));
		_os_.marshal(resettime);
		_os_.marshal((short)(0x2000|4));
		_os_.marshal(biaotype);
		_os_.marshal((short)(0x2000|5));
		_os_.marshal(lostcount);
		_os_.marshal((short)(0x0800|6));
		_os_.marshal(isrun);
		_os_.marshal((short)(0x2800|7));
		_os_.marshal(bigintime);
		_os_.marshal((short)(0x2000|8));
		_os_.marshal(taskid);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case (0x2000|1):
				{
					count = _os_.unmarshal_int();
				}
				break;
			case (0x2000|2):
				{
					hubiaocount = _os_.unmarshal_int();
				}
				break;
			case (0x2800|3):
				{
					resettime = _os_.unmarshal_long();
				}
				break;
			case (0x2000|4):
				{
					biaotype = _os_.unmarshal_int();
				}
				break;
			case (0x2000|5):
				{
					lostcount = _os_.unmarshal_int();
				}
				break;
			case (0x0800|6):
				{
					isrun = _os_.unmarshal_boolean();
				}
				break;
			case (0x2800|7):
				{
					bigintime = _os_.unmarshal_long();
				}
				break;
			case (0x2000|8):
				{
					taskid = _os_.unmarshal_int();
				}
				break;
			default:
				xdb.XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.YaBiaoRole copy() {
		return new Data(this);
	}

	@Override
	public xbean.YaBiaoRole toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.YaBiaoRole toData() {
		return new Data(this);
	}

	/**
	 * Builds a new bean with no parent and no variable name, filled from this copy.
	 */
	@Override
	public xbean.YaBiaoRole toBean() {
		return new YaBiaoRole(this, null, null);
	}

	@Override
	public xbean.YaBiaoRole toDataIf() {
		// Returns this same object, not a copy; toData is the call that makes a new one.
		return this;
	}

	@Override
	public xbean.YaBiaoRole toBeanIf() {
		return new YaBiaoRole(this, null, null);
	}

	public final xdb.Bean xdbParent() {
		throw new UnsupportedOperationException();
	}

	public final String xdbVarname() {
		throw new UnsupportedOperationException();
	}

	public final boolean xdbManaged() {
		throw new UnsupportedOperationException();
	}

	public final Long xdbObjId() {
		throw new UnsupportedOperationException();
	}

	public xdb.Bean toConst() {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isData() {
		return true;
	}

	public boolean isConst() {
		return false;
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public int getHubiaocount() {
		return hubiaocount;
	}

	@Override
	public long getResettime() {
		return resettime;
	}

	@Override
	public int getBiaotype() {
		return biaotype;
	}

	@Override
	public int getLostcount() {
		return lostcount;
	}

	@Override
	public boolean getIsrun() {
		return isrun;
	}

	@Override
	public long getBigintime() {
		return bigintime;
	}

	@Override
	public int getTaskid() {
		return taskid;
	}

	@Override
	public void setCount(int _v_) {
		count = _v_;
	}

	@Override
	public void setHubiaocount(int _v_) {
		hubiaocount = _v_;
	}

	@Override
	public void setResettime(long _v_) {
		resettime = _v_;
	}

	@Override
	public void setBiaotype(int _v_) {
		biaotype = _v_;
	}

	@Override
	public void setLostcount(int _v_) {
		lostcount = _v_;
	}

	@Override
	public void setIsrun(boolean _v_) {
		isrun = _v_;
	}

	@Override
	public void setBigintime(long _v_) {
		bigintime = _v_;
	}

	@Override
	public void setTaskid(int _v_) {
		taskid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		// Only another Data, PoolData included as a subclass, can be equal. A bean or Const with
		// the same values compares unequal from this side, which matches the bean's own equals.
		if (_o1_ instanceof Data) {
			Data _o_ = (Data)_o1_;
			if (count != _o_.count) return false;
			if (hubiaocount != _o_.hubiaocount) return false;
			if (resettime != _o_.resettime) return false;
			if (biaotype != _o_.biaotype) return false;
			if (lostcount != _o_.lostcount) return false;
			if (isrun != _o_.isrun) return false;
			if (bigintime != _o_.bigintime) return false;
			if (taskid != _o_.taskid) return false;
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int _h_ = 0;
		_h_ += count;
		_h_ += hubiaocount;
		_h_ += (int)resettime;
		_h_ += biaotype;
		_h_ += lostcount;
		_h_ += isrun ? 1231 : 1237;
		_h_ += (int)bigintime;
		_h_ += taskid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(count).append(",");
		_sb_.append(hubiaocount).append(",");
		_sb_.append(resettime).append(",");
		_sb_.append(biaotype).append(",");
		_sb_.append(lostcount).append(",");
		_sb_.append(isrun).append(",");
		_sb_.append(bigintime).append(",");
		_sb_.append(taskid);
		_sb_.append(")");
		return _sb_.toString();
	}

}

/**
 * A Data whose instances come from dataPool. The pool's newBean override creates only PoolData,
 * which is why newData can cast the result of get() to PoolData.
 */
public static final class PoolData extends Data {
	public static xdb.util.BeanPool<xbean.YaBiaoRole> dataPool = new xdb.util.BeanPool<xbean.YaBiaoRole>() {
		@Override
		protected xbean.YaBiaoRole newBean() {
			return new PoolData();
		}
	};

	/**
	 * Takes an instance from the pool and overwrites all eight fields from the source by its
	 * runtime type, unwrapping a Const as elsewhere. A null source raises NullPointerException,
	 * and any other implementation raises UnsupportedOperationException.
	 */
	public static PoolData newData(xbean.YaBiaoRole bean) {
		PoolData data = (PoolData)dataPool.get();
		if (bean == null) throw new NullPointerException();
		else if (bean instanceof YaBiaoRole) data.assign((YaBiaoRole)bean);
		else if (bean instanceof Data) data.assign((Data)bean);
		else if (bean instanceof Const) data.assign(((Const)bean).nThis());
		else throw new UnsupportedOperationException();
		// Only inside a running transaction is the result also passed to xdb.Procedure.paddData.
		if (xdb.Transaction.current() != null) {
			xdb.Procedure.paddData(data);
		}
		return data;
	}

	@Override
	public void _reset_unsafe_add_() {
		dataPool._reset_unsafe_add_(this);
	}

	@Override
	public void _reset_unsafe_() {
	}

	/**
	 * Data's private assign methods are not inherited, so newData calls these copies on the pooled
	 * instance.
	 */
	private void assign(YaBiaoRole _o_) {
		count = _o_.count;
		hubiaocount = _o_.hubiaocount;
		resettime = _o_.resettime;
		biaotype = _o_.biaotype;
		lostcount = _o_.lostcount;
		isrun = _o_.isrun;
		bigintime = _o_.bigintime;
		taskid = _o_.taskid;
	}

	private void assign(Data _o_) {
		count = _o_.count;
		hubiaocount = _o_.hubiaocount;
		resettime = _o_.resettime;
		biaotype = _o_.biaotype;
		lostcount = _o_.lostcount;
		isrun = _o_.isrun;
		bigintime = _o_.bigintime;
		taskid = _o_.taskid;
	}

	@Override
	public xbean.YaBiaoRole copy() {
		return newData(this);
	}

}

}
