/*
 * Wraps a stored list of recent red packet keys, newest at the end, and splits the work by the
 * readOnly flag. updateLastHongbao runs only on a writable instance and keeps the list at 100
 * keys. sendLastHongbao and initHongbaoCache run only on a read-only instance, and each returns
 * false otherwise. Both readers load each packet through Hongbao.getHongbao and skip keys whose
 * packet no longer exists.
 */
package ares.logic.msg.hongbao;

import java.util.Iterator;

import xbean.HongbaoInfo;
import xbean.LastHongbao;

import xdb.Procedure;

import xtable.Properties;

/* 最近的100条红包，按加入的顺序从旧到新排序 */
public abstract class LastHongbaos{
	final LastHongbao xLastHongbao;
	/**
	 * Set by whoever creates the instance; it decides which methods below may run.
	 */
	final boolean readOnly;
	protected LastHongbaos(LastHongbao xLastHongbao, boolean readOnly) {
		this.xLastHongbao = xLastHongbao;
		this.readOnly = readOnly;
	}
	
	/**
	 * At 100 keys it first evicts the oldest fully claimed packet, meaning its used count equals
	 * its number of random shares, and otherwise evicts the oldest key, then appends. For example,
	 * with 100 keys where the third is fully claimed, the third is removed and the new key goes
	 * last, so the size stays 100. Keys whose packet is missing are logged but kept.
	 */
	public boolean updateLastHongbao(long hongbaoKey){
		if (readOnly) return false;
		
		if(xLastHongbao.getLasthongbaokeys().size() >= 100){
			// 遍历
			Iterator<Long> iter = xLastHongbao.getLasthongbaokeys().iterator();
			boolean removed = false;
			while(iter.hasNext()){
				long key = iter.next();
				HongbaoInfo xHongbao = xtable.Hongbao.select(key);
				if(xHongbao == null){
					// 无效的红包
					HongbaoRole.logger.info("updateLastHongbao: It exsit a invalid hongbaokey : " + key + " in lasthongbao table!");
				}
				else if(xHongbao.getUsednum() == xHongbao.getRandomhongbaosAsData().size()){
					// 该红包已经领完，删除
					iter.remove();
					removed = true;
					// Stops after one eviction, so each add frees exactly one slot.
					break;
				}
			}
			// 没有领完的红包，删除最旧的
			if(!removed){
				// Index 0 is the oldest, because new keys are always appended at the end.
				xLastHongbao.getLasthongbaokeys().remove(0);
			}
			
			xLastHongbao.getLasthongbaokeys().add(hongbaoKey);
			return true;
		}
		else{
			xLastHongbao.getLasthongbaokeys().add(hongbaoKey);
			return true;
		}
	}
	
	/* 发送最近100条红包给该roleId对应的玩家 */
	public boolean sendLastHongbao(int channel, long roleId){
		if (!readOnly) return false;
		SHongbaoPanel hongbaoPanel = new SHongbaoPanel();
		hongbaoPanel.channel = channel;
		
		// 遍历
		for (long hongbaoKey : xLastHongbao.getLasthongbaokeysAsData()) {
			Hongbao hongbao = Hongbao.getHongbao(hongbaoKey, true);
			if (hongbao == null) continue;
			HongbaoUpdateInfo updateInfo = new HongbaoUpdateInfo();
			updateInfo.hongbaokey = hongbaoKey;
			updateInfo.sender = hongbao.getSender();
			// The sender's name is looked up fresh from role properties rather than stored with
			// the packet.
			updateInfo.sendername = Properties.selectRolename(hongbao.getSender());
			updateInfo.sendtime = hongbao.getSendTime();
			updateInfo.msg = hongbao.getMsg();
			updateInfo.isover = hongbao.isOver()?1:0;
			updateInfo.isreceived = hongbao.isReceived(roleId)?1:0;
			updateInfo.hongbaolevel = hongbao.getHongbaoLevel();
			
			hongbaoPanel.hongbaorecords.add(updateInfo);
		}
		
		Procedure.psendWhileCommit(roleId, hongbaoPanel);
		
		return true;
	}
	
	/* 服务器启动后，读取列表中未领完的红包信息，存入内存 */
	public boolean initHongbaoCache(){
		if (!readOnly) return false;
		
		for (long hongbaoKey : xLastHongbao.getLasthongbaokeysAsData()) {
			Hongbao hongbao = Hongbao.getHongbao(hongbaoKey, true);
			if (hongbao == null) continue;
			// Only packets that still have shares are cached, with total set to the number of
			// random shares and used set to the claimed count, so claims resume where they
			// stopped.
			if (!hongbao.isOver()) {
				ReceiveHongbaoThread.initHongbaoCache(hongbaoKey, hongbao.getRandomHongbaos().size(), hongbao.getUsedNum());
				HongbaoRole.logger.info("initHongbaoCache: hongbaoKey = " + hongbaoKey + ", totalNum = " + hongbao.getRandomHongbaos().size() + ", usedNum = " + hongbao.getUsedNum());
			}
		}
		
		return true;
	}
}
