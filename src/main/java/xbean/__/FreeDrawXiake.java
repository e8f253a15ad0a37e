/*
 * Holds two int counters as a transactional record and offers three other views of the same two
 * values. The outer bean checks every access with _xdb_verify_unsafe_ and sends each setter
 * through a rollback log keyed by field name. Data is a plain detached copy with no logging.
 * PoolData is a Data taken from a shared BeanPool and registered with the running procedure. Const
 * passes reads to its outer bean and refuses writes. All views share one wire format, a field
 * count followed by tagged int values, so bytes written by one view can be read by the bean or by
 * Data.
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
import xdb.util.BeanPool;

/*
RECORD
	int drawtimes
	int freetimes
END
*/

public final class FreeDrawXiake extends XBean implements xbean.FreeDrawXiake
{
	/**
	 * These two fields are the only state; every view copies exactly these two and compares or
	 * hashes them in the same order.
	 */
	protected int drawtimes;
	protected int freetimes;
	public void _reset_unsafe_add_(){}
	public void _reset_unsafe_(){}
/**
 * Builds an empty bean attached to the given parent bean and variable name; both are null for a
 * standalone bean, as in the no-argument constructor.
 */
FreeDrawXiake(int __, XBean _xp_, String _vn_)
{
	super(_xp_,_vn_);
}
public FreeDrawXiake()
{
	this(0,null,null);
}
public FreeDrawXiake(FreeDrawXiake _o_)
{
	this(_o_,null,null);
}
/**
 * Copies from any of the three shapes of the interface by runtime type; a Const is unwrapped to
 * its outer bean first, and any other implementation throws UnsupportedOperationException.
 */
FreeDrawXiake(xbean.FreeDrawXiake _o1_, XBean _xp_, String _vn_)
{
	super(_xp_,_vn_);
	if (_o1_ instanceof FreeDrawXiake) assign((FreeDrawXiake)_o1_);
	else if (_o1_ instanceof Data) assign((Data)_o1_);
	else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
	else throw new UnsupportedOperationException();
}
private void assign(FreeDrawXiake _o_)
{
	// The source bean is checked as well, because its fields are read directly rather than through
	// its getters.
	_o_._xdb_verify_unsafe_();
	drawtimes=_o_.drawtimes;
	freetimes=_o_.freetimes;
}
private void assign(Data _o_)
{
	drawtimes=_o_.drawtimes;
	freetimes=_o_.freetimes;
}
/**
 * Writes a field count of 2, then each field as a short tag followed by its int, so the stream
 * holds tag 8193, drawtimes, tag 8194, freetimes.
 */
@Override
public final OctetsStream marshal(OctetsStream _os_)
{
	_xdb_verify_unsafe_();
	_os_.marshal((short)2);
	_os_.marshal((short)8193);
	_os_.marshal(drawtimes);
	_os_.marshal((short)8194);
	_os_.marshal(freetimes);
	return _os_;
}
@Override
public final OctetsStream unmarshal(OctetsStream _os_)
	throws MarshalException
{
	_xdb_verify_unsafe_();
	// Reads as many tag and value pairs as the leading count says. A field missing from the stream
	// keeps its current value, and an unknown tag goes to skipUnknownField instead of raising an
	// error here.
	for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_)
	{
		short _tid_=_os_.unmarshal_short();
		switch (_tid_)
		{
		case 8193:
			{
			drawtimes=_os_.unmarshal_int();
			}
			break;
		case 8194:
			{
			freetimes=_os_.unmarshal_int();
			}
			break;
		default:
			XBean.skipUnknownField(_tid_,_os_);
		}
	}
	return _os_;
}
/**
 * copy and toBean both return a new detached bean with the same values; toBeanIf returns this
 * instance because it is already a bean, while toDataIf still builds a new Data.
 */
@Override
public xbean.FreeDrawXiake copy()
{
	_xdb_verify_unsafe_();
	return new FreeDrawXiake(this);
}
/**
 * Takes an instance from the shared pool rather than allocating one; see PoolData.newData.
 */
@Override
public xbean.FreeDrawXiake toPoolData()
{
	return PoolData.newData(this);
}
@Override
public xbean.FreeDrawXiake toData()
{
	_xdb_verify_unsafe_();
	return new Data(this);
}
@Override
public xbean.FreeDrawXiake toBean()
{
	_xdb_verify_unsafe_();
	return new FreeDrawXiake(this);
}
@Override
public xbean.FreeDrawXiake toDataIf()
{
	_xdb_verify_unsafe_();
	return new Data(this);
}
@Override
public xbean.FreeDrawXiake toBeanIf()
{
	_xdb_verify_unsafe_();
	return this;
}
/**
 * Returns a new Const on each call; it holds no copy of the values, so later changes to this bean
 * show through it.
 */
public Bean toConst()
{
	_xdb_verify_unsafe_();
	return new Const();
}
/**
 * Plain holder with no parent, logging or verification; the xdb identity methods below throw
 * UnsupportedOperationException for it.
 */
public static class Data implements xbean.FreeDrawXiake
{
	/**
	 * A plain Data cannot be reset; PoolData overrides these so its instances can go back to the
	 * pool.
	 */
	public void _reset_unsafe_add_(){throw new UnsupportedOperationException();}
	public void _reset_unsafe_(){throw new UnsupportedOperationException();}
	protected int drawtimes;
	protected int freetimes;
public Data()
{
}
Data(xbean.FreeDrawXiake _o1_)
{
	if (_o1_ instanceof FreeDrawXiake) assign((FreeDrawXiake)_o1_);
	else if (_o1_ instanceof Data) assign((Data)_o1_);
	else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
	else throw new UnsupportedOperationException();
}
private void assign(FreeDrawXiake _o_)
{
	drawtimes=_o_.drawtimes;
	freetimes=_o_.freetimes;
}
private void assign(Data _o_)
{
	drawtimes=_o_.drawtimes;
	freetimes=_o_.freetimes;
}
@Override
public final OctetsStream marshal(OctetsStream _os_)
{
	_os_.marshal((short)2);
	_os_.marshal((short)8193);
	_os_.marshal(drawtimes);
	_os_.marshal((short)8194);
	_os_.marshal(freetimes);
	return _os_;
}
@Override
public final OctetsStream unmarshal(OctetsStream _os_)
	throws MarshalException
{
	for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_)
	{
		short _tid_=_os_.unmarshal_short();
		switch (_tid_)
		{
		case 8193:
			{
			drawtimes=_os_.unmarshal_int();
			}
			break;
		case 8194:
			{
			freetimes=_os_.unmarshal_int();
			}
			break;
		default:
			XBean.skipUnknownField(_tid_,_os_);
		}
	}
	return _os_;
}
@Override
public xbean.FreeDrawXiake copy()
{
	return new Data(this);
}
@Override
public xbean.FreeDrawXiake toPoolData()
{
	return PoolData.newData(this);
}
@Override
public xbean.FreeDrawXiake toData()
{
	return new Data(this);
}
@Override
public xbean.FreeDrawXiake toBean()
{
	return new FreeDrawXiake(this,null,null);
}
@Override
public xbean.FreeDrawXiake toDataIf()
{
	// Already a Data, so this instance itself is returned without copying; toBean and toBeanIf
	// always build a new bean with no parent.
	return this;
}
@Override
public xbean.FreeDrawXiake toBeanIf()
{
	return new FreeDrawXiake(this,null,null);
}
public boolean xdbManaged()
{
	throw new UnsupportedOperationException();
}
public Bean xdbParent()
{
	throw new UnsupportedOperationException();
}
public String xdbVarname()
{
	throw new UnsupportedOperationException();
}
public Long xdbObjId()
{
	throw new UnsupportedOperationException();
}
public Bean toConst()
{
	throw new UnsupportedOperationException();
}
@Override
public boolean isData()
{
	return true;
}
@Override
public int getDrawtimes()
{
	return drawtimes;
}
@Override
public int getFreetimes()
{
	return freetimes;
}
@Override
public void setDrawtimes(int _v_)
{
	drawtimes=_v_;
}
@Override
public void setFreetimes(int _v_)
{
	freetimes=_v_;
}
public boolean isConst()
{
	return false;
}
@Override
public final boolean equals(Object _o1_)
{
	// Equality holds only against another Data, including PoolData, with the same two values; a
	// bean with the same values compares unequal here.
	if (_o1_ instanceof Data)
	{
		Data _o_=(Data)_o1_;
		if (drawtimes!=_o_.drawtimes) return false;
		if (freetimes!=_o_.freetimes) return false;
		return true;
	}
	else
	{
		return false;
	}
}
@Override
public final int hashCode()
{
	// Sums the two fields, so (3,5) and (5,3) both hash to 8; objects that are equal still hash
	// alike.
	int _h_=0;
	_h_+=drawtimes;
	_h_+=freetimes;
	return _h_;
}
@Override
public String toString()
{
	// Formats the two values in field order, for example (3,5).
	StringBuilder _sb_=new StringBuilder();
	_sb_.append("(");
	_sb_.append(drawtimes);
	_sb_.append(",");
	_sb_.append(freetimes);
	_sb_.append(")");
	return _sb_.toString();
}
}
/**
 * Read-only view of the enclosing bean. Reads, copies and marshal go to that bean, so the view
 * shows its later changes. Setters and unmarshal run the check and then throw
 * UnsupportedOperationException.
 */
private class Const implements xbean.FreeDrawXiake
{
	FreeDrawXiake nThis()
	{
		return FreeDrawXiake.this;
	}
	public void _reset_unsafe_add_(){throw new UnsupportedOperationException();}
	public void _reset_unsafe_(){throw new UnsupportedOperationException();}
	@Override
	public xbean.FreeDrawXiake copy()
	{
		return nThis().copy();
	}
	@Override
	public xbean.FreeDrawXiake toPoolData()
	{
		return nThis().toPoolData();
	}
	@Override
	public xbean.FreeDrawXiake toData()
	{
		return nThis().toData();
	}
	@Override
	public xbean.FreeDrawXiake toBean()
	{
		return nThis().toBean();
	}
	@Override
	public xbean.FreeDrawXiake toDataIf()
	{
		return nThis().toDataIf();
	}
	@Override
	public xbean.FreeDrawXiake toBeanIf()
	{
		return nThis().toBeanIf();
	}
	@Override
	public int getDrawtimes()
	{
		_xdb_verify_unsafe_();
		return drawtimes;
	}
	@Override
	public int getFreetimes()
	{
		_xdb_verify_unsafe_();
		return freetimes;
	}
	@Override
	public void setDrawtimes(int _v_)
	{
		_xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}
	@Override
	public void setFreetimes(int _v_)
	{
		_xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return this;
	}
	public boolean isConst()
	{
		_xdb_verify_unsafe_();
		return true;
	}
	@Override
	public boolean isData()
	{
		return nThis().isData();
	}
	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		return nThis().marshal(_os_);
	}
	@Override
	public OctetsStream unmarshal(OctetsStream _os_)
		throws MarshalException
	{
		_xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}
	public Bean xdbParent()
	{
		return nThis().xdbParent();
	}
	public boolean xdbManaged()
	{
		return nThis().xdbManaged();
	}
	public String xdbVarname()
	{
		return nThis().xdbVarname();
	}
	public Long xdbObjId()
	{
		return nThis().xdbObjId();
	}
	@Override
	public boolean equals(Object obj)
	{
		return nThis().equals(obj);
	}
	@Override
	public int hashCode()
	{
		return nThis().hashCode();
	}
	@Override
	public String toString()
	{
		return nThis().toString();
	}
}
/**
 * Pooled Data: instances come from dataPool and go back through _reset_unsafe_add_.
 */
public static final class PoolData extends Data
{
	public static BeanPool<xbean.FreeDrawXiake> dataPool=new BeanPool<xbean.FreeDrawXiake>()
		{
			@Override
			protected xbean.FreeDrawXiake newBean()
			{
				return new PoolData();
			}
		};
	/**
	 * Fills a pooled instance from the source by runtime type; a null source throws
	 * NullPointerException. Inside a transaction the instance is also passed to
	 * Procedure.paddData; outside one it is simply returned.
	 */
	public static PoolData newData(xbean.FreeDrawXiake bean)
	{
		PoolData data=(PoolData)dataPool.get();
		if (bean==null) throw new NullPointerException();
		if (bean instanceof FreeDrawXiake) data.assign((FreeDrawXiake)bean);
		else if (bean instanceof Data) data.assign((Data)bean);
		else if (bean instanceof Const) data.assign(((Const)bean).nThis());
		else throw new UnsupportedOperationException();
		if (Transaction.current()!=null)
			Procedure.paddData(data);
		return data;
	}
	@Override
	public void _reset_unsafe_add_(){dataPool._reset_unsafe_add_(this);}
	@Override
	public void _reset_unsafe_(){}
	private void assign(FreeDrawXiake _o_)
	{
		drawtimes=_o_.drawtimes;
		freetimes=_o_.freetimes;
	}
	private void assign(Data _o_)
	{
		drawtimes=_o_.drawtimes;
		freetimes=_o_.freetimes;
	}
	@Override
	public xbean.FreeDrawXiake copy()
	{
		// A copy is another pooled instance, not a plain Data.
		return newData(this);
	}
}
@Override
public int getDrawtimes()
{
	_xdb_verify_unsafe_();
	return drawtimes;
}
@Override
public int getFreetimes()
{
	_xdb_verify_unsafe_();
	return freetimes;
}
/**
 * Requests a rollback log under the key drawtimes before assigning, so a log created here captures
 * the value being replaced. With drawtimes at 3 and a call with 7, rollback writes the saved 3
 * back into this bean.
 */
@Override
public void setDrawtimes(int _v_)
{
	_xdb_verify_unsafe_();
	Logs.logIf(new LogKey(this,"drawtimes")
		{
			@Override
			protected Log create()
			{
				return new LogInt(this,drawtimes)
					{
						public void rollback()
						{
							FreeDrawXiake.this.drawtimes=_xdb_saved;
						}
					};
			}
		});
	drawtimes=_v_;
}
/**
 * Same logging pattern as setDrawtimes, under the key freetimes.
 */
@Override
public void setFreetimes(int _v_)
{
	_xdb_verify_unsafe_();
	Logs.logIf(new LogKey(this,"freetimes")
		{
			@Override
			protected Log create()
			{
				return new LogInt(this,freetimes)
					{
						public void rollback()
						{
							FreeDrawXiake.this.freetimes=_xdb_saved;
						}
					};
			}
		});
	freetimes=_v_;
}
@Override
public final int hashCode()
{
	_xdb_verify_unsafe_();
	int _h_=0;
	_h_+=drawtimes;
	_h_+=freetimes;
	return _h_;
}
/**
 * Accepts another bean, or a Const unwrapped to its bean; a Data with equal values, or null,
 * yields false.
 */
@Override
public final boolean equals(Object _o1_)
{
	_xdb_verify_unsafe_();
	FreeDrawXiake _o_=null;
	if (_o1_ instanceof FreeDrawXiake) _o_=(FreeDrawXiake)_o1_;
	else if (_o1_ instanceof Const) _o_=((Const)_o1_).nThis();
	else return false;
	if (drawtimes!=_o_.drawtimes) return false;
	if (freetimes!=_o_.freetimes) return false;
	return true;
}
@Override
public String toString()
{
	_xdb_verify_unsafe_();
	StringBuilder _sb_=new StringBuilder();
	_sb_.append("(");
	_sb_.append(drawtimes);
	_sb_.append(",");
	_sb_.append(freetimes);
	_sb_.append(")");
	return _sb_.toString();
}
/**
 * Exposes one change listener per field, named with the same strings the setters use as log keys.
 */
public Listenable newListenable()
{
	ListenableBean lb=new ListenableBean();
	lb.add(new ListenableChanged().setVarName("drawtimes"));
	lb.add(new ListenableChanged().setVarName("freetimes"));
	return lb;
}

}
