/*
 * Serves cross-server rank list requests keyed by rank type rather than by a role. The rank type
 * travels in view.roleid with view type 10, and the data side answers with RankListManager's
 * response for that type. Before a reply is passed on, dealProtocol rewrites flower rank types 50
 * and 51. It gives each record a trend by comparing it with the ranks saved from the previous
 * reply of the same type, then replaces the saved ranks.
 */
package ares.logic.cross.view;

import ares.logic.cross.activity.crossflowerrank.CRequestCrossRankList;
import ares.logic.ranklist.CrossFlowerRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import cross.rsp.rank.SRemoteView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xio.Protocol;

public class CRequestCrossRankListHandler extends Handler {
	/**
	 * 缓存跨服飞花名人榜的名次 <br>
	 * 缓存保存了每次请求的榜的名人和名次<br>
	 * 名人的表现情况trend，由上次请求的名次和这次的对比获得<br>
	 *      <key={@link CRequestCrossRankList#ranktype}, value=roleId -> 名次>
	 */
	private Map<Integer, Map<Long,Integer>> rankCache = new HashMap<Integer, Map<Long,Integer>>();
	
	@Override
	protected Protocol createLocalProtocol(Protocol src) {
		// There is no local request for this handler, so null is returned.
		return null;
	}

	@Override
	protected Protocol findProtocol(Protocol src) {
		// The cache is looked up by rank type, the same value that fillRemoteView sends as roleid,
		// and the result is cast to SRequestRankList.
		SRequestRankList sRequestRankList = (SRequestRankList) cache.findProtocol(cast(src).ranktype);
		return sRequestRankList;
	}

	@Override
	protected CRequestCrossRankList cast(Protocol src) {
		return CRequestCrossRankList.class.cast(src);
	}

	@Override
	protected void fillRemoteView(Protocol src, SRemoteView view) {
		view.viewtype = 10;
		//榜类型根据不同的榜区分
		view.roleid = cast(src).ranktype;
	}

	@Override
	public Protocol createViewInfo(SRemoteView rp) {
		//获取本地跨服榜的内容
		int rankType = Conv.toInt(rp.roleid);
		// reqroleid is the role that asked, passed through so that the rank list response is built
		// for that viewer.
		long reqRoleId = rp.reqroleid;
		return RankListManager.getInstance().getRankListResponse(rankType,reqRoleId,0);
	}

	
	/**
	 * 处理榜返回前
	 */
	@Override
	public void dealProtocol(Protocol p) {
		// Any reply that is not a rank list is left untouched.
		if(!(p instanceof SRequestRankList)){
			return;
		}
		SRequestRankList requestRankList = (SRequestRankList)p;
		//根据不同的榜分别处理
		switch (requestRankList.ranktype) {
		// Only rank types 50 and 51 get trend processing; every other type passes through
		// unchanged.
		case 50:
		case 51:
			dealCrossFlowerRank(requestRankList);
			break;
		default:
			break;
		}
	}

	/**
	 * 处理跨服飞花榜 
	 */
	private void dealCrossFlowerRank(SRequestRankList requestRankList) {
		// Builds a new record list and a new rank map, so the previous map stays readable by
		// getTrend until the whole pass is done.
		List<Octets> octets = new ArrayList<Octets>();
		//缓存内容
		Map<Long,Integer> rankCacheTemp = new HashMap<Long,Integer>();
		// One record object is reused across the loop. Each unmarshal overwrites its fields, and
		// marshal writes them into a fresh stream before the next iteration.
		CrossFlowerRankData recordData = new CrossFlowerRankData();
		for(Octets recordOctets : requestRankList.list){
			try {
				recordData.unmarshal(new OctetsStream(recordOctets));
			} catch (MarshalException e) {
				e.printStackTrace();
				// A record that fails to unmarshal is dropped from both the rewritten list and the
				// new rank map.
				continue;
			}
			// The trend is computed against the previous reply's map before that map is replaced.
			// For example, with a saved map {A:3}, A at rank 1 gets 1, A at rank 5 gets 2, and a
			// role B missing from the map gets 1.
			recordData.trend = getTrend(requestRankList.ranktype, recordData.roleid,recordData.rank);
			rankCacheTemp.put(recordData.roleid,recordData.rank);
			// After the loop, the new map replaces the cached map for this rank type, and list is
			// replaced with the re-marshalled records.
			octets.add(new OctetsStream().marshal(recordData));
		}
		//对跨服飞花榜进行缓存
		this.rankCache.put(requestRankList.ranktype, rankCacheTemp);
		//将带有名人表现的记录写回榜中
		requestRankList.list = (ArrayList<Octets>) octets;
	}

	/**
	 * 获取表现情况
	 * @param rankType
	 * @param roleId
	 * @param newRank
	 * @return	0 无变化<br>
	 * 			1 进步<br>
	 * 			2 退步
	 */
	private int getTrend(int rankType, long roleId ,int newRank) {
		// There is no map until the first flower rank reply of this type has been processed, so
		// every record in that first reply gets 0.
		Map<Long,Integer> roleRank = this.rankCache.get(rankType);
		//如果榜本来就是空的返回无变化
		if(roleRank == null){
			return 0;
		}
		Integer oldRank = roleRank.get(roleId);
		//如果名人不在榜中第一次上榜返回进步
		if(oldRank == null){
			return 1;
		}
		//排名上升返回进步
		if(newRank < oldRank){
			// A smaller rank number counts as a rise, so moving from 3 to 1 returns 1.
			return 1;
		//排名下降返回退步	
		}else if(newRank > oldRank){
			return 2;
		//排名不变返回无变化
		}else{
			return 0;
		}
	}

}
