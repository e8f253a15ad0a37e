/*
 * Client request to claim the award for one chapter. process looks up the sender's role, and if
 * that role is online it submits a procedure. The procedure fetches the SPetchapter config row for
 * chapterid and has the role's PetColumn send that chapter's award. marshal and unmarshal carry
 * only the chapter id as one int.
 */
package ares.logic.pet;

import ares.logic.StateCommon;
import ares.logic.main.ConfigManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * 章节奖励领取
 */
public class CGetChapterAward extends __CGetChapterAward__
{
	public static final int PROTOCOL_TYPE = 4392501;

	public int chapterid;

	protected void process()
	{
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid >= 0 && StateCommon.isOnline(roleid))
		{
			// The config lookup and the award are deferred into a submitted Procedure, which reads
			// chapterid from the enclosing protocol when it runs.
			new Procedure()
			{
				@Override
				protected boolean process() throws Exception
				{
					SPetchapter conf = ConfigManager.getInstance().getConf(SPetchapter.class).get(chapterid);
					// An unknown chapter id has no config row, so the procedure returns false and
					// no award is sent.
					if(conf==null){
						 return false;
					}
					PetColumn petcol = new PetColumn(roleid, 1, false);
					// sendChapterAward receives the whole config row, so the award contents come
					// from config, not from the request.
					petcol.sendChapterAward(conf);

					return true;
				}
			}.submit();
		} else
		{
			return;
		}
	}

	@SuppressWarnings("static-access")
	@Override
	public int getType()
	{
		return this.PROTOCOL_TYPE;
	}

	public CGetChapterAward()
	{
	}

	public CGetChapterAward(int _chapterid_)
	{
		chapterid = _chapterid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		_os_.marshal(chapterid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		chapterid = _os_.unmarshal_int();
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
		{
			return true;
		}
		if (_o1_ instanceof CGetChapterAward)
		{
			CGetChapterAward _o_ = (CGetChapterAward) _o1_;
			if (chapterid != _o_.chapterid)
			{
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += chapterid;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(chapterid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CGetChapterAward _o_)
	{
		if (_o_ == this)
		{
			return 0;
		}
		int _c_ = 0;
		_c_ = chapterid - _o_.chapterid;
		if (0 != _c_)
		{
			return _c_;
		}
		return _c_;
	}

}
