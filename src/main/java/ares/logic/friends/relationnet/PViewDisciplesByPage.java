/*
 * Sends the requester one page of a role's disciples, after the same relation-net permission check
 * used for the full view. The disciple list is built as completed disciples followed by
 * in-progress ones. The page is the slice from fromIndex of up to num entries, clipped to the
 * list's end. Each entry is turned into a relation with friend level 1 and count 1. Nothing is
 * sent when the role has no disciples or the page is empty.
 */
package ares.logic.friends.relationnet;

import ares.logic.friends.shitu.bean.Master;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

/**
 * 组装徒弟数据
 * 
 * @type PViewDisciplesByPage
 */
public class PViewDisciplesByPage extends Procedure {
	/** 从第几个开始，下标从0开始 */
	private final int fromIndex;
	/** 每页几个 */
	private final int num;
	/** 在哪个角色身上 */
	private final long viewdId;
	/** 请求者的角色Id */
	private final long roleId;

	public PViewDisciplesByPage(int fromIndex, int num, long viewdId, long roleId) {
		this.fromIndex = fromIndex;
		this.num = num;
		this.viewdId = viewdId;
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		/** 能否浏览对方的关系网 */
		if (!RelationNetManager.canViewRelationNet(viewdId, roleId))
			return false;

		Master master = Master.getMaster(viewdId, true);
		List<Long> discipleIds = new ArrayList<Long>();
		// Completed disciples come first, so page indexes count through them before the
		// in-progress ones.
		discipleIds.addAll(master.getDiscipleeds());
		discipleIds.addAll(master.getDiscipleings());

		// A role with no disciples gets no reply, and the procedure returns false.
		if (CommonUtil.isEmpty(discipleIds))
			return false;

		ArrayList<Relation> disciples = getDiscipleRelations(discipleIds, fromIndex,
				num);

		// A page that starts past the end is empty, so no message is sent, but the procedure still
		// returns true.
		if (CommonUtil.isNotEmpty(disciples)) {
			SCheckDisciples send = new SCheckDisciples();
			send.disciples.addAll(disciples);
			CommonUtil.sendProtocol(roleId, send);
		}
		return true;
	}

	/**
	 * 组装徒弟信息(界面分页显示)；遇到为null的徒弟id时停止组装
	 * 
	 * @param disciplesIds
	 * @param begin
	 * @param num
	 * @return
	 */
	private ArrayList<Relation> getDiscipleRelations(List<Long> disciplesIds,
			int begin, int num) {
		ArrayList<Relation> discipleRelations = new ArrayList<Relation>();
		// The end index is inclusive and clipped to the last element. For example, begin 4, num 5
		// and 7 disciples give end min(8, 6) = 6, so indexes 4 to 6 are used.
		int end = begin + num - 1;
		end = Math.min(end, disciplesIds.size() - 1);
		for (int i = begin; i <= end; i++) {
			// A null id ends the page early, and only the relations built before it are returned.
			if (disciplesIds.get(i) == null) {
				return discipleRelations;
			}
			// This local variable shadows the requester field and holds the disciple's id.
			long roleId = disciplesIds.get(i);
			discipleRelations.add(RelationNetManager.getRelation(roleId, 1, 1));
		}
		return discipleRelations;
	}
}
