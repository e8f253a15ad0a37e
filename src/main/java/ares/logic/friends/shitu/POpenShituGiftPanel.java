/*
 * Answers a request to open the gift panel for a MasterItem held in the caller's bag. It lists
 * every related role with a relation code: 1 for the caller's master, 2 and 3 for the caller's
 * discipleings and discipleeds, and 4 to 7 for other disciples of the caller's master. Those last
 * four are split by join time and by isMale. Each entry is built from the role's PropRole by
 * makeRelationInfo. If no relation is found, the caller gets notice 161663 and the procedure
 * fails.
 */
package ares.logic.friends.shitu;

import ares.logic.PropRole;
import ares.logic.friends.shitu.bean.Disciple;
import ares.logic.friends.shitu.bean.Master;
import ares.logic.friends.shitu.bean.ShiTuRelationManager;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.groceries.MasterItem;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

import xdb.Procedure;

public class POpenShituGiftPanel extends Procedure {
	
	private static final Logger logger = Logger.getLogger(POpenShituGiftPanel.class);
	
	private final long roleId;
	private final int itemkey;

	public POpenShituGiftPanel(long roleId, int itemkey) {
		this.roleId = roleId;
		this.itemkey = itemkey;
	}

	@Override
	protected boolean process() throws Exception {
		Bag bag = new Bag(roleId, true);
		BasicItem bi = bag.getItem(itemkey);
		
		// A missing item, an item that is not a MasterItem, and a stack of zero all fail without
		// any message to the client.
		if(bi == null) return false;
		
		if(!(bi instanceof MasterItem)){
			logger.debug("类型错误");
			return false;
		}

		int itemNum = bi.getNumber();
		if(  0== itemNum){
			logger.debug("数量为0");
			return false;
		}
		
		SOpenShituGiftPanel snd = new SOpenShituGiftPanel();
		snd.itemkey = itemkey;
		Disciple disciple = Disciple.getDisciple(roleId, true);
		if(disciple.getMasterId() > 0) {
			snd.relations.add(makeRelationInfo(disciple.getMasterId(), 1));
		}
		Master master = Master.getMaster(roleId, true);
		addRelationsAboutRids(snd, master.getDiscipleings(), 2);
		addRelationsAboutRids(snd, master.getDiscipleeds(), 3);

		Master selfMaster = Master.getMaster(disciple.getMasterId(), true);
		// The HashSet merges both lists, so a role listed twice is classified once.
		Set<Long> rids = new HashSet<Long>();
		rids.addAll(selfMaster.getDiscipleeds());
		rids.addAll(selfMaster.getDiscipleings());
		
		if(!rids.isEmpty()) {
			List<Long> shixiongs = new ArrayList<Long>();
			List<Long> shijies = new ArrayList<Long>();
			List<Long> shidis = new ArrayList<Long>();
			List<Long> shimeis = new ArrayList<Long>();
			
			Iterator<Long> iter = rids.iterator();
			while(iter.hasNext()) {
				long rid = iter.next();
				// The caller is itself one of its master's disciples, so it is skipped here rather
				// than listed as its own peer.
				if(rid == roleId) {
					continue;
				}
				PropRole pr = PropRole.getPropRole(rid, true);
				if(pr == null) {
					continue;
				}
				Disciple d = Disciple.getDisciple(rid, true);
				// A strictly smaller join time sorts a role into codes 4 or 5; an equal or larger
				// one sorts it into 6 or 7. For example, times 100 against the caller's 200 give
				// code 4 or 5, and 200 against 200 gives 6 or 7.
				if(d.getJoinshimentime() < disciple.getJoinshimentime()) {
					if(ShiTuRelationManager.getInstance().isMale(pr)) {
						shixiongs.add(rid);
					} else {
						shijies.add(rid);
					}
				} else {
					if(ShiTuRelationManager.getInstance().isMale(pr)) {
						shidis.add(rid);
					} else {
						shimeis.add(rid);
					}
				}
			}
			
			addRelationsAboutRids(snd, shixiongs, 4);
			addRelationsAboutRids(snd, shijies, 5);
			addRelationsAboutRids(snd, shidis, 6);
			addRelationsAboutRids(snd, shimeis, 7);
		}
		// This is reached when there is no master, no own disciples, and no peers, so no empty
		// panel is sent.
		if(snd.relations.isEmpty()) {
			Message.sendMsgNotify(roleId, 161663, null);
			return false;
		}
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}
	
	private void addRelationsAboutRids(SOpenShituGiftPanel snd, Collection<Long> rids, int shituRelation) {
		for (long rid : rids) {
			snd.relations.add(makeRelationInfo(rid, shituRelation));
		}
	}
	
	/**
	 * Despite the parameter name, this is used for every relation code. It reads name, level and
	 * shape from the given role's PropRole.
	 */
	private RelationInfo makeRelationInfo(long masterId, int shituRelation) {
		PropRole pr = PropRole.getPropRole(masterId, true);
		RelationInfo ri = new RelationInfo();
		ri.roleid = masterId;
		ri.rolename = pr.getName();
		ri.level = pr.getLevel();
		ri.shape = pr.getShape();
		ri.relation = shituRelation;
		return ri;
	}
}
