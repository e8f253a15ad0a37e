/*
 * Handles a client request for one page of a rank list. process resolves the sender's role id and
 * submits a Procedure. The Procedure asks RankListManager for the response to ranktype and page
 * for that role, then sends it to the same role with CommonUtil.sendProtocol. No range check on
 * ranktype or page is made here; both are passed on as received.
 */
package ares.logic.ranklist;

import ares.logic.ranklist.proc.RankListManager;
import ares.logic.util.CommonUtil;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import gnet.link.Onlines;
import xdb.Procedure;

/**
 * Asks for one page of a rank list; answered with SRequestRankList.
 */
public class CRequestRankList extends __CRequestRankList__ {
	public static final int PROTOCOL_TYPE = 4400716;

	public int ranktype;
	public int page;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// A negative id ends handling, and nothing is sent.
		if (roleid < 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				CommonUtil.sendProtocol(roleid, RankListManager.getInstance().getRankListResponse(ranktype, roleid, page));
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CRequestRankList() {
	}

	public CRequestRankList(int _ranktype_, int _page_) {
		this.ranktype = _ranktype_;
		this.page = _page_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Wire layout is int ranktype then int page, read back in the same order.
		_os_.marshal(ranktype);
		_os_.marshal(page);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		ranktype = _os_.unmarshal_int();
		page = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CRequestRankList) {
			CRequestRankList _o_ = (CRequestRankList) _o1_;
			if (ranktype != _o_.ranktype)
				return false;
			if (page != _o_.page)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// A plain sum, so (1,2) and (2,1) share a hash while equals still separates them.
		int _h_ = 0;
		_h_ += ranktype;
		_h_ += page;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(ranktype).append(",");
		_sb_.append(page).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by ranktype, then by page; for example, (1,3) comes before (2,0) because ranktype
	 * decides first.
	 */
	public int compareTo(CRequestRankList _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = ranktype - _o_.ranktype;
		if (0 != _c_)
			return _c_;
		_c_ = page - _o_.page;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
